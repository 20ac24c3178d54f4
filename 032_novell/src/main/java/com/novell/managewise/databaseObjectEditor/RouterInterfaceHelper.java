/*
 * Marshals the RouterInterface sequence, an array of IPRouterInterface structs, for CORBA. write
 * sends the element count as an IDL long and then each element through IPRouterInterfaceHelper,
 * and read reverses this. insert and extract wrap the same format in an Any tagged with type(),
 * which is an alias over an unbounded sequence.
 */
package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Prepares for manipulation of the <code>RouterInterface</code> sequence
 *
 */

abstract public class RouterInterfaceHelper {

	/**
	 * singleton ORB
	 */
	private static ORB _orb() {
		return ORB.init();
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static IPRouterInterface[] read(InputStream istream) {
		// The count read from the stream sizes the array. A count of 0 yields an empty array, and
		// a negative count makes the allocation throw NegativeArraySizeException.
		int _len0 = istream.read_long();
		IPRouterInterface[] value = new IPRouterInterface[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1) {
			value[_o1] = com.novell.managewise.databaseObjectEditor.IPRouterInterfaceHelper.read(istream);
		}
		return value;
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static void write(OutputStream ostream, IPRouterInterface[] value) {
		// Example: a two-element array is sent as the long 2, followed by both structs, each in
		// IPRouterInterfaceHelper's layout.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0) {
			com.novell.managewise.databaseObjectEditor.IPRouterInterfaceHelper.write(ostream,value[_i0]);
		}
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static void insert(Any any, IPRouterInterface[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static IPRouterInterface[] extract(Any any) {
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
			// A bound of 0 makes the sequence unbounded.
			TypeCode _seq = _orb().create_sequence_tc(0,
							com.novell.managewise.databaseObjectEditor.IPRouterInterfaceHelper.type());
			_type = _orb().create_alias_tc(com.novell.managewise.databaseObjectEditor.RouterInterfaceHelper.id(),
							"RouterInterface",
							_seq);
		}
		return _type;
	}
	/**
	 * Standard IDL to Java Mapping
	 */
	public static String id() {
		return "IDL:com/novell/managewise/databaseObjectEditor/RouterInterface:1.0";
	}
}
