package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;

/**
 * A subclass of InternalDataModelException, so handlers for that type catch it too. Each
 * constructor only hands its arguments to the superclass.
 */
public class UnknownObjectClassException extends InternalDataModelException
{
	/**
	 * Construct a UnknownObjectClassException with the specified detail message.
	 * @param msg the detail message
	 */
	public UnknownObjectClassException(String msg)
	{
		super(msg);
	}

	/**
	 * Construct a UnknownObjectClassException with the specified root cause.
	 * @param cause the root cause
	 */
	public UnknownObjectClassException(Throwable cause)
	{
		super(cause);
	}

	/**
	 * Construct a UnknownObjectClassException with no detail message.
	 */
	public UnknownObjectClassException()
	{
	}

	/**
	 * Construct a UnknownObjectClassException with the specified detail message.
	 * @param msg the detail message
	 * @param cause the root cause
	 */
	public UnknownObjectClassException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
