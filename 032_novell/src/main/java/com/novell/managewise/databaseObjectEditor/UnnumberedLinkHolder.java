/*
 * Carries an UnnumberedLink as a Streamable for CORBA out and inout arguments. _read replaces
 * value with a struct read by UnnumberedLinkHelper, _write marshals the current value, which must
 * be set first, and _type returns the helper's cached TypeCode.
 */
package com.novell.managewise.databaseObjectEditor;

public final class UnnumberedLinkHolder implements org.omg.CORBA.portable.Streamable{
    public com.novell.managewise.databaseObjectEditor.UnnumberedLink value;
    public UnnumberedLinkHolder() {}
    public UnnumberedLinkHolder(final com.novell.managewise.databaseObjectEditor.UnnumberedLink initialValue) {
	value = initialValue;
    }
    public void _read(final org.omg.CORBA.portable.InputStream i) {
	value = com.novell.managewise.databaseObjectEditor.UnnumberedLinkHelper.read(i);
    }
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
	com.novell.managewise.databaseObjectEditor.UnnumberedLinkHelper.write(o,value);
    }
    public org.omg.CORBA.TypeCode _type() {
	return com.novell.managewise.databaseObjectEditor.UnnumberedLinkHelper.type();
    }
}
