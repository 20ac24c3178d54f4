/*
 * Converts generic CORBA object references into NamingServiceInterface references and moves them
 * through streams and Any values. bind asks the ORB for a reference by this repository id and then
 * narrows it. read narrows whatever reference a stream holds. insert fills an Any by way of write
 * and tags it with type(). extract checks the Any's type code before reading. type() builds the
 * interface type code on its first call and caches it in a static field that all callers share.
 */
package com.novell.orb.service.naming;

/**
* The class implements bind(), extract() , insert(), read(), write(),
* narrow() methods for NamingServiceInterface.
*/  

public abstract class NamingServiceInterfaceHelper {

    public static NamingServiceInterface narrow( org.omg.CORBA.Object ptr ) {

        // The public form always passes false, so a foreign reference must pass a remote _is_a
        // check before it is wrapped.
        return narrow( ptr, false );
    }

    /**
     * A null reference gives null, and an object that already implements the interface is returned
     * as is. Any other reference is wrapped in a new stub, and both the stub and its _this()
     * result take over the delegate of ptr, so calls go through the same underlying reference.
     */
    private static NamingServiceInterface narrow( org.omg.CORBA.Object ptr,
                                                  boolean is_a )  {

        if ( ptr == null )
            return null;

        if ( ptr instanceof NamingServiceInterface )
            return ( NamingServiceInterface )ptr;

        // bind and read pass true and skip the _is_a round trip; bind has already asked the ORB
        // for this exact id.
        if ( ! is_a && ! ptr._is_a( id() ))
            return null;

        _st_NamingServiceInterface stubobj = new _st_NamingServiceInterface();

        stubobj
            ._set_delegate(((org.omg.CORBA.portable.ObjectImpl)ptr)
                           ._get_delegate() );

        ((org.omg.CORBA.portable.ObjectImpl)stubobj._this())
            ._set_delegate(((org.omg.CORBA.portable.ObjectImpl)ptr)
                           ._get_delegate() );

        return stubobj._this();
    }

    public static NamingServiceInterface bind( org.omg.CORBA.ORB orb ) {
        return bind( orb, null, null, null );
    }

    public static NamingServiceInterface bind( org.omg.CORBA.ORB orb,
                                               String service ) {
        return bind( orb, service, null, null );
    }

    public static NamingServiceInterface bind( org.omg.CORBA.ORB orb,
                                               String service,
                                               String host,
                                               org.omg.CORBA.BindOptions options ) {

        // The shorter overloads pass null for service, host and options straight through to
        // orb.bind.
        org.omg.CORBA.Object ptr = orb.bind( id(), service, host, options );
        return narrow( ptr, true );
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static NamingServiceInterface read( org.omg.CORBA.portable.InputStream istream ) {
        return narrow( istream.read_Object(), true );
    }

    public static void write( org.omg.CORBA.portable.OutputStream ostream,
                              NamingServiceInterface value ) {
        ostream.write_Object( value );
    }

    public static void insert( org.omg.CORBA.Any any, NamingServiceInterface s ) {
        org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
        write( ostream, s );
        any.read_value( ostream.create_input_stream(), type() );
    }

    public static NamingServiceInterface extract( org.omg.CORBA.Any any ) {
        // A type code mismatch throws BAD_TYPECODE rather than trying to read a reference of the
        // wrong type.
        if ( !any.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }

    private static org.omg.CORBA.TypeCode _type;
    public static org.omg.CORBA.TypeCode type( ) {
        if ( _type == null )
            _type = _orb().create_interface_tc( id(), "NamingServiceInterface" );
        return _type;
    }

    public static String id() {
        return "IDL:novell.com/com/novell/orb/service/naming/NamingServiceInterface:1.0";
    }
}
