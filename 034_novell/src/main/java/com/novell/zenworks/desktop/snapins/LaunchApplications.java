package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsUI;
import com.novell.zenworks.desktop.ftp.FileTransferClient;
import com.novell.zenworks.desktop.remoteaudit.AuditTable;
import com.novell.zenworks.desktop.remoteexecute.RemoteExecPanel;
import com.novell.zenworks.desktop.wakefromsnapin.RemoteWakeupConsoleGUI;
import com.novell.zenworks.desktop.wakefromsnapin.RemoteWakeupThread;
import com.novell.zenworks.desktop.wakefromsnapin.WUOLConsoleThread;
import com.novell.zenworks.desktop.wakefromsnapin.WUOLMachine;
import com.novell.zenworks.desktop.zfd3.rm.launcher.DTOperations;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurity;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurityException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
* This class LaunchApplications is a thread to run the
* Selection of application from the Applications menu.
*/
public class LaunchApplications implements Runnable
{
	// version constants
	private static final int VERSION_ZFD_3 = 3;
	private static final int VERSION_ZFD_4 = 4;

	public static final int AGENT_PORT = 1761; /* Server agent port */
	private static final short PROTOCOL_TCPIP = 0; /* Protocol used for communication */
	private static final short PASSWORD_AUTHENTICATION = 1;
	private static final short DS_AUTHENTICATION = 2;
	private static final short WS_IP_ADDRESS     = 1;
	private static final short WS_DN             = 2;
	public static final String ATTRIB_WM_NAME_OS    = "WM:NAME OS";

	public static final String ACTION_REMOTE_CONTROL = "Remote Control";
	public static final String ACTION_REMOTE_VIEW    = "Remote View";
	public static final String ACTION_FTP            = "File Transfer";
	public static final String ACTION_REMOTE_EXECUTE = "Remote Execute";
	public static final String ACTION_DIAGNOSTICS    = "Diagnostics";
	public static final String ACTION_REMOTE_WAKEUP  = "Remote Wakeup";
	public static final String ACTION_REMOTE_AUDIT   = "Remote Audit";


	private Vector nsObjects;

	// store those in constructor
	private NSObject  nsObject;
	private String    applicationType = null;
	private JFrame    shellFrame;

	private String    wsDN;
	private String    treeName;
	private String    [] ipAddress;
	private String    [] ipxAddress;
	private String    [] macAddress;
	private String    [] subnetMask;

	/**
	* The flag tells if the version of the agent is ZENworks for Desktop 4.
	* It is determined at runtime, since the agent is not known in advance.
	*/
	private boolean isZFD4;

	/**
	* Constructor
	*
	* @param nsObject the selected workstation object
	* @param applicationType type of the application.
	* @param shellFrame if the application is launched by selecting an object in shell this is the
	* shell frame else it is of little importance.
	*/
	public LaunchApplications(NSObject nsObject, String applicationType, JFrame shellFrame)
	{
		this.nsObject  = nsObject;
		this.applicationType = applicationType;
		this.shellFrame = shellFrame;
	}

	/**
	* Constructor
	*
	* @param nsObjects the selected workstation objects
	* @param applicationType type of the application.
	* @param shellFrame if the application is launched by selecting an object in shell this is the
	* shell frame else it is of little importance.
	*/
	public LaunchApplications(Vector nsObjects, String applicationType, JFrame shellFrame)
	{
		this.nsObjects  = nsObjects;
		this.applicationType = applicationType;
		this.shellFrame = shellFrame;
	}

	/**
	* Method to get the administrator name in fully typed distinguished form.
	*
	* @return full distinguished name of the logged in administrator, with the tree appended
	*/
	private String getAdminName(NSObject nsObject)
	{
		ObjectEntry objEntry = nsObject.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
		ObjectEntry objLoggedInEntry = null;
		try {
			objLoggedInEntry = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(objEntry);
			return ns.getFullyTypedName(objLoggedInEntry) + ".T=" + getTreeName(nsObject);
		}
		catch (SPIException e) {
			return new String("UNKNOWN");
		}
		catch (Exception notationException) {
			return new String("UNKNOWN");
		}
	}

