/*
 * Runs the remote management pre-copy step as an installer custom action and prepares the shared
 * state that RmPostCopy later reads. RMHandlerInfo is initialized first. readZeroGVariables then
 * validates installer variables, stores the machine name, OS type and RM root path into
 * RMHandlerInfo, and sets $RM_FATAL_ERROR$ or $INV_FATAL_ERROR$ on failure. install builds a
 * version string from VersionInfo.properties in the launch dir and creates an RMServerHandler
 * through one of four getInstance overloads, chosen by the cluster flag and whether a DNS name
 * exists. It publishes the handler through RMHandlerInfo and runs preCopy against the install
 * path. Errors go to a status file, then to invlog.txt with the fatal flag updated, or they are
 * stored on the field when the OS type is 2.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.StringTokenizer;

public class RmPreCopy extends CustomCodeAction
{
	String module = "Remote Management PreCopy";
	MessageLog log;
	String logPath = null;
	String installerLaunchDir = null;
	String tempDir = null;
	String treeName = null;
	String serverName = null;
	String serverDN = null;
	String ipAddress = null;
	String machineName = null;
	String rmInstallPath = null;
	// 0 = NetWare, 1 = NT, 2 = Linux
	int osType = 2;
	/**
	 * Bit mask handed to getInstance. Bit value 1 means copy files and 4 means create DS objects.
	 */
	int actions = 0;
	/**
	 * Latches after the first fatal error so later errors cannot reset $RM_FATAL_ERROR$ to N.
	 */
	boolean fatal_error_reported = false;
	String dnsName = null;
	boolean cluster = false;
	String clusterNodes = null;
	String version = null;
	boolean isServicePack = false;
	private InvErrorInfo invErrorInfo = null;
			
	public void install(InstallerProxy proxy)
	{
		// Must run before readZeroGVariables, which writes the machine name, OS type and root path
		// into RMHandlerInfo.
		RMHandlerInfo.initialize();

		if(!readZeroGVariables(proxy))
			return;

		// Stays 0 and is passed to getInstance as the debug level.
		int rmDebug = 0;
		FileInputStream inStream = null;
		try {		
			File versionFile = new File(installerLaunchDir + File.separator + "VersionInfo.properties");
			inStream = new FileInputStream(versionFile);

			Properties prop = new Properties();
			prop.load(inStream);

			String majver = prop.getProperty("RM_MAJOR_VERSION");
			String minver = prop.getProperty("RM_MINOR_VERSION");
			String svpack = prop.getProperty("RM_COMPONENT_VERSION");
			String naturalVobVer = prop.getProperty("RM_BUILD_NUMBER");

			version = majver + "." + minver + "." +svpack+"."+naturalVobVer;
			
			log.writeToDebugLog("RM version from VersionInfo.properties file:"+version, module);
		}
		catch (Exception e) {
			// A missing or unreadable file leaves version null, and the install still continues.
			log.writeToDebugLog("Exception in RmPreCopy while reading VersionInfo.properties file", module, e);
		}
		finally {
			// Closing in finally releases the stream whether or not loading succeeded.
			if (inStream != null) {
				try {
					inStream.close();
				}
				catch (IOException e) {
				}
			}
		}

		// sp is 1 when it reaches getInstance.
		int sp = 0;
		try {
			sp = Integer.parseInt("1");
		}
		catch (Exception e) {
			log.writeToDebugLog("Exception in RmPreCopy while getting support pack info", module, e);
		}
	
		String source = null;
		// Passed to the handler as a text label for where the components come from.
		if (isServicePack)
			source = "Support Pack";
		else
			source = "Product CD";

		RMServerHandler rmServerHandler = null;
		// Cluster installs add the cluster flag and node list to the arguments. A non-null dnsName
		// is appended as the last argument in either case.
		if(cluster)
		{
			if(dnsName == null)
				rmServerHandler = RMServerHandler.getInstance(treeName, serverDN, ipAddress, machineName, cluster, clusterNodes, tempDir, osType, actions, rmDebug, version, sp, source, logPath);
			else
				rmServerHandler = RMServerHandler.getInstance(treeName, serverDN, ipAddress, machineName, cluster, clusterNodes, tempDir, osType, actions, rmDebug, version, sp, source, logPath, dnsName);
		}
		else
		{
			if(dnsName == null)
				rmServerHandler = RMServerHandler.getInstance(treeName, serverDN, ipAddress, machineName, tempDir, osType, actions, rmDebug, version, sp, source, logPath);
			else
				rmServerHandler = RMServerHandler.getInstance(treeName, serverDN, ipAddress, machineName, tempDir, osType, actions, rmDebug, version, sp, source, logPath, dnsName);
		}
		// RmPostCopy retrieves this same handler through RMHandlerInfo.getRMServerHandler, so this
		// step must run first.
		RMHandlerInfo.setRMServerHandler(rmServerHandler);

		// rmInstallPath is either the fixed Linux properties dir or the root path joined with
		// RemMgmt.
		InvErrorInfo invErrorInfo = rmServerHandler.preCopy(rmInstallPath).getErrorInfo();

		// Writes the failure line to the status file in the temp dir. The file is truncated first,
		// so only this line remains.
		if(invErrorInfo.getNumberOfErrors() != 0)
		{
			String serverName = proxy.substitute("$SERVER$");
			String errorCode = new String("RM Server components NOT  installed on "+serverName);
			String tempDir  = proxy.substitute("$TEMPDIR$");
			String statusFile = proxy.substitute("$ZFD_STATUS_FILE$");
			try
			{
				File file = new File (tempDir+File.separator+statusFile) ;

				log.writeToDebugLog("Error logged to : "+tempDir+File.separator+statusFile, module);

				PrintWriter out = new PrintWriter(new FileWriter(file), false);
				out.println(errorCode);
				out.close();
			} 
			catch (IOException e) {
			}
		}
		
		// Only the non-type-2 path updates $RM_FATAL_ERROR$, through displayErrors. On type 2 the
		// errors are only stored, so the variable is left as it was.
		if(RMHandlerInfo.getOSType() != 2)			
			displayErrors(proxy, invErrorInfo);
		else
			setInvErrorInfo(invErrorInfo);
	}

	public void uninstall(UninstallerProxy d)
	{
	}

	/**
	 * Each failure returns false after setting either $RM_FATAL_ERROR$ or, for a missing launch
	 * directory, $INV_FATAL_ERROR$ to Y. RmPostCopy checks only $RM_FATAL_ERROR$.
	 */
	private boolean readZeroGVariables(InstallerProxy proxy)
	{
		// Get the Debug property and start writing the details to DebugLog
		logPath = proxy.substitute("$DEBUG_LOG$");
		// Without a valid debug log path there is nothing to log to, so only the fatal flag is
		// set.
		if(InvRMCommon.isValid(logPath))
			log = new MessageLogImpl(logPath);
		else
		{
			proxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}

		log.writeToDebugLog("In preInstall of Remote Management",module);
		log.writeToDebugLog("logPath :"+logPath,module);		
		
		// Get the installer launch directory
		installerLaunchDir = proxy.substitute("$INSTALLER_LAUNCH_DIR$");
		if(InvRMCommon.isValid(installerLaunchDir))
			log.writeToDebugLog("installerLaunchDir :"+installerLaunchDir,module);
		else
		{
			// This is the only failure that sets the INV flag rather than the RM flag.
			proxy.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}

		// Get the tempdir
		tempDir = proxy.substitute("$TEMPDIR$");
		if(InvRMCommon.isValid(tempDir))
			log.writeToDebugLog("tempDir :"+tempDir,module);
		else
		{
			proxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}

		// Get the name of the Tree
		treeName = proxy.substitute("$TREE_NAME$");
		if(InvRMCommon.isValid(treeName))
		{
			log.writeToDebugLog("treeName :"+treeName,module);
		}
		else
		{
			log.writeToDebugLog("Invalid Tree Name",module);
			proxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}

		// Get the cluster related information
		String isClusterServer = proxy.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		if(!InvRMCommon.isValid(isClusterServer))
		{
			log.writeToDebugLog("Invalid entry for detecting cluster",module);
			proxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}
		if(isClusterServer.equalsIgnoreCase("Y"))
			cluster=true;
		else
			cluster =false;

		// The cluster node list is required only for a virtual cluster server.
		if(cluster)
		{
			log.writeToDebugLog("Cluster identified",module);
			clusterNodes = proxy.substitute("$ZFD_CLUSTER_LIST$");
			if(!InvRMCommon.isValid(clusterNodes))
			{
				log.writeToDebugLog("Invalid LIST OF CLUSTER NODES", module);
				proxy.setVariable("$RM_FATAL_ERROR$", "Y");
				return false;
			}
			else
				log.writeToDebugLog("clusterNodes :" + clusterNodes,module);
		}

		// A missing or invalid DNS name is not fatal. It becomes null so the getInstance overloads
		// without a DNS name are used.
		try
		{
			dnsName = proxy.substitute("$DNS_NAME$");
		}
		catch (NullPointerException e)
		{
		}
		if(!InvRMCommon.isValid(dnsName))
		{
			log.writeToDebugLog("Invalid dns name", module);
			dnsName = null;
		}
		log.writeToDebugLog("dnsName :" + dnsName, module);
		
		// Get the server DN
		serverDN = proxy.substitute("$Server_DN$");
		if(InvRMCommon.isValid(serverDN))
			log.writeToDebugLog("serverDN :"+serverDN,module);
		else
		{
			log.writeToDebugLog("Invalid server DN",module);
			proxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}

		// Get the server name
		StringTokenizer st = new StringTokenizer(serverDN,".");
		serverName = st.nextToken();
		log.writeToDebugLog("serverName :"+serverName,module);
		
		// Get the IP address
		ipAddress = proxy.substitute("$IP_ADDRESS$");
		if(InvRMCommon.isValid(ipAddress))
			log.writeToDebugLog("ipAddress :"+ipAddress,module);
		else
		{
			log.writeToDebugLog("Invalid ipAddress",module);
			proxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}

		// Get the Machine Name
		machineName = proxy.substitute("$MACHINE_NAME$");
		if(InvRMCommon.isValid(machineName))
		{
			RMHandlerInfo.setMachineName(machineName);
			log.writeToDebugLog("machineName :"+machineName,module);
		}
		else
		{
			log.writeToDebugLog("Invalid machine Name",module);
			proxy.setVariable("$RM_FATAL_ERROR$", "Y");
			return false;
		}

		// The platform flags are checked in the order NT, NetWare, Linux, and a later Y overrides
		// an earlier one. For example, NT and Linux both Y gives 2.
		String isPlatNTString = proxy.substitute("$ZFD_PLAT_NT$");
		if(InvRMCommon.isValid(isPlatNTString))
		{
			if (isPlatNTString.equalsIgnoreCase("Y"))
			{
				log.writeToDebugLog("OS is NT",module);
				osType = 1;
			}
		}

		String isPlatNWString = proxy.substitute("$ZFD_PLAT_NW$");
		if(InvRMCommon.isValid(isPlatNWString))
		{
			if (isPlatNWString.equalsIgnoreCase("Y"))
				osType = 0;
		}

		String isPlatLinuxString = proxy.substitute("$ZFD_PLAT_LINUX$");
		if(InvRMCommon.isValid(isPlatLinuxString))
		{
			if (isPlatLinuxString.equalsIgnoreCase("Y"))
			{
				log.writeToDebugLog("OS is Linux",module);
				osType = 2;
			}
		}

		String rmRootPath = null;
		String rmPath = null;
		// On NetWare the volume is required. The install path is appended only when it is valid,
		// for example VOL1 and ZEN give VOL1, the separator, then ZEN.
		if(osType == 0)
		{
			rmRootPath = proxy.substitute("$RM_RMVOLUME$");
			if(InvRMCommon.isValid(rmRootPath))
			{
				rmPath = proxy.substitute("$RM_INSTALL_PATH$");
				if(InvRMCommon.isValid(rmPath))
					rmRootPath = rmRootPath + InstallConstants.fileSep + rmPath;
			}
			else
			{
				log.writeToDebugLog("Invalid RMVolume",module);
				proxy.setVariable("$RM_FATAL_ERROR$", "Y");
				return false;
			}
		}
		else
			if(osType == 1)
			{	
				rmRootPath = proxy.substitute("$RC_SHARE_NAME$");

				if(InvRMCommon.isValid(rmRootPath))
				{
				}
				else
				{
					log.writeToDebugLog("Invalid RM share name for NT",module);
					proxy.setVariable("$RM_FATAL_ERROR$", "Y");
					return false;
				}
			}
			else
				if(osType == 2)
				{
				rmRootPath = proxy.substitute("$RM_LINUX_INSTALL_PATH$");
				if(InvRMCommon.isValid(rmRootPath))
				{
				}
				else
				{
					log.writeToDebugLog("Invalid RM path for Linux",module);
					proxy.setVariable("$RM_FATAL_ERROR$", "Y");
					return false;
				}
				}
				else
				{
				log.writeToDebugLog("Invalid OS",module);
				proxy.setVariable("$RM_FATAL_ERROR$", "Y");
				return false;
			}

		// Stored for RmPostCopy, which reads both values back from RMHandlerInfo.
		RMHandlerInfo.setOSType(osType);
		RMHandlerInfo.setRMRootDirPath(rmRootPath);
		
		if(osType == 2)
		{
			rmInstallPath = InstallConstants.RM_PROPERTIES_DIR_LINUX;
		}
		else
		{
			rmInstallPath = rmRootPath + InstallConstants.fileSep + "RemMgmt";
		}
		
		log.writeToDebugLog("rmRootPath :"+rmRootPath,module);	
		log.writeToDebugLog("rmInstallPath :"+rmInstallPath,module);	
		
		// A missing copy or DS-object flag counts as N, leaving its bit clear.
		String copyFiles = proxy.substitute("$COPY_FILES$");
		if(!InvRMCommon.isValid(copyFiles))
			copyFiles = "N";

		String createDSObjects = proxy.substitute("$CREATE_DS_OBJECTS$");
		if(!InvRMCommon.isValid(createDSObjects))
			createDSObjects = "N";

		// Bit 0: copy files, bit 2: create DS objects
		{
			// For example, both flags Y give 1 | 4 = 5, and only the DS-object flag gives 4.
			if(copyFiles.equalsIgnoreCase("Y"))
				actions = actions | 1;

			if(createDSObjects.equalsIgnoreCase("Y"))
				actions = actions | 4;
		}
		log.writeToDebugLog("actions :"+actions,module);	
				
		// As in RmPostCopy, an invalid value leaves isServicePack at false.
		String isRMSPack = proxy.substitute("$ZFD_RM_SERVICEPACK$");
		if (InvRMCommon.isValid(isRMSPack))
		{
			if (isRMSPack.equalsIgnoreCase("Y"))
				isServicePack = true;
			else
				isServicePack = false;
		}
		log.writeToDebugLog("isServicePack :"+isServicePack,module);
		
		return true;
	}

	private void displayErrors(InstallerProxy proxy, InvErrorInfo invErrorInfo)
	{
		log.writeToDebugLog("In displayErrors", module);
		for (int index=0; index < invErrorInfo.getNumberOfErrors(); index++)
		{
			InvError error = invErrorInfo.getErrorAt(index);
			log.writeToDebugLog(error.errorCode+":"+error.errorMessage,module);
			log.writeToMessageLog(tempDir+File.separator+"invlog.txt",error.errorCode,error.errorMessage);

			// Before the first fatal error, each non-fatal error writes N. The final value is Y if
			// any error is fatal and N otherwise. An empty error list leaves the variable
			// untouched.
			if(!fatal_error_reported)
			{
				if(RMHandlerInfo.isFatal(error.errorCode))
				{
					proxy.setVariable("$RM_FATAL_ERROR$", "Y");
					fatal_error_reported = true;
				}
				else
				{
					proxy.setVariable("$RM_FATAL_ERROR$", "N");
				}
			}
		}
	}

	public String getInstallStatusMessage()
	{
		return "Remote Management PreInstall Settings";
	}

	public String getUninstallStatusMessage()
	{
		return "Remote Management PreInstall Settings";
	}

	public void setInvErrorInfo(InvErrorInfo info){
		invErrorInfo = info;
	}
	
	public InvErrorInfo getInvErrorInfo(){
		return invErrorInfo;
	}
			
	
}
