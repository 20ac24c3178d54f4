package com.novell.emframe.fw;

/**
 * Helpers of the configuration wizard.
 */
public class CfgWizUtil
{
	private CfgWizUtil()
	{
	}

	/** Whether the string holds anything but white space. */
	public static boolean hasString(String s)
	{
		return s != null && s.trim().length() > 0;
	}
}
