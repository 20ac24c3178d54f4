package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

/**
 * This is the class which does basic setup required for RM Service on Linux.
 *
 *
 */
public class LinuxRMService extends RMService
{

  /**
   * Constructor
   */
  public LinuxRMService()
  {
  }

  /**
   * Overrides stop() in RMService to stop the RM Service on this machine.
   * This method does nothing, currently.
   *
   * @return InvErrorInfo :: Container for any installation-relevant information and errors
   */
  public InvErrorInfo stop()
  {
    // TODO: Need to implement this to stop Remote Management Service

    return new InvErrorInfo();
  }

  /**
   * Overrides start() in RMService to start the RM Service on this machine.
   * This method does nothing, currently.
   *
   * @return InvErrorInfo :: Container for any installation-relevant information and errors
   */
  public InvErrorInfo start()
  {
    // TODO: Need to implement this to start Remote Management Service

    return new InvErrorInfo();
  }

  /**
   * Detects the installed modules on the ZENworks Server of this service.
   *
   * @return String[] - containing a list of installed modules.
   */
  protected String[] detectInstalledModules() throws InstallException
  {
    String zenServerName = rmInfo.getServerName();
    return detectModulesInstalledOnServer(zenServerName);
  }

  /**
   * Detects the installed modules on the specified ZENworks Server.
   *
   * @return String[] - a single, empty entry; no detection is done on Linux.
   */
  protected String[] detectModulesInstalledOnServer(String serverName) throws InstallException
  {
    // The array has length one and its only element is null, so callers iterating the result see
    // one null module name rather than no entries.
    return new String[1];
  }

  /**
   * Sets installation information like the installed path and installed
   * modules on the server where remote management service has been installed.
   *
   * @param serverInfo RMServerInfo
   * @return boolean
   */
  protected boolean setInstallInformation(RMServerInfo serverInfo) throws InstallException
  {
    Properties propertiesList = new Properties();

    // Path and component entries are gathered into one Properties and written to
    // zenworks.properties in a single call.
    addPathInformation(serverInfo, propertiesList);
    addComponentInformation(serverInfo, propertiesList);
    return modifyZenworksProperties(serverInfo.getServerName(), InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH_LINUX, propertiesList, logger);
  }

  /**
   * Configures the TracerMedia.properties file. <p>
   *
   *
   * @return boolean flag indicating success or failure
   * @throws InstallException thrown in case of an error.
   */
  protected boolean configureTracerProperties() throws InstallException
  {
    String tracerMediaPropertiesFileRelPath = getPropertiesFilePath();

    String tracerLogFileRelPath = RMServerHandlerConstants.TRACER_RM_LOG_FILE_PATH_LINUX;

    // Now create the TracerMedia.properties file.
    fileUtils.createTracerMediaPropertiesFile(rmInfo.getMachineName(), tracerMediaPropertiesFileRelPath, tracerLogFileRelPath, rmInfo, logger);

    // Returns true whenever no exception escapes from creating the file.
    return true;
  }

  /**
   * Adds installation path information, like the <code>Novell/ZENworks</code>
   * path and the remote management path to the specified property list.
   *
   * @param serverInfo RMServerInfo
   * @param propertiesList Properties
   */
  protected void addPathInformation(RMServerInfo serverInfo, Properties propertiesList)
  {
    // Store the Novell/ZENworks and RM directories in the zenworks.properties in the specified server
    String rmLocalDirPathToStore = serverInfo.newRMLocalPath.replace(File.separatorChar,'/');
    // Stored paths use forward slashes whatever separator the running platform uses.
    String ZENLocalDirPathToStore = serverInfo.zenworksLocalPath.replace(File.separatorChar,'/');

    propertiesList.setProperty("ZENworks.ZenworksPath", ZENLocalDirPathToStore);
    propertiesList.setProperty("ZENworks.RMPath", rmLocalDirPathToStore);
  }

