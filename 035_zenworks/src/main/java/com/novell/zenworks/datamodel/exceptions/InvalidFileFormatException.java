package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates an error with the interchange file due to invalid formatting.
 */

public class InvalidFileFormatException extends DataModelException 
{

	/**
	 * Constructor 
	 */
	public InvalidFileFormatException()
	{
		// Every constructor reports code 405, whichever of message and cause are supplied.
		super(405);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public InvalidFileFormatException(String message)
	{
		super(405, message);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public InvalidFileFormatException(Throwable cause)
	{
		super(405, cause);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public InvalidFileFormatException(String message, Throwable cause)
	{
		super(405, message, cause);
	}
}
