/*
 * Marshals NodeInformation as seven wide strings in a fixed order, with networkAddress first and
 * subnetMask last. read, write and the member list in type all share that order. Because all seven
 * members are the same kind, a mismatch in order would not fail: the value would decode quietly
 * with strings in the wrong fields. type caches its TypeCode in a static field on first call, and
 * insert and extract use it to tag an Any and to check one before reading.
 */
package com.novell.managewise.databaseObjectEditor;

public abstract class NodeInformationHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init (  );
  }

  public static void insert (org.omg.CORBA.Any any, NodeInformation s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream ();
    NodeInformationHelper.write (os, s);
    any.read_value (os.create_input_stream (), type ());
  } // insert

  public static NodeInformation extract (org.omg.CORBA.Any any)
  {
    // An Any of any other type raises BAD_TYPECODE here rather than being read as seven strings.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (any.create_input_stream ());
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      // Members 0 to 6 mirror the stream order of write, and the names given here are the ones an
      // Any's type reports for each member.
      org.omg.CORBA.StructMember _fields[] = new org.omg.CORBA.StructMember[7];

      _fields[0] = new org.omg.CORBA.StructMember ( "networkAddress",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[1] = new org.omg.CORBA.StructMember ( "macAddress",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[2] = new org.omg.CORBA.StructMember ( "networkNumber",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[3] = new org.omg.CORBA.StructMember ( "interfaceType",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[4] = new org.omg.CORBA.StructMember ( "interfaceSpeed",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[5] = new org.omg.CORBA.StructMember ( "networkType",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[6] = new org.omg.CORBA.StructMember ( "subnetMask",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _type = _orb ().create_struct_tc ( NodeInformationHelper.id (),
        "NodeInformation",
        _fields );
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:com/novell/managewise/databaseObjectEditor/NodeInformation:1.0";
  }   

  public static NodeInformation read (org.omg.CORBA.portable.InputStream istream)
  {
    NodeInformation s = new NodeInformation ();
    // Each read_wstring consumes the next string that write emitted, so a stream written as
    // address, MAC, number, type, speed, network type and mask rebuilds the same fields only
    // because both sides step through the seven members in identical order.
    s.networkAddress = istream.read_wstring ();
    s.macAddress = istream.read_wstring ();
    s.networkNumber = istream.read_wstring ();
    s.interfaceType = istream.read_wstring ();
    s.interfaceSpeed = istream.read_wstring ();
    s.networkType = istream.read_wstring ();
    s.subnetMask = istream.read_wstring ();
    return s;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, NodeInformation s)
  {
    ostream.write_wstring (s.networkAddress);
    ostream.write_wstring (s.macAddress);
    ostream.write_wstring (s.networkNumber);
    ostream.write_wstring (s.interfaceType);
    ostream.write_wstring (s.interfaceSpeed);
    ostream.write_wstring (s.networkType);
    ostream.write_wstring (s.subnetMask);
  } // write

} // class NodeInformationHelper
