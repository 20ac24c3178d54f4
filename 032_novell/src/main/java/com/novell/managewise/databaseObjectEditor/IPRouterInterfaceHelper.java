/*
 * Converts IPRouterInterface values to and from CORBA streams and Any containers. write emits
 * ifIndex as a long, then seven wide strings, then operationalStatus as a long; read consumes that
 * same sequence into a new object. type() builds and caches a struct TypeCode whose nine members
 * follow the same order. insert attaches that TypeCode to the Any, and extract checks it before
 * reading.
 */
package com.novell.managewise.databaseObjectEditor;

// structure for the router objects.
abstract public class IPRouterInterfaceHelper
{
	/**
	 * Null until the first type() call, then holds the cached TypeCode.
	 */
	private static org.omg.CORBA.TypeCode _type;

	/**
	 * Each call goes through the no-argument ORB.init(); the ORB is needed only inside type().
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static IPRouterInterface read(org.omg.CORBA.portable.InputStream istream)
	{
		IPRouterInterface value = new com.novell.managewise.databaseObjectEditor.IPRouterInterface();
		// The leading long comes first on the wire, so ifIndex must be read before any string.
		value.ifIndex = istream.read_long();
		value.ifName = istream.read_wstring();
		value.ifType = istream.read_wstring();
		value.networkNumber = istream.read_wstring();
		value.subnetMask = istream.read_wstring();
		value.networkAddress = istream.read_wstring();
		value.macAddress = istream.read_wstring();
		value.nextNetworkHop = istream.read_wstring();
		// operationalStatus is the trailing long; reading it any earlier would misalign all seven
		// strings.
		value.operationalStatus = istream.read_long();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, IPRouterInterface value)
	{
		ostream.write_long(value.ifIndex);
		ostream.write_wstring(value.ifName);
		ostream.write_wstring(value.ifType);
		ostream.write_wstring(value.networkNumber);
		ostream.write_wstring(value.subnetMask);
		ostream.write_wstring(value.networkAddress);
		ostream.write_wstring(value.macAddress);
		ostream.write_wstring(value.nextNetworkHop);
		ostream.write_long(value.operationalStatus);
	}

	public static void insert(org.omg.CORBA.Any any, IPRouterInterface s)
	{
		org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
		write(ostream, s);
		// The Any ends up holding the marshalled struct and its TypeCode, which is what extract
		// later compares.
		any.read_value(ostream.create_input_stream(), type());
	}

	public static IPRouterInterface extract(org.omg.CORBA.Any any)
	{
		// Rejects the Any with BAD_TYPECODE when it carries a different type, for example a
		// HostInfo.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Nine members: indexes 0 and 8 are tk_long, and indexes 1 through 7 are tk_wstring.
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[9];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members0[0] = new org.omg.CORBA.StructMember("ifIndex", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember("ifName", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[2] = new org.omg.CORBA.StructMember("ifType", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[3] = new org.omg.CORBA.StructMember("networkNumber", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[4] = new org.omg.CORBA.StructMember("subnetMask", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[5] = new org.omg.CORBA.StructMember("networkAddress", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[6] = new org.omg.CORBA.StructMember("macAddress", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[7] = new org.omg.CORBA.StructMember("nextNetworkHop", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members0[8] = new org.omg.CORBA.StructMember("operationalStatus", _tcOf_members0, null);
			// Combines the id() repository id, the name "IPRouterInterface" and the member array
			// into the cached TypeCode.
			_type = _orb().create_struct_tc(IPRouterInterfaceHelper.id(), "IPRouterInterface",
					_members0);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/novell/managewise/databaseObjectEditor/IPRouterInterface:1.0";
	}

}