  /**
   * Adds component specific (version, SP and install source) information
   * to the specified property list.
   *
   * @param serverInfo RMServerInfo
   * @param propertiesList Properties
   */
  protected void addComponentInformation(RMServerInfo serverInfo, Properties propertiesList)
  {
    String keyForProduct;

    try
    {
      // If a key lookup throws, the keys set before it stay in propertiesList and the rest are
      // skipped.
      keyForProduct = InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Version", serverInfo.productVersion);
      propertiesList.setProperty(keyForProduct, serverInfo.version);

      keyForProduct = InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Support_Pack", serverInfo.productVersion);
      // Properties.setProperty accepts only strings, so the support pack number is converted
      // first.
      propertiesList.setProperty(keyForProduct, String.valueOf(serverInfo.supportPack));

      keyForProduct = InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Installed_From", serverInfo.productVersion);
      propertiesList.setProperty(keyForProduct, serverInfo.installSource);
    }
    catch(ArrayIndexOutOfBoundsException ex)
    {
      logger.writeToDebugLog("LinuxRMService: addComponentInformation: Invalid productVersion: " + serverInfo.productVersion, "Remote Management RMServerInstallHandler");
    }
  }

  /**
   * Modifies the zenworks.properties of the specified server.
   *
   * @param serverName String
   * @param zenworksPropFileRelPath String
   * @param propertiesList Properties
   * @param logger MessageLog
   * @return boolean
   * @throws InstallException
   */
  protected boolean modifyZenworksProperties(String serverName, String zenworksPropFileRelPath, Properties propertiesList, MessageLog logger) throws InstallException
  {
    logger.writeToDebugLog("LinuxRMService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: " + propertiesList, "Remote Management RMServerInstallHandler");
    fileUtils.addEntriesToZenworksProperties(serverName, zenworksPropFileRelPath, propertiesList, logger);

    // Returns true whenever addEntriesToZenworksProperties does not throw.
    return true;
  }

  /**
   * Configures the start up scripts and the security settings.
   *
   * @param errorInfo InvErrorInfo
   * @return boolean
   */
  protected boolean configureStartupInfo(InvErrorInfo errorInfo)
  {
    try
    {
      // If modifyStartupScripts throws, configureSecuritySettings is skipped. The method returns
      // true either way, so callers must inspect errorInfo.
      modifyStartupScripts();
      configureSecuritySettings();
    }
    catch(InstallException ex)
    {
      errorInfo.addError(ex.getErrorCode(), ex.getErrorCategory(), ex.getMessage());
    }

    return true;
  }

  /**
   * For the LinuxRMService case this is the method where we do all the DS related
   * activities.
   * Does the following:
   * 1. Creates the <code>WOLMSService</code> object
   *
   * @return InvErrorInfo
   */
  public InvErrorInfo createDSObjects()
  {
    InvErrorInfo errorInfo = new InvErrorInfo();

    // Nothing is done unless bit value 4 is set in actions; otherwise an empty error container is
    // returned.
    if ((actions & 4) == 0)
      return errorInfo; //nothing to do

    try
    {
      String serverDN;

      // Look up the Server DN if it has not been set yet.
      if(rmInfo.getDN() == null)
      {
        serverDN = commonAPIs.getServerDN(rmInfo.getServerName(), logger);

        if (serverDN == null)
        {
          logger.writeToDebugLog("LinuxRMService: createDSObjects: Null Server DN", "Remote Management RMServerInstallHandler");

          // Both errors below take the server name as their only parameter, and the method returns
          // before any WOL object is created.
          String[] nameArray = new String[1];
          nameArray[0] = rmInfo.getServerName();

          errorInfo.addError(890, "890", nameArray);
          errorInfo.addError(1113, "1113", nameArray);
          return errorInfo;
        }

        // The DN is cached on rmInfo, so later calls skip the directory lookup.
        rmInfo.setDN(serverDN);
        logger.writeToDebugLog("LinuxRMService: createDSObjects: Server DN: " + rmInfo.getDN(), "Remote Management RMServerInstallHandler");
      }

      boolean preMidasInstallExists = rmInfo.preMidasInstallExists;
      logger.writeToDebugLog("LinuxRMService: createDSObjects: preMidasInstallExists: " + preMidasInstallExists, "Remote Management RMServerInstallHandler");

      // dsUtils must be a LinuxNDSUtils here; a ClassCastException is not caught by the
      // InstallException handler below.
      rmInfo.WOLServiceDN = ((LinuxNDSUtils) dsUtils).createWOLServiceObject(rmInfo.treeName, rmInfo, preMidasInstallExists, rmInfo.forceConfigure, logger);
      logger.writeToDebugLog("LinuxRMService: createDSObjects: WOLServiceDN: " + rmInfo.WOLServiceDN, "Remote Management RMServerInstallHandler");
    }
    catch(InstallException ex)
    {
      // Directory failures are reported through the returned container, never thrown to the
      // caller.
      int errCode = ex.getErrorCode();
      logger.writeToDebugLog("LinuxRMService: createDSObjects: Error creating WOL Service object: " + errCode, "Remote Management RMServerInstallHandler", ex);

      errorInfo.addError(errCode, ex.getErrorCategory(), ex.getMessage());
    }

    return errorInfo;
  }

