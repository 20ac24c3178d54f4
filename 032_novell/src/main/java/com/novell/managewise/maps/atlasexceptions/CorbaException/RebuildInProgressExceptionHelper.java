/*
 * Marshals a RebuildInProgressException, whose only field is a wide-string message, to and from
 * CORBA streams and Any values. write puts the repository id before the message, and read checks
 * that id before rebuilding the object. insert and extract go through write and read, and type()
 * lazily builds the cached exception TypeCode.
 */
package com.novell.managewise.maps.atlasexceptions.CorbaException;

abstract public class RebuildInProgressExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, com.novell.managewise.maps.atlasexceptions.CorbaException.RebuildInProgressException that)
  {
    // The repository id is written ahead of the message so that read can detect a stream carrying
    // a different exception.
    out.write_string(id());
    out.write_wstring(that.message);
  }
  public static void insert(org.omg.CORBA.Any any, com.novell.managewise.maps.atlasexceptions.CorbaException.RebuildInProgressException that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    // Tags the copied bytes with type(), which is the TypeCode extract compares against.
    any.read_value(out.create_input_stream(), type());
  }
  public static com.novell.managewise.maps.atlasexceptions.CorbaException.RebuildInProgressException read(org.omg.CORBA.portable.InputStream in)
  {
    // A mismatched id raises MARSHAL, and no exception object is created.
    if (!in.read_string().equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    com.novell.managewise.maps.atlasexceptions.CorbaException.RebuildInProgressException that = new  com.novell.managewise.maps.atlasexceptions.CorbaException.RebuildInProgressException();
    that.message = in.read_wstring();
    return that;
  }
  public static com.novell.managewise.maps.atlasexceptions.CorbaException.RebuildInProgressException extract(org.omg.CORBA.Any any)
  {
    // Any other TypeCode raises BAD_TYPECODE before the stream is opened.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    // Built once and cached; the single wstring member lines up with the one field handled by
    // write and read.
    if (_type == null) {
	  _type = _orb().create_exception_tc(id(), "RebuildInProgressException", new org.omg.CORBA.StructMember[]{
          new org.omg.CORBA.StructMember("message",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
        });
    }
	return _type;
  }
  public static String id()
  {
    return "IDL:com/novell/managewise/maps/atlasexceptions/CorbaException/RebuildInProgressException:1.0";
  }
}
