/*
 * Marshals Profile values for CORBA. read and write pass the object through the stream's estruct
 * calls, keyed by Profile's Java class name. insert writes the value into an Any and reads it back
 * there with the type code. extract rejects an Any whose type code differs. type builds the struct
 * type code on first use and caches it; the nested ProfileType member reuses ProfileTypeHelper's
 * type code.
 */
package com.novell.managewise.report;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.OutputStream;

public abstract class ProfileHelper {

  private static org.omg.CORBA.TypeCode _type;

  /**
   * Called for each type code lookup; ORB.init() with no arguments returns the process-wide
   * singleton ORB.
   */
  private static ORB _orb() {
    return ORB.init();
  }

  public static Profile read (org.omg.CORBA.portable.InputStream istream) {
                return (Profile)istream.read_estruct
                                (Profile.class.getName());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream,
                            Profile value)
  {
    ostream.write_estruct (value, Profile.class.getName());
  }

  public static void insert (org.omg.CORBA.Any any, Profile value)
  {
    OutputStream out = any.create_output_stream();
    write (out, value);
    any.read_value( out.create_input_stream(), type());
  }

  public static Profile extract (org.omg.CORBA.Any any) {
    // Anything other than a Profile struct type code fails with BAD_TYPECODE before the stream is
    // read.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type () {
    // Built on the first call and cached in _type, so later calls return the same TypeCode object.
    if (_type == null) {
      
      StructMember[] members = new StructMember[6];

      // The member names match Profile's fields; the Java long m_id maps to the 64-bit
      // tk_longlong.
      members[0] = new StructMember ("m_id", 
        _orb().get_primitive_tc (TCKind.tk_longlong), null);
      
      members[1] = new StructMember ("m_publishDirectory", 
        _orb().get_primitive_tc (TCKind.tk_string), null);
      
      members[2] = new StructMember ("m_name", 
        _orb().get_primitive_tc (TCKind.tk_string), null);
      
      members[3] = new StructMember ("m_profileType", 
        ProfileTypeHelper.type (), null);
      
      members[4] = new StructMember ("m_editable", 
        _orb().get_primitive_tc (TCKind.tk_boolean), null);
      
      members[5] = new StructMember ("m_changeFlag", 
        _orb().get_primitive_tc (TCKind.tk_boolean), null);

      _type = _orb().create_estruct_tc (id(),"Profile", null, members );
    }
    return _type;
  }

  public static String id() {
    // The repository id used both for the struct type code and for type identity checks.
    return "IDL:com/novell/managewise/report/Profile:1.0";
  }
}
