/*
 * Wraps a DBOEPage reference so it can serve as a CORBA out or inout parameter. Its stream and
 * type-code methods forward to DBOEPageHelper, and value is null until it is assigned or read.
 */
package com.novell.managewise.databaseObjectEditor;

public final class DBOEPageHolder implements org.omg.CORBA.portable.Streamable {
public DBOEPage value = null;

public DBOEPageHolder () {
}

public DBOEPageHolder (DBOEPage initialValue) {
this.value = initialValue;
}

public void _read (org.omg.CORBA.portable.InputStream i) {
value = DBOEPageHelper.read (i);
}

public void _write (org.omg.CORBA.portable.OutputStream o) {
DBOEPageHelper.write (o, value);
}

public org.omg.CORBA.TypeCode _type () {
return DBOEPageHelper.type ();
}

}
