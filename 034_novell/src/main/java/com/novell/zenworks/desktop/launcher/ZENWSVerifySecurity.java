/*
 * Launches a remote-management or inventory tool for one workstation, chosen by an operation
 * string. A thread object gets its inputs either from main's four arguments or from a
 * length-prefixed byte message that the authentication server receives. run() validates the
 * operation, loads settings through INIReader and checks the values that operation needs, then
 * resolves the agent address or the database version and dispatches to a Swing window, an external
 * console process or the wake-on-LAN console. Failures show JOptionPane error dialogs built from
 * DesktopResourceBundle and the operation stops. Fields filled early in run() are read by its
 * later branches, so the order of its steps matters.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.communication.Communication;
import com.novell.zenworks.desktop.communication.CommunicationException;
import com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsUI;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;
import com.novell.zenworks.desktop.ftp.FileTransferClient;
import com.novell.zenworks.desktop.inventory.common.InvDBUtils;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.remoteexecute.RemoteExecPanel;
import com.novell.zenworks.desktop.wakefromsnapin.WUOLConsoleThread;
import com.novell.zenworks.desktop.wakefromsnapin.WUOLMachine;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurity;
import com.novell.zenworks.inventory.common.utilities.TracerUtility;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Runs the whole launch on its own thread through start(). Flags such as m_RMOperation are set to
 * true and never reset, so each instance suits a single run.
 */
public class ZENWSVerifySecurity extends Thread
{
	String operation;
	String wsDN;
	String treeName;
	String dbServerDN;
	String dbServerTree;
	ImageIcon titleIcon;
	ResourceBundle resource1;
	ZENWSDTAuthenticateServer dtServer;
	private static String presentDBObjectDN = "";
	private static final String COLON = ":";
	private static final String SYBASE_DB_NAME = "?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
	private static final String SYBASE_DRIVER = "com.sybase.jdbc.SybDriver";
	private static final String SYBASE_PROTOCOL = "jdbc:sybase:Tds:";
	private static final String ORACLE_DB_NAME = "orcl";
	private static final String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";
	private static final String ORACLE_PROTOCOL = "jdbc:oracle:thin:@";
	private static final String MSSQL_DRIVER = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
	private static final String MSSQL_PROTOCOL = "jdbc:microsoft:sqlserver://";

	/**
	 * Compared with the mode read from the INI settings. In RM_AUTHENTICATION_PASSWORD mode the
	 * agent address comes straight from the INI settings and is not looked up in the directory.
	 */
	private static final int RM_AUTHENTICATION_PASSWORD = 1;
	private static final int RM_AUTHENTICATION_DS = 2;

	/**
	 * Settings source created in run() before validateValuesFromINIFile reads it; for inventory
	 * and query it is built with dbServerDN.
	 */
	private INIReader INIObj = null;
	private String m_dbIPAddress = null;
	private String m_dbPort = null;
	private String m_dbUser   = null;
	private String m_dbPasswd = null;
	private String m_dbDriver = null;
	private String m_dbURL = null;
	/**
	 * -1 means unread or invalid; 0, 1 and 2 select the URL and driver that constructDBUrl builds.
	 */
	private int m_dbType = -1;
	private String m_oracleSID = null;
	private int m_productScope = -1;
	private String m_RMAgentIPAddress = null;
	private String m_RMAgentPassword  = null;
	private int m_RMAuthenticationMode = -1;
	private int m_RMAgentProtocol = -1;
	/**
	 * run() sets one of these for remote-management operations and the other for inventory
	 * operations. SHUTDOWN leaves both false, so no INI values are checked for it.
	 */
	private boolean m_InventoryOperation = false;
	private boolean m_RMOperation = false;
	/**
	 * True only when CheckVersion reports agent version 4; chooses between the newer clients,
	 * which get a ZENSecurity object, and the older clients, which use the DTSecurity object sec.
	 */
	private boolean isZFD4 = false;
	/**
	 * getDBVersion returns 0 on failure; 8 selects the newer inventory summary and query windows,
	 * and any other nonzero value selects the older ones.
	 */
	private int dbVersion;
	private ResourceBundle res = null,res1 = null; 
	private String m_caption = null;
	/**
	 * Rebuilt before each formatted error message; it holds the arguments passed to MessageFormat.
	 */
	private Object[] m_params = null;
	private boolean m_bIsWakeOnLanOperation = false;
	/**
	 * Index 0 is the agent address that the launch branches use; the directory lookup replaces the
	 * whole array, so after a lookup its length follows that result.
	 */
	private String[] ipAddress = new String [6];
	/**
	 * Set only by getIPAddressFromeDirectory. The older-agent branches in run() dereference it, so
	 * run() performs the lookup when the agent is not version 4 and sec is still null.
	 */
	private DTSecurity sec = null;
	/**
	 * True for an empty workstation DN with a non-empty tree name. In that case the workstation DN
	 * is left out of console command lines and ZENSecurity is told no DN is available.
	 */
	private boolean m_bIsUserBasedRM = false;

	/**
	 * Used by main; dbServerTree and dtServer stay null on this path, so dialogs have no parent
	 * frame.
	 */
	public ZENWSVerifySecurity(String wsDN, String treeName, String dbServerDN, String operation)
	{
		this.wsDN = wsDN;
		this.treeName = treeName;
		this.dbServerDN = dbServerDN; 
		this.operation = operation;        
		resource1 = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
		res = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DesktopResourceBundle");
		res1 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchApplicationsBundle");
		m_caption = res.getString("CAPTION");
	}    

