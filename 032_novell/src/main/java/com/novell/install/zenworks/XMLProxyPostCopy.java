/*
 * Finishes the proxy setup after the files are copied. It does nothing when the pre-copy action
 * has set $PROXY_FATAL_ERROR$ to Y. Otherwise it reads the log path, temp dir, ports and
 * service-pack flag from installer variables, then calls postCopy on the handler that
 * XMLProxyPreCopy stored in XMLProxyHandlerInfo. A service pack uses the no-argument postCopy; a
 * full install passes ports, JRE dir and root path. Any returned errors are written to the debug
 * log and the message log.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class XMLProxyPostCopy extends CustomCodeAction
{
	String	module		= "Inventory";
	
	String	logPath 	= null;
	String	tempDir 	= null;
	String	c1Path		= null;

	MessageLog log;
	
	/**
	 * Filled from $INV_XMLRPC_PORT$ and $INV_PROXYPORT$, defaulting to 8089 and 8080, and used
	 * only for a full install.
	 */
	int 	zwsPort;
	int 	proxyPort;
	boolean isServicePack = false;

	public XMLProxyPostCopy()
	{
	}

	/**
	 * This action runs in the install phase of the installation process.
	 */
	public void install(InstallerProxy ip)
	{
		// A fatal error from the pre-copy action skips all post-copy work, including log setup.
		if( ip.substitute("$PROXY_FATAL_ERROR$").equalsIgnoreCase("Y") )
			return;
		
		boolean success = readZeroGVariables(ip);
		if (!success) 
		{
			return;
		}	
		
		log.writeToDebugLog("In postInstall of XMLProxy", module);


		String proxyRootPath = XMLProxyHandlerInfo.getProxyRootDirPath();
		log.writeToDebugLog("proxyRootPath: " + proxyRootPath, module);	

		String jreDir;
		// With separator "/" and root "VOL1/ZEN", workstation inventory gives "VOL1/ZEN/Inv/Jre",
		// otherwise "VOL1/ZEN/Zws/Jre".
		if (ip.substitute("$ZFD_WSINV$").equalsIgnoreCase("Y")){
			jreDir = proxyRootPath + InstallConstants.fileSep + "Inv" + InstallConstants.fileSep + "Jre";
		}	
		else{
			jreDir = proxyRootPath + InstallConstants.fileSep + "Zws" + InstallConstants.fileSep + "Jre";
		}	
		log.writeToDebugLog("jreDir: " + jreDir, module);	

		InvErrorInfo errorInfo = null;	
		XMLProxyHandler xmlProxyHandler = XMLProxyHandlerInfo.getXMLProxyHandler();

		if( isServicePack )
		{
			errorInfo = xmlProxyHandler.postCopy();
		}
		else
		{
			errorInfo = xmlProxyHandler.postCopy(zwsPort, proxyPort, jreDir, proxyRootPath);
		}	
		
		displayErrors(ip, errorInfo);
	}
	
	/**
	 * This action runs in the uninstall phase of the installation process.
	 */
	public void uninstall(UninstallerProxy up)
	{
	}
	
	/**
	 * Unlike the pre-copy version, this only logs each error and never changes
	 * $PROXY_FATAL_ERROR$.
	 */
	private void displayErrors(InstallerProxy ip, InvErrorInfo errorInfo) 
	{
		log.writeToDebugLog("In displayErrors ", module);
			
		int num_errors = errorInfo.getNumberOfErrors();
		for (int i = 0; i < num_errors; i++)
		{	
			InvError error = errorInfo.getErrorAt(i);
			log.writeToDebugLog(error.errorCode + ":" + error.errorMessage, module);

			// invlog.txt is appended straight to tempDir, so it lands inside that dir only when
			// $TEMPDIR$ ends with a separator.
			String message = tempDir + "invlog.txt";
			log.writeToMessageLog(message, error.errorCode, error.errorMessage);
		}
	}

	/**
	 * Returns the status message shown during installation.
	 */
	public String getInstallStatusMessage()
	{
		return "XMLProxy PostInstall Settings";
	}
	
	/**
	 * Returns the status message shown during uninstallation.
	 */
	public String getUninstallStatusMessage()
	{
	 	return "XMLProxy PostInstall Settings";
	}
	
	/**
	 * Returns false, with log still null, when $DEBUG_LOG$ is invalid, so install stops before any
	 * logging; a bad temp dir also sets $INV_FATAL_ERROR$.
	 */
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		logPath = ip.substitute("$DEBUG_LOG$");
		if(!InvRMCommon.isValid(logPath))
		{
			return false;
		}
		log = new MessageLogImpl(logPath);
		
		tempDir = ip.substitute("$TEMPDIR$");
		if(!InvRMCommon.isValid(tempDir))
		{
			ip.setVariable("$INV_FATAL_ERROR$", "Y");
			return false;
		}
	
		String zwsPortStr = ip.substitute("$INV_XMLRPC_PORT$");
		if( !InvRMCommon.isValid(zwsPortStr) )
		{
			log.writeToDebugLog("Invalid zws port number", module);
			zwsPortStr = "8089";
		}
		// A non-numeric port value makes this constructor throw NumberFormatException.
		zwsPort = new Integer( zwsPortStr ).intValue();


		String proxyPortStr = ip.substitute("$INV_PROXYPORT$");
		if( !InvRMCommon.isValid(proxyPortStr) )
		{
			log.writeToDebugLog("Invalid zws port number", module);
			proxyPortStr = "8080";
		}
		proxyPort = new Integer( proxyPortStr ).intValue();

		
		String PRODUCT_CD_OR_SERVICEPACK = ip.substitute("$ZFD_PROXY_SERVICEPACK$");
		// An invalid value leaves isServicePack unchanged, false on a new instance.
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
