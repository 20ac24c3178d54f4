package com.novell.orb.service.naming;

public interface NamingServiceInterface extends org.omg.CORBA.Object
{
    /**
     * Bind a CORBA object to a String.  Binding a String to an object means
     * that you can resolve the String to the object.
     *
     * @param name A String representation of the object.  This usually
     * would be an IDL format String - for example:<BR>
     * "IDL:yourdomain.com/yourpackage/yourclass.yourinterface:1.0"
     *
     * @param obj An instance of the object represented by the
     * <code>name</code> String.
     *
     * @exception AlreadyBound If there is already an object bound against
     * <code>name</code>, then this exception is thrown.
     */

    public void bind( String name, org.omg.CORBA.Object obj )
        throws AlreadyBound, InvalidObject;

    /**
     * Bind the specified object to the specified String. This is similar to 
     * <code>bind</code> except this will always succeed 
     * (assuming the passed-in parameters are available), whether an object 
     * is already bound to the specified String or not. 
     *
     * @param name A String representation of the object.  This usually
     * would be an IDL format String - for example:<BR>
     * "IDL:yourdomain.com/yourpackage/yourclass.yourinterface:1.0"
     *
     * @param obj An instance of the object represented by the
     * <code>name</code> String.
     */

    public void rebind( String name, org.omg.CORBA.Object obj )
        throws InvalidObject;

    /**
     * Unbind the name from its current object, effectively removing it
     * from the clutches of the Naming Service.
     *
     * @param name A String representation of the object.  This usually
     * would be an IDL format String - for example:<BR>
     * "IDL:yourdomain.com/yourpackage/yourclass.yourinterface:1.0"
     *
     * @exception NotFound If there is no object bound to the <code>name</code>
     * when this method is called, then this exception is thrown.
     */

    public void unbind( String name ) throws NotFound;

    /**
     * Using the name, get a hold of the object that has this name
     * bound against it.
     *
     * @param name A String representation of the object.  This usually
     * would be an IDL format String - for example:<BR>
     * "IDL:yourdomain.com/yourpackage/yourclass.yourinterface:1.0"
     *
     * @return An <code>org.omg.CORBA.Object</code> type that represents
     * the object bound against this name.
     *
     * @exception NotFound If there is no object bound to the <code>name</code>
     * when this method is called, then this exception is thrown.
     */

    public org.omg.CORBA.Object resolve( String name ) throws NotFound;

    /**
     * Find the bound names that start with the given text.
     *
     * @param matchName an inexact name used for matching.
     *
     * @return A String array that contains all the keys whose names
     * match <code>matchName</code>. If no match is found, this array
     * will have zero elements.
     */

    public String[] find( String matchName );


    /**
     * Gets the status of the Naming Service. The method returns all
     * the Names registered into the service.
     */

    public String status();

    /**
     * Exits the naming service.
     */
    public void exit();
};