  /**
   * These conversions delegate to InvLinuxInstallUtils. Only the methods producing UNC paths use
   * serverInfo, for the server name.
   */
  protected String getUNCPathFromNetPath(ZENServerInfo serverInfo, String netPath) throws InstallException
  {
    System.out.println("LinuxRMService:: getUNCPathFromNetPath:  relNetworkPath = " + netPath);
    return InvLinuxInstallUtils.getUNCPathFromNetPath(serverInfo.getServerName(),netPath);
  }
  protected String getLocalPathFromNetPath(ZENServerInfo serverInfo, String netPath) throws InstallException
  {
     System.out.println("LinuxRMService:: getLocalPathFromNetPath:  relNetworkPath = " + netPath);
     return InvLinuxInstallUtils.getLocalPathFromNetPath(netPath);
  }
  protected String getUNCPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException
  {
    System.out.println("LinuxRMService:: getUNCPathFromLocalPath:  localPath = " + localPath);
    return InvLinuxInstallUtils.getUNCPathFromLocalPath(serverInfo.getServerName(),localPath);
  }
  protected String getNetPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException
  {
     System.out.println("LinuxRMService:: getNetPathFromLocalPath:  localPath = " + localPath);
     return InvLinuxInstallUtils.getNetPathFromLocalPath(localPath);
  }
  protected String getNetPathFromUNCPath(ZENServerInfo serverInfo, String UNCPath) throws InstallException
  {
     System.out.println("LinuxRMService:: getNetPathFromUNCPath:  uncPath = " + UNCPath);
     return InvLinuxInstallUtils.getNetPathFromUNCPath(UNCPath);
  }
  protected String getLocalPathFromUNCPath(ZENServerInfo serverInfo, String UNCPath) throws InstallException
  {
    System.out.println("LinuxRMService:: getLocalPathFromUNCPath:  uncPath = " + UNCPath);
    return InvLinuxInstallUtils.getLocalPathFromUNCPath(UNCPath);
  }

  /**
   * Returns a list of files that need to be renamed on uninstall
   *
   * @return String[]
   */
  protected String[] getFilesToRename()
  {
    // TODO: We may need to rename some files on uninstall
    return null;
  }

  /**
   * Returns a list of directories that need to be renamed on uninstall
   *
   * @return String[]
   */
  protected String[] getDirectoriesToRename()
  {
    // TODO: We may need to rename some directories on uninstall
    return null;
  }

