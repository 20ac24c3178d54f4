/*
 * Parses one request datagram in the constructor into five length-prefixed strings: operation,
 * workstation DN, tree name, database server DN and database server tree. run, on its own thread,
 * then matches the operation name and takes one action. It may fill a DTSecurity with an operation
 * code, rights attribute and prompt and pass it to Launcher, configure the shared database and
 * open an inventory or query view, start a ping test, or exit the process. Threads share the
 * process-wide DBConfigurator and the static presentDBObjectDN, and take the class lock before
 * touching them.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorStandAloneSupport;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.utils.PingTest;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class ZENWSVerifySecurity extends Thread
{

	public ZENWSVerifySecurity(byte data[], int length,ZENWSDTAuthenticateServer dt)
	{
		dtServer = dt;
		
		myPrint("Inside verify security");
		if(ZENWSDTAuthenticateServer.debug)
			myPrint((new StringBuffer()).append("Length from data array ").append(data.length).append("\n").append("length from getLength  ").append(length).toString());
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
		// If the reported length exceeds the buffer, nothing is parsed and every request field
		// stays null.
		if(data.length < length)
			return;
		// The packet holds five strings, each preceded by a two-byte length
		short fieldLength = byteToShort(data[0], data[1]);
		if(ZENWSDTAuthenticateServer.debug)
			myPrint((new StringBuffer()).append("length ").append(fieldLength).toString());
		// Example: leading bytes 0x00 0x04 followed by "Ping" give fieldLength 4, operation "Ping"
		// and nextIndex 6; the bytes are decoded with the platform default charset.
		operation = new String(data, 2, fieldLength);
		int nextIndex = 2 + fieldLength;
		if(ZENWSDTAuthenticateServer.debug)
			myPrint((new StringBuffer()).append("Str length ").append(fieldLength).append("    Operation  ").append(operation).append("NextIndex  ").append(nextIndex).toString());
		fieldLength = byteToShort(data[nextIndex], data[nextIndex + 1]);
		wsDN = new String(data, nextIndex + 2, fieldLength);
		// Each field moves nextIndex past its two length bytes and its text, so the fields must
		// arrive in this fixed order.
		nextIndex = (nextIndex + fieldLength) + 2;
		if(ZENWSDTAuthenticateServer.debug)
			myPrint((new StringBuffer()).append("Str length ").append(fieldLength).append("    WrkStnDN  ").append(wsDN).append("NextIndex  ").append(nextIndex).toString());
		fieldLength = byteToShort(data[nextIndex], data[nextIndex + 1]);
		treeName = new String(data, nextIndex + 2, fieldLength);
		nextIndex = (nextIndex + fieldLength) + 2;
		if(ZENWSDTAuthenticateServer.debug)
			myPrint((new StringBuffer()).append("Str length ").append(fieldLength).append("    TreeName  ").append(treeName).append("NextIndex  ").append(nextIndex).toString());
		fieldLength = byteToShort(data[nextIndex], data[nextIndex + 1]);
		dbServerDN = new String(data, nextIndex + 2, fieldLength);
		nextIndex = (nextIndex + fieldLength) + 2;
		if(ZENWSDTAuthenticateServer.debug)
			myPrint((new StringBuffer()).append("Str length ").append(fieldLength).append("    dbServerDN  ").append(dbServerDN).append("NextIndex  ").append(nextIndex).toString());
		fieldLength = byteToShort(data[nextIndex], data[nextIndex + 1]);
		dbServerTree = new String(data, nextIndex + 2, fieldLength);
		nextIndex = (nextIndex + fieldLength) + 2;
		if(ZENWSDTAuthenticateServer.debug)
			myPrint((new StringBuffer()).append("Str length ").append(fieldLength).append("    dbServerTree  ").append(dbServerTree).append("NextIndex  ").append(nextIndex).toString());
		// When the fields don't end exactly at the datagram length, only an error dialog is shown;
		// the parsed values are kept and the server still starts this thread.
		if(nextIndex != length)
			JOptionPane.showMessageDialog(dtServer.dummyFrame, (String)resource.getObject("Key_String_ErrorInReading"), (String)resource.getObject("Key_String_Error"), 0);
	}

	public void run()
	{
		// Only the workstation DN and tree name go into DTSecurity here; each branch below sets
		// the rest it needs.
		DTSecurity dtsecurity = new DTSecurity();
		dtsecurity.workstationDN = wsDN;
		dtsecurity.treeName = treeName;
		if(ZENWSDTAuthenticateServer.debug)	
			System.out.println("In run method of ZENWSverifySecurity");
		if(ZENWSDTAuthenticateServer.debug)
			myPrint((new StringBuffer()).append("OperationCode  ").append(operation).toString());
		
		// Operation names are matched ignoring case; any name not listed falls to the last branch
		// and shows an unsupported-operation dialog.
		if(operation.equalsIgnoreCase("File Transfer"))
		{
			System.out.println("Inside file transfer");
			dtsecurity.operation = 4;
			dtsecurity.authenticationAttribute = "DM:ZEN File Transfer";
			dtsecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_FILE_TRANSFER");
			dtsecurity.rexecProgName = "SRVFTP32.EXE";
			String ipAddress[];
			try
			{
				ipAddress = dtsecurity.getIPAddress();
			}
			catch(DTSecurityException e)
			{
				return;
			}
			if(ipAddress != null && !ipAddress[0].equals("127.0.0.1"))
			{
				System.out.println((new StringBuffer()).append("Testing IPAddress -FTP ").append(ipAddress[0]).toString());
				IPPing ipping = new IPPing(ipAddress[0], DTOperationConstants.FTPSERVER_PORT);
				// If something already answers on the FTP server port, a busy message is shown and
				// no transfer is launched; the connection is closed only on this path.
				if(ipping.isServerAlive())
				{
					JOptionPane.showMessageDialog(null, DTOperationConstants.getString("SERVER_STATUS_MESSAGE"), DTOperationConstants.getString("Key_String_BusyMessage"), 0);
					ipping.closeConnection();
					return;
				}
				Launcher.launch(dtsecurity, null);
			} else
			{
				JOptionPane.showMessageDialog(null, DTOperationConstants.getString("Key_String_NOTCP_FTP"), DTOperationConstants.getString("Key_String_Error"), 0);
				return;
			}
		}
		else if(operation.equalsIgnoreCase("Diagnostics"))
		{
			dtsecurity.operation = 32;
			dtsecurity.authenticationAttribute = null;
			dtsecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_DIAGNOSTICS");
			String ipAddress[];
			try
			{
				ipAddress = dtsecurity.getIPAddress();
			}
			catch(DTSecurityException e)
			{
				return;
			}
			if(ipAddress != null && !ipAddress[0].equals("127.0.0.1"))
				Launcher.launch(dtsecurity, null);
			else
			{
				JOptionPane.showMessageDialog(null, DTOperationConstants.getString("Key_String_NOTCP_DIAG"), DTOperationConstants.getString("Key_String_Error"), 0);
				return;
			}
		}
		else if(operation.equalsIgnoreCase("Inventory"))
		{
			
			DBConfigurator databaseObj = null;
			String dbAddress = null;
			int dbType = 0;
			// The class lock keeps two request threads from reconfiguring the process-wide
			// DBConfigurator at once. Because the address and type are also read inside the lock,
			// they belong to the same configuration.
			synchronized(ZENWSVerifySecurity.class)
			{
			// The database is set up again only when none exists or when the request names a
			// different database server DN than the last successful setup.
			if((databaseObj = DBConfigurator.getDBConfigurator()) == null || !presentDBObjectDN.equals(dbServerDN))
			{
				try
				{
					DBConfiguratorStandAloneSupport.setDBConfigurator(null);
					DBConfiguratorStandAloneSupport.setDBConfigurator(dbServerDN, treeName);
					presentDBObjectDN = dbServerDN;
				}
				catch(Exception e)
				{
					// On failure only the stack trace is printed and presentDBObjectDN keeps its
					// old value, so a later request for the same DN tries the setup again.
					e.printStackTrace();
				}
			}
			// Read again after any setup; a null result here leads to the error dialog below.
			databaseObj = DBConfigurator.getDBConfigurator();
			if(databaseObj != null)
			{
				dbAddress = databaseObj.getIPAddress();
				dbType = databaseObj.getDatabaseType();
			}
			}
			if(databaseObj != null)
			{

				InfoDialogUI infoDialogUI = new InfoDialogUI();
				infoDialogUI.setTitle((new StringBuffer()).append("[").append(dtsecurity.workstationDN).append("]").toString());
				infoDialogUI.setInventory(true);
				infoDialogUI.setInvParams(dtsecurity.treeName, dtsecurity.workstationDN, dbAddress, dbType);
				infoDialogUI.createUIComponents();
				infoDialogUI.setVisible(true);	

			}
			else
			{
				JOptionPane.showMessageDialog(null, "Unable to configure the Database. \n The selected Database is not configured properly or You do not have rights to read the Database object", DTOperationConstants.getString("InventoryTitle"), 0);
				return;
			}
		}
		
		else if (operation.equalsIgnoreCase("Query"))
		{
			DBConfigurator databaseObj = null;
			String dbAddress = null;
			int dbType = 0;
			// Same configuration steps as the inventory branch, under the same lock.
			synchronized(ZENWSVerifySecurity.class)
			{
			if((databaseObj = DBConfigurator.getDBConfigurator()) == null || !presentDBObjectDN.equals(dbServerDN))
			{
				try
				{
					DBConfiguratorStandAloneSupport.setDBConfigurator(null);
					DBConfiguratorStandAloneSupport.setDBConfigurator(dbServerDN, treeName);
					presentDBObjectDN = dbServerDN;
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			databaseObj = DBConfigurator.getDBConfigurator();
			if(databaseObj != null)
			{
				dbAddress = databaseObj.getIPAddress();
				dbType = databaseObj.getDatabaseType();
			}
			}
			if(databaseObj != null)
			{

				// MainPanel is only constructed with the workstation and database details; nothing
				// further is done with the reference here.
				MainPanel queryDialog = new MainPanel(dtsecurity.workstationDN, dtsecurity.treeName, dbAddress, dbType);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "Unable to configure the Database. \n The selected Database is not configured properly or You do not have rights to read the Database object", DTOperationConstants.getString("InvQueryTitle"), 0);
				return;
			}
		}
		else if(operation.equalsIgnoreCase("Chat"))
		{
			// Unlike file transfer and remote execute, no rights attribute or prompt is set here,
			// so DTSecurity keeps whatever values it starts with.
			dtsecurity.operation = 16;
			dtsecurity.rexecProgName = "WTALK32.EXE";
			String ipAddress[];
			try
			{
				ipAddress = dtsecurity.getIPAddress();
			}
			catch(DTSecurityException e)
			{
				return;
			}
			if(ipAddress != null && !ipAddress[0].equals("127.0.0.1") )
			{
				System.out.println((new StringBuffer()).append("Testing IPAddress -CHAT ").append(ipAddress[0]).toString());
				
				Launcher.launch(dtsecurity, null);
			}
			else
			{
				JOptionPane.showMessageDialog(null, DTOperationConstants.getString("Key_String_NOTCP_CHAT"), DTOperationConstants.getString("Key_String_Error"), 0);
				return;
			}
		}
		else if(operation.equalsIgnoreCase("Remote Execute"))
		{
			// This branch launches without fetching or checking the workstation's addresses.
			dtsecurity.operation = 8;
			dtsecurity.authenticationAttribute = "DM:ZEN Remote Execute";
			dtsecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_EXECUTE");
			Launcher.launch(dtsecurity, null);
		}
		else if(operation.equalsIgnoreCase("Ping"))
		{
			String ipAddress[];
			String ipxAddress[];
			try
			{
				ipAddress = dtsecurity.getIPAddress();
				ipxAddress = dtsecurity.getIPXAddress();
			}
			catch(DTSecurityException e)
			{
				return;
			}
			if(ipAddress == null && ipxAddress != null)
				new PingTest(null, ipxAddress[0], wsDN);
			else if(ipAddress != null && ipxAddress == null)
				new PingTest(ipAddress[0], null, wsDN);
			else if(ipAddress != null && ipxAddress != null)
				if(!ipAddress[0].equals("127.0.0.1"))
					new PingTest(ipAddress[0], ipxAddress[0], wsDN);
				else
					new PingTest(null, ipxAddress[0], wsDN);
		}
		else if(operation.equalsIgnoreCase("Remote wakeup"))
		{
			dtsecurity.operation = 101;
			dtsecurity.authenticationAttribute = "zendmWakeOnLAN";
			dtsecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_WAKEUP");
			Launcher.launch(dtsecurity, null);
		}
		else if(operation.equalsIgnoreCase("SHUTDOWN"))
		{
			// Ends the whole process, including the server's receive loop, without showing
			// anything.
			System.exit(0);
		}
		else
		{
			JOptionPane.showMessageDialog(null, DTOperationConstants.getString("Key_String_OperationNotSupported"), DTOperationConstants.getString("Key_String_Error"), 0);
			return;
		}
		return;
	}

	public void launch(DTSecurity dtsecurity)
	{
	}

	/**
	 * Prints one tagged line; callers guard it with the debug flag, except the first call in the
	 * constructor.
	 */
	public void myPrint(Object obj)
	{
		System.out.println((new StringBuffer()).append("Debug   ::  ").append(obj.toString()).toString());
	}

	// Reads a big-endian unsigned two-byte length
	private short byteToShort(byte highByte, byte lowByte)
	{
		// Masking with 0xFF stops sign extension, which would otherwise make 0x80 count as -128.
		// For bytes 0x01 and 0x2C the result is 256 + 44 = 300.
		short highPart = (short)((highByte & 0xFF) * 256);
		return (short)(highPart + (lowByte & 0xFF));
	}

	/**
	 * Static, so every request thread sees the DN of the last successful database setup; it is
	 * read and written only under the class lock.
	 */
	private static String presentDBObjectDN = "";
	String operation;
	String wsDN;
	String treeName;
	String dbServerDN;
	String dbServerTree;
	ImageIcon titleIcon;
	ResourceBundle resource;
	ZENWSDTAuthenticateServer dtServer;

}
