/*
 * Marshals ReturnResult as a CORBA struct. write emits errorCode and the two counts as longs, then
 * the labels, the column types and the cell grid through their vector helpers, and read rebuilds a
 * new ReturnResult in that same order. insert and extract carry the struct inside an Any. type()
 * gives the matching six-member struct TypeCode, which is built on first use and then cached.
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

abstract public class ReturnResultHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult read(InputStream is)
    {
        com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult result =
                    new com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult();
        // Reads must follow write's order exactly, since the stream has no field names; reading
        // the three longs in another order would put errorCode, column count and row count into
        // the wrong fields.
        result.errorCode = is.read_long();
        result.numOfColumns = is.read_long();
        result.numOfRows = is.read_long();
        result.colLabels = stringvecHelper.read(is);
        result.colTypes = longvecHelper.read(is);        
        result.data = stringdblvecHelper.read(is);
        return result;
    }

    public static void write(OutputStream os, com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult val)
    {
        // For a result with 3 columns and 2 rows, the stream starts with errorCode, 3 and 2,
        // followed by the labels, the column types and the grid exactly as held in the arrays.
        os.write_long(val.errorCode);
        os.write_long(val.numOfColumns);
        os.write_long(val.numOfRows);
        stringvecHelper.write(os, val.colLabels);
	longvecHelper.write (os, val.colTypes);
        stringdblvecHelper.write(os, val.data);
    }

    public static void insert(Any a, com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult val)
    {
        OutputStream os = a.create_output_stream();
        write(os, val);
        // The Any re-reads the bytes by type(), so the member kinds and order there must agree
        // with write.
        a.read_value(os.create_input_stream(), type());
    }

    public static com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult extract(Any a)
    {
        // An Any whose TypeCode is not equal to type() throws BAD_TYPECODE instead of being read.
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return (read(a.create_input_stream()));
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            StructMember[] members = new StructMember[6];

            members[0] = new StructMember("errorCode",
                    _orb().get_primitive_tc(TCKind.tk_long),
                    null);

            members[1] = new StructMember("numOfColumns",
                    _orb().get_primitive_tc(TCKind.tk_long),
                    null);

            members[2] = new StructMember("numOfRows",
                    _orb().get_primitive_tc(TCKind.tk_long),
                    null);
            
            members[3] = new StructMember("colLabels",
                    _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)),
                    null);

            members[4] = new StructMember("colTypes",
                    _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)),
                    null);

            // data is an unbounded sequence of unbounded sequences of wide strings, matching the
            // two-level String[][] field.
            members[5] = new StructMember("data",
                    _orb().create_sequence_tc
                        (0, _orb().create_sequence_tc
                         (0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring))),
                     null);

            _type = _orb().create_struct_tc(id(), "ReturnResult", members);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/novell/managewise/unifiedview/ExecObject/ReturnResult:1.0";
    }
}
