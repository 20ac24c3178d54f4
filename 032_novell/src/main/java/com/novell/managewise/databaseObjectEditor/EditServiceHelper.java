package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling, Any conversion and the type code for EditService.
 */
public abstract class EditServiceHelper
{
  private static String  _id = "IDL:com/novell/managewise/databaseObjectEditor/EditService:1.0";

  /**
   * 
	 * @param a a <code>Any</code>value
	 * @param that a <code>EditService</code> value
  */
  public static void insert (Any a, EditService that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * 
	 * @param a a <code>Any</code> value
	 * @return a <code>EditService</code> value
  */
  public static EditService extract (Any a)
  {
    // A mismatched type code throws BAD_TYPECODE.
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;

  /**
   * 
	 * @return a <code>TypeCode</code> value
  */
  public static TypeCode type ()
  {
    // The type code is built on the first call and reused after that.
    if (__typeCode == null)
    {
      // The member order and kinds must match read and write: a long long, then a wide string.
      __typeCode = ORB.init ().create_struct_tc (EditServiceHelper.id (), "EditService", new StructMember [] { new StructMember("logicalElementId", ORB.init().get_primitive_tc(TCKind.tk_longlong), null),
      new StructMember("serviceName", ORB.init().get_primitive_tc(TCKind.tk_wstring), null) }
);
    }
    return __typeCode;
  }

  /**
   * 
	 * @return a <code>String</code> value
  */
  public static String id ()
  {
    return _id;
  }

  /**
   * 
	 * @param istream a <code>InputStream</code> value
	 * @return a <code>EditService</code> value
  */
  public static EditService read (InputStream istream)
  {
    EditService value = new EditService ();
    // Fields are read in exactly the order write sends them; changing one side alone breaks
    // decoding.
    value.logicalElementId = istream.read_longlong ();
    value.serviceName = istream.read_wstring ();
    return value;
  }

  /**
   * 
	 * @param ostream a <code>OutputStream</code> value
	 * @param value a <code>EditService</code> value
  */
  public static void write (OutputStream ostream, EditService value)
  {
    ostream.write_longlong (value.logicalElementId);
    ostream.write_wstring (value.serviceName);
  }

}
