package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * Thrown when a configuration element carries an attribute it does not allow.
 */
public class InvalidAttributeException extends DataModelConfigurationException
{
    /**
     * @param message The attribute name, or what is wrong with the attributes.
     */
    public InvalidAttributeException(String message)
    {
        super(message);
    }
}
