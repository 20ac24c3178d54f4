package com.novell.install.zenworks;

import java.io.File;

/**
 * Base for ZENworks module install handlers. init must run first: logger, fileUtils and the
 * providers are used without null checks. Rename failures are reported through InvErrorInfo, not
 * return values.
 */
public abstract class ZENService 
{
   // Various actions implemented by this handler
   protected int actions;

   // object used to log the messages
   protected MessageLog logger;

   // the objects that handle ZfD common stuff like logging.
   protected ZfDCommon commonAPIs;

	// object that obtains and sets various server and DS parameters
	protected NDSUtils dsUtils;

	// object that helps with various file actions
	protected FileSystemUtils fileUtils;
	
	
   /**
    * Backup the ZfD3.x modules
    *
    * @param machineName The machine where the ZfD3.x directory is located
    * @param netPath The path to where the ZfD3.x directory is located
    *        relative to the server
    * @param errInfo Object to store the errors, if any, to
    * @param logger Instance of MessageLog to use for logging
    * @param category The areas to log messages under
    *
    * @return true if the ZfD3.x directory was found and its folders renamed
    *         false otherwise
    */
   protected boolean backupZfD3Install (String machineName, String netPath, InvErrorInfo errInfo,
                                      MessageLog logger, String category)
   {
      boolean hasErrors = false;
      String[] paths;

      // A null path means nothing to back up.
      if (netPath == null)
      {
         return hasErrors;
      }

      // check if the path exists
      File f = new File (netPath);
      if (f.exists() && f.isDirectory () )
      {
         // rename ZfD related folders
         paths = InvHandlerUtils.getList ("InvServer_Rename_Dirs_ZfD3", logger);
         // Entries from the InvServer_Rename_Dirs_ZfD3 list are resolved relative to netPath.
         // renameFiles always returns true, so this method returns true exactly when the directory
         // exists.
         hasErrors = renameFiles (machineName, netPath, paths, errInfo, logger, category);
      }
      else
      {
         logger.writeToDebugLog ("ZENService: removeZfD3: ZfD3.x directory does not exist.", "InvRM ServerInstallHandler");
         hasErrors = false;
      }

      return hasErrors;
   }
   
   
   /**
    * Checks for any previously installed versions of modules based on
    * the paths passed in. If they exist, removes the old module files.
    * <p>
    * If an old installation was detected, the information about that
    * installation is set in the serverInfo data structure, and a reference to the
    * serverInfo is returned. If no module was already installed on this
    * server, the data structure is returned without changes to it.
    * <p>
    * Sub-classes might override this method to implement any specific checks
    * for detecting previous installs.
    *
    * @param netPath The path to where the new module is getting installed.
    * 
    * @return ZENServerInfo object containing information about all the discovered
    *                              modules
    */
   abstract public ZENServerInfo checkServerInstall (String netPath);


   /**
    * Configures the service startup information on the server
    */ 
   abstract public InvErrorInfo configureServerStartupInfo ();

   
   /**
    * Creates the DS objects that are dependent on the
    * installation. Implemented by the sub-classes.
    *
    * @return errInfo InvErrorInfo object
    */
   abstract public InvErrorInfo createDSObjects ();


   /**
    * Deletes all files from a directory. Does not delete
    *    any sub directories
    * 
    * @param serverName Name of the server where the operations need to be done.
    * @param dirPath The path to the files that need to be deleted
    * @param errInfo If any errors encountered, information is stored in this object
    * @param logger Instance of MessageLog to use for logging
    * @param logCategory The areas to log messages under
    * 
    * @return true if the directory contained files to delete
    *         false if the directory does not exist or is empty
    */
   protected boolean deleteAllFiles (String serverName, String dirPath, InvErrorInfo errInfo, MessageLog logger, String logCategory)
   {
      // Only plain files at the top level are deleted; sub-directories and their contents are
      // left.
      File file = new File(dirPath);
      
      if (!file.exists ())
      {
         logger.writeToDebugLog ("ZENService: deleteAllFiles: Non-existent directory: " + dirPath, logCategory);
         return false;
      }
      
      // get a list of all files in the directory
      File[] files = file.listFiles ();
      
      // listFiles gives null when the path is not a directory or cannot be read, so a plain file
      // path also returns false.
      if (files == null || files.length == 0)
      {
         logger.writeToDebugLog ("ZENService: deleteAllFiles: No files in directory: " + dirPath, logCategory);
         return false;
      }

      // loop through the files, deleting them
      for (int i = 0; i < files.length; i++)
      {
         // directories are skipped
         if (files[i].isDirectory())
         {
            continue;
         }

         // A failed delete is logged only, not added to errInfo, and the result stays true.
         if (!files[i].delete())
         {
            logger.writeToDebugLog ("ZENService: deleteAllFiles: Delete failed for: " + files[i], logCategory);
         }
      }
      
      return true;
   }


