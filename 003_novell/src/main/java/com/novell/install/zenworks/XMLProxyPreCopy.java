/*
 * Runs as an installer custom action before the proxy service files are copied. It reads installer
 * variables, builds an XMLProxyHandler from them and writes the handler's findings back as
 * installer variables. install first sets $PROXY_FATAL_ERROR$ to N. It then calls
 * readZeroGVariables, which fills the fields, opens the log and stores the machine name, OS type
 * and root path in XMLProxyHandlerInfo; install stops if that call returns false. Next it reads
 * the version file, creates and registers the handler and runs preCopy. The XMLProxyInfo result
 * sets the zenloader, JRE and previous-install variables, and its errors go to the status file and
 * are either shown or kept for getInvErrorInfo.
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
 *
 * 1. Determine the OS on which install is running and set information such as tree name, server name DN
 *    and other information in XMLProxyHandler 2. Create XMLProxyHandler
 * 3. Run the pre copy step of the handler and
 *     set ZeroG variables (zenloader path, JRE path, previous install location etc.) from its result.
 *
 **/
public class XMLProxyPreCopy extends CustomCodeAction
{
	/**
	 * Tag passed with every debug log line written by this action.
	 */
	String module = "Proxy Service PreCopy";
	/**
	 * Created in readZeroGVariables only after $DEBUG_LOG$ passes validation; until then it is
	 * null, so nothing may log before that point.
	 */
	MessageLog log;
	
	// these are read from the ZeroG variables	
	String logPath = null;
	/**
	 * Directory holding VersionInfo.properties, which install reads to build the version string.
	 */
	String installerLaunchDir = null;
	String tempDir = null;
	
	/**
	 * TreeName
	 */
	String treeName = null;
	
	/**
	 * Server name of the eDir primary Inventory Server
	 */
	String serverName = null;
	
	/**
	 * Server distinguished name of the eDir primary Inventory Server
	 */
	String serverDN = null;
	
	/**
	 * IPAddtess of the primary Inventory Server
	 */
	String ipAddress = null;
	
	/**
	 * Machine Name of the primary Inventory Server
	 */
	String machineName = null;

	// 0 = NetWare, 1 = NT, 2 = Linux
	int osType = 2;
	/**
	 * Bit mask passed to the handler: 0x01 when $COPY_FILES$ is Y and 0x04 when
	 * $CREATE_DS_OBJECTS$ is Y, so both Y gives 5 and neither gives 0.
	 */
	int actions = 0;
	
	/**
	 * Once set, later errors seen by displayErrors no longer change $PROXY_FATAL_ERROR$; the field
	 * lives as long as this instance.
	 */
	boolean fatal_error_reported = false;
	
	/**
	 * Passed to handler.preCopy: the fixed Linux properties directory, otherwise the proxy root
	 * path plus "Zws".
	 */
	String proxyInstallPath = null;
	/**
	 * Null when $DNS_NAME$ is missing or invalid; this picks which getInstance overload install
	 * calls.
	 */
	String dnsName = null;
	boolean cluster = false;
	String clusterNodes = null;
	/**
	 * Dotted major.minor.component.build string; stays null if VersionInfo.properties cannot be
	 * read.
	 */
	String version =null;
	/**
	 * False unless $ZFD_PROXY_SERVICEPACK$ is a valid "Y"; when true, install skips the ZWS
	 * presence and previous path block.
	 */
	boolean isServicePack = false;
	/**
	 * Filled only on Linux, where errors are kept for later retrieval instead of being displayed.
	 */
	private InvErrorInfo invErrorInfo = null;
	
	/**
	 * Get the information pertaining to the various tasks to be done from the ZeroG variables
	 * Create a XMLProxyHandler based on the Platform on which the action is taking place and call
	 * the handler for the "pre copy" task.
	 * 
	 * If there are any errors reported, they are written to the status file and either
	 * displayed (non Linux) or kept for later retrieval (Linux).
	 * 
	 *  ZeroG variables put:
	 *  1. Zenloader path and whether zenloader and the JRE must be copied
	 *  2. Whether ZWS is present and its previous install location
	 *  
	 */
        
