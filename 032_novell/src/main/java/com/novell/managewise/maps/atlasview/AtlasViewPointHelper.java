package com.novell.managewise.maps.atlasview;

abstract public class AtlasViewPointHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, com.novell.managewise.maps.atlasview.AtlasViewPoint that)
  {
    out.write_estruct(that, "com.novell.managewise.maps.atlasview.AtlasViewPoint");
  }
  public static void insert(org.omg.CORBA.Any any, com.novell.managewise.maps.atlasview.AtlasViewPoint that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  public static com.novell.managewise.maps.atlasview.AtlasViewPoint read(org.omg.CORBA.portable.InputStream in)
  {
    return (com.novell.managewise.maps.atlasview.AtlasViewPoint)in.read_estruct("com.novell.managewise.maps.atlasview.AtlasViewPoint");
  }
  public static com.novell.managewise.maps.atlasview.AtlasViewPoint extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
	  _type = _orb().create_estruct_tc(id(), "AtlasViewPoint", null, new org.omg.CORBA.StructMember[]{
          new org.omg.CORBA.StructMember("x",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
          new org.omg.CORBA.StructMember("y",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
        });
    }
	return _type;
  }
  public static String id()
  {
    return "IDL:com/novell/managewise/maps/atlasview/AtlasViewPoint:1.0";
  }
}
