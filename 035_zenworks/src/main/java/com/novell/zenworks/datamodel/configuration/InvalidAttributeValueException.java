package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * Thrown when a configuration attribute has a value that cannot be used.
 */
public class InvalidAttributeValueException extends DataModelConfigurationException
{
    /**
     * @param message What is wrong with the value.
     * @param cause   The cause of the exception.
     */
    public InvalidAttributeValueException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * @param attrName The attribute name.
     * @param value    The value that was given.
     */
    public InvalidAttributeValueException(String attrName, String value)
    {
        super("Invalid value for attribute " + attrName + ": " + value);
    }

    /**
     * @param attrName The attribute name.
     * @param value    The value that was given.
     * @param cause    The cause of the exception.
     */
    public InvalidAttributeValueException(String attrName, String value, Throwable cause)
    {
        super("Invalid value for attribute " + attrName + ": " + value, cause);
    }
}
