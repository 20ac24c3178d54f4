/*
 * Moves HostedService values between CORBA streams and Any values. read and write pass the whole
 * object to the stream's estruct calls by class name, insert tags the Any with type(), and extract
 * refuses an Any whose TypeCode differs. type() is built once and cached, and
 * ComputerAttributesHelper and HostedServiceHolder reuse it.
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

abstract public class HostedServiceHelper
{
	private static ORB _orb()
	{
		return ORB.init();
	}

	private static TypeCode _type;

	public static HostedService read(InputStream _is)
    {
		return (HostedService) _is.read_estruct("com.novell.managewise.maps.atlasdb.HostedService");
	}


	public static void write(OutputStream _os, HostedService _s)
	{
		_os.write_estruct(_s,"com.novell.managewise.maps.atlasdb.HostedService");
	}


	public static void insert(Any _a, HostedService _s)
	{
		org.omg.CORBA.portable.OutputStream _os = _a.create_output_stream();
		write(_os, _s);
		_a.read_value(_os.create_input_stream(),type());
	}


	public static HostedService extract(Any _a)
	{
		// Compared with equal, so the repository id from id() and all four members must match.
		if (!_a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(_a.create_input_stream());
	}


	public static TypeCode type()
	{
		if (_type == null)
		{
		
		// Two 64-bit ids, id and classId, followed by two wide strings, className and name.
		StructMember _m_list[] = new StructMember[4];
			_m_list[0] = new StructMember("id", _orb().get_primitive_tc(TCKind.tk_longlong), null);
			_m_list[1] = new StructMember("classId", _orb().get_primitive_tc(TCKind.tk_longlong), null);
			_m_list[2] = new StructMember("className", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_m_list[3] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);

			_type = _orb().create_estruct_tc(id(),"HostedService",null,_m_list);
		}
		return _type;
	}


	public static String id()
	{
		return "IDL:com/novell/managewise/maps/atlasdb/HostedService:1.0";
	}

}