	/**
	 * Parses five strings, each preceded by a two-byte big-endian length: operation, workstation
	 * DN, tree name, database server DN and database server tree. For example, the bytes 00 03 'A'
	 * 'B' 'C' give a three-character string and move nextIndex from 0 to 5.
	 */
	public ZENWSVerifySecurity(byte []bytes,int length ,ZENWSDTAuthenticateServer dtServer )
	{	
		int strLength,nextIndex = 0;
		//data format strlen {string str}+
		this.dtServer = dtServer;
		// myPrint traces whether or not the debug flag is set; only the detailed length traces
		// depend on it.
		myPrint("Inside verify security");
		if (ZENWSDTAuthenticateServer.debug)
		{
			myPrint("Length from data array "+bytes.length+"\n"+"length from getLength  "+length);
		}
		resource1 = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
		res = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DesktopResourceBundle");
		res1 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchApplicationsBundle");
		m_caption = res.getString("CAPTION");
		// If the array is shorter than the reported length, nothing is parsed and all five strings
		// stay null.
		if(bytes.length >= length)
		{	
			// A length whose high byte is 0x80 or more comes out negative. new String then throws
			// IndexOutOfBoundsException, as it also does when a length runs past the end of the
			// array.
			strLength = byteToShort(bytes[nextIndex],bytes[nextIndex+1]);	
			if (ZENWSDTAuthenticateServer.debug)
			{
				myPrint("length "+strLength);
			}
			// Bytes are decoded with the platform default charset, so the length counts bytes, not
			// characters.
			operation = new String(bytes,nextIndex+2,strLength);
			// Skips the two length bytes plus the string body to reach the next length prefix.
			nextIndex += (2 + strLength);
			if (ZENWSDTAuthenticateServer.debug)
			{
				myPrint("Str length "+strLength+"    "+"Operation  "+operation+"  "+"NextIndex  "+nextIndex);
			}

			strLength = byteToShort(bytes[nextIndex],bytes[nextIndex+1]);
			wsDN = new String(bytes,nextIndex+2,strLength);
			nextIndex += (2+strLength);
			if (ZENWSDTAuthenticateServer.debug)
			{
				myPrint("Str length "+strLength+"    "+"WrkStnDN  "+wsDN+" "+"NextIndex  "+nextIndex);
			}

			strLength = byteToShort(bytes[nextIndex],bytes[nextIndex+1]);
			treeName = new String(bytes,nextIndex+2,strLength);
			nextIndex += (2+strLength);
			if (ZENWSDTAuthenticateServer.debug)
			{
				myPrint("Str length "+strLength+"    "+"TreeName  "+treeName+" "+"NextIndex  "+nextIndex);
			}

			strLength = byteToShort(bytes[nextIndex],bytes[nextIndex+1]);
			dbServerDN = new String(bytes,nextIndex+2,strLength);
			nextIndex += (2+strLength);
			if (ZENWSDTAuthenticateServer.debug)
			{
				myPrint("Str length "+strLength+"    "+"dbServerDN  "+dbServerDN+" "+"NextIndex  "+nextIndex);
			}

			strLength = byteToShort(bytes[nextIndex],bytes[nextIndex+1]);
			dbServerTree = new String(bytes,nextIndex+2,strLength);
			nextIndex += (2+strLength);
			if (ZENWSDTAuthenticateServer.debug)
			{
				myPrint("Str length "+strLength+"    "+"dbServerTree  "+dbServerTree+" "+"NextIndex  "+nextIndex);
			}
		}
	}   

	// The server's frame; started through main there is no server
	private JFrame dialogParent()
	{
		return dtServer != null ? dtServer.dummyFrame : null;
	}

