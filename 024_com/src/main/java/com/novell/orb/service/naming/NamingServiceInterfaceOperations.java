/*
 * Declares the naming service operations: binding, rebinding, unbinding and resolving names to
 * object references, finding names, reporting status and exiting.
 */
package com.novell.orb.service.naming;

/**
 * interface NamingServiceInterfaceOperations
 */ 
 
public interface NamingServiceInterfaceOperations
{    
    void bind( String name, org.omg.CORBA.Object obj ) throws AlreadyBound, InvalidObject;
    void rebind( String name, org.omg.CORBA.Object obj )throws InvalidObject;
    void unbind( String name ) throws NotFound;
    org.omg.CORBA.Object resolve( String name ) throws NotFound;
    String[] find( String name );
    String status();    
    void exit();

}// interface NamingServiceInterfaceOperations
