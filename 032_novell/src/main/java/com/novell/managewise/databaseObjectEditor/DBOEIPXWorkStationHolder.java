/*
 * Holds a DBOEIPXWorkStation reference for CORBA out and inout parameters. Stream reads, writes
 * and the type code are handed to DBOEIPXWorkStationHelper, and value is null until it is assigned
 * or read.
 */
package com.novell.managewise.databaseObjectEditor;

public final class DBOEIPXWorkStationHolder implements org.omg.CORBA.portable.Streamable {
public DBOEIPXWorkStation value = null;

public DBOEIPXWorkStationHolder () {
}

public DBOEIPXWorkStationHolder (DBOEIPXWorkStation initialValue) {
this.value = initialValue;
}

public void _read (org.omg.CORBA.portable.InputStream i) {
value = DBOEIPXWorkStationHelper.read (i);
}

public void _write (org.omg.CORBA.portable.OutputStream o) {
DBOEIPXWorkStationHelper.write (o, value);
}

public org.omg.CORBA.TypeCode _type () {
return DBOEIPXWorkStationHelper.type ();
}

}
