/*
 * Picks a status message and an icon from the request's operation code, then appends the cancel
 * text to every message. It builds a title from the workstation DN and passes all of this to a new
 * SecStatusDialog. Its start method carries out authentication and the tool launch on a separate
 * thread, so launch returns right after starting it.
 */
package com.novell.zenworks.desktop.zfd3.rm.launcher;

import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

class Launcher
{
	public static void launch(DTSecurity sec, JFrame parentFrame)
	{
		ImageIcon icon = null;
		String op = null;
		// Each listed code gets its own message key and icon. Any other code gets the generic
		// operation message with the file-transfer icon.
		switch (sec.operation)
		{
			case 4:
				op = DTOperationConstants.getString("Key_String_DisplayMessageForFTP");
				icon = uicommon.getImageIcon("FileTransfer.gif");
				break;
			case 16:
				op = DTOperationConstants.getString("Key_String_DisplayMessageForChat");
				icon = uicommon.getImageIcon("Chat32.GIF");
				break;
			case 32:
				op = DTOperationConstants.getString("Key_String_DisplayMessageForDiagnostics");
				icon = uicommon.getImageIcon("diagnostics.gif");
				break;
			case 8:
				op = DTOperationConstants.getString("Key_String_DisplayMessageForRemoteExecute");
				icon = uicommon.getImageIcon("execute32.GIF");
				break;
			case 101:
				op = DTOperationConstants.getString("Key_String_DisplayMessageForWOL");
				icon = uicommon.getImageIcon("remote_wake16.gif");
				break;
			default:
				op = DTOperationConstants.getString("Key_String_DisplayMessageForOperation");
				icon = uicommon.getImageIcon("FileTransfer.gif");
				break;
		}
		op = op + DTOperationConstants.getString("Key_String_DisplayMessageForCancelOperation");
		String title = DTOperationConstants.getString("Key_String_SecurityCheckingDefaultTilte")+" [" + sec.workstationDN + "]";
		// display the progress dialog
		SecStatusDialog dlg = new SecStatusDialog(icon, title, op, sec, parentFrame);
		// The dialog is already visible after construction; start begins the worker thread that
		// authenticates.
		dlg.start();		
	}
}
