/*
 * Converts CORBA object references to DBOEIPRouter and moves them through streams and Anys. Every
 * path that yields a typed reference ends in the private narrow, which returns obj itself when it
 * already implements the interface and otherwise wraps its delegate. extract needs a strict
 * TypeCode match, and the interface TypeCode is made once and kept in _type.
 */
package com.novell.managewise.databaseObjectEditor;

abstract public class DBOEIPRouterHelper {
	public static com.novell.managewise.databaseObjectEditor.DBOEIPRouter narrow(org.omg.CORBA.Object obj) {
		// Checked form: unless obj already implements DBOEIPRouter, it must answer _is_a(id())
		// with true, or the result is null.
		return narrow(obj, false);
	}

	private static com.novell.managewise.databaseObjectEditor.DBOEIPRouter narrow(
			org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;
		else if (obj instanceof com.novell.managewise.databaseObjectEditor.DBOEIPRouter)
			return (com.novell.managewise.databaseObjectEditor.DBOEIPRouter) obj;
		else if (!is_a && !obj._is_a(id()))
			return null;
		else {
			// Reached when is_a is true or _is_a succeeded; obj must be an ObjectImpl, or the cast
			// throws ClassCastException, and its delegate is given to the new _st_DBOEIPRouter.
			_st_DBOEIPRouter _tmpImpl = new _st_DBOEIPRouter();
			_tmpImpl._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) _tmpImpl._this())
					._set_delegate((((org.omg.CORBA.portable.ObjectImpl) obj)
							._get_delegate()));
			return _tmpImpl
					._this();
		}
	}

  public static DBOEIPRouter bind(org.omg.CORBA.ORB orb) {
    return bind (orb, null, null, null);
  }

  public static DBOEIPRouter bind(org.omg.CORBA.ORB orb, String host) {
    return bind (orb, host, null, null);
  }

	public static com.novell.managewise.databaseObjectEditor.DBOEIPRouter bind(org.omg.CORBA.ORB orb, String host,
			String addr, org.omg.CORBA.BindOptions options) {
		// orb.bind resolves by id(), so narrow skips _is_a; the one- and two-argument overloads
		// fill host, addr and options with null.
		return narrow(orb.bind(id(), host, addr, options), true);
	}

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static com.novell.managewise.databaseObjectEditor.DBOEIPRouter read(
			org.omg.CORBA.portable.InputStream istream) {
		com.novell.managewise.databaseObjectEditor.DBOEIPRouter value = null;
		org.omg.CORBA.Object obj = istream.read_Object();
		// Narrows with true: whatever reference the stream holds is taken as DBOEIPRouter without
		// asking _is_a.
		value = narrow(obj, true);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			com.novell.managewise.databaseObjectEditor.DBOEIPRouter value) {
		ostream.write_Object(value);
	}

	public static void insert(org.omg.CORBA.Any any,
			com.novell.managewise.databaseObjectEditor.DBOEIPRouter s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		// The reference is written to the Any's stream and read back under type(), the exact
		// TypeCode extract later demands.
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.novell.managewise.databaseObjectEditor.DBOEIPRouter extract(org.omg.CORBA.Any any) {
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null)
			_type = _orb().create_interface_tc(DBOEIPRouterHelper.id(),
					"DBOEIPRouter");

		return _type;
	}

	public static String id() {
		return "IDL:com/novell/managewise/databaseObjectEditor/DBOEIPRouter:1.0";
	}

}
