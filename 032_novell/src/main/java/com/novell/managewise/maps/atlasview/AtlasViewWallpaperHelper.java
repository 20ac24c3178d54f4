package com.novell.managewise.maps.atlasview;

abstract public class AtlasViewWallpaperHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, com.novell.managewise.maps.atlasview.AtlasViewWallpaper that)
  {
    out.write_estruct(that, "com.novell.managewise.maps.atlasview.AtlasViewWallpaper");
  }
  public static void insert(org.omg.CORBA.Any any, com.novell.managewise.maps.atlasview.AtlasViewWallpaper that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  public static com.novell.managewise.maps.atlasview.AtlasViewWallpaper read(org.omg.CORBA.portable.InputStream in)
  {
    return (com.novell.managewise.maps.atlasview.AtlasViewWallpaper)in.read_estruct("com.novell.managewise.maps.atlasview.AtlasViewWallpaper");
  }
  public static com.novell.managewise.maps.atlasview.AtlasViewWallpaper extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
	  _type = _orb().create_estruct_tc(id(), "AtlasViewWallpaper", null, new org.omg.CORBA.StructMember[]{
          new org.omg.CORBA.StructMember("fileName",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
        });
    }
	return _type;
  }
  public static String id()
  {
    return "IDL:com/novell/managewise/maps/atlasview/AtlasViewWallpaper:1.0";
  }
}
