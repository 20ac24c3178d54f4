/*
 * Converts generic CORBA object references into RemoteCatalog references and carries them through
 * CORBA streams and Any values. The public narrow, every bind overload and read all end in the
 * private narrow, which returns a reference unchanged if it already is a RemoteCatalog and
 * otherwise wraps its delegate in a stub. insert and extract check against type(), which is built
 * on first use from id() and cached in the static field.
 */
package com.novell.managewise.report;

import org.omg.CORBA.TypeCode;

/**
* IDL:com/novell/managewise/report/RemoteCatalog:1.0
*/
public abstract class RemoteCatalogHelper
{
  private static TypeCode _type;

  public static RemoteCatalog narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * With is_a false the remote _is_a check runs, so the public narrow returns null for a reference
   * of another interface; bind and read pass true and skip that check.
   */
  private static RemoteCatalog narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof RemoteCatalog)
      return (RemoteCatalog)obj;
    if (!is_a && !obj._is_a(id()))
      return null;

    // The new stub and the object its _this() returns both receive the incoming reference's
    // delegate, so calls on the returned reference go through the same connection.
    _st_RemoteCatalog result = new _st_RemoteCatalog();
    ((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate( ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate() );
    // the object returned by _this() gets the same delegate
    ((org.omg.CORBA.portable.ObjectImpl)result._this())._set_delegate( ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate() );
    return result._this();
  }

  public static RemoteCatalog bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static RemoteCatalog bind(org.omg.CORBA.ORB orb, String objName)
  {
    return bind(orb, objName, null, null);
  }

  public static RemoteCatalog bind(org.omg.CORBA.ORB orb, String objName, String hostName, org.omg.CORBA.BindOptions options)
  {
    return narrow(orb.bind(id(), objName, hostName, options), true);
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static RemoteCatalog read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, RemoteCatalog value)
  {
    ostream.write_Object(value);
  }

  public static void insert(org.omg.CORBA.Any any, RemoteCatalog s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, s);
    // The value is written to a scratch stream and read back into the Any with this interface's
    // type code, so the Any holds both data and type.
    any.read_value(os.create_input_stream(), type());
  }

  public static RemoteCatalog extract(org.omg.CORBA.Any any)
  {
    // A different type code raises BAD_TYPECODE instead of returning null.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "RemoteCatalog");
    return _type;
  }

  public static String id()
  {
    return "IDL:com/novell/managewise/report/RemoteCatalog:1.0";
  }

}
