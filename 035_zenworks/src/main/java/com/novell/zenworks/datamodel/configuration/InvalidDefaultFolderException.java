package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * An exception thrown by DataModelConfiguration if a default folder definition is
 * invalid for some reason, like the object name was not found.
 */
public class InvalidDefaultFolderException extends DataModelConfigurationException
{
	/**
	 * Constructs a new InvalidDefaultFolderException.
	 */
    public InvalidDefaultFolderException()
    {
        // Also the base of DuplicateDefaultFolderException, so catching this type covers
        // duplicates too. Order catch blocks subclass first when they need different handling.
        super();
    }

	/**
	 * Constructs a new InvalidDefaultFolderException.
	 * 
	 * @param message The exception message.
	 */
    public InvalidDefaultFolderException(String message)
    {
        super(message);
    }

	/**
	 * Constructs a new InvalidDefaultFolderException.
	 * 
	 * @param message The exception message.
	 * @param cause The cause of the exception.
	 */
    public InvalidDefaultFolderException(String message, Throwable cause)
    {
        super(message, cause);
    }

	/**
	 * Constructs a new InvalidDefaultFolderException.
	 * 
	 * @param cause The cause of this exception.
	 */
    public InvalidDefaultFolderException(Throwable cause)
    {
        super(cause);
    }

}
