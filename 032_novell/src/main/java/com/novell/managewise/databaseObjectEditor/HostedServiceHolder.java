package com.novell.managewise.databaseObjectEditor;

// structure for the service management information. This holds
// the type of the service and its value.
public final class HostedServiceHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set or read; _write on a null value fails when write() reads the fields.
	 */
	public HostedService value = null;

	public HostedServiceHolder()
	{
	}

	public HostedServiceHolder(HostedService initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = HostedServiceHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		HostedServiceHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return HostedServiceHelper.type();
	}

}