   /**
    * finalizes the class
    */
   protected void finalize () throws Throwable
   {
      logger = null;
      commonAPIs = null;
      dsUtils = null;
      fileUtils = null;
      super.finalize ();
   }


   /**
    * Read the list of directories that need to be renamed before install
    * from the Handler specific properties files
    *
    * @return An array of directories to rename
    *         null if no files need to be renamed
    */
   protected String[] getDirectoriesToRename ()
   {
      return null;
   }


   /**
    * Read the list of files that need to be renamed before install
    * from the Handler specific properties files
    *
    * @return An array of file names to rename
    *         null if no files need to be renamed
    */
   protected String[] getFilesToRename ()
   {
      return null;
   }


   /**
    * Gets the local path for a net path
    *
    * @param serverInfo Instance of install information of the server being set up
    * @param netPath The net path for a file/directory
    *
    * @return The local path for the net path
    *
    * @throws InstallException if there are errors getting the local path
    */
   abstract protected String getLocalPathFromNetPath (ZENServerInfo serverInfo, String netPath) throws InstallException;


   /**
    * Gets the local path for a UNC path
    *
    * @param serverInfo Instance of install information of the server being set up
    * @param uncPath The UNC path for a file/directory
    *
    * @return The local path for the UNC path
    *
    * @throws InstallException if there are errors getting the local path
    */
   abstract protected String getLocalPathFromUNCPath (ZENServerInfo serverInfo, String uncPath) throws InstallException;


   /**
    * Gets the net path for a local path
    *
    * @param serverInfo Instance of install information of the server being set up
    * @param localPath A local path for the server
    *
    * @return The Net path for the local path
    *
    * @throws InstallException if there are errors getting the Net path
    */
   abstract protected String getNetPathFromLocalPath (ZENServerInfo serverInfo, String localPath) throws InstallException;


   /**
    * Gets the net path for a UNC path
    *
    * @param serverInfo Instance of install information of the server being set up
    * @param uncPath A UNC path for the server
    *
    * @return The Net path for the UNC path
    *
    * @throws InstallException if there are errors getting the Net path
    */
   abstract protected String getNetPathFromUNCPath (ZENServerInfo serverInfo, String uncPath) throws InstallException;

   
   /**
    * Gets the UNC path for a local path
    *
    * @param serverInfo Instance of install information of the server being set up
    * @param localPath A local path for the server
    *
    * @return The UNC path for the local path
    *
    * @throws InstallException if there are errors getting the UNC path
    */
   abstract protected String getUNCPathFromLocalPath (ZENServerInfo serverInfo, String localPath) throws InstallException;

   
   /**
    * Gets the UNC path for a Net path
    *
    * @param serverInfo Instance of install information of the server being set up
    * @param netPath A Net path for the server
    *
    * @return The UNC path for the Net path
    *
    * @throws InstallException if there are errors getting the UNC path
    */
   abstract protected String getUNCPathFromNetPath (ZENServerInfo serverInfo, String netPath) throws InstallException;


   /**
    * Gets the path to ZEN2 if installed on the server passed in
    *
    * @param serverInfo Information structure that holds information about the selected server
    *
    * @return null if ZEN2 is not installed
    *         String representation of ZEN2 location if found
    */
   protected String getZEN2Location (ZENServerInfo serverInfo)
   {
      // ZEN2 and ZfD 3.x are looked for under the same net path; isZEN2Installed and
      // isZfD3Installed tell them apart by what the directory holds.
      String zen2Location = null;

      // get the system volume path of the ZenWorks volume
      String netPath = "sys\\public\\ZENworks";
      try
      {
         zen2Location = getUNCPathFromNetPath (serverInfo, netPath);
      }
      catch (InstallException e)
      {
         // A path that cannot be converted counts as not installed.
         logger.writeToDebugLog ("ZENService: getZEN2Location: Error getting UNC path: " + e.getErrorCode (), "InvRM ServerInstallHandler", e);
         return null;
      }

      // check if ZEN2 directories are present in this location
      if (isZEN2Installed (zen2Location))
      {
         return zen2Location;
      }
      else
      {
         return null;
      }
   }


