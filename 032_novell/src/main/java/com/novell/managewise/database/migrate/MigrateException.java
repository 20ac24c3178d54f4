/*
 * Checked exception for migration failures, optionally carrying the underlying exception.
 */
package com.novell.managewise.database.migrate;

public class MigrateException extends Exception
{
    private Exception rootCause;
    public MigrateException() 
    {
        super();
    }
    
    public MigrateException(String s) 
    {
        super(s);
    }
    
    public MigrateException(String s, Exception e) 
    {
        // The cause is kept only in rootCause; getCause stays null.
        super(s);
        rootCause = e; 
    }
    
    public Exception getRootCause() 
    {
        return rootCause;
    }

}
