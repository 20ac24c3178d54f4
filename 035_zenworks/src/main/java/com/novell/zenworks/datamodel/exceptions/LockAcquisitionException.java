/*
 * Subclass of InternalDataModelException that replaces the default code 1 with 5 through the
 * protected constructors, and inherits the optional root SQLException and its message search.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class LockAcquisitionException extends InternalDataModelException 
{
	public LockAcquisitionException()
	{
		super(5);
	}
	
	public LockAcquisitionException(Throwable cause)
	{
		super(5, cause);
	}
	
	public LockAcquisitionException(String message)
	{
		super(5, message);
	}
	
	public LockAcquisitionException(String message, Throwable cause)
	{
		super(5, message, cause);
	}
}
