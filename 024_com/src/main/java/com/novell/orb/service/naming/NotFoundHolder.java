/*
 * Holds a NotFound value for CORBA out and inout parameters, handing reading, writing and its type
 * code to NotFoundHelper; the no-argument constructor leaves value null until _read fills it.
 */
package com.novell.orb.service.naming;

/**
 * A holder class for the NotFound exception.
 */
 
public final class NotFoundHolder implements org.omg.CORBA.portable.Streamable
{
    public NotFound value;
    
    public NotFoundHolder()
    {
    } // ctor
    
    public NotFoundHolder( NotFound value )
    {
        this.value = value;
    } // ctor
    
    public void _read( org.omg.CORBA.portable.InputStream istream )
    {
        value = NotFoundHelper.read( istream );
    } // _read
    
    public void _write( org.omg.CORBA.portable.OutputStream ostream )
    {
        NotFoundHelper.write( ostream, value );
    } // _write
    
    public org.omg.CORBA.TypeCode _type()
    {
        return NotFoundHelper.type();
    } // _type
}
