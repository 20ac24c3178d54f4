/*
 * Marshals a ProtocolBinding array as the IDL alias Binding: a counted sequence whose elements
 * ProtocolBindingHelper encodes, with Any packing and a TypeCode built once.
 */
package com.novell.managewise.databaseObjectEditor;

abstract public class BindingHelper {
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static ProtocolBinding[] read(org.omg.CORBA.portable.InputStream istream) {
		ProtocolBinding value[] = null;
		// The count comes first. A count of 0 gives an empty array, and a negative count makes the
		// allocation throw NegativeArraySizeException.
		int _len0 = istream.read_long();
		value = new ProtocolBinding[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = ProtocolBindingHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, ProtocolBinding[] value) {
		// value must be non-null because its length is read first; three bindings go out as the
		// count 3, then each element in index order.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			ProtocolBindingHelper.write(ostream, value[_i0]);
	}

	public static void insert(org.omg.CORBA.Any any, ProtocolBinding[] s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static ProtocolBinding[] extract(org.omg.CORBA.Any any) {
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// Built on first call only: bound 0 makes the sequence unbounded, and the alias then
			// wraps it under id() and the name Binding, which insert and extract both rely on.
			_type = _orb().create_sequence_tc(0, ProtocolBindingHelper.type());

			_type = _orb().create_alias_tc(BindingHelper.id(), "Binding", _type);
		}
		return _type;
	}

	public static String id() {
		return "IDL:com/novell/managewise/databaseObjectEditor/Binding:1.0";
	}

}
