/*
 * Installer custom action that runs the Inventory post-copy configuration. install first loads
 * installer variables into fields through readZeroGVariables, which also creates the debug log,
 * and stops if any required value is invalid. Unless the machine is a cluster node, it runs the
 * inventory server handler's post-copy step (a one-argument form for service packs) and records
 * each returned error in invlog.txt under the temp directory. Unless the machine is a virtual
 * cluster server, and only when ConsoleOne snap-ins were chosen, it writes the query properties
 * and removes classes111.zip from two ConsoleOne directories; uninstall does nothing.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class InvPostCopy extends CustomCodeAction
{
	String module = "Inventory";
	String logPath=null;
	String tempDir=null;
	String c1Path=null;
	String baseC1Path=null;
	String machineName=null;
	/**
	 * Stays null until readZeroGVariables finds a valid $DEBUG_LOG$ path.
	 */
	MessageLog log;
	String invServerRole=null;
	boolean wsAttached=false;
	boolean dbAttached=false;
	int zwsPort;
	String c1Snapins=null;
	String certificatePath=null;
	String isSSLConfigured = "NO";
	boolean standalone_preconfigure = false;
	boolean isServicePack = false;
	
	//Cluster support
	boolean bClusterServer = false;
	boolean bClusterNode = false;
	
	private void displayErrors(InstallerProxy installerProxy, InvErrorInfo errorInfo)
	{
		log.writeToDebugLog("In displayErrors ", module);
		for (int i = 0; i < errorInfo.getNumberOfErrors(); i++)
		{
			InvError error = errorInfo.getErrorAt(i);
			log.writeToDebugLog(error.errorCode + ":" + error.errorMessage, module);
			log.writeToMessageLog(tempDir + "invlog.txt", error.errorCode, error.errorMessage);
		}
	}
	public String getInstallStatusMessage()
	{
		return "Inventory PostInstall Settings";
	}
	public String getUninstallStatusMessage()
	{
		return "Inventory PostInstall Settings";
	}
	public void install(InstallerProxy installerProxy)
	{
		// An earlier action set this variable to Y after a fatal error, so the post-copy steps are
		// skipped.
		String str = installerProxy.substitute("$INV_FATAL_ERROR$");
		if (str.equalsIgnoreCase("Y"))
		{
			return;
		}
		// A false result means a required variable was invalid; fields read after that point keep
		// their defaults.
		boolean flag = readZeroGVariables(installerProxy);
		// log is not created when the debug log path is invalid
		if (log != null)
			log.writeToDebugLog("In postInstall of Inventory", module);
		if(!flag)
			return;
			
		if(!bClusterNode)
		{
			String ZENworksDir = InvHandlerInfo.getInvRootDirPath();
			String zwsInstallPath = InvHandlerInfo.getInvInstallPath();
			// The value from getInvInstallPath is replaced, so every path here is built under the
			// root directory: root\Zws, root\Inv\ScanDir and root\Inv\Jre.
			zwsInstallPath = ZENworksDir + InstallConstants.fileSep + "Zws";
			log.writeToDebugLog("zwsInstallPath: " + zwsInstallPath, module);
			
			String scanDir = ZENworksDir + InstallConstants.fileSep + "Inv" 
							     + InstallConstants.fileSep + "ScanDir";
			log.writeToDebugLog("scanDir: " + scanDir, module);
			
			String jreDir = ZENworksDir + InstallConstants.fileSep + "Inv" 
							    + InstallConstants.fileSep + "Jre";
			log.writeToDebugLog("invPostCopy: jreDir: " + jreDir, module);
			
			if(certificatePath != null)
			{
				log.writeToDebugLog("certificatePath: " + certificatePath, module);
			}
			
			InvServerHandler invServerHandler = InvHandlerInfo.getInvServerHandler();
			InvErrorInfo errorInfo = null;
			// A service pack passes only the ZWS path; a full install also passes role, attachment
			// flags, port, JRE directory, certificate path and standalone setting.
			if (isServicePack)
			{
				errorInfo = invServerHandler.postCopy(zwsInstallPath);
			}
			else
			{
				errorInfo = invServerHandler.postCopy(zwsInstallPath, scanDir, invServerRole, wsAttached, dbAttached, zwsPort, jreDir, certificatePath, ZENworksDir, standalone_preconfigure);
			}
			
			displayErrors(installerProxy, errorInfo);
		}
		
		boolean status = false;
		
		// c1Snapins is non-null here because readZeroGVariables returns true only after validating
		// it.
		if(!bClusterServer && c1Snapins.equalsIgnoreCase("Y"))
		{
			// If the query properties cannot be created, message 1118 naming the machine goes to
			// invlog.txt, but the zip removals still run.
			status = InvRMCommon.createQueryProperties(c1Path, "insver");
			Object[] args = {machineName};
			if (!status)
			{
				log.writeToMessageLog(tempDir + "invlog.txt", 1118, InvInstallUtils.getErrorMessage("1118", args));
			}
			boolean deletingZipFile = InstallCommonUtils.removeFile(baseC1Path + "ConsoleOneExt", "classes111.zip");
			if (!deletingZipFile)
			{
				log.writeToDebugLog("Unable to delete file: classes111.zip", module);
			}
			deletingZipFile = InstallCommonUtils.removeFile(baseC1Path + InstallConstants.CONSOLE_LIBZEN_PATH, "classes111.zip");
			if (!deletingZipFile)
			{
				log.writeToDebugLog("Unable to delete file: classes111.zip", module);
			}
		}
	}
	/**
	 * Reads variables in a fixed order and returns false at the first invalid required one,
	 * leaving later fields at their defaults. Cluster nodes return right after tempDir and
	 * machineName are read, so their tempDir is never validated.
	 */
	private boolean readZeroGVariables(InstallerProxy installerProxy)
	{
		boolean flag = true;
		String str = null;
		
		logPath = installerProxy.substitute("$DEBUG_LOG$");
		// Returning before the log exists is why install checks log for null.
		if(!InvRMCommon.isValid(logPath))
			return false;
        log = new MessageLogImpl(logPath);
		
		str = installerProxy.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		
		if (!InvRMCommon.isValid(str))
		{
			flag = false;
			log.writeToDebugLog("Invalid entry for detecting cluster", module);
			return flag;
		}

		if (str.equalsIgnoreCase("Y"))
		{
			bClusterServer = true;
		}
		else
		{
			bClusterServer = false;
		}

		str = installerProxy.substitute("$ZFD_CLUSTER_HOST$");
		
		if (!InvRMCommon.isValid(str))
		{
			flag = false;
			log.writeToDebugLog("Invalid entry for detecting cluster node", module);
			return flag;
		}

		if (str.equalsIgnoreCase("Y"))
		{
			bClusterNode = true;
		}
		else
		{
			bClusterNode = false;
		}

		log.writeToDebugLog("Server is virtual server: "+bClusterServer, module);
		log.writeToDebugLog("Server is cluster node: "+bClusterNode, module);

		c1Snapins = installerProxy.substitute("$ZFD_C1_SNAPINS$");
		if(!InvRMCommon.isValid(c1Snapins))
		{
			flag = false;
			log.writeToDebugLog("Invalid c1Snapins flag", module);
			return flag;
		}
		
		if(c1Snapins.equalsIgnoreCase("Y"))
		{
			c1Path = installerProxy.substitute("$USER_MAGIC_FOLDER_1$");
			if(!InvRMCommon.isValid(c1Path))
			{
				flag = false;
				log.writeToDebugLog("Invalid consoleOne path", module);
				return flag;
			}
			// baseC1Path is the ConsoleOne root with a trailing separator; c1Path then points to
			// the query-properties location beneath it.
			baseC1Path = c1Path + InstallConstants.fileSep;
			c1Path = c1Path + InstallConstants.fileSep + InstallConstants.QUERY_PROP_PATH;
			log.writeToDebugLog("c1Path " + c1Path, module);
		}

		// Cluster nodes still need the temp dir and machine name for the snap-in error message.
		tempDir = installerProxy.substitute("$TEMPDIR$");
		machineName = InvHandlerInfo.getMachineName();
		if(bClusterNode)
		{
			return flag;
		}
		
		if(!InvRMCommon.isValid(tempDir))
		{
			log.writeToDebugLog("Invalid $TEMPDIR$", module);
			flag = false;
			return flag;
		}

		str = installerProxy.substitute("$INV_ROLE$");
		invServerRole = str;
		if(!InvRMCommon.isValid(str))
		{
			flag = false;
			log.writeToDebugLog("Invalid Inv Server Role", module);
			return flag;
		}
		
		str = installerProxy.substitute("$INV_ATTACH_SERVER$");
		if(!InvRMCommon.isValid(str))
		{
			flag = false;
			log.writeToDebugLog("Invalid value for workstation attached", module);
			return flag;
		}
		// Only YES, in any case, sets the flag; any other valid value leaves it false.
		if(str.equalsIgnoreCase("YES"))
		{
			wsAttached = true;
		}
		
		str = installerProxy.substitute("$INV_ATTACH_DATABASE$");
		if(!InvRMCommon.isValid(str))
		{
			flag = false;
			log.writeToDebugLog("Invalid value for database attached", module);
			return flag;
		}
		if(str.equalsIgnoreCase("YES"))
		{
			dbAttached = true;
		}
		str = installerProxy.substitute("$INV_XMLRPC_PORT$");
		if(!InvRMCommon.isValid(str)) 
		{
			log.writeToDebugLog("Invalid zws port number", module);
			// A missing port falls back to 8089.
			str = "8089";	
		}	
		// Non-numeric text makes new Integer throw NumberFormatException, which is not caught
		// here.
		zwsPort = new Integer(str).intValue();		

		log.writeToDebugLog("machineName : " + machineName, module);

		// Set to an empty string, so postCopy receives an empty certificate path rather than null.
		certificatePath = "";
		str = installerProxy.substitute("$INV_CONFIGURE_STANDALONE$");
		// Only a valid YES turns the standalone preconfiguration on; missing or other values leave
		// it false.
		if ( ! InvRMCommon.isValid( str ) ) 
		{
			standalone_preconfigure = false;
		}
		else
		{
			if(str.equalsIgnoreCase("YES"))
			{
				standalone_preconfigure = true;
			}
		}
		
		str = installerProxy.substitute("$ZFD_INV_SERVICEPACK$");
		// An invalid value leaves isServicePack at its default of false.
		if ( InvRMCommon.isValid( str ) ) 
		{
			if(str.equalsIgnoreCase("Y"))
			{
				isServicePack = true;
			}
			else
			{
				isServicePack = false;
			}

		}
		
		return flag;
	}
	public void uninstall(UninstallerProxy uninstallerProxy)
	{
	}
}
