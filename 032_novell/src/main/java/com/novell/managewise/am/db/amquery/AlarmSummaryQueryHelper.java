/*
 * Converts between generic CORBA object references and AlarmSummaryQuery, and moves such
 * references through CDR streams and Any values. Binding, reading and public narrowing all end in
 * the private narrow, which either reuses a local implementation or wraps the remote delegate in a
 * stub, while type() and id() supply the typecode and repository id used for the checks.
 */
package com.novell.managewise.am.db.amquery;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper class for AlarmSummaryQuery.
 */
public abstract class AlarmSummaryQueryHelper
{

public static AlarmSummaryQuery narrow(org.omg.CORBA.Object obj) {
 return narrow(obj, false);
}

/**
 * tried_explicit_bind skips the remote _is_a check; bind and read pass true, so their references
 * are wrapped without asking the remote object. Any other reference that fails _is_a yields null
 * rather than an exception.
 */
private static AlarmSummaryQuery narrow(org.omg.CORBA.Object obj, boolean tried_explicit_bind) {
 if (obj == null) {
   return null;
 } else if (obj instanceof AlarmSummaryQuery) {
   return (AlarmSummaryQuery) obj;
 } else if ( tried_explicit_bind || obj._is_a(id())) {
   // no local implementation, so wrap the delegate in the _st_ (stub) class
   com.novell.managewise.am.db.amquery._st_AlarmSummaryQuery target =
      new com.novell.managewise.am.db.amquery._st_AlarmSummaryQuery();
   // Both the stub and the object returned by _this() get the source delegate, so calls on the
   // returned reference reach the same remote object.
   target._set_delegate(((ObjectImpl)obj)._get_delegate());
   ((ObjectImpl) target._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
   return target._this();

 } else {
   return null;
 }

}

public static AlarmSummaryQuery bind(org.omg.CORBA.ORB orb) {
 return bind(orb, null, null, null);
}

public static AlarmSummaryQuery bind(org.omg.CORBA.ORB orb, String name) {
 return bind(orb, name, null, null);
}

public static AlarmSummaryQuery bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions options) {
 return narrow( orb.bind( id(), name, host, options ), true );
}

private static org.omg.CORBA.ORB _orb()
{
  return org.omg.CORBA.ORB.init();
}

public static AlarmSummaryQuery read(org.omg.CORBA.portable.InputStream istr) {
 return narrow(istr.read_Object(),
               true);
}

public static void write(org.omg.CORBA.portable.OutputStream ostr,
                         AlarmSummaryQuery value) {
 ostr.write_Object(value);
}

public static void insert(org.omg.CORBA.Any any, AlarmSummaryQuery s) {
 org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
 write(out, s);
 // The reference is written to a stream and read back so the Any holds it together with this
 // interface's typecode.
 any.read_value(out.create_input_stream(), type());
}

public static AlarmSummaryQuery extract(org.omg.CORBA.Any any) {
 // An Any carrying any other typecode is refused with BAD_TYPECODE before anything is read.
 if ( !any.type().equal(type()) )
   throw new org.omg.CORBA.BAD_TYPECODE();
 return read(any.create_input_stream());
}

static private org.omg.CORBA.TypeCode _type;
public static org.omg.CORBA.TypeCode type () {
 // Built once through a default ORB and cached in _type for later calls.
 if ( _type == null )
   _type = _orb().create_interface_tc(id(),"AlarmSummaryQuery");
 return _type;
}

public static String id() {
 return "IDL:com/novell/managewise/am/db/amquery/AlarmSummaryQuery:1.0";
}

}
