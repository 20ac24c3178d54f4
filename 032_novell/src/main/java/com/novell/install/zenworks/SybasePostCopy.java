package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class SybasePostCopy extends CustomCodeAction
{
	String  module = "Sybase";
	
	MessageLog log;
    
    String  logPath		= null;
    String  tempDir		= null;
    String  invDBFilesPath	= null;
	String  nalDBFilesPath	= null;
    
    boolean isServicePack	= false;
    
	/**
	 * A fatal error sets $SYB_FATAL_ERROR$ to Y, and later non-fatal errors in the list do not
	 * clear it. With no errors the variable is left as it was.
	 */
	private void displayErrors(InstallerProxy ip, InvErrorInfo errInfo, MessageLog log) 
	{
		log.writeToDebugLog("In displayErrors", module);
		boolean fatalSet = false;
		for (int i = 0; i < errInfo.getNumberOfErrors(); i++)
		{	
			InvError invError = errInfo.getErrorAt(i);
			log.writeToDebugLog((invError.errorCode + ":" + 
									invError.errorMessage), module);
			// tempDir is used as a plain prefix, so it must already end with a path separator.
			log.writeToMessageLog((tempDir + "invlog.txt"), 
									invError.errorCode, invError.errorMessage);
			if (DBHandlerInfo.isFatal(invError.errorCode))
			{
				ip.setVariable("$SYB_FATAL_ERROR$", "Y");
				fatalSet = true;
			}
			else if (!fatalSet)
				ip.setVariable("$SYB_FATAL_ERROR$", "N");
		}
	}
		
    /** returns String corresponding to status message to be displayed
      *	in the progress dialog in the Install Wizard when running the
      * <CODE>install()</CODE> code for this object
      * @see install(com.zerog.ia.api.pub.InstallerProxy)
      */
	public String getInstallStatusMessage() 
	{
		return "Sybase PostInstall Settings";
    }
    
    /** returns String corresponding to status message to be displayed
      *	in the progress dialog in the Uninstall Wizard when running the
      * <CODE>uninstall()</CODE> code for this object
      * @see uninstall(com.zerog.ia.api.pub.UninstallerProxy)
      */
	public String getUninstallStatusMessage() 
	{
		return "Sybase PostInstall Settings";
    }
    
    /** 
      * Method to perform the postInstall activities in the custom code action
      * @param ip					: Zero G installer proxy
      */
    public void install(InstallerProxy ip)
	{
		// An earlier Sybase step may already have flagged a fatal error; in that case nothing is
		// done. substitute must return non-null here, because equalsIgnoreCase is called on the
		// result.
		String fatalError = ip.substitute("$SYB_FATAL_ERROR$");
		if (fatalError.equalsIgnoreCase("Y"))
			return;
		
		// On false there is either no log or no temp directory, and displayErrors needs both.
		if (!readZeroGVariables(ip))
			return;
			
		InvErrorInfo errInfo = DBHandlerInfo.getDBHandler().postCopy(invDBFilesPath, nalDBFilesPath, DBHandlerInfo.getDBRootPath());
        displayErrors(ip, errInfo, log);
    }
    
    /** 
      * Method to do any uninstall actions in the custom code action
      * @param up					: Zero G uninstaller proxy
      */
    public void uninstall(UninstallerProxy up)
    {
    }
	
	private boolean readZeroGVariables(InstallerProxy ip)
	{
		logPath = ip.substitute("$DEBUG_LOG$");	
		// Returns before log is created, so no debug output is written for this run.
		if (!InvRMCommon.isValid(logPath))
			return false;

	    log = new MessageLogImpl(logPath);
		log.writeToDebugLog("In postInstall of Sybase", module);
	
		tempDir = ip.substitute("$TEMPDIR$");	      
        if (!InvRMCommon.isValid(tempDir))
		{
			// A missing temp dir is marked fatal; install() returns early whenever this flag is Y.
			ip.setVariable("$SYB_FATAL_ERROR$", "Y");      
			return false;
		}
	    
        // Any value other than Y selects the old database file path.
        if (ip.substitute("$COPY_DB$").equalsIgnoreCase("Y"))
		    invDBFilesPath = DBHandlerInfo.getNewDBFilesPath();
        else
		    invDBFilesPath = DBHandlerInfo.getOldDBFilesPath();
        
        if (ip.substitute("$COPY_NAL_DB$").equalsIgnoreCase("Y"))
            nalDBFilesPath = DBHandlerInfo.getNewNalDBFilesPath();
		else {
            nalDBFilesPath = DBHandlerInfo.getOldNalDBFilesPath();
			log.writeToDebugLog("SybasePostCopy nalDBFilesPath: " + nalDBFilesPath, module);
		}	 

        // If the variable is not valid, isServicePack keeps its previous value, which is false on
        // a fresh object.
        String tmpVar = ip.substitute("$ZFD_DB_SERVICEPACK$");
		if (InvRMCommon.isValid(tmpVar))
		{
			if (tmpVar.equalsIgnoreCase("Y"))
				isServicePack = true;
			else
				isServicePack = false;
		}
		return true;		
	}
}