	public void install(InstallerProxy ip)
	{
		
		// Initially since the action might fail, set flag to N
		ip.setVariable("$PROXY_FATAL_ERROR$","N");

		// Must run before readZeroGVariables, which stores the machine name, OS type and root path
		// in XMLProxyHandlerInfo.
		XMLProxyHandlerInfo.initialize();
		
		// On false, readZeroGVariables has already set a fatal-error variable; no handler is
		// built.
		if (!readZeroGVariables(ip)) return;
		// Passed unchanged as 0 to every getInstance overload.
		int count =0;
		
		try {
			
			File versionFile = new File (installerLaunchDir + File.separator + "VersionInfo.properties");
			FileInputStream versionFileStream = new FileInputStream (versionFile);
			
			Properties propsVersion	= new Properties();
			try {
				// The finally block closes the stream even when load throws.
				propsVersion.load (versionFileStream);
			} finally {
				versionFileStream.close();
			}
			
			String major_version	= propsVersion.getProperty ("PROXY_MAJOR_VERSION");
			String min_version		= propsVersion.getProperty ("PROXY_MINOR_VERSION");
			String comp_version		= propsVersion.getProperty ("PROXY_COMPONENT_VERSION");
			String build_version	= propsVersion.getProperty ("PROXY_BUILD_NUMBER");
			
			version= major_version+"."+min_version+"."+comp_version+"."+build_version;

			log.writeToDebugLog ("Proxyversion from VersionInfo.properties file:"+version, module);
		}	catch (Exception e)	{

			// A read failure is only logged; version stays null and the install continues.
			log.writeToDebugLog("Exception in ProxyPreCopy while reading VersionInfo.properties file", module, e);
		}
		
		int nSPNo = 0;

		try
		{
		    
			String temp= "1";
			
			// nSPNo is parsed from the fixed string "1", so the handler receives 1.
			nSPNo = Integer.parseInt(temp);
		}
		catch (Exception ex)
		{
			log.writeToDebugLog("Exception in XMLProxyPreCopy while getting support pack info",module,ex);
		}
		
		
		String productVersion = null;
		// Label passed to the handler that tells a support pack run from a full product run.
		if(isServicePack)
		    productVersion = "Support Pack"; 
		else
		    productVersion = "Product CD"; 


		// Four overloads: cluster runs also pass the cluster flag and node list, and a valid DNS
		// name is passed as a trailing argument.
		XMLProxyHandler handler = null;
	
		// If cluster, need to use different variant
		if (cluster)
			if (dnsName == null)
				handler = XMLProxyHandler.getInstance(treeName,serverDN,ipAddress,machineName,cluster,clusterNodes,tempDir, osType,actions,count,version,nSPNo, productVersion, logPath); 
			else
				handler = XMLProxyHandler.getInstance(treeName,serverDN,ipAddress,machineName,cluster,clusterNodes,tempDir, osType,actions,count,version,nSPNo, productVersion, logPath, dnsName); 
		else
			if (dnsName == null)
				handler = XMLProxyHandler.getInstance(treeName,serverDN,ipAddress,machineName,tempDir, osType,actions,count,version,nSPNo, productVersion, logPath);
			else	
				handler = XMLProxyHandler.getInstance(treeName,serverDN,ipAddress,machineName,tempDir, osType,actions,count,version,nSPNo, productVersion, logPath , dnsName);
		
		// Stored so that later actions can reach the same handler through XMLProxyHandlerInfo.
		XMLProxyHandlerInfo.setXMLProxyHandler(handler);

		// preCopy returns what it detected at proxyInstallPath: the zenloader path, which
		// zenloader files are present, any earlier proxy install and its errors.
		XMLProxyInfo inv_srv_info = handler.preCopy(proxyInstallPath);
		ip.setVariable("$ZENLOADER_PATH$",inv_srv_info.zenloaderUncPath);
		log.writeToDebugLog("inv_srv_info.zenloaderUncPath :"+inv_srv_info.zenloaderUncPath,module);
		// Zenloader is copied unless both the NCF and the startup XML files were found. On Linux,
		// a non-service-pack run may replace this value below.
		if(inv_srv_info.zfsNcfPresent && inv_srv_info.zfsStartupXmlPresent)
		{
		    ip.setVariable("$COPY_ZENLOADER$","N");
		    log.writeToDebugLog("$COPY_ZENLOADER$ : N",module);
		}
		else
		{
		    ip.setVariable("$COPY_ZENLOADER$","Y");
		    log.writeToDebugLog("$COPY_ZENLOADER$ : Y",module);
		}
		
		// JRE settings are only decided here when not installed together with workstation inventory
		if(ip.substitute("$ZFD_WSINV$").equalsIgnoreCase("N"))
		{
		    // An existing proxy install already has a JRE, so none is copied.
		    if(inv_srv_info.isProxyPresent())
		    {
		        ip.setVariable("$COPY_JRE$","N");
		        log.writeToDebugLog("$COPY_JRE$ : N",module);
		    }
			else
			{
		        ip.setVariable("$COPY_JRE$","Y");
		        log.writeToDebugLog("$COPY_JRE$ : Y",module);
		        
		        String jrePath=null;
			    
		        // Linux uses a fixed JRE directory; other platforms use the relative "Zws" then
		        // "Jre" path joined with InstallConstants.fileSep.
		        if(osType==2)
		        {
		            jrePath = InstallConstants.JRE_DIR_LINUX;
		        }
		        else
		        {
		            jrePath = "Zws" + InstallConstants.fileSep + "Jre";
		        }
		        log.writeToDebugLog("zws jre path: "+jrePath,module);
		        
		        ip.setVariable("$JRE_PATH$", jrePath); 
			}
		}   
			
		// For a full product run, the decision on Linux depends only on proxy presence: present
		// gives N and absent gives Y, overriding the value set above.
		if(!isServicePack)	
		{		
		    if(inv_srv_info.isProxyPresent())
		    {
		        ip.setVariable("$ZWS_PRESENT$","Y");
		        log.writeToDebugLog("XMLProxyPreCopy: zws is present",module);
		        if(osType==2)
				{
		            
				    ip.setVariable("$COPY_ZENLOADER$","N");
				    log.writeToDebugLog("$COPY_ZENLOADER$ : N",module);
				}
		        if(ip.substitute("$ZFD_WSINV$").equalsIgnoreCase("N"))
		        {
		            String zwsPath = inv_srv_info.getDetectedProxyPath();
			    	
			    	log.writeToDebugLog("old zws path"+zwsPath,module);
			    	
				    // The detected path must contain the separator. It is split at the first one;
				    // with "\" as separator, "VOL1\zen\Zws" gives volume or share "VOL1" and
				    // remaining path "zen\Zws".
				    int endLoc = zwsPath.indexOf(InstallConstants.fileSep);
				    String vol = zwsPath.substring(0,endLoc);
				    log.writeToDebugLog("zws previous path vol: "+vol,module);
				    
				    ip.setVariable("$ZWS_PREV_VOL_OR_SHARE$",vol);
				    
				    String path = zwsPath.substring(endLoc + 1);
				    log.writeToDebugLog("zws previous path remaining: "+path,module);
				    ip.setVariable("$ZWS_PREV_INSTALL_PATH$", path);
		        }
		    }
		    else
		    {
		        log.writeToDebugLog("XMLProxyPreCopy: zws is not present",module);
		        ip.setVariable("$ZWS_PRESENT$","N");
		        
		    	if(osType==2)
				{
		            
		    	    ip.setVariable("$COPY_ZENLOADER$","Y");
				    log.writeToDebugLog("$COPY_ZENLOADER$ : Y",module);
				}
		    }   
		}

		// Errors reported by preCopy; a count of zero skips the status file write.
		InvErrorInfo error_info = inv_srv_info.getErrorInfo();
		
		// If any error was reported, record the failure in the status report file.
		if (error_info.getNumberOfErrors() != 0) {
			String server = ip.substitute("$SERVER$");

			// Named with the $SERVER$ value so the status report shows which server failed.
			final String errorMessage = new String ("XML Proxy Server components NOT  installed on " + server);
			// Log the message in the status report file under the temp folder
			String tempDir = ip.substitute("$TEMPDIR$");
			String statusReportFile = ip.substitute("$ZFD_STATUS_FILE$");

			try {
				File msgFile = new File ( tempDir + File.separator + statusReportFile);
				log.writeToDebugLog("Error logged to : " +  tempDir + File.separator + statusReportFile,module);
				// FileWriter without append replaces the status file contents; an IOException is
				// ignored, so a failed write does not stop the action.
				PrintWriter pw = new PrintWriter (new FileWriter(msgFile),false);
				pw.println(errorMessage);
				pw.close();
			} catch (IOException e) {
			}
		}

		
		// Reads the OS type stored by readZeroGVariables: Linux keeps the errors for
		// getInvErrorInfo, and other platforms display them.
		if(XMLProxyHandlerInfo.getOSType()!= 2)
		    displayErrors(ip, error_info);
		else
		    setInvErrorInfo(error_info);
	}

