/*
 * Carries an AlarmSummaryQuery reference for CORBA out and inout parameters, delegating reading,
 * writing and the typecode to AlarmSummaryQueryHelper; value starts null with the no-argument
 * constructor.
 */
package com.novell.managewise.am.db.amquery;

public final class AlarmSummaryQueryHolder
  implements org.omg.CORBA.portable.Streamable
{
  public com.novell.managewise.am.db.amquery.AlarmSummaryQuery value;
  public AlarmSummaryQueryHolder() {
  }
  public AlarmSummaryQueryHolder( com.novell.managewise.am.db.amquery.AlarmSummaryQuery value ) {
    this.value=value;
  }
  public void _read( org.omg.CORBA.portable.InputStream istr ) {
    value=AlarmSummaryQueryHelper.read(istr);
  }
  public void _write( org.omg.CORBA.portable.OutputStream ostr ) {
    AlarmSummaryQueryHelper.write(ostr,value);
  }
  public org.omg.CORBA.TypeCode _type() {
    return AlarmSummaryQueryHelper.type();
  }
}
