package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * This Class is a custom code action class which does the postCopy part on Sybase. 
 * It looks at the values of the installer variables and takes 
 * necessary action.
 */
public class SybasePostCopy extends CustomCodeAction {
	
	/**
	 * Tag passed with every debug-log line from this action, so its messages can be picked out of
	 * the shared log.
	 */
	String module = "Sybase PostCopy";

	//log file variables
	MessageLog log;
	String logPath = null;
	
	String tempDir = null;
	String invDBFilesPath = null;
	String nalDBFilesPath = null;

	boolean isServicePack = false; 
	boolean bInstallInvDBSelected = false;
	boolean bInstallNalDBSelected = false;
	private InvErrorInfo invErrorInfo   = null;
	boolean forceConfigure = false;

	/**
	 * This method gets called after the files are copied into the destination.  
	 * It runs the database post-copy step for the database selected 
	 * by the user.  
	 * @param installerProxy
	 */
	public void install(InstallerProxy installerProxy)
	{
		InvErrorInfo errorInfo = null;
		// When an earlier action has already set $SYB_FATAL_ERROR$ to Y, this step does nothing
		// and leaves that flag as it is.
		if (installerProxy.substitute("$SYB_FATAL_ERROR$").
				equalsIgnoreCase("Y"))
		{//A fatal error was flagged earlier
			return ;
		}
		// readZeroGVariables creates the log, so it has to run before the first log write.
		boolean bSuccess = readZeroGVariables(installerProxy);
		if(!bSuccess)
		{
			return;
		}		
		log.writeToDebugLog("In postInstall of Sybase", module);
		
		DBHandler db = DBHandlerInfo.getDBHandler();
		
		// The inventory database wins. When both databases are selected, only the inventory root
		// path is passed, but both file paths always go to postCopy.
		if (bInstallInvDBSelected)
		{
			errorInfo = db.postCopy(invDBFilesPath, nalDBFilesPath, 
				DBHandlerInfo.getInvDBRootPath(), forceConfigure);							
		} 
		else if (bInstallNalDBSelected)
		{
			errorInfo = db.postCopy(invDBFilesPath, nalDBFilesPath, 
				DBHandlerInfo.getNalDBRootPath(), forceConfigure);						
		}
		if (errorInfo == null)
		{
			return;
		}
		
		// Any error overwrites the status file in the temp dir with one line naming the server. An
		// IOException while writing is ignored, so a failed write is not reported.
		if (errorInfo.getNumberOfErrors() != 0)
		{
			String server = installerProxy.substitute("$SERVER$");
			String fatalErrString = new String("InvDB components NOT " + 
					" installed on " + server);
			String tempdir = installerProxy.substitute("$TEMPDIR$");
			String status_file = installerProxy.substitute("$ZFD_STATUS_FILE$");
			
			try {
				File logFile = new File(tempdir + File.separator + status_file);
				log.writeToDebugLog("Error logged to : " + tempdir + 
						File.separator + status_file, module);
				
				// FileWriter truncates an existing file. The false disables autoflush, and close()
				// flushes the line.
				PrintWriter pw = new PrintWriter(new FileWriter(logFile), false);
				pw.println(fatalErrString);
				pw.close();
			}catch (IOException ex) {
			}
		}
		
		// For OS type 2 the errors are neither logged nor flagged here. They are only kept for the
		// caller to read through getInvErrorInfo.
		if (DBHandlerInfo.getOSType() != 2)
		{
			//Log the errors and set the fatal error variable.
			displayErrors(installerProxy, errorInfo, log);
		}
		else
		{//Just set the error info into the member variable.		
			setInvErrorInfo(errorInfo);
		}		
	}

