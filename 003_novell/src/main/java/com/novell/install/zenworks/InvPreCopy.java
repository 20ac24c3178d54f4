/*
 * Runs as an installer custom action before inventory files are copied: it reads installer
 * variables into fields, asks an InvServerHandler to inspect the target server, and writes back
 * variables that steer later copy steps. install first calls readZeroGVariables, which fills the
 * fields and the shared InvHandlerInfo values. If any required value is missing, it sets
 * $INV_FATAL_ERROR$ to Y and the action stops. It then builds the version string, picks a handler
 * factory overload by cluster and DNS name, and runs preCopy. From that result it sets
 * $COPY_ZENLOADER$, $ZWS_PRESENT$ and the previous ZWS path variables. Existing private dictionary
 * files are renamed aside, and handler errors are written to a status file, then either reported
 * through installer variables or kept for later retrieval, depending on osType.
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

/**
 * install does all the work and uninstall does nothing; fields filled by readZeroGVariables stay
 * set on the instance after install returns.
 */
public class InvPreCopy extends CustomCodeAction 
{

	/**
	 * Tag passed with every debug log line so entries from this action can be told apart.
	 */
	String module = "Inventory PreCopy";

	/**
	 * Created in readZeroGVariables only after $DEBUG_LOG$ is valid; it is null until then, so
	 * nothing may log before that point.
	 */
	MessageLog log; 

	String logPath = null;

	String installerLaunchDir = null;

	String tempDir = null;

	String treeName = null;

	String serverName = null;

	String serverDN = null;

	String ipAddress = null;

	String machineName = null;

	// 0 = NetWare, 1 = Windows, 2 = Linux
	int osType = 2;

	/**
	 * Directory handed to preCopy and to InvHandlerInfo: a fixed constant for osType 2, otherwise
	 * the inventory root followed by the separator and "Inv".
	 */
	String invInstallPath = null;

	/**
	 * Bit mask from $COPY_FILES$ and $CREATE_DS_OBJECTS$: both Y gives 1|4 = 5, only the copy flag
	 * gives 1, neither gives 0.
	 */
	int actions = 0;

	/**
	 * Once true, displayErrors stops changing $INV_FATAL_ERROR$, so a later non-fatal error cannot
	 * reset it to N.
	 */
	boolean fatal_error_reported = false;

	/**
	 * Stays null when $DNS_NAME$ is not valid; install uses that null to choose the factory
	 * overload without a DNS argument.
	 */
	String dnsName = null;

	boolean cluster = false;

	/**
	 * Read only when cluster is true; otherwise it stays null and is not passed to the handler.
	 */
	String clusterNodes = null;

	String version = null;

	/**
	 * Defaults to false; only $ZFD_INV_SERVICEPACK$ equal to Y, in any case, sets it.
	 */
	boolean isServicePack = false;

	private RegistryService regUtils; 

	/**
	 * Set only on the osType 2 path through setInvErrorInfo; stays null otherwise.
	 */
	private InvErrorInfo invErrorInfo = null;

	public InvPreCopy() 
	{
	}

