package com.novell.emframe.dev;

/**
 * A property book failed to read, write or start.
 */
public class BookException extends PluginException
{
	public BookException(String header, String body)
	{
		super(header, body);
	}

	public BookException(Throwable cause)
	{
		super(cause);
	}
}
