/*
 * Marshals an AtlasRemoteUserException to and from CORBA streams and Any values. write emits the
 * repository id, then the thrown exception, the completion status and the wide-string reason, and
 * read checks the id and reads the fields back in that same order. insert and extract go through
 * write and read using the TypeCode from type(), which is built on first use and cached.
 */
package com.novell.managewise.maps.atlasexceptions.CorbaException;

abstract public class AtlasRemoteUserExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException that)
  {
    // The repository id goes first so that read can refuse a stream holding some other type.
    out.write_string(id());
    out.write_estruct(that.thrownException, "java.lang.Exception");
    out.write_estruct(that.status, "org.omg.CORBA.CompletionStatus");
    out.write_wstring(that.reason);
  }
  public static void insert(org.omg.CORBA.Any any, com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    // Copies the marshalled bytes into the Any, tagged with type(), so that a later extract passes
    // its TypeCode check.
    any.read_value(out.create_input_stream(), type());
  }
  public static com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException read(org.omg.CORBA.portable.InputStream in)
  {
    // The leading string is consumed before the comparison, so on a mismatch the stream has
    // already moved past it when MARSHAL is thrown.
    if (!in.read_string().equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException that = new  com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException();
    // Fields are read in exactly the order write emits them; reordering either side breaks the
    // wire format.
    that.thrownException = (Exception)in.read_estruct("java.lang.Exception");
    that.status = (org.omg.CORBA.CompletionStatus)in.read_estruct("org.omg.CORBA.CompletionStatus");
    that.reason = in.read_wstring();
    return that;
  }
  public static com.novell.managewise.maps.atlasexceptions.CorbaException.AtlasRemoteUserException extract(org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode equals type() is accepted, and BAD_TYPECODE is thrown before
    // anything is read.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    // The TypeCode is built on the first call and kept in the static field; its member order
    // thrownException, status, reason matches write and read.
    if (_type == null) {
	  _type = _orb().create_exception_tc(id(), "AtlasRemoteUserException", new org.omg.CORBA.StructMember[]{
          new org.omg.CORBA.StructMember("thrownException",  _orb().create_estruct_tc("IDL:java/lang/Exception:1.0", "Exception", null, new  org.omg.CORBA.StructMember[]{
          }), null),
          new org.omg.CORBA.StructMember("status",  org.omg.CORBA.CompletionStatusHelper.type(), null),
          new org.omg.CORBA.StructMember("reason",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
        });
    }
	return _type;
  }
  public static String id()
  {
    return "IDL:com/novell/managewise/maps/atlasexceptions/CorbaException/AtlasRemoteUserException:1.0";
  }
}
