/*
 * Carries a SystemInfo as a Streamable for CORBA out and inout arguments. _read replaces value
 * with a struct read by SystemInfoHelper, _write marshals the current value, which must be set
 * first, and _type returns the helper's TypeCode.
 */
package com.novell.managewise.databaseObjectEditor;

public final class SystemInfoHolder implements org.omg.CORBA.portable.Streamable {
	public com.novell.managewise.databaseObjectEditor.SystemInfo value;
	public SystemInfoHolder() {
	}
	public SystemInfoHolder(final com.novell.managewise.databaseObjectEditor.SystemInfo initialValue) {
		value = initialValue;
	}
	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = com.novell.managewise.databaseObjectEditor.SystemInfoHelper.read(i);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		com.novell.managewise.databaseObjectEditor.SystemInfoHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return com.novell.managewise.databaseObjectEditor.SystemInfoHelper.type();
	}
}
