/*
 * Holds the English text for the user remote management snapin. UserRMSnapin loads it by this
 * class's fully qualified name through ResourceBundle.getBundle, and it reads three keys from it:
 * Key_String_RemoteManagementMenuItem for its popup menu item's text, and
 * Key_String_MenuAccessibleName and Key_String_MenuAccessibleDescription for that item's
 * accessibility name and description.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

/**
 * The class name must match the base name passed to getBundle, or the bundle will not be found.
 */
public class UserRMSnapinBundle extends ListResourceBundle {

	/**
	 * ResourceBundle.getBundle creates the bundle by reflection, which needs this public
	 * no-argument constructor.
	 */
	public UserRMSnapinBundle() {
	}

	/**
	 * Returns the static table itself, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Many keys match those of the password snapin bundle but carry different text; for example,
	 * Key_String_IPAddressMissingError here reads "IP address not specified." This table adds the
	 * authentication mode and radio button captions, a remote execute prompt, and errors 1759 and
	 * 1760. It has no Key_String_PropertyFileMissingError or Key_String_PropertyFileReadError, so
	 * asking for either one here throws MissingResourceException.
	 */
	static final Object[][] contents = {
		{"Key_String_Title", "Remote Management"},
		{"Key_String_RemoteManagementMenuItem", "Remote Mana&gement"},
        {"Key_String_WorkstationLabel", "&Workstation"},
		{"Key_String_OperationLabel", "Operatio&n"},
		{"Key_String_ModeLabel", "Authentication mode"},
		{"Key_String_RadioButton_DS", "&Directory"},
		{"Key_String_RadioButton_Password", "&Password"},
		{"Key_String_RemoteControlLabel", "Remote Control"},
		{"Key_String_RemoteViewLabel", "Remote View"},
		{"Key_String_FileTransferLabel", "File Transfer"},
		{"Key_String_DiagnosticsLabel", "Diagnostics"},
		{"Key_String_RemoteExecuteLabel", "Remote Execute"},
		{"Key_String_MenuAccessibleName", "Remote Management menu item"},
		{"Key_String_MenuAccessibleDescription", "Menu item to bring up remote management dialog box"},
		{"Key_String_IPAddressAccessibleName", "Workstation I P address"},
		{"Key_String_IPAddressAccessibleDescription", "Field to enter the I P address of the workstation"},
		{"Key_String_OperationAccessibleName", "Remote Management Operation"},
		{"Key_String_OperationAccessibleDescription", "Field to enter the remote mangement operation you want to do"},
		{"Key_String_DSRBAccessibleName", "Directory RadioButton"},
		{"Key_String_DSRBAccessibleDescription", "Radio button to select Directory authentication mode"},
		{"Key_String_PasswordRBAccessibleName", "Password RadioButton"},
		{"Key_String_PasswordRBAccessibleDescription", "Radio button to select password authentication mode"},
		{"Key_String_PasswordAccessibleName", "Workstation password"},
		{"Key_String_PasswordAccessibleDescription", "Field to enter the password of the workstation"},
		{"Key_String_IPAddressMissingError", "Error 1751: IP address not specified."},
		{"Key_String_VerifyIPAddressError", "Error 1752: Invalid IP address."},
        {"Key_String_LocalOperationError", "Error 1753: This operation cannot be performed on local machine."},
		{"Key_String_PasswordMissingError", "Error 1754: Password not specified."},
        {"Key_String_UnableToLaunchRC", "Error 1755: Unable to launch Remote Control. The executable needed is not present."},
		{"Key_String_UnableToLaunchRV", "Error 1756: Unable to launch Remote View. The executable needed is not present."},
		{"Key_String_UserNotLoggedInError", "Error 1759: The selected user is not logged in any workstation."},
		{"Key_String_AdminUserIdentificationError", "Error 1760: Failure in identifying admin user."},
		{"Key_String_VerifyIPAddress", "Status: Verifying IP address..."},
		{"Key_String_RemoteExecutePrompt", "Execute program"},
		{"Key_String_Button_OK", "&OK"}, //$NON-NLS-1$  //$NON-NLS-2$
		{"Key_String_Button_Cancel", "&Cancel"}, //$NON-NLS-1$  //$NON-NLS-2$
		{"Key_String_Button_Help", "&Help"}, //$NON-NLS-1$  //$NON-NLS-2$
		{"Key_String_Error", "Error"}
    };
}
