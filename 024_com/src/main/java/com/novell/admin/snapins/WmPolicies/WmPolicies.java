/*
 * Holds shared, package-wide data and helpers for the policy snap-in. This includes the
 * localization bundle, directory attribute and value names, resource keys and bit flags for group
 * policy options. getString and getObject read the bundle and turn a missing key into an
 * AdminError carrying MISSING_RESOURCE. The displayErrorMsg overloads feed into one another: the
 * argument form formats the pattern, the two-argument form adds the localized ERROR title, and the
 * three-argument form opens the message box. showHelp sends a topic to the console shell's help
 * system.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/****************************************************************************
 * This is just a file used to keep constants and helper methods.  Basically
 * it's global data
 ***************************************************************************/

class WmPolicies 
{
	/**
	 * Loaded once when the class initializes; if the bundle cannot be found, that first use fails
	 * with an ExceptionInInitializerError instead of an AdminError.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle(new String("com.novell.admin.snapins.WmPolicies.WmPoliciesResourceBundle"));

	/****************************************************************************
	These are the various attributes and classes we will need from the schema.
	****************************************************************************/

	public static final String GROUP_POLICIES						= "zenwmGroupPolicy";
	/**
	 * The names that follow are plain strings, compared or looked up exactly as written, including
	 * spaces and case.
	 */
	public static final String USER_EXTENSIBLE_POLICIES				= "User Extensible Policies";
	public static final String WORKSTATION_EXTENSIBLE_POLICIES		= "Computer Extensible Policies";
	public static final String EXTENSIBLE_POLICIES					= "Extensible Policies";
	public static final String GROUP_POLICY_PATH_ATTR				= "zenwmGroupPolicyPath";
	public static final String GROUP_POLICY_FLAGS_ATTR				= "zenwmGroupPolicyFlags";
	public static final String GROUP_POLICY_ASSOC_ATTR				= "zenpolAssociation";			// This attribute determines where the Group Policy should be applied
	public static final String GROUP_POLICY_COMP_ATTR				= "zenWorkstationPackage";		// The Group Policy privilege assignment	
	/**
	 * The next three names share a colon-prefixed form that differs from the attribute names
	 * above; they are kept as literal strings.
	 */
	public static final String EXT_POLICY_REG_STREAM				= "WM:ExtPol Policy File Stream";
	public static final String EXT_POLICY_ADM_LIST					= "WM:ExtPol ADM File List";
	public static final String EXT_POLICY_FORCE_APPLY				= "WM:ExtPol Force Apply";
	/****************************************************************************
	These are all the keys that can be used for localizing the application.
	****************************************************************************/

