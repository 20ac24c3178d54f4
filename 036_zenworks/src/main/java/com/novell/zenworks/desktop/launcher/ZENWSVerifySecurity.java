/*
 * Runs one console operation on its own thread for a workstation or user in a directory tree. Its
 * input comes either from a message of two-byte-length-prefixed strings or from four command-line
 * strings. `run` first rejects unknown operation codes. It then sorts the operation into
 * remote-management or inventory work, loads and checks the matching INI settings, and resolves
 * the agent address and version or the inventory database version. Finally it opens the matching
 * dialog or starts the matching external process. The steps share state through fields: settings
 * copied from `INIObj`, `ipAddress`, `sec`, `isZFD4` and `dbVersion`, each filled by an earlier
 * step and read by a later one.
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
import com.novell.zenworks.desktop.zfd4.zencomm.ZENSecurityException;
import com.novell.zenworks.inventory.common.utilities.TracerUtility;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ZENWSVerifySecurity extends Thread
{

	/**
	 * Operation code matched case-insensitively against fixed names such as "File Transfer",
	 * "Inventory" or "Remote wakeup"; it selects every branch in run.
	 */
	String operation;
	String wsDN;
	String treeName;
	String commandName;
	String dbServerDN;
	String dbServerTree;

	ImageIcon titleIcon;
	ResourceBundle resource1;
    /**
     * Supplies the dialog parent frame; it is null when the thread is started from main.
     */
    ZENWSDTAuthenticateServer dtServer;

	private static String presentDBObjectDN = "";

	private static final String COLON = ":";
	private static String SYBASE_DB_NAME = "?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
	private static String SYBASE_DRIVER = "com.sybase.jdbc.SybDriver";
	private static String SYBASE_PROTOCOL = "jdbc:sybase:Tds:";
	private static String ORACLE_DB_NAME = "orcl";
	private static String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";
	private static String ORACLE_PROTOCOL = "jdbc:oracle:thin:@";
	private static String MSSQL_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
	private static String MSSQL_PROTOCOL = "jdbc:sqlserver://";

	/**
	 * Authentication mode values as read from the INI file; mode 1 makes the agent address come
	 * from the INI file instead of the directory.
	 */
	private static int RM_AUTHENTICATION_PASSWORD = 1;
	private static int RM_AUTHENTICATION_DS = 2;

	private INIReader INIObj = null;
	private String m_dbIPAddress = null;
	private String m_dbPort = null;
	private String m_dbUser = null;
	private String m_dbPasswd = null;
	private String m_dbDriver = null;
	private String m_dbURL = null;
	private String m_dbAdminUser = null;
	private String m_dbAdminPasswd = null;
	/**
	 * The value -1 marks a setting the INI file did not supply, and validateValuesFromINIFile
	 * reports it as invalid.
	 */
	private int m_dbType = -1;
	private String m_oracleSID = null;
	private int m_productScope = -1;

	private String m_RMAgentIPAddress = null;
	private String m_RMAgentPassword = null;
	private int m_RMAuthenticationMode = -1;
	private int m_RMAgentProtocol = -1;

	private boolean m_InventoryOperation = false;
	private boolean m_RMOperation = false;
	private boolean isZFD4 = false;
	private int dbVersion;

	private ResourceBundle res = null;
	private ResourceBundle res1 = null;

	private String m_caption = null;
	private Object [] m_params = null;
	
	private boolean m_bIsWakeOnLanOperation = false;
	/**
	 * Slot 0 is the agent address every launch uses; getIPAddressFromeDirectory replaces the whole
	 * array with the directory's list, which wake on LAN passes on whole.
	 */
	private String[] ipAddress = new String[6];
	/**
	 * Created only by getIPAddressFromeDirectory; the version 3 branches and launchWakeUpOnLAN
	 * read its workstation DN and tree and call authenticate on it.
	 */
	private DTSecurity sec=null;
	/**
	 * True when the session targets a user rather than a workstation, see run.
	 */
	private boolean m_bIsUserBasedRM = false;

	public ZENWSVerifySecurity(byte data[], int length, ZENWSDTAuthenticateServer dtServer)
	{
        // Each field is a big-endian two-byte length followed by that many bytes, read in order:
        // operation, workstation DN, tree, command name (only for Remote Execute), database server
        // DN, database server tree. For example the bytes 0x00 0x09 followed by "Inventory" give
        // strLength 9, operation "Inventory" and currIndex 11.
        int currIndex = 0;
        short strLength;
        this.dtServer = dtServer;
        myPrint("Inside verify security");
        if (dtServer.debug)
        {
        	myPrint("Length from data array "+ data.length + "\n"+
                                "length from getLength  "+length);
        }
		
		// Loaded before parsing so that res and m_caption are ready for the error dialogs in run.
		loadResources();

        // If the array is shorter than the reported length nothing is parsed and every string
        // field stays null.
        if (data.length >= length)
        {
            strLength = byteToShort(data[0], data[1]);
            if (dtServer.debug)
            {
            	myPrint("length "+strLength);
            }

            // The bytes are decoded with the platform default charset.
            operation = new String(data, 2, strLength);
            currIndex = 2 + strLength;

            if (dtServer.debug)
            {
            	myPrint("Str length "+strLength +"    Operation  " + operation+"  NextIndex  "+currIndex);
            }

			//Parsing Workstation DN
            strLength = byteToShort(data[currIndex], data[currIndex+1]);
            wsDN = new String(data, currIndex + 2, strLength);
            currIndex = currIndex + strLength + 2;

            if (dtServer.debug)
            {
            	myPrint("Str length "+strLength +"    WrkStnDN  " + wsDN+" NextIndex  "+currIndex);
            }

			//Parsing Tree name
            strLength = byteToShort(data[currIndex], data[currIndex+1]);
            treeName = new String(data, currIndex + 2, strLength);
            currIndex = currIndex + strLength + 2;

            if (dtServer.debug)
            {
            	myPrint("Str length "+strLength +"    TreeName  " + treeName+" NextIndex  "+currIndex);
            }

			// Only Remote Execute messages carry a command name, so in the other messages the
			// database fields directly follow the tree name.
			if(operation.equalsIgnoreCase("Remote Execute")){
				//Parsing command name
            	strLength = byteToShort(data[currIndex], data[currIndex+1]);
            	commandName = new String(data, currIndex + 2, strLength);
            	currIndex = currIndex + strLength + 2;

            	if (dtServer.debug)
            	{
            		myPrint("Str length "+strLength +"    CommandName  " + commandName+" NextIndex  "+currIndex);
            	}
			}

			//Parsing db server DN
            strLength = byteToShort(data[currIndex], data[currIndex+1]);
            dbServerDN = new String(data, currIndex + 2, strLength);
            currIndex = currIndex + strLength + 2;

            if (dtServer.debug)
            {
            	myPrint("Str length "+strLength +"    dbServerDN  " + dbServerDN+" NextIndex  "+currIndex);
            }

			//Parsing db server tree name
            strLength = byteToShort(data[currIndex], data[currIndex+1]);
            dbServerTree = new String(data, currIndex + 2, strLength);
            currIndex = currIndex + strLength + 2;

            if (dtServer.debug)
            {
            	myPrint("Str length "+strLength +"    dbServerTree  " + dbServerTree+" NextIndex  "+currIndex);
            }

        }
	}

	public void run()
	{
		// Only one of these is assigned, depending on the operation and agent version.
		DiagnosticsUI diagUI = null;
		InfoDialogUI infoUI = null;
		com.novell.zenworks3x.desktop.inventory.summary.InfoDialogUI infoUI_zfd3 = null;
		ZENSecurity zs = null;

		//Debug
		if(ZENWSDTAuthenticateServer.debug)
		{
			TracerUtility.trace("Operation Invoked: " + operation);
		}

		// Unknown codes stop here with a dialog that shows the code, before any INI file is read.
		if(!validateOperationCode())
		{
			Object [] params = {operation};
			JOptionPane.showMessageDialog (null, MessageFormat.format (res.getString("INVALID_OPERATIONCODE"), params),
														m_caption, JOptionPane.ERROR_MESSAGE);
			return;
		}

		INIObj = null;
		// Inventory and Query build their reader from the database server DN; all other operations
		// use the no-argument reader.
		if(operation.equalsIgnoreCase("Inventory") || operation.equalsIgnoreCase("Query"))
		{
			INIObj = new INIReader(dbServerDN);
		}
		else
		{
			INIObj = new INIReader();
		}

		// These flags must be set before validateValuesFromINIFile, which chooses which settings
		// to load and check from them; the two groups are exclusive because of the else-if.
		if(operation.equalsIgnoreCase("File Transfer") || operation.equalsIgnoreCase("Diagnostics") ||
						operation.equalsIgnoreCase("RemoteControl") ||operation.equalsIgnoreCase("RemoteView") ||
								operation.equalsIgnoreCase("Remote Execute") || operation.equalsIgnoreCase("Remote wakeup"))
		{
			m_RMOperation = true;
			// User-based means an empty workstation DN with a non-empty tree; for example wsDN ""
			// and treeName "T1" give true, which later drops the -w argument and marks the
			// workstation DN as unavailable to ZENSecurity.
			m_bIsUserBasedRM = wsDN.equalsIgnoreCase("") && !treeName.equalsIgnoreCase("");
			TracerUtility.trace("User based RM:" + m_bIsUserBasedRM);
		}
		else if(operation.equalsIgnoreCase("Inventory") || operation.equalsIgnoreCase("Query"))
		{
			m_InventoryOperation = true;
		}
		
		/* Run the verisons and IP Address thread for wake up on operation too*/
		m_bIsWakeOnLanOperation = operation.equalsIgnoreCase("Remote wakeup");

		// A false result has already shown its own dialog.
		if(!validateValuesFromINIFile())
		{
			return;
		}

		// The agent address comes from the INI file in password mode, or in user-based mode when
		// the INI file has one; otherwise from the directory, a lookup that also creates sec and
		// stops the run on failure.
		if(m_RMOperation)  {
	        if (m_RMAuthenticationMode == RM_AUTHENTICATION_PASSWORD) {
            	ipAddress[0] = m_RMAgentIPAddress;
        	} else if (m_bIsUserBasedRM && m_RMAgentIPAddress != null) {// For user based RM, use the ip address specified in the ini file
            	ipAddress[0] = m_RMAgentIPAddress;
        	} else if(!getIPAddressFromeDirectory()) {
				return;
			}
			
			// In case of Wake On lan we need to set the IP address only. Don't need the agent version and so don't need sec object
			if (!m_bIsWakeOnLanOperation) {
        		CheckVersion cv = new CheckVersion(ipAddress[0]);
	
        		int version  = cv.checkForAgentVersion();
				if(version ==4){
					isZFD4 = true;
				} else if(version==3) {
					isZFD4 = false;
				} else {
					JOptionPane.showMessageDialog(null, res.getString("ERROR_RM_VERSION"), m_caption, JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				TracerUtility.trace("ZENWSVerifySecurity::run()-RM Agent version: " + (isZFD4 ? "4" : "3.x"));

				// Version 3 launchers use sec, which does not exist yet when the address came from
				// the INI file, so the directory lookup runs here and also replaces ipAddress.
				if(!isZFD4)
				{
      				if(sec==null)
					{
						if(!getIPAddressFromeDirectory()){
							return;
						}
					}
				}
			}
		} else if (m_InventoryOperation)
		{
			// getDBVersion returns 0 both for a database without a product version and after a
			// failed query, whose dialog it has already shown; either way the run stops here.
			dbVersion = getDBVersion();

			TracerUtility.trace("ZENWSVerifySecurity::run()-Inventory DB version: " + dbVersion);

			if(dbVersion == 0)
			{
				TracerUtility.trace("ZENWSVerifySecurity::run()-Returning as DB version is InvDBUtils.NON_ZFD");
				return;
			}
		}

		// Exactly one branch runs for the operation code; the remote management branches depend on
		// isZFD4 and the inventory ones on dbVersion.
		if(operation.equalsIgnoreCase("File Transfer"))
		{
			if(isZFD4)
			{
				// The security object carries the workstation, tree, rights attribute, password
				// and whether a workstation DN exists; the client gets it together with the agent
				// address, port 1761, protocol and mode narrowed to short.
				zs = new ZENSecurity();
				zs.setWorkstationDN(wsDN);
				zs.setTreeName(treeName);
				zs.setAuthenticationAttribute("DM:ZEN File Transfer");
				if (m_bIsUserBasedRM) {
					zs.setWSDNAvailabilityValue(false);
				} else {
					zs.setWSDNAvailabilityValue(true);
				}
				zs.setPassword(m_RMAgentPassword);

				TracerUtility.trace("Launching ZfD 4 File Transfer ...");
				FileTransferClient fileTransferClient = new FileTransferClient(
											ipAddress[0], 
											1761,
											(short)m_RMAgentProtocol, 
											(short)m_RMAuthenticationMode,
											zs);

				fileTransferClient.setFlagForDesktopExe(true);
			} else
			{
				try
				{
					//Launch zfd 3.x File Transfer dialog
					TracerUtility.trace("Launching ZfD 3.x File Transfer- adminName:" + sec.getAdminName());
					TracerUtility.trace("Launching ZfD 3.x File Transfer- IP Address:" + ipAddress[0]);
					TracerUtility.trace("Launching ZfD 3.x File Transfer- Workstation DN:" + sec.workstationDN);

					// The version 3 path sets operation code 4, the rights attribute and the agent
					// program on sec, then authenticates; a DTSecurityException is reported as a
					// failed authentication for this workstation.
					sec.operation = 4;
					sec.authenticationAttribute = "DM:ZEN File Transfer";
					sec.rexecProgName = "SRVFTP32.EXE";
					sec.authenticate();

					com.novell.zenworks.desktop.zfd3.ftp.FileTransferClient fileTransferClient = new com.novell.zenworks.desktop.zfd3.ftp.FileTransferClient(ipAddress[0], sec.workstationDN, sec.getAdminName());
				}
				catch(DTSecurityException e)
				{
					Object[] params = {wsDN, res.getString("FTP_CAPTION")};
					String msg = MessageFormat.format(res.getString("ERROR_EDIR_AUTHENTICATION_FAILED"), params);
					JOptionPane.showMessageDialog (dialogParent(), msg, m_caption, JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace("File Transfer exception thrown: " + e.toString());
				}
			}
		} else if (operation.equalsIgnoreCase("Diagnostics"))
		{
			if(isZFD4)
			{
				zs =  new ZENSecurity();
				zs.setWorkstationDN(wsDN);
				zs.setTreeName(treeName);
				// Diagnostics sets no rights attribute, unlike file transfer and remote execute.
				zs.setAuthenticationAttribute(null);
				if (m_bIsUserBasedRM) {
					zs.setWSDNAvailabilityValue(false);
				} else {
					zs.setWSDNAvailabilityValue(true);
				}
				zs.setPassword(m_RMAgentPassword);

				TracerUtility.trace("Launching ZfD 4 Diagnostics ...");
				diagUI = new DiagnosticsUI(ipAddress[0], 
									1761,
									m_RMAgentProtocol, 
									(short)m_RMAuthenticationMode,
									zs);

				diagUI.setFlagForDesktopExe(true);
			} else
			{
				try
				{
					//Launch zfd 3.x Ddiagnostics
					sec.operation = 32;
					sec.authenticationAttribute = null;
					sec.authenticate();

					//Launching 3.x diagnostics
					TracerUtility.trace("Launching ZfD 3.x Diagnostics ...");
					com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsUI diag_zfd3 = null;
				    diag_zfd3 = new com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsUI(ipAddress[0],
    		                                     sec.getOSType(),sec.getAdminName(), sec.treeName,
					                             sec.workstationDN, 0/*rcLaunchParent*/);
					diag_zfd3.setTitle(DTOperationConstants.getString("WorkStnDiagnostics") + "[" + sec.workstationDN
                                                        + "]");
                    diag_zfd3.createUIComponents();
                    // The dialog is shown only when building its components did not end
                    // abnormally; otherwise it is disposed unshown.
                    if(!diag_zfd3.dlg.isAbnormalClosure)
                    {
                        diag_zfd3.setVisible(true);
                        diag_zfd3.toFront();
                    }
                    else
                    {
                        diag_zfd3.dispose();
                    }
				}
				catch(DTSecurityException e)
				{
					Object[] params = {wsDN,res.getString("DIAGNOSTICS_CAPTION")};
					String msg = MessageFormat.format(res.getString("ERROR_EDIR_AUTHENTICATION_FAILED"), params);
					JOptionPane.showMessageDialog (dialogParent(), msg, m_caption, JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace("Diagnostics exception thrown: " + e.toString());
				}
			}
		} else if (operation.equalsIgnoreCase("Chat"))
		{
			Object[] params = {res.getString("CHAT")};
			JOptionPane.showMessageDialog (null, MessageFormat.format(res.getString("OPEARATION_NOT_SUPPORTED"), params), m_caption, JOptionPane.ERROR_MESSAGE);
			return;
		} else if (operation.equalsIgnoreCase("Inventory"))
		{
			// Version 8 selects the newer summary, which takes the workstation as DN plus ".T="
			// plus tree, e.g. "ws" and "TREE" give "ws.T=TREE"; any other non-zero version uses
			// the 3.x summary with separate DN and tree.
			if(dbVersion == 8)
			{
				TracerUtility.trace("Launching ZfD 4 Summary...");
				String op = wsDN + ".T=" + treeName;
				infoUI = new InfoDialogUI(m_dbUser, m_dbPasswd, op, m_dbIPAddress,
					            			m_dbType, false, m_oracleSID);
				infoUI.startSummary();
			} else
			{
				TracerUtility.trace("Launching ZfD 3.x Summary...");
				infoUI_zfd3 = new com.novell.zenworks3x.desktop.inventory.summary.InfoDialogUI();
			    infoUI_zfd3.setTitle(DTOperationConstants.getString("InventoryTitle") + "[" + wsDN + "]");
			    infoUI_zfd3.setInventory(true);
			    infoUI_zfd3.setInvParams(m_dbUser, m_dbPasswd, treeName, wsDN, m_dbIPAddress, m_dbType, m_oracleSID,
					                         m_dbDriver, m_dbURL, true);
			    infoUI_zfd3.createUIComponents();
			    infoUI_zfd3.setVisible(true);

			}
		} else if (operation.equalsIgnoreCase("Query"))
		{
			// The version 8 query takes the product scope and admin credentials; the 3.x one
			// instead takes the driver and URL built by constructDBUrl.
			if(dbVersion == 8)
			{
				TracerUtility.trace("Launching ZfD 4 Query...");
				//Now call Query
				com.novell.zenworks.desktop.inventory.query.MainPanel queryUI =
					new com.novell.zenworks.desktop.inventory.query.MainPanel(	
							m_dbUser,
							m_dbPasswd,
							m_dbIPAddress,
							m_dbType, 
							m_productScope,
							m_oracleSID,
							m_dbAdminUser,
							m_dbAdminPasswd);
			} else {
				TracerUtility.trace("Launching ZfD 3.x Query...");
				// The 3.x query expects the database type shifted up by one, so INI type 0 is
				// passed as 1, 1 as 2 and 2 as 3.
				String dbPath = "";
				com.novell.zenworks3x.desktop.inventory.query.MainPanel queryUI_ZfD3 =
						new com.novell.zenworks3x.desktop.inventory.query.MainPanel(
															dbPath,	
	      				                       			treeName,
	      				                       			m_dbIPAddress,
	      				                       			m_dbType + 1,
	      				                       			m_dbDriver,
	      				                       			m_dbURL,
	      				                       			m_dbUser,
	      				                       			m_dbPasswd);
			}
		} else if (operation.equalsIgnoreCase("RemoteControl"))
		{
			// Remote control runs as a separate process whose path is relative to the working
			// directory; the process is not waited for, and only an IOException from starting it
			// is reported.
			Runtime runtime = Runtime.getRuntime();
			Process rcProcess = null;

			String fileSeperator = System.getProperty("file.separator");
			String cmdLineArgs = "";
			if(isZFD4)
			{
				try{
					TracerUtility.trace("Launching ZfD 4 Remote Control...");
					// Each quoted value goes through escapeQuotedArgument so that quotes or
					// trailing backslashes in it cannot end the argument early.
					cmdLineArgs = "zen" + fileSeperator + "RCLaunch" + fileSeperator + "RCConsole " +
										" -n\"" + escapeQuotedArgument(treeName) + "\"" +
										" -c\"Remote Control\"" +
										" -t\"" + m_RMAgentProtocol + "\" -s\"" + m_RMAuthenticationMode + "\"" +
										" -a\"" + ipAddress[0] + "\"" +
										" -p\"" + escapeQuotedArgument(m_RMAgentPassword) + "\"";
					// The workstation argument is added only for workstation-based sessions; a
					// user-based session is identified by tree and address alone.
					if((m_bIsUserBasedRM == false)) {
						cmdLineArgs = cmdLineArgs + " -w\"" + escapeQuotedArgument(wsDN) + "\"";
					}

					// The agent password is masked in the trace
					TracerUtility.trace("cmdline: " + cmdLineArgs.replace(" -p\"" + escapeQuotedArgument(m_RMAgentPassword) + "\"", " -p\"****\""));

					rcProcess = runtime.exec(cmdLineArgs);
				}catch (IOException ex)
				{
					Object[] params1 = {wsDN};
					String msg1 = MessageFormat.format(res.getString("ERROR_REMOTE"), params1);
					JOptionPane.showMessageDialog (dialogParent(), msg1, m_caption, JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace("Remote Control exception thrown: " + ex.toString());
				}
			}else
			{
				try{
					TracerUtility.trace("Launching ZfD 3.x Remote Control...");
					// The version 3 viewer takes only workstation, tree and caption, with no
					// address, protocol or password.
					cmdLineArgs = 	"zen" + fileSeperator + "RemCon" + fileSeperator +
										"Wviewnt -w\"" + escapeQuotedArgument(wsDN) + "\"" + " -n\"" + escapeQuotedArgument(treeName) + "\""
											+ " -c\"Remote Control\"";

					TracerUtility.trace("cmdline: " + cmdLineArgs);

					rcProcess = runtime.exec(cmdLineArgs);
				}catch (IOException ex)
				{
					Object[] params1 = {wsDN};
					String msg1 = MessageFormat.format(res.getString("ERROR_REMOTE"), params1);
					JOptionPane.showMessageDialog (dialogParent(), msg1, m_caption, JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace("Remote Control exception thrown: " + ex.toString());
				}
			}
		}
		else if (operation.equalsIgnoreCase("RemoteView"))
		{
			Runtime runtime = Runtime.getRuntime();
			Process rcProcess = null;
			String fileSeperator = System.getProperty("file.separator");
			String cmdLineArgs = "";

			if(isZFD4)
			{
				try{
					TracerUtility.trace("Launching ZfD 4 Remote View...");
					// Same arguments as remote control apart from the caption "Remote View".
					cmdLineArgs = "zen" + fileSeperator + "RCLaunch" + fileSeperator + "RCConsole " +
										" -n\"" + escapeQuotedArgument(treeName) + "\"" + " -c\"Remote View\"" +
										" -t\"" + m_RMAgentProtocol + "\" -s\"" + m_RMAuthenticationMode +
										"\" -a\"" + ipAddress[0] + "\"" + " -p\"" + escapeQuotedArgument(m_RMAgentPassword) + "\"";
					if((m_bIsUserBasedRM == false)) {
						cmdLineArgs = cmdLineArgs + " -w\"" + escapeQuotedArgument(wsDN) + "\"";
					}

					// The agent password is masked in the trace
					TracerUtility.trace("cmdline: " + cmdLineArgs.replace(" -p\"" + escapeQuotedArgument(m_RMAgentPassword) + "\"", " -p\"****\""));

					rcProcess = runtime.exec(cmdLineArgs);
				}catch (IOException ex)
				{
					Object[] params1 = {wsDN};
					String msg1 = MessageFormat.format(res.getString("ERROR_REMOTE"), params1);
					JOptionPane.showMessageDialog (dialogParent(), msg1, m_caption, JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace("Remote View exception thrown: " + ex.toString());
				}
			}
			else
			{
				try{
					TracerUtility.trace("Launching ZfD 3.x Remote View...");
					// The version 3 viewer is the same program as for remote control, with the
					// caption "Remote View".
					cmdLineArgs = "zen" + fileSeperator + "RemCon" + fileSeperator +
										"Wviewnt -w\"" + escapeQuotedArgument(wsDN) + "\""
							 			+ " -n\"" + escapeQuotedArgument(treeName) + "\"" + " -c\"Remote View\"";

					TracerUtility.trace("cmdline: " + cmdLineArgs);
					rcProcess = runtime.exec(cmdLineArgs);
				}catch (IOException ex)
				{
					Object[] params1 = {wsDN};
					String msg1 = MessageFormat.format(res.getString("ERROR_REMOTE"), params1);
					JOptionPane.showMessageDialog (dialogParent(), msg1, m_caption, JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace("Remote View exception thrown: " + ex.toString());
				}
			}
		}
		else if (operation.equalsIgnoreCase("Remote Execute"))
		{
			if(isZFD4)
			{
				// Built like the file transfer security object but with the remote execute rights
				// attribute; the command name parsed from the message is passed to the panel.
				zs = new ZENSecurity();
				zs.setWorkstationDN(wsDN);
				zs.setTreeName(treeName);
				zs.setAuthenticationAttribute("DM:ZEN Remote Execute");
				if (m_bIsUserBasedRM) {
					zs.setWSDNAvailabilityValue(false);
				} else {
					zs.setWSDNAvailabilityValue(true);
				}
				zs.setPassword(m_RMAgentPassword);

				TracerUtility.trace("Launching ZfD 4 Remote Execute ..." + wsDN + ", " + treeName + ", " + ipAddress[0]);
				RemoteExecPanel rePanel = new RemoteExecPanel(
										ipAddress[0], 
										1761,
										m_RMAgentProtocol, 
										(short)m_RMAuthenticationMode,
										zs,
										commandName);

				rePanel.setFlagForDesktopExe(true);
			} else
			{
				try
				{
					// After authenticating with operation code 8, a communication channel to the
					// agent is opened, given the console DN and the agent version, and handed to
					// the panel.
					sec.operation = 8;
					sec.authenticationAttribute = "DM:ZEN Remote Execute";
					sec.authenticate();

					//Launch zfd 3.x Remote Execute
					Communication communication = Communication.getCommunicationObject(ipAddress[0], 0);
					communication.initializeCommunication();
					communication.setConsoleDN(sec.workstationDN);
					communication.setAgentVersion((byte)sec.getAgentVersion());

					com.novell.zenworks.desktop.zfd3.remoteexecute.RemoteExecPanel panel = new com.novell.zenworks.desktop.zfd3.remoteexecute.RemoteExecPanel(sec.workstationDN, communication);
		        	panel.setVisible(true);
		        	panel.toFront();
				}
				catch(DTSecurityException e)
				{
					Object[] params = {wsDN,res.getString("EXECUTE_CAPTION")};
					String msg = MessageFormat.format(res.getString("ERROR_EDIR_AUTHENTICATION_FAILED"), params);
					JOptionPane.showMessageDialog (dialogParent(), msg, m_caption, JOptionPane.ERROR_MESSAGE);
					TracerUtility.trace("Remote Execute exception thrown: " + e.toString());
				}
				catch(CommunicationException e)
				{
					// Connection failures show the exception's own message.
					JOptionPane.showMessageDialog(null, e.getMessage(), m_caption, JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		else if (operation.equalsIgnoreCase("Remote wakeup"))
		{
			TracerUtility.trace("Launching ZfD 4 Wake On LAN...");

			// Wake on LAN is refused in password mode and for user-based sessions; every other
			// case reached the directory lookup above, so sec exists for launchWakeUpOnLAN.
			if((INIObj.getRemoteAgentAuthMode() ==  RM_AUTHENTICATION_PASSWORD)
				|| m_bIsUserBasedRM) /* No support for Wake on LAN in password mode or in user based mode*/
			{
				JOptionPane.showMessageDialog(null, res.getString("REMOTE_WAKEUP"), m_caption, JOptionPane.ERROR_MESSAGE);
				return;
			}
			launchWakeUpOnLAN(sec, INIObj, ipAddress);
		}
		else if(operation.equalsIgnoreCase("SHUTDOWN"))
		{
			// Exits the whole JVM with status 0, not just this thread.
			System.exit(0);
		}
		return;
	}

	/**
	 * The authenication to Wake On LAN operation will happen. 
	 * The verifyRightsForRemoteWakeUp() function in Zensecurity will return false if user does not have required rights.
	 * The other errors will be handled by catch statements. 
	 */

	private void launchWakeUpOnLAN(DTSecurity sec, INIReader INIReaderObj, String[] ipAddress)
	{
		// Built from the workstation and tree in sec with the wake-on-LAN rights attribute and no
		// password.
		ZENSecurity zs = new ZENSecurity();
		zs.setWorkstationDN(sec.workstationDN);
		zs.setTreeName(sec.treeName);
		zs.setAuthenticationAttribute("zendmWakeOnLAN");
		try
		{
			// A false result and an exception both stop with an error dialog, but with different
			// messages.
			if (zs.verifyRightsForRemoteWakeUp() == false)
			{
				TracerUtility.trace("zs.verifyRightsForRemoteWakeUp() returned false");
				JOptionPane.showMessageDialog(dialogParent(), res1.getString("Key_String_NoWOLRights"), 
													res1.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
				return;
			}
		} catch (ZENSecurityException ze)
		{
			TracerUtility.trace("Failed to verify user rights");
			ze.printStackTrace();
			JOptionPane.showMessageDialog(dialogParent(), res1.getString("Key_String_WOLWriteNDSError"), 
										res1.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			return;
		}

		String[] temp1 = new String[1];
		String[] temp2 = new String[1];

		String[] macAddresses = null;

		String[] subnetMask = null;
		try
		{
			// MAC addresses and subnet masks are both read from the directory; if either read
			// fails nothing is sent.
			macAddresses = zs.getMacAddress();
			subnetMask = zs.getSubnetMask();
		}catch (ZENSecurityException de)
		{
			TracerUtility.trace("Failed to read the information from eDirectory:" + de.getMessage());
			de.printStackTrace();
			JOptionPane.showMessageDialog(null, res1.getString("Key_String_WOLReadNDSError"), res1.getString("Key_String_ErrorTitle"), JOptionPane.ERROR_MESSAGE);
			return;
		}

		// The request goes to a single machine that carries every known IP address, MAC address
		// and subnet mask of the workstation.
		WUOLMachine[] machine = new WUOLMachine[1];
		machine[0] = new WUOLMachine();
		machine[0].ipAddresses = ipAddress;
		machine[0].macAddresses = macAddresses;
		machine[0].subnetMasks = subnetMask;
		machine[0].wsDN = sec.workstationDN;

		TracerUtility.trace("IP Address:");
		// The trace loops skip null entries, since the address arrays may have empty slots.
		for (int i = 0; i < ipAddress.length; i++)
		{
			if (ipAddress[i] == null)
				continue;
			TracerUtility.trace(i+"> "+ipAddress[i]);
		}
		TracerUtility.trace("MAC Address:");
		for (int i = 0; i < macAddresses.length; i++)
		{
			if (macAddresses[i] == null)
				continue;
			TracerUtility.trace(i+"> "+macAddresses[i]);
		}
		TracerUtility.trace("subnet Address:");
		for (int i = 0; i < subnetMask.length; i++)
		{
			if (subnetMask[i] == null)
				continue;
			TracerUtility.trace(i+"> "+subnetMask[i]);
		}

		// The console window is shown first and then run on a new thread, so this thread returns
		// without waiting for the wakeup.
		WUOLConsoleThread cp = new WUOLConsoleThread(1, machine);
		cp.setVisible(true);
		cp.toFront();
		Thread t = new Thread(cp);
		t.start();
	}

	/**
	 * The server's frame; started through main there is no server.
	 */
	private JFrame dialogParent()
	{
		return dtServer != null ? dtServer.dummyFrame : null;
	}

	/**
	 * Escapes a value placed between double quotes on a command line so that
	 * embedded quotes and trailing backslashes stay part of the argument.
	 */
	private static String escapeQuotedArgument(String value)
	{
		// A null value becomes the text "null" through String.valueOf. A run of backslashes is
		// counted; before a quote it is doubled and one more backslash escapes the quote, so a\"b
		// becomes a\\\"b. A trailing run is doubled so the closing quote is not escaped, so x\
		// becomes x\\.
		String text = String.valueOf(value);
		StringBuffer sb = new StringBuffer();
		int backslashes = 0;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\\')
			{
				backslashes++;
			}
			else if (c == '"')
			{
				for (int j = 0; j <= backslashes; j++)
				{
					sb.append('\\');
				}
				backslashes = 0;
			}
			else
			{
				backslashes = 0;
			}
			sb.append(c);
		}
		for (int j = 0; j < backslashes; j++)
		{
			sb.append('\\');
		}
		return sb.toString();
	}

	public void myPrint(Object obj)
	{
            // Writes to the trace even when debug is off; the callers test the debug flag
            // themselves.
            TracerUtility.trace("Debug   ::  "+obj.toString());
	}

	private short byteToShort(byte b1, byte b2)
	{
	        short i;

                // Big-endian: the first byte is the high byte and the second is masked to its
                // unsigned value, so 0x01 and 0x2C give 256 + 44 = 300, and a second byte of 0xFF
                // adds 255, not -1.
                i = (short)(b1 * 256);  // b1 * (2^8)
                i += (b2 & 0xFF);
                return i;

        }

	private int getDBVersion()
	{
		InvDBUtils dbUtilInstance = null;
		int version = 0;
		dbUtilInstance = InvDBUtils.getInstance();

		// Must run first: the version query needs the driver and URL built from the INI settings.
		constructDBUrl();

		try
		{
			version = dbUtilInstance.getProductVersion(m_dbUser, m_dbPasswd, m_dbDriver, m_dbURL, m_dbType);
		} catch(Exception e)
		{
			Object [] params2 = {m_dbIPAddress};
	    		String msg2 = MessageFormat.format(res.getString("DB_VERSION"), params2);
	    		JOptionPane.showMessageDialog (dialogParent(), msg2,
	    						  		m_caption, JOptionPane.ERROR_MESSAGE);
		}

		return version;
	}

	private void constructDBUrl()
	{
		if(m_dbType == 0)
		{
			m_dbURL = new StringBuffer(SYBASE_PROTOCOL)
							.append(m_dbIPAddress)
							.append(COLON)
							.append(m_dbPort)
							.append(SYBASE_DB_NAME).toString();

			m_dbDriver = SYBASE_DRIVER;
			TracerUtility.trace("ZENWSVerifySecurity::constructDBUrl-Sybase URL: " + m_dbURL);
		}
		else if(m_dbType == 1)
		{
			m_dbURL = new StringBuffer(ORACLE_PROTOCOL)
							.append(m_dbIPAddress)
							.append(COLON)
							.append(m_dbPort)
							.append(COLON)
							.append(m_oracleSID).toString();

			m_dbDriver = ORACLE_DRIVER;
			TracerUtility.trace("ZENWSVerifySecurity::constructDBUrl-Oracle URL: " + m_dbURL);
		}
		else if(m_dbType == 2)
		{
			m_dbURL = new StringBuffer(MSSQL_PROTOCOL)
							.append(m_dbIPAddress)
							.append(COLON)
							.append(m_dbPort).toString();

			m_dbDriver = MSSQL_DRIVER;
			TracerUtility.trace("ZENWSVerifySecurity::constructDBUrl-MSSQL URL: " + m_dbURL);
		}
	}

	private boolean validateValuesFromINIFile()
	{
		String invalidValueMsg = null;
		String msg = null;
		// Copies the INI settings into fields and records only the first missing one, in this
		// order; the Oracle SID and admin credentials are copied but not checked.
		if(m_InventoryOperation)
		{
			m_dbType = INIObj.getDatabaseType();
			m_dbUser = INIObj.getUserName();
			m_dbPasswd = INIObj.getPassword();
			m_oracleSID = INIObj.getOracleSID();
			m_dbIPAddress = INIObj.getIPAddress();
			m_dbPort = INIObj.getPort();
			m_productScope = INIObj.getScope();
			m_dbAdminUser = INIObj.getAdminUser();
			m_dbAdminPasswd = INIObj.getAdminPasswd(); 
			
			if(m_dbType == -1)
			{
				invalidValueMsg = res.getString("INVALID_DB_TYPE");
			} else if(m_dbUser == null) {
				invalidValueMsg = res.getString("INVALID_DB_USER");
			} else if(m_dbPasswd == null) {
				invalidValueMsg = res.getString("INVALID_DB_PASSWORD");
			} else if(m_dbIPAddress == null) {
				invalidValueMsg = res.getString("INVALID_DB_IPADDRESS");
			} else if(m_dbPort == null) {
				invalidValueMsg = res.getString("INVALID_DB_PORT");
			} else if (m_productScope == -1) {
				invalidValueMsg = res.getString("INVALID_PRODUCT_SCOPE");	
			} 
		}

		// For wake on LAN a missing address or password is accepted, but the authentication mode
		// and protocol are still required.
		if(m_RMOperation)
		{
			m_RMAgentIPAddress = INIObj.getRemoteAgentIPAddress();
			m_RMAgentPassword = INIObj.getRemoteAgentPassword();
			m_RMAuthenticationMode = INIObj.getRemoteAgentAuthMode();
			m_RMAgentProtocol = INIObj.getRemoteProtocol();

			if(m_RMAgentIPAddress == null && !m_bIsWakeOnLanOperation) {
				invalidValueMsg = res.getString("INVALID_RM_IPADDRESS");
			} else if(m_RMAgentPassword == null && !m_bIsWakeOnLanOperation) {
				invalidValueMsg = res.getString("INVALID_RM_PASSWORD");
			} else if(m_RMAuthenticationMode == -1) {
				invalidValueMsg = res.getString("INVALID_RM_AUTHENTICATIONMODE");
			} else if(m_RMAgentProtocol == -1) {
				invalidValueMsg = res.getString("INVALID_RM_PROTOCOL");
			}
		}

		if(invalidValueMsg != null)
		{
			// The message pattern receives the INI file name as its single argument, so the user
			// sees which file to fix.
			msg = MessageFormat.format(invalidValueMsg, INIObj.getINIFileName());

	    		JOptionPane.showMessageDialog (dialogParent(), msg,
											m_caption, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	private boolean validateOperationCode()
	{
		// Case-insensitive, so "remotecontrol" is accepted as well as "RemoteControl".
		if(operation.equalsIgnoreCase("File Transfer") || operation.equalsIgnoreCase("Diagnostics") ||
						operation.equalsIgnoreCase("RemoteControl") ||operation.equalsIgnoreCase("RemoteView") ||
								operation.equalsIgnoreCase("Remote Execute") || operation.equalsIgnoreCase("Inventory") ||
										operation.equalsIgnoreCase("Query")     			|| 
											operation.equalsIgnoreCase("SHUTDOWN") 			||
												operation.equalsIgnoreCase("Remote wakeup"))
		{
			return true;
		}
		return false;
	}

	private boolean getIPAddressFromeDirectory()
	{
		boolean returnFlag = true;

		try
		{
			// Each call creates a new DTSecurity and replaces both sec and the ipAddress array
			// with the directory's list; sec keeps the new object even when the lookup throws.
			sec = new DTSecurity();
			sec.workstationDN = wsDN;
			sec.treeName = treeName;
			ipAddress = sec.getIPAddress();

			for(int i=0; i < ipAddress.length; i++)
			{
				TracerUtility.trace("ZENWSVerifySecurity.run()-IP Address[" + i + "]: from eDirectory" + ipAddress[i]);
			}
		} catch(DTSecurityException e)
		{
			// On failure a dialog names the workstation and false tells run to stop.
			Object[] params1 = {wsDN};
			String msg1 = MessageFormat.format(res.getString("ERROR_EDIR_WS_IPADDRESS"), params1);
			JOptionPane.showMessageDialog (dialogParent(), msg1, m_caption, JOptionPane.ERROR_MESSAGE);
			TracerUtility.trace("Reading IP Address from Workstation object exception thrown: " + e.toString());
			returnFlag = false;
		}

		return returnFlag;
	}

	/**
	 * Used by main; commandName and dbServerTree stay null on this path.
	 */
	public ZENWSVerifySecurity(String wsDN, String treeName, String dbServerDN, String operation)
	{
		this.wsDN = wsDN;
		this.treeName = treeName;
		this.dbServerDN = dbServerDN;
		this.operation = operation;

		loadResources();
	}

	/**
	 * Loads the message bundles and the dialog caption that both constructors need.
	 */
	private void loadResources()
	{
		// Three bundles: res supplies most dialog texts and the caption, and res1 the wake-on-LAN
		// messages.
		resource1 = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
		res = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DesktopResourceBundle");
		res1 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchApplicationsBundle");

		m_caption = res.getString("CAPTION");
	}

    public static void main(String[] args)
    {
        // Arguments are workstation DN, tree, database server DN and operation, in that order;
        // with no server object, dialogs have no parent frame.
        ZENWSVerifySecurity v = new ZENWSVerifySecurity(args[0], args[1],args[2],args[3]);
        v.start();
    }
}
