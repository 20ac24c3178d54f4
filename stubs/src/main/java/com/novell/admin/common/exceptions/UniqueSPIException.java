/*
 * Stand-in for the console host's directory service interface exceptions
 * (com.novell.admin.common.exceptions): an SPIException that carries the directory's
 * numeric error code (e.g. -601 no such entry, -602 no such value, -614 duplicate value) and
 * its help ID. Made as a factory on a resource bundle name, newException looks the code's text
 * up there; made with a code, it uses NSIClientResourceBundle.
 */
package com.novell.admin.common.exceptions;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UniqueSPIException extends SPIException
{
	private static final String DEFAULT_BUNDLE = "com.novell.admin.common.exceptions.NSIClientResourceBundle";

	private String bundleName;
	private int errorCode;

	public UniqueSPIException(String bundleName)
	{
		super(bundleName);
		this.bundleName = bundleName;
	}

	/**
	 * An exception for errorCode; its message is the bundle's text for the code, then detail.
	 */
	public UniqueSPIException(int errorCode, String detail)
	{
		this(DEFAULT_BUNDLE, errorCode, detail);
	}

	private UniqueSPIException(String bundleName, int errorCode, String detail)
	{
		super(text(bundleName, errorCode, detail));
		this.bundleName = bundleName;
		this.errorCode = errorCode;
	}

	/**
	 * Returns a new exception for errorCode, its message the bundle's text for the code
	 * followed by detail.
	 */
	public UniqueSPIException newException(int errorCode, String detail)
	{
		return new UniqueSPIException(bundleName, errorCode, detail);
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	/**
	 * The help ID of the error code (e.g. "IDS_T_ERR_NO_SUCH_ENTRY" for -601), or
	 * "IDS_T_ERR_" and the code when the bundle has none.
	 */
	public String getHelpID()
	{
		String id = lookup(bundleName, errorCode + ".ID");
		if (id == null && !DEFAULT_BUNDLE.equals(bundleName))
			id = lookup(DEFAULT_BUNDLE, errorCode + ".ID");
		return id != null ? id : "IDS_T_ERR_" + errorCode;
	}

	private static String text(String bundleName, int errorCode, String detail)
	{
		String text = lookup(bundleName, String.valueOf(errorCode));
		if (text == null && !DEFAULT_BUNDLE.equals(bundleName))
			text = lookup(DEFAULT_BUNDLE, String.valueOf(errorCode));
		if (text == null)
			text = "Error " + errorCode;
		if (detail != null && detail.length() > 0)
			text = text + ": " + detail;
		return text;
	}

	private static String lookup(String bundleName, String key)
	{
		if (bundleName == null)
			return null;
		try
		{
			return ResourceBundle.getBundle(bundleName).getString(key);
		}
		catch (MissingResourceException e)
		{
			return null;
		}
	}
}
