/*
 * Looks up the localized text for the advanced settings panels. One ResourceBundle is loaded when
 * the class is initialized, and a set of key constants is declared, each equal to its own name.
 * getString and getObject turn a missing key into an AdminError carrying error code 1 and this
 * class's name, so callers such as the dialog never get a null label. The dialog passes literal
 * key strings that match these constants, so renaming a key means changing the bundle, the
 * constant and every literal use.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class advancedsettingpanels
{
	/**
	 * Built with new String, so this is a separate object from the equal literal; compare it with
	 * equals, not ==.
	 */
	public static final String NAME = new String("com.novell.application.zenworks.common.ui.advancedsettingpanels"); 

	/**
	 * Loaded once for the default locale. If the bundle cannot be found, getBundle throws while
	 * the class is being initialized, and every later use of the class fails.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSettingPanelsResourceBundle");

	/**
	 * Error code used by both lookup methods when a key is missing.
	 */
	private static final int MISSING_RESOURCE = 1;
	/**
	 * Each key's value equals its name, so the bundle must define exactly these strings.
	 */
	public static final String ADD						 = "ADD";					// Button label
	public static final String DELETE					 = "DELETE";				// Button label
	public static final String ERROR					 = "ERROR";					// Dialog title
	public static final String WARNING					 = "WARNING";				// Dialog title
	public static final String INFORMATION				 = "INFORMATION";			// Dialog title
	public static final String OK						 = "OK";					// Button label
	public static final String CANCEL					 = "CANCEL";				// Button label
	public static final String APPLY					 = "APPLY";					// Button label
	public static final String HELP						 = "HELP";					// Button label
	public static final String CLOSE					 = "CLOSE";					// Button label

	// strings for COMPLETION panel
	public static final String COMPLETION_LABEL_DES				= "COMPLETION_LABEL_DES";      
	public static final String COMPLETION_LABEL_DISABLE_ACTION	= "COMPLETION_LABEL_DISABLE_ACTION";
	public static final String COMPLETION_LABEL_REBOOT_DES		= "COMPLETION_LABEL_REBOOT_DES";
	public static final String COMPLETION_LABEL_REBOOT			= "COMPLETION_LABEL_REBOOT";
	public static final String COMPLETION_LABEL_PROMPT			= "COMPLETION_LABEL_PROMPT";
	public static final String CHOICE_DES_TITLE				= "CHOICE_DES_TITLE";

	// String for FAULT panel
	public static final String FAULT_LABEL_COMBOX				 = "FAULT_LABEL_COMBOX";			// Label of combo box
	/**
	 * The order of the fault choices in the dialog comes from how it builds its arrays, not from
	 * the order these keys are declared.
	 */
	public static final String FAULT_SCHED_DISABLE_ACTION		 = "FAULT_SCHED_DISABLE_ACTION";	// Options
	public static final String FAULT_SCHED_RETRY				 = "FAULT_SCHED_RETRY";
	public static final String FAULT_SCHED_IGNORE				 = "FAULT_SCHED_IGNORE";
	public static final String FAULT_SCHED_RETRY_DES			 = "FAULT_SCHED_RETRY_DES";		// Options description
	public static final String FAULT_SCHED_IGNORE_DES			 = "FAULT_SCHED_IGNORE_DES";
	public static final String FAULT_SCHED_DISABLE_ACTION_DES	 = "FAULT_SCHED_DISABLE_ACTION_DES";

	// String for IMPERSONATION Panel
	public static final String IMPERSONATION_LABEL_COMBOX		 = "IMPERSONATION_LABEL_COMBOX";
	public static final String IMPERSONATION_SCHED_INTERACTIVE_USER		 	= "IMPERSONATION_SCHED_INTERACTIVE_USER";
	public static final String IMPERSONATION_SCHED_SYSTEM					= "IMPERSONATION_SCHED_SYSTEM";
	public static final String IMPERSONATION_SCHED_UNSECURE_SYSTEM			= "IMPERSONATION_SCHED_UNSECURE_SYSTEM";
	public static final String IMPERSONATION_SCHED_INTERACTIVE_USER_DES		= "IMPERSONATION_SCHED_INTERACTIVE_USER_DES";
	public static final String IMPERSONATION_SCHED_SYSTEM_DES				= "IMPERSONATION_SCHED_SYSTEM_DES";
	public static final String IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES		= "IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES";
	public static final String REMAIN_PERSISTENT_AFTER_REBOOT_DES			= "REMAIN_PERSISTENT_AFTER_REBOOT_DES";
	public static final String REMAIN_PERSISTENT_CHECKBOX_LABEL				= "REMAIN_PERSISTENT_CHECKBOX_LABEL";

	// String for Priority Panel
	public static final String PRIORITY_LABEL_COMBOX			 = "PRIORITY_LABEL_COMBOX";
	public static final String PRIORITY_SCHED_NONE			 	 = "PRIORITY_SCHED_NONE";
	public static final String PRIORITY_SCHED_ABOVE_NORMAL		 = "PRIORITY_SCHED_ABOVE_NORMAL";
	public static final String PRIORITY_SCHED_NORMAL			 = "PRIORITY_SCHED_NORMAL";
	public static final String PRIORITY_SCHED_BELOW_NORMAL		 = "PRIORITY_SCHED_BELOW_NORMAL";
	public static final String PRIORITY_SCHED_DES				 = "PRIORITY_SCHED_DES";	// Description

	// String for TimeLimit panel
	public static final String TERMINATE_ACTION_DES				= "TERMINATE_ACTION_DES";
	public static final String TERMINATE_ACTION_CHECKBOX		= "TERMINATE_ACTION_CHECKBOX";
	public static final String TERMINATE_ACTION_SPINNER_LABEL	= "TERMINATE_ACTION_SPINNER_LABEL";

	// String for main dialog
	public static final String COMPLETION_PANE_TITLE	 = "COMPLETION_PANE_TITLE";
	public static final String FAULT_PANE_TITLE			 = "FAULT_PANE_TITLE";
	public static final String IMPERSONATION_PANE_TITLE = "IMPERSONATION_PANE_TITLE";
	public static final String PERSISTENT_PANE_TITLE	 = "PERSISTENT_PANE_TITLE";
	public static final String PRIORITY_PANE_TITLE		 = "PRIORITY_PANE_TITLE";
	public static final String TIME_LIMIT_PANE_TITLE	 = "TIME_LIMIT_PANE_TITLE";
		 
	public static final String DIALOG_FONT				 = "DIALOG_FONT";

	/********************************************************************************
	 * Method getString(String key)
	 ********************************************************************************/
	public static String getString (String key) {
		// Returns the bundle's text for the key. A missing key becomes an AdminError whose message
		// names this class but not the key, and the original exception is not attached. A value
		// that is not a String makes ResourceBundle throw ClassCastException, which is not caught
		// here.
		try {
			return res.getString(key);
		}
		catch (MissingResourceException e) {
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.ui.advancedsettingpanels.advancedsettingpanels");
		}
	} //getString() --------------------------------------------------------------

	/********************************************************************************
	 * Method getObject(String key)
	 ********************************************************************************/
	 static Object getObject (String objKey) {
		// Like getString, but returns the value untyped and is visible only within the package; a
		// missing key raises the same AdminError.
		try {
			return res.getObject(objKey);
		}
		catch (MissingResourceException e) {
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.ui.advancedsettingpanels.advancedsettingpanels");
		}
	} //getObject(String)
}