	static final String ERROR                          				= "ERROR";
	/**
	 * Lookups use each constant's string value, not its Java name, so a constant must hold exactly
	 * the key that appears in the bundle.
	 */
	static final String WM_POLICIES_PAGE               				= "WM_POLICIES_PAGE";
	static final String WM_POLICIES_MENU               				= "WM_POLICIES_MENU";
	static final String WM_POLICIES_PAGE_DESCRIPTION   				= "WM_POLICIES_PAGE_DESCRIPTION";
	static final String WM_GROUP_POLICIES_MENU						= "WM_GROUP_POLICIES_MENU";
	static final String WM_USER_EXT_POLICIES_MENU					= "WM_USER_EXT_POLICIES_MENU";
	static final String WM_WKSTN_EXT_POLICIES_MENU					= "WM_WKSTN_EXT_POLICIES_MENU";
	static final String WM_EXTENSIBLE_POLICIES_MENU					= "WM_EXTENSIBLE_POLICIES_MENU";
	static final String WRONG_OS_TITLE			   					= "WRONG_OS_TITLE";
	static final String WRONG_OS_ERROR	           					= "WRONG_OS_ERROR";
	static final String BROWSE_BUTTON              					= "BROWSE_BUTTON";
	static final String IMPORT_FILES_BUTTON        					= "IMPORT_FILES_BUTTON";
	/**
	 * The bundle entry read here is IMPORT_FOLDER, not a key spelled like the constant.
	 */
	static final String IMPORT_ADI_FOLDER         					= "IMPORT_FOLDER";
	static final String IMPORT_FULL_AD_FOLDER      					= "IMPORT_FULL_AD_FOLDER";
	static final String IMPORT_AD_SECURITY         					= "IMPORT_AD_SECURITY";
	static final String IMPORT_CAPTION             					= "IMPORT_CAPTION";
	static final String FILE_COPY_MSG              					= "FILE_COPY_MSG";
	static final String ZENSEC_COPY_MSG            					= "ZENSEC_COPY_MSG";
	static final String SUCCESSFUL_IMPORT_MSG      					= "SUCCESSFUL_IMPORT_MSG";
	static final String UNSUCCESSFUL_IMPORT_MSG    					= "UNSUCCESSFUL_IMPORT_MSG";
	static final String BAD_PATH_MSG 								= "BAD_PATH_MSG";
	static final String LAUNCH_EDIT_BUTTON							= "LAUNCH_EDIT_BUTTON";
	static final String LAUNCH_EDIT_LABEL							= "LAUNCH_EDIT_LABEL";
	static final String COPY_WARNING_MESSAGE1              			= "COPY_WARNING_MESSAGE1";
	static final String COPY_WARNING_MESSAGE2            			= "COPY_WARNING_MESSAGE2";
	static final String COPY_WARNING_TITLE            				= "COPY_WARNING_TITLE";
	/**
	 * This constant and the next both look up keys whose text differs from the constant names
	 * (LEAVE_POLICIES and APPLY_WKSTN_SETTINGS).
	 */
	static final String LEAVE_POLICIES_ON_LOGOUT                    = "LEAVE_POLICIES";
	static final String APPLY_WKSTN_POLICIES                        = "APPLY_WKSTN_SETTINGS";
	static final String APPLY_USER_POLICIES                         = "APPLY_USER_POLICIES";
	static final String CACHE_USER_SETTINGS                         = "CACHE_USER_SETTINGS";
	static final String PERSIST_WKS_SETTINGS                        = "PERSIST_WKS_SETTINGS";
	static final String GP_LOOPBACK_SUPPORT                         = "GP_LOOPBACK_SUPPORT";
	static final String GP_DONT_APPLY_USER_SETTINGS                 = "GP_DONT_APPLY_USER_SETTINGS";
	static final String GP_APPLY_WKSTN_LAST                         = "GP_APPLY_WKSTN_LAST";
	static final String GP_ERROR                           			= "GP_ERROR";
	/**
	 * Keys are looked up by exact string, so a typo in any value shows up only at run time, as an
	 * AdminError from getString.
	 */
	static final String GP_ERROR_SETTING_REQUIRED          			= "GP_ERROR_SETTING_REQUIRED";
	static final String APPLY_SECURITY_POLICIES         			= "APPLY_SECURITY_POLICIES";
	static final String ALWAYS_UPDATE_EXTENSIBLE_POLICIES			= "ALWAYS_UPDATE_EXTENSIBLE_POLICIES";
	static final String GROUP_POLICIES_LABEL               			= "GROUP_POLICIES";
	static final String POLICY_SETTING_TYPES_LABEL         			= "POLICY_SETTING_TYPES_LABEL";
	static final String POLICY_LOOPBACK_LABEL              			= "POLICY_LOOPBACK_LABEL";
	static final String POLICY_PATH_LABEL                  			= "POLICY_PATH_LABEL";
	static final String POLICY_PATH_LABEL_AD               			= "POLICY_PATH_AD";
	static final String POLICY_ADIMPORT_LABEL              			= "POLICY_ADIMPORT_LABEL";
	static final String POLICY_ADPATH_LABEL                			= "POLICY_ADPATH_LABEL";
	static final String POLICY_ADPATH_DESTINATION          			= "POLICY_ADPATH_DESTINATION";
	static final String	AD_BROWSE_TITLE								= "AD_BROWSE_TITLE";
	static final String	NDS_BROWSE_TITLE							= "NDS_BROWSE_TITLE";
	static final String	CANNOT_EDIT_POLICIES						= "CANNOT_EDIT_POLICIES";
	static final String	XP_PLATFORM_REQUIRED						= "XP_PLATFORM_REQUIRED";
	static final String	WIN2K_PLATFORM_REQUIRED						= "WIN2K_PLATFORM_REQUIRED";
	static final String	WIN2KXP_PLATFORM_REQUIRED					= "WIN2KXP_PLATFORM_REQUIRED";
	static final String	WINXP_EXTPOL_NOT_SUPPORTED					= "WINXP_EXTPOL_NOT_SUPPORTED";
	/**
	 * The bundle key read here is BAD_SETTINGS_EXITS, exactly as written in the string.
	 */
	static final String	BAD_SETTINGS_EXIST							= "BAD_SETTINGS_EXITS";
	static final String	BAD_SETTINGS_TITLE							= "BAD_SETTINGS_TITLE";
	static final String POLICY_LOCATION_NOT_FOUND					= "POLICY_LOCATION_NOT_FOUND";
	static final String ATTENTION									= "ATTENTION";
	static final String EDITOR_IN_USE								= "EDITOR_IN_USE";
	static final String GP_PATH_UNREACHABLE							= "GP_PATH_UNREACHABLE";
	static final String GP_PATH_EXPANDED							= "GP_PATH_EXPANDED";

