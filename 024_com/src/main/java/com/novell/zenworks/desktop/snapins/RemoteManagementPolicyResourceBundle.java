/*
 * Supplies the English text for the Remote Management policy page, its tabs, buttons and error
 * dialogs as key and value pairs read through ResourceBundle lookups. ListResourceBundle calls
 * getContents, copies every pair into a map on the first lookup, and then answers getString or
 * getObject by key. Asking for a key that is not in the table throws MissingResourceException.
 * Many labels carry an ampersand before one letter, the common marker for a keyboard mnemonic, so
 * "Pro&mpt user" is not meant to be shown with the ampersand left in.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keys are case-sensitive and a few contain spaces, such as "Remote Wakeup" and "Execute Program",
 * so a lookup must use the exact spelling. A value is not always the key's own text: "Execute
 * Program" maps to "RemoteExecutePrompt" and "ErrorTitle" maps to "Remote Management". Keys ending
 * in _NA_WIN31 hold the notice shown in place of the matching feature label, for example
 * ENABLE_CHAT_NA_WIN31 for ENABLE_CHAT. Several keys and texts also appear in
 * RemoteManagementPolicyFSResourceBundle, so changing a shared wording means editing both tables.
 */
public class RemoteManagementPolicyResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it once per
	 * bundle instance, on the first key lookup, so later edits to the array are not seen by
	 * lookups on that instance. Every row must be a two-element array whose first element is a
	 * String key and whose value is non-null. The loader casts the key to String and throws
	 * NullPointerException on a null key or value. If a key were repeated, only its later row
	 * would be kept in the map.
	 */
	public Object[][] getContents()
	{
		// Most values are Strings, but DIALOG_FONT holds a java.awt.Font, a bold 12-point "Dialog"
		// font. It is created once when the class is initialized and is shared by every caller, so
		// it must be fetched with getObject and cast; getString on that key throws
		// ClassCastException. Messages that span several lines embed \n. For example, NOTCP_RC
		// shows as four lines: the failure, the rights reminder, the TCP/IP check and the support
		// note.
		return contents;
	}

	// The first value in each pair is the key used to look up a message by.
	// The second value in each pair is the message value.
	private static final Object[][] contents =
	{
		{"ADD", "Add"}, 
		{"DELETE", "Delete"}, 
		{"ERROR", "Error"}, 
		{"WARNING", "Warning"}, 
		{"INFORMATION", "Information"}, 
		{"CANCEL", "Cancel"}, 
		{"CLOSE", "Close"}, 
		{"HELP", "Help"}, 
		{"OK", "OK"}, 

		{"REMOTE_MANAGEMENT", "Remote Management"}, 
		{"REMOTE_MANAGEMENT_PAGE_TAB", "Remote Management"}, 
		{"REMOTE_MANAGEMENT_PAGE_MENU", "Remote Management"}, 
		{"REMOTE_MANAGEMENT_PAGE_NAME", "Remote Management"}, 
		{"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Remote Management Page for Remote Control Policy"}, 

		{"RC_SETTING_TITLE", "Use these settings for Remote Management operations:"}, 
		{"RC_SETTING_IGNORE_POLICY", "&Use these settings and ignore workstation Remote Management policy"}, 
		{"RC_SETTING_IGNORE_USER_POLICY", "&Use these settings and ignore user Remote Management policy"}, 

		{"RC_SETTING_GENERAL_TAB_TITLE", "General"}, 
		{"ENABLE_CHAT", "Enable &Chat"}, 
		{"ENABLE_DIAGNOSTICS", "Enable &Diagnostics"}, 
		{"ENABLE_AUDIT", "&Enable Audit"},
		{"ENABLE_PASSWORD_BASED_RM", "Enable Pass&word-based Remote Management"}, 
		{"ENABLE_SESSION_ENCRYPTION", "Enable &Session Encryption"}, 
		{"ENABLE_AIC", "Allow user to re&quest remote session"}, 
		{"ENABLE_LOGIN_EVENT", "&Terminate session when new user requires to be prompted for permission"},
		{"ENABLE_NAT", "&Accept connections across NAT/Proxy"}, 
		{"PROMPT_USER_FOR_NAT_PERMISSION", "Pro&mpt user for permission to accept connections across NAT/Proxy"}, 
		{"ENABLE_CHAT_NA_WIN31", "Chat is not available for Windows 3.1 clients"}, 
		{"ENABLE_DIAGNOSTICS_NA_WIN31", "Diagnostics is not available for Windows 3.1 clients"}, 
		{"ENABLE_AUDIT_NA_WIN31", "Audit is not available for Windows 3.1 clients"},
		{"ENABLE_PASSWORD_RM_NA_WIN31", "Password-based Remote Management is not available for Windows 3.1 clients"}, 
		{"ENABLE_SESSION_ENCRYPTION_NA_WIN31", "Session Encryption is not available for Windows 3.1 clients"}, 
		{"ENABLE_AIC_NA_WIN31", "Request Session is not available for Windows 3.1 clients"}, 
		{"ENABLE_LOGIN_EVENT_NA_WIN31", "Login event feature is not available for " +
			"Windows 3.1 clients"}, 
		{"ENABLE_DISPLAY_RC_ICON", "Display Remote Management Agent &icon to users"}, 
		{"DEFAULT_PROTOCOL_FOR_RC_RV", "De&fault protocol to use for Remote Control and Remote View"}, 
		{"PROTOCOL_IPX", "IPX"}, 
		{"PROTOCOL_IP", "IP"}, 
		{"STARTUP_LABEL", "&Remote Control/View startup timeout for Console User"}, 
		{"MINUTES_STRING", "minutes"},

		{"RC_SETTING_CONTROL_TAB_TITLE", "Control"}, 
		{"ENABLE_REMOTE_CONTROL", "&Enable Remote Control"}, 
		{"PROMPT_USER_FOR_RC_PERMISSION", "Pro&mpt user for permission to remote control"}, 
		{"GIVE_USER_AUDIBLE_SIGNAL", "Give user audible &signal when remote controlled"}, 
		{"EVERY_STRING", "e&very"}, 
		{"SECONDS_STRING", "seconds"}, 
		{"GIVE_USER_VISIBLE_SIGNAL", "&Give user visible signal when remote controlled"}, 
		{"DISPLAY_NAME_OF_INITIATOR", "Display &name of initiator every"}, 
		{"LOCK_KB_MOUSE", "Allow &locking user's keyboard and mouse"}, 
		{"HOST_BLANK", "Allow &blanking user's screen"}, 

		{"RC_SETTING_VIEW_TAB_TITLE", "View"}, 
		{"ENABLE_REMOTE_VIEW", "&Enable Remote View"}, 
		{"PROMPT_USER_FOR_RV_PERMISSION", "Pro&mpt user for permission to remote view"}, 
		{"GIVE_USER_AUDIBLE_SIGNAL_RV", "Give user audible &signal when remote viewed"}, 
		{"GIVE_USER_VISIBLE_SIGNAL_RV", "&Give user visible signal when remote viewed"}, 

		{"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "File Transfer"}, 
		{"ENABLE_FILE_TRANSFER", "&Enable File Transfer"}, 
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "Pro&mpt user for permission to transfer files"}, 

		{"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Remote Execute"}, 
		{"ENABLE_REMOTE_EXECUTE", "&Enable Remote Execute"}, 
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "Pro&mpt user for permission to remote execute"}, 


		{"RC_SETTING_CONTROL_BUTTON", "&Remote Control"}, 
		{"RC_SETTING_VIEW_BUTTON", "Remote &View"}, 
		{"RC_SETTING_CHAT_BUTTON", "&Chat"}, 
		{"RC_SETTING_FTP_BUTTON", "&File Transfer"}, 
		{"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagnostics"}, 
		{"RC_SETTING_REMOTE_EXECUTE_BUTTON", "Remote &Execute"}, 
		{"RC_SETTING_REMOTE_WAKEUP_BUTTON", "Remote &Wakeup"}, 
		{"RC_SETTING_AUDIT_BUTTON", "Remote &Audit"}, 
		{"RC_SETTING_PING_BUTTON", "&Ping remote Management Agent"}, 

		{"REM_OP_BUTTON", "&Remote Operations"}, 
		{"POLICY_WIZARD_BUTTON", "Policy &Wizard..."}, 

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid."}, 
		{"INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete."}, 
		{"CAN_ONLY_ADD_SELF", "You only have rights to add your own user object.  Would you like to add your user object to the list?"}, 
		{"SELF_EXISTS", "You only have rights to add your own user object.  Your user object already exists in the list."}, 
		{"ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully."}, 
		{"SOME_NOT_ADDED", "Some items may not have been added to the list."}, 
		{"DATA_NOT_SAVED", "Some data may not have been saved correctly."}, 
		{"CAN_ONLY_DELETE_SELF", "You only have rights to delete your own user object."}, 
		{"PROFILE_NOT_ADDED", "The profile was not added."}, 
		{"INVALID_PROFILE", "The Profile object entered is not valid.\nPlease enter in a valid Profile object."}, 
		{"INVALID_DATE_OR_TIME", "The time or date entered is not valid."}, 
		{"OPERATION_VETOED","Another snapin has vetoed this operation.\n" +
			"Some relationships may not have been set up correctly."}, 
		{"RELATIONS_NOT_CORRECT","Some relationships between the added or deleted objects and this object\n" + 
			"may not have been set up correctly and will have to be done manually."}, 

		{"IO_EXCEPTION_ERROR", "IO Exception Error"}, 
		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
		
		{"AUDIBLE_SIGNAL_NAME", "Audible Signal Timer Spinnerbox"},
		{"AUDIBLE_SIGNAL_DESCRIPTION", "The spinnerbox gives control to increase or decrease audible signal time in seconds"},
		{"VISIBLE_SIGNAL_NAME", "Visible Signal Timer Spinnerbox"},
		{"VISIBLE_SIGNAL_DESCRIPTION", "The spinnerbox gives control to increase or decrease visible signal time in seconds"},
		{"TIMEOUT_NAME", "Timeout Spinnerbox"},
		{"TIMEOUT_DESCRIPTION", "The spinnerbox gives control to increase or decrease timeout in minutes"},

		{"RemoteControl", "RemoteControl"},		
		{"RemoteView", "RemoteView"},		
		{"Remote Wakeup", "Remote Wakeup"},		
		{"ErrorTitle", "Remote Management"},	
		{"Execute Program", "RemoteExecutePrompt"},
		{"NOTCP_RC", "Unable to launch Remote Control.\nEnsure that you have the rights to Remote Control and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."},
		{"NOTCP_RV", "Unable to launch Remote View.\nEnsure that you have the rights to Remote View and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."},
		{"NOTCP_FTP", "Unable to launch File Transfer.\nEnsure that you have the rights to perform File Transfer and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."},
		{"NOTCP_DIAG", "Unable to launch Diagnostics.\nEnsure that you have the rights to perform Diagnostics and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."},
		{"NOTCP_RE", "Unable to launch Remote Execute.\nEnsure that you have the rights to Remote Execute and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."},
		{"NOUDP_WOL", "Unable to launch Remote Wake-up.\nEnsure that you have the rights to perform Remote Wake-up and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."},
		{"NO_WOL_RIGHTS", "You do not have the rights to remotely wake up the workstation."},
		{"ERROR_WRITE_NDS", "Unable to write information to the workstation object.\nEnsure that you have the rights to remotely wake up the workstation."},
		{"ERROR_READ_NDS", "Unable to retrieve information from the workstation object.\nEnsure that the workstation is scanned and you have the rights to wake up the workstation."},
		{"Invalid_IP_Subnet", "The IP address and/or the subnet mask stored in the workstation object are invalid.\nUnable to perform Remote Wake-Up. If the error persists, contact Novell Technical Services."},

		{"LocalOperationError", "1753: A remote session cannot be initiated to the local machine."},
		{"RCNotLaunched", "1755: Unable to launch Remote Control. Rcconsole.exe does not exist.\nReinstall the ZENworks Remote Management snapins."},
		{"RVNotLaunched", "1756: Unable to launch Remote View. Rcconsole.exe does not exist.\nReinstall the ZENworks Remote Management snapins."},
		{"FTPNotLaunched", "Unable to launch File Transfer"},
		{"RENotLaunched", "Unable to launch Remote Execute"},
		{"DiagnosticsNotLaunched", "Unable to launch Diagnostics"},
		{"RemoteWakeUpNotLaunched", "Unable to Wakeup the remote machine"},
 	};
}
