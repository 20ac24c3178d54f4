/*
 * Marshals a String array as an unbounded CORBA sequence of wide strings, aliased as BindnameSeq.
 * write emits the element count as a long, then each element as a wstring, and read follows the
 * same order. insert and extract move values through an Any by way of those two methods, and type
 * caches the alias TypeCode.
 */
package com.novell.orb.service.naming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class BindnameSeqHelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static String[] read( InputStream in )
    {
        // The count comes first; for example a stream holding 2, "A", "B" yields a two-element
        // array, and a count of 0 yields an empty one.
        int len  = in.read_long();
        String []array = new String[len];

        for ( int i = 0; i < len; i++ )
        {
            array[i] = in.read_wstring();
        }

        return array;
    }

    public static void write( OutputStream out, String[] that )
    {
        out.write_long( that.length );

        for ( int i = 0; i < that.length; i++ )
        {
            out.write_wstring( that[i] );
        }
    }

    public static void insert( Any a, String[] that )
    {
        OutputStream out = a.create_output_stream();

        write( out, that );

        // The TypeCode set here is what extract later compares against type(), so the two must
        // agree.
        a.read_value( out.create_input_stream(), type() );
    }

    public static String[] extract( Any a )
    {
        if ( !a.type().equal( type() ) )
        {
            throw new BAD_TYPECODE();
        }

        return read( a.create_input_stream() );
    }

    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if ( _type == null )
        {
            // A bound of 0 makes the sequence unbounded, so any array length is accepted.
            TypeCode seq = _orb().create_sequence_tc(
                0,
                _orb().get_primitive_tc(
                    TCKind.tk_wstring
                )
            );

            _type = _orb().create_alias_tc( id(), "BindnameSeq", seq );
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:novell.com/com/novell/orb/service/naming/BindnameSeq:1.0";
    }
}
