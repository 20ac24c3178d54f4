/*
 * Moves AtlasNameIdContainer values between CORBA streams and Any values. read and write pass the
 * whole object to the stream's estruct calls, keyed by the Java class name. insert goes through
 * write and tags the Any with type(), and extract checks that tag before reading back through
 * read. type() builds a TypeCode of a 64-bit id and a wide-string name once and caches it in
 * _type.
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

abstract public class AtlasNameIdContainerHelper
{
	private static ORB _orb()
	{
		return ORB.init();
	}

	private static TypeCode _type;

	public static AtlasNameIdContainer read(InputStream _is)
    {
		return (AtlasNameIdContainer) _is.read_estruct("com.novell.managewise.maps.atlasdb.AtlasNameIdContainer");
	}


	public static void write(OutputStream _os, AtlasNameIdContainer _s)
	{
		_os.write_estruct(_s,"com.novell.managewise.maps.atlasdb.AtlasNameIdContainer");
	}


	public static void insert(Any _a, AtlasNameIdContainer _s)
	{
		org.omg.CORBA.portable.OutputStream _os = _a.create_output_stream();
		write(_os, _s);
		_a.read_value(_os.create_input_stream(),type());
	}


	public static AtlasNameIdContainer extract(Any _a)
	{
		// A mismatched TypeCode is refused before any bytes are read, so an Any holding another
		// type fails at once.
		if (!_a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(_a.create_input_stream());
	}


	public static TypeCode type()
	{
		if (_type == null)
		{
		
		StructMember _m_list[] = new StructMember[2];
			_m_list[0] = new StructMember("id", _orb().get_primitive_tc(TCKind.tk_longlong), null);
			_m_list[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);

			_type = _orb().create_estruct_tc(id(),"AtlasNameIdContainer",null,_m_list);
		}
		return _type;
	}


	public static String id()
	{
		return "IDL:com/novell/managewise/maps/atlasdb/AtlasNameIdContainer:1.0";
	}
}
