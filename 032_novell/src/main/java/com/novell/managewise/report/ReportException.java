package com.novell.managewise.report;

/**
* This is the exception class for the functions of the report package.
*/
public class ReportException extends Exception
{

   /**
   * The original or "Root cause" exception for which this exception is being
   * thrown.
   */
    private Exception rootCause;
           
    /**
     * Create this ReportException with a message
     * @param message - Human readable description of this exception.
     */
     public ReportException ( String message ) {
        // rootCause stays null with this constructor.
        super(message);
    }

    /**
     * Create this ReportException with a message and a root cause.
     * @param message - Human readable description of this exception.
     * @param rootCause - Exception that caused this exception to
     * be thrown.
     */
     public ReportException (String message, Exception rootCause) {
        super(message);
        // A null rootCause behaves as if none was given.
        this.rootCause= rootCause;
    }
    
    /** 
     * Get the root cause of this exception
     * @return the exception that caused this exception to be thrown.
     */
    public Exception getRootCause(){
        // Null when the one-argument constructor was used.
        return rootCause;
    }  
    
    /**
     * Returns a detailed message for this exception.
     *
     * @return Human readable description of this exception.
     */
     public String getMessage()
    {
        // A message "CORBA Error : X" with a cause message "timeout" gives "CORBA Error : X
        // RootCause: timeout". A cause with no message adds "RootCause: null".
        return (rootCause != null)? super.getMessage()+" RootCause: "
                +rootCause.getMessage() : super.getMessage();
    }
    
}
