/*
 * Converts DBOENode references between CORBA streams, Any values and generic object references.
 * Since DBOEIPXWorkStation extends DBOENode, a workstation reference also passes the instanceof
 * test in narrow and is returned as is.
 */
package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.BAD_TYPECODE;

abstract public class DBOENodeHelper {
private static String  _id = "IDL:com/novell/managewise/databaseObjectEditor/DBOENode:1.0";

public static void insert (org.omg.CORBA.Any a, DBOENode that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
	write (out, that);
	a.read_value (out.create_input_stream (), type ());
}

public static DBOENode extract (org.omg.CORBA.Any a) {
	if (!a.type ().equal (type ())) {
		throw new BAD_TYPECODE ();
	}
	return read (a.create_input_stream ());
}

private static org.omg.CORBA.TypeCode __typeCode = null;
public static org.omg.CORBA.TypeCode type () {
	// The interface type code is created once from the singleton ORB and reused by every later
	// call to type, insert and extract.
	if (__typeCode == null) {
		__typeCode = _orb().create_interface_tc (DBOENodeHelper.id (), "DBOENode");
	}
	return __typeCode;
}

public static String id () {
	return _id;
}

public static DBOENode read (org.omg.CORBA.portable.InputStream istream) {
	return narrow(istream.read_Object(), true);
}

public static void write (org.omg.CORBA.portable.OutputStream ostream, DBOENode value) {
	ostream.write_Object((org.omg.CORBA.Object)value);
}

public static DBOENode narrow (org.omg.CORBA.Object obj) {
	return narrow(obj, false);
}

private static DBOENode narrow (org.omg.CORBA.Object obj, boolean is_a) {
	if (obj == null) {
		return null;
	}
	// A local object that is already of this type is returned unchanged, with no stub and no
	// remote call.
	if (obj instanceof DBOENode) {
		return (DBOENode)obj;
	}
	// Only the public narrow asks the remote object. read and bind pass true and wrap the
	// reference without checking it.
	if (!is_a && !obj._is_a(id())) {
		return null;
	}
	// wrap the reference in a stub sharing its delegate
	_st_DBOENode copy = new _st_DBOENode();
	copy._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	((org.omg.CORBA.portable.ObjectImpl) copy._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
	return copy._this();
}

public static DBOENode bind(org.omg.CORBA.ORB orb) {
	return bind(orb, null, null, null);
}

public static DBOENode bind(org.omg.CORBA.ORB orb, String serverName) {
	return bind(orb, serverName, null, null);
}

/**
 * Returns a stub for whatever the ORB locates under this repository id, narrowed without the _is_a
 * check.
 */
public static DBOENode bind(org.omg.CORBA.ORB orb, String serverName, String hostName, org.omg.CORBA.BindOptions options) {
	return narrow (
		orb.bind(id(), serverName, hostName, options), true);
}

private  static org.omg.CORBA.ORB _orb() {
	return org.omg.CORBA.ORB.init();
}
}