	/**
	 * Read variables from ZeroG into XMLProxyHandler Init
	 * @param ip used for reading
	 * @return returns true when inited correctly ; false otherwise
	 */
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		// log need to be first
		
		logPath = ip.substitute("$DEBUG_LOG$");
		// Checked first because every later step logs through this path; failure sets
		// $PROXY_FATAL_ERROR$ with nothing logged.
		if (!InvRMCommon.isValid(logPath))
		{
			ip.setVariable("$PROXY_FATAL_ERROR$","Y");
			return false;
		}

		log = new MessageLogImpl (logPath);
		log.writeToDebugLog("In preInstall of XMLProxy",module);

		log.writeToDebugLog("logPath :"+logPath, module);

		installerLaunchDir = ip.substitute("$INSTALLER_LAUNCH_DIR$");
		// This failure and several later ones set $INV_FATAL_ERROR$, while the log, tree, OS and
		// root path failures set $PROXY_FATAL_ERROR$.
		if (!InvRMCommon.isValid(installerLaunchDir))
		{
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}

		log.writeToDebugLog("installerLaunchDir :"+installerLaunchDir, module);

		tempDir = ip.substitute("$TEMPDIR$");
		if (!InvRMCommon.isValid(tempDir))
		{
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}

		log.writeToDebugLog("logPath :"+tempDir, module);

			
		treeName = ip.substitute("$TREE_NAME$");	
		if (!InvRMCommon.isValid(treeName))
		{
			log.writeToDebugLog("Invalid Tree Name",module);
			ip.setVariable("$PROXY_FATAL_ERROR$","Y");
			return false;
		}

