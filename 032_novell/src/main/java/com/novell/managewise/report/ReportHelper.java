/*
 * Marshals Report values as extensible structs: read and write hand the whole object to the stream
 * under the Report class name, and insert and extract go through an Any checked against type().
 * type() builds, once, a struct type code with ten members that name Report's fields with their
 * CORBA kinds and nest the type codes of ScheduleHelper, ScopeHelper, ProfileHelper and
 * SyncClassHelper.
 */
package com.novell.managewise.report;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
* IDL:com/novell/managewise/report/Report:1.0
*/
public abstract class ReportHelper
{
  private static TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static Report read(org.omg.CORBA.portable.InputStream istream)
  {
    // read_estruct returns a plain object, and the cast throws ClassCastException if it is not a
    // Report.
    return (Report)istream.read_estruct("com.novell.managewise.report.Report");
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Report value)
  {
    ostream.write_estruct(value, "com.novell.managewise.report.Report");

  }

  public static void insert(org.omg.CORBA.Any any, Report s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, s);
    any.read_value(os.create_input_stream(), type());
  }

  public static Report extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null) {
      // The array size must equal the ten assignments below. Under the standard Java mapping
      // tk_longlong is a Java long, tk_long an int, tk_string a String and tk_boolean a boolean,
      // so m_id and m_nextReportTime are longs and m_ReportTaskCount is an int.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[10];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_longlong);
      _members0[0] = new org.omg.CORBA.StructMember("m_id", _tcOf_members0, null);
      _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_longlong);
      _members0[1] = new org.omg.CORBA.StructMember("m_nextReportTime", _tcOf_members0, null);
      _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_string);
      _members0[2] = new org.omg.CORBA.StructMember("m_name", _tcOf_members0, null);
      _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_boolean);
      _members0[3] = new org.omg.CORBA.StructMember("m_enabled", _tcOf_members0, null);
      // These members take their type codes from other helpers, so changing Schedule, Scope,
      // Profile or the sync class also changes this Report type code.
      _tcOf_members0 = ScheduleHelper.type();
      _members0[4] = new org.omg.CORBA.StructMember("m_schedule", _tcOf_members0, null);
      _tcOf_members0 = ScopeHelper.type();
      _members0[5] = new org.omg.CORBA.StructMember("m_scope", _tcOf_members0, null);
      _tcOf_members0 = ProfileHelper.type();
      _members0[6] = new org.omg.CORBA.StructMember("m_profile", _tcOf_members0, null);
      _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_boolean);
      _members0[7] = new org.omg.CORBA.StructMember("m_deletedFlag", _tcOf_members0, null);
      _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_long);
      _members0[8] = new org.omg.CORBA.StructMember("m_ReportTaskCount", _tcOf_members0, null);
      _tcOf_members0 = SyncClassHelper.type();
      _members0[9] = new org.omg.CORBA.StructMember("m_syncObj", _tcOf_members0, null);
      // The finished type code is stored in _type, so only the first call builds it and later
      // calls return the same object.
      _type = _orb().create_estruct_tc(ReportHelper.id(), "Report", null, _members0);
    }
    return _type;
  }

  public static String id()
  {
      return "IDL:com/novell/managewise/report/Report:1.0";
  }

}
