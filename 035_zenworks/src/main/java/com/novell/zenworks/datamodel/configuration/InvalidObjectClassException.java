package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * An exception thrown by DataModelConfiguration if an object class is
 * invalid for some reason, like the class name was not found.
 */
public class InvalidObjectClassException extends DataModelConfigurationException
{
	/**
	 * Constructs a new InvalidObjectClassException.
	 */
    public InvalidObjectClassException()
    {
        super();
    }

	/**
	 * Constructs a new InvalidObjectClassException.
	 * 
	 * @param message The exception message.
	 */
    public InvalidObjectClassException(String message)
    {
        super(message);
    }

	/**
	 * Constructs a new InvalidObjectClassException.
	 * 
	 * @param message The exception message.
	 * @param cause The cause of the exception.
	 */
    public InvalidObjectClassException(String message, Throwable cause)
    {
        super(message, cause);
    }

	/**
	 * Constructs a new InvalidObjectClassException.
	 * 
	 * @param cause The cause of this exception.
	 */
    public InvalidObjectClassException(Throwable cause)
    {
        super(cause);
    }

    public InvalidObjectClassException(String clss, String message)
    {
        // Example: clss "Foo" and message "not found" give "Foo: not found". A bare null second
        // argument is ambiguous with the Throwable overload and needs a cast.
        super(clss + ": " + message);
    }
    
    public InvalidObjectClassException(String clss, String message, Throwable cause)
    {
        super(clss + ": " + message, cause);
    }
}
