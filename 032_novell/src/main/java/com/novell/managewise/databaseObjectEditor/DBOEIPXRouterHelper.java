/*
 * Gives typed DBOEIPXRouter references from plain CORBA objects and carries them through streams
 * and Anys. The public narrow checks _is_a, while bind and read call the private narrow with true
 * and skip it. A reference already implementing the interface is returned as is; any other is
 * wrapped by sharing its delegate. The interface TypeCode is built once into _type.
 */
package com.novell.managewise.databaseObjectEditor;

abstract public class DBOEIPXRouterHelper {
	public static com.novell.managewise.databaseObjectEditor.DBOEIPXRouter narrow(
			org.omg.CORBA.Object obj) {
		// Passes false, so a foreign reference must answer _is_a(id()) with true; otherwise null
		// is returned instead of an exception.
		return narrow(obj, false);
	}

	private static com.novell.managewise.databaseObjectEditor.DBOEIPXRouter narrow(
			org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;
		else if (obj instanceof com.novell.managewise.databaseObjectEditor.DBOEIPXRouter)
			return (com.novell.managewise.databaseObjectEditor.DBOEIPXRouter) obj;
		else if (!is_a && !obj._is_a(id()))
			return null;
		else {
			// Needs obj to be an ObjectImpl, or the cast throws ClassCastException; its delegate
			// is set on the new _st_DBOEIPXRouter, which is then returned through _this().
			_st_DBOEIPXRouter _tmpImpl = new _st_DBOEIPXRouter();
			_tmpImpl._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) _tmpImpl._this())._set_delegate((((org.omg.CORBA.portable.ObjectImpl) obj)
							._get_delegate()));
			return _tmpImpl
					._this();
		}
	}

  public static DBOEIPXRouter bind(org.omg.CORBA.ORB orb) {
    return bind (orb, null, null, null);
  }

  public static DBOEIPXRouter bind(org.omg.CORBA.ORB orb, String host) {
    return bind (orb, host, null, null);
  }

	public static DBOEIPXRouter bind(org.omg.CORBA.ORB orb,
			String host, String addr, org.omg.CORBA.BindOptions options) {
		// The ORB looks the object up by id(), so no _is_a check follows; the shorter overloads
		// supply null for each missing argument.
		return narrow(orb.bind(id(), host, addr, options), true);
	}

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static com.novell.managewise.databaseObjectEditor.DBOEIPXRouter read(
			org.omg.CORBA.portable.InputStream istream) {
		com.novell.managewise.databaseObjectEditor.DBOEIPXRouter value = null;
		org.omg.CORBA.Object obj = istream.read_Object();
		// Unchecked narrow: the reference read from the stream is assumed to be a DBOEIPXRouter.
		value = narrow(obj, true);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			com.novell.managewise.databaseObjectEditor.DBOEIPXRouter value) {
		ostream.write_Object(value);
	}

	public static void insert(
			org.omg.CORBA.Any any,
			com.novell.managewise.databaseObjectEditor.DBOEIPXRouter s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		// Round trip through the Any's own stream, so the Any ends up holding the reference under
		// type(), which extract checks with equal.
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.novell.managewise.databaseObjectEditor.DBOEIPXRouter extract(
			org.omg.CORBA.Any any) {
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null)
			_type = _orb().create_interface_tc(
					DBOEIPXRouterHelper.id(), "DBOEIPXRouter");

		return _type;
	}

	public static String id() {
		return "IDL:com/novell/managewise/databaseObjectEditor/DBOEIPXRouter:1.0";
	}

}
