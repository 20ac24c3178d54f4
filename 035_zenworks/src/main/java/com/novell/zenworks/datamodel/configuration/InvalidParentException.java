package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * Thrown when a default folder names a parent folder that no definition holds.
 */
public class InvalidParentException extends DataModelConfigurationException
{
    /**
     * @param path       The path of the folder.
     * @param parentName The parent folder name that is unknown.
     */
    public InvalidParentException(String path, String parentName)
    {
        super(path + ": unknown parent folder: " + parentName);
    }
}
