/*
 * Runs the remote management post-copy step of the install as an installer custom action, after
 * RmPreCopy has filled RMHandlerInfo with the server handler, OS type, root path and machine name.
 * readZeroGVariables loads the debug log, cluster flags, temp dir, SSL certificate path,
 * service-pack and force flags into fields. Cluster nodes then stop. Other hosts run the handler's
 * postCopy, and OS type 1 also re-registers a service through updtsvce.exe. Any errors are written
 * to a status file, then either logged to invlog.txt or stored for getInvErrorInfo when the OS
 * type is 2.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class RmPostCopy extends CustomCodeAction
{
	String module = "Remote Management PostCopy";
	String logPath = null;
	String tempDir = null;
	String machineName = null;
	MessageLog log;
	String certificatePath = null;
	/**
	 * readZeroGVariables overwrites this default with the $INV_CONFIGURE_SSL$ value, but only when
	 * the host is not a cluster node.
	 */
	String isSSLConfigured = "NO";
	boolean isServicePack = false;
	boolean bClusterNode = false;
	boolean bClusterServer = false;
	boolean forceConfigure = false;
	/**
	 * Set only through setInvErrorInfo. install declares a local variable with the same name, and
	 * that local is what postCopy's result is assigned to.
	 */
	private InvErrorInfo invErrorInfo = null;
	// 0 = NetWare, 1 = NT, 2 = Linux
	int osType;
	/**
	 * Exit code of updtsvce.exe from waitFor; it is only logged.
	 */
	int res;
	
	public void install(com.zerog.ia.api.pub.InstallerProxy proxy)
	{
		// RmPreCopy sets this variable to Y when its variable reads fail or when an error it logs
		// is fatal, so the whole post-copy step is skipped.
		if ((proxy.substitute("$RM_FATAL_ERROR$")).equalsIgnoreCase("Y"))
			return;
			
		// Returns false when the debug log path, either cluster flag, the temp dir or a required
		// certificate path is invalid. Nothing else is done in that case.
		if (!readZeroGVariables(proxy))
			return;

			
		// Cluster nodes get no post-copy work and no error reporting.
		if (!bClusterNode)
		{
			String rmRootDirPath = RMHandlerInfo.getRMRootDirPath();
			final String jreDir;
			
			if (RMHandlerInfo.getOSType() == 2)
				jreDir = InstallConstants.JRE_DIR_LINUX;
			else
				jreDir = InstallConstants.JRE_DIR;

			log.writeToDebugLog("jreDir: "+jreDir, module);
			
			if (certificatePath != null)
				log.writeToDebugLog("certificatePath: "+certificatePath, module);
						
			RMServerHandler rmServerHandler = RMHandlerInfo.getRMServerHandler();
			InvErrorInfo invErrorInfo = null;
							
			// A service pack calls the no-argument postCopy. A full install passes the JRE dir,
			// the certificate path (an empty string when SSL is off), the RM root dir and the
			// force flag.
			if (isServicePack)
				invErrorInfo = rmServerHandler.postCopy();
			else
				invErrorInfo = rmServerHandler.postCopy(jreDir, certificatePath, rmRootDirPath,forceConfigure);
				
			osType = RMHandlerInfo.getOSType();
			
			if (osType == 1)
			{
	            regUtils = new RegistryService();
				String description	  = " \"Prometheus Wake on LAN Service\"";
				String wolArgs = new String(description);
				String machineName = this.machineName;

				// Reads the RMPath value under the Zenworks key of the target machine's registry.
				// The service executable path is built from it.
				String rmPath = regUtils.GetRemoteRegistryKey(this.machineName, "Software\\Novell\\Zenworks", "RMPath");

				try
				{
					// The array form of exec passes each element as one argument, so the quoted
					// description stays a single argument. waitFor blocks until updtsvce.exe
					// exits. Exceptions are swallowed so error reporting below still runs.
					Process p = Runtime.getRuntime().exec(new String[] {"updtsvce.exe", this.machineName, rmPath + "\\server\\bin\\WOLService.exe", wolArgs.trim()});
					res= p.waitFor();
					log.writeToDebugLog("RmPostCopy Launched updtsvce.exe retcode: "+res, module);
				}
				catch (Exception e)
				{
				}
			}
			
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

					// FileWriter without an append flag truncates the file, so the status file
					// ends up holding only this one line.
					PrintWriter out = new PrintWriter(new FileWriter(file), false);
					out.println(errorCode);
					out.close();
				} 
				catch (IOException e) {
				}
			}
			// Platforms other than type 2 log each error to invlog.txt. Type 2 only keeps the
			// errors on the field for callers.
			if(RMHandlerInfo.getOSType() != 2)
				displayErrors(proxy, invErrorInfo);
			else
				setInvErrorInfo(invErrorInfo);			
		}
	}

	public void uninstall(com.zerog.ia.api.pub.UninstallerProxy d)
	{
	}

	private RegistryService regUtils;
	/**
	 * Each invalid required value returns false after a debug log entry. The exception is an
	 * invalid debug log path, which returns before any log exists.
	 */
	private boolean readZeroGVariables(InstallerProxy proxy)
	{
		// Get the Debug property and start writing the details to DebugLog
		logPath = proxy.substitute("$DEBUG_LOG$");
		if(InvRMCommon.isValid(logPath))
			log = new MessageLogImpl(logPath);
		else
			return false;

		log.writeToDebugLog("In postInstall of Remote Management",module);
		log.writeToDebugLog("logPath :"+logPath,module);

		// The virtual-server flag and the cluster-host flag are both required, even though only
		// the host flag changes install's path.
		String isClusterServer = proxy.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
		if(!InvRMCommon.isValid(isClusterServer))
		{
			log.writeToDebugLog("Invalid entry for detecting cluster",module);
			return false;
		}
		if(isClusterServer.equalsIgnoreCase("Y"))
			bClusterServer=true;
		else
			bClusterServer =false;

		isClusterServer = proxy.substitute("$ZFD_CLUSTER_HOST$");
		if(!InvRMCommon.isValid(isClusterServer))
		{
			log.writeToDebugLog("Invalid entry for detecting cluster node",module);
			return false;
		}
		if(isClusterServer.equalsIgnoreCase("Y"))
			bClusterNode=true;
		else
			bClusterNode =false;

		log.writeToDebugLog("Server is virtual server: " + bClusterServer ,module);
		log.writeToDebugLog("Server is cluster node: " + bClusterNode, module);	

		// If it is not cluster node then continue with the following.
		if(!bClusterNode)
		{
			tempDir = proxy.substitute("$TEMPDIR$");
			if(!InvRMCommon.isValid(tempDir))
			{
				log.writeToDebugLog("Invalid $TEMPDIR$",module);
				return false;
			}
			log.writeToDebugLog("tempDir :"+tempDir,module);
			
			machineName = RMHandlerInfo.getMachineName();
			log.writeToDebugLog("machineName : "+machineName,module);
		
			// Get the certificate path when SSL is configured
			isSSLConfigured = proxy.substitute("$INV_CONFIGURE_SSL$");
			// Only an exact YES, ignoring case, makes a certificate path required. Any other value
			// sets it to an empty string, so install's null check still logs it.
			if (isSSLConfigured.equalsIgnoreCase("YES")) {
				log.writeToDebugLog("ssl configured",module);
				certificatePath = proxy.substitute("$INV_CERTIFICATION_PATH$");

				if (!InvRMCommon.isValid(certificatePath)){
					log.writeToDebugLog("Invalid value for certificate path", module);
					return false;
				}
			}
			else 
				certificatePath = "";
				
			String isRMSPack = proxy.substitute("$ZFD_RM_SERVICEPACK$");
			// When the variable is invalid, isServicePack keeps its current value, which is false
			// on a fresh instance.
			if (InvRMCommon.isValid(isRMSPack))
			{
				if (isRMSPack.equalsIgnoreCase("Y"))
					isServicePack = true;
				else
					isServicePack = false;
			}
			log.writeToDebugLog("isServicePack :"+isServicePack,module);		
						

			String forcecfg = proxy.substitute("$FORCE_CONFIGURE$");
			if (InvRMCommon.isValid(forcecfg))
			{
				// Boolean parsing is true only for "true", ignoring case. For example "Y" or "1"
				// gives false.
				forceConfigure = new Boolean(forcecfg).booleanValue();
			}
			log.writeToDebugLog("forceConfigure :"+forceConfigure,module);		

			return true;
		}
	
		else
			return true;
	}
		
	private void displayErrors(InstallerProxy proxy, InvErrorInfo invErrorInfo)
	{
		log.writeToDebugLog("In displayErrors ",module);
		for (int index=0; index < invErrorInfo.getNumberOfErrors(); index++)
		{
			InvError error = invErrorInfo.getErrorAt(index);
			log.writeToDebugLog(error.errorCode+":"+error.errorMessage,module);
			// Appends to invlog.txt in the temp dir read by readZeroGVariables.
			log.writeToMessageLog(tempDir+File.separator+"invlog.txt",error.errorCode,error.errorMessage);
		}		
	}

	public String getInstallStatusMessage()
	{
		return "Remote Management PostInstall Settings";
	}

	public String getUninstallStatusMessage()
	{
		return "Remote Management PostInstall Settings";
	}

	public void setInvErrorInfo(InvErrorInfo info){
		invErrorInfo = info;
	}
	
	public InvErrorInfo getInvErrorInfo(){
		return invErrorInfo;
	}

}
