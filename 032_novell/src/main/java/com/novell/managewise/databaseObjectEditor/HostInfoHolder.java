package com.novell.managewise.databaseObjectEditor;

// structure to represent the system and interface information of a host.
// System information contains network address, macAddress, networkNumber
// and subnetMask.
public final class HostInfoHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set or read; _write on a null value fails when write() reads the fields.
	 */
	public HostInfo value = null;

	public HostInfoHolder()
	{
	}

	public HostInfoHolder(HostInfo initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = HostInfoHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		HostInfoHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return HostInfoHelper.type();
	}

}
