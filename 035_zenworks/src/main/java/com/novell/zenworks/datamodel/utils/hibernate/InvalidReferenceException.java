package com.novell.zenworks.datamodel.utils.hibernate;

import org.hibernate.HibernateException;

/**
 * Unable to save the object because of an invalid id reference to another object
 * within the model. 
 */
public class InvalidReferenceException extends HibernateException
{
	/**
	 * Kept apart from the message so handlers can read it through getUID. Nothing checks it, so it
	 * may be null.
	 */
	private String uid;
	
	/**
	 * Constructs an invalid reference exception with cause.
	 * @param root   the underlying cause
	 * @param uid    the uid that was not found
	 */
	public InvalidReferenceException ( Throwable root, String uid )
	{
		super ( root );
		this.uid = uid;
	}

	/**
	 * Constructs an invalid reference exception with message.
	 * @param s      the exception message
	 * @param uid    the uid that was not found
	 */
	public InvalidReferenceException ( String s, String uid )
	{
		super ( s );
		this.uid = uid;
	}

	/**
	 * Constructs an invalid reference exception with message and cause.
	 * @param string the exception message
	 * @param root   the underlying cause
	 * @param uid    the uid that was not found
	 */
	public InvalidReferenceException ( String string, Throwable root, String uid )
	{
		super ( string, root );
		this.uid = uid;
	}

	/**
	 * @return The uid that was not found.
	 */
	public String getUID ()
	{
		return uid;
	}
}
