/*
 * Marshals AtlasViewAdapter values to and from CORBA streams and Any values. Unlike the exception
 * helpers, write and read hand the whole object to the stream's estruct calls by class name, and
 * no repository id is written or checked. insert and extract go through write and read, and type()
 * lazily builds a cached struct TypeCode of eleven members, some of which take their TypeCodes
 * from the point, dimension and wallpaper helpers.
 */
package com.novell.managewise.maps.atlasview;

abstract public class AtlasViewAdapterHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, com.novell.managewise.maps.atlasview.AtlasViewAdapter that)
  {
    // The object goes out as one estruct keyed by its class name, and read must use the same name
    // to get it back.
    out.write_estruct(that, "com.novell.managewise.maps.atlasview.AtlasViewAdapter");
  }
  public static void insert(org.omg.CORBA.Any any, com.novell.managewise.maps.atlasview.AtlasViewAdapter that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    // The marshalled bytes are tagged with type(), so extract on this Any passes the TypeCode
    // comparison.
    any.read_value(out.create_input_stream(), type());
  }
  public static com.novell.managewise.maps.atlasview.AtlasViewAdapter read(org.omg.CORBA.portable.InputStream in)
  {
    return (com.novell.managewise.maps.atlasview.AtlasViewAdapter)in.read_estruct("com.novell.managewise.maps.atlasview.AtlasViewAdapter");
  }
  public static com.novell.managewise.maps.atlasview.AtlasViewAdapter extract(org.omg.CORBA.Any any)
  {
    // An Any holding any other TypeCode is rejected with BAD_TYPECODE.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
	  // size and viewSize share the dimension TypeCode; under the standard Java mapping
	  // tk_longlong is long, tk_long is int and tk_wstring is String.
	  _type = _orb().create_estruct_tc(id(), "AtlasViewAdapter", null, new org.omg.CORBA.StructMember[]{
          new org.omg.CORBA.StructMember("location",  com.novell.managewise.maps.atlasview.AtlasViewPointHelper.type(), null),
          new org.omg.CORBA.StructMember("size",  com.novell.managewise.maps.atlasview.AtlasViewDimensionHelper.type(), null),
          new org.omg.CORBA.StructMember("viewSize",  com.novell.managewise.maps.atlasview.AtlasViewDimensionHelper.type(), null),
          new org.omg.CORBA.StructMember("viewWallpaper",  com.novell.managewise.maps.atlasview.AtlasViewWallpaperHelper.type(), null),
          new org.omg.CORBA.StructMember("modified",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null),
          new org.omg.CORBA.StructMember("isContainer",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null),
          new org.omg.CORBA.StructMember("objectId",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null),
          new org.omg.CORBA.StructMember("logicalElementId",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null),
          new org.omg.CORBA.StructMember("name",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
          new org.omg.CORBA.StructMember("type",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
          new org.omg.CORBA.StructMember("subType",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
        });
    }
	return _type;
  }
  public static String id()
  {
    return "IDL:com/novell/managewise/maps/atlasview/AtlasViewAdapter:1.0";
  }
}
