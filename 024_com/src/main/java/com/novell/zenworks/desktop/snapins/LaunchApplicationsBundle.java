/*
 * A ListResourceBundle of English user-interface text for the remote management snapins: menu
 * labels, snapin name and description, and error messages. LaunchApplicationsSnapin and
 * LaunchRemoteWakeupSnapin load it with ResourceBundle.getBundle under this class's fully
 * qualified name, then read single entries with getString. getContents hands the static key/value
 * table to ListResourceBundle, which builds its lookup from it. Renaming or moving the class
 * breaks both getBundle calls.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchApplicationsBundle extends ListResourceBundle
{

	/**
	 * ResourceBundle.getBundle creates bundle classes through a public no-argument constructor, so
	 * this must stay public and parameterless.
	 */
	public LaunchApplicationsBundle()
	{
		super();
	}

	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle reads it when
	 * building its key lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a {key, value} pair. A key that the snapins request but that is missing here
	 * makes getString throw MissingResourceException at the call site, for example while building
	 * a menu. The menu labels carry an '&' and are passed to Loc.setText together with the label.
	 * The "\n" sequences split the longer messages into separate lines for the dialogs that show
	 * them. The two plain "Remote Control" and "Remote View" entries have no '&'.
	 */
	static final Object[][] contents = new Object[][]
	{
		{
			"Key_String_MenuItem_RemoteControl", "&Remote Control"
		},
		{
			"Key_String_MenuItem_RemoteView", "Remote &View"
		},
		{
			"Key_String_MenuItem_FTP", "&File Transfer"
		},
		{
			"Key_String_MenuItem_RemoteExecute", "Remote &Execute"
		},
		{
			"Key_String_MenuItem_Diagnostics", "&Diagnostics"
		},
		{
			"Key_String_MenuItem_RemoteWakeUp", "Remote &Wakeup"
		},
		{
			"Key_String_MenuItem_RemoteAudit", "Remote &Audit"
		},
		{
			"Key_String_SubMenuItem_RMWakeUpOneLevel", "&Selected containers only"
		},
		{
			"Key_String_SubMenuItem_RMWakeUpAll", "Traverse containers &recursively"
		},
		{
			"Key_String_RemoteControl", "Remote Control"
		},
		{
			"Key_String_RemoteView", "Remote View"
		},
		{
			"Key_String_LaunchApp_SnapinName", "Launch Applications Snapin"
		},
		{
			"Key_String_LaunchApp_SnapinDescription", "This Snapin Launches Remote Control, RemoteView, FTP, Remote Execute, Diagnostics, Remote Wakeup"
		},
		{
			"Key_String_RemoteExecutePrompt", "Execute Program"
		},
		{
			"Key_String_NoWOLRights", "You do not have the rights to remotely wake up the workstation."
		},
		{
			"Key_String_WOLWriteNDSError", "Unable to write information to the workstation object.\nEnsure that you have the rights to remotely wake up the workstation."
		},
		{
			"Key_String_WOLReadNDSError", "Unable to retrieve information from the workstation object.\nEnsure that the workstation is scanned and you have the rights to wake up the workstation."
		},
		{
			"Key_String_Invalid_IP_Subnet", "The IP address and/or the subnet mask stored in the workstation object are invalid.\nUnable to perform Remote Wake-Up. If the error persists, contact Novell Technical Services."
		},
		{
			"Key_String_NOTCP_RC", "Unable to launch Remote Control.\nEnsure that you have the rights to Remote Control and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."
		},
		{
			"Key_String_NOTCP_RV", "Unable to launch Remote View.\nEnsure that you have the rights to Remote View and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."
		},
		{
			"Key_String_NOTCP_FTP", "Unable to launch File Transfer.\nEnsure that you have the rights to perform File Transfer and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."
		},
		{
			"Key_String_NOTCP_DIAG", "Unable to launch Diagnostics.\nEnsure that you have the rights to perform Diagnostics and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."
		},
		{
			"Key_String_NOTCP_RE", "Unable to launch Remote Execute.\nEnsure that you have the rights to Remote Execute and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."
		},
		{
			"Key_String_NOUDP_WOL", "Unable to launch Remote Wake-up.\nEnsure that you have the rights to perform Remote Wake-up and\nverify if the workstation is configured with TCP/IP.\nIf the error persists, contact Novell Technical Services."
		},
		{
			"Key_String_GatheringInformation", "Gathering information about the workstations..."
		},
		{
			"Key_String_ErrorTitle", "Remote Management"
		},
		{
			"Key_String_LocalOperationError", "1753: A remote session cannot be initiated to the local machine."
		},
		{
			"Key_String_RCNotLaunched", "1755: Unable to launch Remote Control. Rcconsole.exe does not exist.\nReinstall the ZENworks Remote Management snapins."
		},
		{
			"Key_String_RVNotLaunched", "1756: Unable to launch Remote View. Rcconsole.exe does not exist.\nReinstall the ZENworks Remote Management snapins."
		},
		{
			"Key_String_FTPNotLaunched", "Unable to launch File Transfer."
		},
		{
			"Key_String_RENotLaunched", "Unable to launch Remote Execute."
		},
		{
			"Key_String_DiagnosticsNotLaunched", "Unable to launch Diagnostics."
		},
		{
			"Key_String_RemoteWakeUpNotLaunched", "Unable to launch Remote Wake-up."
		},
		{
			"Key_String_OperationNotSupported", "Operation not supported."
		},
		{
			"Key_String_NoWorkstationFound", "Unable to locate workstations in the selected container."
		}

	};
}
