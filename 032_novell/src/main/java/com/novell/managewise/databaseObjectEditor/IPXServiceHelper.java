/*
 * Marshals IPXService, a struct holding one int array, to and from CORBA streams and Any
 * containers. read and write share one layout: a long count followed by that many longs, so the
 * two must stay in step. insert and extract go through write and read, tagging or checking the Any
 * with the TypeCode that type builds once and caches in a static field.
 */
package com.novell.managewise.databaseObjectEditor;

public abstract class IPXServiceHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init (  );
  }
  public static IPXService read (org.omg.CORBA.portable.InputStream _in)
  {
    IPXService _result = new IPXService();
    // The length prefix sizes the array, so a stream holding 3 then 7, 8, 9 yields service {7, 8,
    // 9}.
    int _length = _in.read_long();
    _result.service = new int[_length];
    for (int _o = 0; _o < _result.service.length; ++_o)
      _result.service[_o] = _in.read_long();
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream _out, IPXService _s)
  {
    _out.write_long(_s.service.length);
    for (int _o = 0; _o < _s.service.length; ++_o)
      _out.write_long(_s.service[_o]);
  }
  public static void insert (org.omg.CORBA.Any _a, IPXService _s)
  {
    org.omg.CORBA.portable.OutputStream _out = _a.create_output_stream (  );
    IPXServiceHelper.write (_out, _s);
    _a.read_value (_out.create_input_stream (  ), IPXServiceHelper.type (  ));
  }
  public static IPXService extract (org.omg.CORBA.Any _a)
  {
    // An Any holding any other type raises BAD_TYPECODE here instead of being misread as a
    // sequence of longs.
    if (! _a.type (  ).equal (IPXServiceHelper.type (  )))
      throw new org.omg.CORBA.BAD_TYPECODE (  );
    org.omg.CORBA.portable.InputStream _in = _a.create_input_stream (  );
    return IPXServiceHelper.read (_in);
  }
  public static org.omg.CORBA.TypeCode type (  )
  {
    if (_type == null )
      {
        org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [1];
        // The single member is an unbounded sequence (bound 0) of long, which matches the
        // count-then-elements layout of read and write.
        _members[0] = new org.omg.CORBA.StructMember ( "service", _orb (  ).create_sequence_tc ( 0, _orb (  ).get_primitive_tc (org.omg.CORBA.TCKind.tk_long) ), null);
        _type = _orb (  ).create_struct_tc ( IPXServiceHelper.id (  ), "IPXService", _members );
      }
    return _type;
  }
  public static String id (  )
  {
    return "IDL:com/novell/managewise/databaseObjectEditor/IPXService:1.0";
  }
}
