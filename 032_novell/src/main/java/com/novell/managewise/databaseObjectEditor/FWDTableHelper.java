/*
 * Converts the FWDTable struct to and from CORBA streams and Any values, and supplies its TypeCode
 * and repository id. read and write handle the three fields in one fixed order: portNumber,
 * status, macAddress. type() lists the members in that same order, so all three must change
 * together.
 */
package com.novell.managewise.databaseObjectEditor;

// This is the table to represent the forwarding information.
abstract public class FWDTableHelper
{
  /**
   * Null until the first type() call builds it; later calls return this same TypeCode.
   */
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static FWDTable read (org.omg.CORBA.portable.InputStream istream)
  {
    com.novell.managewise.databaseObjectEditor.FWDTable value = new com.novell.managewise.databaseObjectEditor.FWDTable ();
    // Fields are read in exactly the order write emits them; a mismatch would shift every later
    // value.
    value.portNumber = istream.read_long ();
    value.status = istream.read_long ();
    value.macAddress = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, FWDTable value)
  {
    ostream.write_long (value.portNumber);
    ostream.write_long (value.status);
    ostream.write_wstring (value.macAddress);
  }

  public static void insert (org.omg.CORBA.Any any, FWDTable s)
  {
    org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream ();
    write (ostream, s);
    // Copies the marshalled bytes back into the Any together with the struct TypeCode, which is
    // what extract later compares.
    any.read_value (ostream.create_input_stream (), type ());
  }

  public static FWDTable extract (org.omg.CORBA.Any any)
  {
    // An Any holding any other type is refused with BAD_TYPECODE instead of being misread.
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
        "portNumber",
        _tcOf_members0,
        null);
      _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[1] = new org.omg.CORBA.StructMember (
        "status",
        _tcOf_members0,
        null);
      _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[2] = new org.omg.CORBA.StructMember (
        "macAddress",
        _tcOf_members0,
        null);
      // Combines the id() repository id, the name "FWDTable" and the three members: two tk_long,
      // then one tk_wstring.
      _type = _orb().create_struct_tc (FWDTableHelper.id (), "FWDTable", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:com/novell/managewise/databaseObjectEditor/FWDTable:1.0";
  }

}
