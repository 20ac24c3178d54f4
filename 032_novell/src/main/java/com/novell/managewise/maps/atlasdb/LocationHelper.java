/*
 * Moves Location values between CORBA streams and Any values. read and write pass the whole object
 * to the stream's estruct calls, keyed by class name. insert writes and tags the Any with type(),
 * and extract checks the tag before reading. type() is built once and cached;
 * ComputerAttributesHelper wraps it in a sequence for its location member and LocationHolder
 * returns it.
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

abstract public class LocationHelper
{
	private static ORB _orb()
	{
		return ORB.init();
	}

	private static TypeCode _type;

	public static Location read(InputStream _is)
    {
		return (Location) _is.read_estruct("com.novell.managewise.maps.atlasdb.Location");
	}


	public static void write(OutputStream _os, Location _s)
	{
		_os.write_estruct(_s,"com.novell.managewise.maps.atlasdb.Location");
	}


	public static void insert(Any _a, Location _s)
	{
		org.omg.CORBA.portable.OutputStream _os = _a.create_output_stream();
		write(_os, _s);
		// Reading the written bytes back into the Any with type() stores both the data and its
		// TypeCode, which extract later compares.
		_a.read_value(_os.create_input_stream(),type());
	}


	public static Location extract(Any _a)
	{
		if (!_a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(_a.create_input_stream());
	}


	public static TypeCode type()
	{
		if (_type == null)
		{
		
		// A 64-bit id followed by eight wide strings, running from office up to country.
		StructMember _m_list[] = new StructMember[9];
			_m_list[0] = new StructMember("id", _orb().get_primitive_tc(TCKind.tk_longlong), null);
			_m_list[1] = new StructMember("office", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[2] = new StructMember("floor", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[3] = new StructMember("building", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[4] = new StructMember("campus", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[5] = new StructMember("city", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[6] = new StructMember("region", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[7] = new StructMember("state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[8] = new StructMember("country", _orb().get_primitive_tc(TCKind.tk_wstring), null);

			_type = _orb().create_estruct_tc(id(),"Location",null,_m_list);
		}
		return _type;
	}


	public static String id()
	{
		return "IDL:com/novell/managewise/maps/atlasdb/Location:1.0";
	}
}
