/*
 * Marshals the NotFound exception. write emits the repository id and then the name as a wide
 * string, and read expects that same order. insert and extract route through write and read using
 * an Any. type() builds and caches an exception type code with one wide-string member, name.
 */
package com.novell.orb.service.naming;

/**
 * The class implements extract(), insert(), read(), write()
 * methods for the NotFound exception.
 */

public abstract class NotFoundHelper
{
    
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
    
    public static NotFound read( org.omg.CORBA.portable.InputStream istream )
    {
        // The leading id is checked before anything else is read, so a stream carrying a different
        // exception fails with MARSHAL instead of being misread.
        if (!istream.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        
        NotFound value = new NotFound();
        value.name = istream.read_wstring();
        return value;        
        
    }   // read
        
    public static void write(  org.omg.CORBA.portable.OutputStream ostream, NotFound value )
    {
        ostream.write_string( id() );
        ostream.write_wstring( value.name );
    }  // write
    
    public static void insert( org.omg.CORBA.Any any, NotFound s ) {
        org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
        write( ostream, s );
        any.read_value( ostream.create_input_stream(), type() );
    }  // insert
    
    public static NotFound extract( org.omg.CORBA.Any any ) {
        if ( !any.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }   // extract
        
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type( ) {
        if ( _type == null )
        {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
            // The member kind is tk_wstring to match the write_wstring and read_wstring calls used
            // for name.
            members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ), null );
            _type = _orb().create_exception_tc( id(), "NotFound", members );
        }  // if
        return _type;
        
    }  // type
    
    public static String id() {
        return "IDL:novell.com/com/novell/orb/service/naming/NotFound:1.0";
    } // id

} // class NotFoundHelper
