package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * Thrown by BoundedBuffer.add; BlockingBuffer turns it into a false return.
 */
public class OverflowException extends Exception
{
	public OverflowException()
	{
		super();
	} // public OverflowException()				
	
	public OverflowException(String message)
	{
		super(message);
	} // public OverflowException(String message)		
} // public class OverflowException extends Exception
