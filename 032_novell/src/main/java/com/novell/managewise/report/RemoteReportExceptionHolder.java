/*
 * Holds a RemoteReportException in a public mutable field so it can be passed as an out or inout
 * value; its stream reads, writes and type code all come from RemoteReportExceptionHelper.
 */
package com.novell.managewise.report;

import org.omg.CORBA.TypeCode;

/**
* IDL:com/novell/managewise/report/RemoteReportException:1.0
*/
public final class RemoteReportExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public RemoteReportException value;

  public RemoteReportExceptionHolder()
  {
  }

  public RemoteReportExceptionHolder(RemoteReportException initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = RemoteReportExceptionHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    RemoteReportExceptionHelper.write(o, value);

  }

  public TypeCode _type()
  {
    return RemoteReportExceptionHelper.type();
  }

}
