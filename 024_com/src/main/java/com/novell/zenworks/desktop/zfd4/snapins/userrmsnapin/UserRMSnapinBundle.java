/*
 * Supplies the English text for the user Remote Management popup menu item and its dialog: titles,
 * labels, operation names, accessibility names and descriptions, numbered error messages, a status
 * line and button captions. UserRMSnapin loads it by its fully qualified name through
 * ResourceBundle.getBundle and reads strings by key; ListResourceBundle builds its lookup table
 * from the contents array the first time a key is requested.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

/**
 * This class implements the resource bundle for the Remote Management snapin.
 * 
 *
 */

public class UserRMSnapinBundle extends ListResourceBundle {
	/**
	 * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
	 * constructor must stay.
	 */
	public UserRMSnapinBundle() {
	}

	/**
	 * This function returns the keys and values of the strings that belong to
	 * this resource bundle.
	 * 
	 * @return Object[][]
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself; ListResourceBundle reads it once and keeps
		// its own key-to-value map, so later changes to the array are not seen by an already
		// loaded bundle.
		return contents;
	}

	/**
	 * Each row is a key and its text. A later row with the same key replaces an earlier one, and a
	 * null key or value makes loading throw NullPointerException. A key missing here makes
	 * getString throw MissingResourceException, as with Key_String_RemoteManagementMenuItem, which
	 * UserRMSnapin.getMenuItems reads. The ampersands and the leading numbers in the error texts
	 * are part of each string, and each \n starts a new line within one message.
	 */
	static final Object[][] contents = {

	{ "Key_String_Title", "Remote Management" },

	/* Menu Label, Push Button */
	{ "Key_String_RemoteManagementMenuItem", "Remote Mana&gement" },

	/* Main Panel */
	{ "Key_String_WorkstationLabel", "&Workstation" },
	{ "Key_String_OperationLabel", "Operatio&n" },

	{ "Key_String_ModeLabel", "Authentication mode" },
	{ "Key_String_RadioButton_DS", "&Directory" },
	{ "Key_String_RadioButton_Password", "&Password" },

	/* Operations */
	{ "Key_String_RemoteControlLabel", "Remote Control" },
	{ "Key_String_RemoteViewLabel", "Remote View" },
	{ "Key_String_FileTransferLabel", "File Transfer" },
	{ "Key_String_DiagnosticsLabel", "Diagnostics" },
	{ "Key_String_RemoteExecuteLabel", "Remote Execute" },

	/* Accessible Name and Description */
	{ "Key_String_MenuAccessibleName", "Remote Management menu item" },
	{ "Key_String_MenuAccessibleDescription", "Menu item to bring up remote management dialog box" },

	{ "Key_String_IPAddressAccessibleName", "Workstation I P address" },
	{ "Key_String_IPAddressAccessibleDescription", "Field to enter the I P address of the workstation" },

	{ "Key_String_OperationAccessibleName", "Remote Management Operation" },
	{ "Key_String_OperationAccessibleDescription", "Field to enter the remote mangement operation you want to do" },

	{ "Key_String_DSRBAccessibleName", "Directory RadioButton" },
	{ "Key_String_DSRBAccessibleDescription", "Radio button to select Directory authentication mode" },

	{ "Key_String_PasswordRBAccessibleName", "Password RadioButton" },
	{ "Key_String_PasswordRBAccessibleDescription", "Radio button to select password authentication mode" },

	{ "Key_String_PasswordAccessibleName", "Workstation password" },
	{ "Key_String_PasswordAccessibleDescription", "Field to enter the password of the workstation" },

	/* Error Strings */
	{ "Key_String_IPAddressMissingError", "1751: Enter the IP address or the DNS name of the target machine." },
	{ "Key_String_VerifyIPAddressError", "1752: The IP address or the DNS name does not exist.\n"
			+ "Enter a valid IP address or DNS name and try again." },
	{ "Key_String_LocalOperationError", "1753: A remote session cannot be initiated to the local machine." },
	{ "Key_String_PasswordMissingError", "1754: No password has been entered. Enter the password set on the target machine." },
	{ "Key_String_UnableToLaunchRC", "1755: Unable to launch Remote Control. Rcconsole.exe does not exist.\n"
			+ "Reinstall the ZENworks Remote Management snapins." },
	{ "Key_String_UnableToLaunchRV", "1756: Unable to launch Remote View. Rcconsole.exe does not exist.\n"
			+ "Reinstall the ZENworks Remote Management snapins." },
	{ "Key_String_UserNotLoggedInError", "1759: The selected user has not logged in any workstation." },
	{ "Key_String_AdminUserIdentificationError", "1760: Unable to identify the user logged in to eDirectory." },

	/* Status Lines */
	{ "Key_String_VerifyIPAddress", "Status: Verifying the IP address..." },

	{ "Key_String_RemoteExecutePrompt", "Execute program" },

	/* Buttons */
	{ "Key_String_Button_OK", "&OK" },

	{ "Key_String_Button_Cancel", "&Cancel" },

	{ "Key_String_Button_Help", "&Help" },

	/* Title of error dialog */
	{ "Key_String_Error", "Error" }

	};
}
