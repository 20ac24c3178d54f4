/*
 * Marshals InterfaceCompleteInfo by handing each member to that member's own helper. write emits
 * if1 and then b, and read rebuilds them in the same order, so reordering either side breaks
 * decoding. type composes a struct TypeCode from the two members' TypeCodes and caches it in a
 * static field on its first call. insert and extract wrap write and read for Any values, and
 * extract rejects an Any whose TypeCode differs.
 */
package com.novell.managewise.databaseObjectEditor;

public abstract class InterfaceCompleteInfoHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init (  );
  }

  public static void insert (org.omg.CORBA.Any any, InterfaceCompleteInfo s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream ();
    InterfaceCompleteInfoHelper.write (os, s);
    any.read_value (os.create_input_stream (), type ());
  } // insert

  public static InterfaceCompleteInfo extract (org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (any.create_input_stream ());
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      // The member order listed here must match the order in which read and write handle the
      // stream, if1 first and b second.
      org.omg.CORBA.StructMember _fields[] = new org.omg.CORBA.StructMember[2];

      _fields[0] = new org.omg.CORBA.StructMember ( "if1",
        InterfaceInfoHelper.type (),
        null );
      _fields[1] = new org.omg.CORBA.StructMember ( "b",
        ProtocolBindingHelper.type (),
        null );
      _type = _orb ().create_struct_tc ( InterfaceCompleteInfoHelper.id (),
        "InterfaceCompleteInfo",
        _fields );
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:com/novell/managewise/databaseObjectEditor/InterfaceCompleteInfo:1.0";
  }   

  public static InterfaceCompleteInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    InterfaceCompleteInfo s = new InterfaceCompleteInfo ();
    // Each nested helper consumes exactly its own member's bytes, which leaves the stream
    // positioned at the start of b.
    s.if1 = InterfaceInfoHelper.read (istream);
    s.b = ProtocolBindingHelper.read (istream);
    return s;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, InterfaceCompleteInfo s)
  {
    InterfaceInfoHelper.write (ostream, s.if1);
    ProtocolBindingHelper.write (ostream, s.b);
  } // write

} // class InterfaceCompleteInfoHelper