	/**
	* This method returns the version of the ZENworks agent. If operating
	* on multiple nod then it assumes that it is version 4(ZENworks for
	* desktop 4.
	*/
	private int getAgentVersion()
	{
		System.out.println("Checking Agent version...");
		if (nsObjects != null)
			/* We are using a Multiple Node selection assume it to be zfd
			4 and work on */
			return VERSION_ZFD_4;

		/* if the zenwmID attribute is present it is VERSION_ZFD_4 else
		VERSION_ZFD_3
		*/
		String objAttr = "zenwmID";
		NDSObjectAttribute attr = (NDSObjectAttribute)nsObject.getAttribute(objAttr);
		if(attr != null)
		{
			System.out.println("Version 4");
			return VERSION_ZFD_4;
		}
		System.out.println("Version 3");
		return VERSION_ZFD_3;
	}

	/**
	* Returns all the IP addresses of the workstation as Stings.
	* Addresses are obtained from the WM:Network Address attribute of the
	* workstation.
	*
	* @param nsObject workstation object
	*
	* @return string array of all IP addresses of the workstation object
	*/
	private String [] getIPAddresses(NSObject nsObject)
	{
		Vector tempVect = new Vector();
		/*
		The atributte is same for both ZFD4(Zen) and ZFD3(ZFD)
		*/
		String objAttr = "WM:Network Address";
		NDSObjectAttribute attr = (NDSObjectAttribute)nsObject.getAttribute(objAttr);
		if (attr != null)
		{
			System.out.println("Read IP address successful");
			Enumeration strEnum = attr.getValueComponents();
			while (strEnum.hasMoreElements())
			{
				String str = ((StringValue) strEnum.nextElement()).getValue();
				StringTokenizer strTokens= new StringTokenizer(str, ".");
				if ((strTokens != null) && (strTokens.countTokens() == 4))
					tempVect.addElement(str);
			}
			if (tempVect.size() > 0)
			{
				String [] ipAddrs = new String [tempVect.size()];
				tempVect.copyInto(ipAddrs);
				return ipAddrs;
			}
			else
			{
				System.out.println("got 0 IP addresses");
				return null;
			}
		}
		else
		{
			System.out.println("got null for IP address");
			return null;
		}
	}

	/**
	* Returns all the IPX addresses of the workstation as Stings.
	* Addresses are obtained from the WM:Network Address attribute of the
	* workstation.
	*
	* @param nsObject workstation object
	*
	* @return string array of all IPX addresses of the workstation object
	*/
	private String [] getIPXAddresses(NSObject nsObject)
	{
		Vector tempVect = new Vector();
		/*
		The attribute is same for both ZFD4(Zen) and ZFD3(ZFD)
		*/
		String objAttr = "WM:Network Address";

		NDSObjectAttribute attr = (NDSObjectAttribute)nsObject.getAttribute(objAttr);
		if (attr != null)
		{
			System.out.println("Read IPX address successful");
			Enumeration strEnum = attr.getValueComponents();
			while (strEnum.hasMoreElements())
			{
				String str = ((StringValue) strEnum.nextElement()).getValue();
				StringTokenizer strTokens= new StringTokenizer(str, ":");
				if ((strTokens != null) && (strTokens.countTokens() == 2))
					tempVect.addElement(str);
			}
			if (tempVect.size() > 0)
			{
				String [] ipxAddrs = new String [tempVect.size()];
				tempVect.copyInto(ipxAddrs);
				return ipxAddrs;
			}
			else
			{
				System.out.println("got 0 IPX addresses");
				return null;
			}
		}
		else
		{
			System.out.println("got null for IPX address");
			return null;
		}
	}

	/**
	* Returns the tree name from the root of the object's entry
	*
	* @param nsObject Object (workstation or workstation group)
	* @return tree name
	*/
	private String getTreeName(NSObject nsObject)
	{
		ObjectEntry objEntry = nsObject.getObjectEntry() ;
		return objEntry.getRoot().getName();
	}

	/**
	* Returns the unrooted distinguished name of the workstation.
	*
	* @param nsObject workstation object
	*
	* @return unrooted DN of the workstation
	*/
	private String getWSDN(NSObject nsObject)
	{
		ObjectEntry objEntry = nsObject.getObjectEntry() ;
		NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
		return ns.getUnrootedName(objEntry);
	}

