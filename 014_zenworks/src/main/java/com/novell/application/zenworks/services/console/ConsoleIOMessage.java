/*
 * Mutable carrier of one console line and its level, laid out to match a CORBA struct.
 */
package com.novell.application.zenworks.services.console;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Data formatted and sent for output
 */
final public class ConsoleIOMessage
{
	public String message;
	public int level;
	public ConsoleIOMessage()
	{
	}
	public ConsoleIOMessage(String message, int level)
	{
		this.message = message;
		this.level = level;
	}
	public String toString()
	{
		// The text comes from wrapping this object in a CORBA Any, not from the fields directly.
		Any any = ORB.init().create_any();
		ConsoleIOMessageHelper.insert(any, this);
		return any.toString();
	}
}
