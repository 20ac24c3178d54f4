package com.novell.application.servman.facilitator;

/**
 ** This defines a exception object to use for ZFS throw statements.
 **/
public class FacilitatorException extends Exception
{
	/**
	 * Trival Constructor
	 */
	public FacilitatorException(String aMessage)
	{
	     // Carries only a message; no cause is kept.
	     super(aMessage);
	}
}
