/*
 * Lets InterfaceCompleteInfo be passed by reference as an out or inout argument: _read fills the
 * public value field and _write sends it, both through InterfaceCompleteInfoHelper, which also
 * supplies _type.
 */
package com.novell.managewise.databaseObjectEditor;

public final class InterfaceCompleteInfoHolder	implements org.omg.CORBA.portable.Streamable
{
  public InterfaceCompleteInfo value = null;

  public InterfaceCompleteInfoHolder ()
  {
  }

  public InterfaceCompleteInfoHolder (InterfaceCompleteInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InterfaceCompleteInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InterfaceCompleteInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InterfaceCompleteInfoHelper.type ();
  }

}