	public void install( InstallerProxy ip )
	{
		// Passed to the handler as the support pack level; the parse below sets it to 1.
		int ipversion = 0;

		InvServerHandler invSrvHandler = null;

		InvHandlerInfo.initialize();

		// A false result means $INV_FATAL_ERROR$ has already been set to Y; nothing below runs, so
		// none of the later installer variables are set.
		if (!readZeroGVariables(ip))
			return;

		ip.setVariable("$COPY_JRE$","Y");
		String INV_JRE_PATH_LINUX = null;
		// osType 2 uses a fixed JRE directory constant; the other types use the relative path Inv,
		// separator, Jre.
		if(osType == 2)
		{
			INV_JRE_PATH_LINUX = InstallConstants.JRE_DIR_LINUX;
		}
		else
		{
			INV_JRE_PATH_LINUX = "Inv" + InstallConstants.fileSep + "Jre";
		}
		log.writeToDebugLog( "inv jre path: " + INV_JRE_PATH_LINUX, module);
		ip.setVariable("$JRE_PATH$",INV_JRE_PATH_LINUX);
		int invAct = 0;

		FileInputStream versionInfoInputStream = null;
		try
		{
			// VersionInfo.properties must sit in the installer launch directory; any failure to
			// open or load it is only logged and leaves version null.
			File versionInfoFile = new File(installerLaunchDir+File.separator+"VersionInfo.properties");
			versionInfoInputStream = new FileInputStream(versionInfoFile);

			//get the version information form the VersionInfo.properties file
			Properties versionInfoProps = new Properties();
			versionInfoProps.load(versionInfoInputStream);
			String invMajorVersion = versionInfoProps.getProperty("INV_MAJOR_VERSION");
			String invMinorVersion = versionInfoProps.getProperty("INV_MINOR_VERSION");
			String invComponentVersion = versionInfoProps.getProperty("INV_COMPONENT_VERSION");
			String invBuildNumber = versionInfoProps.getProperty("INV_BUILD_NUMBER");
			version = invMajorVersion + "." + invMinorVersion +"."+invComponentVersion + "." + invBuildNumber;
			log.writeToDebugLog("Inventory version" +
					" from VersionInfo.properties file:"+version, module);
		}catch(Exception vIE)
		{
			log.writeToDebugLog("Exception in InvPreCopy while reading VersionInfo.properties file. ", module, vIE);
		}
		finally
		{
			// Closes the stream on every path; a failure while closing is ignored.
			if (versionInfoInputStream != null)
			{
				try
				{
					versionInfoInputStream.close();
				}
				catch(IOException closeEx)
				{
				}
			}
		}
		try
		{
			ipversion = Integer.parseInt("1");
		}
		catch(Exception ipe)
		{
			log.writeToDebugLog("Exception in InvPreCopy while getting suppot pack info. ", module, ipe);
			//ipversion stays 0 on failure
		}
		String varInstallType = null;	 		 	
		// Label passed to the handler, chosen only by the $ZFD_INV_SERVICEPACK$ flag.
		if(isServicePack)
			varInstallType = "Support Pack";
		else
			varInstallType = "Product CD";

		// Four factory overloads: cluster mode adds the cluster flag and node list, and a non-null
		// dnsName is added as the last argument. invAct is always 0 here.
		if (this.cluster == true)
		{		
			if (this.dnsName == null)
				invSrvHandler = InvServerHandler.getInstance(this.treeName,this.serverDN,this.ipAddress,this.machineName,cluster,clusterNodes,this.tempDir,this.osType,this.actions,invAct,this.version,ipversion,varInstallType,this.logPath);
			else
				invSrvHandler = InvServerHandler.getInstance(this.treeName,this.serverDN,this.ipAddress,this.machineName,cluster,clusterNodes,this.tempDir,this.osType,this.actions,invAct,this.version,ipversion,varInstallType,this.logPath,this.dnsName);
		}
		else 
		{
			if (this.dnsName == null)
				invSrvHandler = InvServerHandler.getInstance(this.treeName,this.serverDN,this.ipAddress,this.machineName,this.tempDir,this.osType,this.actions,invAct,this.version,ipversion,varInstallType,this.logPath);
			else
				invSrvHandler = InvServerHandler.getInstance(this.treeName,this.serverDN,this.ipAddress,this.machineName,this.tempDir,this.osType,this.actions,invAct,this.version,ipversion,varInstallType,this.logPath,this.dnsName);
		}

		InvHandlerInfo.setInvServerHandler(invSrvHandler);
		InvHandlerInfo.setInvInstallPath(invInstallPath);
		// preCopy inspects the target server and returns what it found: the loader path, which
		// startup files exist, whether ZWS is present, and the error list used below.
		InvServerInfo invSrvInfo = invSrvHandler.preCopy(invInstallPath);

		// A NullPointerException while setting the loader path is swallowed so the rest of the
		// action still runs.
		try {
			ip.setVariable("$ZENLOADER_PATH$", invSrvInfo.zenloaderUncPath);
		}catch(NullPointerException npe)
		{
			
		}  
		// After logging, $COPY_ZENLOADER$ becomes N only when both startup files were found and Y
		// if either is missing; for a non-support-pack install on osType 2 the ZWS check below
		// overrides it.
		log.writeToDebugLog("inv_srv_info.zenloaderUncPath :" + invSrvInfo.zenloaderUncPath, module);
		//If zfsNcfPresent or zfsStartupPresent is false, then we should copy zenloader
		//else no
		if(invSrvInfo.zfsNcfPresent == true && invSrvInfo.zfsStartupXmlPresent == true)
		{
			ip.setVariable("$COPY_ZENLOADER$", "N");
			log.writeToDebugLog("$COPY_ZENLOADER$ : "+"N", module);

		}
		else
		{
			ip.setVariable("$COPY_ZENLOADER$", "Y");
			log.writeToDebugLog("$COPY_ZENLOADER$ : "+"Y", module);

		}
		// ZWS detection is skipped for a support pack, leaving $ZWS_PRESENT$ and the previous ZWS
		// path variables unset.
		if(isServicePack == false)
		{
			if(invSrvInfo.isZwsPresent())
			{
				log.writeToDebugLog( "InvPreCopy: ZWS present", module);
				ip.setVariable("$ZWS_PRESENT$","Y");
				// On osType 2 an existing ZWS means the loader is not copied, overriding the
				// choice made above.
				if(osType == 2)
				{
					ip.setVariable("$COPY_ZENLOADER$", "N");      
					log.writeToDebugLog("$COPY_ZENLOADER$ : "+"N", module);
				}	
				String zwsPrevPath = invSrvInfo.getDetectedZWSPath();
				log.writeToDebugLog("old zws path"+zwsPrevPath, module);	
				// The detected path is split at its first separator: if fileSep is "/",
				// "VOL1/zws/bin" gives volume or share "VOL1" and remaining path "zws/bin".
				int strIndx = zwsPrevPath.indexOf(InstallConstants.fileSep);		
				String vol_share = zwsPrevPath.substring(0,strIndx);
				log.writeToDebugLog( "zws previous path vol: " + vol_share, module);
				ip.setVariable("$ZWS_PREV_VOL_OR_SHARE$", vol_share);
				String strTemp = zwsPrevPath.substring(strIndx+1);
				log.writeToDebugLog( "zws previous path remaining: " + strTemp, module);
				ip.setVariable("$ZWS_PREV_INSTALL_PATH$",strTemp);
			}
			else{
				log.writeToDebugLog( "InvPreCopy: ZWS not present", module);
				ip.setVariable("$ZWS_PRESENT$","N");
				// On osType 2 a missing ZWS forces the loader to be copied, even if both startup
				// files were found.
				if(osType == 2)
				{
					ip.setVariable("$COPY_ZENLOADER$", "Y");      
					log.writeToDebugLog("$COPY_ZENLOADER$ : "+"Y", module);
				}	
			}
		}

		// Only osType 1 and 0 look up a dictionary directory; for osType 2 it stays null and no
		// file is renamed.
		String invSrvDictDir = null;
		try {
			if (osType == 1) {
				// osType 1 reads the inventory server path from the remote registry of the stored
				// machine name, appends the dictionary subpath and converts the result to a UNC
				// path using tempDir.
				regUtils = InvHandlerUtils.getRegistryUtilsProvider();
				String invSrvPath = regUtils.GetRemoteRegistryKey(InvHandlerInfo.getMachineName(),"Software\\Novell\\Zenworks","InvSrvPath");
				invSrvDictDir = invSrvPath + "\\" + InvServerHandlerConstants.DICT_DIR_REL_PATH;
				log.writeToDebugLog("Init Win dictDirPath = " + invSrvDictDir, module);              
				if (invSrvDictDir != null) {
					invSrvDictDir=InvNTInstallUtils.getUNCPathFromLocalPath(InvHandlerInfo.getMachineName(),tempDir,invSrvDictDir,log,module);
				}
			}
			// osType 0 takes the path from the server's properties file instead; InvHandlerInfo's
			// OS type equals osType, which readZeroGVariables stored.
			if (InvHandlerInfo.getOSType() == 0) {
				String invSrvPath = InvHandlerUtils.getFileUtilsProvider().getPathFromZenworksProperties(serverName,InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH,"ZENworks.InvSrvPath",log);
				invSrvDictDir = invSrvPath + "\\" + InvServerHandlerConstants.DICT_DIR_REL_PATH;
				log.writeToDebugLog("Init NW dictDirPath = " + invSrvDictDir, module);              
				if (invSrvDictDir != null)
				invSrvDictDir=InvNWInstallUtils.getUNCPathFromLocalPath(serverName,invSrvDictDir);
			}

			log.writeToDebugLog("Final dictDirPath = " + invSrvDictDir, module);
			if (invSrvDictDir != null) {
				// Each private dictionary, plain and gzipped, is renamed with a _bak suffix; a
				// failed rename, such as for a file that does not exist, is only logged and does
				// not stop the action.
				String[] files = {"privatedictionary.xml","privatedictionary.xml.gz"};
				File file = null;
				for (int i = 0; i < files.length; i++) {
					file = new File(invSrvDictDir + "\\" + files[i]);
					if (!file.renameTo(new File(invSrvDictDir + "\\" + files[i] + "_bak")))
						log.writeToDebugLog("Unable to rename "+files[i], module);
					else
						log.writeToDebugLog("Successfully renamed "+files[i], module);
				}
			}
		}catch (InstallException ie) {
			// An InstallException from the path lookup skips the renames but not the error
			// handling below.
			log.writeToDebugLog( "Install Exception caught - unable to rename DictDir files", module);
		}


		// This local shadows the field; the field is set only through setInvErrorInfo at the end.
		InvErrorInfo invErrorInfo = invSrvInfo.getErrorInfo();

		// if errorlist count > 0 then inventory is not properly installed on server. So we need to display the message
		// to the user
		if(invErrorInfo.getNumberOfErrors() != 0 )
		{
			// Any error at all, fatal or not, writes one line naming the server from $SERVER$ to
			// the status file in $TEMPDIR$; FileWriter replaces any earlier content of that file.
			String serverName = ip.substitute("$SERVER$");
			String msg = new String("InvServer components NOT  installed on " + serverName);
			String tmpDir = ip.substitute("$TEMPDIR$");
			String zfdStatusFile = ip.substitute("$ZFD_STATUS_FILE$");
			File statusLogFile = null;
			PrintWriter pw = null;
			try 
			{
				statusLogFile = new File(tmpDir + File.separator + zfdStatusFile);
				log.writeToDebugLog( "Error logged to : " + tmpDir + File.separator + zfdStatusFile,module);
				pw = new PrintWriter(new FileWriter(statusLogFile),false);
				pw.println(msg);
				pw.close();
			} catch (IOException ie) {
				log.writeToDebugLog( "Install Exception caught - unable to write to error log", module,ie);
			}
		}
		//if osType is linux, we need to store the error message.
		//if error is fatal exit from installer.
		//else continue to install.
		if(InvHandlerInfo.getOSType() != 2)
			displayErrors(ip, invErrorInfo);
		else
			setInvErrorInfo(invErrorInfo);
	}

