/*
 * Marshals Schedule values for CORBA as an extended struct. read and write pass the class name to
 * the stream's estruct calls, and insert and extract move a value into or out of an Any. type
 * builds the matching type code once and caches it in _type. insert and extract both call type, so
 * the Any's type code always matches this struct layout.
 */
package com.novell.managewise.report;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ScheduleHelper {
  private static TypeCode _type = null;

  public ScheduleHelper() {
  }

  private static ORB _orb() {
    // The no-argument ORB.init returns the process-wide singleton ORB, used here only as a factory
    // for type codes.
    return ORB.init();
  }

  public static Schedule read(InputStream istream) {
    return (Schedule)istream.read_estruct("com.novell.managewise.report.Schedule");
  }

  public static void write(OutputStream ostream, Schedule value) {
    ostream.write_estruct(value, "com.novell.managewise.report.Schedule");
  }

  public static void insert(Any a, Schedule that) {
    // Writes the value to a scratch stream made by the Any, then reads it back into the Any
    // together with the Schedule type code.
    OutputStream out = a.create_output_stream();
    ScheduleHelper.write(out, that);
    a.read_value(out.create_input_stream(), ScheduleHelper.type());
  }

  public static Schedule extract(Any a) {
    // Rejects an Any holding any other type code with BAD_TYPECODE before reading.
    if (!a.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return ScheduleHelper.read(a.create_input_stream());
  }

  public static TypeCode type() {
    if (_type == null) {
      // Seven members in the declaration order of Schedule's fields; IDL long carries the 32-bit
      // Java int, and each Date is an empty extended struct named by its repository id.
      StructMember _members[] = new StructMember[7];
      _members[0] = new StructMember("m_immediate",
                                     _orb().get_primitive_tc(TCKind.tk_boolean),
                                     null);
      _members[1] = new StructMember("m_type",
                                     _orb().get_primitive_tc(TCKind.tk_long),
                                     null);
      _members[2] = new StructMember("m_timeOfDay",
                                     _orb().create_estruct_tc("IDL:java/util/Date:1.0",
                                 "Date", null, new StructMember[0]),
                                     null);
      _members[3] = new StructMember("m_dayOfWeek",
                                     _orb().get_primitive_tc(TCKind.tk_long),
                                     null);
      _members[4] = new StructMember("m_dayOfMonth",
                                     _orb().get_primitive_tc(TCKind.tk_long),
                                     null);
      _members[5] = new StructMember("m_nextScheduledDate",
                                     _orb().create_estruct_tc("IDL:java/util/Date:1.0",
                                 "Date", null, new StructMember[0]),
                                     null);
      _members[6] = new StructMember("m_scheduleDate",
                                     _orb().create_estruct_tc("IDL:java/util/Date:1.0",
                                 "Date", null, new StructMember[0]),
                                     null);
      _type = _orb().create_estruct_tc(ScheduleHelper.id(), "Schedule",
                                       null, _members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:com/novell/managewise/report/Schedule:1.0";
  }
}
