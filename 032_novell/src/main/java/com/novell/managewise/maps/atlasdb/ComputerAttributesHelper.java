/*
 * Moves ComputerAttributes values between CORBA streams and Any values and describes them with a
 * TypeCode. read and write hand the whole object to the stream's estruct calls, keyed by the Java
 * class name. insert writes and then tags the Any with type(), and extract compares that tag
 * before reading. type() builds its sixteen-member TypeCode once and caches it in _type. It pulls
 * in the Location and HostedService TypeCodes, so those helpers build and cache theirs on that
 * first call.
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

abstract public class ComputerAttributesHelper
{
	private static ORB _orb()
	{
		return ORB.init();
	}

	private static TypeCode _type;

	public static ComputerAttributes read(InputStream _is)
    {
		return (ComputerAttributes) _is.read_estruct("com.novell.managewise.maps.atlasdb.ComputerAttributes");
	}


	public static void write(OutputStream _os, ComputerAttributes _s)
	{
		_os.write_estruct(_s,"com.novell.managewise.maps.atlasdb.ComputerAttributes");
	}


	public static void insert(Any _a, ComputerAttributes _s)
	{
		org.omg.CORBA.portable.OutputStream _os = _a.create_output_stream();
		write(_os, _s);
		_a.read_value(_os.create_input_stream(),type());
	}


	public static ComputerAttributes extract(Any _a)
	{
		if (!_a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(_a.create_input_stream());
	}


	public static TypeCode type()
	{
		if (_type == null)
		{
		
		// Members follow the field order of ComputerAttributes. Java Strings map to wide strings,
		// the int link count to a 32-bit long and the long criticality factor to a 64-bit
		// longlong.
		StructMember _m_list[] = new StructMember[16];
			_m_list[0] = new StructMember("NDSName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[1] = new StructMember("DNSName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[2] = new StructMember("binderyName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[3] = new StructMember("ObjectName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			// A sequence bound of 0 means unbounded, so any number of strings may be listed.
			_m_list[4] = new StructMember("sObjectServices", _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_m_list[5] = new StructMember("sOperatingSystem", _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_m_list[6] = new StructMember("unnumberedLinkCount", _orb().get_primitive_tc(TCKind.tk_long), null);

			// networkInfo is described as a struct with no members under a Hashtable id, so the
			// TypeCode records that the field exists but nothing of its entries.
			StructMember[] _networkInfo = new StructMember[0];
			_m_list[7] = new StructMember("networkInfo", _orb().create_estruct_tc("IDL:java/util/Hashtable:1.0", "Hashtable", null, _networkInfo), null);
			
			_m_list[8] = new StructMember("description", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[9] = new StructMember("ownerName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[10] = new StructMember("ownerContact", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[11] = new StructMember("model", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[12] = new StructMember("manufacturer", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[13] = new StructMember("location", _orb().create_sequence_tc(0,LocationHelper.type()), null);
			_m_list[14] = new StructMember("criticalityFactor", _orb().get_primitive_tc(TCKind.tk_longlong), null);
			_m_list[15] = new StructMember("hostedServices", _orb().create_sequence_tc(0,HostedServiceHelper.type()), null);

			_type = _orb().create_estruct_tc(id(),"ComputerAttributes",null,_m_list);
		}
		return _type;
	}


	public static String id()
	{
		return "IDL:com/novell/managewise/maps/atlasdb/ComputerAttributes:1.0";
	}
}
