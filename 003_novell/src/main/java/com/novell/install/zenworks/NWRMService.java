/*
 * Handles Remote Management installation on NetWare through zenworks.properties and startup ncf
 * files. detectModulesInstalledOnServer reads the recorded RM path and version from
 * zenworks.properties. It sets version bits in rmInfo.installedProductVersion and returns the
 * path. setInstallInformation builds path and component entries, then writes them back through
 * modifyZenworksProperties. configureStartupInfo creates the WOL environment ncf and adds WOL
 * entries to the start and stop ncf files. The path conversion methods hand off to
 * InvNWInstallUtils, supplying the server name from the server info where a UNC path is built.
 * stop and start perform no work.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

/**
 * Remote Management service for install on NetWare.
 */
public class NWRMService extends RMService {

    /**
     * Both stop and start return an InvErrorInfo with no errors added.
     */
    public InvErrorInfo stop() {
        return new InvErrorInfo();
    }
       
    public InvErrorInfo start() {
        return new InvErrorInfo();
    }

    /**
     * @throws  InstallException  If an error occured detecting the RM module installed on the server.
     */
    protected String[] detectInstalledModules() throws InstallException {
                
        // Detection always uses the server named in rmInfo.
        return detectModulesInstalledOnServer(rmInfo.getServerName());
    }
    
    /**
     * @throws  InstallException  If an error occured detecting the RM module installed on the server.
     */
    protected String[] detectModulesInstalledOnServer(String serverName) throws InstallException {

        // Only a single Remote Management path is returned on NetWare.
        String[] retVal = new String[1];
       
        // retVal[0] stays null unless a non-blank RM path is found, so callers get a one-element
        // array either way.
        try {
            String path;

            String relFilePath = RMServerHandlerConstants.ZENWORKS_PROPS_REL_PATH;
    
            // Look up the Remote Management path first
            path = fileUtils.getPathFromZenworksProperties(rmInfo.getServerName(),
                                                            relFilePath,
                                                            "ZENworks.RMPath",
                                                            logger);
    
            if (path != null && path.trim().length() > 0) {
                // Stored paths use '/', which is turned into the local separator here;
                // addPathInformation does the reverse when writing.
                retVal[0] = path.replace('/', File.separatorChar);

                // Check the installed version
                path = fileUtils.getPathFromZenworksProperties(rmInfo.getServerName(),
                                                                relFilePath,
                                                                InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Version", rmInfo.productVersion),
                                                                logger);
                
                // A missing version entry with a present RM path is treated as a 4.x server and
                // leaves installedProductVersion unchanged.
                if (path != null) {
                    path = path.trim();
                    
                    if (path.startsWith("6.5.0")) {
                        logger.writeToDebugLog("NWRMService: detectInstalledModules: ZfD 6.5 Remote Server, " + path,
                                                "Remote Management RMServerInstallHandler");
                                                
                        // Either branch gives the same value as OR-ing in 256 and keeps any bits
                        // already set. For example, 0 becomes 256 and 128 becomes 384.
                        rmInfo.installedProductVersion = rmInfo.installedProductVersion == 0 ?
                                                            256 :
                                                            (rmInfo.installedProductVersion | 256);
                    } else if (path.startsWith("4.0.1")) {
                        logger.writeToDebugLog("NWRMService: detectInstalledModules: ZfD 4.0.l or ZfD 4 SP1 Remote Server, " + path,
                                                "Remote Management RMServerInstallHandler");

                        // Same pattern with bit 128. For example, 256 becomes 384.
                        rmInfo.installedProductVersion = rmInfo.installedProductVersion == 0 ?
                                                            128 :
                                                            (rmInfo.installedProductVersion | 128);
                    } else {
                        // An unrecognised version string is only logged. The path is still
                        // returned and no version bit is set.
                        logger.writeToDebugLog("NWRMService: detectInstalledModules: Remote section of Zenworks.properties contains invalid version information, " + path,
                                                "Remote Management RMServerInstallHandler");
                    }
                } else {
                    logger.writeToDebugLog("NWRMService: detectInstalledModules: ZfD 4.x Remote Server",
                                            "Remote Management RMServerInstallHandler");
                }
            } else {
                logger.writeToDebugLog("NWRMService: detectInstalledModules: Either No Remote Server or prior to ZfD 4 Remote Server",
                                        "Remote Management RMServerInstallHandler");
            }
        }
        catch (Exception e) {
            logger.writeToDebugLog("NWRMService: detectInstalledModules: Error getting paths.",
                                    "Remote Management RMServerInstallHandler", e);
            String errMsg = InvInstallUtils.getErrorMessage("1105", new Object[] {rmInfo.getServerName()});
            throw new InstallException(1105, errMsg);
        }
        return retVal;
    }
    
    /**
     * Path entries are added first, then component entries. The combined set is then written in
     * one call, and the result of that write is returned.
     */
    protected boolean setInstallInformation(RMServerInfo rmInfo) throws InstallException {
        boolean retval;
        Properties properties = new Properties();

        addPathInformation(rmInfo, properties);
        addComponentInformation(rmInfo, properties);

        retval = modifyZenworksProperties(rmInfo.getServerName(), RMServerHandlerConstants.ZENWORKS_PROPS_REL_PATH, properties, logger);

        return retval;
    }
    
