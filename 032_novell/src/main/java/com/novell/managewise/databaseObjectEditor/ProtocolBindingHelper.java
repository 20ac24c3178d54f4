/*
 * Marshals ProtocolBinding rows for CORBA as one IDL long followed by five wide strings, always in
 * the same order. write feeds insert, which turns the bytes back into an Any labelled with type().
 * extract accepts an Any only when its TypeCode equals type(), and then decodes it with read. The
 * struct TypeCode is built lazily and cached in a static field.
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
 * extract helpers to manipulate the <code>ProtocolBinding</code>.
 *
 */

abstract public class ProtocolBindingHelper {

	/**
	 * singleton ORB
	 */
	private static ORB _orb() {
		return ORB.init();
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static ProtocolBinding read(InputStream istream) {
		ProtocolBinding value = new ProtocolBinding();
		// The order ifIndex, protocolType, frameType, networkAddress, subnetMask, networkNumber
		// must match write and type(). For example, reading networkAddress before frameType would
		// swap those two strings without any error, because both are wide strings.
		value.ifIndex = istream.read_long();
		value.protocolType = istream.read_wstring();
		value.frameType = istream.read_wstring();
		value.networkAddress = istream.read_wstring();
		value.subnetMask = istream.read_wstring();
		value.networkNumber = istream.read_wstring();
		return value;
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static void write(OutputStream ostream, ProtocolBinding value) {
		ostream.write_long(value.ifIndex);
		ostream.write_wstring(value.protocolType);
		ostream.write_wstring(value.frameType);
		ostream.write_wstring(value.networkAddress);
		ostream.write_wstring(value.subnetMask);
		ostream.write_wstring(value.networkNumber);
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static void insert(Any any, ProtocolBinding that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static ProtocolBinding extract(Any any) {
		// A mismatched TypeCode throws BAD_TYPECODE instead of decoding bytes that were laid out
		// for some other type.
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
			StructMember[] _members = new StructMember[6];
			_members[0] = new StructMember("ifIndex",                 _orb().get_primitive_tc(TCKind.tk_long),       null);
			_members[1] = new StructMember("protocolType",            _orb().get_primitive_tc(TCKind.tk_wstring),    null);
			_members[2] = new StructMember("frameType",               _orb().get_primitive_tc(TCKind.tk_wstring),    null);
			_members[3] = new StructMember("networkAddress",          _orb().get_primitive_tc(TCKind.tk_wstring),    null);
			_members[4] = new StructMember("subnetMask",              _orb().get_primitive_tc(TCKind.tk_wstring),    null);
			_members[5] = new StructMember("networkNumber",           _orb().get_primitive_tc(TCKind.tk_wstring),    null);
			// The repository id from id() is part of this TypeCode, so changing id() also changes
			// which Anys extract accepts.
			_type = _orb().create_struct_tc(ProtocolBindingHelper.id(), "ProtocolBinding", _members);
		}
		return _type;
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static String id() {
		return "IDL:com/novell/managewise/databaseObjectEditor/ProtocolBinding:1.0";
	}
}
