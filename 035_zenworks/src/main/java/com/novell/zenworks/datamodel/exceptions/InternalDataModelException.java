/*
 * Signals an internal data-model failure: the public constructors fix error code 1, while the
 * protected ones let subclasses pass their own code through StandardDataModelException. An
 * optional SQLException can be attached after construction with setRootSQLException, then read
 * back or searched by message text.
 */
package com.novell.zenworks.datamodel.exceptions;

import java.sql.SQLException;

/**
 * @internal
 */
public class InternalDataModelException extends StandardDataModelException 
{
	/**
	 * Stays null unless setRootSQLException is called, because no constructor sets it.
	 */
	private SQLException rootSQLException;
	
	public InternalDataModelException()
    {
        super(1);
    }

    public InternalDataModelException(String message)
    {
        super(1, message);
    }

    
    public InternalDataModelException(String message, Throwable cause)
    {
        super(1, message, cause);
    }

    public InternalDataModelException(Throwable cause)
    {
        super(1, cause);
    }

    /**
     * Protected so that subclasses can supply their own code in place of 1;
     * LockAcquisitionException passes 5 here.
     */
    protected InternalDataModelException(int zenErrorCode)
    {
        super(zenErrorCode);
    }

    protected InternalDataModelException(int zenErrorCode, Throwable cause)
    {
        super(zenErrorCode, cause);
    }

    protected InternalDataModelException(int zenErrorCode, String message)
    {
        super(zenErrorCode, message);
    }

    protected InternalDataModelException(int zenErrorCode, String message, Throwable cause)
    {
        super(zenErrorCode, message, cause);
    }	
    
    public void setRootSQLException(SQLException rootSQLException)
    {
    	this.rootSQLException = rootSQLException;
    }
    
    public SQLException getRootSQLException()
    {
    	return this.rootSQLException;    		
    }
    
    // Case-insensitive check whether the root SQL exception's message contains the given text.
    public boolean sqlExceptionContains(String string)
    {
    	// Returns false when no SQL exception is attached or its message is null. Both sides are
    	// lower-cased, so "Deadlock" matches a message containing "DEADLOCK". A null argument with
    	// a non-null message throws NullPointerException.
    	return rootSQLException != null && rootSQLException.getMessage() != null && rootSQLException.getMessage().toLowerCase().contains(string.toLowerCase());
    }
}
