package com.novell.emframe.dev;

/**
 * A failure reading or writing the directory for a page or task.
 */
public class eDirAccessServiceException extends PluginException
{
	public eDirAccessServiceException(String header, String body)
	{
		super(header, body);
	}

	public eDirAccessServiceException(Throwable cause)
	{
		super(cause);
	}
}
