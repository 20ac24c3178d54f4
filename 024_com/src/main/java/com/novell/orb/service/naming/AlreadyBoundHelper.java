/*
 * Marshals the member-less AlreadyBound exception for CORBA streams and Any values. write emits
 * only the repository id and read checks it. insert and extract pass through those two methods.
 * type lazily builds the exception TypeCode that both Any paths and the holder rely on.
 */
package com.novell.orb.service.naming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class AlreadyBoundHelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static AlreadyBound read( InputStream in )
    {
        // The id string leads the encoding; any other value means the stream holds a different
        // type, so MARSHAL is raised.
        if ( !in.read_string().equals( id() ) )
        {
            throw new MARSHAL( "Mismached repository id" );
        }

        return new AlreadyBound();
    }

    public static void write( OutputStream out,
                              AlreadyBound v )
    {        
        out.write_string( id() );
    }

    public static void insert( Any a, AlreadyBound v )
    {
        OutputStream out = a.create_output_stream();

        write( out, v );

        // Reads the just-written bytes back into the Any along with the TypeCode, so the type
        // check in extract will later match.
        a.read_value( out.create_input_stream(), type() );
    }

    public static AlreadyBound extract( Any a )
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
            // No members, so the TypeCode describes an exception whose encoding is just its id.
            StructMember[] members = new StructMember[0];

            _type = _orb().create_exception_tc(
                id(), "AlreadyBound", members
            );
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:novell.com/com/novell/orb/service/naming/AlreadyBound:1.0";
    }
}
