/*
 * Exception type for database information errors during configuration. Each of its four
 * constructors passes its arguments unchanged to the matching ConfigureException constructor, so
 * message and cause handling stay in the superclass.
 */
package com.novell.zenworks.core.configure;

public class DatabaseInfoException extends ConfigureException {
	    
    /**
     * Constructor
     */
    public DatabaseInfoException() 
    {
    	super();
    }

    /**
     * Constructor
     */
    public DatabaseInfoException(Exception in_exception) 
    {
        super(in_exception);
    }

    /**
     * Constructor
     */
    public DatabaseInfoException(String in_message) 
    {
        super(in_message);
    }

    /**
     * Constructor
     */
    public DatabaseInfoException(String in_message, Exception in_exception) 
    {
        super(in_message, in_exception);
    }
    
}