   /**
    * Gets the path to ZEN 3.x if installed on the server passed in
    *
    * @param serverInfo Information structure that holds information about the selected server
    *
    * @return null if ZEN 3.x is not installed
    *         String representation of ZENworks location if found
    */
   protected String getZfD3Location (ZENServerInfo serverInfo)
   {
      // Same net path as getZEN2Location; only the marker checked differs.
      String zfd3Location = null;

      // get the system volume path of the ZfD volume
      String netPath = "sys\\public\\ZENworks";
      try
      {
         zfd3Location = getUNCPathFromNetPath (serverInfo, netPath);
      }
      catch (InstallException e)
      {
         logger.writeToDebugLog ("ZENService: getZfD3Location: Error getting UNC path: " + e.getErrorCode (), "InvRM ServerInstallHandler", e);
         return null;
      }

      // check if ZEN 3.x directories are present in this location
      if (isZfD3Installed (zfd3Location))
      {
         return zfd3Location;
      }
      else
      {
         return null;
      }
   }
   
   
   /**
    * Flags that could be set to configure the local zen services
    */
   public boolean init (int actions, MessageLog logger)
   {
      // Providers are fetched anew on each init call.
      this.actions = actions;
      this.logger = logger;
      this.commonAPIs = InvHandlerUtils.getCommonAPIsProvider (logger);
      this.dsUtils = InvHandlerUtils.getDSUtilsProvider ();
      this.fileUtils = InvHandlerUtils.getFileUtilsProvider ();

      return true;
   }

   
   /**
    * Checks if ZEN2 dir exists. If it does, then we assume ZEN2 is installed
    *
    * @param zen2Path net path in UNC format to verify ZEN2 existance
    *
    * @return true if ZEN2 is installed
    *         false otherwise
    */
   protected boolean isZEN2Installed (String zen2Path)
   {
      File f = new File (zen2Path);
      if (f.exists () && f.isDirectory ())
      {
         // The marker dmiscan.exe must exist directly inside the directory; whether it is a file
         // is not checked.
         File g = new File (f, "dmiscan.exe");
         return g.exists ();
      }
      else
      {
         return false;
      }
   }


   /**
    * Checks if ZEN 3. directory exists. If it does, then we assume
    * ZfD 3 is installed.
    *
    * @param zfd3Path net path in UNC format to verify ZfD 3.x existance
    *
    * @return true if ZEN 3.x is installed
    *         false otherwise
    */
   protected boolean isZfD3Installed (String zfd3Path)
   {
      File f = new File (zfd3Path);
      if (f.exists () && f.isDirectory ())
      {
         // check for WMInv dir
         File g = new File (f, "WMInv");

         // Unlike the ZEN2 check, this marker must be a directory.
         return (g.exists () && g.isDirectory ());
      }
      else
      {
         return false;
      }
   }
   
   
   /**
    * Accepts a pointer to the ZENServerInfo object and removes
    * any previous versions of ZENworks modules on the server.
    *
    * @param serverInfo information about the server to operate on
    *
    * @return true
    */
   protected boolean removePreviousVersions (ZENServerInfo serverInfo)
   {
      // could be ZEN 2 or ZfD 3.x
      boolean hasErrors = removeZEN2 (serverInfo);
      logger.writeToDebugLog ("ZENService: removePreviousVersions: removeZEN2 returned: " + hasErrors, "InvRM ServerInstallHandler");

      // removeZfD3 runs only when removeZEN2 returned false. As renameFiles always returns true,
      // that means no ZEN2 directory was found; a server with ZEN2 is not checked for ZfD 3.x.
      // Errors end up in serverInfo.errorInfo.
      if (!hasErrors)
      {
         hasErrors = removeZfD3 (serverInfo);
         logger.writeToDebugLog ("ZENService: removePreviousVersions: removeZfD3 returned: " + hasErrors, "InvRM ServerInstallHandler");
      }

      // even if possibly errors encountered, removePreviousVersions does not
      // return anything
      return true;
   }


   /**
    * Removes the files from ZEN2 if found.
    * <p>
    * 
    * @param serverInfo Information about the server where the old module files are present
    *
    * @return true if ZEN2 was removed
    *         false otherwise
    */
   protected boolean removeZEN2 (ZENServerInfo serverInfo)
   {
      // check for ZEN2 on the server now
      String zen2Path = getZEN2Location (serverInfo);
      logger.writeToDebugLog ("ZENService: removeZEN2: getZEN2Location returned: " + zen2Path, "InvRM ServerInstallHandler");

      if (zen2Path == null)
      {
         return false;
      }

      // if ZEN 2.x already exists
      File zen2Dir = new File (zen2Path);

      if (!zen2Dir.exists () || !zen2Dir.isDirectory ())
      {
         logger.writeToDebugLog ("ZENService: removeZEN2: ZEN2 directory does not exist.", "InvRM ServerInstallHandler");
         return false;
      }

      // update the installedProductVersion field with ZEN 2
      serverInfo.installedProductVersion |= 2;

      // The bit above is set before renaming, so it stays set even if the rename fails. ZEN2 is
      // renamed as a whole directory by its absolute path, not as listed sub-folders.
      String[] files = new String[1];
      files[0] = zen2Dir.getAbsolutePath ();
      return renameFiles (serverInfo.getServerName (), files, serverInfo.errorInfo, logger, "InvRM ServerInstallHandler");
   }
   

