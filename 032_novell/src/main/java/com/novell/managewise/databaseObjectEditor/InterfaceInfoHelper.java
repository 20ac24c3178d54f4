/*
 * Marshals InterfaceInfo as seven members in a fixed order: ifIndex as a long, four wide strings,
 * opStatus as a long, then sysDesc as a wide string. read, write and the member list built in type
 * all follow this order, and changing one without the others places decoded values in the wrong
 * fields. type caches its TypeCode in a static field on first call. insert writes the value and
 * reloads it into the Any under that TypeCode, while extract checks the TypeCode before reading.
 */
package com.novell.managewise.databaseObjectEditor;

public abstract class InterfaceInfoHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init (  );
  }

  public static void insert (org.omg.CORBA.Any any, InterfaceInfo s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream ();
    InterfaceInfoHelper.write (os, s);
    any.read_value (os.create_input_stream (), type ());
  } // insert

  public static InterfaceInfo extract (org.omg.CORBA.Any any)
  {
    // An Any holding any other type raises BAD_TYPECODE before any bytes are read.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read (any.create_input_stream ());
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) 
    {
      // Seven members, indexed 0 to 6, appear in the same sequence as the stream layout of read
      // and write.
      org.omg.CORBA.StructMember _fields[] = new org.omg.CORBA.StructMember[7];

      _fields[0] = new org.omg.CORBA.StructMember ( "ifIndex",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
        null);
      _fields[1] = new org.omg.CORBA.StructMember ( "ifType",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[2] = new org.omg.CORBA.StructMember ( "macAddress",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[3] = new org.omg.CORBA.StructMember ( "interfaceMTU",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[4] = new org.omg.CORBA.StructMember ( "ifSpeed",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _fields[5] = new org.omg.CORBA.StructMember ( "opStatus",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
        null);
      _fields[6] = new org.omg.CORBA.StructMember ( "sysDesc",
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _type = _orb ().create_struct_tc ( InterfaceInfoHelper.id (),
        "InterfaceInfo",
        _fields );
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:com/novell/managewise/databaseObjectEditor/InterfaceInfo:1.0";
  }   

  public static InterfaceInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    InterfaceInfo s = new InterfaceInfo ();
    // These reads must mirror write exactly: the long for ifIndex comes first, and the long for
    // opStatus sits between ifSpeed and sysDesc.
    s.ifIndex = istream.read_long ();
    s.ifType = istream.read_wstring ();
    s.macAddress = istream.read_wstring ();
    s.interfaceMTU = istream.read_wstring ();
    s.ifSpeed = istream.read_wstring ();
    s.opStatus = istream.read_long ();
    s.sysDesc = istream.read_wstring ();
    return s;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, InterfaceInfo s)
  {
    ostream.write_long (s.ifIndex);
    ostream.write_wstring (s.ifType);
    ostream.write_wstring (s.macAddress);
    ostream.write_wstring (s.interfaceMTU);
    ostream.write_wstring (s.ifSpeed);
    ostream.write_long (s.opStatus);
    ostream.write_wstring (s.sysDesc);
  } // write

} // class InterfaceInfoHelper
