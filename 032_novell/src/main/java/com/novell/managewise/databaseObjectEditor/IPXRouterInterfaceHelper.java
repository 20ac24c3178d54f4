/*
 * Marshals IPXRouterInterface for CORBA as three wide strings, in the order networkNumber,
 * interfaceType, macAddress. read, write and the members built by type() all share that order.
 * insert places the marshalled value in an Any with its TypeCode, and extract reads it back after
 * a TypeCode check.
 */
package com.novell.managewise.databaseObjectEditor;

// structure for an IPX router interface.
abstract public class IPXRouterInterfaceHelper
{
	/**
	 * Cached struct TypeCode, created on the first type() call.
	 */
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static IPXRouterInterface read(org.omg.CORBA.portable.InputStream istream)
	{
		IPXRouterInterface value = new com.novell.managewise.databaseObjectEditor.IPXRouterInterface();
		value.networkNumber = istream.read_wstring();
		// interfaceType is the second string here, while IPXServerLan sends macAddress second, so
		// the two structs are not interchangeable on the wire.
		value.interfaceType = istream.read_wstring();
		value.macAddress = istream.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IPXRouterInterface value)
	{
		ostream.write_wstring(value.networkNumber);
		ostream.write_wstring(value.interfaceType);
		ostream.write_wstring(value.macAddress);
	}

	public static void insert(org.omg.CORBA.Any any, IPXRouterInterface s)
	{
		org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
		write(ostream, s);
		any.read_value(ostream.create_input_stream(), type());
	}

	public static IPXRouterInterface extract(org.omg.CORBA.Any any)
	{
		// A mismatched TypeCode raises BAD_TYPECODE instead of reading.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Three tk_wstring members, in write order.
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[0] = new org.omg.CORBA.StructMember("networkNumber", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember("interfaceType", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[2] = new org.omg.CORBA.StructMember("macAddress", _tcOf_members0, null);
			_type = _orb().create_struct_tc(IPXRouterInterfaceHelper.id(), "IPXRouterInterface",
					_members0);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/novell/managewise/databaseObjectEditor/IPXRouterInterface:1.0";
	}

}
