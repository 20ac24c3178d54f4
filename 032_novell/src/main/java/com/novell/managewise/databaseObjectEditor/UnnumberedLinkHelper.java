/*
 * Marshals UnnumberedLink for CORBA as a wide string followed by an IDL long long. read and write
 * keep that order, and insert reuses write to fill an Any tagged with type(). extract decodes only
 * when the Any's TypeCode equals type(). The struct TypeCode is created on first use and cached in
 * a static field.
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
 * Prepares for manipulation of the <code>UnnumberedLink</code>
 *
 */

abstract public class UnnumberedLinkHelper {

    /** singleton ORB */
    private static ORB _orb() {
	return ORB.init();
    }

    /** Standard IDL to Java Mapping */
    public static UnnumberedLink read(InputStream istream) {
	UnnumberedLink value = new UnnumberedLink();
	value.interfaceType = istream.read_wstring();
	// connectedNodeId is a 64-bit Java long, so it travels as an IDL long long, which is also 64
	// bits; write_long would carry only 32 bits.
	value.connectedNodeId = istream.read_longlong();
	return value;
    }
    /** Standard IDL to Java Mapping */
    public static void write(OutputStream ostream, UnnumberedLink value) {
	ostream.write_wstring(value.interfaceType);
	ostream.write_longlong(value.connectedNodeId);
    }
    /** Standard IDL to Java Mapping */
    public static void insert(Any any, UnnumberedLink that) {
	OutputStream out = any.create_output_stream();
	write(out, that);
	any.read_value(out.create_input_stream(), type());
    }
    /** Standard IDL to Java Mapping */
    public static UnnumberedLink extract(Any any) {
	if (any.type().equal(type()))
	    return read(any.create_input_stream());
	else
	    throw new BAD_TYPECODE();
    }

    private static TypeCode _type;

    /** Standard IDL to Java Mapping */
    public static TypeCode type() {
	if (_type == null) {
	    StructMember[] _members = new StructMember[2];
	    _members[0] = new StructMember("interfaceType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
	    // The member kinds and their order must mirror read and write: the wide string first, then
	    // the long long.
	    _members[1] = new StructMember("connectedNodeId", _orb().get_primitive_tc(TCKind.tk_longlong), null);
	    _type = _orb().create_struct_tc(UnnumberedLinkHelper.id(), "UnnumberedLink", _members);
	}
	return _type;
    }
    /** Standard IDL to Java Mapping */
    public static String id() {
	return "IDL:com/novell/managewise/databaseObjectEditor/UnnumberedLink:1.0";
    }
}
