package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * Thrown when a configuration element lacks an attribute it needs.
 */
public class MissingAttributeException extends DataModelConfigurationException
{
    /**
     * @param attrName The name of the missing attribute.
     */
    public MissingAttributeException(String attrName)
    {
        super(attrName);
    }
}
