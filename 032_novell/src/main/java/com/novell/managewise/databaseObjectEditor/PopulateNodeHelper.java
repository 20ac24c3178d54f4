/*
 * Turns generic CORBA object references into PopulateNode references and marshals them. narrow
 * returns an object that already implements PopulateNode unchanged, and otherwise wraps the
 * reference's delegate in a _st_PopulateNode stub. The public form of narrow first asks the remote
 * object whether it supports this interface's ID. bind asks the ORB to locate an object by that ID
 * and then narrows the result without that check, as read also does for references taken from a
 * stream. type caches an interface TypeCode, which insert and extract use.
 */
package com.novell.managewise.databaseObjectEditor;

public abstract class PopulateNodeHelper
{
  private static org.omg.CORBA.TypeCode _type;
  public static PopulateNode narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  private static PopulateNode narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference narrows to null instead of raising an error.
    if (obj == null)
      return null;
    if (obj instanceof PopulateNode)
      return (PopulateNode)obj;

    // When is_a is true the remote _is_a call is skipped, and both bind and read pass true. When
    // it is false, a reference that does not report this ID yields null rather than an exception.
    if (!is_a && !obj._is_a (id ()))
      return null;

    // wrap the remote reference in a stub sharing the same delegate
    _st_PopulateNode stub = new _st_PopulateNode();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub._this();
  } // narrow

  public static PopulateNode bind (org.omg.CORBA.ORB orb)
  {
    return bind (orb, null, null, null);
  } // bind

  public static PopulateNode bind (org.omg.CORBA.ORB orb, String _host)
  {
    return bind (orb, _host, null, null);
  } // bind

  public static PopulateNode bind (org.omg.CORBA.ORB orb, String _host, String _os, org.omg.CORBA.BindOptions _bindOptions)
  {
    org.omg.CORBA.Object object = orb.bind (id (), _host, _os, _bindOptions);
    return narrow (object, true);
  } // bind

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init (  );
  }

  public static PopulateNode read (org.omg.CORBA.portable.InputStream istream)
  {
    return PopulateNodeHelper.narrow (istream.read_Object (), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PopulateNode value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  } // write

  public static void insert (org.omg.CORBA.Any any, PopulateNode s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream ();
    PopulateNodeHelper.write (os, s);
    any.read_value (os.create_input_stream (), type ());
  } // insert

  public static PopulateNode extract (org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (any.create_input_stream ());
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      _type = _orb().create_interface_tc(PopulateNodeHelper.id (), "PopulateNode");
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:com/novell/managewise/databaseObjectEditor/PopulateNode:1.0";
  }   

} // class PopulateNodeHelper
