/*
 * Handles CORBA marshalling for HostedService, a pair of wide strings, type then value. read and
 * write keep that order. insert stores the marshalled pair in an Any with the TypeCode from
 * type(), and extract reads it back only when the Any's TypeCode is equal.
 */
package com.novell.managewise.databaseObjectEditor;

// structure for the service management information. This holds
// the type of the service and its value.
abstract public class HostedServiceHelper
{
	/**
	 * Lazily built struct TypeCode, reused after the first type() call.
	 */
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static HostedService read(org.omg.CORBA.portable.InputStream istream)
	{
		HostedService value = new com.novell.managewise.databaseObjectEditor.HostedService();
		value.type = istream.read_wstring();
		// The second string read goes to value, so the order here must stay type then value, as in
		// write.
		value.value = istream.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, HostedService value)
	{
		ostream.write_wstring(value.type);
		ostream.write_wstring(value.value);
	}

	public static void insert(org.omg.CORBA.Any any, HostedService s)
	{
		org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
		write(ostream, s);
		any.read_value(ostream.create_input_stream(), type());
	}

	public static HostedService extract(org.omg.CORBA.Any any)
	{
		// Anything not tagged with this struct TypeCode fails with BAD_TYPECODE before any
		// reading.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Two members, both tk_wstring, named after the fields.
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[0] = new org.omg.CORBA.StructMember("type", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember("value", _tcOf_members0, null);
			_type = _orb().create_struct_tc(HostedServiceHelper.id(), "HostedService", _members0);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/novell/managewise/databaseObjectEditor/HostedService:1.0";
	}

}