		log.writeToDebugLog("treeName :"+treeName, module);

		
		String isCluster = ip.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		if (!InvRMCommon.isValid(isCluster))
		{
			log.writeToDebugLog("Invalid entry for detecting cluster",module);
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}
		
		// Any valid value other than "Y" (case-insensitive) means no cluster.
		if (isCluster.equalsIgnoreCase ("Y"))
			cluster = true;
		else
			cluster = false;

		if (cluster)
		{
			log.writeToDebugLog("Cluster identified",module);

			// The node list is required only for a cluster; otherwise clusterNodes stays null.
			clusterNodes = ip.substitute("$ZFD_CLUSTER_LIST$");
	
			if (!InvRMCommon.isValid(clusterNodes))
			{
				log.writeToDebugLog("Invalid LIST OF CLUSTER NODES", module);
				ip.setVariable("$INV_FATAL_ERROR$","Y");
				return false;
			}

			log.writeToDebugLog("clusterNodes :"+clusterNodes, module);
		}

		// A NullPointerException from substitute is swallowed; the DNS name is optional and an
		// invalid value becomes null.
		try {
			dnsName = ip.substitute("$DNS_NAME$");
		} catch(NullPointerException ne){}

		if (!InvRMCommon.isValid(dnsName))
		{
			log.writeToDebugLog("Invalid dns name", module);
			dnsName = null;
		}

