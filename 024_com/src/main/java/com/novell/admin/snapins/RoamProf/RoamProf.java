/*
 * Holds the attribute name, resource keys and location codes shared by the roaming-profile page,
 * plus static helpers that read localized text from one resource bundle, show error boxes and open
 * help topics.
 */
package com.novell.admin.snapins.RoamProf;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class RoamProf
{
	/**
	 * Loaded when the class initializes, so a missing bundle makes class initialization fail
	 * before any helper runs.
	 */
	static final ResourceBundle res =
    	ResourceBundle.getBundle(new String("com.novell.admin.snapins.RoamProf.RoamProfResourceBundle"));

	public final static String ROAMING_PROFILE_CLASS_NT = "NT Desktop Preferences";
	public final static String ROAMING_PROFILE_CLASS_95 = "95 Desktop Preferences";
	public static final String ROAM_PROF_ATTR = "WM:PM Roaming Profile";
	
	public static final String ERROR = "ERROR";

	public static final String ROAM_PROF_PAGE = "ROAM_PROF_PAGE";
	public static final String ROAM_PROF_MENU = "ROAM_PROF_MENU";
	public static final String ROAM_PROF_DESCRIPTION = "ROAM_PROF_DESCRIPTION";

	// Main page properties
	public static final String RP_MAIN_ENABLE = "RP_MAIN_ENABLE";
	public static final String RP_ENABLE_STORAGE = "RP_ENABLE_STORAGE";
	public static final String RP_OVERRIDE_TERMINAL_SERVER = "RP_OVERRIDE_TERMINAL_SERVER";
	public static final String RP_STORE_USER_HOME = "RP_STORE_USER_HOME";
	public static final String RP_FIND_NETWARE_DIR = "RP_FIND_NETWARE_DIR";
	public static final String RP_PATH = "RP_PATH";

	/**
	 * RoamProfPanel maps 2 to the home-directory button and 1 to the other button; a stored 3
	 * matches neither and leaves the radio selection as it was.
	 */
	public static final int PROFILE_LOCATION_FILE_SYSTEM_POINTER = 1;
	public static final int PROFILE_LOCATION_HOME_DIRECTORY = 2;
	public static final int PROFILE_LOCATION_NDS = 3;

	private static final int MISSING_RESOURCE = 1;
	/**
	 * The caption comes from the bundle's ERROR key, so if that key is missing an AdminError is
	 * thrown instead of the box being shown.
	 */
	static void displayErrorMsg(Component parent, String msg)
	{
		//----------------------------------------
		// Display error message described by msg
		//----------------------------------------
		displayErrorMsg(parent, RoamProf.getString(ERROR), msg);
	}

	/** Displays the given error message in an NMsgBox
	*/
	static void displayErrorMsg(Component parent, String caption, String msg)
	{
		NMsgBox box = new NMsgBox(parent, caption, msg, 3);
		box.setVisible(true);
	}

	/**
	 * MessageFormat fills placeholders from args in order, e.g. pattern "Cannot read {0}" with
	 * args {"x"} gives "Cannot read x", which is then shown under the ERROR caption.
	 */
	static void displayErrorMsg(Component parent, String pattern, Object[] args)
	{
		//-----------------------------------------------
		// Display error message with pattern and arg set
		//-----------------------------------------------
		MessageFormat formatter = new MessageFormat(pattern);
		
		String msg = formatter.format(args);

		displayErrorMsg(parent, msg);
	}

	/**
	 * A missing key becomes an AdminError carrying this package name, so the "" default is never
	 * returned.
	 */
	public static String getString(String key)
	{
		String val = "";
		try
		{
			val = res.getString(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.RoamProf");
		}
		return(val);
	}

	static Object getObject(String key)
	{
		Object val = null;
		try
		{
			val = res.getObject(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.RoamProf");
		}
		return(val);
	}

    static void showHelp(Shell jc, String topicID)
    {
        jc.launchHelp("novellzfdmgmt", topicID);
    }
}
