/*
 * Usage exception that sets no error code itself: each constructor hands only the message and
 * cause to DataModelUsageException, so the code is whatever that class's matching constructor
 * assigns.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class InvalidVariableNameException extends DataModelUsageException
{
    public InvalidVariableNameException()
    {
        super();
    }

    public InvalidVariableNameException(String message)
    {
        super(message);
    }

    public InvalidVariableNameException(Throwable cause)
    {
        super(cause);
    }

    public InvalidVariableNameException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
