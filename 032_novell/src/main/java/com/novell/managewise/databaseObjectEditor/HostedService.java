package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

// structure for the service management information. This holds
// the type of the service and its value.
public final class HostedService
{
	// type of the service.
	public String type;
	// value of the service.
	public String value;

	public HostedService()
	{
	}

	public HostedService(String _type, String _value)
	{
		type = _type;
		value = _value;
	}

	// converts this idl structure into a string
	// through an Any.
	public String toString()
	{
		// Goes through insert(), so both strings must be non-null for the conversion to succeed.
		org.omg.CORBA.Any any = ORB.init().create_any();
		HostedServiceHelper.insert(any, this);
		return any.toString();
	}
}