	/**
	 * This method reads the installer variables used by this action
	 */
    private boolean readZeroGVariables(InstallerProxy installerProxy)	{
		//Reading the logfile name
		logPath = installerProxy.substitute("$DEBUG_LOG$");
		// Without a usable debug log path the action stops and sets no fatal flag.
		if(!InvRMCommon.isValid(logPath))
			return false;
		log = new MessageLogImpl(logPath);		
		log.writeToDebugLog("In postInstall of Sybase", module);
		log.writeToDebugLog("logPath :"+logPath, module);
		
		//check if any of Inventory services needs to install DB and set the flags appropriately
		if (installerProxy.substitute("$INSTALL_INV_DB$").equalsIgnoreCase("Y"))
		{
			bInstallInvDBSelected = true;
		}
		
		log.writeToDebugLog("InstallInvDBSelected :"+bInstallInvDBSelected, module);
		
		if (installerProxy.substitute("$INSTALL_NAL_DB$").equalsIgnoreCase("Y"))
		{
			bInstallNalDBSelected = true;
		}
		
		log.writeToDebugLog("InstallNalDBSelected :"+bInstallNalDBSelected, module);
		tempDir = installerProxy.substitute("$TEMPDIR$");
		
		// A missing temp dir counts as fatal, unlike a missing log path, because the error log
		// file lives under it.
		if (!InvRMCommon.isValid(tempDir))
		{
			installerProxy.setVariable("$SYB_FATAL_ERROR$", "Y");
			return false;
		}
		log.writeToDebugLog("tempDir :"+tempDir, module);
		if (bInstallInvDBSelected)
		{
			// $COPY_DB$ = Y selects the new database files, and any other value selects the old
			// ones.
			if(installerProxy.substitute("$COPY_DB$").equalsIgnoreCase("Y"))
			{
				invDBFilesPath = DBHandlerInfo.getNewDBFilesPath();
			}
			else
			{
				invDBFilesPath = DBHandlerInfo.getOldDBFilesPath();
			}
			log.writeToDebugLog("invDBFilesPath :"+invDBFilesPath, module);
		}
		
		if (bInstallNalDBSelected)
		{
			if(installerProxy.substitute("$COPY_NAL_DB$").equalsIgnoreCase("Y"))
			{
				nalDBFilesPath = DBHandlerInfo.getNewNalDBFilesPath();
			}
			else
			{
				nalDBFilesPath = DBHandlerInfo.getOldNalDBFilesPath();
			}
			log.writeToDebugLog("nalDBFilesPath :"+nalDBFilesPath, module);
		}
		
		String isServicePackStr =
				installerProxy.substitute("$ZFD_DB_SERVICEPACK$");
		
		// A missing $ZFD_DB_SERVICEPACK$ leaves isServicePack at its current value, false on a new
		// instance.
		if (InvRMCommon.isValid(isServicePackStr))
		{
			if(isServicePackStr.equalsIgnoreCase("Y"))
				isServicePack = true;
			else
				isServicePack = false;
		}
		
		log.writeToDebugLog("isServicePack :"+isServicePack, module);		
		String forceConfigureStr =
			installerProxy.substitute("$FORCE_CONFIGURE$");		
		if (InvRMCommon.isValid(forceConfigureStr))
		{
			// This is true only for "true" in any case. The installer-style "Y" gives false.
			forceConfigure = (new Boolean(forceConfigureStr)).booleanValue();
		}		
		log.writeToDebugLog("forceConfigure :"+forceConfigure, module);
		
		return true;
    }
		
		
	/**
	 * This method logs the various errors in invlog.txt and sets
	 * the $SYB_FATAL_ERROR$ variable.
	 * 
	 * @param installerProxy
	 * @param errorInfo
	 * @param log
	 */
	private void  displayErrors(InstallerProxy installerProxy, 
		InvErrorInfo errorInfo, MessageLog log)
	{
		log.writeToDebugLog("In displayErrors", module);
		boolean fatalSet = false;
		//log errors in invlog.txt
		for (int i = 0; i < errorInfo.getNumberOfErrors(); i++)
		{
			InvError err = errorInfo.getErrorAt(i);
			log.writeToDebugLog(err.errorCode + ":" + err.errorMessage, module);
			log.writeToMessageLog(tempDir + File.separator + "invlog.txt",
				err.errorCode, err.errorMessage);
			// A fatal error sets the flag to "Y", and later non-fatal errors do not clear it.
			// With no errors the flag is not touched.
			if (DBHandlerInfo.isFatal(err.errorCode))				
			{
				installerProxy.setVariable("$SYB_FATAL_ERROR$", "Y");
				fatalSet = true;
			} else if (!fatalSet)
			{
				installerProxy.setVariable("$SYB_FATAL_ERROR$", "N");
			}
		}
	}


	public String getInstallStatusMessage()
	{
		return "Sybase PostInstall Settings";
	}

	public void uninstall(UninstallerProxy uninstallerProxy) {
	}
	
	public String getUninstallStatusMessage() {
		return "Sybase PostInstall Settings";
	}
	
	/**
	 * @param errorInfo - The invErrorInfo to set
	 */
	public void setInvErrorInfo(InvErrorInfo errorInfo) {
		// This stays null unless install() ran with OS type 2.
		invErrorInfo = errorInfo;
	}
	
	/**
	 * @return - The invErrorInfo.
	 */
	public InvErrorInfo getInvErrorInfo() {
		return invErrorInfo;
	}
}
