package com.novell.application.servman.facilitator;

/**
 * An exception thrown when facilitator has a failure.
 */
public class FacilitatorException extends Exception
{
    /**
     * Carries only a message, with no cause.
     */
    public FacilitatorException(String msg)
    {
		super(msg);
    }
}
