/*
 * Runs one remote-management action, named by a string, against workstations selected in a
 * directory console, with run as its Runnable entry point. A constructor stores either one object
 * or a list, plus the action name and a parent frame. For a single object, run reads its network
 * addresses from the directory and stops with a message if none are usable or, for some actions,
 * if they point at the console's own host. Otherwise it picks the agent generation and dispatches
 * to one launcher. Newer agents get a ZENSecurity bundle of directory identities and a client
 * window or console process; older agents are handed to DTOperations.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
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
* This class launches the ZEN connect applications.
*/
public class LaunchApplications implements Runnable
{
	/*
	 * Version of the agent installed on the remote machine.
	 */
	private static final int VERSION_ZFD_3 = 3;
    /**
     * Returned by getAgentVersion for multiple selections and for objects carrying the zenwmID
     * attribute; run turns it into isZFD4.
     */
    private static final int VERSION_ZFD_4 = 4;
	
    /*
     * Agent Port
     */
    public static final int AGENT_PORT = 1761;
    
    /*
     * Protocol to be used to communicate with remote client
     */
    private static final short PROTOCOL_TCPIP = 0;
    
	/*
	 * Authentication method constants.
	 */
    private static final short PASSWORD_AUTHENTICATION = 1;
    private static final short DS_AUTHENTICATION = 2;
    
    /*
     * Constants to specify used address type
     */
    private static final short WS_IP_ADDRESS = 1;
    /**
     * Sent as the address-type argument to every newer-agent client and console, alongside the
     * workstation DN rather than an IP-address type.
     */
    private static final short WS_DN = 2;
    
    /*
     * eDirectory attribute name for the workstation OS
     */
    public static final String ATTRIB_WM_NAME_OS = "WM:NAME OS";
    
	/**
	 * run matches applicationType against these strings with case-sensitive equals, so callers
	 * must pass exactly one of them. The Remote Control and Remote View strings also become the -c
	 * argument of the console command line.
	 */
	public static final String ACTION_REMOTE_CONTROL = "Remote Control";
	public static final String ACTION_REMOTE_VIEW = "Remote View";
	public static final String ACTION_FTP = "File Transfer";
	public static final String ACTION_REMOTE_EXECUTE = "Remote Execute";
	public static final String ACTION_DIAGNOSTICS = "Diagnostics";
	public static final String ACTION_REMOTE_WAKEUP = "Remote Wakeup";
	public static final String ACTION_REMOTE_AUDIT = "Remote Audit";
    
	/*
	 * Objects on which the application actions are done. 
	 */
    private Vector nsObjects;

    /**
     * Exactly one of nsObjects and nsObject is set, depending on the constructor used; run and
     * getAgentVersion test which one is non-null to choose between the single and multiple paths.
     */
    private NSObject nsObject;

    /*
     * Stores application types to be launched on the target machine 
     */
    private String applicationType;
    
    /*
     * Used as the reference of parent frame for modal messageboxes.
     */
    private JFrame shellFrame;
    
    /*
     * Workstation's DN
     */
    private String wsDN;
    
    /*
     * Tree name of the workstation
     */
    private String treeName;
    
    /*
     * IP address of the target workstation.
     */
    private String[] ipAddress;
    
    /*
     * IPX address of the target workstation.
     */
    private String[] ipxAddress;
    
    /*
     * MAC address of the target workstation.
     */
    private String[] macAddress;
	
    /*
     * Subnet masks of the target workstation.
     */
    private String[] subnetMask;
	
    /*
     * Is true if workstation agent version is ZFD 4.0
     */
	private boolean isZFD4;
	
    /**
     * Creates a new instance of LaunchApplications
     */
    public LaunchApplications(Vector nsObjects, String applicationType, JFrame shellFrame)
    {
		// nsObject stays null here, which sends run down the multiple-selection path: no addresses
		// are read up front, and wake-up goes to launchMultipleWake.
		this.nsObjects = nsObjects;
        this.applicationType = applicationType;
        this.shellFrame = shellFrame;
    }

