/*
 * Lets a MakeAndModel be passed as an out or inout argument; the value field is filled by _read
 * and sent by _write through MakeAndModelHelper, which also supplies _type.
 */
package com.novell.managewise.databaseObjectEditor;

public final class MakeAndModelHolder	implements org.omg.CORBA.portable.Streamable
{
  public MakeAndModel value = null;

  public MakeAndModelHolder ()
  {
  }

  public MakeAndModelHolder (MakeAndModel initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MakeAndModelHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MakeAndModelHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MakeAndModelHelper.type ();
  }

}
