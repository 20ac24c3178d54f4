/*
 * Supplies the English text for a remote management password snapin as a ListResourceBundle. A
 * ResourceBundle lookup by key, such as Key_String_PasswordLabel, returns the string paired with
 * that key in the static table below. The table holds menu and label captions, accessibility names
 * and descriptions, numbered error messages, a status line and button captions.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * Bundle file for the password snapin
 */
public class PasswordSnapinBundle extends ListResourceBundle {

	/**
	 * Returns the shared static array itself rather than a copy; ListResourceBundle reads it to
	 * build its key lookup, so the rows must not be changed at run time.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row pairs a key with its text, and each key appears only once. Lookups match keys
	 * exactly, so renaming a key makes getString with the old name throw MissingResourceException.
	 * Strings are returned as stored, ampersands included, so "R&emote Management" reaches the
	 * caller with its '&'. The error texts carry their own numbers, 1751 to 1758, inside the
	 * string, and 1757 and 1758 both name the file query.properties.
	 */
	static final Object[][] contents = {
		{"Key_String_Title", "Remote Management"},
		{"Key_String_SnapinName", "Remote Management"},
		{"Key_String_SnapinDescription", "Remote Management Snapin"},
		{"Key_String_RemoteManagementMenu", "R&emote Management"}, //$NON-NLS-1$
		{"Key_String_WindowsMenuItem", "&Windows"}, //$NON-NLS-1$
		{"Key_String_AgentLabel", "&Agent"},
		{"Key_String_PasswordLabel", "&Password"},
		{"Key_String_OperationLabel", "Operatio&n"},
		{"Key_String_RemoteControlLabel", "Remote Control"},
		{"Key_String_RemoteViewLabel", "Remote View"},
		{"Key_String_FileTransferLabel", "File Transfer"},
		{"Key_String_DiagnosticsLabel", "Diagnostics"},
		{"Key_String_RemoteExecuteLabel", "Remote Execute"},
		{"Key_String_IPAddressAccessibleName", "Agent I P address"},
		{"Key_String_IPAddressAccessibleDescription", "Field to enter the I P address of the agent"},
		{"Key_String_PasswordAccessibleName", "Agent Password"},
		{"Key_String_PasswordAccessibleDescription", "Field to enter the password of the agent"},
		{"Key_String_OperationAccessibleName", "Remote Management Operation"},
		{"Key_String_OperationAccessibleDescription", "Field to enter the remote mangement operation you want to do"},
		{"Key_String_IPAddressMissingError", "Error 1751: IP address or DNS name of the target machine not specified."},
		{"Key_String_VerifyIPAddressError", "Error 1752: Invalid IP address or DNS name."},
		{"Key_String_LocalOperationError", "Error 1753: This operation cannot be performed on local machine."},
		{"Key_String_PasswordMissingError", "Error 1754: Password not entered."},
		{"Key_String_UnableToLaunchRC", "Error 1755: Unable to launch Remote Control. The executable needed is not present."},
		{"Key_String_UnableToLaunchRV", "Error 1756: Unable to launch Remote View. The executable needed is not present."},
		{"Key_String_PropertyFileMissingError", "Error 1757: Required file query.properties missing. Reinstall ZENworks Remote Management."},
		{"Key_String_PropertyFileReadError", "Error 1758: Required file query.properties is corrupted/unavailable. Reinstall ZENworks Remote Management."},
		{"Key_String_VerifyIPAddress", "Status: Verifying IP address..."},
		{"Key_String_Button_OK", "&OK"}, //$NON-NLS-1$  //$NON-NLS-2$
		{"Key_String_Button_Cancel", "&Cancel"}, //$NON-NLS-1$  //$NON-NLS-2$
		{"Key_String_Button_Help", "&Help"}, //$NON-NLS-1$  //$NON-NLS-2$
		{"Key_String_Error", "Error"}
	};
}
