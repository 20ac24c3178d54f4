/*
 * Moves RMONAttributes values between CORBA streams and Any values and describes them with a
 * TypeCode. read and write pass the whole object to the stream's estruct calls by class name,
 * insert tags the Any with type(), and extract rejects an Any with another TypeCode. type() is
 * built once and cached.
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

abstract public class RMONAttributesHelper
{
	private static ORB _orb()
	{
		return ORB.init();
	}

	private static TypeCode _type;

	public static RMONAttributes read(InputStream _is)
    {
		return (RMONAttributes) _is.read_estruct("com.novell.managewise.maps.atlasdb.RMONAttributes");
	}


	public static void write(OutputStream _os, RMONAttributes _s)
	{
		_os.write_estruct(_s,"com.novell.managewise.maps.atlasdb.RMONAttributes");
	}


	public static void insert(Any _a, RMONAttributes _s)
	{
		org.omg.CORBA.portable.OutputStream _os = _a.create_output_stream();
		write(_os, _s);
		_a.read_value(_os.create_input_stream(),type());
	}


	public static RMONAttributes extract(Any _a)
	{
		if (!_a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(_a.create_input_stream());
	}


	public static TypeCode type()
	{
		if (_type == null)
		{
		
		// Seven members: a 64-bit object id, a wide-string name, four unbounded wide-string
		// sequences of addresses and a 32-bit rmonType.
		StructMember _m_list[] = new StructMember[7];
			_m_list[0] = new StructMember("ObjectId", _orb().get_primitive_tc(TCKind.tk_longlong), null);
			_m_list[1] = new StructMember("ObjectName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[2] = new StructMember("sIPAddress", _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_m_list[3] = new StructMember("sIPXAddress", _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_m_list[4] = new StructMember("sInternalIPXAddress", _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_m_list[5] = new StructMember("sMACAddress", _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_m_list[6] = new StructMember("rmonType", _orb().get_primitive_tc(TCKind.tk_long), null);

			// Unlike the other helpers, the third argument is SNMPAttributesHelper.type() rather
			// than null, so the first call here also builds and caches the SNMP TypeCode.
			_type = _orb().create_estruct_tc(id(),"RMONAttributes",SNMPAttributesHelper.type(),_m_list);
		}
		return _type;
	}


	public static String id()
	{
		return "IDL:com/novell/managewise/maps/atlasdb/RMONAttributes:1.0";
	}

}
