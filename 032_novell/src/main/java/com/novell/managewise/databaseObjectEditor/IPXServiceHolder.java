/*
 * Wraps an IPXService in a mutable value field so it can be passed as an out or inout argument;
 * _read, _write and _type all delegate to IPXServiceHelper.
 */
package com.novell.managewise.databaseObjectEditor;

public final class IPXServiceHolder	implements org.omg.CORBA.portable.Streamable
{
  public IPXService value = null;

  public IPXServiceHolder ()
  {
  }

  public IPXServiceHolder (IPXService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream _in)
  {
    value = IPXServiceHelper.read (_in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream _out)
  {
    IPXServiceHelper.write (_out,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IPXServiceHelper.type ();
  }

}