	/**
	* This funciton Lanuches the diagonstics of the WS, It launches the
	* diagnostics based the version of agent. For ver - ZENworks for Desktop 4
	* the diagnostics ui is launched, otherwise the ZFD3 operation is used.
	*/
	private void launchDiagnostics()
	{
		if(isZFD4) {
			ZENSecurity zenSec = new ZENSecurity();
			zenSec.setWorkstationDN(getWSDN(nsObject));
			zenSec.setTreeName(getTreeName(nsObject));
			zenSec.setAuditAdminDN(getAdminName(nsObject));
			zenSec.setAuthenticationAttribute(null);
			zenSec.setWSDNAvailabilityValue(true);
			System.out.println("Launching Diagnostics ...");
			new DiagnosticsUI(ipAddress[0], AGENT_PORT, PROTOCOL_TCPIP, DS_AUTHENTICATION, zenSec);
		}
		else {
			// ZFD3 diagnostics operation
			DTOperations.launchOperations(nsObject, 2, shellFrame);
		}
	}

	/**
	* This function launches the ftp client with the first ip address.
	* It takes the Agent version into consideration while launching. For ZFDesktop
	* 4 launches the java client for file transfer else the ZFD3 operation is used.
	*/
	private void launchFTP()
	{
		if(isZFD4) {

			ZENSecurity zenSec = new ZENSecurity();
			zenSec.setWorkstationDN(getWSDN(nsObject));
			zenSec.setTreeName(getTreeName(nsObject));
			zenSec.setAuditAdminDN(getAdminName(nsObject));
			zenSec.setAuthenticationAttribute("DM:ZEN File Transfer");
			zenSec.setWSDNAvailabilityValue(true);
			System.out.println("Launching File Transfer ...");
			new FileTransferClient(ipAddress[0], AGENT_PORT, PROTOCOL_TCPIP, DS_AUTHENTICATION, zenSec);
		}
		else {
			// ZFD3 file transfer operation
			DTOperations.launchOperations(nsObject, 1, shellFrame);
		}
	}

