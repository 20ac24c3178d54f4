/*
 * Streamable wrapper whose _read, _write and _type delegate to ComputerLocationHelper, letting a
 * ComputerLocation travel where the ORB expects a holder; value stays null until set or read.
 */
package com.novell.managewise.databaseObjectEditor;

public final class ComputerLocationHolder implements org.omg.CORBA.portable.Streamable {
	public ComputerLocation value = null;

	public ComputerLocationHolder() {
	}

	public ComputerLocationHolder(ComputerLocation initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = ComputerLocationHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		ComputerLocationHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ComputerLocationHelper.type();
	}

}
