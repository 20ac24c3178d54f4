package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Prepares for manipulation of the <code>SystemInfo</code>
 *
 */

abstract public class SystemInfoHelper {

	/**
	 * singleton ORB
	 */
	private static ORB _orb() {
		return ORB.init();
	}

	/**
	 * Standard IDL to Java Mapping
	 */
	public static SystemInfo read(InputStream istream) {
		SystemInfo value = new SystemInfo();
		// sysName then communityString, both wide strings; write and type() must use this same
		// order.
		value.sysName = istream.read_wstring();
		value.communityString = istream.read_wstring();
		return value;
	}

	/**
	 * Standard IDL to Java Mapping
	 */
	public static void write(OutputStream ostream, SystemInfo value) {
		ostream.write_wstring(value.sysName);
		ostream.write_wstring(value.communityString);
	}

	/**
	 * Standard IDL to Java Mapping
	 */
	public static void insert(Any any, SystemInfo that) {
		// A round trip through a scratch stream, so the Any keeps both the value and its TypeCode.
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Standard IDL to Java Mapping
	 */
	public static SystemInfo extract(Any any) {
		// Any TypeCode other than this struct's raises BAD_TYPECODE.
		if (any.type().equal(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_TYPECODE();
	}

	private static TypeCode _type;
	/**
	 * Standard IDL to Java Mapping
	 */
	public static TypeCode type() {
		// Built on the first call and cached.
		if (_type == null) {
			StructMember[] _members = new StructMember[2];
			_members[0] = new StructMember("sysName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("communityString", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(SystemInfoHelper.id(), "SystemInfo", _members);
		}
		return _type;
	}

	/**
	 * Standard IDL to Java Mapping
	 */
	public static String id() {
		// Repository id that peers match against; changing it breaks that match.
		return "IDL:com/novell/managewise/databaseObjectEditor/SystemInfo:1.0";
	}
}
