/*
 * Converts PortIfTable rows between Java objects and CORBA wire form. read and write walk the
 * fields in one fixed order, two IDL longs and then a wide string. insert reuses write to fill an
 * Any that is then tagged with type(), and extract checks that tag before calling read. type()
 * builds the struct TypeCode once and keeps it in a static field.
 */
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
 * Prepares for manipulation of the <code>PortIfTable</code>
 *
 */

abstract public class PortIfTableHelper {

	/**
	 * singleton ORB
	 */
	private static ORB _orb() {
		// ORB.init() without arguments returns the singleton ORB, which is used here only as a
		// factory for TypeCodes.
		return ORB.init();
	}

	/**
	 * Standard IDL to Java Mapping
	 */
	public static PortIfTable read(InputStream istream) {
		PortIfTable value = new PortIfTable();
		// Fields must be read in the same order that write sends them and that type() lists them;
		// reading in any other order would put the values into the wrong fields.
		value.portNumber = istream.read_long();
		value.ifType = istream.read_long();
		value.macAddress = istream.read_wstring();
		return value;
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static void write(OutputStream ostream, PortIfTable value) {
		ostream.write_long(value.portNumber);
		ostream.write_long(value.ifType);
		ostream.write_wstring(value.macAddress);
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static void insert(Any any, PortIfTable that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static PortIfTable extract(Any any) {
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
		if (_type == null) {
			StructMember[] _members = new StructMember[3];
			_members[0] = new StructMember("portNumber", _orb().get_primitive_tc(TCKind.tk_long), null);
			_members[1] = new StructMember("ifType", _orb().get_primitive_tc(TCKind.tk_long), null);
			_members[2] = new StructMember("macAddress", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(PortIfTableHelper.id(), "PortIfTable", _members);
		}
		return _type;
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static String id() {
		return "IDL:com/novell/managewise/databaseObjectEditor/PortIfTable:1.0";
	}
}
