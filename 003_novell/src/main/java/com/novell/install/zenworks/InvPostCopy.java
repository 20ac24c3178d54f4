/*
 * Installer custom action that configures the Inventory server after files are copied. install
 * first calls readZeroGVariables, which reads installer variables into the instance fields,
 * creates the debug log and restores backed-up dictionary files. Unless the machine is a cluster
 * node, install then works out the ZWS, Inventory and JRE directories for the OS type and passes
 * them, with those fields, to the server handler's postCopy. Reported errors produce a status-file
 * line, and are then either written to the logs or kept in invErrorInfo, depending on the OS type.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The fields are filled by readZeroGVariables during install and read later in the same call, so
 * their values are only meaningful after install has run.
 */
public class InvPostCopy extends CustomCodeAction
{
	String module		= "Inventory PostCopy";
	String logPath		= null;
	String tempDir		= null;
	String machineName	= null;
	/**
	 * Stays null when $DEBUG_LOG$ is invalid, because readZeroGVariables returns before creating
	 * it.
	 */
	MessageLog log;
	String invServerRole	= null;
	boolean	wsAttached	= false;
	boolean	dbAttached	= false;
	/**
	 * Falls back to 8089 when $INV_XMLRPC_PORT$ is invalid or not a number.
	 */
	int	zwsPort;
	String certificatePath = null;
	String isSSLConfigured = "NO";
	boolean standalone_preconfigure = false;
	boolean isServicePack = false;
	private RegistryService regUtils;
	boolean bClusterNode 	= false;
	boolean bClusterServer 	= false;
	boolean forceConfigure 	= false;
 /**
  * Set only on the OS type 2 path of install, and returned by getInvErrorInfo for later use.
  */
 private InvErrorInfo invErrorInfo = null;

	/**
	* Runs the Inventory server post-copy configuration.
	*/

	public void install(InstallerProxy ip)
	{
		//fatal error has occured then just return
		if (ip.substitute("$INV_FATAL_ERROR$").equalsIgnoreCase("Y"))
			return;

		// This must run before anything writes to log, because it is the only place log is
		// created.
		boolean variablesRead = readZeroGVariables(ip);

		if (log != null)
			log.writeToDebugLog("In postInstall of Inventory", module);

		// A false result means a required variable was invalid, so nothing is configured. Any
		// fields set before the failing check keep their values.
		if (!variablesRead)
			return;

		// Configure the Inventory Server here
		// Call the Inv Server Handler for PostCopy

	   if(!bClusterNode)
	   {
		String zenworksRootDirPath = InvHandlerInfo.getInvRootDirPath();
	 	String zenworksInstallPath = InvHandlerInfo.getInvInstallPath();
		String zwsInstPath = null;
		String jreDir = null;
		String invPath = null;

		// OS type 2 uses the install path itself as the ZWS directory, a fixed JRE directory and a
		// lowercase "inv" folder. Other types build Zws, Inv and Inv\Jre under the root directory.
		if(InvHandlerInfo.getOSType() == 2)
		{
			zwsInstPath = zenworksInstallPath;
			jreDir = InstallConstants.JRE_DIR_LINUX;
			invPath = zenworksRootDirPath + InstallConstants.fileSep + "inv";
		}
		else
		{
			zwsInstPath = zenworksRootDirPath + InstallConstants.fileSep + "Zws";
			jreDir = zenworksRootDirPath + InstallConstants.fileSep + "Inv" + InstallConstants.fileSep + "Jre";
			invPath = zenworksRootDirPath + InstallConstants.fileSep + "Inv";
		}

		log.writeToDebugLog("zwsInstallPath: " + zwsInstPath, module);
		log.writeToDebugLog("invPath: " + invPath, module);
		log.writeToDebugLog("invPostCopy: jreDir: " + jreDir, module);
		if(certificatePath != null)
			log.writeToDebugLog("certificatePath: " + certificatePath, module);

		InvServerHandler serverHandler = InvHandlerInfo.getInvServerHandler();
		InvErrorInfo errorInfo = null;
		// The service-pack call passes only the ZWS directory. The role, attach flags, port,
		// certificate and other settings read earlier are not passed on that path.
		if(isServicePack)
		{
			errorInfo = serverHandler.postCopy(zwsInstPath);
		}
		else
		{
			errorInfo = serverHandler.postCopy(zwsInstPath, invPath, invServerRole, wsAttached, dbAttached, zwsPort, jreDir, certificatePath, zenworksRootDirPath, standalone_preconfigure, forceConfigure);
		}


		// This assumes both postCopy overloads return a non-null InvErrorInfo.
		if(errorInfo.getNumberOfErrors() != 0)
		{
           		String server = ip.substitute("$SERVER$");
		        String zenInvCompNotInstalled = new String("InvServer components NOT  installed on " + server);

		        String tmpdir = (ip.substitute("$TEMPDIR$" ));
           		String errorFile = (ip.substitute("$ZFD_STATUS_FILE$"));

		        //write to the status file
			try
		        {
		        	File statusFile = new File(tmpdir + File.separator + errorFile);
				log.writeToDebugLog("Error logged to : " + tmpdir + File.separator + errorFile, module);
		        	// FileWriter without the append flag replaces any existing status file, so it
		        	// ends up holding just this one line. close flushes it, since autoflush is
		        	// off.
		        	PrintWriter pw = new PrintWriter(new FileWriter(statusFile),false);
		        	pw.println(zenInvCompNotInstalled);
		        	pw.close();
			}
		        catch(IOException ex)
		        {
			      log.writeToDebugLog("Install Exception caught - unable to write to error log", module, ex);
		        }
		}

		//log the errors now, or keep the errorInfo
		//for later retrieval.
		if(InvHandlerInfo.getOSType() != 2)
		{
			// Errors are written out immediately here. On OS type 2 they are stored instead, so a
			// later caller can fetch them through getInvErrorInfo.
			displayErrors(ip, errorInfo);
	 	}
		else
		{
			this.setInvErrorInfo(errorInfo);
		}

        }/* if (!bClusterNode) */
	}


