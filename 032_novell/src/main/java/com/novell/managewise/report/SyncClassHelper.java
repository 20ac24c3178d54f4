/*
 * Marshals SyncClass values for CORBA. read and write use the stream's estruct calls keyed by the
 * class name, and insert round-trips a value through a scratch stream into an Any. extract checks
 * the type code before reading.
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

public abstract class SyncClassHelper {
  private static TypeCode _type = null;

  public SyncClassHelper() {
  }

  private static ORB _orb() {
    return ORB.init();
  }

  public static SyncClass read(InputStream istream) {
    return (SyncClass)istream.read_estruct(
        "com.novell.managewise.report.SyncClass");
  }

  public static void write(OutputStream ostream, SyncClass value) {
    ostream.write_estruct(value, "com.novell.managewise.report.SyncClass");
  }

  public static void insert(Any a, SyncClass that) {
    OutputStream out = a.create_output_stream();
    SyncClassHelper.write(out, that);
    a.read_value(out.create_input_stream(), SyncClassHelper.type());
  }

  public static SyncClass extract(Any a) {
    // Any type code other than this helper's struct, including one for Schedule or Scope, is
    // rejected with BAD_TYPECODE.
    if (!a.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return SyncClassHelper.read(a.create_input_stream());
  }

  public static TypeCode type() {
    if (_type == null) {
      // A single boolean member matching the one field of SyncClass; the result is cached in _type
      // so later calls skip this build.
      StructMember _members[] = new StructMember[1];
      _members[0] = new StructMember("isReportRunning",
                                     _orb().get_primitive_tc(TCKind.tk_boolean),
                                     null);
      _type = _orb().create_estruct_tc(SyncClassHelper.id(), "SyncClass",
                                       null, _members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:com/novell/managewise/report/SyncClass:1.0";
  }
}
