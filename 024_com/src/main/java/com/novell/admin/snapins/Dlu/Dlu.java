package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;

import java.awt.Window;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource lookup and help for the dynamic local user pages.
 */
class Dlu
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.snapins.Dlu.DluResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	/**
	 * A missing key throws the unchecked AdminError.
	 */
	static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.Dlu.Dlu");
		}
	}

	/**
	 * Opens the help topic over the given window.
	 */
	static void showHelp(Shell shell, String topicID, Window parent)
	{
		shell.launchHelp("novellzfdmgmt", topicID, parent);
	}
}
