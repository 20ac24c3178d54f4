/*
 * Carries a RouterInterface sequence, held as an IPRouterInterface array, as a Streamable for
 * CORBA out and inout arguments. _read replaces the array with one sized by the stream's length
 * prefix, _write sends the current array, and _type returns the alias TypeCode.
 */
package com.novell.managewise.databaseObjectEditor;

public final class RouterInterfaceHolder implements org.omg.CORBA.portable.Streamable{
    public com.novell.managewise.databaseObjectEditor.IPRouterInterface[] value;
    public RouterInterfaceHolder() {
    }
    public RouterInterfaceHolder(final com.novell.managewise.databaseObjectEditor.IPRouterInterface[] initialValue) {
        value = initialValue;
    }
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        value = com.novell.managewise.databaseObjectEditor.RouterInterfaceHelper.read(i);
    }
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        com.novell.managewise.databaseObjectEditor.RouterInterfaceHelper.write(o,value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return com.novell.managewise.databaseObjectEditor.RouterInterfaceHelper.type();
    }
}
