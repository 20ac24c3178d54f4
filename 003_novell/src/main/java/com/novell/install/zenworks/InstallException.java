package com.novell.install.zenworks;

/**
 * Exception that gets thrown when there are
 * errors during Inventory Module installation.
 * This is a checked exception that gets
 * thrown with an error number and a message.
 */
public class InstallException extends Exception {

    /**
     * The Error Code 
     */
    private int errorCode = 0;


    /**
     * The Error Category (default 999 (unknown)) 
     */
    private int errorCategory = 999;

    /**
     * "Wrapped" parent exception class
     */
    private Exception rootException = null;


    /**
     * Constructs an <code>InstallException</code> with no message.
     */
    public InstallException() {
        super();
    }


    /**
     * Constructs an <code>InstallException</code> with a
     * specified detail message and errorCode.
     * The error category is derived from the error code.
     *
     * @param errorCode The error code associated with this exception.
     * @param msg A string with the error message.
     *
     * @see #InstallException(int, int, String)
     */
    public InstallException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
        // The category comes from InvInstallUtils.getErrorCategory and replaces the default of
        // 999.
        this.errorCategory = InvInstallUtils.getErrorCategory(errorCode);
	rootException = null;
    }

    /**
     * Constructs an <code>InstallException</code> with a
     * specified detail message, errorCode and errorCategory.
     *
     * @param errorCode The int error code associated.
     *
     * @param errorCategory The int error category associated.
     *
     * @param msg A detail message string.
     *
     * @see #InstallException(int, String)
     */
    public InstallException(int errorCode, 
			    int errorCategory, String msg) {
        super(msg);
        this.errorCode = errorCode;
        this.errorCategory = errorCategory;
	rootException = null;

    }

    /**
     * Constructs an <code>InstallException</code> with a
     * specified detail message that represents the exception
     * that was caught just prior to the execution of this
     * code.  This is a "wrapped" exception meaning it's also
     * useful for appending messages to a previously thrown
     * exception (similar to how exceptions are wrapped in JNDI)
     * 
     * @param e Exception that was just caught and is being wrapped by
     *          the InstallException class.
     *
     */
    public InstallException(Exception e) {
        // No message, code or category is set here, so getMessage is null, getErrorCode is 0 and
        // getErrorCategory is 999. The wrapped exception is kept only in rootException and is not
        // passed to super, so getCause() returns null; use getRootException.
        super();
        this.rootException = e;
    }


    /**
     * Constructs an <code>InstallException</code> with a
     * specified detail message that represents the exception
     * that was caught just prior to the execution of this
     * code.  This constructor includes the error code.
     * 
     * @param errorCode The int error code associated.
     * 
     * @param msg A detail message string, in addition to
     *        a preexisting exception's message.
     *
     * @param e Exception that was just caught and is being wrapped by
     *          the InstallException class.
     */
    public InstallException(int errorCode, String msg,
			    Exception e) {
        // msg becomes this exception's own message; the message of e is not merged into it.
        super(msg);
        this.errorCode = errorCode;
        this.errorCategory = InvInstallUtils.getErrorCategory(errorCode);
        this.rootException = e;
    }

    /**
     * Constructs an <code>InstallException</code> with a
     * specified detail message that represents the exception
     * that was caught just prior to the execution of this
     * code.  This constructor includes the error code and category.
     * 
     * @param errorCode The int error code associated.
     * 
     * @param errorCategory The int error category associated.
     * 
     * @param msg A detail message string, in addition to
     *        a preexisting exception's message.
     *
     * @param e Exception that was just caught and is being wrapped by
     *          the InstallException class.
     */
    public InstallException(int errorCode, 
			    int errorCategory, 
			    String msg, Exception e) {
        super(msg);
        this.errorCode = errorCode;
        this.errorCategory = errorCategory;
        this.rootException = e;

    }

    /**
     * Returns the error code set for this
     * exception, or 0 if not set.
     *
     * @return The error code that has been set for this exception.
     */
    public int getErrorCode() {
        return this.errorCode;
    }


    /**
     * Returns the error category set for this
     * exception, or 999 if not set.
     *
     * @return The error category that has been set for this exception.
     */
    public int getErrorCategory() {
        return this.errorCategory;
    }


    /**
     * Returns the parent exception set for this
     *
     * @return The parent exception that has been set for this exception.
     */
    public Exception getRootException() {
        // Null unless one of the wrapping constructors was used.
        return this.rootException;
    }


    /**
     * Test instance of InstallException class.
     *
     * @param args String array for the <code>main</code> method arguments.
     */
    public static void main(String[] args) {
        try {
            throw new InstallException(1000, "Message");
        }
        catch (InstallException e) {
            // Prints "1000 : Message", then the toString form of the exception.
            System.out.println("" + e.getErrorCode() + " : " + 
			       e.getMessage());
            System.out.println(e);
        }
    }	
}