	/**
	 * Checks run in a fixed order: debug log, cluster flags, then the rest. The first invalid
	 * required variable returns false. Optional variables only change their field when they hold a
	 * valid value.
	 */
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		logPath = ip.substitute("$DEBUG_LOG$" );
		if (!InvRMCommon.isValid(logPath))
			return false;

		log = new MessageLogImpl(logPath);

		log.writeToDebugLog("In postInstall of Inventory", module);
		log.writeToDebugLog("logPath :" + logPath, module);

	       /*****************************************************
                    * Detection of cluster
                   ******************************************************/

               String string	= ip.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		// Both cluster variables are required. Any valid value other than Y (ignoring case) gives
		// false.
		if (!InvRMCommon.isValid(string))
		{
			log.writeToDebugLog("Invalid entry for detecting cluster", module);
			return false;
		}
                if (string.equalsIgnoreCase("Y"))
                    bClusterServer = true;
                else
                    bClusterServer = false;

                string 	= ip.substitute("$ZFD_CLUSTER_HOST$");
		if (!InvRMCommon.isValid(string))
		{
			log.writeToDebugLog("Invalid entry for detecting cluster node", module);
			return false;
		}
		if (string.equalsIgnoreCase("Y"))
			bClusterNode = true;
                else
		        bClusterNode = false;

 		log.writeToDebugLog("Server is virtual server: "+ bClusterServer, module);
 		log.writeToDebugLog("Server is cluster node: "+ bClusterNode, module);

 		// A cluster node returns here with only the log and cluster flags set, which matches
 		// install skipping all configuration for nodes.
 		if(bClusterNode)
		{
		 	//clustered node so perform only basic operations
			return true;
		}

		tempDir = ip.substitute("$TEMPDIR$" );
		if (!InvRMCommon.isValid(tempDir))
		{
			log.writeToDebugLog("Invalid $TEMPDIR$", module);
			return false;
		}
		log.writeToDebugLog("tempDir :" + tempDir, module);

		invServerRole = ip.substitute("$INV_ROLE$" );
		if (!InvRMCommon.isValid(invServerRole))
		{
			log.writeToDebugLog("Invalid Inv Server Role", module);
			return false;
		}
		log.writeToDebugLog("invServerRole :" + invServerRole, module);

		String tmpwsAttached = ip.substitute("$INV_ATTACH_SERVER$");
		if (!InvRMCommon.isValid(tmpwsAttached))
		{
			log.writeToDebugLog("Invalid value for workstation attached", module);
			return false;
		}

