/*
 * Moves SNMPAttributes values between CORBA streams and Any values and describes them with a
 * TypeCode. read and write hand the whole object to the stream's estruct calls, keyed by the Java
 * class name. insert writes and tags the Any with type(), and extract checks that tag before
 * reading. type() builds its TypeCode once and caches it, and RMONAttributesHelper passes it in
 * when building its own TypeCode.
 */
package com.novell.managewise.maps.atlasdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class SNMPAttributesHelper
{
	private static ORB _orb()
	{
		// ORB.init() with no arguments returns the process-wide singleton ORB, so the repeated
		// calls in type() share one instance.
		return ORB.init();
	}

	private static TypeCode _type;

	public static SNMPAttributes read(InputStream _is)
    {
		return (SNMPAttributes) _is.read_estruct("com.novell.managewise.maps.atlasdb.SNMPAttributes");
	}


	public static void write(OutputStream _os, SNMPAttributes _s)
	{
		_os.write_estruct(_s,"com.novell.managewise.maps.atlasdb.SNMPAttributes");
	}


	public static void insert(Any _a, SNMPAttributes _s)
	{
		org.omg.CORBA.portable.OutputStream _os = _a.create_output_stream();
		write(_os, _s);
		_a.read_value(_os.create_input_stream(),type());
	}


	public static SNMPAttributes extract(Any _a)
	{
		if (!_a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(_a.create_input_stream());
	}


	public static TypeCode type()
	{
		if (_type == null)
		{
		
		// Eleven members: an unbounded wide-string sequence, two wide strings, six 32-bit longs
		// for authentication, retries, timeout and ports, and two booleans.
		StructMember _m_list[] = new StructMember[11];
			_m_list[0] = new StructMember("mibVector", _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_m_list[1] = new StructMember("readCommunityString", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[2] = new StructMember("writeCommunityString", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[3] = new StructMember("readAuthentication", _orb().get_primitive_tc(TCKind.tk_long), null);
			_m_list[4] = new StructMember("writeAuthentication", _orb().get_primitive_tc(TCKind.tk_long), null);
			_m_list[5] = new StructMember("numberOfRetries", _orb().get_primitive_tc(TCKind.tk_long), null);
			_m_list[6] = new StructMember("timeOut", _orb().get_primitive_tc(TCKind.tk_long), null);
			_m_list[7] = new StructMember("ipxPort", _orb().get_primitive_tc(TCKind.tk_long), null);
			_m_list[8] = new StructMember("ipPort", _orb().get_primitive_tc(TCKind.tk_long), null);
			_m_list[9] = new StructMember("customCommData", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_m_list[10] = new StructMember("customAuthData", _orb().get_primitive_tc(TCKind.tk_boolean), null);

			_type = _orb().create_estruct_tc(id(),"SNMPAttributes",null,_m_list);
		}
		return _type;
	}


	public static String id()
	{
		return "IDL:com/novell/managewise/maps/atlasdb/SNMPAttributes:1.0";
	}
}