	/**
	 * These two keys live in the same bundle as the message text, so they go through the same
	 * getString or getObject lookup and the same missing-key error.
	 */
	static final String TEXT_WIDTH									= "TEXT_WIDTH";
	static final String TEXT_HEIGHT									= "TEXT_HEIGHT";

	// Buttons
	static final String ADD											= "ADD";
	static final String CANCEL										= "CANCEL";
	static final String ADM_LABEL									= "ADM_LABEL";
	static final String POLICY_LABEL								= "POLICY_LABEL";
	static final String HELP										= "HELP";
	static final String REMOVE										= "REMOVE";
	static final String APPLY										= "APPLY";
	static final String CLOSE										= "CLOSE";
	static final String OK											= "OK";
	static final String SHOW										= "SHOW";
	static final String SHOW_CONTENTS								= "SHOW_CONTENTS";
	// Wizard
	static final String TYPE_ADD_ITEM								= "TYPE_ADD_ITEM";
	static final String ADD_ITEM									= "ADD_ITEM";
	static final String NAME_TO_BE_ADDED							= "NAME_TO_BE_ADDED";
	static final String VALUE_TO_BE_ADDED							= "VALUE_TO_BE_ADDED";
	static final String TO_BE_ADDED2								= "TO_BE_ADDED2";
	static final String VALUE_NAME									= "VALUE_NAME";
	static final String VALUE_DATA									= "VALUE_DATA";
	static final String NO_ADM_SELECTED								= "NO_ADM_SELECTED";
	static final String REMOVE_ITEMS								= "REMOVE_ITEMS";
	static final String CONFIRM_DELETE								= "CONFIRM_DELETE";
	static final String INVALID_FILE								= "INVALID_FILE";
	static final String INVALID_ADM_FILE							= "INVALID_ADM_FILE";
	static final String FILTER_TEXT									= "FILTER_TEXT";
	// File Importation Sheet
	static final String INVALID_SELECTION                  			= "INVALID_SELECTION";
	static final String NEED_FILE_MSG                      			= "NEED_FILE_MSG";
	static final String NEED_DIRECTORY_MSG                 			= "NEED_DIRECTORY_MSG";
	static final String COPY_ANYWAY_MSG                    			= "COPY_ANYWAY_MSG";
	static final String ADMIN_MACHINE_NEWER_OS						= "ADMIN_MACHINE_NEWER_OS";
	static final String ZEN_GP_NEWER_OS                             = "ZEN_GP_NEWER_OS";
	
	static final String ADMIN_MACHINE_OS							= "ADMIN_MACHINE_OS";
	static final String ZEN_GP_OS									= "ZEN_GP_OS";
	
	static final String GP_COMBO_TAB_OBSOLETE_NOTE					= "GP_COMBO_TAB_OBSOLETE_NOTE";
	static final String IMPORTED_SECURITY_SETTINGS_TITLE			= "IMPORTED_SECURITY_SETTINGS_TITLE";
	static final String IMPORTED_SECURITY_SETTINGS_EXIST            = "IMPORTED_SECURITY_SETTINGS_EXIST";

