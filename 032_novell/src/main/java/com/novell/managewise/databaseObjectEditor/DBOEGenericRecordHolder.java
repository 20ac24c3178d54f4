/*
 * Holder for a DBOEGenericRecord reference. _read narrows what it reads through the helper with no
 * _is_a test, _write sends it as an object reference, and _type reports the cached interface
 * TypeCode.
 */
package com.novell.managewise.databaseObjectEditor;

public final class DBOEGenericRecordHolder implements
		org.omg.CORBA.portable.Streamable {
	public com.novell.managewise.databaseObjectEditor.DBOEGenericRecord value = null;

	public DBOEGenericRecordHolder() {
	}

	public DBOEGenericRecordHolder(
			com.novell.managewise.databaseObjectEditor.DBOEGenericRecord initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = DBOEGenericRecordHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		DBOEGenericRecordHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DBOEGenericRecordHelper.type();
	}

}
