/*
 * Starts the same kinds of operations as DTOperations when only a workstation DN and tree name are
 * known, with no directory object. Remote control and view run wviewnt by its bare name. Remote
 * execute, file transfer and diagnostics fill a DTSecurity and pass it to Launcher.launch. File
 * transfer and diagnostics first ask DTSecurity for the workstation's IP addresses and show an
 * error instead of launching when none are usable. Wake-up has no case here and gets the
 * unsupported-operation dialog.
 */
package com.novell.zenworks.desktop.zfd3.rm.launcher;

import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;

import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * DTOperationsStandalone launches ZENworks operations from a workstation DN and tree name.
 */

public class DTOperationsStandAlone
{
	public static void launchOperations(String wsDN, String treeName, int operationCode)
	{
		// Passes a null parent, so every dialog from this call has no owner frame.
		launchOperations(wsDN, treeName, operationCode, null);
	}

	public static void launchOperations(String wsDN, String treeName, int operationCode, JFrame parent)
	{
		String prompt=null, authAttribute=null, ipAddr[]=null;
		String  serverName=null, cmdLine=null;
		DTSecurity security = new DTSecurity();

		security.workstationDN = wsDN;
		security.treeName = treeName;

		switch(operationCode)
		{             
			case DTOperationConstants.ZEN_REMOTE_CONTROL_OPCODE:
			{
				try
				{
					// Unlike DTOperations there is no zen/RemCon prefix, so the operating system
					// resolves wviewnt by name.
					cmdLine="wviewnt -w\""+wsDN+"\" -n\""+treeName+"\""+" -c\"Remote Control\"";

					System.out.println("cmdline: "+ cmdLine);
					Runtime.getRuntime().exec(cmdLine);
				} 
				catch(IOException e)
				{
					// Launch failures here are printed and reported in an error dialog.
					System.out.println("IO Exception");
					// The dialog shows the exception's own message rather than a bundle string.
					JOptionPane.showMessageDialog(parent, e.getMessage(), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				}
				break;
			}
			case DTOperationConstants.ZEN_REMOTE_VIEW_OPCODE:
			{
				try
				{
					cmdLine="wviewnt -w\""+wsDN+"\" -n\""+treeName+"\""+" -c\"Remote View\"";
					System.out.println("cmdline: "+ cmdLine);
					Runtime.getRuntime().exec(cmdLine);
				} 
				catch(IOException e)
				{
					System.out.println("IO Exception");
					JOptionPane.showMessageDialog(parent, e.getMessage(), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				}
				break;
			}

			case DTOperationConstants.ZEN_REMOTE_EXECUTE_OPCODE:
			{
				security.operation = DTOperationConstants.ZEN_REMOTE_EXECUTE_FLAG;
				authAttribute = DTOperationConstants.A_DM_REMOTE_EXECUTE_SECURITY;
				security.authenticationAttribute = authAttribute;

				prompt = DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_EXECUTE");
				security.promptString = prompt;

				uicommon.getImageIcon("execute32.GIF");
				Launcher.launch(security, parent);
				break;
			}
			case DTOperationConstants.ZEN_FILE_TRANSFER_OPCODE:
			{
				System.out.println("ftp launched");

				security.operation = DTOperationConstants.ZEN_FILE_TRANSFER_FLAG;
				authAttribute = DTOperationConstants.A_DM_FILE_TRANSFER_SECURITY;
				security.authenticationAttribute = authAttribute;

				// This literal equals the bundle value for PROMPT_STRING_FOR_FILE_TRANSFER, but it
				// is not read from the bundle.
				prompt = "transfer files";
				security.promptString = prompt;

				serverName = DTOperationConstants.SERVER_NAME_FOR_FILE_TRANSFER;
				security.rexecProgName = serverName;

				uicommon.getImageIcon("FileTransfer.gif");
				// DTSecurity looks up the addresses from the DN and tree set above. A
				// DTSecurityException shows its message, and break ends the case without
				// launching.
				try
				{
					// The addresses come from DTSecurity, using the DN and tree set above.
					ipAddr=security.getIPAddress();
				} 
				catch( DTSecurityException e )
				{
					// No IP address defined in WSObj.
					JOptionPane.showMessageDialog( parent, e.getMessage(), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
					break;
				}
				// A launch happens only when the first address exists, is not loopback, and the
				// FTP probe finds nothing answering. A null result or a loopback first address
				// leads to the TCP/IP error dialog.
				if (ipAddr != null && !ipAddr[0].equals("127.0.0.1"))
				{
					System.out.println("Testing IPAddress -FTP "+ipAddr[0]);
					IPPing ping = new IPPing(ipAddr[0],DTOperationConstants.FTPSERVER_PORT);
					if (ping.isServerAlive())
					{
						JOptionPane.showMessageDialog(parent,DTOperationConstants.getString("SERVER_STATUS_MESSAGE"),DTOperationConstants.getString("Key_String_BusyMessage"), JOptionPane.ERROR_MESSAGE);
						ping.closeConnection();
						break;
					}
					Launcher.launch(security, parent);
				}
				else
				{
					JOptionPane.showMessageDialog(parent,"Target workstation is not configured with TCP/IP. FTP can not be launched",DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				}
				break;
			}
			// Diagnostics needs a usable first address like file transfer does, but it skips the
			// FTP probe.
			case DTOperationConstants.ZEN_DIAGNOSTICS_OPCODE:
			{
				security.operation = DTOperationConstants.ZEN_DIAGNOSTICS_FLAG;
				authAttribute = null;
				security.authenticationAttribute = authAttribute;

				prompt = DTOperationConstants.getString("PROMPT_STRING_FOR_DIAGNOSTICS");
				security.promptString = prompt;

				uicommon.getImageIcon("diagnostics32.GIF");
				try
				{
					ipAddr=security.getIPAddress();
				} 
				catch( DTSecurityException e )
				{
					// No IP address defined in WSObj.
					JOptionPane.showMessageDialog( null, e.getMessage(), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
					break;
				}
				if (ipAddr != null && !ipAddr[0].equals("127.0.0.1"))
				{
					Launcher.launch(security, parent);
				}
				else
				{
					JOptionPane.showMessageDialog(parent,"Target workstation is not configured with TCP/IP. Diagnostics can not be launched",DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				}
				break;
			}
			default:
				// This literal text matches the bundle's Key_String_OperationNotSupported value.
				JOptionPane.showMessageDialog( null, "Operation is not supported", DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
		} // end switch
	}

	/**
	 * Runs the file transfer path with a fixed DN and tree and a null parent.
	 */
	public static void main(String[] args)
	{
		launchOperations(
				"testws-203_0_113_40.ws.democontext",
				"demotree",
				DTOperationConstants.ZEN_FILE_TRANSFER_OPCODE);
	}
}
