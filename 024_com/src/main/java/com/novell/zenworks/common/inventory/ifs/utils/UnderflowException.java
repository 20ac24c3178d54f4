package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * Thrown by BoundedBuffer.remove; BlockingBuffer turns it into a null return.
 */
public class UnderflowException extends Exception
{
	public UnderflowException()
	{
		super();
	} // public UnderflowException()				
	
	public UnderflowException(String message)
	{
		super(message);
	} // public UnderflowException(String message)		
} // public class UnderflowException extends Exception
