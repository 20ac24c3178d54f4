/*
 * Maps CORBA object references onto DBOEIPXServerRecord for narrowing, binding, streaming and Any
 * packing. Each path that yields a typed reference ends in the private narrow; only the public
 * narrow asks the object _is_a, and bind and read pass true to skip it. write and insert send the
 * reference as an object, extract demands the cached interface TypeCode, and _type is filled on
 * first use.
 */
package com.novell.managewise.databaseObjectEditor;

abstract public class DBOEIPXServerRecordHelper {
	public static com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord narrow(
			org.omg.CORBA.Object obj) {
		// Passes false: a reference not already implementing DBOEIPXServerRecord must pass
		// _is_a(id()), otherwise null comes back.
		return narrow(obj, false);
	}

	private static com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord narrow(
			org.omg.CORBA.Object obj, boolean is_a) {
		// Checked in order: null gives null, and a local implementation is cast at once; a
		// rejected _is_a gives null, and anything left is cast to ObjectImpl, so another class
		// throws ClassCastException.
		if (obj == null)
			return null;
		else if (obj instanceof com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord)
			return (com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord) obj;
		else if (!is_a && !obj._is_a(id()))
			return null;
		else {
			// The new _st_DBOEIPXServerRecord is given obj's delegate, so calls through the
			// returned _this() go to the same object as obj.
			_st_DBOEIPXServerRecord _tmpImpl = new _st_DBOEIPXServerRecord();
			_tmpImpl._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) _tmpImpl._this())
					._set_delegate((((org.omg.CORBA.portable.ObjectImpl) obj)
							._get_delegate()));
			return _tmpImpl
					._this();
		}
	}

  public static DBOEIPXServerRecord bind(org.omg.CORBA.ORB orb) {
    return bind (orb, null, null, null);
  }

  public static DBOEIPXServerRecord bind(org.omg.CORBA.ORB orb, String host) {
    return bind (orb, host, null, null);
  }

	public static com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord bind(org.omg.CORBA.ORB orb,
			String host, String addr, org.omg.CORBA.BindOptions options) {
		// Binding by id() already fixes the type, so narrow gets true and no _is_a check is made;
		// the shorter overloads pass null for host, addr and options.
		return narrow(orb.bind(id(), host, addr, options), true);
	}

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord read(
			org.omg.CORBA.portable.InputStream istream) {
		com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord value = null;
		org.omg.CORBA.Object obj = istream.read_Object();
		// Also skips _is_a, taking the stream's reference as this interface.
		value = narrow(obj, true);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord value) {
		ostream.write_Object(value);
	}

	public static void insert(
			org.omg.CORBA.Any any,
			com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		// Writes the reference into the Any's stream and reads it back under type(), so extract's
		// strict equal test later matches.
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.novell.managewise.databaseObjectEditor.DBOEIPXServerRecord extract(
			org.omg.CORBA.Any any) {
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type;

	public static org.omg.CORBA.TypeCode type() {
		// Created once and cached; after that, every later call returns the same TypeCode object.
		if (_type == null)
			_type = _orb().create_interface_tc(
					DBOEIPXServerRecordHelper.id(), "DBOEIPXServerRecord");

		return _type;
	}

	public static String id() {
		return "IDL:com/novell/managewise/databaseObjectEditor/DBOEIPXServerRecord:1.0";
	}

}