    protected void addPathInformation(RMServerInfo rmInfo, Properties properties) {
        // newRMLocalPath and zenworksLocalPath must be non-null, or replace throws
        // NullPointerException.
        String path = rmInfo.newRMLocalPath.replace(File.separatorChar, '/');
        properties.setProperty("ZENworks.ZenworksPath", rmInfo.zenworksLocalPath.replace(File.separatorChar, '/'));
        
        properties.setProperty("ZENworks.RMPath", path);
    }

    protected void addComponentInformation(RMServerInfo rmInfo, Properties properties) {
        // Version, support pack and install source entries for zenworks.properties

        try {
            // getKeyForProduct can throw ArrayIndexOutOfBoundsException for an unsupported
            // productVersion. That is caught, so any keys set before the failure stay in
            // properties and later ones are skipped. Properties.setProperty also rejects null
            // values, so version and installSource must be set.
            properties.setProperty(InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Version", rmInfo.productVersion), rmInfo.version);
            properties.setProperty(InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Support_Pack", rmInfo.productVersion), String.valueOf(rmInfo.supportPack));
            properties.setProperty(InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Installed_From", rmInfo.productVersion), rmInfo.installSource);
        } catch (ArrayIndexOutOfBoundsException aioobe) {
            logger.writeToDebugLog("NWRMService: addComponentInformation: Invalid productVersion: " + rmInfo.productVersion, "Remote Management RMServerInstallHandler");
        }
    }

    protected boolean modifyZenworksProperties(String serverName, String zenPropsRelFilePath, Properties properties, MessageLog log) throws InstallException {
        
        // The result is always true. A failed write shows up only as an InstallException thrown by
        // addEntriesToZenworksProperties.
        boolean retval = true;
        
        log.writeToDebugLog("NWRMService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: " + properties,
                                "Remote Management RMServerInstallHandler");                

        fileUtils.addEntriesToZenworksProperties(serverName, zenPropsRelFilePath, properties, log);

        return retval;
    }

   /**
    * Setup the startup info for the service
    */
    protected boolean configureStartupInfo(InvErrorInfo errorInfo) {

        // A script failure is recorded in errorInfo, yet the method still returns true.
        try {
            modifyStartupScripts();
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog("NWRMService: configureStartupInfo: Error modifying RMEnvSet.ncf: " + errorCode,
                                    "Remote Management RMServerInstallHandler", ie);
            errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
        }
        
        return true;
    }
    
    /**
     * Uses the server name from serverInfo rather than the one in the path
     */
    protected String getUNCPathFromNetPath(ZENServerInfo serverInfo, String netPath) throws InstallException {

        // The UNC path is built from serverInfo's server name rather than any server named in
        // netPath.
        return InvNWInstallUtils.getUNCPathFromNetPath(serverInfo.getServerName(), netPath);
    }

    protected String getLocalPathFromNetPath(ZENServerInfo serverInfo, String netPath) throws InstallException {

        // The local path is derived from netPath alone.
        return InvNWInstallUtils.getLocalPathFromNetPath(netPath);
    }

    /**
     * Uses the server name from serverInfo for the UNC path
     */
    protected String getUNCPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException {

        return InvNWInstallUtils.getUNCPathFromLocalPath(serverInfo.getServerName(), localPath);
    }

    protected String getNetPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException {

        return InvNWInstallUtils.getNetPathFromLocalPath(localPath);
    }

    protected String getNetPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException {

        return InvNWInstallUtils.getNetPathFromUNCPath(uncPath);
    }

    protected String getLocalPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException {

        return InvNWInstallUtils.getLocalPathFromUNCPath(uncPath);
    }
    
    /**
     * The file and directory lists come from named list keys, looked up with the service's logger.
     */
    protected String[] getFilesToRename() {
        return InvHandlerUtils.getList("RMServer_Rename_Files_NW", logger);
    }
    
    protected String[] getDirectoriesToRename() {
        return InvHandlerUtils.getList("RMServer_Rename_Dirs", logger);
    }
    
    /**
     * Create the WOL environment ncf file and add the WOL entries
     * to the start and stop ncf files
     */
    protected boolean modifyStartupScripts() throws InstallException {
        
        // The environment ncf is created before the start and stop ncf files are edited. If an
        // earlier call throws, the later ones are skipped and the exception reaches the caller.
        String wolEnvSetNcfRelPath = RMServerHandlerConstants.WOL_ENV_SET_REL_PATH;
        fileUtils.createWOLEnvSetNcfFile(rmInfo.getServerName(), wolEnvSetNcfRelPath,
                                                    rmInfo.newRMLocalPath, logger);

        fileUtils.addWOLEntryToStartNcf(rmInfo.getServerName(),
                                            InstallHandlerConstants.ZFD_START_NCF_REL_PATH,
                                            logger);

        fileUtils.addWOLEntryToStopNcf(rmInfo.getServerName(),
                                            InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH,
                                            false,
                                            logger);

        return true;
    }
}
