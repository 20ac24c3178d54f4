/*
 * Carries a Service sequence, held as a HostedService array, as a Streamable for CORBA out and
 * inout arguments. _read replaces the array with one read by ServiceHelper, _write sends the
 * current array, and _type returns the alias TypeCode.
 */
package com.novell.managewise.databaseObjectEditor;

public final class ServiceHolder implements org.omg.CORBA.portable.Streamable{
    public com.novell.managewise.databaseObjectEditor.HostedService[] value;
    public ServiceHolder() {
    }
    public ServiceHolder(final com.novell.managewise.databaseObjectEditor.HostedService[] initialValue) {
	value = initialValue;
    }
    public void _read(final org.omg.CORBA.portable.InputStream i) {
	value = com.novell.managewise.databaseObjectEditor.ServiceHelper.read(i);
    }
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
	com.novell.managewise.databaseObjectEditor.ServiceHelper.write(o,value);
    }
    public org.omg.CORBA.TypeCode _type() {
	return com.novell.managewise.databaseObjectEditor.ServiceHelper.type();
    }
}
