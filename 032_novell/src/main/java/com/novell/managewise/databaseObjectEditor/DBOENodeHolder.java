/*
 * Streamable wrapper that passes a DBOENode reference through CORBA out and inout parameters. All
 * marshalling and the type code come from DBOENodeHelper.
 */
package com.novell.managewise.databaseObjectEditor;

public final class DBOENodeHolder implements org.omg.CORBA.portable.Streamable {
public DBOENode value = null;

public DBOENodeHolder () {
}

public DBOENodeHolder (DBOENode initialValue) {
this.value = initialValue;
}

public void _read (org.omg.CORBA.portable.InputStream i) {
value = DBOENodeHelper.read (i);
}

public void _write (org.omg.CORBA.portable.OutputStream o) {
DBOENodeHelper.write (o, value);
}

public org.omg.CORBA.TypeCode _type () {
return DBOENodeHelper.type ();
}

}
