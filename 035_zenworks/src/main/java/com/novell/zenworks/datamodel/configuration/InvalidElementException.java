package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * Thrown when a configuration element holds a child element it does not allow.
 */
public class InvalidElementException extends DataModelConfigurationException
{
    /**
     * @param elementName The name of the element that is not allowed.
     */
    public InvalidElementException(String elementName)
    {
        super(elementName);
    }
}
