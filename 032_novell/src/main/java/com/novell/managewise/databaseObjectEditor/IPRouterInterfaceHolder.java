/*
 * Streamable wrapper for one IPRouterInterface, so it can be passed as an out or inout argument.
 * Reading, writing and the TypeCode are all delegated to IPRouterInterfaceHelper, and value starts
 * null.
 */
package com.novell.managewise.databaseObjectEditor;

// structure for the router objects.
public final class IPRouterInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
	public IPRouterInterface value = null;

	public IPRouterInterfaceHolder()
	{
	}

	public IPRouterInterfaceHolder(IPRouterInterface initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = IPRouterInterfaceHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		IPRouterInterfaceHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return IPRouterInterfaceHelper.type();
	}

}
