package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Prepares for manipulation of the <code>Service</code> sequence
 *
 */

abstract public class ServiceHelper {

    /** singleton ORB */
    private static ORB _orb() {
	return ORB.init();
    }

    /** Standard IDL to Java Mapping */
    public static HostedService[] read(InputStream istream) {
	// A count-prefixed sequence of HostedService. A count of 0 gives an empty array, and a
	// negative count throws NegativeArraySizeException at allocation.
	int _len0 = istream.read_long();
	HostedService[] value = new HostedService[_len0];
	for (int _o1 = 0; _o1 < value.length; ++_o1) {
	    value[_o1] = com.novell.managewise.databaseObjectEditor.HostedServiceHelper.read(istream);
	}
	return value;
    }
    /** Standard IDL to Java Mapping */
    public static void write(OutputStream ostream, HostedService[] value) {
	// The count goes first so read can size the array before the elements; a null array fails here
	// with NullPointerException.
	ostream.write_long(value.length);
	for (int _i0 = 0; _i0 < value.length; ++_i0) {
	    com.novell.managewise.databaseObjectEditor.HostedServiceHelper.write(ostream,value[_i0]);
	}
    }
    /** Standard IDL to Java Mapping */
    public static void insert(Any any, HostedService[] that) {
	OutputStream out = any.create_output_stream();
	write(out, that);
	any.read_value(out.create_input_stream(), type());
    }
    /** Standard IDL to Java Mapping */
    public static HostedService[] extract(Any any) {
	// Only an Any typed as the Service alias is accepted; otherwise BAD_TYPECODE is raised.
	if (any.type().equal(type()))
	    return read(any.create_input_stream());
	else
	    throw new BAD_TYPECODE();
    }

    private static TypeCode _type;

    /** Standard IDL to Java Mapping */
    public static TypeCode type() {
	if (_type == null) {
	    // Bound 0 makes the sequence unbounded; the alias names it Service.
	    TypeCode _seq = _orb().create_sequence_tc(0, com.novell.managewise.databaseObjectEditor.HostedServiceHelper.type());
	    _type = _orb().create_alias_tc(com.novell.managewise.databaseObjectEditor.ServiceHelper.id(), "Service", _seq);
	}
	return _type;
    }
    /** Standard IDL to Java Mapping */
    public static String id() {
	return "IDL:com/novell/managewise/databaseObjectEditor/Service:1.0";
    }
}
