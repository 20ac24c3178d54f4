/*
 * Runs after the install's file copy and finishes the server setup that RmPreCopy began, so
 * RmPreCopy's install must run first in the same session: it leaves the server handler, machine
 * name, OS type and root path in RMHandlerInfo and sets $RM_FATAL_ERROR$. When that variable is Y
 * nothing is done. Otherwise installer variables are read into fields, and unless the machine is a
 * cluster node the stored handler finishes its post-copy step and its errors are logged. Unless
 * the machine is a virtual cluster server, a query properties file is created when snapins are
 * enabled.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class RmPostCopy extends CustomCodeAction {

	String logPath = null;
	String tempDir = null;
	String c1Path = null;
	String machineName = null;
	MessageLog log;
	String certificatePath = null;
	String isSSLConfigured = "NO";
	String c1Snapins = null;
	int osType;
	String module = "Remote Management";
	boolean isServicePack = false;
	boolean bClusterNode = false; 
	boolean bClusterServer = false; 
	
	/**
	 * Each error goes to the debug log and to invlog.txt; the file name is appended to tempDir
	 * with no separator, so tempDir must already end in one.
	 */
	private void displayErrors(InstallerProxy zgProxy, InvErrorInfo errorInfo) {

		InvError invError;
		log.writeToDebugLog("In displayErrors ", module);

		for (int i = 0; i < errorInfo.getNumberOfErrors(); i++) {
			invError = errorInfo.getErrorAt(i);
			log.writeToDebugLog(invError.errorCode+":"+invError.errorMessage, module);
			log.writeToMessageLog(tempDir+"invlog.txt", invError.errorCode, invError.errorMessage);
		}


	}
	
	public String getInstallStatusMessage() {
        return "Remote Management PostInstall Settings";
    }
	
	public String getUninstallStatusMessage() {
        return "Remote Management PostInstall Settings";
    }


	public void install (InstallerProxy zgProxy) {
		// RmPreCopy sets this to Y when a required variable is invalid or its handler reports a
		// fatal error. Returning here happens before readZeroGVariables, so log is still null.
		String fatal_error = zgProxy.substitute("$RM_FATAL_ERROR$");
		if ( fatal_error.equalsIgnoreCase("Y"))
			return;			
		boolean status; 
		status = readZeroGVariables(zgProxy);
		// The log is not created when the debug log path is invalid
		if (log != null)
			log.writeToDebugLog("In postInstall of REMOTE MANAGEMENT", module);
		// False means a required variable was invalid; the reason was already logged when the log
		// could be created.
		if (!status) {
			return;
		}
		
		// Cluster nodes skip the post-copy step. readZeroGVariables returns for them right after
		// tempDir and machineName are read.
		if(!bClusterNode) /*if not then proceed*/
		{
		 	// Root path, JRE dir and certificate path feed the full-install postCopy overload
		 	// below.
		 	String rmRootDirPath = RMHandlerInfo.getRMRootDirPath();
		
			String zfdRootDir = InstallConstants.JRE_DIR;
			log.writeToDebugLog("jreDir: "+zfdRootDir, module);
			InvErrorInfo errorInfo = null;
			
			if(certificatePath != null) {
				log.writeToDebugLog("certificatePath: "+certificatePath, module);
			}
			
			RMServerHandler serverHandler = RMHandlerInfo.getRMServerHandler();
		
			// A service pack uses the no-argument postCopy. A full install passes the JRE dir, the
			// certificate path (an empty string here, set by readZeroGVariables for non-node
			// machines) and the root path.
			if(isServicePack)
				errorInfo = serverHandler.postCopy();
			else
				errorInfo = serverHandler.postCopy(zfdRootDir, certificatePath,rmRootDirPath);
			
			// Overwrites the field with the type RmPreCopy stored; 1 is the value it sets when
			// $ZFD_PLAT_NT$ is Y.
			osType = RMHandlerInfo.getOSType();
			RegistryService regSvc = new RegistryService();
			
			if (osType == 1) {
				/** Update the Wake on LAN service with the RM path read from the registry. **/
				String serviceName = new String(" \"Prometheus Wake on LAN Service\"");
				String tree = machineName;
				
				// The RMPath value, read from the registry of machineName, is the base of the
				// WOLService.exe path passed to updtsvce.exe.
				String rmDir = regSvc.GetRemoteRegistryKey(machineName, "Software\\Novell\\Zenworks", "RMPath");			
				Process proc = null;
				try {
					proc = Runtime.getRuntime().exec("cmd /c start /min updtsvce.exe " + machineName + " " + rmDir + "\\server\\bin\\WOLService.exe" + " " + serviceName);
					// Exceptions from starting or waiting on the process are ignored, so the
					// install goes on.
					proc.waitFor();				
				}catch(Exception e) 
				{ 
				}
			}			
			
			displayErrors(zgProxy, errorInfo);
		}
		
		// c1Snapins is non-null here, because readZeroGVariables validates it before its early
		// return for cluster nodes.
		if(!bClusterServer) {
			if (c1Snapins.equalsIgnoreCase("Y")) {
			
				boolean ret = InvRMCommon.createQueryProperties(c1Path, "rmver");
				Object[] tokens = {machineName};
				if(!ret) {
					// Message 1118 is written with machineName as its only token.
					log.writeToMessageLog(tempDir+"invlog.txt", 1118, InvInstallUtils.getErrorMessage("1118", tokens));
				}
			
			}
		}
	}

	
	public void uninstall (UninstallerProxy zgProxy) { 
	}

	/**
	 * The log is created first so every later failure can be logged. The first invalid required
	 * value returns false, leaving the remaining fields at their previous values.
	 */
	private boolean readZeroGVariables(InstallerProxy zgProxy) {

		logPath = zgProxy.substitute("$DEBUG_LOG$");
		if (! InvRMCommon.isValid(logPath)) {
			return false;
		}
		log = new MessageLogImpl(logPath);
		
		/* Cluster settings */
		
		String value = zgProxy.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		if (! InvRMCommon.isValid(value)) {
			log.writeToDebugLog("Invalid entry for detecting cluster", module);
			return false;
		} else {
			if (value.equalsIgnoreCase("Y")) {
				bClusterServer = true;
			} else {
				bClusterServer = false;
			}
		}
		
		value = zgProxy.substitute("$ZFD_CLUSTER_HOST$");
		if (! InvRMCommon.isValid(value)) {
			log.writeToDebugLog("Invalid entry for detecting cluster node", module);
			return false;
		} else {
			if (value.equalsIgnoreCase("Y")) {
				bClusterNode = true;
			} else {
				bClusterNode = false;
			}
		}
		log.writeToDebugLog("Server is virtual server: " + bClusterServer, module);
		log.writeToDebugLog("Server is cluster node: " + bClusterNode, module);
	
		// C1 snapins
		c1Snapins = zgProxy.substitute("$ZFD_C1_SNAPINS$");
		if (! InvRMCommon.isValid(c1Snapins)) {
			log.writeToDebugLog("Invalid c1Snapins flag", module);
			return false;
		}

		// We need the c1 installed path here
		c1Path = zgProxy.substitute("$USER_MAGIC_FOLDER_1$");
		if (! InvRMCommon.isValid(c1Path)) {
			log.writeToDebugLog("Invalid consoleOne path", module);
			return false;
		}
		// c1Path becomes the snap-in folder joined with QUERY_PROP_PATH, the location passed to
		// createQueryProperties.
		c1Path += InstallConstants.fileSep + InstallConstants.QUERY_PROP_PATH;
		log.writeToDebugLog("c1Path "+c1Path, module);
		/* We will not do copy Files for cluster node */
				
		tempDir = zgProxy.substitute("$TEMPDIR$");
		machineName = RMHandlerInfo.getMachineName();
		if (bClusterNode) {
			// Cluster nodes stop here once tempDir and machineName are read, so isServicePack
			// keeps its initial value.
			return true;
		}

		if (! InvRMCommon.isValid(tempDir)) {
			log.writeToDebugLog("Invalid $TEMPDIR$", module);
			return false;
		}

		log.writeToDebugLog("machineName : " + machineName, module);

		certificatePath = "";

		
		// The flag is optional; when it is invalid, isServicePack keeps its prior value, false at
		// first.
		String flag = zgProxy.substitute("$ZFD_RM_SERVICEPACK$");
		if(InvRMCommon.isValid(flag))
		{
			if(flag.equalsIgnoreCase("Y"))
				isServicePack = true;
			else
				isServicePack = false;
		}
	
	return true;
	}
}
