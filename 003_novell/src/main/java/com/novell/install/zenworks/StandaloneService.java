package com.novell.install.zenworks;

/**
* This abstract class provides the implementation for the 
* methods/functionality required for the Standalone Service.
*
*/
public abstract class StandaloneService
{
   protected StandaloneServiceInfo  stInfo;
   protected MessageLog logger;

    /**
     * Initializes this instance with the <code>StandaloneServiceInfo</code>.
     *
     */
   public void init(StandaloneServiceInfo info, MessageLog log)
   {
      // Must run before any other method. The factory calls it right after construction.
      stInfo = info;
      logger = log;
   }

    /**
     * Sets up this object's installation parameters from information held in other composite objects.
     *
     */
   public void setInstallParameters(String containerDN)
   {
      stInfo.containerDN = containerDN; 
   }

    /**
     * Modifies policies to configure this machine as a standalone inventory server
     * @return InvErrorInfo
     */
   public InvErrorInfo configurePolicies()
   {
      InvErrorInfo errInfo = new InvErrorInfo();
      InvHandlerUtils.getDSUtilsProvider();
      // The database object name is looked up by server IP. Joined with the context, e.g. "INVDB"
      // and "ORG" give "INVDB.ORG". With no entry the name starts with "null.".
      String db_Obj_LDAP = (String)DBInfo.invDbObjNames.get(stInfo.serverIPAddress);
      String db_Obj_fullDN = db_Obj_LDAP + "." + stInfo.getContext();

      logger.writeToDebugLog("StandaloneService: configurePolicies: db_Obj_fullDN: " + db_Obj_fullDN,
         StandaloneServiceConstants.MODULE_NAME);

      InventoryStandaloneConfiguration obj = null;
      // The class is chosen from the JVM's os.name, which must equal "linux" ignoring case. The
      // osType given to the installer does not decide this.
      if ( "linux".compareToIgnoreCase(System.getProperty("os.name")) == 0 )
      {
         obj = new LinuxInventoryStandaloneConfiguration(stInfo.treeName, stInfo.containerDN, 
            stInfo.getDN(), db_Obj_fullDN, stInfo.getOS(), logger);
      }
      else
      {
         obj = new InventoryStandaloneConfiguration(stInfo.treeName, stInfo.containerDN, stInfo.getDN(),
            db_Obj_fullDN, stInfo.getOS(), logger);
      }

      try
      {
         obj.configure();
      }
      catch (InstallException ex)
      {
         // Only InstallException becomes an entry in errInfo. Other exceptions propagate to the
         // caller.
         int errorCode = ex.getErrorCode();
         logger.writeToDebugLog("StandaloneService: configurePolicies: Error creating policies: " + errorCode,
            StandaloneServiceConstants.MODULE_NAME, ex);

         int category = ex.getErrorCategory();
         String message = ex.getMessage();
         errInfo.addError(errorCode, category, message);
     }

     return(errInfo);
   }

    /**
     * Does what is necessary to start this server.
     * @return InvErrorInfo
     */
   public InvErrorInfo start()
   {
      InvErrorInfo errInfo = new InvErrorInfo();

      try
      {
         startInvServer();
      }
      catch (InstallException ex)
      {
         int errorCode = ex.getErrorCode();
         logger.writeToDebugLog("StandaloneService: start: Error: " + errorCode,
            StandaloneServiceConstants.MODULE_NAME, ex);

         int category = ex.getErrorCategory();
         String message = ex.getMessage();
         errInfo.addError(errorCode, category, message);
      }

      return(errInfo);
   }

    /**
     * Checks to see if PDS is installed on this machine.
     * @return boolean - true if PDS is installed else false
     */
   protected boolean isPDSInstalled()
   {
      // "PDSPath" is the key passed to the platform-specific lookup.
      String pdsPath = getInstalledPath("PDSPath");

      logger.writeToDebugLog("StandaloneService: isPDSInstalled: pds_path: " + pdsPath,
         StandaloneServiceConstants.MODULE_NAME);

      boolean result;

      // A null or blank path means PDS is not installed.
      result = (pdsPath != null) && (pdsPath.trim().length() > 0);

      if(result)
      {
         String[] pdsBinDirFiles ={ StandaloneServiceConstants.SMANAGER_JAR_REL_PATH };

          String pdsBinPath = null;
          
         try
         {
            // If the UNC conversion fails, the result is false and pdsBinPath stays null, so the
            // file check is skipped.
            pdsBinPath = getUNCPathFromLocalPath(stInfo, pdsPath);
         }
         catch (InstallException ex)
         {
            result = false;
            int errorCode = ex.getErrorCode();
            logger.writeToDebugLog("StandaloneService: isPDSInstalled: Error getting PDS UNC path: " + errorCode,
               StandaloneServiceConstants.MODULE_NAME, ex);
         }

         if (pdsBinPath != null)
         {
            // PDS counts as installed only if smanager.jar is present under the UNC path.
            result = InvHandlerUtils.areAllFilesPresent(pdsBinPath, pdsBinDirFiles, logger,
               StandaloneServiceConstants.MODULE_NAME);
         }
      }

      return(result);
   }

    /**
     * Gets the installed path for the given key.
     * @return String
     */
   protected abstract String getInstalledPath(String key);

    /**
     * This method is used to start the zfdwebservice.
     *
     */
   protected abstract void startZWS() throws InstallException;

    /**
     * Does what is necessary to start the inventory server.
     *
     */
   protected abstract void startInvServer() throws InstallException;

    /**
     * Translates a local path to its UNC equivalent.
     * @return String
     */
   protected abstract String getUNCPathFromLocalPath(StandaloneServiceInfo info, String localPath) throws InstallException;

   protected void finalize() throws Throwable
   {
      try
      {
         stInfo = null;
         logger = null;
      }
      finally
      {
         super.finalize();
      }
   }
}
