/*
 * Streamable box for a ProtocolBinding array, so the ORB can read, write and type it through
 * BindingHelper; value starts null and must be set before _write.
 */
package com.novell.managewise.databaseObjectEditor;

public final class BindingHolder implements org.omg.CORBA.portable.Streamable {
	public ProtocolBinding value[] = null;

	public BindingHolder() {
	}

	public BindingHolder(ProtocolBinding[] initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = BindingHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		BindingHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return BindingHelper.type();
	}

}
