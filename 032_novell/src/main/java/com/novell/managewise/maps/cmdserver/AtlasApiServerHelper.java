package com.novell.managewise.maps.cmdserver;

import org.omg.CORBA.TypeCode;

/**
* IDL:com/novell/managewise/maps/cmdserver/AtlasApiServer:1.0
*/
public abstract class AtlasApiServerHelper
{
  private static TypeCode _type;

  public static AtlasApiServer narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static AtlasApiServer narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof AtlasApiServer)
      return (AtlasApiServer)obj;
    if (!is_a && !obj._is_a(id()))
      return null;

    _st_AtlasApiServer result = new _st_AtlasApiServer();
    ((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate( ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate() );
    return result._this();
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static AtlasApiServer read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, AtlasApiServer value)
  {
    ostream.write_Object(value);
  }

  public static void insert(org.omg.CORBA.Any any, AtlasApiServer s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, s);
    any.read_value(os.create_input_stream(), type());
  }

  public static AtlasApiServer extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "AtlasApiServer");
    return _type;
  }

  public static String id()
  {
    return "IDL:com/novell/managewise/maps/cmdserver/AtlasApiServer:1.0";
  }

}
