/*
 * Lets an InterfaceInfo array be passed by reference as an out or inout argument; _read, _write
 * and _type all go through InterfaceHelper.
 */
package com.novell.managewise.databaseObjectEditor;

public final class InterfaceHolder	implements org.omg.CORBA.portable.Streamable
{
  public InterfaceInfo value[] = null;

  public InterfaceHolder ()
  {
  }

  public InterfaceHolder (InterfaceInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InterfaceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InterfaceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InterfaceHelper.type ();
  }

}
