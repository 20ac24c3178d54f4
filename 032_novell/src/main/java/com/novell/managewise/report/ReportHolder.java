/*
 * Holds a Report in a public mutable field for out or inout use; reading, writing and the type
 * code all pass through ReportHelper.
 */
package com.novell.managewise.report;

import org.omg.CORBA.TypeCode;

/**
* IDL:com/novell/managewise/report/Report:1.0
*/
public final class ReportHolder implements org.omg.CORBA.portable.Streamable
{
  public Report value;

  public ReportHolder()
  {
  }

  public ReportHolder(Report initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = ReportHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ReportHelper.write(o, value);

  }

  public TypeCode _type()
  {
    return ReportHelper.type();
  }

}