    /**
     * Constructor for single objects
     */
    public LaunchApplications(NSObject nsObject, String applicationType, JFrame shellFrame)
    {
        // nsObjects stays null here, so run reads this object's addresses itself and
        // getAgentVersion inspects its attributes.
        this.nsObject = nsObject;
        this.applicationType = applicationType;
        this.shellFrame = shellFrame;
    }

    /**
     * Launches the client side application
     */
    public void run()
    {
    	/*
    	 * Remote Audit does not need the workstation addresses.
    	 */
		if ( applicationType.equals(ACTION_REMOTE_AUDIT) )
		{
			// Returns before any address lookup, so Remote Audit runs even for a workstation that
			// has no network address stored.
			launchRemoteAudit();
			return;
		}
		
		// The ipAddress and ipxAddress fields are only filled here, so they stay null for a
		// multiple selection. The launchers below index ipAddress[0] on the strength of this step.
		if (nsObject != null)
		{
			/*
			 * Get the machine/workstation IP addresses from eDirectory 
			 */
			ipAddress = getIPAddresses(nsObject);
			ipxAddress = getIPXAddresses(nsObject);
		}
		
		// Only a single selection with no IP value, and either no IPX value or a ZFD 4 agent,
		// lands here. A multiple selection always skips this branch, and its addresses are read
		// per workstation in launchMultipleWake.
		if ((ipAddress == null) && (nsObjects == null) && ((ipxAddress == null) || (getAgentVersion() == VERSION_ZFD_4)))
		{
			// Each action gets its own localized message; wake-up is reported as a missing UDP/IP
			// setup rather than TCP/IP. After the message, nothing is launched.
			System.out.println("Failed to read any IP address of the workstation!");
			if ( applicationType.equals(ACTION_REMOTE_CONTROL) )
			{
				System.out.println("Failed to launch Remote Control because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_NOTCP_RC"), 
									LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
				
			} 
			else if ( applicationType.equals(ACTION_REMOTE_VIEW) )
			{
				System.out.println("Failed to launch Remote View because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_NOTCP_RV"), 
									LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else if ( applicationType.equals(ACTION_FTP) )
			{
				System.out.println("Failed to launch File Transfer because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_NOTCP_FTP"), 
									LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else if ( applicationType.equals(ACTION_DIAGNOSTICS) )
			{
				System.out.println("Failed to launch Diagnostics because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_NOTCP_DIAG"), 
									LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else if ( applicationType.equals(ACTION_REMOTE_EXECUTE) )
			{
				System.out.println("Failed to launch Remote Execute because target workstation is not configured with TCP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_NOTCP_RE"), 
									LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else if ( applicationType.equals(ACTION_REMOTE_WAKEUP) )
			{
				System.out.println("Failed to launch Remote WakeUp because target workstation is not configured with UDP/IP ...");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_NOUDP_WOL"), 
									LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				// An unknown action string is reported here only when the address check also
				// failed; otherwise the same message comes from the dispatch branch below.
				System.out.println("Unknown action type found in" + this.getClass().getName());
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_OperationNotSupported"), 
									LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
		}
		else
		{			
			// The local-host guard covers the four actions that connect straight to the
			// workstation; Diagnostics and wake-up skip it.
			try
			{
				if ( applicationType.equals(ACTION_REMOTE_CONTROL) || applicationType.equals(ACTION_REMOTE_VIEW) ||
						applicationType.equals(ACTION_FTP) || applicationType.equals(ACTION_REMOTE_EXECUTE))
				{
					InetAddress inetAddr = InetAddress.getLocalHost();

					// Only the first stored IP is compared with the console's own address as text.
					// For a multiple selection ipAddress is null, so the guard is skipped.
					if ((ipAddress != null) && ipAddress[0].equals(inetAddr.getHostAddress().toString()))
					{
						System.out.println("Console IP address entered!");
						JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_LocalOperationError"), 
								LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
			}
			catch (UnknownHostException uhe)
			{
				// A failed local-host lookup is only logged; the launch then goes ahead without
				// the guard.
				System.out.println("Cannot find local IP Address!");
			}
			
			/* 
			 * Launch appropriate application.
			 */
			int agentVersion = getAgentVersion();
			
			// isZFD4 must be set before dispatch, because every launcher below reads it to choose
			// between the newer-agent path and DTOperations.
			if (agentVersion == VERSION_ZFD_4)
				isZFD4 = true;
			else
				isZFD4 = false;
			
			if ( this.applicationType.equals(ACTION_REMOTE_CONTROL) )
			{
				this.launchRemoteControl();
			}
			else if ( this.applicationType.equals(ACTION_REMOTE_VIEW) )
			{
				this.launchRemoteView();
			}
			else if ( this.applicationType.equals(ACTION_FTP) )
			{
				this.launchFTP();
			}
			else if ( this.applicationType.equals(ACTION_DIAGNOSTICS) )
			{
				this.launchDiagnostics();
			}
			else if ( this.applicationType.equals(ACTION_REMOTE_EXECUTE) )
			{
				this.launchRemoteExecute();
			}
			else if ( this.applicationType.equals(ACTION_REMOTE_WAKEUP) )
			{
				// A single object goes to the one-machine console, which asks for the user's
				// wake-up rights. A list goes to launchMultipleWake, which gathers every machine
				// first.
				if (nsObject != null)
					launchWakeUpOnLAN();
				else
					launchMultipleWake();
			}
			else
			{
				System.out.println("Unknown action type found in" + this.getClass().getName());
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_OperationNotSupported"), 
							LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			}
		}
    }
    
    /**
     * This method gets the version of agent installed on the remote machine.
     * Returns ZFD 4 for multiple selections or when the zenwmID attribute
     * is present, otherwise ZFD 3.
     */
    private int getAgentVersion()
    {
		System.out.println("Checking Agent version...");
		// A multiple selection is treated as newer agents without inspecting any object, so the
		// older-agent fallbacks are only reachable for a single object.
		if (nsObjects != null)
			return VERSION_ZFD_4;

		// Only the presence of the zenwmID attribute is tested, never its value; any object that
		// has it counts as version 4.
		ObjectAttribute objectAttribute = (NDSObjectAttribute) (this.nsObject.getAttribute("zenwmID"));
		if (objectAttribute != null)
		{
			System.out.println("Version 4");
			return VERSION_ZFD_4;
		}
		
		System.out.println("Version 3");		
		return VERSION_ZFD_3;
    }
    
    /**
     * Launches the RemoteControlClient.
     */
    private void launchRemoteControl()
    {
    	// wsDN and treeName are stored in fields here because the error dialog below shows wsDN in
    	// its title.
    	if (isZFD4)
    	{
	    	this.wsDN = getWSDN(nsObject);
			
			this.treeName = getTreeName(nsObject);
			
			System.out.println("Launching Remote Control ...");
			try
			{
				String fs = System.getProperty("file.separator");
				String cmdLine =	"zen" + fs + "RCLaunch" + fs + "RCConsole" 
									+ " -c\"" + ACTION_REMOTE_CONTROL + "\""
									+ " -a\"" + ipAddress[0] + "\""
									+ " -t\"" + PROTOCOL_TCPIP + "\""
									+ " -s\"" + WS_DN + "\""
									+ " -w\"" + wsDN + "\""
									+ " -n\"" + treeName + "\"";
									
				// exec starts the process and returns at once; only a failure to start it
				// surfaces, as the IOException handled below.
				Runtime.getRuntime().exec(cmdLine);
			}
			catch ( IOException ioe )
			{
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_RCNotLaunched"), 
										LaunchApplicationsSnapin.resource.getString("Key_String_RemoteControl") + ": " 
										+ wsDN, JOptionPane.ERROR_MESSAGE);
			}
    	}
    	else
    	{
    		// Older agents are handed to DTOperations with the object and the frame; each launcher
    		// in this class passes its own distinct numeric code.
    		DTOperations.launchOperations(nsObject, 10, shellFrame);
    	}
    }

    /**
     * Launches the remote view of the workstation.
     */
    private void launchRemoteView()
    {
    	if (isZFD4)
    	{
	    	// Same flow as launchRemoteControl; only the -c action string and the error texts
	    	// differ.
	    	this.wsDN = getWSDN(nsObject);
			
			this.treeName = getTreeName(nsObject);
			
			System.out.println("Launching Remote View ...");
			try
			{
				String fs = System.getProperty("file.separator");
				String cmdLine =	"zen" + fs + "RCLaunch" + fs + "RCConsole" 
									+ " -c\"" + ACTION_REMOTE_VIEW + "\""
									+ " -a\"" + ipAddress[0] + "\""
									+ " -t\"" + PROTOCOL_TCPIP + "\""
									+ " -s\"" + WS_DN + "\""
									+ " -w\"" + wsDN + "\""
									+ " -n\"" + treeName + "\"";
									
				Runtime.getRuntime().exec(cmdLine);
			}
			catch ( IOException ioe )
			{
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_RVNotLaunched"), 
										LaunchApplicationsSnapin.resource.getString("Key_String_RemoteView") + ": " 
										+ wsDN, JOptionPane.ERROR_MESSAGE);
			}
    	}
    	else
    	{
    		DTOperations.launchOperations(nsObject, 11, shellFrame);
    	}
    }
    
    /**
     * Launches the file transfer window for the workstation.
     */
    private void launchFTP()
    {
    	if (isZFD4)
    	{
            // The bundle carries the workstation DN, the tree, three forms of the logged-in
            // administrator's identity and the attribute name the file-transfer right is checked
            // against. Any admin lookup that fails arrives here as UNKNOWN or null rather than
            // stopping the launch.
            ZENSecurity ftDetails = new ZENSecurity();        
            ftDetails.setWorkstationDN(getWSDN(nsObject));
            ftDetails.setTreeName(getTreeName(nsObject));
            ftDetails.setAuditAdminDN(getAdminName(nsObject));
            ftDetails.setAdminFullName(getAdminFullName(nsObject));
            ftDetails.setAdminTypelessDN(getAdminTypelessDN(nsObject));
            ftDetails.setAuthenticationAttribute("DM:ZEN File Transfer");
            ftDetails.setWSDNAvailabilityValue(true);
            
    		System.out.println("Launching File Transfer ...");
     		// The client object is not kept; creating it is the whole launch. It connects to the
     		// first stored IP on AGENT_PORT over TCP/IP and identifies the workstation by DN.
     		new FileTransferClient(ipAddress[0], AGENT_PORT, 
     											PROTOCOL_TCPIP, WS_DN, ftDetails);
    	}
    	else
    	{
    		DTOperations.launchOperations(nsObject, 1, shellFrame);
    	}    	    	     	
    }
    
    /**
     * Launches the diagnostics window for the workstation.
     */
    private void launchDiagnostics()
    {
    	if (isZFD4)
    	{
	    	ZENSecurity diagDetails = new ZENSecurity();        
	        diagDetails.setWorkstationDN(getWSDN(nsObject));
	        diagDetails.setTreeName(getTreeName(nsObject));
	        diagDetails.setAuditAdminDN(getAdminName(nsObject));
	        diagDetails.setAdminFullName(getAdminFullName(nsObject));
	        diagDetails.setAdminTypelessDN(getAdminTypelessDN(nsObject));
	        // Diagnostics passes a null authentication attribute, unlike File Transfer and Remote
	        // Execute, which each name their own right.
	        diagDetails.setAuthenticationAttribute(null);
	        diagDetails.setWSDNAvailabilityValue(true);

	        System.out.println("Launching Diagnostics ...");
	        new DiagnosticsUI(ipAddress[0], AGENT_PORT, PROTOCOL_TCPIP, WS_DN, diagDetails);
    	}
    	else
    	{
    		DTOperations.launchOperations(nsObject, 2, shellFrame);
    	}
    }
    
    /**
     * Launches the remote execute window for the workstation.
     */
    private void launchRemoteExecute()
    {
    	if (isZFD4)
    	{
    		ZENSecurity remoteExecDetails = new ZENSecurity();
    	
	        remoteExecDetails.setWorkstationDN(getWSDN(nsObject));
	        remoteExecDetails.setTreeName(getTreeName(nsObject));
	        remoteExecDetails.setAuditAdminDN(getAdminName(nsObject));
	        remoteExecDetails.setAdminFullName(getAdminFullName(nsObject));
	        remoteExecDetails.setAdminTypelessDN(getAdminTypelessDN(nsObject));
	        remoteExecDetails.setAuthenticationAttribute("DM:ZEN Remote Execute");
	        remoteExecDetails.setWSDNAvailabilityValue(true);
	        // Only Remote Execute also sets a localized prompt string in the bundle.
	        remoteExecDetails.setPromptString(LaunchApplicationsSnapin.resource.getString("Key_String_RemoteExecutePrompt"));
	        
	        System.out.println("Launching Remote Execute ...");
	        new RemoteExecPanel(ipAddress[0], AGENT_PORT, PROTOCOL_TCPIP, WS_DN, remoteExecDetails);
    	}
    	else
    	{
    		DTOperations.launchOperations(nsObject, 6, shellFrame);
    	}
    }
    
    /**
     * Launches the Wake-UP on LAN console 
     */
    private void launchWakeUpOnLAN()
    {
    	// Unlike the other newer-agent launchers, wake-up skips the admin full name and typeless
    	// DN and first checks the user's wake-up rights.
    	if (isZFD4)
    	{
	    	ZENSecurity wolSecurity = new ZENSecurity();
	    	
	    	wolSecurity.setWorkstationDN(getWSDN(nsObject));
	    	wolSecurity.setTreeName(getTreeName(nsObject));
	    	wolSecurity.setAuditAdminDN(getAdminName(nsObject));
	    	wolSecurity.setAuthenticationAttribute("zendmWakeOnLAN");
	    	try
	    	{
	    		// A false result and a failed check both stop the launch, each with its own
	    		// dialog.
	    		if (!wolSecurity.verifyRightsForRemoteWakeUp())
	    		{
					JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_NoWOLRights"), 
										LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
	    			return;
	    		}		
			}
	    	catch (ZENSecurityException zse)
			{
	    		System.out.println("Failed to verify user rights");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_WOLWriteNDSError"), 
										LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
				return;
			}
	    	
	    	try
	    	{
	    		// MAC addresses and subnet masks are read through the bundle configured just
	    		// above, so the DN and tree must be set first.
	    		macAddress = wolSecurity.getMacAddress();
	    		subnetMask = wolSecurity.getSubnetMask();				
			}
	    	catch (ZENSecurityException zse)
			{
	    		System.out.println("Failed to read the information from eDirectory");
				JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_WOLReadNDSError"), 
										LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);			
				return;
			}	    	
	    	
	    	// One WUOLMachine record is built with the IP list read in run and the MAC and subnet
	    	// arrays fetched above.
	    	WUOLMachine [] machines = new WUOLMachine[1];
	    	machines[0] = new WUOLMachine();
	    	machines[0].ipAddresses = ipAddress;
	    	machines[0].macAddresses = macAddress;
	    	machines[0].subnetMasks = subnetMask;
	    	machines[0].wsDN = getWSDN(nsObject);
	    	
			System.out.println("IP Address:");
			for (int i = 0; i < ipAddress.length; i++)
			{
				if (ipAddress[i] != null)
				System.out.println(i + "> " + ipAddress[i]);
			}

			System.out.println("MAC Address:");
			for (int i = 0; i < macAddress.length; i++)
			{
				if (macAddress[i] != null)
				System.out.println(i + "> " + macAddress[i]);
			}

			System.out.println("subnet Address:");
			for (int i = 0; i < subnetMask.length; i++)
			{
				if (subnetMask[i] != null)
				System.out.println(i + "> " + subnetMask[i]);
				
			}
						
			// The console window is shown and raised before its run method starts on a new thread,
			// so this method returns while the wake-up proceeds in the background.
			WUOLConsoleThread wolGUi  = new WUOLConsoleThread(1, machines);
			wolGUi.setVisible(true);
			wolGUi.toFront();
			
	    	Thread wolConsoleThread = new Thread(wolGUi);
	    	wolConsoleThread.start();
    	}
    	else
    	{
    		DTOperations.launchOperations(nsObject, 14, shellFrame);
    	}
    }
    
    /**
     * Multiple systems selected for WUOL
     */
    private void launchMultipleWake() 
    {
    	// One ZENSecurity instance is reused for every workstation; its DN and tree are
    	// overwritten on each pass before any lookup.
    	ZENSecurity wolSecurity = new ZENSecurity();
    	
        // An empty list shows an information dialog and returns before the activity box opens.
        if ( nsObjects.size() == 0 )
        {
			JOptionPane.showMessageDialog(shellFrame, LaunchApplicationsSnapin.resource.getString("Key_String_NoWorkstationFound"), 
								LaunchApplicationsSnapin.resource.getString("Key_String_ErrorTitle"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
    	
    	// The activity box stays up while each workstation is queried and is disposed before the
    	// wake-up console starts.
    	NActivityBox saveBox = new NActivityBox(null, LaunchApplicationsSnapin.resource.getString("Key_String_GatheringInformation"));
		saveBox.showImmediately();

		WUOLMachine [] machines = new WUOLMachine[nsObjects.size()];
		
		for (int i = 0; i < nsObjects.size(); i++)
		{
			// This local shadows the ipAddress field, and the macAddress and subnetMask fields are
			// reset to null, so values from the previous workstation never carry over.
			String [] ipAddress = null;
			macAddress = null;
			subnetMask = null;
			
	    	wolSecurity.setWorkstationDN(getWSDN(((NSObject) nsObjects.elementAt(i))));
	    	wolSecurity.setTreeName(getTreeName(((NSObject) nsObjects.elementAt(i))));
	    	wolSecurity.setAuthenticationAttribute("zendmWakeOnLAN");	    	
	    	try
	    	{
	    		// Here a failed rights check or an exception is only logged; the workstation is
	    		// still added to the wake list.
	    		if (!wolSecurity.verifyRightsForRemoteWakeUp())
	    		{
					System.out.println(getWSDN(((NSObject) nsObjects.elementAt(i))) + " " + LaunchApplicationsSnapin.resource.getString("Key_String_NoWOLRights"));					
	    		}		
			}
	    	catch (ZENSecurityException zse)
			{
				System.out.println(getWSDN(((NSObject) nsObjects.elementAt(i))) + " " + LaunchApplicationsSnapin.resource.getString("Key_String_WOLWriteNDSError"));
	    		System.out.println("Failed to verify user rights");
			}	
	    	
	    	try
	    	{
	    		macAddress = wolSecurity.getMacAddress();
	    		subnetMask = wolSecurity.getSubnetMask();				
			}
	    	catch (ZENSecurityException zse)
			{
	    		System.out.println("Failed to read the information from eDirectory");
			}
	    	
			// Addresses are read per workstation here, since run skipped the lookup for a multiple
			// selection.
			ipAddress = getIPAddresses(((NSObject) nsObjects.elementAt(i)));

			machines[i] = new WUOLMachine();			
			
			// Every missing array becomes a one-element array holding "0", so each WUOLMachine has
			// non-null IP, MAC and subnet arrays. Example: a workstation with no stored IP gets
			// ipAddresses = {"0"}.
			if (ipAddress != null)
				machines[i].ipAddresses = ipAddress;
			else
			{
				machines[i].ipAddresses = new String[1];
				machines[i].ipAddresses[0] = "0";
			}	
			
			if (macAddress != null)
				machines [i].macAddresses = macAddress;
			else
			{
				machines[i].macAddresses = new String[1];
				machines[i].macAddresses[0] = "0";				
			}
				
			if (subnetMask != null)
				machines [i].subnetMasks = subnetMask;
			else
			{
				machines[i].subnetMasks = new String[1];
				machines[i].subnetMasks[0] = "0";
			}

			machines [i].wsDN = getWSDN(((NSObject) nsObjects.elementAt(i)));
			
			// The logging reads the raw arrays, not the placeholders, so it sits in a try that
			// logs any exception and goes on to the next workstation.
			try
			{
				System.out.println("IP Address:");
				for (int j = 0; j < ipAddress.length; j++)
				{
					if (ipAddress[j] != null)
					System.out.println(j + "> " + ipAddress[j]);
				}
	
				System.out.println("MAC Address:");
				for (int j = 0; j < macAddress.length; j++)
				{
					if (macAddress[j] != null)
					System.out.println(j + "> " + macAddress[j]);
				}
	
				System.out.println("subnet Address:");
				for (int j = 0; j < subnetMask.length; j++)
				{
					if (subnetMask[j] != null)
					System.out.println(j + "> " + subnetMask[j]);
				}
				// A count mismatch, such as two IPs and one mask, is only logged; the machine
				// record is kept unchanged.
				if(subnetMask.length!=ipAddress.length){
					//report the mismatch between IP address and subnet mask counts
					System.out.println(LaunchApplicationsSnapin.resource.getString("Key_String_Invalid_IP_Subnet"));
				}
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
		}
		
		saveBox.dispose();
		
		try
		{
			// Every slot of machines was filled in the loop, so the thread gets exactly one record
			// per selected workstation; any exception while starting the console is printed and
			// swallowed.
			RemoteWakeupThread rct = new RemoteWakeupThread(machines.length,machines);
			RemoteWakeupConsoleGUI rcGUI = new RemoteWakeupConsoleGUI(rct, true);
			rcGUI.start();
			
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
    }
    /**
     * Launches the Remote Audit Audit Table
     */
    private void launchRemoteAudit()
    {
    	AuditTable at = new AuditTable();
    	// The audit table is opened from the single object's entry; nothing here reads addresses
    	// or the agent version.
    	at.launchRMAudit(nsObject.getObjectEntry());
    }

    /**
     * Gets the unrooted Distinguished Name of the workstation.
     */
    private String getWSDN(NSObject namespaceObj)
    {
    	ObjectEntry obj = namespaceObj.getObjectEntry();
    	// The entry's namespace is cast to NDSNamespace; the unrooted name it returns is the DN
    	// given to every client, console and ZENSecurity bundle.
    	NDSNamespace ns = (NDSNamespace) obj.getObjectType().getNamespace();
    	
		/*
		 * Get the unrooted distingusihed name of the workstation
		 */			    	
		return ns.getUnrootedName(obj);
	}
    
    /**
     * Gets the Tree Name of the workstation on which its operation is being performed.
     */
    private String getTreeName(NSObject namespaceObj)
    {
    	String tName = null;
    	ObjectEntry obj = namespaceObj.getObjectEntry();
		
		// The tree name is taken as the name of the entry's root object.
		tName = obj.getRoot().getName();
    	
		return tName;
	}
    
    /**
     * Looks up the identity the console is authenticated as and appends the tree to its fully
     * typed name; for example CN=admin.O=org on tree TREE gives CN=admin.O=org.T=TREE. Any
     * exception yields the text UNKNOWN, not null.
     */
    private String getAdminName(NSObject namespaceObj)
    {
		ObjectEntry obj = namespaceObj.getObjectEntry();
    	NDSNamespace sourceNS = (NDSNamespace)obj.getObjectType().getNamespace();
	
    	try
    	{
    		ObjectEntry authenticationIdentity = ((AuthenticationNamespace)sourceNS).getAuthenticatedIdentity(obj);
    		return sourceNS.getFullyTypedName(authenticationIdentity) + ".T=" + 
						getTreeName(namespaceObj);
    	}
    	catch(SPIException ex) 
    	{
    		return new String("UNKNOWN");
    	}
    	catch(Exception ex)
    	{
    		return new String("UNKNOWN");
    	} 
    }
    
    /**
     * Gets the full name of the administrator logged into the Novell eDirectory.
     */
    private String getAdminFullName(NSObject namespaceObj)
    {
		ObjectEntry obj = namespaceObj.getObjectEntry();
    	NDSNamespace sourceNS = (NDSNamespace) (obj.getObjectType().getNamespace());
		
		try
		{
			ObjectEntry admin = ((AuthenticationNamespace) sourceNS).getAuthenticatedIdentity(obj);
			
			String fullAttrFName = "Full Name";
			// Reads the Full Name attribute of the authenticated identity, not of the workstation.
			// Only the first value is returned; no attribute, no value or any exception gives
			// null.
			ObjectAttribute objectAttribute = (NDSObjectAttribute) (sourceNS.getAttribute(admin, fullAttrFName) );
			if (objectAttribute != null)
			{
				System.out.println("Read Full Name successful");
	            Enumeration enuA = objectAttribute.getValueComponents();
	            if (enuA.hasMoreElements())
	            {
                    return ((StringValue) enuA.nextElement()).getValue();
                }
                else
                {
	                return null;
                }
			}
			else
			{
				return null;
			}
		}
		catch(SPIException ex)
		{
			return null;
		}
		catch (Exception e)
		{
			return null;
		}
	}
    
    /**
     * Gets the typeless distinguished name of the administrator logged into eDirectory.
     */
    private String getAdminTypelessDN(NSObject namespaceObj)
    {
		ObjectEntry obj = namespaceObj.getObjectEntry();
    	NDSNamespace sourceNS = (NDSNamespace) (obj.getObjectType().getNamespace());
		
		try
		{
			ObjectEntry admin = ((AuthenticationNamespace) sourceNS).getAuthenticatedIdentity(obj);
			// Returns the authenticated identity's unrooted name, or null when the lookup throws.
			return sourceNS.getUnrootedName(admin);
		}
		catch(SPIException ex)
		{
			return null;
		}
		catch (Exception e)
		{
			return null;
		}
	}
    
	/**
	 * Gets the IP address of the workstation
	 */
	private String[] getIPAddresses(NSObject namespaceObj)
	{
    	Vector ipaddrs = new Vector();

		/*
		 * Get the value of WM:Network Address attribute from eDirectory.
		 */
		ObjectAttribute objectAttribute = (NDSObjectAttribute) (namespaceObj.getAttribute("WM:Network Address") );
		if (objectAttribute != null)
		{
			System.out.println("Read IP address successful");
			
			Enumeration enuAttrValues = objectAttribute.getValueComponents();
			while (enuAttrValues.hasMoreElements() != false)
			{
				String value = ((StringValue) enuAttrValues.nextElement()).getValue();
				StringTokenizer stringTokens = new StringTokenizer(value, ".");
				if ( stringTokens != null )
				{
					if (stringTokens.countTokens() == 4)
					{				
						ipaddrs.addElement(value);
					}
				}
			}				

			// Returns null rather than an empty array when nothing qualifies; run tests for null
			// to detect a workstation with no usable IP.
			if (ipaddrs.size() > 0)
			{
				String[] ipAddress = new String[ipaddrs.size()];
				ipaddrs.copyInto(ipAddress);
				
				return ipAddress;
			}
			else
			{
				System.out.println("got 0 IP addresses");
				return null;
			}
		}
		System.out.println("got null for IP address");

		return null;
	}
	

	/**
	 * Gets the IPX address of the workstation from Novell eDirectory
	 */
	private String[] getIPXAddresses(NSObject namespaceObj)
	{
    	Vector ipAddrs = new Vector();	

		/*
		 * Get the value of WM:Network Address attribute from eDirectory.
		 */
		ObjectAttribute objectAttribute = (NDSObjectAttribute) (namespaceObj.getAttribute("WM:Network Address"));
		if (objectAttribute != null)
		{
			System.out.println("Read IPX address successful");
			
			Enumeration enuAttrValues = objectAttribute.getValueComponents();

			while (enuAttrValues.hasMoreElements() != false)
			{
				String address = ((StringValue) enuAttrValues.nextElement()).getValue();
				
				/*
				 * Validate the IPX address 
				 */
				StringTokenizer stringTokens = new StringTokenizer(address, ":");
				if ( stringTokens != null )
				{
					if (stringTokens.countTokens() == 2)
					{
						ipAddrs.addElement(address);
					}
				}			
			}

			// As in getIPAddresses, null signals no usable IPX value, which run combines with the
			// agent version in its address check.
			if (ipAddrs.size() > 0)
			{
				String[] ipxAddress = new String[ipAddrs.size()];
				ipAddrs.copyInto(ipxAddress);

				return ipxAddress;
			}
			else
			{
				System.out.println("got 0 IPX addresses");
				return null;
			}
		}
		System.out.println("got null for IPX address");

		return null;
	}
}
