package com.novell.application.zenworks.common.util.containers;

/**
 * Thrown when an element is asked of an empty container.
 */
public class ContainerEmptyException extends Exception
{
	public ContainerEmptyException(String msg)
	{
		super(msg);
	}
}
