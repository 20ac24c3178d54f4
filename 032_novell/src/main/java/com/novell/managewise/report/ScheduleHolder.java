/*
 * Holds a Schedule for CORBA out and inout parameters and streams it through ScheduleHelper; value
 * is set directly or by _read, and _type reports the helper's cached type code.
 */
package com.novell.managewise.report;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ScheduleHolder
  implements Streamable {
  public Schedule value;

  public ScheduleHolder() {
  }

  public ScheduleHolder(Schedule value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = ScheduleHelper.read(in);
  }

  public void _write(OutputStream out) {
    ScheduleHelper.write(out, value);
  }

  public TypeCode _type() {
    return ScheduleHelper.type();
  }
}
