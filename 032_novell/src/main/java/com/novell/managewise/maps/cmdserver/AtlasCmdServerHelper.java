package com.novell.managewise.maps.cmdserver;

import org.omg.CORBA.TypeCode;

/**
* IDL:com/novell/managewise/maps/cmdserver/AtlasCmdServer:1.0
*/
public abstract class AtlasCmdServerHelper
{
  private static TypeCode _type;

  public static AtlasCmdServer narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static AtlasCmdServer narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof AtlasCmdServer)
      return (AtlasCmdServer)obj;
    if (!is_a && !obj._is_a(id()))
      return null;

    _st_AtlasCmdServer result = new _st_AtlasCmdServer();
    ((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate( ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate() );
    return result._this();
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static AtlasCmdServer read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, AtlasCmdServer value)
  {
    ostream.write_Object(value);
  }

  public static void insert(org.omg.CORBA.Any any, AtlasCmdServer s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, s);
    any.read_value(os.create_input_stream(), type());
  }

  public static AtlasCmdServer extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "AtlasCmdServer");
    return _type;
  }

  public static String id()
  {
    return "IDL:com/novell/managewise/maps/cmdserver/AtlasCmdServer:1.0";
  }

}
