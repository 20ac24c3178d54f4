/*
 * Marshals ProfileType values for CORBA in the same way as the Profile helper: estruct read and
 * write keyed by the Java class name, Any insertion through a round trip over a stream, and
 * extraction guarded by a type code check. The cached type code has three members matching
 * ProfileType's id, name and class name. The transient profile class field is not among them.
 */
package com.novell.managewise.report;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.OutputStream;

abstract public class ProfileTypeHelper
{

    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static ProfileType read (org.omg.CORBA.portable.InputStream istream) {
                return (ProfileType)istream.read_estruct
                                (ProfileType.class.getName());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream,
                              ProfileType value)
    {
        ostream.write_estruct (value, ProfileType.class.getName());
    }

    public static void insert (org.omg.CORBA.Any any, 
                               ProfileType value)
    {
        OutputStream out = any.create_output_stream();
        write (out, value);
        any.read_value( out.create_input_stream(), type());
    }

    public static ProfileType extract (org.omg.CORBA.Any any) {
        // A mismatched type code raises BAD_TYPECODE instead of attempting to read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type () {
        // Created lazily and cached; ProfileHelper also calls this to type its nested
        // m_profileType member.
        if (_type == null) {

            StructMember[] members = new StructMember[3];
      
            members[0] = new StructMember ("m_id", 
                                           _orb().get_primitive_tc (TCKind.tk_longlong), null);
        
            members[1] = new StructMember ("m_name", 
                                           _orb().get_primitive_tc (TCKind.tk_string), null);
            
            members[2] = new StructMember ("m_profileClassName", 
                                           _orb().get_primitive_tc (TCKind.tk_string), null);

            _type = _orb().create_estruct_tc (id(), "ProfileType", null, members );
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/novell/managewise/report/ProfileType:1.0";
    }
}
