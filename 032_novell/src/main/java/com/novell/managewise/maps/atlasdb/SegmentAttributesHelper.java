/*
 * Converts SegmentAttributes values to and from CORBA streams and Any containers, and describes
 * them with a struct TypeCode that is built on first use from seven named members. insert and
 * extract both go through write and read, and both use type() to label or check the Any.
 */
package com.novell.managewise.maps.atlasdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class SegmentAttributesHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static SegmentAttributes read(InputStream istream)
  {
    return (SegmentAttributes)istream.read_estruct("com.novell.managewise.maps.atlasdb.SegmentAttributes");
  }
  public static void write(OutputStream _out, SegmentAttributes s)
  {
    _out.write_estruct(s,"com.novell.managewise.maps.atlasdb.SegmentAttributes");
  }
  /**
   * Marshals the value into the Any's own output stream, then loads that stream back into the Any
   * tagged with type(), so the Any carries both the data and its TypeCode.
   */
  public static void insert(org.omg.CORBA.Any any, SegmentAttributes s)
  {
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  public static SegmentAttributes extract(org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode differs from type() is rejected with BAD_TYPECODE before anything is
    // read.
    if(!any.type().equal(type())) throw new BAD_TYPECODE(); return read(any.create_input_stream());
  }
  public static TypeCode type()
  {
    // Built once on the first call and cached in _type; the seven members mirror the
    // SegmentAttributes fields in declaration order, and a sequence bound of 0 means unbounded.
    if(_type == null)
    {
      StructMember members[] = new StructMember[7];
      members[0] = new StructMember("sObjectName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[1] = new StructMember("sIPAddress", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
      members[2] = new StructMember("sIPXAddress", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
      members[3] = new StructMember("sMediaType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[4] = new StructMember("ipNetworkAddresses", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
      members[5] = new StructMember("ipxNetworkAddresses", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
      members[6] = new StructMember("isUnnumberedLink", _orb().get_primitive_tc(TCKind.tk_boolean), null);
      _type = _orb().create_estruct_tc(id(), "SegmentAttributes", null, members);
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:com/novell/managewise/maps/atlasdb/SegmentAttributes:1.0";
  }
}