		// Only YES (ignoring case) sets the flag. Any other valid value leaves the default false.
		if (tmpwsAttached.equalsIgnoreCase("YES"))
			wsAttached = true;

		String tmpDbAttached = ip.substitute("$INV_ATTACH_DATABASE$" );
		if (!InvRMCommon.isValid(tmpDbAttached))
		{
			log.writeToDebugLog("Invalid value for database attached", module);
			return false;
		}

		if (tmpDbAttached.equalsIgnoreCase("YES"))
			dbAttached = true;

		log.writeToDebugLog("wsAttached :" + wsAttached, module);
		log.writeToDebugLog("dbAttached :" + dbAttached, module);

		String tmpzwsPort = ip.substitute("$INV_XMLRPC_PORT$" );
		if (!InvRMCommon.isValid(tmpzwsPort))
		{
			log.writeToDebugLog("Invalid zws port number", module);
			// An invalid value, or one that is not a number, falls back to port 8089.
			tmpzwsPort = "8089";
		}
		// For example, "8090" gives 8090, while "80a" throws NumberFormatException and gives 8089.
		try
		{
			zwsPort	= (new Integer(tmpzwsPort)).intValue();
		}
		catch(NumberFormatException ex)
		{
			log.writeToDebugLog("Invalid zws port number", module);
			zwsPort = 8089;
		}
		log.writeToDebugLog("zwsPort :" + zwsPort, module);

		machineName = InvHandlerInfo.getMachineName();
		log.writeToDebugLog("machineName : " + machineName, module);

		String dictDirPath = null;
		String bakFileName = "_bak";
		String dictFileNames[] = new String[2];

	 	dictFileNames[0] = "privatedictionary.xml";
	 	dictFileNames[1] = dictFileNames[0] + ".gz";

		try
		{
			// On OS type 1 the directory comes from the InvSrvPath registry value on this machine.
			// It is then turned into a UNC path, so C:\Zen\Inv becomes \\machine\C$\Zen\Inv
			// followed by the dictionary subpath.
			if(InvHandlerInfo.getOSType() == 1)
			{
				regUtils = InvHandlerUtils.getRegistryUtilsProvider();
				String invSrvPath = regUtils.GetRemoteRegistryKey(InvHandlerInfo.getMachineName(), "Software\\Novell\\Zenworks", "InvSrvPath");
				dictDirPath = invSrvPath + File.separator + InvServerHandlerConstants.DICT_DIR_REL_PATH;
				log.writeToDebugLog("Init Win dictDirPath = " + dictDirPath, module);
				if(dictDirPath != null)
				{
					// Got the dict dir path in local form, get the UNC path equivalent
					dictDirPath = InvNTInstallUtils.getUNCPathFromLocalPath(InvHandlerInfo.getMachineName(),
					tempDir, dictDirPath, log, module);
				}
			}
			// On OS type 0 the server path is read from the ZENworks properties file instead of
			// the registry, then converted with the NetWare path helper.
			if(InvHandlerInfo.getOSType() == 0)
			{
				String invSrvPath = InvHandlerUtils.getFileUtilsProvider().getPathFromZenworksProperties(InvHandlerInfo.getMachineName(),
				InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, "ZENworks.InvSrvPath", log);

				dictDirPath = invSrvPath + File.separator + InvServerHandlerConstants.DICT_DIR_REL_PATH;
				log.writeToDebugLog("Init NW dictDirPath = " + dictDirPath, module);
				if(dictDirPath != null)
				{
					// Got the dict dir path in local form, get the UNC path equivalent
					dictDirPath = InvNWInstallUtils.getUNCPathFromLocalPath(InvHandlerInfo.getMachineName(), dictDirPath);
				}
			}

			log.writeToDebugLog("Final dictDirPath = " + dictDirPath, module);

			if(dictDirPath != null)
			{
				// Restores each of the two dictionary files from its _bak copy. For example,
				// privatedictionary.xml_bak is renamed to privatedictionary.xml after the current
				// file is deleted.
				for(int i = 0; i < dictFileNames.length; i++)
				{
					File fSrc = new File(dictDirPath + File.separator +
					dictFileNames[i] + bakFileName);
					File fDest = new File(dictDirPath + File.separator +
					dictFileNames[i]);

					if(fSrc.exists())
					{
						// A failed delete is only logged, and the rename is still attempted.
						// Either result goes to the log and never stops the install.
						if(!fDest.delete())
							log.writeToDebugLog("Unable to delete " + dictFileNames[i] + "copied ", module);
						else
							log.writeToDebugLog("Deleted " + dictFileNames[i] + "copied ", module);

						if(!fSrc.renameTo(new File(dictDirPath + File.separator + dictFileNames[i])))
							log.writeToDebugLog("Unable to restored " + dictFileNames[i] + bakFileName, module);
						else
							log.writeToDebugLog("Successfully restored " + dictFileNames[i], module);
					}
				}
			}
		}
		catch(InstallException ex)
		{
			// Only the NT UNC conversion declares InstallException. When it is thrown, the restore
			// is skipped but variable reading goes on.
			log.writeToDebugLog("Install Exception caught - unable to restore DictDir files", module);
		}

