/*
 * Wraps a PopulateNode value in a mutable Streamable so it can travel as a CORBA out or inout
 * argument. _read replaces value with one freshly read by PopulateNodeHelper, _write sends the
 * current value through the same helper, and _type reports the helper's TypeCode.
 */
package com.novell.managewise.databaseObjectEditor;

public final class PopulateNodeHolder implements org.omg.CORBA.portable.Streamable{
    public com.novell.managewise.databaseObjectEditor.PopulateNode value;
    public PopulateNodeHolder() {
    }
    public PopulateNodeHolder(final com.novell.managewise.databaseObjectEditor.PopulateNode initialValue) {
        value = initialValue;
    }
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        value = com.novell.managewise.databaseObjectEditor.PopulateNodeHelper.read(i);
    }
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        com.novell.managewise.databaseObjectEditor.PopulateNodeHelper.write(o,value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return com.novell.managewise.databaseObjectEditor.PopulateNodeHelper.type();
    }
}
