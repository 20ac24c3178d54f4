/*
 * Turns generic CORBA object references into EditUnnumberedLink references and marshals them.
 * narrow returns null for null input, or for an object whose remote type does not match id() when
 * the check is made. Otherwise it returns an existing EditUnnumberedLink as is, or wraps the
 * reference's delegate in a new _st_EditUnnumberedLink. bind and read skip the remote check.
 * insert and extract go through write and read, using the interface TypeCode cached in _type.
 */
package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class EditUnnumberedLinkHelper
{
  public static EditUnnumberedLink narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  // When is_a is true the remote type check is skipped.
  private static EditUnnumberedLink narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof EditUnnumberedLink)
      return (EditUnnumberedLink)obj;
    else if (!is_a && !obj._is_a (id ()))
      return null;
    else
    {
      _st_EditUnnumberedLink stub = new _st_EditUnnumberedLink ();
      // The source reference's delegate is set both on the stub and on the object that
      // stub._this() returns, and that object is what callers receive.
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      return stub._this();
    }
  }

  public static EditUnnumberedLink bind (ORB orb)
  {
    return bind (orb, null, null, null);
  }

  public static EditUnnumberedLink bind (ORB orb, String name)
  {
    return bind (orb, name, null, null);
  }

  public static EditUnnumberedLink bind (ORB orb, String name, String host, BindOptions block)
  {
    // The bound reference is narrowed with the type check skipped. A null from bind gives null.
    return narrow (orb.bind (id (), name, host, block), true);
  }

  private static ORB _orb ()
  {
    return ORB.init();
  }

  public static EditUnnumberedLink read (InputStream istream)
  {
    return narrow (istream.read_Object (), true);
  }

  public static void write (OutputStream ostream, EditUnnumberedLink value)
  {
    ostream.write_Object ( value);
  }

  public static void insert (Any a, EditUnnumberedLink that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static EditUnnumberedLink extract (Any a)
  {
    // An Any that holds a different TypeCode raises BAD_TYPECODE instead of being read as an
    // object reference.
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static TypeCode _type;
  public static TypeCode type ()
  {
    // The interface TypeCode is created on the first call and reused after that.
    if (_type == null)
      _type = 
           _orb().create_interface_tc(EditUnnumberedLinkHelper.id(),
                                           "EditUnnumberedLink");
    return _type;
  }

  public static String id()
  {
    return "IDL:com/novell/managewise/databaseObjectEditor/EditUnnumberedLink:1.0";
  }
}
