/*
 * An installer custom action that, on install, deletes invlog.txt from the installer's temp
 * directory and then writes two debug lines to the debug log. Both paths come from installer
 * variables that are read and checked first; if either is rejected, nothing is deleted or logged.
 * Uninstall does nothing.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;

public class DeleteLogFiles extends CustomCodeAction 
{

	//-- Instances of MessageLog (for log messages and status messages)
	String module = "Delete LogFiles";
	MessageLog log;

	String logPath = null;
	String tempDir = null;

   /**
    * Deletes the inventory log file from the temp directory.
    */
    public void install(InstallerProxy ip) 
    {
        // Returns before any file work when either variable is rejected, so the log is never
        // created on that path.
        if (!(readZeroGVariables(ip))) {
            return;
        }
		
		int counter = 0;

		String logFileLocation = tempDir+File.separator+"invlog.txt";
		File logFile = new File(logFileLocation);
		if (logFile.exists()) {
			logFile.delete();
		}
		
		log = new MessageLogImpl(logPath);

		log.writeToDebugLog("After deleting log files", module);
		log.writeToDebugLog("logPath :"+logPath, module);
    }

	private boolean readZeroGVariables(InstallerProxy ip) 
	 {
		// The debug log path is checked before the temp directory is read, so a rejected log path
		// leaves tempDir unset.
		logPath=ip.substitute("$DEBUG_LOG$");

		if (!(InvRMCommon.isValid(logPath))) {
				return false;
		}

		tempDir = ip.substitute("$TEMPDIR$");
		if (!(InvRMCommon.isValid(tempDir))) {
				return false;
		}

        return true;
	}

    public void uninstall(UninstallerProxy up) 
    {
    }

	public String getInstallStatusMessage() 
    {
        return "UnMapping Drive";
    }

	public String getUninstallStatusMessage() 
	{
        return "UnMapping Drive";
    }
}
