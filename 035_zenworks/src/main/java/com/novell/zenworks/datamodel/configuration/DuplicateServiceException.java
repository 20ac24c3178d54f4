package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * Thrown when two plugins declare a service of the same name.
 */
public class DuplicateServiceException extends DataModelConfigurationException
{
    /**
     * @param serviceName The name declared twice.
     */
    public DuplicateServiceException(String serviceName)
    {
        super(serviceName);
    }
}
