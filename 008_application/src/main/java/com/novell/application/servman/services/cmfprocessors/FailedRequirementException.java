package com.novell.application.servman.services.cmfprocessors;

/**
 * Thrown when a requirement fails.
 * 
 */
public class FailedRequirementException extends Exception
{
	/**
	 * Constructs a new exception with the given message.
	 * @param p_msg A meaningful message describing the exception.
	 */

	public FailedRequirementException( String p_msg )
	{
		// Only a message is kept; no cause is attached.
		super( p_msg );
	}

}
