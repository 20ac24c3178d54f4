package com.novell.install.zenworks;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public abstract class XMLProxyService extends ZENService 
{
   // Instance of the main data structure containing Proxy info
   protected XMLProxyInfo proxyInfo;


   /**
    * Backup other files after something else is backed up.
    *
    * Does nothing here; sub-classes may override this.
    */
   protected void backupOtherFiles (InvErrorInfo errInfo)
   {
   }


   /**
    * Checks for any previously installed versions of Proxy based on
    * the paths passed in. If they exist, renames the old Proxy files.
    * <p>
    * If an old installation was detected, the information about that
    * installation is set in the proxyInfo data structure, and a reference to the
    * proxyInfo is returned. If Proxy was not already installed on this
    * server, the data structure is returned without changes to it.
    *
    *
    * @param newNetPath  The path to where the new module is getting installed.
    */
   public ZENServerInfo checkServerInstall (String newNetPath)
   {
      // Runs only when bit 1 of actions is set; otherwise proxyInfo comes back untouched. Failures
      // are recorded in proxyInfo.errorInfo, never thrown, so callers must check it.
      String[] paths;
      boolean found;

      // The same bit gates configureServerStartupInfo, so either both steps do their work or
      // neither does.
      if ( (actions & 1) != 0 )
      {
         // stop the services to rename the files
         InvErrorInfo errInfo = stop();
         // A failed stop is recorded but does not abort; renames below may then fail and add their
         // own errors.
         proxyInfo.errorInfo.append (errInfo);

         proxyInfo.newProxyNetPath = newNetPath;

         try
         {
            // New paths are set before detection so that, without a validated old install, the
            // getInstalled*Path methods fall back to them.
            proxyInfo.newProxyLocalPath = getLocalPathFromNetPath (proxyInfo, newNetPath);
            proxyInfo.newProxyUncPath = getUNCPathFromNetPath (proxyInfo, newNetPath);
         }
         catch (InstallException e)
         {
            logger.writeToDebugLog ("XMLProxyService: checkServerInstall: Error converting Proxy Path: " 
                                    + e.getErrorCode (),
                                    "Inventory XMLProxyInstallHandler", e);
            // On conversion failure the method returns with error 1135 carrying the server name,
            // before any detection or renaming.
            String [] params = new String [1];
            params[0] = proxyInfo.getServerName ();
            // unable to get UNC path from Net path
            proxyInfo.errorInfo.addError (1135, "1135", params);
            return proxyInfo;
         }

         // detect the modules present on the server
         try
         {
            paths = detectInstalledModules ();
            // Only the first detected path is used; a null array, null entry or blank string
            // counts as not installed.
            if ( (paths != null) && (paths[0] != null) && ( (paths[0]).trim ().length () > 0))
            {
               // Proxy is installed already

               proxyInfo.oldProxyLocalPath = paths[0];
               proxyInfo.oldProxyNetPath = getNetPathFromLocalPath (proxyInfo, paths[0]);
               proxyInfo.oldProxyUncPath = getUNCPathFromNetPath (proxyInfo, proxyInfo.oldProxyNetPath);
               
               logger.writeToDebugLog("XMLProxyService: checkServerInstall: Proxy Net path detected: " 
                                      + proxyInfo.oldProxyNetPath, "Inventory XMLProxyInstallHandler");

               logger.writeToDebugLog("XMLProxyService: checkServerInstall: Proxy UNC path detected: " 
                                      + proxyInfo.oldProxyUncPath, "Inventory XMLProxyInstallHandler");


               // zws.properties alone is not enough: checkZWSService is asked too, so leftovers of
               // a failed install give false here.
               found = validateProxyInstall (proxyInfo);
               logger.writeToDebugLog ("XMLProxyService: checkServerInstall: validateProxyInstall returned: " + found, "Inventory XMLProxyInstallHandler");
               // proxyDetected decides whether the getInstalled*Path methods later cache the old
               // or the new paths.
               proxyInfo.proxyDetected = found;
               if (proxyInfo.proxyDetected)
               {
                  // rename the files
                  paths = getZWSFilesToRename ();
                  renameFiles (proxyInfo.getMachineName (), proxyInfo.oldProxyUncPath, paths, proxyInfo.errorInfo, logger, "Inventory XMLProxyInstallHandler");
                  // Runs only after the old files were renamed; does nothing here, sub-classes may
                  // back up more.
                  backupOtherFiles (proxyInfo.errorInfo);

                  // get Proxy port
                  proxyInfo.oldProxyPort = getProxyPort (proxyInfo);
               }
               else
               {
                  // Residue of a failed install: nothing is renamed, older ZENworks versions are
                  // not removed and installedProductVersion is left as is.
                  return proxyInfo;
               }
            }
            else
            {
               logger.writeToDebugLog ("XMLProxyService: checkServerInstall: detectInstalledModules returned: " + paths, "Inventory XMLProxyInstallHandler");
               if (paths != null)
               {
                  logger.writeToDebugLog ("XMLProxyService: checkServerInstall: Proxy path detected: " + paths[0], "Inventory XMLProxyInstallHandler");
               }

               // remove any other previous versions found
               removePreviousVersions (proxyInfo);
               return proxyInfo;
            }
         }
         catch (InstallException e)
         {
            // Covers conversion errors for the old paths and failures from detectInstalledModules;
            // code, category and message are kept as thrown.
            int errCode = e.getErrorCode ();
            logger.writeToDebugLog ("XMLProxyService: checkServerInstall: Error detecting paths: " + errCode, "Inventory XMLProxyInstallHandler", e);
            proxyInfo.errorInfo.addError (errCode, e.getErrorCategory (), e.getMessage ());
            return proxyInfo;
         }
         
         // mark the current product version as installed
         if (proxyInfo.installedProductVersion == 0)
         {
            proxyInfo.installedProductVersion = 0x60;
         }
         else
         {
            proxyInfo.installedProductVersion |= 0x60;
         }

      }
      
      return proxyInfo;  
   }


   /**
    * Checks whether the auto detected service information is present in
    * the service control manager.
    *
    * Sub-classes are supposed to return true or false depending on whether
    * they detect the required ZENworks services or not.
    *
    * @param proxyInfo The Proxy info structure to use
    *
    * @return true if the service information is listed in the service control manager
    *              and/or the start files have been created.
    *         false if not present
    */
   protected boolean checkZWSService (XMLProxyInfo proxyInfo)
   {
      // Default treats the services as present, so without an override validation depends only on
      // zws.properties existing.
      return true;
   }
   

   /**
    * Configures zws.properties, the XMLRPC security entries and the
    * proxy passwords, then does the module specific configuration.
    */ 
   public InvErrorInfo configureServerStartupInfo ()
   {
      // Each step records its error and carries on, so later steps run even if earlier ones
      // failed; the caller gets every error in one InvErrorInfo.
      InvErrorInfo errInfo = new InvErrorInfo ();

      if ((actions & 1) == 0)  
      {
         // module either not detected on the server or an error occurred in detection
         return errInfo;
      }
      
      // Resolving the net path here fixes proxyNetPathToUse for the rest of the install, so
      // checkServerInstall must already have set proxyDetected.
      String localZwsPropFile = getInstalledNetProxyPath () + File.separator +
                                "zws.properties";

      // set the proxyInfo parameters internally
      try
      {
         // A failure is recorded, but the zws.properties and password steps below still run.
         setInstallInformation (proxyInfo);
      }
      catch (InstallException e)
      {
         int errCode = e.getErrorCode ();
         logger.writeToDebugLog ("XMLProxyService: configureServerStartupInfo: Error setting install paths: " + errCode, 
                                 "Inventory XMLProxyInstallHandler", e);
         errInfo.addError (errCode, e.getErrorCategory (), e.getMessage ());
      }

      // configure the zws.properties file
      if (proxyInfo.newProxyPort != proxyInfo.oldProxyPort)
      {
         // create the file with the new port number
         try
         {
            // Written only when the requested port differs from the old one; an old port that
            // could not be read is -1, so it always counts as different.
            configureZWSProperties (proxyInfo.getMachineName (), localZwsPropFile, getInstalledLocalProxyPath (),
                                    proxyInfo.newProxyPort, logger);
         }
         catch (InstallException e)
         {
            int errCode = e.getErrorCode ();
            logger.writeToDebugLog ("XMLProxyService: configureServerStartupInfo: Error creating zws.properties: " + errCode, 
                                    "Inventory InvServerInstallHandler", e);
            errInfo.addError (errCode, e.getErrorCategory (), e.getMessage ());
         }
      }
      
      // configure the zws.properties for security
      try
      {
         // Runs regardless of the port step, against the same zws.properties under the net path.
         configureXMLRPCSecurity (proxyInfo.getMachineName (), localZwsPropFile, logger);
      }
      catch (InstallException e)
      {
         int errCode = e.getErrorCode ();
         logger.writeToDebugLog ("XMLProxyService: configureServerStartupInfo: Error configuring security in zws.properties: " + errCode, 
                                 "Inventory XMLProxyInstallHandler", e);
         errInfo.addError (errCode, e.getErrorCategory (), e.getMessage ());
      }
      
      // configure the XMLProxy passwords
      String localPasswordFile = getInstalledNetProxyPath () + File.separator +
                                    "password.txt";
      // password.txt is named under both the net and the local install path; both go to
      // configureXMLProxyPasswords along with zws.properties.
      String localPasswordProxyFile = getInstalledLocalProxyPath () + File.separator +
                                         "password.txt";

      try
      {
         configureXMLProxyPasswords (proxyInfo.getMachineName (), localPasswordFile,
                                     localZwsPropFile, localPasswordProxyFile,
                                     logger);
      }
      catch (InstallException e)
      {
         int errCode = e.getErrorCode ();
         logger.writeToDebugLog ("XMLProxyService: configureServerStartupInfo: Error configuring proxy passwords: " + errCode, 
                                 "Inventory XMLProxyInstallHandler", e);
         errInfo.addError (errCode, e.getErrorCategory (), e.getMessage ());
      }      
      
      
      // do additional configuring for the module type
      configureStartupInfo (errInfo);

      // The boolean from configureStartupInfo is not used; its errors reach the caller only
      // through errInfo.
      return errInfo;
   }


   /**
    * Does sub-class specific configuration on the server.
    *
    * @param errInfo The error information object to use to add configuration errors to
    *
    * @return true if configured successfully
    *         false in case of errors
    */
   abstract protected boolean configureStartupInfo (InvErrorInfo errInfo);


   /**
    * Appends entries to the password.txt file
    * 
    * @param machineName machine on which the operation is to be performed
    * @param netPasswordFile path to the password.txt
    * @param netZwsPropFile path to zws.properties
    * @param localPasswordFile local path to the password.txt of the proxy install
    * @param logger MessageLog object to use for error and other messages
    *
    * @return true if the operation is successful
    */
   protected boolean configureXMLProxyPasswords (String machineName,
                                                 String netPasswordFile,
                                                 String netZwsPropFile,
                                                 String localPasswordFile,
                                                 MessageLog logger)
      throws InstallException
   {
      // Any InstallException propagates to configureServerStartupInfo, which records it; this
      // method never returns false.
      fileUtils.addEntriesToPasswordTxtFile (machineName, netPasswordFile,
                                             netZwsPropFile, localPasswordFile,
                                             logger);
      return true;
   }


   /**
    * Appends XMLRPC security entries to zws.properties
    */
   protected boolean configureXMLRPCSecurity (String machineName,
                                              String zwsPropFile,
                                              MessageLog logger)
      throws InstallException
   {
      // Same contract as configureXMLProxyPasswords: exceptions propagate, otherwise true.
      fileUtils.appendXMLRPCSecurityEntriesToZWSPropFile (machineName, 
                                                          zwsPropFile,
                                                          logger);
      return true;
   }


   /**
    * Appends ZWS parameters to the zws.properties file for Proxy
    * 
    * @param machineName machine on which the operation is to be performed
    * @param zwsPropFile path to the zws.properties file
    * @param localProxyPath local path to the Proxy install location
    * @param newPort port number to be used for Proxy
    * @param logger MessageLog object to use for error and other messages
    *
    * @return true if the operation is successful
    */
   protected boolean configureZWSProperties (String machineName,
                                             String zwsPropFile,
                                             String localProxyPath,
                                             int newPort,
                                             MessageLog logger)
      throws InstallException
   {
      // Same contract: exceptions propagate to the caller, which records them; false is never
      // returned.
      fileUtils.appendToZWSPropFile (machineName, zwsPropFile, localProxyPath,
                                     newPort, false, logger);
      return true;
   }


   /**
    * Creates the DS objects that are dependent on the Proxy having been
    * installed
    *
    * @return errInfo Object containing error information
    *
    */
   public InvErrorInfo createDSObjects ()
   {
      // Proxy creates no DS objects here; the returned InvErrorInfo is always empty.
      InvErrorInfo errInfo = new InvErrorInfo ();

      return errInfo;
   }


   /**
    * Sub-class specific Proxy file look up to check if
    * Proxy is already installed on this server. This
    * method will perform a look up only, without making
    * any modifications on disk.
    *
    * @return An array of paths for different Proxy files found
    *         null if Proxy files were not found at all
    */
   abstract protected String[] detectInstalledModules  () throws InstallException;


   /**
    * finalizes the class
    */
   protected void finalize () throws Throwable
   {
      proxyInfo = null;
      super.finalize ();
   }

   
   /**
    * Get the local path for the Proxy install
    */
   protected String getInstalledLocalProxyPath ()
   {
      // The first call fixes the choice: the old path if a validated install was detected, else
      // the new one. Later changes to proxyDetected or the paths are not seen.
      if (proxyInfo.proxyLocalPathToUse == null)
      {
         if (proxyInfo.proxyDetected)
         {
            proxyInfo.proxyLocalPathToUse = proxyInfo.oldProxyLocalPath;
         }
         else
         {
            proxyInfo.proxyLocalPathToUse = proxyInfo.newProxyLocalPath;
         }
      }
      
      return proxyInfo.proxyLocalPathToUse;
   }
   
   
   /**
    * Get the Net Path for the Proxy install
    */
   protected String getInstalledNetProxyPath ()
   {
      // Same caching rule as getInstalledLocalProxyPath.
      if (proxyInfo.proxyNetPathToUse == null)
      {
         if (proxyInfo.proxyDetected)
         {
            proxyInfo.proxyNetPathToUse = proxyInfo.oldProxyNetPath;
         }
         else
         {
            proxyInfo.proxyNetPathToUse = proxyInfo.newProxyNetPath;
         }
      }
      return proxyInfo.proxyNetPathToUse;
   }
   
   
   /**
    * Get the UNC path for the Proxy install
    */
   protected String getInstalledUNCProxyPath ()
   {
      // Same caching rule as getInstalledLocalProxyPath.
      if (proxyInfo.proxyUncPathToUse == null)
      {
         if (proxyInfo.proxyDetected)
         {
            proxyInfo.proxyUncPathToUse = proxyInfo.oldProxyUncPath;
         }
         else
         {
            proxyInfo.proxyUncPathToUse = proxyInfo.newProxyUncPath;
         }
      }
      
      return proxyInfo.proxyUncPathToUse;
   }


   /**
    * Gets the port number to be used for the Proxy, read from the
    * zws.properties file of the detected Proxy install
    *
    * @param proxyInfo Information about the existing Proxy module detected
    *
    * @return The port number to be used for Proxy, -1 if it could not be read
    */
   protected int getProxyPort (XMLProxyInfo proxyInfo)
      throws InstallException
   {
      // Read through the old UNC path, so this only makes sense after an old install was detected.
      String fullFileName = this.proxyInfo.oldProxyUncPath +
                            File.separator +
                            "zws.properties";

      FileInputStream fis = null;
      int port = -1;

      try
      {
         fis = new FileInputStream (fullFileName);
         Properties props = new Properties ();
         props.load (fis);
         String portStr = props.getProperty ("port2");
         // A missing "port2" key makes parseInt throw, as a non-numeric value does; both leave
         // port at -1.
         port = Integer.parseInt (portStr);
      }
      catch (Exception e)
      {
         // Every failure is logged and swallowed; no InstallException leaves this method.
         logger.writeToDebugLog ("XMLProxyService: getProxyPort: Exception", "Inventory XMLProxyInstallHandler", e);
      }
      finally
      {
         try
         {
            // A stream that never opened is skipped, and a close failure is only logged.
            if (fis != null)
            {
               fis.close ();
            }
         }
         catch (Exception e)
         {
            logger.writeToDebugLog ("XMLProxyService: getProxyPort: Exception while closing ZWS props.", "Inventory XMLProxyInstallHandler", e);
         }
      }

      return port;
   }


   /**
    * Read the list of files that need to be renamed before install
    * from the Handler specific properties files
    *
    * @return An array of file names to rename
    *         null if no files need to be renamed
    */
   abstract protected String[] getZWSFilesToRename ();


   /**
    * Flags that could be set to configure the local zen services
    */
   public boolean init (int actions, XMLProxyInfo proxyInfo, MessageLog logger)
   {
      // Sets actions, logger and the utility providers in ZENService before proxyInfo is stored.
      super.init (actions, logger);

      this.proxyInfo = proxyInfo;

      return true;
   }


   /**
    * Accepts a pointer to the ZENServerInfo object and removes
    * any previous versions of other ZENworks modules on the server.
    *
    * This method will be overridden in the sub-classes as required.
    *
    * @param serverInfo information about the server to operate on
    *
    * @return true
    */
   protected boolean removePreviousVersions (ZENServerInfo serverInfo)
   {
      return true;
   }


   /**
    * Sub-class specific method to set the install parameters in other
    * files
    *
    * @param proxyInfo Instance of the main data structure containing Proxy info
    *
    * @return true if concerned install files were changed successfully
    */
   abstract protected boolean setInstallInformation (XMLProxyInfo proxyInfo)
      throws InstallException;


   /**
    * Populate the instance of the ZENServerInfo object that holds
    * information about the object being setup with installation specific
    * information.
    */
   public InvErrorInfo setInstallParameters (int port, int port2, String jrePath,
                                             String zenworksPath)
   {
      InvErrorInfo errInfo = new InvErrorInfo ();

      // Ports are stored unchecked; newProxyPort is later compared with the old install's port to
      // decide whether zws.properties is rewritten.
      proxyInfo.newZWSPort = port;
      proxyInfo.newProxyPort = port2;

      // A null or blank jrePath leaves all three JRE fields unchanged.
      if ( (jrePath != null) && (jrePath.trim ().length () > 0))
      {
         proxyInfo.jreNetPath = jrePath;

         // get the local path for JRE
         try
         {
            proxyInfo.jreLocalPath = getLocalPathFromNetPath (proxyInfo, jrePath);
            proxyInfo.jreUncPath = getUNCPathFromNetPath (proxyInfo, jrePath);
         }
         catch (InstallException e)
         {
            int errCode = e.getErrorCode ();
            logger.writeToDebugLog ("XMLProxyService: setInstallParameters: Error getting JRE paths: " + errCode, 
                                    "Inventory XMLProxyInstallHandler", e);
            errInfo.addError (errCode, e.getErrorCategory (), e.getMessage ());
         }
      }

      // Stored even when null or when conversion fails; only the local path needs a successful
      // conversion. Each failure adds to errInfo without stopping the other step.
      proxyInfo.zenworksNetPath = zenworksPath;
      try
      {
         proxyInfo.zenworksLocalPath = getLocalPathFromNetPath (proxyInfo, zenworksPath);
      }
      catch (InstallException e)
      {
         int errCode = e.getErrorCode ();
         logger.writeToDebugLog ("XMLProxyService: setInstallParameters: Error getting zenworksPath: " + errCode, 
                                 "Inventory XMLProxyInstallHandler", e);
         errInfo.addError (errCode, e.getErrorCategory (), e.getMessage ());
      }
      
      return errInfo;
   }


   /**
    * Checks if Proxy was really installed or if it is just residue
    * from a failed install.
    * 
    * @param proxyInfo Information about the existing Proxy module detected
    *             
    * @return true if Proxy is really installed
    *         false if it was a failed install
    */
   protected boolean validateProxyInstall (XMLProxyInfo proxyInfo)
   {
      // check if the zws.properties file exists on the old path
      String zwsPropFile = this.proxyInfo.oldProxyUncPath + 
                              File.separator + 
                              "zws.properties";
      // Existence only; the file is not read here.
      File f = new File (zwsPropFile);
      if (f.exists())
      {
         // check if Proxy services exist or start files are created
         return checkZWSService (proxyInfo);
      }
      else
      {
         return false;
      }
   }
}
