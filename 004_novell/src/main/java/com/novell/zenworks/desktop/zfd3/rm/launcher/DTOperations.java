/*
 * Launches remote-management operations on a workstation directory object picked in a console.
 * launchOperations puts the object's unrooted DN and tree name into a new DTSecurity, then
 * switches on the opcode. Remote control and remote view run the wviewnt command directly. Remote
 * execute, diagnostics, file transfer and wake-up set the DTSecurity operation flag,
 * authentication attribute and prompt, then hand it to Launcher.launch. Before file transfer, the
 * workstation's FTP port is probed. The private helpers read names and addresses from the
 * directory object; no instance state is used.
 */
package com.novell.zenworks.desktop.zfd3.rm.launcher;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;

import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class DTOperations
{
	/**
	 * Both arguments are ignored and no field is set; all work goes through the static
	 * launchOperations.
	 */
	public DTOperations(byte[] dataArray, int recvCnt)
	{
	}

	private static String getDN(NSObject obj)
	{
		ObjectEntry entry = obj.getObjectEntry();
		// The cast requires the object's namespace to be an NDSNamespace; any other namespace
		// throws ClassCastException here.
		NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
		return ns.getUnrootedName(entry);
	}

	/**
	 * Returns the unrooted name of the identity that the namespace has authenticated for this
	 * entry, or null if that lookup throws SPIException.
	 */
	private static String getAdminName(NSObject obj)
	{
		try
		{
			ObjectEntry entry = obj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();

			return ns.getUnrootedName(((AuthenticationNamespace) ns).getAuthenticatedIdentity(entry));
		}
		catch(SPIException excp)
		{
		}
		return null;
	}

	private static String getTreeName(NSObject obj)
	{
		ObjectEntry entry = obj.getObjectEntry();
		// The tree name is the name of the entry's root.
		return entry.getRoot().getName();
	}

	/**
	 * Keeps each "WM:Network Address" value that splits into exactly four dot-separated tokens, in
	 * attribute order. Returns null, never an empty array, when the attribute is absent or no
	 * value passes, so callers must test for null before reading element 0. Each value is cast to
	 * StringValue, so another value type throws ClassCastException.
	 */
	private static String[] getIPAddress(NSObject nsobj)
	{

		Vector addrs = new Vector();

		// Read the network addresses of the workstation.
		ObjectAttribute oal = (NDSObjectAttribute) nsobj.getAttribute("WM:Network Address");
		if (oal != null)
		{
			System.out.println("Read IP address successful");
			Enumeration enu = oal.getValueComponents();
			while (enu.hasMoreElements())
			{
				String addr=((StringValue)(enu.nextElement())).getValue();

				// Check the validity of the address here
				StringTokenizer sample=new StringTokenizer(addr,".");
				// StringTokenizer drops empty tokens, so only the count of non-empty parts is
				// tested: "a..b.c.d" also gives four tokens and is kept, and digits or ranges are
				// not checked.
				if (sample !=null && sample.countTokens()==4)
				{
					addrs.addElement(addr);
				}
			}
		}               
		else
			System.out.println("got null for IP address");
		if (addrs.size()>0)
		{
			String Addr[]=new String[addrs.size()];
			addrs.copyInto(Addr);
			return Addr;
		}    
		else
		{
			return null;
		}
	}               

	/**
	 * Same walk over the same attribute, but it keeps values with exactly two colon-separated
	 * tokens, such as "net:node". A dotted value like "a.b.c.d" is a single token here and is
	 * dropped.
	 */
	private static String[] getIPXAddress(NSObject nsobj)
	{

		Vector addrs = new Vector();

		// Read the network addresses of the workstation.
		ObjectAttribute oal = (NDSObjectAttribute) nsobj.getAttribute("WM:Network Address");
		if (oal != null)
		{
			System.out.println("Read IPX address successful");
			Enumeration enu = oal.getValueComponents();
			while (enu.hasMoreElements())
			{
				String addr=((StringValue)(enu.nextElement())).getValue();

				// Check the validity of the address here
				StringTokenizer sample=new StringTokenizer(addr,":");
				if (sample !=null && sample.countTokens()==2)
				{
					addrs.addElement(addr);
				}
			}
		}               
		else
			System.out.println("got null for IPX address");
		if (addrs.size()>0)
		{
			String Addr[]=new String[addrs.size()];
			addrs.copyInto(Addr);
			return Addr;
		}    
		else
		{
			return null;
		}
	}               

	public static void launchOperations(NSObject wsObj, int operationCode, JFrame parent)
	{
		String wsDN=null;
		String treeName=null,prompt=null, authAttribute=null;
		String  serverName=null, cmdLine=null;
		DTSecurity security = new DTSecurity();

		// DN and tree are set before the switch, so every branch, including the wviewnt ones, has
		// them.
		wsDN = getDN(wsObj);
		security.workstationDN = wsDN;

		treeName = getTreeName(wsObj);
		security.treeName = treeName;

		switch(operationCode)
		{             

			case DTOperationConstants.ZEN_REMOTE_CONTROL_OPCODE: // Remote Control
				try
				{
					String fileSeperator=System.getProperty("file.separator");

					cmdLine="zen"+fileSeperator;
					cmdLine+="RemCon"+fileSeperator;
					// The result is a relative path, e.g. zen/RemCon/wviewnt -w"DN" -n"tree"
					// -c"Remote Control" where the separator is "/", so it resolves against the
					// process working directory.
					cmdLine+="wviewnt -w\""+wsDN+"\" -n\""+treeName+"\""+" -c\"Remote Control\"";

					System.out.println("cmdline: "+ cmdLine);
					Runtime.getRuntime().exec(cmdLine);
				} 
				catch(IOException e)
				{
					// An IOException from exec is shown as an error dialog whose title names the
					// operation and the workstation DN.
					JOptionPane.showMessageDialog( parent, DTOperationConstants.getString("Key_String_UnableToLaunchRC"), DTOperationConstants.getString("Key_String_RemoteControl")+": "+wsDN,JOptionPane.ERROR_MESSAGE);

				}
				break;

			case DTOperationConstants.ZEN_REMOTE_VIEW_OPCODE:  // Remote View
				try
				{
					String fileSeperator=System.getProperty("file.separator");

					cmdLine="zen"+fileSeperator;
					cmdLine+="RemCon"+fileSeperator;
					cmdLine+="wviewnt -w\""+wsDN+"\" -n\""+treeName+"\""+" -c\"Remote View\"";
					System.out.println("cmdline: "+ cmdLine);
					Runtime.getRuntime().exec(cmdLine);
				} 
				catch(IOException e)
				{
					JOptionPane.showMessageDialog( parent, DTOperationConstants.getString("Key_String_UnableToLaunchRV"), DTOperationConstants.getString("Key_String_RemoteView")+": "+wsDN,JOptionPane.ERROR_MESSAGE);
				}
				break;

			case DTOperationConstants.ZEN_REMOTE_EXECUTE_OPCODE: // Remote Execute
				security.operation = DTOperationConstants.ZEN_REMOTE_EXECUTE_FLAG;
				authAttribute = DTOperationConstants.A_DM_REMOTE_EXECUTE_SECURITY;
				security.authenticationAttribute = authAttribute;

				prompt = DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_EXECUTE");
				security.promptString = prompt;

				Launcher.launch(security, parent);

				break;

			case DTOperationConstants.ZEN_DIAGNOSTICS_OPCODE: // Diagnostics
				security.operation = DTOperationConstants.ZEN_DIAGNOSTICS_FLAG;
				// Diagnostics passes a null authentication attribute to DTSecurity.
				authAttribute = null;
				security.authenticationAttribute = authAttribute;

				prompt = DTOperationConstants.getString("PROMPT_STRING_FOR_DIAGNOSTICS");
				security.promptString = prompt;

				Launcher.launch(security, parent);

				break;

			case DTOperationConstants.ZEN_FILE_TRANSFER_OPCODE: // FTP
				security.operation = DTOperationConstants.ZEN_FILE_TRANSFER_FLAG;
				authAttribute = DTOperationConstants.A_DM_FILE_TRANSFER_SECURITY;
				security.authenticationAttribute = authAttribute;

				prompt = DTOperationConstants.getString("PROMPT_STRING_FOR_FILE_TRANSFER");
				security.promptString = prompt;

				serverName = DTOperationConstants.SERVER_NAME_FOR_FILE_TRANSFER;
				security.rexecProgName = serverName;

				// Only the first address is probed. If there is no address, or the first one is
				// loopback, the probe is skipped and the launch still goes ahead.
				String[] Addr = getIPAddress(wsObj);
				if (Addr!=null && !Addr[0].equals("127.0.0.1"))
				{
					System.out.println("Testing IPAddress -FTP "+Addr[0]);
					IPPing ping = new IPPing(Addr[0],DTOperationConstants.FTPSERVER_PORT);
					// If IPPing reports the FTP port alive, a busy dialog is shown, the probe
					// connection is closed, and break skips Launcher.launch.
					if (ping.isServerAlive())
					{                                          
						JOptionPane.showMessageDialog(parent,DTOperationConstants.getString("SERVER_STATUS_MESSAGE"),DTOperationConstants.getString("Key_String_BusyMessage"), JOptionPane.ERROR_MESSAGE);
						ping.closeConnection();
						break;
					}
				}

				Launcher.launch(security, parent);

				break;

			case DTOperationConstants.ZEN_REMOTE_WAKEUP_OPCODE: // Remote Wakeup
				// Create security object, then call Launcher which will call DTSecurity.
				security.operation = DTOperationConstants.ZEN_REMOTE_WAKEUP_FLAG;
				authAttribute = DTOperationConstants.A_DM_REMOTE_WAKEUP_SECURITY;
				security.authenticationAttribute = authAttribute;

				prompt = DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_WAKEUP");
				security.promptString = prompt;

				Launcher.launch(security, parent);

				break;
			default:
				// Opcodes with no case, such as query, ping or inventory, end here. The dialog
				// gets a null parent rather than the given frame.
				JOptionPane.showMessageDialog( null, DTOperationConstants.getString("Key_String_OperationNotSupported"), DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
		} // end switch
	}
}