  /**
   * Enable the rm scripts for startup
   *
   * @return boolean
   * @throws InstallException will be thrown if a problem is encountered
   */
  protected boolean modifyStartupScripts() throws InstallException
  {
    // For Linux do nothing for now
    return true;
  }

  /**
   * Creates the WOL config properties file containing the <code>WOLMS Dn</code>.
   *
   * @param serverName String
   * @param serverRec InvServerRecord
   * @return boolean
   * @throws InstallException
   */
  protected boolean modifyConfigProperties(String serverName,
                                           InvServerRecord serverRec,
                                           String configPropFileRelPath,
                                           String osPathSeparator,
                                           boolean forceConfigure,
                                           MessageLog logger) throws InstallException
  {
    logger.writeToDebugLog("RMService: modifyConfigProperties: WOLServiceDN: " + rmInfo.WOLServiceDN, "Remote Management RMServerInstallHandler");

    fileUtils.createWOLConfigPropertiesFile(serverName, serverRec, RMServerHandlerConstants.CONFIG_PROP_REL_PATH_LINUX, rmInfo.WOLServiceDN, osPathSeparator, forceConfigure, logger);

    return true;
  }

  /**
   * Get the properties file path
   */
  protected String getPropertiesFilePath() throws InstallException
  {
    // The TracerMedia.properties path is built under the Linux RM properties directory with the
    // platform separator.
    return InstallConstants.RM_PROPERTIES_DIR_LINUX + File.separator + "TracerMedia.properties";
  }

  protected void configureSecuritySettings() throws InstallException
  {
    // SSL is enabled or disabled solely from rmInfo.enableSSL.
    if(rmInfo.enableSSL == true)
    {
      enableSSL();
    }
    else
    {
      disableSSL();
    }
  }

  protected void enableSSL() throws InstallException
  {
    // Get path to ssl.keystore
    String uncSslKeystorePath = rmInfo.newRMUncPath + File.separator + "ssl.keystore";
    // The keystore is addressed both by its UNC path and by its local path under the new RM
    // directory.
    String localSslKeystorePath = rmInfo.newRMLocalPath + File.separator + "ssl.keystore";
    String sslPropsFilePath = rmInfo.newRMUncPath + File.separator + "zenssl.properties";
    boolean configSuccess = false;

    try
    {
      // Any exception from configSSL becomes InstallException 1133, with the server name as its
      // parameter.
      configSuccess = SSLConfigurator.getInstance().configSSL(rmInfo.treeName, rmInfo.certPath, uncSslKeystorePath, localSslKeystorePath, sslPropsFilePath);
    }
    catch(Exception jlibEx)
    {
      logger.writeToDebugLog("LinuxInvService: enableSSL: Exception in SSLConfigurator.", "Inventory InvServerInstallHandler", jlibEx);
      Object[] params = {rmInfo.getServerName()};
      throw new InstallException(1133, InvInstallUtils.getErrorMessage("1133", params), jlibEx);
    }

    // The DAPConfig entry is appended only when configSSL returns true; a false result adds no
    // entry and raises no error.
    if(configSuccess)
    {
      // Make the SSL entry in DAPConfig.properties
      String dapConfigFilePath = rmInfo.newRMNetPath + File.separator + "DAPConfig.properties";
      fileUtils.appendSSLEntryToDirectoryPropFile(rmInfo.getMachineName(), dapConfigFilePath, true, logger);
    }
  }

  protected void disableSSL() throws InstallException
  {
    // Clear-text LDAP passwords are allowed for this server before the non-SSL entry is appended.
    dsUtils.setLDAPAllowClearTxtPasswd(rmInfo.treeName, rmInfo.getServerName(), rmInfo.getContext(), true, logger);

    // Make the non-SSL entry in DAPConfig.properties
    String dapConfigFilePath = rmInfo.newRMNetPath + File.separator + "DAPConfig.properties";
    fileUtils.appendSSLEntryToDirectoryPropFile(rmInfo.getMachineName(), dapConfigFilePath, false, logger);
  }
}
