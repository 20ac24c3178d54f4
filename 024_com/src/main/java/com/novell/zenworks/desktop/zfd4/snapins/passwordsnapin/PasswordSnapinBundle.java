/*
 * English strings, looked up by key, for PasswordSnapin and its dialog, served by
 * ListResourceBundle from the contents table. Menu entries come in pairs: the MenuItem form
 * carries an ampersand before the mnemonic letter, and the plain form is the one actionPerformed
 * compares with the text of the clicked item. Labels, accessibility text, numbered error messages
 * and button captions follow.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

public class PasswordSnapinBundle extends ListResourceBundle {

	/**
	 * Method returning contents for this ListResourceBundle
	 *
	 * @return the key/value pairs of this bundle
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself, without making a copy.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and keys must match the getString calls exactly, because a
	 * missing key makes getString throw MissingResourceException. Some messages embed \n to split
	 * their text over two lines.
	 */
	static final Object[][] contents=
	{
		{"Key_String_Title","Remote Management"},

		// Snapin name and description
		{"Key_String_SnapinName","Remote Management"},
    	{"Key_String_SnapinDescription","Remote Management Snapin"},

        // Zen Remote menu items in the console
		{"Key_String_RemoteManagementMenu","ZENworks Re&mote Management"},
		{"Key_String_RemoteConsoleMenu","Remote &Console"},
		{"Key_String_WindowsMenuItem","&Windows"},
		{"Key_String_Windows","Windows"},
		{"Key_String_NetWareMenuItem","&NetWare"},
		{"Key_String_NetWare","NetWare"},
		{"Key_String_LinuxMenuItem","&Linux"},
		{"Key_String_Linux","Linux"},
		{"Key_String_UnixMenuItem","&Unix"},
		{"Key_String_Unix","Unix"},

		// Dialog's label text
		{"Key_String_AgentLabel","&Agent"},
		{"Key_String_PasswordLabel","&Password"},
		{"Key_String_OperationLabel","Operatio&n"},
		{"Key_String_RemoteControlTerminalLabel","Remote Control Linux Terminal"},

		// RManagement operation labels
		{"Key_String_RemoteControlLabel","Remote Control"},
		{"Key_String_RemoteViewLabel","Remote View"},
		{"Key_String_FileTransferLabel","File Transfer"},
		{"Key_String_DiagnosticsLabel","Diagnostics"},
		{"Key_String_RemoteExecuteLabel","Remote Execute"},

		// Accessible names and descriptions
		{"Key_String_IPAddressAccessibleName","Agent I P address"},
		{"Key_String_IPAddressAccessibleDescription","Field to enter the I P address of the agent"},

		{"Key_String_PasswordAccessibleName","Agent Password"},
		{"Key_String_PasswordAccessibleDescription","Field to enter the password of the agent"},

		{"Key_String_OperationAccessibleName","Remote Management Operation"},
		{"Key_String_OperationAccessibleDescription","Field to enter the remote mangement operation you want to do"},

		// Error messages
		{"Key_String_IPAddressMissingError","1751: Enter the IP address or the DNS name of the target machine."},
		{"Key_String_VerifyIPAddressError","1752: The IP address or the DNS name does not exist.\nEnter a valid IP address or DNS name and try again."},
		{"Key_String_LocalOperationError","1753: A remote session cannot be initiated to the local machine."},
		{"Key_String_PasswordMissingError","1754: No password has been entered. Enter the password set on the target machine."},
		{"Key_String_UnableToLaunchRC","1755: Unable to launch Remote Control. Rcconsole.exe does not exist.\nReinstall the ZENworks Remote Management snapins."},
		{"Key_String_UnableToLaunchRV","1756: Unable to launch Remote View. Rcconsole.exe does not exist.\nReinstall the ZENworks Remote Management snapins."},
		{"Key_String_PropertyFileMissingError","1757: The query.properties file does not exist. Reinstall the ZENworks Remote Management snapins."},
		{"Key_String_PropertyFileReadError","1758: The query.properties file is corrupted or does not exist. Reinstall the ZENworks Remote Management snapins."},
		{"Key_String_InvalidDisplayNumberError","1761: Enter a valid display number."},
		{"Key_String_UnableToLaunchPuTTY","1763: Unable to launch Unix Remote Control. Putty.exe does not exist.\nReinstall the ZENworks Remote Management snapins."},
		{"Key_String_VerifyIPAddress","Status: Verifying the IP address..."},

		// Dialog's button text
		{"Key_String_Button_OK","&OK"},
		{"Key_String_Button_Cancel","&Cancel"},
		{"Key_String_Button_Help","&Help"},

		{"Key_String_Error","Error"}

	};
}
