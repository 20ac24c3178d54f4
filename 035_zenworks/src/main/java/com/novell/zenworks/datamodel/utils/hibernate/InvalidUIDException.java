package com.novell.zenworks.datamodel.utils.hibernate;

import org.hibernate.HibernateException;

/**
 * Should be used any time a UID is not found in a database lookup or
 * is invalid in some way.
 */
public class InvalidUIDException extends HibernateException
{
	/**
	 * Kept apart from the message so handlers can read it through getUID. Nothing checks it, so it
	 * may be null.
	 */
	private String uid;
	
	/**
	 * Constructs a uid not found exception with cause.
	 * @param root   the underlying cause
	 * @param uid    the uid that was not found
	 */
	public InvalidUIDException ( Throwable root, String uid )
	{
		super ( root );
		this.uid = uid;
	}

	/**
	 * Constructs a uid not found exception with message.
	 * @param s      the exception message
	 * @param uid    the uid that was not found
	 */
	public InvalidUIDException ( String s, String uid )
	{
		super ( s );
		this.uid = uid;
	}

	/**
	 * Constructs a uid not found exception with message and cause.
	 * @param string the exception message
	 * @param root   the underlying cause
	 * @param uid    the uid that was not found
	 */
	public InvalidUIDException ( String string, Throwable root, String uid )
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
