/*
 * Base class for the RM server install service, which keeps all per-server state in the shared
 * rmInfo set by init. Subclasses supply detectInstalledModules, configureStartupInfo and
 * setInstallInformation. Before files are copied, checkServerInstall stops the service, records
 * the old and new install paths and renames old files. After copying, setInstallParameters records
 * the JRE, certificate and ZENworks paths. Then configureServerStartupInfo writes the startup,
 * config and tracer files, and createDSObjects creates the directory object. Bit 1 of actions
 * gates the install steps and bit 4 gates the directory step, and each public step reports
 * failures through collected error info rather than by throwing.
 */
package com.novell.install.zenworks;

import java.io.File;

public abstract class RMService
    extends ZENService
{
     /**
      * Does nothing unless bit 1 of actions is set, and always returns the same rmInfo, so errors
      * pile up across calls. If an install is detected, the old local path decides what gets
      * renamed under the old UNC path. Finally 0x40 is OR-ed into installedProductVersion, so 0
      * becomes 0x40 and 0x01 becomes 0x41.
      */
     public ZENServerInfo checkServerInstall(final String newRMNetPath)
    {
        // case 1: new RM Server installation, or, newRMNetPath is being ignored
        // case 2: old RM Server installation exists, rename older files
        if ((actions & 1) != 0 )
        {
            // stop the service before files are copied
            InvErrorInfo errorInfo = stop();
            // A failed stop is only recorded; detection and renaming still go ahead.
            rmInfo.errorInfo.append(errorInfo);

            String [] args;
            // Stored before conversion, so the net path is kept even if conversion fails.
            rmInfo.newRMNetPath = newRMNetPath;
            try
            {
                rmInfo.newRMLocalPath = getLocalPathFromNetPath(rmInfo, newRMNetPath);
                rmInfo.newRMUncPath = getUNCPathFromNetPath(rmInfo, newRMNetPath);;
            }
            catch (InstallException uiex)
            {
                logger.writeToDebugLog("RMService: checkRMServerInstall: " +
                    "Error converting rm Path: " + uiex.getErrorCode(),
                    RMServerHandlerConstants.MODULE_NAME, uiex);
                
                // When the new path can't be converted, error 1116 naming the server is added. The
                // method then returns before detection, leaving all old-path fields unset.
                args = new String [1];
                args[0] = this.rmInfo.getServerName();
                this.rmInfo.errorInfo.addError(1116, "1116", args);
                return this.rmInfo;
            }
            
            // get detected RM server path, and paths
            try
            {
                String [] pathList = detectInstalledModules();
                // No install counts as found when the list is null or its first entry is null or
                // blank. In that case only removePreviousVersions runs: nothing is renamed and the
                // version bit is not set.
                if (pathList == null || pathList[0] == null || pathList[0].trim().length() <= 0)
                {
                    logger.writeToDebugLog("RMService: checkRMServerInstall: " +
                        "detectInstalledModules returned: " + pathList, "Inventory InvServerInstallHandler");
                    
                    if (pathList != null)
                        logger.writeToDebugLog("RMService: checkRMServerInstall: " +
                            "RM path detected: " + pathList[0], RMServerHandlerConstants.MODULE_NAME);
                    
                    // remove previous versions
                    removePreviousVersions(rmInfo);
                    return this.rmInfo;
                }
                
                rmInfo.oldRMLocalPath = pathList[0];
                // The UNC form is derived from the net form, so the net path must be computed
                // first.
                rmInfo.oldRMNetPath = getNetPathFromLocalPath(rmInfo, rmInfo.oldRMLocalPath);
                rmInfo.oldRMUncPath = getUNCPathFromNetPath(rmInfo, rmInfo.oldRMNetPath);
            }
            catch (InstallException ciex)
            {
                int error = ciex.getErrorCode();
                logger.writeToDebugLog("RMService: checkRMServerInstall: " +
                    "Error detecting paths: " + error,
                    RMServerHandlerConstants.MODULE_NAME, ciex);
                
                // The exception's own code, category and message are recorded, and the method
                // returns before renaming.
                rmInfo.errorInfo.addError(error, ciex.getErrorCategory(), ciex.getMessage());
                return this.rmInfo;
            }
            
            // Compared case-insensitively, so "C:\ZEN" and "c:\zen" count as the same location.
            if (rmInfo.oldRMLocalPath.equalsIgnoreCase(rmInfo.newRMLocalPath) == true )
            {
                // Same location: renames the individual files from getFilesToRename.
                renameFiles(
                    rmInfo.getMachineName(),
                    rmInfo.oldRMUncPath,
                    getFilesToRename(),
                    rmInfo.errorInfo, logger,
                    RMServerHandlerConstants.MODULE_NAME);
            }
            else
            {
                // Different location: renames the directories from getDirectoriesToRename instead.
                renameFiles(
                    rmInfo.getMachineName(),
                    rmInfo.oldRMUncPath,
                    getDirectoriesToRename(),
                    rmInfo.errorInfo, logger,
                    RMServerHandlerConstants.MODULE_NAME);
            }
            
            // set product version information
            rmInfo.installedProductVersion = rmInfo.installedProductVersion != 0 ? rmInfo.installedProductVersion
                | 0x40 : 0x40;
        }
        
        return this.rmInfo;
    }

    /**
     * Fills in a missing IP address and DN before writing the WOL config file, and caches both in
     * rmInfo so createDSObjects later skips the DN lookup. A failed IP lookup throws 827 and a
     * failed DN lookup throws 890. The IP is resolved before getHostName is called, so the host
     * name passed here is never null.
     */
    protected boolean configureRMServerProperties()
        throws InstallException
    {
        // determine IP address of host machine
        String ipAddress;
        if (rmInfo.serverIPAddress == null)
        {
            ipAddress = commonAPIs.getIPAddressOfServer(rmInfo.getServerName(), logger);
            logger.writeToDebugLog("RMService: configureRMServerProperties: Server IP Address: " +
                ipAddress, RMServerHandlerConstants.MODULE_NAME);
            if (ipAddress == null)
            {
                logger.writeToDebugLog("RMService: configureRMServerProperties: Null IP address",
                    RMServerHandlerConstants.MODULE_NAME);
                
                // The message text is built from message id 827 with the server name as its
                // argument.
                ipAddress = InvInstallUtils.getErrorMessage("827",
                    new Object [] { rmInfo.getServerName() });
                throw new InstallException(827, ipAddress);
            }
            else
                rmInfo.serverIPAddress = ipAddress;
        }
        
        // get server DN
        if (rmInfo.getDN() == null)
        {
            String serverDN = commonAPIs.getServerDN(rmInfo.getServerName(), logger);
            if (serverDN == null)
            {
                logger.writeToDebugLog("RMService: configureRMServerProperties: Null server DN",
                    RMServerHandlerConstants.MODULE_NAME);
                
                serverDN = InvInstallUtils.getErrorMessage("890",
                    new Object [] { rmInfo.getServerName() });
                throw new InstallException(890, serverDN);
            }
            else
            {
                rmInfo.setDN(serverDN);
                logger.writeToDebugLog("RMService: configureRMServerProperties: Server DN: " +
                    rmInfo.getDN(), RMServerHandlerConstants.MODULE_NAME);
            }
        }
        
        // modify WOL config properties
        String configPropPath = this.rmInfo.newRMNetPath + File.separator +
            RMServerHandlerConstants.CONFIG_PROP_REL_PATH;
        // Needs newRMNetPath to have been set by checkServerInstall. Returns true or throws, as
        // modifyConfigProperties does.
        return modifyConfigProperties(rmInfo.treeName, rmInfo, configPropPath,
            getHostName(), rmInfo.enableSSL, logger);
    }
    
    /**
     * Builds the keystore path in UNC and local form and the SSL properties path in UNC form under
     * the new install. It then hands these, the tree name and the certPath from
     * setInstallParameters to SSLConfigurator.
     */
    protected boolean configureSecurity()
    throws Exception
    {
        String keystoreUncPath = this.rmInfo.newRMUncPath + File.separator + RMServerHandlerConstants.SSL_KEYSTORE_REL_PATH;
        String keystoreLocalPath = this.rmInfo.newRMLocalPath + File.separator + RMServerHandlerConstants.SSL_KEYSTORE_REL_PATH;
        String sslPropsUncPath = this.rmInfo.newRMUncPath + File.separator + RMServerHandlerConstants.SSL_PROPS_REL_PATH;
        return SSLConfigurator.getInstance().configSSL(this.rmInfo.treeName, this.rmInfo.certPath, keystoreUncPath,
                keystoreLocalPath, sslPropsUncPath);        
    }

    /**
     * Returns an empty result when bit 1 is clear. Otherwise it runs setInstallInformation,
     * configureStartupInfo, configureRMServerProperties and configureTracerProperties in that
     * order. A failure in one step is recorded and the next step is still attempted.
     */
    public InvErrorInfo configureServerStartupInfo()
    {
        InvErrorInfo info = new InvErrorInfo();
        
        if ( (actions & 1) == 0 )
            return info;
        
        // set install paths for this object
        try
        {
            setInstallInformation(rmInfo);
        }
        catch (InstallException sispex)
        {
            int error = sispex.getErrorCode();
            logger.writeToDebugLog("RMService: configureRMServerStartupInfo: " +
                "Error setting install paths: " + error, RMServerHandlerConstants.MODULE_NAME, sispex);
            
            info.addError(error, sispex.getErrorCategory(), sispex.getMessage());  
        }
        
        // configure product's startup file
        configureStartupInfo(info);
        
        // modify RM config properties
        try
        {
            configureRMServerProperties();
        }
        catch (InstallException csiex)
        {
            int error = csiex.getErrorCode();
            logger.writeToDebugLog("RMService: configureRMServerStartupInfo: " +
                "Error in configureRMServerProperties: " + error,
                RMServerHandlerConstants.MODULE_NAME, csiex);
            
            info.addError(error, csiex.getErrorCategory(), csiex.getMessage());
            
            // An IP or DN lookup failure also adds error 1110 naming the server, so the caller
            // gets two entries for one cause.
            if (error == 827 ||
                error == 890)
            {
                info.addError(1110, "1110",
                    new String [] { rmInfo.getServerName() });
            }
        }
        
        // modify or create TracerMedia property file
        try
        {
            configureTracerProperties();
        }
        catch (InstallException cspex)
        {
            int error = cspex.getErrorCode();
            logger.writeToDebugLog("RMService: configureRMServerStartupInfo: " +
                "Error in configureTracerProperties: " + error,
                RMServerHandlerConstants.MODULE_NAME, cspex);
            
            info.addError(error, cspex.getErrorCategory(), cspex.getMessage());  
        }
        
        return info;
    }
    
    protected abstract boolean configureStartupInfo(InvErrorInfo info);
    
    /**
     * The properties file is found through the net path, while the log directory written into it
     * is the local install path plus server/logs.
     */
    protected boolean configureTracerProperties()
        throws InstallException
    {
        String logDirPath;
        String tracePropPath = this.rmInfo.newRMNetPath + File.separator +
            RMServerHandlerConstants.TRACE_MEDIA_PROP_REL_PATH;
        logDirPath = this.rmInfo.newRMLocalPath + File.separator + RMServerHandlerConstants.TRACE_LOGS_REL_PATH;
        fileUtils.createTracerMediaPropertiesFile(rmInfo.getMachineName(), tracePropPath,
            logDirPath, rmInfo, logger);
        return true;
    }
    
    /**
     * Returns an empty result when bit 4 is clear. If the DN can't be found, it adds errors 890
     * and 1113 for the server and returns without creating the WOL service object.
     */
    public InvErrorInfo createDSObjects()
    {
        InvErrorInfo info = new InvErrorInfo();
        
        if ( (actions & 4) == 0 )
            return info;
        
        try
        {
            // get server DN
            if (rmInfo.getDN() == null)
            {
                String serverDN = commonAPIs.getServerDN(rmInfo.getServerName(), logger);
                if (serverDN == null)
                {
                    logger.writeToDebugLog("RMService: createDSObjects: Null Server DN",
                        RMServerHandlerConstants.MODULE_NAME);    
                    String [] args = new String [1];
                    args[0] = rmInfo.getServerName();
                    info.addError(890, "890", args);
                    info.addError(1113, "1113", args);
                    
                    return info;
                }
                else
                {
                    rmInfo.setDN(serverDN);
                    logger.writeToDebugLog("RMService: createDSObjects: Server DN: " + rmInfo.getDN(),
                        RMServerHandlerConstants.MODULE_NAME);
                }
            }
            
            dsUtils.createWOLServiceObject(rmInfo.treeName, rmInfo, logger);
        }
        catch (InstallException cdsoIEx)
        {
            int error = cdsoIEx.getErrorCode();
            logger.writeToDebugLog("RMService: createDSObjects: Error creating WOL Service object: " +
                error, RMServerHandlerConstants.MODULE_NAME, cdsoIEx);
            info.addError(error, cdsoIEx.getErrorCategory(), cdsoIEx.getMessage());
        }
       
        return info;
    }
    
    /**
     * By checkServerInstall's reading, element 0 is the local path of an existing install, and
     * null or blank means none was found.
     */
    protected abstract String [] detectInstalledModules()
        throws InstallException;
    
    /**
     * Passes true to the LDAP clear-text password setting for this server, then appends an SSL
     * entry of false to the DapConfig properties under newRMNetPath.
     */
    protected boolean disableSSL()
    throws InstallException
    {
        dsUtils.setLDAPAllowClearTxtPasswd(rmInfo.treeName, rmInfo.getServerName(),  rmInfo.getContext(), true, logger);
        String dsPropertiesFileName = rmInfo.newRMNetPath + File.separator + RMServerHandlerConstants.DS_PROP_REL_PATH;
        fileUtils.appendSSLEntryToDirectoryPropFile(rmInfo.getMachineName(), dsPropertiesFileName, false, logger);
        return true;
    }
    
    protected void finalize()
        throws Throwable
    {
        rmInfo = null;
        super.finalize();
    }
    
    /**
     * Prefers the DNS name; otherwise it returns serverIPAddress, which stays null until
     * configureRMServerProperties resolves it.
     */
    protected String getHostName()
    {
        if (rmInfo.dnsName != null )
            return rmInfo.dnsName;
        else
            return rmInfo.serverIPAddress;
    }
    
    /**
     * Must run before any other method, since every step reads rmInfo. It forwards osType and the
     * logger to the superclass.
     */
    public boolean init(final int osType, final RMServerInfo rmInfo, final MessageLog logger)
    {
        super.init(osType, logger);
        this.rmInfo = rmInfo;
        return true;
    }
    
    /**
     * Overridable hook; the base version writes the whole WOL config properties file through
     * fileUtils.
     */
    protected boolean modifyConfigProperties(
        final String treeName, final InvServerRecord serverRecord,
        final String propFileName, final String hostName, final boolean enableSSL,
        final MessageLog logger)
        throws InstallException
    {
        fileUtils.createWOLConfigPropertiesFile(treeName, serverRecord, propFileName,
            hostName, enableSSL, logger);
        return true;
    }
    
    /**
     * Hook that checkServerInstall calls when no existing install is detected.
     */
    protected boolean removePreviousVersions(ZENServerInfo info)
    {
        // root class does nothing
        return true;
    }
    
    /**
     * Subclass hook, run first in configureServerStartupInfo.
     */
    protected abstract boolean setInstallInformation(final RMServerInfo rmInfo)
        throws InstallException;
    
    /**
     * The JRE paths are converted only when jreNetPath is non-blank; a blank value leaves any
     * earlier JRE fields as they were. The ZENworks path is converted unconditionally, and
     * conversion failures are recorded instead of thrown.
     */
    public InvErrorInfo setInstallParameters(
        String jreNetPath, String certPath, String zenworksNetPath)
    {
        InvErrorInfo info = new InvErrorInfo();
        
        if (jreNetPath != null && jreNetPath.trim().length() > 0)
        {
            rmInfo.jreNetPath = jreNetPath;
            try
            {
                rmInfo.jreLocalPath = getLocalPathFromNetPath(rmInfo, jreNetPath);
                rmInfo.jreUncPath = getUNCPathFromNetPath(rmInfo, jreNetPath);
            }
            catch (InstallException seipex)
            {
                int error = seipex.getErrorCode();
                logger.writeToDebugLog("RMService: setInstallParameters: " +
                    "Error getting JRE paths: " + error, RMServerHandlerConstants.MODULE_NAME, seipex);
                info.addError(error, seipex.getErrorCategory(), seipex.getMessage());
            }
        }
        
        rmInfo.certPath = certPath;
        
        // SSL is on only for a non-blank certPath; null, "" and "  " all turn it off.
        if (certPath == null || certPath.trim().length() <= 0)
            rmInfo.enableSSL = false;
        else
            rmInfo.enableSSL = true;
        
        rmInfo.zenworksNetPath = zenworksNetPath;
        try
        {
            rmInfo.zenworksLocalPath = getLocalPathFromNetPath(rmInfo, zenworksNetPath);
        }
        catch (InstallException seipex)
        {
            int error = seipex.getErrorCode();
            logger.writeToDebugLog("RMService: setInstallParameters: " +
                "Error getting zenworksPath: " + error,  RMServerHandlerConstants.MODULE_NAME, seipex);
            info.addError(error, seipex.getErrorCategory(), seipex.getMessage());
        }        
        return info;
    };

    /**
     * Per-server state shared by all steps; it is set by init and cleared in finalize.
     */
    protected RMServerInfo rmInfo;
}
