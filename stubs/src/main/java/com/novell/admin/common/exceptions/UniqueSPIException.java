/*
 * Stand-in for the console host's directory service interface exceptions
 * (com.novell.admin.common.exceptions): an SPIException that carries the directory's
 * numeric error code (e.g. -601 no such entry, -602 no such value, -614 entry is not leaf).
 * Made as a factory on a resource bundle name; newException looks the code's text up there.
 */
package com.novell.admin.common.exceptions;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UniqueSPIException extends SPIException
{
	private String bundleName;
	private int errorCode;

	public UniqueSPIException(String bundleName)
	{
		super(bundleName);
		this.bundleName = bundleName;
	}

	public UniqueSPIException(int errorCode, String message)
	{
		super(message);
		this.errorCode = errorCode;
	}

	/**
	 * Returns a new exception for errorCode, its message the bundle's text for the code
	 * followed by detail.
	 */
	public UniqueSPIException newException(int errorCode, String detail)
	{
		String text = null;
		if (bundleName != null)
		{
			try
			{
				text = ResourceBundle.getBundle(bundleName).getString(String.valueOf(errorCode));
			}
			catch (MissingResourceException e)
			{
			}
		}
		if (text == null)
			text = "Error " + errorCode;
		if (detail != null && detail.length() > 0)
			text = text + ": " + detail;
		UniqueSPIException ex = new UniqueSPIException(errorCode, text);
		ex.bundleName = bundleName;
		return ex;
	}

	public int getErrorCode()
	{
		return errorCode;
	}
}
