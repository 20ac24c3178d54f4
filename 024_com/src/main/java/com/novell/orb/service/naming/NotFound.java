/*
 * User exception carrying the name that was not found; toString renders it by inserting this
 * exception into an Any created from a default ORB.
 */
package com.novell.orb.service.naming;

/**
 * Exception NotFound
 */
 
public final class NotFound extends org.omg.CORBA.UserException
{

    public String name;

    public NotFound()
    {
    } // ctor
  
    public NotFound( String name )
    {
        this.name = name;
    } // ctor

    public String toString() { 
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        NotFoundHelper.insert( any, this );
        return any.toString();
    }    
}
