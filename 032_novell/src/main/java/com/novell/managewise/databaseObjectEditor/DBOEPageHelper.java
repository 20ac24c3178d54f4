/*
 * Converts DBOEPage references between CORBA streams, Any values and generic object references.
 * Type checks in extract use one cached interface type code, and narrow and bind match remote
 * objects by the repository id from id().
 */
package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.BAD_TYPECODE;

abstract public class DBOEPageHelper {
private static String  _id = "IDL:com/novell/managewise/databaseObjectEditor/DBOEPage:1.0";

public static void insert (org.omg.CORBA.Any a, DBOEPage that) {
	// The Any is filled by marshalling into its own output stream and reading that back with the
	// page type code attached.
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
	write (out, that);
	a.read_value (out.create_input_stream (), type ());
}

public static DBOEPage extract (org.omg.CORBA.Any a) {
	// Comparing type codes first means that an Any holding a segment, node or base object throws
	// BAD_TYPECODE instead of being read as a page.
	if (!a.type ().equal (type ())) {
		throw new BAD_TYPECODE ();
	}
	return read (a.create_input_stream ());
}

private static org.omg.CORBA.TypeCode __typeCode = null;
public static org.omg.CORBA.TypeCode type () {
	// The type code is built on the first call from the singleton ORB, then kept in the static
	// field for reuse.
	if (__typeCode == null) {
		__typeCode = _orb().create_interface_tc (DBOEPageHelper.id (), "DBOEPage");
	}
	return __typeCode;
}

public static String id () {
	return _id;
}

public static DBOEPage read (org.omg.CORBA.portable.InputStream istream) {
	return narrow(istream.read_Object(), true);
}

public static void write (org.omg.CORBA.portable.OutputStream ostream, DBOEPage value) {
	ostream.write_Object((org.omg.CORBA.Object)value);
}

public static DBOEPage narrow (org.omg.CORBA.Object obj) {
	return narrow(obj, false);
}

private static DBOEPage narrow (org.omg.CORBA.Object obj, boolean is_a) {
	if (obj == null) {
		return null;
	}
	// A local page object skips stub creation and goes back to the caller as the same instance.
	if (obj instanceof DBOEPage) {
		return (DBOEPage)obj;
	}
	// The public narrow passes false and so checks remotely, returning null on a mismatch. read
	// and bind pass true and skip that check.
	if (!is_a && !obj._is_a(id())) {
		return null;
	}
	// wrap the reference in a stub sharing its delegate
	_st_DBOEPage copy = new _st_DBOEPage();
	copy._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	((org.omg.CORBA.portable.ObjectImpl) copy._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
	return copy._this();
}

public static DBOEPage bind(org.omg.CORBA.ORB orb) {
	return bind(orb, null, null, null);
}

public static DBOEPage bind(org.omg.CORBA.ORB orb, String serverName) {
	return bind(orb, serverName, null, null);
}

/**
 * The server and host names and the options go to the ORB as given. The shorter overloads pass
 * null for those they omit.
 */
public static DBOEPage bind(org.omg.CORBA.ORB orb, String serverName, String hostName, org.omg.CORBA.BindOptions options) {
	return narrow (
		orb.bind(id(), serverName, hostName, options), true);
}

private  static org.omg.CORBA.ORB _orb() {
	return org.omg.CORBA.ORB.init();
}
}
