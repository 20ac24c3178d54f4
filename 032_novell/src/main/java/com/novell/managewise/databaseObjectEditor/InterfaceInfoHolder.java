/*
 * Lets an InterfaceInfo be passed as an out or inout argument; _read fills the value field and
 * _write sends it through InterfaceInfoHelper, which also supplies _type.
 */
package com.novell.managewise.databaseObjectEditor;

public final class InterfaceInfoHolder	implements org.omg.CORBA.portable.Streamable
{
  public InterfaceInfo value = null;

  public InterfaceInfoHolder ()
  {
  }

  public InterfaceInfoHolder (InterfaceInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InterfaceInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InterfaceInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InterfaceInfoHelper.type ();
  }

}