	/**
	 * Copies installer variables into fields and InvHandlerInfo and validates them. Each required
	 * value that fails InvRMCommon.isValid sets $INV_FATAL_ERROR$ to Y and returns false at once,
	 * leaving later fields unset; optional values fall back to defaults instead.
	 */
	private boolean readZeroGVariables(InstallerProxy ip) 
	{
		// Read first because every later step logs through the log built from it; an invalid log
		// path fails without logging.
		logPath = ip.substitute("$DEBUG_LOG$");


		if (!InvRMCommon.isValid(logPath))
		{
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}


		log = new MessageLogImpl(logPath);
		log.writeToDebugLog("In preInstall of Inventory",module);
		log.writeToDebugLog("logPath :" + logPath,module);

		installerLaunchDir = ip.substitute("$INSTALLER_LAUNCH_DIR$");
		if (!InvRMCommon.isValid(installerLaunchDir))
		{
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("installerLaunchDir :" + installerLaunchDir,module);


		// The three platform flags are checked in order, each Y overwriting osType, so the last Y
		// wins: NT and Linux both Y gives 2. With no flag set, osType keeps its initial 2.
		String ntOS = ip.substitute("$ZFD_PLAT_NT$");
		if (InvRMCommon.isValid(ntOS) && ntOS.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("OS is NT",module);
			osType = 1;
		}

		String nwOS = ip.substitute("$ZFD_PLAT_NW$");
		if (InvRMCommon.isValid(nwOS) && nwOS.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("OS is Netware",module);
			osType = 0;
		}

		String linuxOS = ip.substitute("$ZFD_PLAT_LINUX$");
		if (InvRMCommon.isValid(linuxOS) && linuxOS.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("OS is Linux",module);
			osType = 2;
		}


		tempDir = ip.substitute("$TEMPDIR$");
		if (!InvRMCommon.isValid(tempDir))
		{
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("tempDir :" + tempDir,module);

		treeName = ip.substitute("$TREE_NAME$");
		if (!InvRMCommon.isValid(treeName))
		{
			log.writeToDebugLog("Invalid Tree Name",module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("treeName :" + treeName,module);

		// Must be valid; Y in any case enables cluster mode, and any other valid value disables
		// it.
		String clusterEnabled = ip.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		if(!InvRMCommon.isValid(clusterEnabled))
		{
			log.writeToDebugLog("Invalid entry for detecting cluster",module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		else if(clusterEnabled.equalsIgnoreCase("Y"))
			cluster = true;
		else
			cluster = false;

		if(cluster == true)
		{
			log.writeToDebugLog("cluster identified",module);
			clusterNodes = ip.substitute("$ZFD_CLUSTER_LIST$");

			if (!InvRMCommon.isValid(clusterNodes))
			{
				log.writeToDebugLog("Invalid LIST OF CLUSTER NODES",module);
				ip.setVariable("$INV_FATAL_ERROR$", "Y");
				return false;
			}
			log.writeToDebugLog("clusterNodes :" + clusterNodes,module);
		}

		// The DNS name is optional: an invalid value is replaced by null rather than failing the
		// action.
		try {
			dnsName = ip.substitute("$DNS_NAME$");
		}catch(NullPointerException npe)
		{
			
		}

		if (!InvRMCommon.isValid(dnsName))
		{
			log.writeToDebugLog("Invalid dns name",module);
			dnsName = null;
		}
		log.writeToDebugLog("dnsName :" + dnsName,module);

		serverDN = ip.substitute("$Server_DN$");
		if (!InvRMCommon.isValid(serverDN))
		{
			log.writeToDebugLog("Invalid server DN",module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		
		// serverName is the first dot-separated part of the DN, e.g. SRV1.ORG.TREE gives SRV1;
		// install uses it for the osType 0 dictionary path.
		StringTokenizer tok1 = new StringTokenizer(serverDN,".");
		serverName = tok1.nextToken();

		log.writeToDebugLog("serverDN :" + serverDN,module);
		log.writeToDebugLog("serverName :" + serverName,module);

		ipAddress = ip.substitute("$IP_ADDRESS$");
		if (!InvRMCommon.isValid(ipAddress))
		{
			log.writeToDebugLog("Invalid ipAddress",module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("ipAddress :" + ipAddress,module);

		machineName = ip.substitute("$MACHINE_NAME$");
		if (!InvRMCommon.isValid(machineName))
		{
			log.writeToDebugLog("Invalid machine Name",module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		// On osType 2 the machine name is taken from the $NETBIOS_NAME$ lookup unless clustered,
		// in which case the $MACHINE_NAME$ value is kept.
		if(osType == 2)
		{
			String sNetbiosName = ip.substitute("$NETBIOS_NAME$");
			log.writeToDebugLog("netBiosName :" + sNetbiosName,module);

			if(cluster == true)
			{
				InvHandlerUtils.getMachineName(sNetbiosName, log, module);
			}
			else
			{
				machineName = InvHandlerUtils.getMachineName(sNetbiosName, log, module);
			}
		}
		InvHandlerInfo.setMachineName(machineName);

		log.writeToDebugLog("machineName :" + machineName,module);

		String invServer = null;
		// Root path by platform: osType 0 joins $INV_INVVOLUME$ with the optional
		// $INV_INSTALL_PATH$, osType 1 uses the share name, osType 2 the Linux install path; each
		// must be valid.
		if (osType == 0)
		{
			invServer = ip.substitute("$INV_INVVOLUME$");
			if (!InvRMCommon.isValid(invServer))
			{
				log.writeToDebugLog("Invalid InvVolume for Netware",module);
				ip.setVariable("$INV_FATAL_ERROR$", "Y");
				return false;
			}
			String invNWInstallPath = ip.substitute("$INV_INSTALL_PATH$");
			if (InvRMCommon.isValid(invNWInstallPath))
				invServer = invServer + InstallConstants.fileSep + invNWInstallPath;
		}
		else if (osType == 1)
		{
			invServer = ip.substitute("$INV_NT_SHARENAME$");
			log.writeToDebugLog("invRootPath: " + invServer,module);
			if (!InvRMCommon.isValid(invServer))
			{
				log.writeToDebugLog("Invalid Inv share name for NT",module);
				ip.setVariable("$INV_FATAL_ERROR$", "Y");
				return false;
			}
		}
		else if (osType == 2)
		{
			invServer = ip.substitute("$INV_LINUX_INSTALL_PATH$");
			if (!InvRMCommon.isValid(invServer))
			{
				log.writeToDebugLog("Invalid Inv Path for Linux",module);
				ip.setVariable("$INV_FATAL_ERROR$", "Y");
				return false;
			}

		}
		else
		{
			// Reached only if osType is outside 0 to 2; the assignments above set only those three
			// values.
			log.writeToDebugLog("Invalid OS",module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}

		// Stored in shared state for the handler and for install, which reads the OS type back
		// later.
		InvHandlerInfo.setOSType(osType);
		InvHandlerInfo.setInvRootDirPath(invServer);


		if (osType == 2)
		{
			invInstallPath = InstallConstants.INV_PROPERTIES_DIR_LINUX;

		}
		else
		{
			invInstallPath = invServer + InstallConstants.fileSep + "Inv";
		}

		log.writeToDebugLog("invRootPath :" + invServer,module);
		log.writeToDebugLog("invInstallPath :" + invInstallPath,module);

		// Missing copy or DS-object flags count as N, so they leave their bits clear rather than
		// failing.
		String actString = ip.substitute("$COPY_FILES$");
		if (!InvRMCommon.isValid(actString))
			actString = "N";

		String dsActString = ip.substitute("$CREATE_DS_OBJECTS$");
		if (!InvRMCommon.isValid(dsActString))
			dsActString = "N";

		// bit 1: copy files, bit 4: create DS objects
		if (actString.equalsIgnoreCase("Y"))
			actions = actions | 1;

		if (dsActString.equalsIgnoreCase("Y"))
			actions = actions | 4;

		log.writeToDebugLog("actions :" + actions,module);

		// service pack detection

		String zfdInvServicePack = ip.substitute("$ZFD_INV_SERVICEPACK$");		
		// An invalid value leaves isServicePack at its default false.
		if (InvRMCommon.isValid(zfdInvServicePack))
		{
			if(zfdInvServicePack.equalsIgnoreCase("Y"))
			{
				isServicePack = true;
			}
			else
			{
				isServicePack = false;
			}
		}
		log.writeToDebugLog("isServicePack :" + isServicePack,module);
		return true;

	}

	/**
	 * Logs every error to the debug log and writes it to invlog.txt in tempDir. $INV_FATAL_ERROR$
	 * follows the errors in order until the first fatal one: non-fatal, fatal, non-fatal ends Y;
	 * only non-fatal errors end N; no errors leave it untouched.
	 */
	private void displayErrors(InstallerProxy ip,InvErrorInfo invErrorInfo)
	{
		log.writeToDebugLog("In displayErrors",module);
		for (int i = 0; i < invErrorInfo.getNumberOfErrors(); i++)
		{
			InvError invError = invErrorInfo.getErrorAt(i);
			log.writeToDebugLog(invError.errorCode + ":" + invError.errorMessage,module);
			log.writeToMessageLog(tempDir + File.separator + "invlog.txt", invError.errorCode, invError.errorMessage);
			if (!fatal_error_reported)
			{
				if (InvHandlerInfo.isFatal(invError.errorCode))
				{
					ip.setVariable("$INV_FATAL_ERROR$", "Y");
					fatal_error_reported = true;
				}
				else
				{
					ip.setVariable("$INV_FATAL_ERROR$", "N");
				}
			}
		}
	}

	/**
	 * Both status messages return the same fixed text.
	 */
	public String getInstallStatusMessage(){
		return "Inventory PreInstall Settings";
	}

	public String getUninstallStatusMessage()
	{
		return "Inventory PreInstall Settings";
	}

	/**
	 * Nothing is undone on uninstall.
	 */
	public void uninstall( UninstallerProxy up ) 
	{
	}

	/**
	 * install calls this on osType 2 so the error list can be read later through getInvErrorInfo
	 * instead of being reported through installer variables.
	 */
	public void setInvErrorInfo(InvErrorInfo invErrorInfo)
	{
		this.invErrorInfo = invErrorInfo;
	}
	public InvErrorInfo getInvErrorInfo()
	{
		return invErrorInfo;
	}

}
