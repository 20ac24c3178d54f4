/*
 * Supplies the default-locale strings for the remote management menu snapin as a
 * ListResourceBundle: a fixed table of key/text pairs that ResourceBundle lookups read by key
 * through getContents. The entries cover menu labels, the snapin name and description, a dialog
 * title, and the messages shown when an action cannot start.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Loaded by its fully qualified name in LaunchApplicationsSnapin.resource, so renaming or moving
 * this class breaks that lookup; a locale-specific variant would be a sibling class whose name
 * ends in a locale suffix, which ResourceBundle finds on its own.
 */
public class LaunchApplicationsBundle extends ListResourceBundle
{
	/**
	 * Each row is {key, text}, and keys are matched exactly and case-sensitively. A getString call
	 * with a key not found here or in a parent bundle throws MissingResourceException, so a key
	 * must not be renamed without updating every caller. The menu texts keep their '&' characters,
	 * and LaunchApplicationsSnapin passes them unchanged to Loc.setText. The multi-line messages
	 * are single constants whose parts are joined with "\n" at compile time.
	 */
	static final Object[][] contents = 
	{
		{"Key_String_MenuItem_RemoteControl"	,   "&Remote Control"},
		{"Key_String_MenuItem_RemoteView"	,   "Remote &View"},
		{"Key_String_MenuItem_FTP"    		,   "&File Transfer"},
		{"Key_String_MenuItem_RemoteExecute" 	,   "Remote &Execute"},
		{"Key_String_MenuItem_Diagnostics"   	,   "&Diagnostics"},
		{"Key_String_MenuItem_RemoteWakeUp" 	,   "Remote &Wakeup"},
		{"Key_String_MenuItem_RemoteAudit"  	,   "Remote &Audit"},
		{"Key_String_SubMenuItem_RMWakeUpOneLevel"      , "&Selected containers only"},
		{"Key_String_SubMenuItem_RMWakeUpAll"      , "Traverse containers &recursively"},
		{"Key_String_RemoteControl", 		"Remote Control"},
		{"Key_String_RemoteView", 		"Remote View"},
		{"Key_String_LaunchApp_SnapinName",	"Launch Applications Snapin"},
		{"Key_String_LaunchApp_SnapinDescription",
			"This Snapin Launches Remote Control, RemoteView, FTP, Remote Execute, Diagnostics, Remote Wakeup"
		},
		{"Key_String_RemoteExecutePrompt", 	"Execute Program"},
		{"Key_String_NoWOLRights",		"The user does not have rights to remotely wake up the machine"},
		{"Key_String_WOLWriteNDSError", 
			"Failed to write information to eDirectory.\n"+
			"Verify that the user has rights to remotely wake up the machine"
		},
		{"Key_String_WOLReadNDSError", 
			"Failed to read information from workstation object.\n"+
			"Verify that the workstation has been scanned and console user has rights to wake up the machine"
		},
		{"Key_String_Invalid_IP_Subnet",	"IP Address and Subnet Mask stored in the WS object is invalid"},

		{"Key_String_NOTCP_RC", 
			"Either you do not have the rights to Remote Control\n"+
			"or the target workstation is not configured with TCP/IP.\n"+
			"Remote Control cannot be launched"
		},
		{"Key_String_NOTCP_RV", 
			"Either you do not have the rights to Remote View\n"+
			"or the target workstation is not configured with TCP/IP.\n"+
			"Remote View cannot be launched"
		},
		{"Key_String_NOTCP_FTP", 
			"Either you do not have the rights to File Transfer\n"+
			"or the target workstation is not configured with TCP/IP.\n"+
			"File Transfer cannot be launched"
		},
		{"Key_String_NOTCP_DIAG", 
			"Either you do not have the rights to Diagnostics\n"+
			"or the target workstation is not configured with TCP/IP.\n"+
			"Diagnostics cannot be launched"
		},
		{"Key_String_NOTCP_RE", 
			"Either you dont have the rights to Remote Execute\n"+
			"or the target workstation is not configured with TCP/IP.\n"+
			"Remote Execute cannot be launched"
		},
		{"Key_String_NOUDP_WOL", 
			"Either you dont have the rights to wake up\n"+
			"or the target workstation is not configured with UDP/IP.\n"+
			"Cannot wake up the machine"
		},
		{"Key_String_GatheringInformation", "Gathering information about the workstations..."},
		{"Key_String_ErrorTitle",		"Remote Management"},
		{"Key_String_LocalOperationError","This operation cannot be performed on local machine"},
		{"Key_String_RCNotLaunched", "Unable to launch Remote Control"},
		{"Key_String_RVNotLaunched", "Unable to launch Remote View"},
		{"Key_String_FTPNotLaunched", "Unable to launch File Transfer"},
		{"Key_String_RENotLaunched", "Unable to launch Remote Execute"},
		{"Key_String_DiagnosticsNotLaunched", "Unable to launch Diagnostics"},
		{"Key_String_RemoteWakeUpNotLaunched", "Unable to launch Remote Wakeup"},
		{"Key_String_OperationNotSupported", "Operation not supported"},
		{"Key_String_NoWorkstationFound", "No workstations found"}
	};

	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle reads it when it
	 * builds its lookup table, so changing rows at runtime is not a reliable way to change the
	 * text.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
