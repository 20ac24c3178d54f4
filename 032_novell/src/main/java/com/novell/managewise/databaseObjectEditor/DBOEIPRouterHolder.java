/*
 * Holder for a DBOEIPRouter reference: _read takes it from the stream through the helper's
 * unchecked narrow, _write sends it as an object reference, and _type returns the helper's cached
 * TypeCode.
 */
package com.novell.managewise.databaseObjectEditor;

public final class DBOEIPRouterHolder implements org.omg.CORBA.portable.Streamable {
	public com.novell.managewise.databaseObjectEditor.DBOEIPRouter value = null;

	public DBOEIPRouterHolder() {
	}

	public DBOEIPRouterHolder(com.novell.managewise.databaseObjectEditor.DBOEIPRouter initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = DBOEIPRouterHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		DBOEIPRouterHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DBOEIPRouterHelper.type();
	}

}
