/*
 * Marshals Scope values for CORBA in the same pattern as ScheduleHelper: the stream's estruct
 * calls, keyed by the interface name, do the reading and writing, while insert and extract wrap an
 * Any and type supplies a cached type code.
 */
package com.novell.managewise.report;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ScopeHelper {
  private static TypeCode _type = null;

  public ScopeHelper() {
  }

  private static ORB _orb() {
    return ORB.init();
  }

  public static Scope read(InputStream istream) {
    return (Scope)istream.read_estruct("com.novell.managewise.report.Scope");
  }

  public static void write(OutputStream ostream, Scope value) {
    ostream.write_estruct(value, "com.novell.managewise.report.Scope");
  }

  public static void insert(Any a, Scope that) {
    OutputStream out = a.create_output_stream();
    ScopeHelper.write(out, that);
    a.read_value(out.create_input_stream(), ScopeHelper.type());
  }

  public static Scope extract(Any a) {
    if (!a.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return ScopeHelper.read(a.create_input_stream());
  }

  public static TypeCode type() {
    if (_type == null) {
      // The type code has no members, so it records only the repository id and the name Scope, and
      // the equality test in extract turns on these alone.
      StructMember _members[] = new StructMember[0];
      _type = _orb().create_estruct_tc(ScopeHelper.id(), "Scope", null,
                                       _members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:com/novell/managewise/report/Scope:1.0";
  }
}
