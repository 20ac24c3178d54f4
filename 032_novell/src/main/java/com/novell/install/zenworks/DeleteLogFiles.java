package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;

/**
 * Installer action that deletes invlog.txt from the temporary directory, then opens the debug log.
 * Uninstall does nothing.
 */
public class DeleteLogFiles extends CustomCodeAction  
{
     String module = "Inventory";

     MessageLog	log;
     String logPath = null;
     //Location where temporary files are stored.
     String tempDir = null;

     /**
      * Returns an install status message to indicate which action is associated
      * with this CustomCodeAction.
      *
      * @see com.zerog.ia.api.pub.CustomCodeAction
      */
     public String getInstallStatusMessage()
     {
         return "UnMapping Drive";
     }
     /**
      * Returns an uninstall status message to let the user know what the 
      * action is associated with this CustomCodeAction.
      *
      * @see com.zerog.ia.api.pub.CustomCodeAction
      */
     public String getUninstallStatusMessage()
     {
         return "UnMapping Drive";
     }

     /**
      * Deletes the inventory log file from the temporary directory.
      *
      * @param ip <i>Do not instantiate, get from parent</i>
      * @see com.zerog.ia.api.pub.CustomCodeAction
      * @see com.zerog.ia.api.pub.InstallerProxy
      */
     public void install( InstallerProxy ip )
     {
         int logCount = 0;
         /* Read ZeroG variables. */
         if (!readZeroGVariables(ip)) {
             return;
         }

         // The name is appended without a separator, so $TEMPDIR$ must already end with one.
         File invLogFile = new File(tempDir + "invlog.txt");
         if (invLogFile.exists()) {	
             invLogFile.delete();
         }
         log = new MessageLogImpl(logPath);
         log.writeToDebugLog(
                 "After deleting log files",
                 module) ;    
         log.writeToDebugLog(
                 "logPath :"+ logPath,
                 module);
     }
     /*-------------------------------------------------------------------------------*/

     private boolean readZeroGVariables(InstallerProxy ip) {
         // Resolve the installer variables.
         logPath = ip.substitute("$DEBUG_LOG$");
         // $TEMPDIR$ is read only after $DEBUG_LOG$ passes the check.
         if( !InvRMCommon.isValid(logPath) )
         {
             return false;
         }
         tempDir = ip.substitute("$TEMPDIR$");
         if( !InvRMCommon.isValid(tempDir) )
         {
             return false;
         }
         return true;
     }
     /**
      * Nothing to do on uninstall.
      *
      * @param up <i>Do not instantiate, get from parent</i>
      * @see com.zerog.ia.api.pub.CustomCodeAction
      */
     public void uninstall( UninstallerProxy up )
     {
     }
}
