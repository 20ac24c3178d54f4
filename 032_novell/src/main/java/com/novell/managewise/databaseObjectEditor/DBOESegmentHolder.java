/*
 * Holder used to pass a DBOESegment reference through CORBA out and inout parameters. Reading,
 * writing and the type code are all forwarded to DBOESegmentHelper, and value stays null until it
 * is assigned or read.
 */
package com.novell.managewise.databaseObjectEditor;

public final class DBOESegmentHolder implements org.omg.CORBA.portable.Streamable {
public DBOESegment value = null;

public DBOESegmentHolder () {
}

public DBOESegmentHolder (DBOESegment initialValue) {
this.value = initialValue;
}

public void _read (org.omg.CORBA.portable.InputStream i) {
value = DBOESegmentHelper.read (i);
}

public void _write (org.omg.CORBA.portable.OutputStream o) {
DBOESegmentHelper.write (o, value);
}

public org.omg.CORBA.TypeCode _type () {
return DBOESegmentHelper.type ();
}

}
