package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.DataModelException;

/**
 *   This exception is thrown when the type of a given
 *   object is not known.
 * 
 */
public class UnknownTypeException extends DataModelException
{
	/**
	 * Every constructor passes the same code 1 to DataModelException, so the code does not vary
	 * with how the exception was built.
	 */
	public UnknownTypeException()
	{
		super(1);
	}
	
	public UnknownTypeException(String message)
	{
		super(1, message);
	}
	
	public UnknownTypeException(Throwable cause)
	{
		super(1, cause);
	}
	
	public UnknownTypeException(String message, Throwable cause)
	{
		super(1, message, cause);
	}
}