		// This value is not checked with isValid before the comparison. Anything but YES gives an
		// empty certificate path.
		isSSLConfigured = ip.substitute("$INV_CONFIGURE_SSL$" );
		if (isSSLConfigured.equalsIgnoreCase("YES"))
		{
			log.writeToDebugLog("SSL Configured", module);
			// With SSL on, a certificate path is required, and an invalid one fails the whole
			// read.
			certificatePath = ip.substitute( "$INV_CERTIFICATION_PATH$" );
			if (!InvRMCommon.isValid(certificatePath))
			{
				log.writeToDebugLog("Invalid value for certificate path", module);
				return false;
			}
		}
		else
			certificatePath = "";

		log.writeToDebugLog("certificatePath :" + certificatePath, module);

		// Accepts YES or Y, ignoring case. An invalid value forces false.
		String standalone = ip.substitute("$INV_CONFIGURE_STANDALONE$" );
		if( !InvRMCommon.isValid(standalone))
			standalone_preconfigure = false;
		else if( standalone.equalsIgnoreCase("YES") || standalone.equalsIgnoreCase("Y"))
			standalone_preconfigure = true;

		log.writeToDebugLog("standalone_preconfigure :" + standalone_preconfigure, module);

		// If the variable is invalid, isServicePack keeps its current value.
		String sp = ip.substitute("$ZFD_INV_SERVICEPACK$" );
		if (InvRMCommon.isValid(sp))
		{
			if(sp.equalsIgnoreCase("Y"))
			{
				isServicePack = true;
			}
			else
			{
				isServicePack = false;
			}
		}
		log.writeToDebugLog("isServicePack :" + isServicePack, module);

		String forceConfig = ip.substitute("$FORCE_CONFIGURE$" );
		if (InvRMCommon.isValid(forceConfig))
		{
			// Boolean parsing gives true only for "true", ignoring case. Every other string gives
			// false.
			forceConfigure	= (new Boolean(forceConfig)).booleanValue();
 		}
		log.writeToDebugLog("forceConfigure :" + forceConfigure, module);

             return true;

	}

	/**
	 * Each error goes to the debug log and is also appended through writeToMessageLog to
	 * invlog.txt in tempDir.
	 */
	private void displayErrors(InstallerProxy ip, InvErrorInfo errorInfo)
	{
	  	log.writeToDebugLog("In displayErrors ", module);
		InvError error;

	    	for (int i=0; i<errorInfo.getNumberOfErrors(); i++)
		{
			error = errorInfo.getErrorAt(i);
			log.writeToDebugLog(error.errorCode +":"+error.errorMessage, module);
			log.writeToMessageLog(tempDir + File.separator + "invlog.txt", error.errorCode, error.errorMessage);
		}
	}

	/**
	 * Does nothing: this action has no uninstall work.
	 */
	public void uninstall(UninstallerProxy up)
	{
	}

	public String getInstallStatusMessage(){
		return "Inventory PostInstall Settings";
		}

	public String getUninstallStatusMessage(){
		return "Inventory PostInstall Settings";
		}

	/**
	 * Called by install on OS type 2 to keep the handler's errors instead of displaying them.
	 */
	public void setInvErrorInfo(InvErrorInfo invErrorInfo)
	{
		this.invErrorInfo = invErrorInfo;
	}

	public InvErrorInfo getInvErrorInfo()
	{
		return this.invErrorInfo;
	}
}
