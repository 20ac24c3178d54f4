/*
 * Marshals HostInfo structs for CORBA. write sends five wide strings, two booleans and one long in
 * a fixed order, and read rebuilds a new HostInfo from the same sequence. insert and extract wrap
 * this in an Any tagged with the TypeCode from type(). The member order in type() matches read and
 * write, so adding or reordering a field means editing all three.
 */
package com.novell.managewise.databaseObjectEditor;

// structure to represent the system and interface information of a host.
// System information contains network address, macAddress, networkNumber
// and subnetMask.
abstract public class HostInfoHelper
{
	/**
	 * Built once, on the first type() call; later calls return the same TypeCode.
	 */
	private static org.omg.CORBA.TypeCode _type;

	/**
	 * Uses the no-argument ORB.init(), which returns the singleton ORB, only to fetch primitive
	 * TypeCodes and to build the struct TypeCode.
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static HostInfo read(org.omg.CORBA.portable.InputStream istream)
	{
		// A fresh object is created and filled field by field on each call.
		HostInfo value = new com.novell.managewise.databaseObjectEditor.HostInfo();
		value.networkAddress = istream.read_wstring();
		value.macAddress = istream.read_wstring();
		value.networkNumber = istream.read_wstring();
		value.subnetMask = istream.read_wstring();
		value.ifType = istream.read_wstring();
		// The two flags come after all five strings and before interfaceCount, mirroring write.
		value.isInstrumented = istream.read_boolean();
		value.isForwarding = istream.read_boolean();
		value.interfaceCount = istream.read_long();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, HostInfo value)
	{
		ostream.write_wstring(value.networkAddress);
		ostream.write_wstring(value.macAddress);
		ostream.write_wstring(value.networkNumber);
		ostream.write_wstring(value.subnetMask);
		ostream.write_wstring(value.ifType);
		ostream.write_boolean(value.isInstrumented);
		ostream.write_boolean(value.isForwarding);
		ostream.write_long(value.interfaceCount);
	}

	public static void insert(org.omg.CORBA.Any any, HostInfo s)
	{
		org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
		write(ostream, s);
		// Turning the output stream into an input stream lets the Any store the marshalled value
		// together with the HostInfo TypeCode.
		any.read_value(ostream.create_input_stream(), type());
	}

	public static HostInfo extract(org.omg.CORBA.Any any)
	{
		// equal compares the whole TypeCode, so a struct with the same id but different members is
		// also refused with BAD_TYPECODE.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Eight slots: indexes 0 to 4 are tk_wstring, 5 and 6 are tk_boolean, and 7 is
			// tk_long, matching the order read uses.
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[8];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[0] = new org.omg.CORBA.StructMember("networkAddress", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember("macAddress", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[2] = new org.omg.CORBA.StructMember("networkNumber", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[3] = new org.omg.CORBA.StructMember("subnetMask", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[4] = new org.omg.CORBA.StructMember("ifType", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members0[5] = new org.omg.CORBA.StructMember("isInstrumented", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			_members0[6] = new org.omg.CORBA.StructMember("isForwarding", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members0[7] = new org.omg.CORBA.StructMember("interfaceCount", _tcOf_members0, null);
			// Names the struct "HostInfo" under the id() repository id.
			_type = _orb().create_struct_tc(HostInfoHelper.id(), "HostInfo", _members0);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/novell/managewise/databaseObjectEditor/HostInfo:1.0";
	}

}
