package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * Thrown when an object definition refers to objects that are unknown or ambiguous.
 */
public class InvalidObjectException extends DataModelConfigurationException
{
    /**
     * @param message The object name and what is wrong with it.
     */
    public InvalidObjectException(String message)
    {
        super(message);
    }

    /**
     * @param message The object name and what is wrong with it.
     * @param cause   The cause of the exception.
     */
    public InvalidObjectException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
