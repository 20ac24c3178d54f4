package com.novell.managewise.report;

import org.omg.CORBA.UserException;

/**
* IDL:com/novell/managewise/report/RemoteReportException:1.0
*/
public class RemoteReportException extends UserException
{
  
    // The original or "Root cause" exception 
    // for which this exception is being thrown.
    Exception rootCause;
  
    /**
     * Package-private; the helper creates an empty instance, then fills rootCause from the stream.
     */
    RemoteReportException()
    {
    }

    /** Don't construct from Strings, we want a rootCause */
    public RemoteReportException(String data ) {
    }
    

    /**
    * Remote Version of this exception
    * @param message - Human readable description of this exception.
    * @param rootCause - Exception that caused this exception to be thrown.
    */
    public RemoteReportException(
        String message, ReportException rootCause)
    {
        super(message);
        this.rootCause= rootCause;
    }
    
    /** 
     * Get the root cause of this exception
     * @return the exception that caused this exception to be thrown.
     */
    public ReportException getRootCause(){
        // Callers expect a ReportException here. The helper reads rootCause back as a plain
        // Exception, so any mismatch surfaces at this cast.
        return (ReportException)rootCause;
    }  
    
    /**
    * Returns a detailed message for this exception.
    *
    * @return Human readable description of this exception.
    */
     public String getMessage()
    {
        // The root cause's message is appended only when a root cause is present.
        return (rootCause != null)? super.getMessage()+" RootCause: "
                +rootCause.getMessage() : super.getMessage();
    }
  
  
}
