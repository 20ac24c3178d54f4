/*
 * Streamable holder for one IPXServerLan whose value field starts null. Marshalling and the
 * TypeCode come from IPXServerLanHelper, so this holder adds no format of its own.
 */
package com.novell.managewise.databaseObjectEditor;

// structure for an IPX server LAN.
public final class IPXServerLanHolder implements org.omg.CORBA.portable.Streamable
{
	public IPXServerLan value = null;

	public IPXServerLanHolder()
	{
	}

	public IPXServerLanHolder(IPXServerLan initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IPXServerLanHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IPXServerLanHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IPXServerLanHelper.type();
	}

}
