package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static CORBA support for DBOESwitch references: narrowing, binding, stream marshalling and
 * conversion to and from Any.
 */
public abstract class DBOESwitchHelper
{
  public static DBOESwitch narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * When is_a is true the remote type check is skipped.
  */
  private static DBOESwitch narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference narrows to null, and an object that already implements DBOESwitch is
    // returned as is, with no remote call.
    if (obj == null)
      return null;
    else if (obj instanceof DBOESwitch)
      return (DBOESwitch)obj;
    else if (!is_a && !obj._is_a(id()))
      return null;
    else
    {
      _st_DBOESwitch stub = new _st_DBOESwitch();
      // The new stub and its _this() share the delegate of the incoming reference, so calls reach
      // the same remote object.
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub._this();
    }
  }

  /**
   * 
	 * @param orb a <code>ORB</code>value
	 * @return a <code>DBOESwitch</code> value
  */
  public static DBOESwitch bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  /**
   * 
	 * @param orb a <code>ORB</code>value
	 * @param name a <code>String</code> value
	 * @return a <code>DBOESwitch</code> value
  */
  public static DBOESwitch bind(ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  /**
   * 
	 * @param orb a <code>ORB</code>value
	 * @param name a <code>String</code> value
	 * @param host a <code>String</code> value
	 * @param block a <code>BindOptions</code> value
	 * @return a <code>DBOESwitch</code> value
  */
  public static DBOESwitch bind(ORB orb, String name, String host, BindOptions block)
  {
    return narrow(orb.bind(id(), name, host, block), true);
  }

  /**
   * 
	 * @return a <code>ORB</code> value
  */
  private static ORB _orb()
  {
    return ORB.init();
  }

  /**
   * 
	 * @param istream a <code>InputStream</code>value
	 * @return a <code>DBOESwitch</code> value
  */
  public static DBOESwitch read(InputStream istream)
  {
    return narrow(istream.read_Object(), true);
  }

  /**
   * 
	 * @param ostream a <code>OutputStream</code> value
	 * @param value a <code>DBOESwitch</code> value
  */
  public static void write(OutputStream ostream, DBOESwitch value)
  {
    ostream.write_Object(value);
  }

  /**
   * 
	 * @param any a <code>Any</code>value
	 * @param value a <code>DBOESwitch</code> value
  */
  public static void insert(Any any, DBOESwitch value)
  {
    OutputStream out = any.create_output_stream();
    write(out, value);
    // The Any is given this type code along with the data, which is what extract later compares
    // against.
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * 
	 * @param any a <code>Any</code> value
	 * @return a <code>DBOESwitch</code> value
  */
  public static DBOESwitch extract(Any any)
  {
    // A mismatched type code throws BAD_TYPECODE instead of returning null.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  private static TypeCode _type;

  /**
   * 
	 * @return a <code>TypeCode</code> value
  */
  public static TypeCode type()
  {
    // The type code is built on the first call and reused after that.
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "DBOESwitch");
    return _type;
  }

  /**
   * 
	 * @return a <code>String</code> value
  */
  public static String id()
  {
    // The repository id used by the type check, bind and the type code; both ends must use the
    // same one.
    return "IDL:com/novell/managewise/databaseObjectEditor/DBOESwitch:1.0";
  }

}
