/*
 * Holder for a DBOEIPXRouter reference whose _read, _write and _type delegate to
 * DBOEIPXRouterHelper; _read narrows without an _is_a test, and value stays null until set or
 * read.
 */
package com.novell.managewise.databaseObjectEditor;

public final class DBOEIPXRouterHolder implements
		org.omg.CORBA.portable.Streamable {
	public com.novell.managewise.databaseObjectEditor.DBOEIPXRouter value = null;

	public DBOEIPXRouterHolder() {
	}

	public DBOEIPXRouterHolder(
			com.novell.managewise.databaseObjectEditor.DBOEIPXRouter initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = DBOEIPXRouterHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		DBOEIPXRouterHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DBOEIPXRouterHelper.type();
	}

}
