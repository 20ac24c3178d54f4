/*
 * Streamable holder for a DBOEObject reference used in CORBA out and inout parameters. It defers
 * every read, write and type-code request to DBOEObjectHelper, and value starts as null.
 */
package com.novell.managewise.databaseObjectEditor;

public final class DBOEObjectHolder implements org.omg.CORBA.portable.Streamable {
public DBOEObject value = null;

public DBOEObjectHolder () {
}

public DBOEObjectHolder (DBOEObject initialValue) {
this.value = initialValue;
}

public void _read (org.omg.CORBA.portable.InputStream i) {
value = DBOEObjectHelper.read (i);
}

public void _write (org.omg.CORBA.portable.OutputStream o) {
DBOEObjectHelper.write (o, value);
}

public org.omg.CORBA.TypeCode _type () {
return DBOEObjectHelper.type ();
}

}
