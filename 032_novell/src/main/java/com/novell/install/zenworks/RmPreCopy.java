/*
 * Runs before the install's file copy: it reads and checks installer variables, builds a version
 * string from VersionInfo.properties, and obtains a server handler whose preCopy runs against the
 * install path. OS type, machine name, root path and the handler are stored in RMHandlerInfo for
 * RmPostCopy. Any invalid required value sets $RM_FATAL_ERROR$ to Y and stops, as can a fatal
 * error from preCopy; RmPostCopy then does nothing.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.StringTokenizer;

public class RmPreCopy extends CustomCodeAction {

	MessageLog log;
	String logPath = null;
	String tempDir = null;
	String treeName = null;
	String serverName = null;
	String serverDN = null;
	String ipAddress = null;
	String machineName = null;
	String rmInstallPath = null;
	/**
	 * Stays 0 unless $ZFD_PLAT_NT$ is Y and $ZFD_PLAT_NW$ is not, so 0 takes the $RM_RMVOLUME$
	 * branch in readZeroGVariables.
	 */
	int osType = 0;
	/**
	 * Bit flags: 1 copies files, 4 creates DS objects. Flags are ORed into this field and never
	 * cleared.
	 */
	int actions = 0;
	/**
	 * Once set, later errors no longer change $RM_FATAL_ERROR$, so a fatal result cannot be
	 * overwritten with N.
	 */
	boolean	fatal_error_reported = false;
	String dnsName = null;
	boolean cluster = false;
	String clusterNodes = null;
	String module = "Remote Management";
	String version = null;
	boolean isServicePack = false;
	

	private void displayErrors(InstallerProxy zgProxy, InvErrorInfo errorInfo) {

		InvError invError;
		log.writeToDebugLog("In displayErrors", module);

		for (int i = 0; i < errorInfo.getNumberOfErrors(); i++) { 
			invError = errorInfo.getErrorAt(i);
			log.writeToDebugLog(invError.errorCode+":"+invError.errorMessage, module);
			log.writeToMessageLog(tempDir+"invlog.txt", invError.errorCode, invError.errorMessage);	
			
			// The else belongs to the inner if. Tracing errors nonfatal, fatal, nonfatal: N, then
			// Y with the flag set, then the third is skipped and Y remains. With no errors the
			// variable is left untouched.
			if (!fatal_error_reported)
			if(RMHandlerInfo.isFatal(invError.errorCode)) {
			zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
			fatal_error_reported = true;
			}
			else {
				zgProxy.setVariable("$RM_FATAL_ERROR$", "N");
			}
		}

	}
	
	public String getInstallStatusMessage() {
        return "Remote Management PreInstall Settings";
    }
	
	public String getUninstallStatusMessage() {
        return "Remote Management PreInstall Settings";
    }


	public void install (InstallerProxy zgProxy) { 
	
		// Called before readZeroGVariables, which writes machine name, OS type and root path into
		// RMHandlerInfo.
		RMHandlerInfo.initialize();

		if(!readZeroGVariables(zgProxy))
			return;
		
		/* Read the RM version from the version info properties file */
		
		//version
		int version = 0;
		try {
		// The file is resolved against the working directory. Major 4, minor 0, build 12 gives
		// 4.0.12. If reading fails, this.version keeps its prior value, null at first.
		File fa = new File("VersionInfo.properties");
		FileInputStream fIs = new FileInputStream(fa);
		Properties puProp = new Properties();
		puProp.load(fIs);
		fIs.close();
		
		//read version from property file
		String majorVersion = puProp.getProperty("RM_MAJOR_VERSION");
		String minorVersion  = puProp.getProperty("RM_MINOR_VERSION");
		String buildNumber  = puProp.getProperty("RM_BUILD_NUMBER");
		//build version string
		this.version = majorVersion + "." + minorVersion +"."+buildNumber;
		log.writeToDebugLog("RM version from  versioninfo.properties file:"+this.version, module);
		}catch(Exception ioe) {
			log.writeToDebugLog("Exception in RMPreCopy while reading versioninfo.properties file", module, ioe);
		}
		
		//support pack
		int supportPack = 1;
		try {
			// Parsing the literal always yields 1, so supportPack is 1. With version 0 this is the
			// pair RMServiceFactory.getRMService checks when deciding on a delta install.
			supportPack = Integer.parseInt("1");
		} catch (Exception e) {
			log.writeToDebugLog("Exception in RMPreCopy while getting support pack info", module, e);
		}
		
		//install source
		String installSource = null;
		if(isServicePack) {
			//support pack installation
			installSource = "Support Pack";
		}
		else {
			//product CD installation
			installSource = "Product CD";
		}

		InvErrorInfo errorInfo = null;
	
		RMServerHandler serverHandler = null;
		// Four overloads: cluster installs add the cluster flag and node list, and a non-null
		// dnsName adds the DNS name. dnsName is null when $DNS_NAME$ was invalid.
		if (cluster) {
			if (dnsName == null) {
				serverHandler = RMServerHandler.getInstance(treeName, serverDN, ipAddress, machineName, cluster, clusterNodes, tempDir, osType, actions, version, this.version, supportPack, installSource, logPath);
			} else {
				serverHandler = RMServerHandler.getInstance(treeName, serverDN, ipAddress, machineName, cluster, clusterNodes, tempDir, osType, actions, version, this.version, supportPack, installSource, logPath, dnsName);
			}
		} else {

			if (dnsName == null) {
				serverHandler = RMServerHandler.getInstance(treeName, serverDN, ipAddress, machineName, tempDir, osType, actions, version, this.version, supportPack, installSource, logPath);
			} else { 
				serverHandler = RMServerHandler.getInstance(treeName, serverDN, ipAddress, machineName, tempDir, osType, actions, version, this.version, supportPack, installSource, logPath, dnsName);
			}
		}
		// Stored before preCopy so RmPostCopy can fetch the same handler for postCopy.
		RMHandlerInfo.setRMServerHandler(serverHandler);

		// rmInstallPath is the root path plus separator plus RemMgmt, set in readZeroGVariables.
		errorInfo = serverHandler.preCopy(rmInstallPath).getErrorInfo();
		displayErrors(zgProxy, errorInfo);

	}

	
	public void uninstall (UninstallerProxy zgProxy) { 
	}

	/**
	 * Every invalid required value sets $RM_FATAL_ERROR$ to Y and returns false. An invalid log
	 * path fails before any log exists, so that case is not logged.
	 */
	private boolean readZeroGVariables(InstallerProxy zgProxy) {
		logPath = zgProxy.substitute("$DEBUG_LOG$");
		if (! InvRMCommon.isValid(logPath)) {
			zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}
		log = new MessageLogImpl(logPath);

		log.writeToDebugLog("In preInstall of Remote Management", module);
		log.writeToDebugLog("logPath :" + logPath, module);
		
		tempDir = zgProxy.substitute("$TEMPDIR$");
		if (! InvRMCommon.isValid(tempDir)) {
			zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}
		
		treeName = zgProxy.substitute("$TREE_NAME$");
		if (! InvRMCommon.isValid(treeName)) {
			log.writeToDebugLog("Invalid Tree Name", module);
			zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("treeName :" + treeName, module);

		String value = zgProxy.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		if (! InvRMCommon.isValid(value)) {
			log.writeToDebugLog("Invalid entry for detecting cluster", module);
			zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		} else {
			if (value.equalsIgnoreCase("Y")) {
				cluster = true;
			} else {
				cluster = false;
			}
		}
		
		if (cluster) {
			log.writeToDebugLog("Cluster identified", module);
			clusterNodes = zgProxy.substitute("$ZFD_CLUSTER_LIST$");
			if (! InvRMCommon.isValid(clusterNodes)) {
				log.writeToDebugLog("Invalid LIST OF CLUSTER NODES", module);
				zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
				return false;
			}
			log.writeToDebugLog("clusterNodes :" + clusterNodes, module);
		}	
		// The DNS name is optional; an invalid value becomes null instead of failing.
		dnsName = zgProxy.substitute("$DNS_NAME$");
		if (! InvRMCommon.isValid(dnsName)) {
			log.writeToDebugLog("Invalid dns name", module);
			dnsName = null;
	}
		log.writeToDebugLog("dnsName :" + dnsName, module);
		
		serverDN = zgProxy.substitute("$Server_DN$");
		if (! InvRMCommon.isValid(serverDN)) {
			log.writeToDebugLog("Invalid server DN", module);
			zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("serverDN :" + serverDN, module);
		
		
		// serverName is the first dot-separated part of the DN, so SRV1.ORG.TREE gives SRV1. Here
		// it is only logged.
		StringTokenizer tokens = new StringTokenizer(serverDN, ".");
		serverName = tokens.nextToken();
		log.writeToDebugLog("serverName :" + serverName, module);
		
		ipAddress = zgProxy.substitute("$IP_ADDRESS$");
		if (! InvRMCommon.isValid(ipAddress)) {
			log.writeToDebugLog("Invalid ipAddress", module);
			zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("serverName :" + serverName, module);

					
		machineName = zgProxy.substitute("$MACHINE_NAME$");
		// The machine name reaches RMHandlerInfo before it is checked.
		RMHandlerInfo.setMachineName(machineName);
		if (! InvRMCommon.isValid(machineName)) {
			log.writeToDebugLog("Invalid machine Name", module);
			zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("machineName :" + machineName, module);

				
   		value = zgProxy.substitute("$ZFD_PLAT_NT$");
		if (InvRMCommon.isValid(value)) {
		    if (value.equalsIgnoreCase("Y")) {
				log.writeToDebugLog("OS is NT", module);
				osType = 1;
			}
		}
		   
		// NW is read after NT, so if both flags are Y, osType ends as 0.
		value = zgProxy.substitute("$ZFD_PLAT_NW$");
		if (InvRMCommon.isValid(value)) {
			if (value.equalsIgnoreCase("Y")) {
				osType = 0;
			}
		}

		String rmRootDirPath = null;
		String rmVolume = "";
		// For type 0 the root is the volume, optionally followed by a separator and
		// $RM_INSTALL_PATH$. For type 1 it is $RC_SHARE_NAME$.
		if (osType == 0) {

			rmVolume = zgProxy.substitute("$RM_RMVOLUME$");
			if (! InvRMCommon.isValid(rmVolume)) {
				log.writeToDebugLog("Invalid RMVolume", module);
				zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
				return false;
			}
			value = zgProxy.substitute("$RM_INSTALL_PATH$");
			if (InvRMCommon.isValid(value)) {
				rmVolume += InstallConstants.fileSep + value;
			}
			
			rmRootDirPath = rmVolume;
		} else if (osType == 1) {
			
			rmVolume = zgProxy.substitute("$RC_SHARE_NAME$");
			log.writeToDebugLog("rmRootPath: "+rmVolume, module);
			if (! InvRMCommon.isValid(rmVolume)) {
				log.writeToDebugLog("Invalid RM share name for NT", module);
				zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
				return false;
			}

			rmRootDirPath = rmVolume;
		} else {
			log.writeToDebugLog("Invalid OS", module);
			zgProxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}
		RMHandlerInfo.setOSType(osType);
		RMHandlerInfo.setRMRootDirPath(rmRootDirPath);
		rmInstallPath = rmRootDirPath + InstallConstants.fileSep + "RemMgmt";
		
		// Missing copy-files or DS flags count as N, so no action bit is set for them.
		value = zgProxy.substitute("$COPY_FILES$");
		if (! InvRMCommon.isValid(value)) {
			value = "N";
		}
		String copyFiles = value;
		
		value = zgProxy.substitute("$CREATE_DS_OBJECTS$");
		if (! InvRMCommon.isValid(value)) {
			value = "N";
		}
		String createDS = value;
		
		/** 
		 * Decide on the actions to be performed.
		*/
		if (copyFiles.equalsIgnoreCase("Y")) {
			// With both flags Y, actions becomes 1 | 4 = 5.
			actions |= 1;
		}
		if (createDS.equalsIgnoreCase("Y")) {
			actions |= 4;
		}
		
		// Optional like in RmPostCopy: an invalid flag leaves isServicePack unchanged, and it then
		// picks Product CD as the install source.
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
