/*
 * Turns CORBA object references into DBOEGenericRecord. narrow, bind and read all end in the
 * private two-argument narrow, while write, insert and extract move the reference through streams
 * and Anys. The interface TypeCode is built on first use and cached in _type.
 */
package com.novell.managewise.databaseObjectEditor;

abstract public class DBOEGenericRecordHelper {
	/**
	 * Checked form: passes false, so a reference not already of this type must answer _is_a(id())
	 * with true, or null comes back.
	 */
	public static com.novell.managewise.databaseObjectEditor.DBOEGenericRecord narrow(
			org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	private static com.novell.managewise.databaseObjectEditor.DBOEGenericRecord narrow(
			org.omg.CORBA.Object obj, boolean is_a) {
		// Tests run in order: null gives null, and a local implementation is cast directly;
		// otherwise obj is cast to ObjectImpl, so another class throws ClassCastException, and its
		// delegate is attached to a new _st_DBOEGenericRecord.
		if (obj == null)
			return null;
		else if (obj instanceof com.novell.managewise.databaseObjectEditor.DBOEGenericRecord)
			return (com.novell.managewise.databaseObjectEditor.DBOEGenericRecord) obj;
		else if (!is_a && !obj._is_a(id()))
			return null;
		else {
			_st_DBOEGenericRecord _tmpImpl = new _st_DBOEGenericRecord();
			_tmpImpl._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl)_tmpImpl._this())._set_delegate((((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()));
			return _tmpImpl._this();
		}
	}

  public static DBOEGenericRecord bind(org.omg.CORBA.ORB orb) {
    return bind (orb, null, null, null);
  }

  public static DBOEGenericRecord bind(org.omg.CORBA.ORB orb, String host) {
    return bind (orb, host, null, null);
  }

	public static com.novell.managewise.databaseObjectEditor.DBOEGenericRecord bind(org.omg.CORBA.ORB orb, String host, String addr, org.omg.CORBA.BindOptions options) {
		// The ORB binds by repository id, so narrow gets true and asks no _is_a question; the
		// shorter overloads pass null for host, addr and options.
		return narrow(orb.bind(id(), host, addr, options), true);
	}

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static com.novell.managewise.databaseObjectEditor.DBOEGenericRecord read(
			org.omg.CORBA.portable.InputStream istream) {
		DBOEGenericRecord value = null;
		org.omg.CORBA.Object obj = istream.read_Object();
		// Also narrows with true, taking the reference read from the stream as this type without
		// an _is_a test.
		value = narrow(obj, true);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			DBOEGenericRecord value) {
		ostream.write_Object(value);
	}

	public static void insert(
			org.omg.CORBA.Any any,
			com.novell.managewise.databaseObjectEditor.DBOEGenericRecord s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.novell.managewise.databaseObjectEditor.DBOEGenericRecord extract(
			org.omg.CORBA.Any any) {
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null)
			_type = _orb().create_interface_tc(
					DBOEGenericRecordHelper.id(), "DBOEGenericRecord");

		return _type;
	}

	public static String id() {
		return "IDL:com/novell/managewise/databaseObjectEditor/DBOEGenericRecord:1.0";
	}

}
