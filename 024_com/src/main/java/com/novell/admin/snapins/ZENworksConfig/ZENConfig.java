/*
 * Holds the constants and helpers for the configuration policy snap-in: the policy class name, the
 * helper DLL name, the directory attribute names and the keys into a resource bundle. The bundle
 * is loaded once, when the class initializes, and all lookups share it. getString and getObject
 * read that bundle, and a missing key becomes an AdminError with code 1. Since neither method
 * declares it, that error is unchecked, so callers get a value or an exception and need no try
 * block. displayErrorMsg shows a message box built from a title and a tag.
 */
package com.novell.admin.snapins.ZENworksConfig;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class provides access to localized strings
 */
public class ZENConfig {

	/**
	 * This is loaded during static initialization, so if the bundle itself cannot be found,
	 * getBundle throws there and the class fails to load rather than reaching the handlers in
	 * getString or getObject.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle(new String("com.novell.admin.snapins.ZENworksConfig.ZENConfigResourceBundle"));

	//Policy class name
	public final static String C_ZEN_CONFIG_POLICY =		"zenwmZENConfigPolicy";

	//Name of the dll that contains the policy helper code
	public final static String HELPER_DLL_NAME =	"wmZenCfg.dll";

	//Names of the policy-specific attributes
	public final static String ATTR_ZENCONFIG_MIDDLE_TIER_LOCATION	= 	"zenwmZENConfigMTLocation";
	public final static String ATTR_ZENCONFIG_LOCAL_WELCOME_BMP = 	"zenwmZENConfigLocalWelcomeBMP";
	public final static String ATTR_ZENCONFIG_WELCOME_CAPTION = 	"zenwmZENConfigWelcomeCaption";
	public final static String ATTR_ZENCONFIG_GINA_PASSIVE_MODE = 	"zenwmZENConfigGinaPassiveMode";
	public final static String ATTR_ZENCONFIG_ENABLE_DLU_VOLATILE_USER_CACHE = 	"zenwmZENConfigVolatileUserCache";
	public final static String ATTR_ZENCONFIG_CACHE_AGING = 	"zenwmZENConfigVolatileCacheAging";

	public final static String ATTR_ZENCONFIG_POLICY_REFRESH_RATE = "zenwmZENConfigPolicyRefreshRate";
	public final static String ATTR_ZENCONFIG_LOGIN_BMP = "zenwmZENConfigLoginBMP";
	public final static String ATTR_ZENCONFIG_EDITABLE_MT_ADDRESS = "zenwmZENConfigEditableMTAddress";


	//Keys for the localized strings 
	public final static String ZENCONFIG_TAB = "ZENCONFIG_TAB";
	public final static String ZENCONFIG_MENU = "ZENCONFIG_MENU";
	public final static String ZENCONFIG_NAME = "ZENCONFIG_NAME";
	public final static String ZENCONFIG_DESCRIPTION = "ZENCONFIG_DESCRIPTION";
	public final static String ZENCONFIG_AGENT_SETTINGS = "ZENCONFIG_AGENT_SETTINGS";
	public final static String ZENCONFIG_MIDDLETIER_ADDRESS = "ZENCONFIG_MIDDLETIER_ADDRESS";
	public final static String ZENCONFIG_WM_AGENT_SETTINGS = "ZENCONFIG_WM_AGENT_SETTINGS";
	public final static String ZENCONFIG_RESIDENT_BMP = "ZENCONFIG_RESIDENT_BMP";
	public final static String ZENCONFIG_WELCOME_CAPTION = "ZENCONFIG_WELCOME_CAPTION";
	public final static String ZENCONFIG_ENABLE_LOGIN			="ZENCONFIG_ENABLE_LOGIN";

	public final static String ZENCONFIG_EDITABLE_MT_ADDRESS = "ZENCONFIG_EDITABLE_MT_ADDRESS";
	public final static String ZENCONFIG_ENABLE_VOLATILE_CACHE = "ZENCONFIG_ENABLE_VOLATILE_CACHE";
	public final static String ZENCONFIG_ENABLE_CACHE_TIMEOUT = "ZENCONFIG_ENABLE_CACHE_TIMEOUT";
	public final static String ZENCONFIG_EDIR_REFRESH_RATE = "ZENCONFIG_EDIR_REFRESH_RATE";
	public final static String ZENCONFIG_DLU_SETTINGS			="ZENCONFIG_DLU_SETTINGS";
	public final static String ZENCONFIG_LOGIN_BMP			="ZENCONFIG_LOGIN_BMP";
	public final static String ZENCONFIG_LOGIN_SETTINGS			="ZENCONFIG_LOGIN_SETTINGS";
	public final static String ZENCONFIG_INVALID_MT_ADDRESS ="ZENCONFIG_INVALID_MT_ADDRESS";
	public final static String ZENCONFIG_POLICY_CONFIG_ERROR = "ZENCONFIG_POLICY_CONFIG_ERROR";
	
	public final static String ZENCONFIG_ACTIVATE_MT = "ZENCONFIG_ACTIVATE_MT";
	public final static String ZENCONFIG_WARNING_LABEL = "ZENCONFIG_WARNING_LABEL";

	/**
	 * This is the error code carried by every AdminError thrown from a failed bundle lookup in
	 * this class.
	 */
	private static final int MISSING_RESOURCE = 1;

	/** get localized strings */
	public static String getString(String key)
	{
		// The empty initial value is never returned, because the lookup either succeeds or the
		// catch throws.
		String s = "";
		try
		{
			s = res.getString(key); 
		}
		catch (MissingResourceException mre)
		{
			// The thrown error carries only code 1 and a fixed identifier, not the missing key, so
			// the absent key has to be tracked down from the caller.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.ZENConfig");
		}
		return s;
	}

	/** Show an error message box */
	static void displayErrorMsg(Component parent, String title, String tag)
	{
		// The title and tag are passed to NMsgBox unchanged, and the trailing 3 is the same fixed
		// option for every box shown through this helper.
		NMsgBox msg_box = new NMsgBox(parent, title, tag, 3);
		msg_box.setVisible(true);
	}

	/** Get object from bundle */
	static Object getObject(String key)
	{
		Object o = null;
		try
		{
			// Unlike getString, this returns any stored object, so non-string bundle entries can
			// be read, and the caller must cast the result.
			o = res.getObject(key); 
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.ZENConfig");
		}
		return o;
	}
	static void showHelp(Shell shell, String helpId){
	}

}
