/*
 * Runs as an InstallAnywhere custom action that configures an inventory standalone server from
 * installer variables. install first calls readZeroGVariables, which fills the fields below,
 * creates the log and sets $STANDALONE_CONFIG_FATAL_ERROR$ to Y on the first invalid variable. It
 * then builds a StandaloneServerHandler, which parses the cluster list when clustering is on, and
 * calls configure with the chosen container. If errors come back, a status line goes to a file in
 * the temp directory. Errors are then logged through displayErrors on NT and NetWare, and kept for
 * getInvErrorInfo on Linux.
 */
package com.novell.install.zenworks;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

/**
* This Java Class can be used as a custom Code within ZeroGs InstallAnywhere.
*
* This class implements the install method which gets called during install process
*
*/
public class StandAloneConfigure extends CustomCodeAction
{
   /**
    * Module tag passed with every log write in this class.
    */
   String module = "Standalone Configuration";
   /**
    * Null until readZeroGVariables sets it, so install must not log before that call succeeds.
    */
   MessageLog log;
   String logPath = null;
   String tempDir = null;
   String treeName = null;
   String serverName = null;
   String serverDN = null;
   String ipAddress = null;
   String machineName = null;
   /**
    * Platform code: 0 NetWare, 1 NT, 2 Linux; stays 2 when no platform variable is Y.
    */
   int osType = 2;
   String invInstallPath = null;
   boolean fatal_error_reported = false;
   String standaloneContainer = null;

   boolean cluster = false;
   /**
    * Raw comma-separated node list; the handler splits it into an array.
    */
   String clusterNodes = null;
   /**
    * Set only on the Linux path; null otherwise.
    */
   private InvErrorInfo invErrorInfo = null;

   boolean forceConfigure = false;

   /**
   * This method gets called when install process starts
   *
   * param installerProxy Installers Proxy
   */
   public void install(InstallerProxy installerProxy)
   {
      // The flag starts at N and is switched to Y only by readZeroGVariables.
      installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","N");
      if (!readZeroGVariables(installerProxy))
      {
         // The log may not exist yet, so nothing is logged on this early return.
         return;
      }

      log.writeToDebugLog("STANDALONE_CONFIG_FATAL_ERROR is N", module);

      StandaloneServerHandler stServerHandler;
      // Stays 0 and is passed unchanged to the handler.
      int productVersion = 0;
      if (cluster)
      {
          stServerHandler = StandaloneServerHandler.getInstance(treeName, serverDN, ipAddress,
            machineName, cluster, clusterNodes, tempDir, osType, productVersion,logPath);
      }
      else
      {
          stServerHandler = StandaloneServerHandler.getInstance(treeName, serverDN, ipAddress,
            machineName, tempDir, osType, productVersion,logPath);
      }

      // configure sets up the policies, starts the service only if that step reported no errors,
      // and closes the handler's log.
      InvErrorInfo errInfo = stServerHandler.configure(standaloneContainer);


      //Check if there were any fatal errors in Inventory Standalone Configuration
      if (errInfo.getNumberOfErrors()!=0)
      {
         String server = installerProxy.substitute("$SERVER$");
         String msg = new String ("Inv Standalone Server components NOT  installed on " + server );

         String tmpDir = installerProxy.substitute("$TEMPDIR$");
         String strFileName = installerProxy.substitute("$ZFD_STATUS_FILE$");
         try
         {
            // For example, TEMPDIR /tmp and ZFD_STATUS_FILE status.txt give /tmp/status.txt;
            // FileWriter replaces any existing content.
            File path = new File (tmpDir + File.separator + strFileName);
            log.writeToDebugLog("Error logged to : " + tmpDir + File.separator + strFileName, module);
            // With autoflush off, the line reaches the file when close is called.
            PrintWriter writer = new PrintWriter(new FileWriter(path), false);
            writer.println(msg);
            writer.close();
         }
         catch ( IOException ex )
         {
         }
      }

      //Display Errors that occurred during the install/configure; on Linux (osType 2) they are only stored
      if ( osType != 2 )
      {
          // Each error is written to the debug log and to invlog.txt in tempDir.
          displayErrors(installerProxy,errInfo);
      }
      else
      {
          // On Linux nothing is written here; callers fetch the errors through getInvErrorInfo.
          setInvErrorInfo(errInfo);
      }
   }


   /**
   * This method gets called during the uninstall process
   *
   * param uninstallerProxy Uninstallers Proxy
   */
   public void uninstall(UninstallerProxy uninstallerProxy)
   {
   }

