/*
 * Carries a DBOEIPXServerRecord reference through CORBA out and inout parameters. Reading, writing
 * and the type code all go through DBOEIPXServerRecordHelper, and value stays null until it is
 * assigned or read.
 */
package com.novell.managewise.databaseObjectEditor;

public final class DBOEIPXServerRecordHolder implements org.omg.CORBA.portable.Streamable {
public DBOEIPXServerRecord value = null;

public DBOEIPXServerRecordHolder () {
}

public DBOEIPXServerRecordHolder (DBOEIPXServerRecord initialValue) {
this.value = initialValue;
}

public void _read (org.omg.CORBA.portable.InputStream i) {
value = DBOEIPXServerRecordHelper.read (i);
}

public void _write (org.omg.CORBA.portable.OutputStream o) {
DBOEIPXServerRecordHelper.write (o, value);
}

public org.omg.CORBA.TypeCode _type () {
return DBOEIPXServerRecordHelper.type ();
}

}
