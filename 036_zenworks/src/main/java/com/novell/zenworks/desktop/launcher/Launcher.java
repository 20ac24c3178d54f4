/*
 * Opens the progress dialog for a desktop operation: launch picks a status message and icon from
 * the security object's operation code, appends the cancel hint, builds a title from the
 * workstation DN and starts a SecStatusDialog with the security object and parent window.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

class Launcher 
{
	public static void launch( DTSecurity theSecurityObject , JFrame parentWindow )
	{
		String messageToBeDisplayedForStatus = null ;
		ImageIcon operationImageIcon = null ;

		DTSecurity localSecuritObject = theSecurityObject ;
		String correctMessage = localSecuritObject.workstationDN;

		// Codes 4, 32, 16, 8 and 14 get the File Transfer, Diagnostics, Chat, Remote Execute and
		// Wakeup texts and icons; any other code gets the generic operation message with the File
		// Transfer icon.
		switch( localSecuritObject.operation )
		{
		case 4:
			messageToBeDisplayedForStatus = DTOperationConstants.getString( "Key_String_DisplayMessageForFTP" );
			operationImageIcon = uicommon.getImageIcon( "FileTransfer.gif");
			break;

		case 32:
			messageToBeDisplayedForStatus = DTOperationConstants.getString( "Key_String_DisplayMessageForDiagnostics" );
			operationImageIcon = uicommon.getImageIcon("diagnostics.gif");
			break;

		case 16:
			messageToBeDisplayedForStatus = DTOperationConstants.getString( "Key_String_DisplayMessageForChat" );
			operationImageIcon = uicommon.getImageIcon("Chat32.GIF");
			break;

		case 8:
			messageToBeDisplayedForStatus = DTOperationConstants.getString( "Key_String_DisplayMessageForRemoteExecute" );
			operationImageIcon = uicommon.getImageIcon("execute32.GIF");
			break;

		case 14:
			messageToBeDisplayedForStatus = DTOperationConstants.getString( "Key_String_DisplayMessageForWOL" );
			operationImageIcon = uicommon.getImageIcon("remote_wake16.gif");
			break;

		default:
			messageToBeDisplayedForStatus = DTOperationConstants.getString( "Key_String_DisplayMessageForOperation" );
			operationImageIcon = uicommon.getImageIcon("FileTransfer.gif");
			break;
		}

		messageToBeDisplayedForStatus = messageToBeDisplayedForStatus + DTOperationConstants.getString( "Key_String_DisplayMessageForCancelOperation" );
		// For a workstationDN of WS1 the title is the Key_String_SecurityCheckingDefaultTilte
		// string followed by " [WS1]".
		correctMessage = DTOperationConstants.getString("Key_String_SecurityCheckingDefaultTilte") + " [" + correctMessage + "]";
		SecStatusDialog statDl = new SecStatusDialog(operationImageIcon ,  correctMessage , messageToBeDisplayedForStatus , localSecuritObject , parentWindow );
		statDl.start();
	}
}