	// Escapes a value so that it stays a single argument inside double quotes on the command line
	private static String escapeQuotedArgument(String value)
	{
		StringBuffer sb = new StringBuffer();
		// Counts a run of backslashes without writing it yet, because how many to emit depends on
		// the character that ends the run.
		int backslashes = 0;
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '\\')
			{
				backslashes++;
				continue;
			}
			// Before a quote, the run is doubled and one more backslash escapes the quote itself;
			// before any other character, the run is copied unchanged. Example: a\"b becomes
			// a\\\"b, while a\b stays a\b.
			int count = (c == '"') ? backslashes * 2 + 1 : backslashes;
			for (int j = 0; j < count; j++)
				sb.append('\\');
			sb.append(c);
			backslashes = 0;
		}
		// Trailing backslashes are doubled so they cannot escape the closing quote the caller
		// appends; dir\ becomes dir\\.
		for (int j = 0; j < backslashes * 2; j++)
			sb.append('\\');
		return sb.toString();
	}

	// Combines a high and a low byte into a big-endian length value
	private short byteToShort(byte byte1,byte byte2) 
	{
		// The high byte is promoted with its sign, while the low byte is masked to 0..255. Bytes
		// 0x01 and 0x2C give 256 + 44 = 300, and a high byte of 0x80 gives -32768 plus the low
		// byte.
		short num1 = (short) (byte1 * 0x100);
		return (short) (num1 + (byte2 & 0xFF)); 
	}

	/**
	 * Builds m_dbURL and m_dbDriver from the database type, address and port in the INI settings.
	 * Type 0 gives SYBASE_PROTOCOL + address:port + SYBASE_DB_NAME, type 1 gives ORACLE_PROTOCOL +
	 * address:port:SID, and type 2 gives MSSQL_PROTOCOL + address:port. Any other type leaves both
	 * fields unchanged.
	 */
	private void constructDBUrl()   
	{
		if (m_dbType == 0) // Sybase
		{
			m_dbURL = new StringBuffer(SYBASE_PROTOCOL).
					append(m_dbIPAddress).
					append(COLON).
					append(m_dbPort).
					append(SYBASE_DB_NAME).toString();
			m_dbDriver = SYBASE_DRIVER;
			TracerUtility.trace(new StringBuffer("ZENWSVerifySecurity::constructDBUrl-").
					append("Sybase URL: ").append(m_dbURL).toString());
		}
		else if (m_dbType == 1) // Oracle
		{
			m_dbURL = new StringBuffer(ORACLE_PROTOCOL).
					append(m_dbIPAddress).
					append(COLON).
					append(m_dbPort).
					append(COLON).
					append(m_oracleSID).toString();
			m_dbDriver = ORACLE_DRIVER;
			TracerUtility.trace(new StringBuffer("ZENWSVerifySecurity::constructDBUrl-").
					append("Oracle URL: ").append(m_dbURL).toString());
		}
		else if (m_dbType == 2) // MS SQL Server
		{
			m_dbURL = new StringBuffer(MSSQL_PROTOCOL).
					append(m_dbIPAddress).
					append(COLON).
					append(m_dbPort).toString();
			m_dbDriver = MSSQL_DRIVER;
			TracerUtility.trace(new StringBuffer("ZENWSVerifySecurity::constructDBUrl-").
					append("MSSQL URL: ").append(m_dbURL).toString());
		}
	}

	/**
	 * Returns the product version that InvDBUtils reports for the configured database. If the
	 * query throws, it shows a DB_VERSION dialog naming the database address and returns 0.
	 */
	private int getDBVersion()
	{
		int version = 0;
		InvDBUtils invDBUtils = InvDBUtils.getInstance();
		
		// Must run first because getProductVersion receives the URL and driver, and the older
		// inventory windows reuse them later.
		constructDBUrl();
		try
		{
			version = invDBUtils.getProductVersion(m_dbUser,m_dbPasswd,m_dbDriver,m_dbURL,m_dbType);
		}
		catch (Exception e1)
		{
			m_params =  new Object[1];
			m_params[0] = (Object) m_dbIPAddress;
			String caption = MessageFormat.format(res.getString("DB_VERSION"), m_params);
			JOptionPane.showMessageDialog(dialogParent(), caption,m_caption ,JOptionPane.ERROR_MESSAGE);
		}
		
		return version;
	}

	/**
	 * Reads the workstation's addresses from the directory through a new DTSecurity object, which
	 * is kept in sec for later authentication. Returns false after an error dialog naming the
	 * workstation DN.
	 */
	private boolean getIPAddressFromeDirectory()
	{
		try
		{
			sec = new DTSecurity();        
			sec.workstationDN = wsDN;
			sec.treeName = treeName;
			// Replaces the six-slot array with whatever the lookup returns; the trace loop walks
			// that returned array.
			ipAddress = sec.getIPAddress();
			for (int i=0; i < ipAddress.length;i++)
				TracerUtility.trace(new StringBuffer("ZENWSVerifySecurity.run()-").
						append("IP Address[").append(i).
						append("]: ").
						append("from eDirectory").append(ipAddress[i]).toString());
			return true;
		}
		catch(DTSecurityException e)
		{
			m_params =  new Object[1];
			m_params[0] = (Object) wsDN;
			String caption = MessageFormat.format(res.getString("ERROR_EDIR_WS_IPADDRESS"), m_params);
			JOptionPane.showMessageDialog(dialogParent(), caption,m_caption ,JOptionPane.ERROR_MESSAGE);
			TracerUtility.trace(new StringBuffer("Reading IP Address from Workstation object ").
					append("exception thrown: ").
					append(e.toString()).toString());
			return false;
		}
	}

	/**
	 * Opens the wake-on-LAN console for the workstation held in sec. It first checks that the
	 * caller holds the wake-up right, then reads the workstation's MAC addresses and subnet masks;
	 * any failure shows a dialog and returns before a console is created. run() reaches this only
	 * after the directory lookup, so sec is set here.
	 */
	private void launchWakeUpOnLAN(DTSecurity sec,INIReader INIObj, String []ipAddress)
	{
		WUOLConsoleThread wolConsoleThread = null;
		String macAddress[], subnetMask[];
 
		ZENSecurity zs = new ZENSecurity();
		zs.setWorkstationDN(sec.workstationDN);
		zs.setTreeName(sec.treeName);
		zs.setAuthenticationAttribute("zendmWakeOnLAN");
		try 
		{		
			// A false result means the check ran and the right is missing, shown as
			// Key_String_NoWOLRights; a thrown ZENSecurityException shows the directory write
			// error text instead.
			if(!zs.verifyRightsForRemoteWakeUp())
			{
				TracerUtility.trace("zs.verifyRightsForRemoteWakeUp() returned false");
				JOptionPane.showMessageDialog(dialogParent(), 
						res1.getString("Key_String_NoWOLRights"), 
						res1.getString("Key_String_ErrorTitle"), 
						JOptionPane.ERROR_MESSAGE);
				return;
	        }
		}
		catch (com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurityException zsE) 
		{
			TracerUtility.trace("Failed to verify user rights");
			zsE.printStackTrace();
			JOptionPane.showMessageDialog(dialogParent(), 
				res1.getString("Key_String_WOLWriteNDSError"), 
				res1.getString("Key_String_ErrorTitle"), 
				JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		String[] ipAddrs = new String[1];
		String[] wsNames = new String[1];
		try
		{
	        // A failure here shows the read error with no parent frame, unlike the rights-check
	        // dialogs above.
	        macAddress = zs.getMacAddress();
	        subnetMask = zs.getSubnetMask();			
		}
		catch(com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurityException zsE2) 
		{
			TracerUtility.trace(new StringBuffer("Failed to read the information ").
					append("from eDirectory:").
					append(zsE2.getMessage()).toString());
			zsE2.printStackTrace();
			JOptionPane.showMessageDialog(null, 
					res1.getString("Key_String_WOLReadNDSError"), 
					res1.getString("Key_String_ErrorTitle"), 
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		// A single machine entry combines two sources: addresses from the directory lookup, and
		// MAC addresses and masks from ZENSecurity.
		WUOLMachine machine[] = new WUOLMachine[1];
		machine[0] = new WUOLMachine();
		machine[0].ipAddresses = ipAddress;
		machine[0].macAddresses = macAddress;
		machine[0].subnetMasks = subnetMask;
		machine[0].wsDN = sec.workstationDN;
		TracerUtility.trace("IP Address:");
		for(int i = 0; i < ipAddress.length; i++)
		{
			if (ipAddress[i] != null)
			{
				TracerUtility.trace(new StringBuffer().append(i).append("> ").append(ipAddress[i]).toString());
			}
		}

		TracerUtility.trace("MAC Address:");
		for(int i = 0; i < macAddress.length; i++)
		{
			if (macAddress[i] != null )
			{
				TracerUtility.trace(new StringBuffer().append(i).append("> ").append(macAddress[i]).toString());
			}
		}

		TracerUtility.trace("subnet Address:");
		for(int i = 0; i < subnetMask.length; i++)
		{
			if (subnetMask[i] != null)
			{
				TracerUtility.trace(new StringBuffer().append(i).append("> ").append(subnetMask[i]).toString());
			}
		}
		// Shows the console window, then runs its work on a separate thread, so this method
		// returns without waiting for the wake-up.
		wolConsoleThread = new WUOLConsoleThread(1, machine);
		wolConsoleThread.setVisible(true);
		wolConsoleThread.toFront();
		(new Thread(wolConsoleThread)).start();
		
	}

	/**
	 * Expects four arguments in the order workstation DN, tree name, database server DN,
	 * operation; start() runs run() on a new thread.
	 */
	public static void main(String args[])
	{
		new ZENWSVerifySecurity(args[0],args[1],args[2],args[3]).start();
	}

	/**
	 * Adds a fixed prefix and traces unconditionally; o must not be null, because toString is
	 * called on it.
	 */
	public void myPrint(Object o)
	{
		TracerUtility.trace(new StringBuffer("Debug ").append("  ::  ").append(o.toString()).toString());
	}

	/**
	 * Works in a fixed order: validate the operation, pick the INI source, classify the operation,
	 * load and check INI values, resolve the agent address or the database version, then dispatch.
	 * Operation names are compared case-insensitively throughout.
	 */
	public void run()
	{
		Communication remExecComm = null;

		if (ZENWSDTAuthenticateServer.debug)
		{
			TracerUtility.trace(new StringBuffer("Operation Invoked: ")
					.append(operation).toString());
		}		
		
		// Unknown operation names stop here with an INVALID_OPERATIONCODE dialog, before any
		// settings are read.
		if(!validateOperationCode())
		{
			m_params =  new Object[1];
			m_params[0] = (Object) operation;
			String caption = MessageFormat.format(res.getString("INVALID_OPERATIONCODE"), m_params);
			JOptionPane.showMessageDialog(null, caption,m_caption ,JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Inventory and Query read settings tied to the database server DN; every other operation
		// uses the default settings.
		INIObj = null;
		if (operation.equalsIgnoreCase("Inventory") || operation.equalsIgnoreCase("Query"))
			INIObj = new INIReader(dbServerDN);
		else
			INIObj = new INIReader();
		
		if (operation.equalsIgnoreCase("File Transfer") ||  
			operation.equalsIgnoreCase("Diagnostics") ||         
			operation.equalsIgnoreCase("RemoteControl") ||      
			operation.equalsIgnoreCase("RemoteView") ||     
			operation.equalsIgnoreCase("Remote Execute") || 
			operation.equalsIgnoreCase("Remote wakeup"))
		{
			m_RMOperation = true;
		
			// Example: wsDN "" with tree "T1" is user based; wsDN "WS1.Org" with any tree is not.
			m_bIsUserBasedRM = (wsDN.equalsIgnoreCase("") && !treeName.equalsIgnoreCase(""));
			TracerUtility.trace(new StringBuffer("User based RM:").
					append(m_bIsUserBasedRM).toString());
		}
		else if (operation.equalsIgnoreCase("Inventory") || operation.equalsIgnoreCase("Query"))
			m_InventoryOperation = true;
		
		// Wake-on-LAN also counts as a remote-management operation, but it relaxes the INI checks
		// and skips the agent version probe.
		m_bIsWakeOnLanOperation = (operation.equalsIgnoreCase("Remote wakeup"));
	
		// Must follow the flag setting above, because the flags decide which INI values are loaded
		// and checked.
		if (!validateValuesFromINIFile())
			return;

		if (m_RMOperation)
		{
			// Take the agent address from the INI file or read it from eDirectory.
			if (m_RMAuthenticationMode == RM_AUTHENTICATION_PASSWORD)
				ipAddress[0] = m_RMAgentIPAddress;
			else if (m_bIsUserBasedRM && m_RMAgentIPAddress != null)
					ipAddress[0] = m_RMAgentIPAddress;
			else if (!getIPAddressFromeDirectory())
				return;
			// Because wake-on-LAN skips this probe, isZFD4 stays false for it.
			if (!m_bIsWakeOnLanOperation)
			{
				// Versions 4 and 3 are the only accepted answers; anything else shows
				// ERROR_RM_VERSION naming the workstation and stops.
				CheckVersion checkVersion = new CheckVersion(ipAddress[0]);
				int agentVersion = checkVersion.checkForAgentVersion();
				isZFD4 = false;
				if (agentVersion == 4)
					isZFD4 = true;
				else if (agentVersion == 3)
					isZFD4 = false;
				else
				{
					m_params =  new Object[1];
					m_params[0] = (Object) wsDN;
					JOptionPane.showMessageDialog(null,MessageFormat.format(res.getString("ERROR_RM_VERSION"), m_params),m_caption,JOptionPane.ERROR_MESSAGE);					
					return;
				}
				TracerUtility.trace(new StringBuffer("ZENWSVerifySecurity::run()-RM Agent version: ").
									append(isZFD4?"4":"3.x").toString());
				// The older-agent branches need sec for authentication, so the directory lookup
				// runs here when the address came from the INI settings.
				if (!isZFD4 && sec == null)
				{
					if (!getIPAddressFromeDirectory())
						return;
				}
			}
		}
		else if (m_InventoryOperation)
		{
			// Only inventory operations reach this; the returned version later picks between newer
			// and older inventory windows.
			dbVersion = getDBVersion();
			TracerUtility.trace(new StringBuffer("ZENWSVerifySecurity::run()-Inventory DB version: ").
								append(dbVersion).toString());
			// Zero covers both an unreachable database and a version InvDBUtils reports as 0; the
			// error dialog, if any, was already shown inside getDBVersion.
			if(dbVersion == 0)
			{
				TracerUtility.trace("ZENWSVerifySecurity::run()-Returning as DB version is InvDBUtils.NON_ZFD");
				return;
			}
		}
		
		// Version 4 agents get a ZENSecurity object carrying DN, tree, attribute and agent
		// password. Older agents call sec.authenticate() after an operation code and attribute are
		// set on sec.
		if(operation.equalsIgnoreCase("File Transfer"))
		{
			if(isZFD4)
			{
				ZENSecurity srv = new ZENSecurity();
				srv.setWorkstationDN(wsDN);
				srv.setTreeName(treeName);
				srv.setAuthenticationAttribute("DM:ZEN File Transfer");
				// Tells ZENSecurity whether a workstation DN accompanies the request; user-based
				// sessions have none.
				if (m_bIsUserBasedRM)
					srv.setWSDNAvailabilityValue(false);
				else
					srv.setWSDNAvailabilityValue(true);
				srv.setPassword(m_RMAgentPassword);
				TracerUtility.trace("Launching ZfD 4 File Transfer ...");
				FileTransferClient fileTransferClient = new FileTransferClient(ipAddress[0],
						1761,(short)m_RMAgentProtocol,(short)m_RMAuthenticationMode,srv);
				fileTransferClient.setFlagForDesktopExe(true);
			}
			else
			{
				try 
				{
					TracerUtility.trace(new StringBuffer("Launching ZfD 3.x ").
							append("File Transfer- ").
							append("adminName:").append(sec.getAdminName()).toString());
					TracerUtility.trace(new StringBuffer("Launching ZfD 3.x ").
							append("File Transfer- ").
							append("IP Address:").append(ipAddress[0]).toString());
					TracerUtility.trace(new StringBuffer("Launching ZfD 3.x ").
							append("File Transfer- ").
							append("Workstation DN:").append(sec.workstationDN).toString());
					
					// The operation code, attribute and program name must be set on sec before
					// authenticate(). A DTSecurityException from any call in this block skips the
					// client and shows ERROR_EDIR_AUTHENTICATION_FAILED with the file transfer
					// caption.
					sec.operation = 4;
					sec.authenticationAttribute = "DM:ZEN File Transfer";
					sec.rexecProgName = "SRVFTP32.EXE";
					sec.authenticate();
					com.novell.zenworks.desktop.zfd3.ftp.FileTransferClient fileTransferClient = 
														new com.novell.zenworks.desktop.zfd3.ftp.FileTransferClient
														(
																ipAddress[0],
																sec.workstationDN,
                                                                sec.getAdminName()
														);
				}
				catch (DTSecurityException e)
				{
					m_params =  new Object[2];
					m_params[0] = (Object) wsDN;
					m_params[1] = (Object) res.getString("FTP_CAPTION");
					String caption = MessageFormat.format(res.getString("ERROR_EDIR_AUTHENTICATION_FAILED"), m_params);
					JOptionPane.showMessageDialog(dialogParent(), caption,m_caption ,JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace(new StringBuffer("File Transfer ").
											append("exception thrown: ").
											append(e.toString()).toString());
				}
			}
		}
		else if(operation.equalsIgnoreCase("Diagnostics"))
		{
			if(isZFD4)
			{
				ZENSecurity srv = new ZENSecurity();
				srv.setWorkstationDN(wsDN);
				srv.setTreeName(treeName);
                srv.setAuthenticationAttribute(null);
				if (m_bIsUserBasedRM)
					srv.setWSDNAvailabilityValue(false);
				else
					srv.setWSDNAvailabilityValue(true);
				srv.setPassword(m_RMAgentPassword);
				TracerUtility.trace("Launching ZfD 4 Diagnostics ...");
				DiagnosticsUI remoteDgclient = new DiagnosticsUI(ipAddress[0],
											1761,m_RMAgentProtocol,(short)m_RMAuthenticationMode,srv);
				remoteDgclient.setFlagForDesktopExe(true);
			}
			else
			{
				try
				{
					// Follows the same pattern as file transfer, but with a null attribute. The
					// window is shown only if createUIComponents did not flag an abnormal closure;
					// otherwise it is disposed.
					sec.operation = 32;
                    sec.authenticationAttribute = null;
					sec.authenticate();
					TracerUtility.trace("Launching ZfD 3.x Diagnostics ...");
					com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsUI diagnostics =
										new com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsUI
										(
											ipAddress[0],
											sec.getOSType(),
											sec.getAdminName(),
											sec.treeName,
											sec.workstationDN,
											0
										);
					diagnostics.setTitle(
										new StringBuffer().append(
										DTOperationConstants.getString("WorkStnDiagnostics")).append("[").
											append(sec.workstationDN).append("]").toString());
					diagnostics.createUIComponents();
					if (!diagnostics.dlg.isAbnormalClosure)
					{
						diagnostics.setVisible(true);
						diagnostics.toFront();
					}
					else
						diagnostics.dispose();
				}
				catch (DTSecurityException e)
				{
					m_params =  new Object[2];
					m_params[0] = (Object) wsDN;
					m_params[1] = (Object) res.getString("DIAGNOSTICS_CAPTION");
					String caption = MessageFormat.format(res.getString("ERROR_EDIR_AUTHENTICATION_FAILED"), m_params);
					JOptionPane.showMessageDialog(dialogParent(), caption,m_caption ,JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace(new StringBuffer("Diagnostics ").
											append("exception thrown: ").
											append(e.toString()).toString());
				}
			}			
		}
		else if(operation.equalsIgnoreCase("Chat"))
		{
			m_params =  new Object[1];
			m_params[0] = (Object) res.getString("CHAT");
			String caption = MessageFormat.format(res.getString("OPEARATION_NOT_SUPPORTED"), m_params);
			JOptionPane.showMessageDialog(null, caption,m_caption ,JOptionPane.ERROR_MESSAGE);
			return ;
		}
		else if(operation.equalsIgnoreCase("Inventory"))
		{
			// Database version 8 opens the newer summary, which takes a DN qualified with the
			// tree. Example: wsDN "WS1.Org" and tree "T1" give "WS1.Org.T=T1".
			if(dbVersion == 8)
			{
				TracerUtility.trace("Launching ZfD 4 Summary...");
				  String workstationDN = wsDN + ".T=" + treeName;				  				  
				  InfoDialogUI info = new InfoDialogUI(m_dbUser,m_dbPasswd,workstationDN,m_dbIPAddress,
					  									m_dbType,false,m_oracleSID);
				  info.startSummary();
				  return;
			}
			else
			{
				TracerUtility.trace("Launching ZfD 3.x Summary...");
				com.novell.zenworks3x.desktop.inventory.summary.InfoDialogUI	summary = 
								new com.novell.zenworks3x.desktop.inventory.summary.InfoDialogUI();
				summary.setTitle(new StringBuffer().append(
									DTOperationConstants.getString("InventoryTitle")).append("[").
									append(wsDN).append("]").toString());
				summary.setInventory(true);
				// The older summary receives the URL and driver built by constructDBUrl, along
				// with the unqualified DN and the tree.
				summary.setInvParams(m_dbUser,m_dbPasswd,treeName,wsDN,m_dbIPAddress,
										m_dbType,m_oracleSID,m_dbDriver,m_dbURL,true);	
				summary.createUIComponents();
				summary.setVisible(true);
			}
		}
		else if(operation.equalsIgnoreCase("Query"))
		{
			// The newer query panel gets the product scope read from the INI settings. The older
			// one gets the database type shifted by one, so type 0 is passed as 1, plus the built
			// driver and URL.
			if(dbVersion == 8)
			{
				TracerUtility.trace("Launching ZfD 4 Query...");
				MainPanel mp = new MainPanel(m_dbUser,m_dbPasswd,m_dbIPAddress,m_dbType,m_productScope,m_oracleSID);
			}
			else
			{	TracerUtility.trace("Launching ZfD 3.x Query...");
				com.novell.zenworks3x.desktop.inventory.query.MainPanel mp = new com.novell.zenworks3x.desktop.inventory.query.MainPanel("",
						treeName,m_dbIPAddress,m_dbType+1,m_dbDriver,m_dbURL,m_dbUser,m_dbPasswd);
			}
		}
		else if(operation.equalsIgnoreCase("RemoteControl"))
		{
			// The console runs as an external process whose relative path uses the platform file
			// separator, so it resolves against the working directory.
			String cmd = "";
			String slash= System.getProperty("file.separator");
			if(isZFD4)
			{
				try
				{
					TracerUtility.trace("Launching ZfD 4 Remote Control...");
                    // Each quoted DN, tree and password value goes through escapeQuotedArgument,
                    // so embedded quotes and trailing backslashes cannot close the quoted argument
                    // early. Protocol, mode and address are inserted without escaping.
                    cmd = "zen" + slash +"RCLaunch" + slash +"RCConsole " + " -n" + "\"" + escapeQuotedArgument(treeName) + "\"" + 
						" -c\"Remote Control" + "\"" + " -t\"" + m_RMAgentProtocol + "\"" + " -s\"" + m_RMAuthenticationMode +"\"" +
						" -a\"" + ipAddress[0] +
						"\" -p\""+ escapeQuotedArgument(m_RMAgentPassword) +"\"";
					
					// The -w workstation option is added only when a workstation DN exists.
					if (!m_bIsUserBasedRM)
						cmd += (" -w\"" + escapeQuotedArgument(wsDN) + "\"");
					
					// The traced copy replaces the escaped password option with asterisks by exact
					// text match; the command passed to exec keeps the real value.
					TracerUtility.trace("cmdline: "+cmd.replace(" -p\"" + escapeQuotedArgument(m_RMAgentPassword) + "\"", " -p\"****\""));
					Runtime.getRuntime().exec(cmd);
				}
				catch(IOException e)
				{
					m_params =  new Object[1];
					m_params[0] = (Object) wsDN;
					String caption = MessageFormat.format(res.getString("ERROR_REMOTE"), m_params);
					JOptionPane.showMessageDialog(dialogParent(), caption,m_caption ,JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace(new StringBuffer("Remote Control ").
											append("exception thrown: ").
											append(e.toString()).toString());
				}
			}
			else
			{
				try
				{
					TracerUtility.trace("Launching ZfD 3.x Remote Control...");
                    // The older console takes only the workstation DN and tree, with no agent
                    // address or password.
                    cmd = "zen" + slash +"RemCon" + slash +"Wviewnt -w\"" + escapeQuotedArgument(wsDN) + "\"" + " -n" + "\"" + escapeQuotedArgument(treeName) + "\"" +
						" -c\"Remote Control" + "\"" ;
					TracerUtility.trace("cmdline: "+cmd);
					Runtime.getRuntime().exec(cmd);
				}
				catch(IOException e)
				{
					m_params =  new Object[1];
					m_params[0] = (Object) wsDN;
					String caption = MessageFormat.format(res.getString("ERROR_REMOTE"), m_params);
					JOptionPane.showMessageDialog(dialogParent(), caption,m_caption ,JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace(new StringBuffer("Remote Control ").
											append("exception thrown: ").
											append(e.toString()).toString());
				}					
			}
		}
		else if(operation.equalsIgnoreCase("RemoteView"))
		{
			String cmd = "";
			String slash= System.getProperty("file.separator");
			if(isZFD4)
			{
				try
				{
					TracerUtility.trace("Launching ZfD 4 Remote View...");
                    // Same command as Remote Control, except for the -c caption value.
                    cmd = "zen" + slash +"RCLaunch" + slash +"RCConsole " + " -n" + "\"" + escapeQuotedArgument(treeName) + "\"" + 
						" -c\"Remote View" + "\"" + " -t\"" + m_RMAgentProtocol + "\"" + " -s\"" + m_RMAuthenticationMode +"\"" +
						" -a\"" + ipAddress[0] +
						"\" -p\""+ escapeQuotedArgument(m_RMAgentPassword) +"\"";
					
					if (!m_bIsUserBasedRM)
						cmd += (" -w\"" + escapeQuotedArgument(wsDN) + "\"");
				
					TracerUtility.trace("cmdline: "+cmd.replace(" -p\"" + escapeQuotedArgument(m_RMAgentPassword) + "\"", " -p\"****\""));
					Runtime.getRuntime().exec(cmd);
				}
				catch(IOException e)
				{
					m_params =  new Object[1];
					m_params[0] = (Object) wsDN;
					String caption = MessageFormat.format(res.getString("ERROR_REMOTE"), m_params);
					JOptionPane.showMessageDialog(dialogParent(), caption,m_caption ,JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace(new StringBuffer("Remote View ").
											append("exception thrown: ").
											append(e.toString()).toString());
				}
			}
			else
			{
				try
				{
					TracerUtility.trace("Launching ZfD 3.x Remote View...");
                    cmd = "zen" + slash +"RemCon"+slash+"Wviewnt -w\"" + escapeQuotedArgument(wsDN) + "\"" + " -n" + "\"" + escapeQuotedArgument(treeName) + "\"" +
						" -c\"Remote View" + "\"" ;
					TracerUtility.trace("cmdline: "+cmd);
					Runtime.getRuntime().exec(cmd);
				}
				catch(IOException e)
				{
					m_params =  new Object[1];
					m_params[0] = (Object) wsDN;
					String caption = MessageFormat.format(res.getString("ERROR_REMOTE"), m_params);
					JOptionPane.showMessageDialog(dialogParent(), caption,m_caption ,JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace(new StringBuffer("Remote View ").
											append("exception thrown: ").
											append(e.toString()).toString());	
				}
			}
		}
		else if(operation.equalsIgnoreCase("Remote Execute"))
		{
			if(isZFD4)
			{
				// Built like the file transfer ZENSecurity object, but with the remote execute
				// attribute.
				ZENSecurity srv = new ZENSecurity();
				srv.setWorkstationDN(wsDN);
				srv.setTreeName(treeName);
				srv.setAuthenticationAttribute("DM:ZEN Remote Execute");
				if (m_bIsUserBasedRM)
					srv.setWSDNAvailabilityValue(false);
				else
					srv.setWSDNAvailabilityValue(true);
				srv.setPassword(m_RMAgentPassword);
				TracerUtility.trace(new StringBuffer("Launching ZfD 4 Remote Execute ...").
										append(wsDN).append(", ").
										append(treeName).append(", ").
										append(ipAddress[0]).toString());
			RemoteExecPanel remotePanel = new RemoteExecPanel(ipAddress[0],
										1761,m_RMAgentProtocol,(short)m_RMAuthenticationMode,srv);
				remotePanel.setFlagForDesktopExe(true);
			}
			else
			{
				try 
				{
					// After authentication, a Communication object for the agent address is
					// initialised and given the console DN and agent version before the panel uses
					// it. A CommunicationException shows its own message in the dialog.
					sec.operation = 8;
					sec.authenticationAttribute = "DM:ZEN Remote Execute";
					sec.authenticate();
					remExecComm = Communication.getCommunicationObject(ipAddress[0], 0);
					remExecComm.initializeCommunication();
					remExecComm.setConsoleDN(sec.workstationDN);
					remExecComm.setAgentVersion((byte) sec.getAgentVersion());				
                    com.novell.zenworks.desktop.zfd3.remoteexecute.RemoteExecPanel rmpanel =
						new com.novell.zenworks.desktop.zfd3.remoteexecute.RemoteExecPanel (sec.workstationDN, remExecComm);
					rmpanel.setVisible(true);
					rmpanel.toFront();
				} 
				catch (DTSecurityException e)
				{
					m_params =  new Object[2];
					m_params[0] = (Object) wsDN;
					m_params[1] = (Object) res.getString("EXECUTE_CAPTION");
					String caption = MessageFormat.format(res.getString("ERROR_EDIR_AUTHENTICATION_FAILED"), m_params);
					JOptionPane.showMessageDialog(dialogParent(), caption,m_caption ,JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace(new StringBuffer("Remote Execute ").
											append("exception thrown: ").
											append(e.toString()).toString());
				}
				catch(CommunicationException comE) 
				{
					JOptionPane.showMessageDialog(null, comE.getMessage(), m_caption, 
						JOptionPane.ERROR_MESSAGE);
				}			
			}
		}
		else if (operation.equalsIgnoreCase("Remote wakeup"))
		{
			// isZFD4 is false for every wake-on-LAN request, so settings in password mode show
			// REMOTE_WAKEUP and stop here.
			if(!isZFD4)
			{
				TracerUtility.trace("Launching ZfD 4 Wake On LAN...");
				if (INIObj.getRemoteAgentAuthMode() == RM_AUTHENTICATION_PASSWORD)
				{
					JOptionPane.showMessageDialog(null, res.getString("REMOTE_WAKEUP"),
										m_caption,JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			// User-based sessions carry no workstation DN and are refused with the same message.
			if (m_bIsUserBasedRM)
			{
				JOptionPane.showMessageDialog(null, res.getString("REMOTE_WAKEUP"),
										m_caption,JOptionPane.ERROR_MESSAGE);
				return;
			}
			// Passes the DTSecurity object filled by the directory lookup; its workstation DN and
			// tree drive the rights check and the MAC lookup.
			launchWakeUpOnLAN(sec,INIObj,ipAddress);
		}
		else if (operation.equalsIgnoreCase("SHUTDOWN"))
		{
			// Ends the whole JVM, not just this thread; the INI source is still created first, but
			// none of its values are checked.
			System.exit(0);
		}
	}

	/**
	 * Accepts nine operation names, ignoring case; any other string returns false.
	 */
	private boolean validateOperationCode()
	{
		if (operation.equalsIgnoreCase("File Transfer") ||  
			operation.equalsIgnoreCase("Diagnostics") ||         
			operation.equalsIgnoreCase("RemoteControl") ||      
			operation.equalsIgnoreCase("RemoteView") ||     
			operation.equalsIgnoreCase("Remote Execute") ||
			operation.equalsIgnoreCase("Inventory") ||
			operation.equalsIgnoreCase("Query") || 
			operation.equalsIgnoreCase("SHUTDOWN") ||
			operation.equalsIgnoreCase("Remote wakeup"))
			return true;
		return false;
	}

	/**
	 * Loads the INI values for the current kind of operation into fields and checks them in a
	 * fixed order, keeping the message of the first failure. Shows that message formatted with the
	 * INI file name and returns false.
	 */
	private boolean validateValuesFromINIFile()
	{
		String msg = null;
		if (m_InventoryOperation)
		{
			m_dbType = INIObj.getDatabaseType();
			m_dbUser = INIObj.getUserName();
			m_dbPasswd = INIObj.getPassword();
			m_oracleSID = INIObj.getOracleSID();
			m_dbIPAddress = INIObj.getIPAddress();
			m_dbPort = INIObj.getPort();
			m_productScope = INIObj.getScope();

			// Checks run in the order type, user, password, address, port, scope, so a missing
			// user hides a missing password.
			if (m_dbType == -1)
				msg = res.getString("INVALID_DB_TYPE");
			else if (m_dbUser == null)
				msg = res.getString("INVALID_DB_USER");
			else if (m_dbPasswd == null)
				msg = res.getString("INVALID_DB_PASSWORD");
			else if (m_dbIPAddress == null)
				msg = res.getString("INVALID_DB_IPADDRESS");
			else if (m_dbPort == null)
				msg = res.getString("INVALID_DB_PORT");
			else if (m_productScope == -1)
				msg = res.getString("INVALID_PRODUCT_SCOPE");
		}
		if (m_RMOperation)
		{
			m_RMAgentIPAddress = INIObj.getRemoteAgentIPAddress();
			m_RMAgentPassword  = INIObj.getRemoteAgentPassword();
			m_RMAuthenticationMode = INIObj.getRemoteAgentAuthMode();
			m_RMAgentProtocol = INIObj.getRemoteProtocol();
			// Wake-on-LAN may omit the agent address and password; mode and protocol are required
			// for every remote-management operation.
			if (m_RMAgentIPAddress == null && !m_bIsWakeOnLanOperation)
				msg = res.getString("INVALID_RM_IPADDRESS");
			else if (m_RMAgentPassword == null && !m_bIsWakeOnLanOperation)
				msg = res.getString("INVALID_RM_PASSWORD"); 
			else if (m_RMAuthenticationMode == -1)
				msg = res.getString("INVALID_RM_AUTHENTICATIONMODE"); 
			else if (m_RMAgentProtocol == -1)
				msg = res.getString("INVALID_RM_PROTOCOL");
		}

		// The message text takes the INI file name as its single parameter.
		if (msg != null)
		{
			m_params =  new Object[1];
			m_params[0] = (Object) INIObj.getINIFileName();
			msg = MessageFormat.format(msg, m_params);
			JOptionPane.showMessageDialog(dialogParent(), msg,m_caption ,JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
}
