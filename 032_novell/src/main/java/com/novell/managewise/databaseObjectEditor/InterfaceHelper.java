/*
 * Marshals the Interface type, a named alias of an unbounded sequence of InterfaceInfo, which
 * appears in Java as a plain array. write emits the array length as a long and then each element
 * through InterfaceInfoHelper, and read reverses those steps. type builds the alias TypeCode once
 * and caches it; insert and extract wrap write and read for Any values.
 */
package com.novell.managewise.databaseObjectEditor;

public abstract class InterfaceHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init (  );
  }

  public static void insert (org.omg.CORBA.Any any, InterfaceInfo[] s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream ();
    InterfaceHelper.write (os, s);
    any.read_value (os.create_input_stream (), type ());
  } // insert

  public static InterfaceInfo[] extract (org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (any.create_input_stream ());
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      org.omg.CORBA.TypeCode _sequence = _orb().create_sequence_tc(0, InterfaceInfoHelper.type());
      _type =  _orb().create_alias_tc(InterfaceHelper.id (), "Interface", _sequence);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:com/novell/managewise/databaseObjectEditor/Interface:1.0";
  }   

  public static InterfaceInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    InterfaceInfo value[] = null;
    int len;
    // The leading long sets the array length: a count of 0 yields an empty array, and a count of 2
    // makes the loop read exactly two InterfaceInfo structs in turn.
    len = istream.read_long();
    value = new InterfaceInfo [len];

    for (int i=0; i<value.length; i++)
      value[i] = InterfaceInfoHelper.read (istream);

    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, InterfaceInfo[] s)
  {
    // The count must precede the elements, because read sizes its array from this value before
    // decoding any element.
    ostream.write_long(s.length);
    for (int i=0; i<s.length; i++)
      InterfaceInfoHelper.write (ostream, s[i]);

  } // write

} // class InterfaceHelper