		log.writeToDebugLog("dnsName :"+dnsName, module);

		serverDN = ip.substitute("$Server_DN$");

		if (!InvRMCommon.isValid(serverDN))
		{
			log.writeToDebugLog("Invalid server DN",module);
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}

		log.writeToDebugLog("serverDN :"+serverDN, module);

		// The first dot-separated part of the DN, e.g. "SRV1.Servers.Org" gives "SRV1".
		serverName = new StringTokenizer(serverDN,".").nextToken();

		log.writeToDebugLog("serverName :"+serverName, module);

		ipAddress = ip.substitute("$IP_ADDRESS$");
		if (!InvRMCommon.isValid(ipAddress))
		{
			log.writeToDebugLog("Invalid ipAddress",module);
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}

		log.writeToDebugLog("ipAddress :"+ipAddress, module);

		machineName = ip.substitute("$MACHINE_NAME$");
		if (!InvRMCommon.isValid(machineName))
		{
			log.writeToDebugLog("Invalid machine Name",module);
			ip.setVariable("$INV_FATAL_ERROR$","Y");
			return false;
		}

		XMLProxyHandlerInfo.setMachineName(machineName);

		log.writeToDebugLog("machineName :"+machineName, module);

		// Checked in the order NT, NetWare, Linux, so a later "Y" overrides an earlier one: NT and
		// NetWare both Y give 0. With none set, the initial 2 (Linux) remains.
		String os = ip.substitute("$ZFD_PLAT_NT$");
		if (InvRMCommon.isValid(os) && os.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("OS is NT",module);
			osType = 1;
		}

		os = ip.substitute("$ZFD_PLAT_NW$");
		if (InvRMCommon.isValid(os) && os.equalsIgnoreCase("Y"))
		{
			osType = 0;
		}
		
		os = ip.substitute("$ZFD_PLAT_LINUX$");
		if (InvRMCommon.isValid(os) && os.equalsIgnoreCase("Y"))
		{
			log.writeToDebugLog("OS is Linux",module);
			osType = 2;
		}

		


		String proxyRootPath = null;
		
		// When installed with workstation inventory, the inventory handler's root path is used for
		// every platform and no user input is checked.
		if( ip.substitute("$ZFD_WSINV$").equalsIgnoreCase("Y"))
		{
			// When installed together with workstation inventory, take the root path
			// from the inventory handler instead of taking input from user.

			proxyRootPath = InvHandlerInfo.getInvRootDirPath();
		}
		else if (osType == 0)
		{	
			proxyRootPath = ip.substitute("$PROXYVOLUME$");
			if (!InvRMCommon.isValid(proxyRootPath))
			{
				log.writeToDebugLog("InvalidPROXYVolume",module);

				ip.setVariable("$PROXY_FATAL_ERROR$","Y");
				return false;
			}

			String invProxyPath	= ip.substitute("$INV_PROXYPATH$");
			if (InvRMCommon.isValid(invProxyPath))
			{
				// An optional subpath is appended, e.g. "VOL1" plus "ZEN" gives "VOL1" + fileSep +
				// "ZEN".
				proxyRootPath += InstallConstants.fileSep + invProxyPath;
			}

		}
		else if (osType == 1)
		{
			proxyRootPath = ip.substitute("$PROXY_SHARENAME$");
			log.writeToDebugLog("proxyRootPath: " + proxyRootPath,module);
			if (!InvRMCommon.isValid(proxyRootPath))
			{
				log.writeToDebugLog("Invalid proxy share name for NT",module);

				ip.setVariable("$PROXY_FATAL_ERROR$","Y");
				return false;
			}
		}else if(osType == 2)
		{
			proxyRootPath = ip.substitute("$PROXY_LINUX_INSTALL_PATH$");
			log.writeToDebugLog("proxyRootPath: " + proxyRootPath,module);
			if (!InvRMCommon.isValid(proxyRootPath))
			{
				log.writeToDebugLog("Invalid proxy share name for NT",module);

				ip.setVariable("$PROXY_FATAL_ERROR$","Y");
				return false;
			}
		}else
		{
			log.writeToDebugLog("Invalid OS",module);
			ip.setVariable("$PROXY_FATAL_ERROR$","Y");
			return false;
		}

