/*
 * Checked exception marking an XML element path that has no configured class.
 */
package com.novell.zenworks.inventory.policy.dictionary.xml;

public class UndefinedElementException extends Exception
{
	public UndefinedElementException()
	{
		super();
	}
	
	public UndefinedElementException(String message)
	{
		super(message);
	}
}
