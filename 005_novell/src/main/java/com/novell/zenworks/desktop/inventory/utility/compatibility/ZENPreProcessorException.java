/*
 * Checked exception that carries an integer code alongside its message text.
 */
package com.novell.zenworks.desktop.inventory.utility.compatibility;

public class ZENPreProcessorException extends Exception
{
	public final int code;

	public ZENPreProcessorException(int code, String msg)
	{
		super(msg);
		this.code = code;
	}
}
