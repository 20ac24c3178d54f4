/*
 * Performs the post-copy step of the XML Proxy install as an installer custom code action. install
 * first calls readZeroGVariables, which creates the log and fills the port, temp directory and
 * service-pack fields that later steps read. It then chooses a JRE directory and runs postCopy on
 * the handler shared through XMLProxyHandlerInfo. Any returned errors are recorded in a status
 * file. They are then either logged or, on OS type 2, kept for getInvErrorInfo.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class XMLProxyPostCopy extends com.zerog.ia.api.pub.CustomCodeAction 
{

	String module    = "Proxy Service PostCopy";

	String logPath = null;
	String tempDir = null;
	String c1Path  = null;

	MessageLog log ;
	int    zwsPort;
	int     proxyPort;
	boolean isServicePack = false;

	private InvErrorInfo invErrorInfo = null;
	
	public void install(com.zerog.ia.api.pub.InstallerProxy ip)
	{
	   // When an earlier step has already flagged a fatal proxy error, all post-copy work is
	   // skipped.
	   if ( ip.substitute("$PROXY_FATAL_ERROR$").equalsIgnoreCase("Y") )
	   {
		  return;
	   }

	    // This call must come first because it creates the log used below; when it returns false,
	    // nothing else in install runs.
	    if (!readZeroGVariables(ip))
			return;
		   
		log.writeToDebugLog("In postInstall of XMLProxy",module);

		String ProxyRootPath   = XMLProxyHandlerInfo.getProxyRootDirPath();
		Object ProxyDBServer   = null;
		String jreDir  = null;

	    // OS type 2 is Linux
	    if(XMLProxyHandlerInfo.getOSType() == 2)
		   jreDir = InstallConstants.JRE_DIR_LINUX;
		else
		{
		   // On other OS types the JRE sits under the proxy root, in Inv when $ZFD_WSINV$ is Y and
		   // otherwise in Zws. For example, root C:\Proxy with a separator of \ and inventory off
		   // gives C:\Proxy\Zws\Jre.
		   String str = ProxyRootPath + InstallConstants.fileSep;
		
		   String inv = ip.substitute("$ZFD_WSINV$");
	
		   if (inv.equalsIgnoreCase("Y") )
	            jreDir = str + "Inv" + InstallConstants.fileSep + "Jre" ;
		   else
		       jreDir = str + "Zws" + InstallConstants.fileSep + "Jre";
		}
		
		log.writeToDebugLog("proxyRootPath: " + ProxyRootPath,module);
		log.writeToDebugLog("jreDir: " + jreDir,module);

		XMLProxyHandler xmlProxyHandler = XMLProxyHandlerInfo.getXMLProxyHandler();
		InvErrorInfo   errInfo = null;
	   
        // For a service pack the no-argument postCopy is called, so the ports, JRE directory and
        // root path read here are not passed.
        if(isServicePack)
		{
		    errInfo = xmlProxyHandler.postCopy();
		}
		else
		{
		   errInfo = xmlProxyHandler.postCopy(zwsPort, proxyPort, jreDir, ProxyRootPath);
		}
		
		// Any error overwrites the status file in the temp directory with a single not-installed
		// line. A failed write is ignored.
		if(errInfo.getNumberOfErrors() != 0)
		{
		   String proxyServerName = new String( "XML Proxy Server components NOT " + " installed on " + ip.substitute("$SERVER$") );

		   String mytemp = ip.substitute("$TEMPDIR$");
		   String myfile = ip.substitute("$ZFD_STATUS_FILE$");
		   try
		   {
	            File file = new File(mytemp + File.separator + myfile);
		        this.log.writeToDebugLog("Error logged to : " + mytemp + File.separator + myfile, module);
		        PrintWriter out = new PrintWriter(new FileWriter(file), false);
				out.println(proxyServerName);
				out.close();
            }
			catch(IOException e)
			{
					//do nothing
			}
		}
		
		// On OS type 2 the errors are not logged here but stored for callers of getInvErrorInfo.
		if(XMLProxyHandlerInfo.getOSType() != 2)
		{
		  displayErrors(ip, errInfo);
		}
		else
		{
           setInvErrorInfo(errInfo);
		}
    }

	/**
	 * Returns false when the debug log path is invalid, in which case log is never created, or
	 * when the temp directory is invalid, which also sets $INV_FATAL_ERROR$. A port variable that
	 * is invalid or not a number falls back to a default, so "abc" for the ZWS port yields 8089.
	 */
	private boolean readZeroGVariables(com.zerog.ia.api.pub.InstallerProxy ip)
	{
		   logPath = ip.substitute("$DEBUG_LOG$");
		   if (!InvRMCommon.isValid(logPath) )
		   {
		      return false;
		   }

		   log = new MessageLogImpl(logPath);
		   log.writeToDebugLog("In postInstall of XMLProxy",module);
		   log.writeToDebugLog("logPath :"+logPath,module);

		   tempDir = ip.substitute("$TEMPDIR$");
		   if (!InvRMCommon.isValid(tempDir) )
		   {
		      ip.setVariable("$INV_FATAL_ERROR$", "Y");
		      return false;
		   }
		   log.writeToDebugLog("tempDir :"+tempDir,module);
		   
		   Object  objStr  = null;
		   String str = null;

		   str = ip.substitute("$INV_XMLRPC_PORT$");
		   if (!InvRMCommon.isValid(str) )
		   {
		      log.writeToDebugLog("Invalid zws port number",module);
		      str = "8089";
		   }
		   try
		   {
		      zwsPort = new Integer( new String(str) ).intValue();
		   }
		   catch (NumberFormatException ex)
		   {
		      log.writeToDebugLog("Invalid zws port number",module);
		      zwsPort = 8089;
		   }
		   log.writeToDebugLog("zwsPort :"+zwsPort,module);

		   objStr  = null;
		   str = ip.substitute("$INV_PROXYPORT$");
		   if (!InvRMCommon.isValid(str) )
		   {
		      log.writeToDebugLog("Invalid proxy port number",module);
		      str = "8080";
		   }

		   try
		   {
		      proxyPort = (new Integer( new String(str) )).intValue();
		   }
		   catch (NumberFormatException ex)
		   {
		      log.writeToDebugLog("Invalid proxy port number",module);
		      proxyPort = 8080;
		   }
		   log.writeToDebugLog("proxyPort :"+proxyPort,module);

		   // When this variable is missing or invalid, isServicePack keeps its current value.
		   String isSvcPack = ip.substitute("$ZFD_PROXY_SERVICEPACK$");
		   if ( InvRMCommon.isValid(isSvcPack) )
		   {
		         if ( isSvcPack.equalsIgnoreCase("Y")  == true )
		        {
		                        isServicePack = true;
		        }
		        else
		        {
		                        isServicePack = false;
		        }

		   }
	
		   log.writeToDebugLog("isServicePack :"+isServicePack,module);

		return true;
	}

	private void displayErrors(InstallerProxy ip, InvErrorInfo errInfo)
	{
	   log.writeToDebugLog("In displayErrors ",module);

	   // Each error goes both to the debug log and to invlog.txt in the temp directory.
	   for(int i=0; i < errInfo.getNumberOfErrors(); i++)
	   {
		  InvError errObj = errInfo.getErrorAt(i);

		  log.writeToDebugLog(errObj.errorCode + ":" + errObj.errorMessage,module);
		  log.writeToMessageLog(tempDir + File.separator + "invlog.txt",errObj.errorCode, errObj.errorMessage);
	   }
    }

	public String getInstallStatusMessage()
	{
		return "XMLProxy PostInstall Settings";
	}

	public String getUninstallStatusMessage()
	{
		// Return the status message that you want to appear during
		// uninstallation.
		return "XMLProxy PostInstall Settings";
	}

	/**
	 * Uninstall performs no action for this step.
	 */
	public void uninstall(com.zerog.ia.api.pub.UninstallerProxy up)
	{
	}

	public void setInvErrorInfo(InvErrorInfo invErrorInfo) {
		this.invErrorInfo = invErrorInfo;
	}
	
	public InvErrorInfo getInvErrorInfo() {
		return this.invErrorInfo;
	}

}
