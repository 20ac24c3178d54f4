package com.novell.application.servman.policies;

/**
 * Description:  This exception is thrown when there is a problem reading or
 * writing to the policy defintion file.
 *	
 **/
public class PolicyIOException extends Exception
{
	public PolicyIOException(String msg)
	{
		super( msg );
	}

	/**
	 * super.toString calls the overridden getLocalizedMessage, so toString carries the prefix
	 * twice.
	 */
	public String getMessage() 
	{
		return "PolicyIOException: " + super.getMessage();
	}

	public String getLocalizedMessage() 
	{
		return "PolicyIOException: " + super.getLocalizedMessage();
	}

	public String toString() 
	{
		return "PolicyIOException: " + super.toString();
	}

}
