/*
 * Marshals MakeAndModel as two wide strings, manufacturer and then model, and read and write share
 * that order. type builds and caches the struct TypeCode, listing its members in the same order.
 * insert encodes the value into the Any and retags it with that TypeCode; extract decodes only
 * after checking that the Any carries the same TypeCode, and raises BAD_TYPECODE otherwise.
 */
package com.novell.managewise.databaseObjectEditor;

public abstract class MakeAndModelHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init (  );
  }

  public static void insert (org.omg.CORBA.Any any, MakeAndModel s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream ();
    MakeAndModelHelper.write (os, s);
    any.read_value (os.create_input_stream (), type ());
  } // insert

  public static MakeAndModel extract (org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (any.create_input_stream ());
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      org.omg.CORBA.StructMember _fields[] = new org.omg.CORBA.StructMember[2];

      _fields[0] = new org.omg.CORBA.StructMember ( "manufacturer",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[1] = new org.omg.CORBA.StructMember ( "model",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _type = _orb ().create_struct_tc ( MakeAndModelHelper.id (),
        "MakeAndModel",
        _fields );
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:com/novell/managewise/databaseObjectEditor/MakeAndModel:1.0";
  }   

  public static MakeAndModel read (org.omg.CORBA.portable.InputStream istream)
  {
    MakeAndModel s = new MakeAndModel ();
    // Order matters because both fields are wide strings: swapping these two reads would still
    // decode without error, but with manufacturer and model exchanged.
    s.manufacturer = istream.read_wstring ();
    s.model = istream.read_wstring ();
    return s;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MakeAndModel s)
  {
    ostream.write_wstring (s.manufacturer);
    ostream.write_wstring (s.model);
  } // write

} // class MakeAndModelHelper