		XMLProxyHandlerInfo.setOSType(osType);
		XMLProxyHandlerInfo.setProxyRootDirPath(proxyRootPath);


		// Linux uses a fixed properties directory instead of a path under the root.
		String zwsPath=null;
		if(osType == 2)
			zwsPath = InstallConstants.PROPERTIES_DIR_LINUX;
		else
			zwsPath = proxyRootPath + InstallConstants.fileSep + "Zws";

		proxyInstallPath = zwsPath;
		log.writeToDebugLog("proxyRootPath :"+proxyRootPath, module);

		log.writeToDebugLog("proxyInstallPath :"+proxyInstallPath, module);

		String copyFiles = ip.substitute("$COPY_FILES$");

		// A missing or invalid value counts as "N", so its action bit stays clear.
		if (!InvRMCommon.isValid(copyFiles)) copyFiles = "N";

		String createDSObjects = ip.substitute("$CREATE_DS_OBJECTS$");
		if (!InvRMCommon.isValid(createDSObjects)) createDSObjects = "N";


		if ( copyFiles.equalsIgnoreCase("Y")) actions |= 0x01;
		if (createDSObjects.equalsIgnoreCase("Y")) actions |= 0x04;

		log.writeToDebugLog("actions :"+actions, module);

		// An invalid value leaves isServicePack at its current value, false on a fresh instance.
		String isServicePackvar = ip.substitute("$ZFD_PROXY_SERVICEPACK$");
		if (InvRMCommon.isValid(isServicePackvar)) 
			if (isServicePackvar.equalsIgnoreCase("Y"))
				isServicePack = true;
			else
				isServicePack = false;	

		log.writeToDebugLog("isServicePack :"+isServicePack, module);
	
		return true;
	}

	/**
	 * Each error goes to the debug log and to invlog.txt in the temp directory. Until the first
	 * fatal code, each error sets $PROXY_FATAL_ERROR$ to N. The first fatal code sets it to Y and
	 * locks it, e.g. non-fatal, fatal, non-fatal ends at Y.
	 */
	private void displayErrors(InstallerProxy ip,InvErrorInfo error_info)
	{
		log.writeToDebugLog("In displayErrors",module);

		for (int i = 0; i < error_info.getNumberOfErrors(); i++) {
	
			InvError error = error_info.getErrorAt(i);
			log.writeToDebugLog(error.errorCode + ":" + error.errorMessage,module);
			log.writeToMessageLog(tempDir + File.separator + "invlog.txt", error.errorCode , error.errorMessage);
	
			if (!fatal_error_reported)
			{
				if (InvHandlerInfo.isFatal(error.errorCode))
				{
					ip.setVariable("$PROXY_FATAL_ERROR$","Y");
					fatal_error_reported = true;
				} else
					ip.setVariable("$PROXY_FATAL_ERROR$","N");
			}
		}
	}

	/**
	 * Status text shown by the installer while install runs.
	 */
	public String getInstallStatusMessage()
	{
		return "XMLProxy PreInstall Settings";
	}

	/**
	 * This action does nothing on uninstall.
	 */
	public void uninstall(UninstallerProxy up)
	{
		
	}

	public String getUninstallStatusMessage()
	{
		return "XMLProxy PreInstall Settings";
	}
	
	/**
	 * Called on Linux with the errors from preCopy so a later step can read them.
	 */
	public void setInvErrorInfo(InvErrorInfo invErrorInfo){
		this.invErrorInfo = invErrorInfo;
	}
	
	/**
	 * Null until install reaches the error step on Linux.
	 */
	public InvErrorInfo getInvErrorInfo(){
		return invErrorInfo;
	}

	
	
}
