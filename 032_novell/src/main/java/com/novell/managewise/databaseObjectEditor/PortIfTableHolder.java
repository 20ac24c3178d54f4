/*
 * Carries a PortIfTable as a Streamable for CORBA out and inout arguments. _read overwrites value
 * with a new struct read by PortIfTableHelper, _write marshals the current value, which must be
 * set first, and _type returns the helper's cached TypeCode.
 */
package com.novell.managewise.databaseObjectEditor;

public final class PortIfTableHolder implements org.omg.CORBA.portable.Streamable{

	public com.novell.managewise.databaseObjectEditor.PortIfTable value;
	public PortIfTableHolder() {
	}
	public PortIfTableHolder(final com.novell.managewise.databaseObjectEditor.PortIfTable initialValue) {
		value = initialValue;
	}
	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = com.novell.managewise.databaseObjectEditor.PortIfTableHelper.read(i);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		com.novell.managewise.databaseObjectEditor.PortIfTableHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return com.novell.managewise.databaseObjectEditor.PortIfTableHelper.type();
	}
}
