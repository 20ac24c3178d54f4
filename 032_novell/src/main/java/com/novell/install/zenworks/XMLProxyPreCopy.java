/*
 * Prepares the proxy install before the files are copied. install resets $PROXY_FATAL_ERROR$ to N
 * and reads and checks the installer variables, storing machine name, OS type and root path into
 * XMLProxyHandlerInfo. It then reads the version from VersionInfo.properties and builds a handler
 * with one of four getInstance overloads, chosen by cluster and DNS name. The handler is stored
 * for the post-copy action, and its preCopy result drives the JRE-copy, proxy-present and
 * previous-path variables. Errors are logged, and the first fatal one sets $PROXY_FATAL_ERROR$ to
 * Y.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.StringTokenizer;

public class XMLProxyPreCopy extends CustomCodeAction
{
	String	module					= "Inventory";
	
	MessageLog log;

	String	logPath					= null;
	String	tempDir					= null;
	String	treeName				= null;
	String	serverName				= null;
	String	serverDN				= null;
	String	ipAddress				= null;
	String	machineName				= null;
	int 	osType					= 0;
	/**
	 * Bit mask built in readZeroGVariables: 1 for copy files, 4 for create DS objects, so both
	 * give 5.
	 */
	int		actions					= 0;
	/**
	 * Kept per instance so a fatal error stays reported across the rest of the error list.
	 */
	boolean	fatal_error_reported	= false;
	String proxyInstallPath	= null;
	String dnsName 			= null;
	boolean cluster 		= false;
	/**
	 * Read only when the cluster flag is Y.
	 */
	String clusterNodes		= null;
	/**
	 * Stays null if VersionInfo.properties cannot be read.
	 */
	String version			= null;
	boolean isServicePack	= false;


	public XMLProxyPreCopy()
	{
	}

	/**
	 * This action runs in the install phase of the installation process.
	 */
	public void install(InstallerProxy ip)
	{
		// Reset before validation, so the post-copy action sees N unless this action later sets Y.
		ip.setVariable("$PROXY_FATAL_ERROR$", "N");
		
		// Runs before readZeroGVariables stores values into XMLProxyHandlerInfo.
		XMLProxyHandlerInfo.initialize();

		// check if the variables read in are sufficient to run a PreCopy of the ZWS installation
		boolean success = readZeroGVariables(ip);
		// On failure no handler is stored, and only the variables set during validation mark the
		// error.
		if (!success) 
		{
			return;
		}	
		
		int reserved = 0;
		
		try	
		{
			// A relative path, resolved against the installer process's working directory.
			File versionFile = new File("VersionInfo.properties");
			FileInputStream fis = new FileInputStream(versionFile);

			Properties props = new Properties();
			try
			{
				props.load(fis);
			}
			finally
			{
				fis.close();
			}

			String major = props.getProperty("PROXY_MAJOR_VERSION");
			String minor = props.getProperty("PROXY_MINOR_VERSION");
			String build = props.getProperty("PROXY_BUILD_NUMBER");

			// A missing key becomes the text null, e.g. major 6 and minor 5 alone give "6.5.null".
			version = major + "." + minor + "." + build;
			log.writeToDebugLog("Proxyversion from  versioninfo.properties file:"+version, module);
		}	
		catch (Exception e)
		{
    		log.writeToDebugLog("Exception in ProxyPreCopy while reading versioninfo.properties file", module, e);
		}

		int supportPackNo = 1;
		try
		{
			String supportPackNoStr = "1";
			supportPackNo = Integer.parseInt(supportPackNoStr);
		}	
		catch (Exception e)
		{
    		log.writeToDebugLog("Exception in XMLProxyPreCopy while getting support pack info", module, e);
		}	
		
		XMLProxyHandler xmlProxyHandler = null;
	
		String PRODUCT_CD_OR_SERVICEPACK = null;
		// The handler receives this label text, not the boolean.
		if( isServicePack )
		{
			PRODUCT_CD_OR_SERVICEPACK = "Support Pack";
		}
		else
		{
			PRODUCT_CD_OR_SERVICEPACK = "Product CD";
		}

		// A cluster adds the cluster flag and node list; a non-null dnsName, which
		// readZeroGVariables sets to null when invalid, selects the overload taking it.
		if( cluster )
		{
			if( dnsName == null )
				xmlProxyHandler = XMLProxyHandler.getInstance(treeName, serverDN, ipAddress, machineName, cluster, clusterNodes, tempDir, osType, actions, reserved, version, supportPackNo, PRODUCT_CD_OR_SERVICEPACK, logPath);
			else
				xmlProxyHandler = XMLProxyHandler.getInstance(treeName, serverDN, ipAddress, machineName, cluster, clusterNodes, tempDir, osType, actions, reserved, version, supportPackNo, PRODUCT_CD_OR_SERVICEPACK, logPath, dnsName);
		}
		else
		{
			if( dnsName == null )
				xmlProxyHandler = XMLProxyHandler.getInstance(treeName, serverDN, ipAddress, machineName, tempDir, osType, actions, reserved, version, supportPackNo, PRODUCT_CD_OR_SERVICEPACK, logPath);
			else
				xmlProxyHandler = XMLProxyHandler.getInstance(treeName, serverDN, ipAddress, machineName, tempDir, osType, actions, reserved, version, supportPackNo, PRODUCT_CD_OR_SERVICEPACK, logPath, dnsName);
		}
		
		// Stored before preCopy so the post-copy action gets this same handler through
		// XMLProxyHandlerInfo.getXMLProxyHandler.
		XMLProxyHandlerInfo.setXMLProxyHandler(xmlProxyHandler);

		XMLProxyInfo xmlProxyInfo = xmlProxyHandler.preCopy(proxyInstallPath);

		// JRE variables are set only when not installing workstation inventory; an existing proxy
		// sets $COPY_JRE$ to N, otherwise $JRE_PATH$ gets the relative path Zws/Jre.
		if( ip.substitute("$ZFD_WSINV$").equalsIgnoreCase("N"))
		{
			if (xmlProxyInfo.isProxyPresent())
			{
				ip.setVariable("$COPY_JRE$", "N");
			}
			else
			{
				ip.setVariable("$COPY_JRE$", "Y");
				String zwsJrePath = "Zws" + InstallConstants.fileSep + "Jre";
				log.writeToDebugLog("zws jre path: " + zwsJrePath, module);
				ip.setVariable("$JRE_PATH$", zwsJrePath);
			}
		}	

		// For a service pack, $ZWS_PRESENT$ and the previous-path variables are left unset.
		if( !isServicePack )
		{
			if (xmlProxyInfo.isProxyPresent())
			{
				ip.setVariable("$ZWS_PRESENT$", "Y");
				log.writeToDebugLog("XMLProxyPreCopy: zws is present", module);
				if( ip.substitute("$ZFD_WSINV$").equalsIgnoreCase("N"))
				{
					String previousZWSPath = xmlProxyInfo.getDetectedProxyPath();
					log.writeToDebugLog("old zws path"+previousZWSPath, module);
					// Splits at the first separator: with "/", "VOL1/apps/Zws" gives volume or
					// share "VOL1" and remaining path "apps/Zws".
					int index = previousZWSPath.indexOf(InstallConstants.fileSep);
					String zwsPreviousPath_VolOrShare = previousZWSPath.substring(0, index);
					log.writeToDebugLog("zws previous path vol: " + zwsPreviousPath_VolOrShare, module);
					ip.setVariable("$ZWS_PREV_VOL_OR_SHARE$", zwsPreviousPath_VolOrShare);
					String zwsPath_Remaining = previousZWSPath.substring(index + 1);
					log.writeToDebugLog("zws previous path remaining: " + zwsPath_Remaining, module);
					ip.setVariable("$ZWS_PREV_INSTALL_PATH$", zwsPath_Remaining);
				}	
			}
			else
			{
				ip.setVariable("$ZWS_PRESENT$", "N");
				log.writeToDebugLog("XMLProxyPreCopy: zws is not present", module);
			}
		}	

		InvErrorInfo errorInfo = xmlProxyInfo.getErrorInfo();
		displayErrors(ip, errorInfo);
	}
	
	/**
	 * This action runs in the uninstall phase of the installation process.
	 */
	public void uninstall(UninstallerProxy up)
	{

	}

	/**
	 * Each error goes to the debug log and to invlog.txt appended to tempDir; with no errors the
	 * flag keeps the N set at the start of install.
	 */
	private void displayErrors(InstallerProxy ip, InvErrorInfo errorInfo) 
	{
		log.writeToDebugLog("In displayErrors", module);
			
		int num_errors = errorInfo.getNumberOfErrors();
		for (int i = 0; i < num_errors; i++)
		{	
			InvError error = errorInfo.getErrorAt(i);
			log.writeToDebugLog(error.errorCode + ":" + error.errorMessage, module);
		
			String message = tempDir + "invlog.txt";
			log.writeToMessageLog(message, error.errorCode, error.errorMessage);

			// once a fatal error is reported, later errors must not reset the flag
			if( !fatal_error_reported )
			{
				if (InvHandlerInfo.isFatal(error.errorCode))
				{
					ip.setVariable("$PROXY_FATAL_ERROR$", "Y");
					fatal_error_reported = true;
				}
				else
				{
					ip.setVariable("$PROXY_FATAL_ERROR$", "N");
				}
			}
		}
	}

	/**
	 * Returns the status message shown during installation.
	 */
	public String getInstallStatusMessage()
	{
		return "XMLProxy PreInstall Settings";
	}
	
	/**
	 * Returns the status message shown during uninstallation.
	 */
	public String getUninstallStatusMessage()
	{
		return "XMLProxy PreInstall Settings";
	}
	
	/**
	 * Returns false at the first missing required value and sets $PROXY_FATAL_ERROR$ or
	 * $INV_FATAL_ERROR$. Required values are debug log, temp dir, tree name, cluster flag, cluster
	 * nodes when clustered, server DN, IP address, machine name, and the proxy volume or NT share.
	 */
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		String flag = null;
		logPath = ip.substitute("$DEBUG_LOG$");
		if(!InvRMCommon.isValid(logPath))
		{
			ip.setVariable("$PROXY_FATAL_ERROR$", "Y");
			return false;
		}
		log = new MessageLogImpl(logPath);

		tempDir = ip.substitute("$TEMPDIR$");
		if(!InvRMCommon.isValid(tempDir))
		{
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		
		log.writeToDebugLog("In preInstall of XMLProxy", module);
		
		log.writeToDebugLog("logPath :" + logPath, module);

		treeName = ip.substitute("$TREE_NAME$");
		if(!InvRMCommon.isValid(treeName))
		{
			log.writeToDebugLog("Invalid Tree Name", module);
			ip.setVariable("$PROXY_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("treeName :" + treeName, module);

		flag = ip.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		if( !InvRMCommon.isValid(flag) )
		{
			log.writeToDebugLog("Invalid entry for detecting cluster", module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}

		if( flag.equalsIgnoreCase("Y") )
		{
			cluster = true; 
		}	
		else
		{
			cluster = false;
		}

		if( cluster )
		{
			log.writeToDebugLog("Cluster identified", module);

			clusterNodes = ip.substitute("$ZFD_CLUSTER_LIST$");
			if( !InvRMCommon.isValid(clusterNodes) )
			{
				log.writeToDebugLog("Invalid LIST OF CLUSTER NODES", module);
				ip.setVariable("$INV_FATAL_ERROR$", "Y");
				return false;
			}
			else
			{
				log.writeToDebugLog("clusterNodes :" + clusterNodes, module);
			}
		}

		// The DNS name is optional; an invalid value becomes null.
		dnsName = ip.substitute("$DNS_NAME$");
		if(!InvRMCommon.isValid(dnsName))
		{
			log.writeToDebugLog("Invalid dns name", module);
			dnsName = null;
		}
		log.writeToDebugLog("dnsName :" + dnsName, module);

		
		serverDN = ip.substitute("$Server_DN$");
		if(!InvRMCommon.isValid(serverDN))
		{
			log.writeToDebugLog("Invalid server DN", module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("serverDN :" + serverDN, module);
			

		// The first dot-separated token is the server name, e.g. "SRV1.ORG.TREE" gives "SRV1".
		StringTokenizer	strTokenizer = new StringTokenizer(serverDN,".");
		serverName = strTokenizer.nextToken();
		log.writeToDebugLog("serverName :" + serverName, module);

		ipAddress = ip.substitute("$IP_ADDRESS$");
		if(!InvRMCommon.isValid(ipAddress))
		{
			log.writeToDebugLog("Invalid ipAddress", module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("serverName :" + serverName, module);
    
		machineName = ip.substitute("$MACHINE_NAME$");
		if(!InvRMCommon.isValid(machineName))
		{
			log.writeToDebugLog("Invalid machine Name", module);
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
		XMLProxyHandlerInfo.setMachineName(machineName);
		log.writeToDebugLog("machineName :" + machineName, module);

		// osType: 1 = NT, 0 = NetWare
		flag = ip.substitute("$ZFD_PLAT_NT$");
		if( InvRMCommon.isValid(flag) )
		{	
			if(flag.equalsIgnoreCase("Y"))
			{
				log.writeToDebugLog("OS is NT", module);
				osType = 1;
			}
		}

		// The NetWare check runs second, so when both flags are Y osType ends as 0.
		flag = ip.substitute("$ZFD_PLAT_NW$");
		if( InvRMCommon.isValid(flag) )
		{	
			if(flag.equalsIgnoreCase("Y"))
			{
				osType = 0;
			}
		}

		String proxyRootPath = null;

		String s_proxyRootPath = null;
		String v_proxyRootPath = null;

		// Workstation inventory takes its root from InvHandlerInfo. Otherwise NetWare joins the
		// volume with the optional $INV_PROXYPATH$ ("VOL1" and "ZEN" give "VOL1/ZEN" with
		// separator "/"), and NT uses the share name.
		if( ip.substitute("$ZFD_WSINV$").equalsIgnoreCase("Y"))
		{
			proxyRootPath = InvHandlerInfo.getInvRootDirPath();
		}
		else
		{	
			if(osType == 0)
			{
				s_proxyRootPath = ip.substitute("$PROXYVOLUME$");
				if(!InvRMCommon.isValid(s_proxyRootPath))
				{
					log.writeToDebugLog("InvalidPROXYVolume", module);
					ip.setVariable("$PROXY_FATAL_ERROR$", "Y");
					return false;
				}

				proxyRootPath = s_proxyRootPath;
			
				v_proxyRootPath = ip.substitute("$INV_PROXYPATH$");
				if(InvRMCommon.isValid(v_proxyRootPath))
				{
					proxyRootPath = proxyRootPath + InstallConstants.fileSep + v_proxyRootPath;
				}
			}	
			else if(osType == 1)
			{
				s_proxyRootPath = ip.substitute("$PROXY_SHARENAME$");
				log.writeToDebugLog("proxyRootPath: " + s_proxyRootPath, module);	
				proxyRootPath = s_proxyRootPath;
				if(!InvRMCommon.isValid(proxyRootPath))
				{
					log.writeToDebugLog("Invalid proxy share name for NT", module);
					ip.setVariable("$PROXY_FATAL_ERROR$", "Y");
					return false;
				}
			}
			else
			{
				log.writeToDebugLog("Invalid OS", module);
				ip.setVariable("$PROXY_FATAL_ERROR$", "Y");
				return false;
			}
		}
		
		XMLProxyHandlerInfo.setOSType(osType);
		XMLProxyHandlerInfo.setProxyRootDirPath(proxyRootPath);

		// Passed to preCopy in install; root "VOL1/ZEN" gives "VOL1/ZEN/Zws".
		proxyInstallPath = proxyRootPath + InstallConstants.fileSep + "Zws";
	
		String copy = ip.substitute("$COPY_FILES$");
		if (!InvRMCommon.isValid(copy))
		{
			copy = "N";
		}
		
		String create = ip.substitute("$CREATE_DS_OBJECTS$");
		if (!InvRMCommon.isValid(create))
		{
			create = "N";
		}
		
		// Missing copy or create variables count as N and add no bit.
		if(copy.equalsIgnoreCase("Y"))
		{
			actions |= 1; // copy files
		}
		
		if(create.equalsIgnoreCase("Y"))
		{
			actions |= 4; // create ds objects
		}

		String PRODUCT_CD_OR_SERVICEPACK = ip.substitute("$ZFD_PROXY_SERVICEPACK$");
		// An invalid value leaves isServicePack false, its initial value.
		if( InvRMCommon.isValid(PRODUCT_CD_OR_SERVICEPACK) )
		{
			if( PRODUCT_CD_OR_SERVICEPACK.equalsIgnoreCase("Y") )
			{
				isServicePack = true;
			}
			else
			{
				isServicePack = false;
			}
		}


		return true;
	}
}
