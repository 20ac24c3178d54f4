package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

/**
 * An exception thrown by DataModelConfiguration if an object definition is found
 * to already exist.
 */
public class DuplicateObjectDefinitionException extends
        DataModelConfigurationException
{
	/**
	 * Constructs a new DuplicateObjectDefinitionException.
	 */
    public DuplicateObjectDefinitionException()
    {
        // A direct subclass of DataModelConfigurationException and unrelated to the folder
        // exceptions. Each constructor passes its arguments to the base unchanged.
        super();
    }

	/**
	 * Constructs a new DuplicateObjectDefinitionException.
	 * 
	 * @param message The exception message.
	 */
    public DuplicateObjectDefinitionException(String message)
    {
        super(message);
    }

	/**
	 * Constructs a new DuplicateObjectDefinitionException.
	 * 
	 * @param message The exception message.
	 * @param cause The cause of the exception
	 */
    public DuplicateObjectDefinitionException(String message, Throwable cause)
    {
        super(message, cause);
    }

	/**
	 * Constructs a new DuplicateObjectDefinitionException.
	 * 
	 * @param cause The cause of the exception
	 */
    public DuplicateObjectDefinitionException(Throwable cause)
    {
        super(cause);
    }

}
