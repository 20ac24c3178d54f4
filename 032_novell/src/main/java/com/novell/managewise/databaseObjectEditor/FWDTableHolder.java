/*
 * Wraps one FWDTable in a Streamable so it can be passed as an out or inout argument; _read,
 * _write and _type all delegate to FWDTableHelper, and value starts null.
 */
package com.novell.managewise.databaseObjectEditor;

public final class FWDTableHolder implements org.omg.CORBA.portable.Streamable
{
  public FWDTable value = null;

  public FWDTableHolder ()
  {
  }

  public FWDTableHolder (FWDTable initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = FWDTableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    FWDTableHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return FWDTableHelper.type ();
  }

}
