package com.novell.emframe.dev;

/**
 * A property book page failed to read or save.
 */
public class PageException extends PluginException
{
	public PageException(String header, String body)
	{
		super(header, body);
	}

	public PageException(Throwable cause)
	{
		super(cause);
	}
}