	/*
	If there are multiple objects selected, this will send WOL packets to ALL of them
	for which the administrator has wake-up rights.
	Failures for an object are only logged, and the next object is processed.
	*/
	private void launchMultipleWake() {
		ZENSecurity zenSec = new ZENSecurity();
		if(nsObjects.size() == 0) {
			JOptionPane.showMessageDialog(shellFrame,
				LaunchApplicationsSnapin.resource.getString("Key_String_NoWorkstationFound"),
				LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		NActivityBox actBox = new NActivityBox(null, LaunchApplicationsSnapin.resource.getString("Key_String_GatheringInformation"));
		actBox.showImmediately();

		WUOLMachine [] wolParamArray = new WUOLMachine[nsObjects.size()];
		int count = 0;
		int i;
		for(i=0; i<nsObjects.size(); i++) {
			String [] ipAddress = null;
			macAddress = null;
			subnetMask = null;
			zenSec.setWorkstationDN(getWSDN((NSObject)nsObjects.elementAt(i)));
			zenSec.setTreeName(getTreeName((NSObject)nsObjects.elementAt(i)));
			zenSec.setAuthenticationAttribute("zendmWakeOnLAN");


			try {
				if(!zenSec.verifyRightsForRemoteWakeUp()) {
					System.out.println(getWSDN((NSObject)nsObjects.elementAt(i)) + " " +
						LaunchApplicationsSnapin.resource.getString("Key_String_NoWOLRights"));
					continue;
				}
			}
			catch(ZENSecurityException zse1) {
				System.out.println(getWSDN((NSObject)nsObjects.elementAt(i)) + " " +
					LaunchApplicationsSnapin.resource.getString("Key_String_WOLWriteNDSError"));
				System.out.println("Failed to verify user rights");
			}

			try {
				macAddress = zenSec.getMacAddress();
				subnetMask = zenSec.getSubnetMask();
			}
			catch(ZENSecurityException zse2) {
				
				System.out.println("Failed to read the information from eDirectory");
			}
			
			ipAddress = getIPAddresses((NSObject)nsObjects.elementAt(i));
			wolParamArray[count] = new WUOLMachine();

			if(ipAddress != null)
				wolParamArray[count].ipAddresses =  ipAddress;
			else {
				wolParamArray[count].ipAddresses = new String[1];
				wolParamArray[count].ipAddresses[0] = "0";	//  use these empty values, otherwise null pointer exception
			}
	
			if(macAddress != null)
				wolParamArray[count].macAddresses =  macAddress;
			else {
				wolParamArray[count].macAddresses = new String[1];
				wolParamArray[count].macAddresses[0] = "0";
			}
	
			if(subnetMask != null)
				wolParamArray[count].subnetMasks =  subnetMask;
			else {
				wolParamArray[count].subnetMasks = new String[1];
				wolParamArray[count].subnetMasks[0] = "0";
			}
	
			wolParamArray[count].wsDN = getWSDN((NSObject)nsObjects.elementAt(i));
			count++;
			try {
				System.out.println("IP Address:");
				int j;
				for(j=0; j<ipAddress.length; j++) {
					if(ipAddress[j] != null)
						System.out.println(j + "> "  + ipAddress[j]);
				}
				System.out.println("MAC Address:");
				for(j=0; j<macAddress.length; j++) {
					if(macAddress[j] != null)
						System.out.println(j + "> "  + macAddress[j]);
				}
	
				System.out.println("subnet Address:");
				for(j=0; j<subnetMask.length; j++) {
					if(subnetMask[j] != null)
						System.out.println(j + "> "  + subnetMask[j]);
				}
				if(subnetMask.length != ipAddress.length)
					System.out.println(LaunchApplicationsSnapin.resource.getString("Key_String_Invalid_IP_Subnet"));
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}

		actBox.dispose();
		WUOLMachine [] wakeMachines = new WUOLMachine[count];
		System.arraycopy(wolParamArray, 0, wakeMachines, 0, count);
		try {
			RemoteWakeupThread wakeThread = new RemoteWakeupThread(count, wakeMachines);
			RemoteWakeupConsoleGUI frame = new RemoteWakeupConsoleGUI(wakeThread, true);
			frame.start();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* This function launches the audit window for the given object.
	* This fundtion creates an object of AuditTable and calls the
	* necessary functions to perform the operations for the given
	* nsObject.
	*/
	private void launchRemoteAudit()
	{
		new AuditTable().launchRMAudit(nsObject.getObjectEntry());
	}

	/**
	* Lanuches the RCConsole for the remote control operation.
	* This takes the necessary parameters to perform appropriate
	* operations.
	*/
	private void launchRemoteControl()
	{
			if(isZFD4) {
				wsDN = getWSDN(nsObject);
				treeName = getTreeName(nsObject);
				System.out.println("Launching Remote Control ...");

			String separator = System.getProperty("file.separator");
			String launchString = new String("zen" + separator + "RCLaunch" + separator + "RCConsole" + " -c\"" + ACTION_REMOTE_CONTROL + "\"" + " -a\"" + ipAddress[0] + "\"" + " -t\"" + PROTOCOL_TCPIP + "\"" + " -s\"" + DS_AUTHENTICATION + "\"" + " -w\"" + wsDN + "\"" + " -n\"" + treeName + "\"");
			try
			{
				Runtime.getRuntime().exec(launchString);
			}
			catch (IOException e)
			{
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_RCNotLaunched"), LaunchApplicationsSnapin.resource.getString( "Key_String_RemoteControl") + ": " + wsDN , JOptionPane.ERROR_MESSAGE);
			}
		}
		else {
			// ZFD3 remote control operation
			DTOperations.launchOperations(nsObject, 10, shellFrame);
		}
	}

	/**
	* This method sets the necessary parameter to the ZENworks Security object
	* used for authentication and establishing the connections.
	* It also launches the remote execute window which executes the given
	* command.
	*/
	private void launchRemoteExecute()
	{
		if(isZFD4) {
			ZENSecurity zenSec = new ZENSecurity();
			zenSec.setWorkstationDN(getWSDN(nsObject));
			zenSec.setTreeName(getTreeName(nsObject));
			zenSec.setAuditAdminDN(getAdminName(nsObject));
			zenSec.setAuthenticationAttribute("DM:ZEN Remote Execute");
			zenSec.setWSDNAvailabilityValue(true);
			zenSec.setPromptString(LaunchApplicationsSnapin.resource.getString( "Key_String_RemoteExecutePrompt"));
			System.out.println("Launching Remote Execute ...");
			new RemoteExecPanel(ipAddress[0], AGENT_PORT, PROTOCOL_TCPIP, DS_AUTHENTICATION, zenSec);
		}
		else {
			// ZFD3 remote execute operation
			DTOperations.launchOperations(nsObject, 6, shellFrame);
		}
	}

	/**
	* Lanuches the RCConsole for the view remote operation. No difference between
	* remote control and remote view except for the launch string - text for -c
	* option.
	*/
	private void launchRemoteView()
	{
		if(isZFD4) {
			wsDN = getWSDN(nsObject);
			treeName = getTreeName(nsObject);
			System.out.println("Launching Remote View ...");

			String separator = System.getProperty("file.separator");
			String launchString = new String("zen" + separator + "RCLaunch" + separator + "RCConsole" + " -c\"" + ACTION_REMOTE_VIEW + "\"" + " -a\"" + ipAddress[0] + "\"" + " -t\"" + PROTOCOL_TCPIP + "\"" + " -s\"" + DS_AUTHENTICATION + "\"" + " -w\"" + wsDN + "\"" + " -n\"" + treeName + "\"");
			try
			{
				Runtime.getRuntime().exec(launchString);
			}
			catch (IOException e)
			{
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_RVNotLaunched"), LaunchApplicationsSnapin.resource.getString( "Key_String_RemoteView") + ": " + wsDN, JOptionPane.ERROR_MESSAGE);
			}
		}
		else {
			// ZFD3 remote view operation
			DTOperations.launchOperations(nsObject, 11, shellFrame);
		}
	}

	/**
	* Sets the necessary paramter to the ZENworks Security class.
	* For the ZFD4 agent this method launches the WUOLConsoleThread window,
	* otherwise the ZFD3 wake up operation is used.
	*/
	private void launchWakeUpOnLAN()
	{
		if(isZFD4) {
			ZENSecurity zenSec = new ZENSecurity();
			zenSec.setWorkstationDN(getWSDN(nsObject));
			zenSec.setTreeName(getTreeName(nsObject));
			zenSec.setAuditAdminDN(getAdminName(nsObject));

			zenSec.setAuthenticationAttribute("zendmWakeOnLAN");

			try {
				if(!zenSec.verifyRightsForRemoteWakeUp()) {
					JOptionPane.showMessageDialog(shellFrame,
						LaunchApplicationsSnapin.resource.getString("Key_String_NoWOLRights"),
						LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			catch(ZENSecurityException zse1) {
				System.out.println("Failed to verify user rights");
				JOptionPane.showMessageDialog(shellFrame,
					LaunchApplicationsSnapin.resource.getString("Key_String_WOLWriteNDSError"),
					LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			try {
				macAddress = zenSec.getMacAddress();
				subnetMask = zenSec.getSubnetMask();
			}
			catch(ZENSecurityException zse2) {
				System.out.println("Failed to read the information from eDirectory");
				JOptionPane.showMessageDialog(shellFrame,
					LaunchApplicationsSnapin.resource.getString("Key_String_WOLReadNDSError"),
					LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
				return;
			}

			WUOLMachine [] wolParamArray = new WUOLMachine[1];
			wolParamArray[0] = new WUOLMachine();

			wolParamArray[0].ipAddresses =  ipAddress;
			wolParamArray[0].macAddresses =  macAddress;
			wolParamArray[0].subnetMasks =  subnetMask;
			wolParamArray[0].wsDN = getWSDN(nsObject);
			System.out.println("IP Address:");
			int i;

			for(i=0; i<ipAddress.length; i++) {
				if(ipAddress[i] != null)
					System.out.println(i + "> "  + ipAddress[i]);
			}
			System.out.println("MAC Address:");
			for(i=0; i<macAddress.length; i++) {
				if(macAddress[i] != null)
					System.out.println(i + "> "  + macAddress[i]);
			}
	
			System.out.println("subnet Address:");
			for(i=0; i<subnetMask.length; i++) {
				if(subnetMask[i] != null)
					System.out.println(i + "> "  + subnetMask[i]);
			}

			WUOLConsoleThread console = new WUOLConsoleThread(1, wolParamArray);
			console.setVisible(true);
			console.toFront();
			new Thread(console).start();
		}
		else {
			// ZFD3 remote wake up operation
			DTOperations.launchOperations(nsObject, 14, shellFrame);
		}
	}

	/**
	* This function has to be called by the thread after the thread
	* has been started. This functions launches the appropriate
	* operation based on the selected object and the application type.
	* All the application are supported and launched by this function.
	*/
	public void run()
	{
		if (applicationType.equals(ACTION_REMOTE_AUDIT))
		{
			launchRemoteAudit();
			return;
		}

		// read the addresses of the single selected workstation
		if (nsObject != null)
		{
			ipAddress = this.getIPAddresses(nsObject);
			ipxAddress = this.getIPXAddresses(nsObject);
		}
		if (ipAddress == null && nsObjects == null && (ipxAddress == null || getAgentVersion() == VERSION_ZFD_4))
		{
			System.out.println("Failed to read any IP address of the workstation!");
			if (applicationType.equals(ACTION_REMOTE_CONTROL))
			{
				System.out.println("Failed to launch Remote Control because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_NOTCP_RC"), LaunchApplicationsSnapin.resource.getString( "Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else if (applicationType.equals(ACTION_REMOTE_VIEW))
			{
				System.out.println("Failed to launch Remote View because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_NOTCP_RV"), LaunchApplicationsSnapin.resource.getString( "Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else if (applicationType.equals(ACTION_FTP))
			{
				System.out.println("Failed to launch File Transfer because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_NOTCP_FTP"), LaunchApplicationsSnapin.resource.getString( "Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else if (applicationType.equals(ACTION_DIAGNOSTICS))
			{
				System.out.println("Failed to launch Diagnostics because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_NOTCP_DIAG"), LaunchApplicationsSnapin.resource.getString( "Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else if (applicationType.equals(ACTION_REMOTE_EXECUTE))
			{
				System.out.println("Failed to launch Remote Execute because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_NOTCP_RE"), LaunchApplicationsSnapin.resource.getString( "Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else if (applicationType.equals(ACTION_REMOTE_WAKEUP))
			{
				System.out.println("Failed to launch Remote WakeUp because target workstation is not configured with UDP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_NOUDP_WOL"), LaunchApplicationsSnapin.resource.getString( "Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				System.out.println("Unknown action type found in" + this.getClass().getName());
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_OperationNotSupported"), LaunchApplicationsSnapin.resource.getString( "Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
		}
		else
		{
			if( applicationType.equals(ACTION_REMOTE_CONTROL) ||
				applicationType.equals(ACTION_REMOTE_VIEW) ||
				applicationType.equals(ACTION_FTP) || applicationType.equals(ACTION_REMOTE_EXECUTE) )
			{
				try
				{
					InetAddress localIP = InetAddress.getLocalHost();
					if (ipAddress != null)
					{
						if (ipAddress[0].equals( localIP.getHostAddress().toString() ))
						{
							System.out.println("Console IP address entered!");
							JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_LocalOperationError"), LaunchApplicationsSnapin.resource.getString( "Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
							return;
						}
					}
				}
				catch (UnknownHostException e)
				{ System.out.println("Cannot find local IP Address!"); }
			}

			if(getAgentVersion() == VERSION_ZFD_4)
				isZFD4 = true;
			else
				isZFD4 = false;



			if (applicationType.equals(ACTION_REMOTE_CONTROL))
			{ launchRemoteControl(); }
			else if (applicationType.equals(ACTION_REMOTE_VIEW))
			{ launchRemoteView(); }
			else if (applicationType.equals(ACTION_FTP))
			{ launchFTP(); }
			else if (applicationType.equals(ACTION_DIAGNOSTICS))
			{ launchDiagnostics(); }
			else if (applicationType.equals(ACTION_REMOTE_EXECUTE))
			{ launchRemoteExecute(); }
			else if (applicationType.equals(ACTION_REMOTE_WAKEUP))
			{ 
				if(nsObject != null)
					launchWakeUpOnLAN();
				else
					launchMultipleWake();
			}
			else
			{
				System.out.println("Unknown action type found in" + this.getClass().getName());
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString( "Key_String_OperationNotSupported"), LaunchApplicationsSnapin.resource.getString( "Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
		}
		return;
	}
}