   /**
   * This method reads all the required ZeroG Variables
   *
   * param installerProxy Installers Proxy
   */
   private boolean readZeroGVariables(InstallerProxy installerProxy)
   {
      //Initialize logfile. This has to succeed.
      logPath = installerProxy.substitute("$DEBUG_LOG$");

      if (!InvRMCommon.isValid(logPath))
      {
         // No log exists yet at this point, so only the fatal flag records the failure.
         installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","Y");
         return false;
      }

      // Every later log write in this class depends on this instance.
      log  = new MessageLogImpl(logPath);
      log.writeToDebugLog("In Standalone Configuration",module);
      log.writeToDebugLog("logPath :" + logPath, module);

      //Get Temp Directory for Client
      tempDir = installerProxy.substitute("$TEMPDIR$");

      if (!InvRMCommon.isValid(tempDir))
      {
         installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","Y");
         return false;
      }

      log.writeToDebugLog("tempDir :" + tempDir, module);


      //Get the tree name
      treeName = installerProxy.substitute("$TREE_NAME$");

      if (!InvRMCommon.isValid(treeName))
      {
         log.writeToDebugLog("Invalid Tree Name",module);
         installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","Y");
         return false;
      }

      log.writeToDebugLog("treeName :" + treeName, module);

      String str = null;

      // The value must be present; any value other than Y, in any case, means not clustered.
      str = installerProxy.substitute("$ZFD_CLUSTER_VIRTUAL_SERVER$");
      if (!InvRMCommon.isValid(str))
      {
         log.writeToDebugLog("Invalid entry for detecting cluster", module);
         installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","Y");
         return false;
      }
      else
      {
          if (str.equalsIgnoreCase("Y"))
          {
              cluster = true;
          }
          else
          {
              cluster = false;
          }
      }

      log.writeToDebugLog("Cluster detected: " + cluster, module);

      if(cluster)
      {
          // Read only when clustered; a clustered install without this list stops here.
          clusterNodes = installerProxy.substitute("$ZFD_CLUSTER_LIST$");
          if (!InvRMCommon.isValid(clusterNodes))
          {
            log.writeToDebugLog("Invalid LIST OF CLUSTER NODES",module);
            installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","Y");
               return false;
          }

          log.writeToDebugLog("clusterNodes :" + clusterNodes, module);

      }

      //Get the DN of the server
      serverDN = installerProxy.substitute("$Server_DN$");

      if (!InvRMCommon.isValid(serverDN))
      {
         log.writeToDebugLog("Invalid server DN",module);
         installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","Y");
         return false;
      }

      log.writeToDebugLog("serverDN :" + serverDN, module);

      //The server name is the first part of the DN
      StringTokenizer st = new StringTokenizer(serverDN,".");
      // For example, "SRV1.Org.Tree" gives "SRV1". A DN made only of dots would make nextToken
      // throw NoSuchElementException.
      serverName = st.nextToken();

      log.writeToDebugLog("serverName :" + serverName, module);

      //Get the IP address of this machine
      ipAddress = installerProxy.substitute("$IP_ADDRESS$");
      if (!InvRMCommon.isValid(ipAddress))
      {
         log.writeToDebugLog("Invalid ipAddress",module);
         installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","Y");
         return false;
      }

      log.writeToDebugLog("ipAddress :" + ipAddress, module);

      //Get the machine name.
      machineName = installerProxy.substitute("$MACHINE_NAME$");
      if (!InvRMCommon.isValid(machineName))
      {
         log.writeToDebugLog("Invalid machine Name",module);
         installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","Y");
         return false;
      }

      log.writeToDebugLog("machineName :" + machineName, module);

      //To determine whether server is NT, NW or Linux
      str = installerProxy.substitute("$ZFD_PLAT_NT$");
      // The three checks run in order NT, NetWare, Linux, so a later Y overrides an earlier one;
      // for example, NT=Y and LINUX=Y leave osType 2.
      if ( InvRMCommon.isValid(str) && str.equalsIgnoreCase("Y") )
      {
         log.writeToDebugLog("OS is NT",module);
         osType = 1;
      }

      str = installerProxy.substitute("$ZFD_PLAT_NW$");
      if ( InvRMCommon.isValid(str) && str.equalsIgnoreCase("Y"))
      {
         log.writeToDebugLog("OS is Netware",module);
         osType = 0;
      }

      str = installerProxy.substitute("$ZFD_PLAT_LINUX$");
      if ( InvRMCommon.isValid(str) && str.equalsIgnoreCase("Y") )
      {
         log.writeToDebugLog("OS is Linux",module);
         osType = 2;
      }

       standaloneContainer = installerProxy.substitute("$INV_DBLOCATIONPOLICY_CONTAINER$");

      // The value is logged before validation so a rejected container still appears in the log.
      if (standaloneContainer != null)
       {
           log.writeToDebugLog("standaloneContainer: " +standaloneContainer,module);
       }
      if (!InvRMCommon.isValid(standaloneContainer))
      {
         log.writeToDebugLog("Invalid container chosen for standAlone configuration",module);
         // Cleared so no rejected value is left in the field.
         standaloneContainer = null;
         installerProxy.setVariable("$STANDALONE_CONFIG_FATAL_ERROR$","Y");
         return false;
      }

      str = installerProxy.substitute("$FORCE_CONFIGURE$");
      if ( InvRMCommon.isValid(str) )
      {
          // Boolean parsing yields true only for "true" in any case, so "Y" gives false; when the
          // variable is invalid, forceConfigure keeps its default of false.
          forceConfigure = (new Boolean(str)).booleanValue();
      }

      log.writeToDebugLog("forceConfigure :" + forceConfigure, module);

      return true;
   }


   /**
   * This method displays all the fatal errors that occurred during install/configure
   *
   * param installerProxy Installers Proxy
   */
   private void displayErrors( InstallerProxy installerProxy ,InvErrorInfo errInfo)
   {
      log.writeToDebugLog("In displayErrors",module);

      // Errors are read by index from 0 to getNumberOfErrors() - 1.
      for(int i=0; i<errInfo.getNumberOfErrors();i++)
      {
         InvError errCode = errInfo.getErrorAt(i);
         log.writeToDebugLog(errCode.errorCode + ":" + errCode.errorMessage, module);
         log.writeToMessageLog(tempDir + File.separator + "invlog.txt", errCode.errorCode, errCode.errorMessage);
      }
   }


   public String getInstallStatusMessage() 
   { 
      // Both install and uninstall show the same status text.
      return "Inventory Standalone Configure Settings"; 
   }

   public String getUninstallStatusMessage() 
   { 
      return "Inventory Standalone Configure Settings"; 
   }

   public void setInvErrorInfo(InvErrorInfo errInfo)
   {
       invErrorInfo = errInfo;
   }

   /**
    * Returns null unless install reached the Linux branch.
    */
   public InvErrorInfo getInvErrorInfo()
   {
       return invErrorInfo;
   }
}
