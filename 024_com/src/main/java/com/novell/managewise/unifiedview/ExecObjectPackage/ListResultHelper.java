/*
 * Marshals ListResult: write puts errorCode as a CORBA long and then the list through
 * stringvecHelper, and read takes them back in the same order into a new ListResult. insert and
 * extract wrap this in an Any. type() describes the same two members as a struct TypeCode, which
 * is built once and then cached.
 */
package com.novell.managewise.unifiedview.ExecObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ListResultHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static com.novell.managewise.unifiedview.ExecObjectPackage.ListResult read(InputStream is)
    {
        com.novell.managewise.unifiedview.ExecObjectPackage.ListResult result =
                    new com.novell.managewise.unifiedview.ExecObjectPackage.ListResult();
        // The stream carries no field names, so reads must follow write's order exactly: the long
        // first, then the string vector.
        result.errorCode = is.read_long();
        result.list = stringvecHelper.read(is);
        return result;
    }

    public static void write(OutputStream os,
            com.novell.managewise.unifiedview.ExecObjectPackage.ListResult val)
    {
        os.write_long(val.errorCode);
        stringvecHelper.write(os, val.list);
    }

    public static void insert(Any a,
            com.novell.managewise.unifiedview.ExecObjectPackage.ListResult val)
    {
        OutputStream os = a.create_output_stream();
        write(os, val);
        // read_value interprets the bytes just written by this TypeCode, so the member order and
        // kinds in type() must match what write emits.
        a.read_value(os.create_input_stream(), type());
    }

    public static com.novell.managewise.unifiedview.ExecObjectPackage.ListResult extract(Any a)
    {
        // An Any whose TypeCode is not equal to type() throws BAD_TYPECODE before any bytes are
        // read.
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return (read(a.create_input_stream()));
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            StructMember[] members = new StructMember[2];

            members[0] = new StructMember("errorCode", _orb()
                    .get_primitive_tc(TCKind.tk_long), null);
            // The list member is an unbounded (bound 0) sequence of wide strings.
            members[1] = new StructMember("list", _orb()
                    .create_sequence_tc(
                            0,
                            _orb().get_primitive_tc(
                                    org.omg.CORBA.TCKind.tk_wstring)), null);
            _type =
                    _orb().create_struct_tc(id(), "ListResult", members);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/novell/managewise/unifiedview/ExecObject/ListResult:1.0";
    }
}
