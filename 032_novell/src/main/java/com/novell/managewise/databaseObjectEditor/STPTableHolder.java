/*
 * Carries an STPTable as a Streamable for CORBA out and inout arguments. _read replaces value with
 * a struct read by STPTableHelper, _write marshals the current value, which must be set first, and
 * _type returns the helper's TypeCode.
 */
package com.novell.managewise.databaseObjectEditor;

public final class STPTableHolder implements org.omg.CORBA.portable.Streamable{
	public com.novell.managewise.databaseObjectEditor.STPTable value;
	public STPTableHolder() {
	}
	public STPTableHolder(final com.novell.managewise.databaseObjectEditor.STPTable initialValue) {
		value = initialValue;
	}
	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = com.novell.managewise.databaseObjectEditor.STPTableHelper.read(i);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		com.novell.managewise.databaseObjectEditor.STPTableHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return com.novell.managewise.databaseObjectEditor.STPTableHelper.type();
	}
}
