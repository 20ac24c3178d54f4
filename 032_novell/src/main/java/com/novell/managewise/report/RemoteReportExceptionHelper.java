/*
 * Marshals RemoteReportException across CORBA streams. The wire form is the repository id string
 * followed by the root cause, written as an extensible struct of java.lang.Exception; read checks
 * the id before reading the cause, so read and write must keep the same order. Any insertion and
 * extraction reuse these through the lazily built type code.
 */
package com.novell.managewise.report;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
* IDL:com/novell/managewise/report/RemoteReportException:1.0
*/
public abstract class RemoteReportExceptionHelper
{
  private static TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static RemoteReportException read(org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!istream.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");

    // Only rootCause is restored, because write sends no message text; a caller gets the
    // server-side error through getRootCause.
    RemoteReportException value = new RemoteReportException();
    value.rootCause = 
        (Exception)istream.read_estruct("java.lang.Exception");
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, RemoteReportException value)
  {
   // write the repository ID
    ostream.write_string(id());

    ostream.write_estruct(value.rootCause, "java.lang.Exception");
  }

  public static void insert(org.omg.CORBA.Any any, RemoteReportException s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, s);
    any.read_value(os.create_input_stream(), type());
  }

  public static RemoteReportException extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[1];
      TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().create_estruct_tc(
          "IDL:java/lang/Exception:1.0", "Exception", null, 
              new StructMember[0]);
      // The exception type code has one member, rootCause, typed as an empty extensible struct for
      // java.lang.Exception.
      _members0[0] = new org.omg.CORBA.StructMember("rootCause", _tcOf_members0, null);
      _type = _orb().create_exception_tc(RemoteReportExceptionHelper.id(), "RemoteReportException", _members0);
    }
    return _type;
  }

  public static String id()
  {
     return "IDL:com/novell/managewise/report/RemoteReportException:1.0";
  }

}
