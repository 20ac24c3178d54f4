/*
 * Wraps one HostedService in a Streamable so it can travel as a CORBA out or inout parameter, and
 * hands reading, writing and its TypeCode to HostedServiceHelper.
 */
package com.novell.managewise.maps.atlasdb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HostedServiceHolder implements Streamable
{
	public HostedService value;

	public HostedServiceHolder()
	{
	}

	public HostedServiceHolder(HostedService initial)
	{
		value=initial;
	}

	public void _read(InputStream i)
	{
		value=HostedServiceHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		HostedServiceHelper.write(o,value);
	}

	public TypeCode _type()
	{
		return HostedServiceHelper.type();
	}

}
