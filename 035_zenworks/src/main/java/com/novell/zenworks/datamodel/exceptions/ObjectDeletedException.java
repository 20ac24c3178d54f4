/*
 * A not-found exception built only from a message, so it keeps code 14.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class ObjectDeletedException extends ObjectNotFoundException
{
	public ObjectDeletedException(String message)
	{
		super(message);
	}
}
