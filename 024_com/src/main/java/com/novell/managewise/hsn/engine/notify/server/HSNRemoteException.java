/*
 * A CORBA user exception that carries an optional reason text and an optional underlying Java
 * exception, which getMessage joins into one report string.
 */
package com.novell.managewise.hsn.engine.notify.server;

import org.omg.CORBA.UserException;

public class HSNRemoteException extends UserException
{
    protected String reason;

    protected java.lang.Exception rootCause;

    public HSNRemoteException()
    {
        super();
    }

    public HSNRemoteException(String reason)
    {
        super();
        this.reason = reason;
    }

    public HSNRemoteException(String reason, java.lang.Exception rootCause)
    {
        super();
        this.reason = reason;
        this.rootCause = rootCause;
    }

    public Exception getRootCause() {
    	return rootCause;
    }
    
    /**
     * Returns "No Message" whenever reason is null, even if rootCause is set; with reason
     * "timeout" and a cause whose message is "x", it returns "timeout RootCause: x".
     */
    public String getMessage() {
    	if (reason != null) {
    	  if (rootCause != null) {
    		return (reason + " RootCause: " + rootCause.getMessage());  
    	  } else
    		return reason;
    	} else
    	  return "No Message";
    }
};