   /**
    * Backs up the files from ZfD 3.x if found.
    * 
    * @param serverInfo Information about the server where the old module files are present
    *
    * @return true if ZfD 3.x was backed up
    *         false otherwise
    */
   protected boolean removeZfD3 (ZENServerInfo serverInfo)
   {
      // check for ZfD 3.x on the server now
      String zfd3Path = getZfD3Location (serverInfo);
      logger.writeToDebugLog ("ZENService: removeZfD3: getZfD3Location returned: " + zfd3Path, "InvRM ServerInstallHandler");

      // The 0x10 bit is set as soon as the location is found, before the backup, so it stays set
      // even if renames fail.
      boolean result = false;

      if (zfd3Path != null)
      {
         // update the installedProductVersion field with ZfD 3.x
         serverInfo.installedProductVersion |= 0x10;

         // backup the ZfD 3.x install
         result = backupZfD3Install (serverInfo.getServerName (), zfd3Path, serverInfo.errorInfo, logger, "InvRM ServerInstallHandler");
      }

      return result;
   }
   
   
   /**
    * Renames the files in a given directory. The relative name of each
    * file is provided for files to be renamed in that directory.
    *
    * @param machineName The machine to get the path from
    * @param rootPath The root path to get the files from
    * @param renameFiles The entire list of files to rename
    * @param errInfo If errors were encountered while renaming files,
    *        the errors are stored in this object
    * @param logger Instance of MessageLog to use for logging
    * @param category The areas to log messages under
    *
    * @return true
    */
   protected boolean renameFiles (String machineName, String rootPath, String[] renameFiles, InvErrorInfo errInfo, MessageLog logger, String category)
   {
      // A null root or list means nothing to do. The result is always true; each failed rename
      // adds error 801 with the full path and the machine name.
      if ( (rootPath == null) || (renameFiles == null) )
      {
         return true;
      }

      String fileName = null;
      String[] messageParams = null;
      for (int i = 0; i < renameFiles.length; i++)
      {
         // Entries are relative to rootPath, e.g. root "X" and entry "lib.jar" give "X/lib.jar"
         // where the separator is "/".
         fileName = rootPath + File.separator + renameFiles[i];
         File file = new File (fileName);
         // Missing files are logged and skipped; they are not errors.
         if (file.exists ())
         {
            boolean rename = InvHandlerUtils.rename (file, logger);
            if (!rename)
            {
               logger.writeToDebugLog ("ZENService: renameFiles: Error renaming file: " + fileName, category);

               // add an error message to errInfo
               messageParams = new String[2];
               messageParams[0] = fileName;
               messageParams[1] = machineName;
               errInfo.addError (801, "801", messageParams);
            }
         }
         else
         {
            logger.writeToDebugLog ("ZENService: renameFiles: File does not exist: " + fileName, category);
         }
      }

      return true;
   }


   /**
    * Renames the given files. Each file is given by its full path.
    *
    * @param machineName The machine to get the path from
    * @param renameFiles The entire list of files to rename
    * @param errInfo If errors were encountered while renaming files,
    *        the errors are stored in this object
    * @param logger Instance of MessageLog to use for logging
    * @param category The areas to log messages under
    *
    * @return true
    */
   protected boolean renameFiles (String machineName, String[] renameFiles, InvErrorInfo errInfo, MessageLog logger, String category)
   {
      // Same rules as the rootPath variant, but each entry is already a full path.
      if (renameFiles == null)
      {
         return true;
      }

      String[] messageParams = null;
      for (int i = 0; i < renameFiles.length; i++)
      {
         File file = new File (renameFiles[i]);
         if (file.exists ())
         {
            boolean rename = InvHandlerUtils.rename (file, logger);
            if (!rename)
            {
               logger.writeToDebugLog ("ZENService: renameFiles: Error renaming file: " + renameFiles[i], category);

               // add an error message to errInfo
               messageParams = new String[2];
               messageParams[0] = renameFiles[i];
               messageParams[1] = machineName;
               errInfo.addError (801, "801", messageParams);
            }
         }
         else
         {
            logger.writeToDebugLog ("ZENService: renameFiles: File does not exist: " + renameFiles[i], category);
         }
      }

      return true;
   }


   /**
    * Starts the service
    */
   public abstract InvErrorInfo start ();


   /**
    * Stops the service
    */
   public abstract InvErrorInfo stop ();
}
