package com.novell.zenworks.datamodel.exceptions;

/**
 * Thrown if the user is not a user in the specified directory
 * @internal
 */
public class InvalidUserContextException extends DataModelUsageException
{
    /**
     * Constructs an instance of this exception class.
     */
    public InvalidUserContextException()
    {
        // Public constructors always report code 76.
        super(76);
    }

    /**
     * Constructs an instance of this exception class that contains the
     * specified detail message.
     * @param message the detail message.
     */
    public InvalidUserContextException(String message)
    {
        super(76, message);
    }

    /**
     * Constructs an instance of this exception class that contains the
     * specified detail message and a reference to an exception that caused
     * the data model exception to be raised.
     * @param message the detail message.
     * @param cause the exception that caused the data model exception to be raised.
     */
    public InvalidUserContextException(String message, Throwable cause)
    {
        super(76, message, cause);
    }

    /**
     * Constructs an instance of this exception class that contains a
     * reference to an exception that caused the data model exception to be
     * raised.
     * @param cause the exception that caused the data model exception to be raised.
     */
    public InvalidUserContextException(Throwable cause)
    {
        super(76, cause);
    }

    /**
     * Protected constructors let subclasses report their own code. Those subclasses stay catchable
     * as InvalidUserContextException and as DataModelUsageException.
     */
    protected InvalidUserContextException(int zenErrorCode)
    {
        super(zenErrorCode);
    }

    protected InvalidUserContextException(int zenErrorCode, Throwable cause)
    {
        super(zenErrorCode, cause);
    }

    protected InvalidUserContextException(int zenErrorCode, String message)
    {
        super(zenErrorCode, message);
    }

    protected InvalidUserContextException(int zenErrorCode, String message, Throwable cause)
    {
        super(zenErrorCode, message, cause);
    }
}
