package com.novell.admin.snapins.dtpref;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the desktop preference pages their localized strings and help.
 */
public class dtpref
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.snapins.dtpref.dtprefResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	/** get localized strings */
	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.dtpref.dtpref");
		}
	}

	public static void showHelp(Shell shell, String topicID)
	{
		shell.launchHelp("novellzfdmgmt", topicID);
	}
}
