package com.novell.install.zenworks;

import com.novell.application.installwizard.NativeDlls;

import java.io.File;

/**
 * Classname:   LinuxStandaloneService
 * Description: This is the class which is used to configure standalone server
 *
 */
public class LinuxStandaloneService extends StandaloneService
{
  protected FileSystemUtils fileUtils;
  protected NativeDlls dllUtils;
  /**
   * Constructor
   */
  public LinuxStandaloneService()
  {
  }

  /**
   * Initializes the class
   * @param stInfo StandaloneServiceInfo
   * @param logger MessageLog
   */
  public void init(StandaloneServiceInfo stInfo, MessageLog logger)
  {
    // fileUtils is assigned only after super.init, and getInstalledPath depends on it, so init
    // must run before any path lookup.
    super.init(stInfo, logger);

    // Initialize the fileutils object. For linux the file system is accessed locally.
    fileUtils = InvHandlerUtils.getFileUtilsProvider();
  }

  /**
   * Specifies the installed path for the component specified by the key,
   * as read from the zenworks.properties of the server.
   *
   * @param key String
   * @return String
   */
  protected String getInstalledPath(String key)
  {
    // The path is read from the Linux zenworks.properties on the server named in stInfo.
    String installedPath = fileUtils.getPathFromZenworksProperties(stInfo.getServerName(), InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH_LINUX, key, logger);
    logger.writeToDebugLog("LinuxStandaloneService: getInstalledPath: getPathFromZenworksProperties for key " + key + " returned: " + installedPath, "Standalone Server Configuration Handler");

    return installedPath;
  }

  /**
   * Starts the ZWS Service. Note: For linux this is a no-op
   *
   * @exception InstallException
   */
  protected void startZWS() throws InstallException
  {
    //TODO: May need to restart ZENworks for linux.
  }

  /**
   * Starts the Inventory Server.
   * Note: For linux this is a no-op
   *
   * @exception InstallException
   */
  protected void startInvServer() throws InstallException
  {
    //TODO: May need to start remote management for linux.
  }

  /**
   * Converts a path specified using forward slashes to a path specified
   * using a platform-specific path separator
   *
   * @param fileName String
   * @return String
   */
  protected String convertToFilePath(String fileName)
  {
    // This reverses the forward-slash form of stored paths. On Linux the separator is '/', so
    // "a/b" stays "a/b".
    return fileName.replace('/',File.separatorChar);
  }

  /**
   * Creates the UNC path for the specified localPath and server name.
   *
   * @param stInfo StandaloneServiceInfo
   * @param localPath String
   * @return String
   * @exception InstallException
   */
  protected String getUNCPathFromLocalPath(StandaloneServiceInfo stInfo, String localPath) throws InstallException
  {
    // The stInfo argument, not the field of the same name, supplies the server name.
    return InvLinuxInstallUtils.getUNCPathFromLocalPath(stInfo.getServerName(), localPath);
  }

  /**
   * References are cleared first, and the finally block ensures super.finalize runs even if
   * clearing throws.
   */
  protected void finalize() throws Throwable
  {
    try
    {
      fileUtils = null;
      dllUtils = null;
    }
    finally
    {
      super.finalize();
    }
  }
}
