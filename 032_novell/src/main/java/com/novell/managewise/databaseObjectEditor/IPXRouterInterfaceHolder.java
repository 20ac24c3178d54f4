/*
 * Streamable holder carrying a single IPXRouterInterface, null until set by the constructor or
 * _read. _read, _write and _type all delegate to IPXRouterInterfaceHelper, so it marshals exactly
 * like the struct itself.
 */
package com.novell.managewise.databaseObjectEditor;

// structure for an IPX router interface.
public final class IPXRouterInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
	public IPXRouterInterface value = null;

	public IPXRouterInterfaceHolder()
	{
	}

	public IPXRouterInterfaceHolder(IPXRouterInterface initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IPXRouterInterfaceHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IPXRouterInterfaceHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IPXRouterInterfaceHelper.type();
	}

}