	/************************************************************************
	  Bit flags for Group Parameters
	************************************************************************/
	static final int GROUP_POLICIES_PERSIST = 1;
	static final int CACHE_USER_SETTINGS_FLAG = 2;
	static final int DONT_APPLY_SECURITY_SETTINGS = 4;
	/**
	 * Together with the next flag, APPLY_WKSTN_SETTINGS | APPLY_USER_SETTINGS = 48.
	 */
	static final int APPLY_WKSTN_SETTINGS = 16;
	static final int APPLY_USER_SETTINGS = 32;
	static final int APPLY_SECURITY_SETTINGS = 64;
	static final int LOOPBACK_APPLY_WKSTN_LAST = 256;
	static final int LOOPBACK_DONT_APPLY_USER = 512;
	/**
	 * 1 << 31 sets the int sign bit, so this value is Integer.MIN_VALUE and negative. Any flags
	 * word holding it is also negative, so test it with (flags & bit) != 0, not with a
	 * greater-than-zero check.
	 */
	static final int GROUP_POLICIES_UPDATE_DS_BIT = 1 << 31;


	/************************************************************************
	  Global Methods
	************************************************************************/

	/******************************************************************************
	* Universal method to display an error or warning message.
	******************************************************************************/
	static void
	displayErrorMsg(Component display, String msg)
	{
		// The title comes from the bundle, so a missing ERROR key throws AdminError before any
		// dialog appears.
		WmPolicies.displayErrorMsg(display, WmPolicies.getString(WmPolicies.ERROR), msg);
	}

	/******************************************************************************
	* Universal method to display an error or warning message.
	******************************************************************************/
	static void
	displayErrorMsg(Component display, String title, String msg)
	{
		// Every error overload ends here, so changing the dialog style or the numeric option for
		// all snap-in messages means changing only this line.
		new NMsgBox(display, title, msg, 3).setVisible(true);
	}

	/******************************************************************************
	* Message formats a string before displaying it.
	******************************************************************************/
	static void
	displayErrorMsg(Component display, String msg, Object[] args)
	{
		// The message is used as a MessageFormat pattern. For example, "Cannot read {0}" with args
		// {"a.adm"} gives "Cannot read a.adm". A single quote in the pattern starts quoted text,
		// so a literal apostrophe must be written twice.
		WmPolicies.displayErrorMsg(display, (new MessageFormat(msg)).format(args));
	}
	
	/******************************************************************************
	*  Return the string corresponding to this key.
	******************************************************************************/
	static String
	getString(String key)
	{
		// The starting value is never returned: either the lookup assigns ret or the catch throws.
		String ret = "";

		try
		{
			// ResourceBundle.getString throws a NullPointerException for a null key, and a
			// ClassCastException if the entry is not a String; neither is caught here.
			ret = res.getString(key);
		}
		catch (MissingResourceException mre)
		{
			// getString declares no throws clause, so AdminError must be unchecked. Callers get no
			// compile-time prompt, and the failing key is not passed into the error, only the code
			// and package name.
			throw new AdminError(MISSING_RESOURCE , "com.novell.admin.snapins.WmPolicies");
		}

		return ret;
	}

	/******************************************************************************
	*  Return the object corresponding to this key.
	******************************************************************************/
	static Object
	getObject(String key)
	{
		Object ret = null;

		try
		{
			// Unlike getString, the stored object is returned with its own type, so non-text
			// entries can be read here and cast by the caller.
			ret = res.getObject(key);
		}
		catch (MissingResourceException mre)
		{
			// A missing key is reported the same way as in getString, so callers cannot tell which
			// of the two lookups failed.
			throw new AdminError(MISSING_RESOURCE , "com.novell.admin.snapins.WmPolicies");
		}

		return ret;
	}

	/******************************************************************************
	*  Easy solution for showing the contents of a help file.
	******************************************************************************/
	static void
	showHelp(Shell shell, String topic)
	{
		// The help set name is fixed, so every caller can choose only the topic within that one
		// help set.
		shell.launchHelp("novellzfdmgmt", topic);
	}

	/************************************************************************
	  Error codes
	 ************************************************************************/
	private static final int MISSING_RESOURCE = 1;
}
