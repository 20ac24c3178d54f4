/*
 * Carries error code 18 and, optionally, the BasicObject that could not be deleted, which
 * getObject returns.
 */
package com.novell.zenworks.datamodel.exceptions;

import com.novell.zenworks.datamodel.objects.BasicObject;

/**
 * This exception indicates that the object could not be deleted.
 */
public class ObjectNotDeletableException extends DataModelException
{
	
	/**
	 * Null when the exception is built with the message-and-cause constructor, which leaves it
	 * unset, so callers of getObject must handle null.
	 */
	private BasicObject object;
	
	
	public ObjectNotDeletableException(BasicObject object)
	{
		super(18);
		this.object = object;
	}
	
	
	public ObjectNotDeletableException(BasicObject object, String message)
	{
		super(18, message);
		this.object = object;
	}


	public ObjectNotDeletableException(String message, Throwable cause)
	{
		super(18, message, cause);
	}
	
	
	public ObjectNotDeletableException(BasicObject object, String message, Throwable cause)
	{
		super(18, message, cause);
		this.object = object;
	}


	public ObjectNotDeletableException(BasicObject object, Throwable cause)
	{
		super(18, cause);
		this.object = object;
	}
	
	public BasicObject getObject()
	{
		return object;
	}

}
