package com.novell.install.zenworks;

/**
 * Wraps one RMService picked by RMServiceFactory and owns the debug log it writes to. Call preCopy
 * before copying files and postCopy once afterwards: postCopy closes the log and sets the logger
 * to null, so any later preCopy or postCopy call on this instance throws a NullPointerException.
 */
public class    RMServerHandler
{
    /**
     * Primary Constructor
     * @param treeName - name of the tree to which this server
     * is a part of
     * @param serverName - name of the host which is to be
     * prepared for RM Service / Collector install
     * @param serverIPAddress - IP address of the server  or null
     * @param serverDN - DN of the server
     * @param machineName - Machine Name = NetWare Server Name or
     *        Host Name for NT server
     * @param dnsName - DNS name of the server or null
     * @param isClustered - true if the DN denotes a cluster object
     * @param clusterIPAddressList - IP addresses of all cluster nodes,
     * if the DN denotes a cluster object
     * @param tempDir - if not null, install files are copied to
     *        this directory for processing, and not to the default
     *        temp directory
     * @param osType - NetWare or NT, OS_TYPE_NW or OS_TYPE_NT
     * @param actions - one or more of ACTION_xxx combined
     * using bit-wise OR
     * @param productVersion - product flags combined using bit-wise OR;
     *        defines what product to install / uninstall
     * @param version - version of the product to install / uninstall
     * @param supportPack - support pack number of the product to
     *        install / uninstall; 0 if unknown or the
     *        product is not available previously
     * @param installSource - last Zenworks Installation path;
     *        null if unknown
     * @param logPath - directory path where log file is created
     */
    private RMServerHandler(final String treeName, final String serverName,
        final String serverIPAddress, final String serverDN, final String machineName,
        final String dnsName, final boolean isClustered, final String [] clusterIPAddressList,
        final String tempDir, final int osType, final int actions, 
        final int productVersion, final String version, final int supportPack, final String installSource,
        final String logPath)
    {
         // Kept because postCopy tests bits 1 and 4 of this mask to decide which steps to run.
         this.actions = actions;
        
         // The logger must exist before the factory call below, because the same logger object is
         // handed to the service.
         logger = new MessageLogImpl(logPath);
         logger.writeToDebugLog("RMServerHandler: treeName: " + treeName, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: serverName: " + serverName, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: serverIPAddress: " + serverIPAddress, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: serverDN: " + serverDN, RMServerHandlerConstants.MODULE_NAME);         
         logger.writeToDebugLog("RMServerHandler: machineName: " + machineName, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: dnsName: " + dnsName, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: cluster: " + isClustered, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: clusterNodes: " + java.util.Arrays.toString(clusterIPAddressList), RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: tempDir: " + tempDir, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: osType: " + osType, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: actions: " + actions, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: productVersion: " + productVersion, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: version: " + version, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: supportPack: " + supportPack, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: installSource: " + installSource, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: logPath: " + logPath, RMServerHandlerConstants.MODULE_NAME);
         
         // The service shares this handler's logger. Closing the log in postCopy or finalize also
         // ends the service's logging through it.
         service = RMServiceFactory.getRMService(treeName, serverName, serverIPAddress, serverDN,
            machineName, dnsName, isClustered, clusterIPAddressList, tempDir, osType,
            actions, productVersion, version, supportPack, installSource, logger);
    }
    
    /**
     * Closes the debug log if postCopy never ran. The null check is needed because postCopy
     * already closes the log and sets the logger to null.
     */
    protected void finalize()
    throws Throwable
    {
        try
        {
            service = null;
            if (logger != null)
            {
                logger.closeDebugLogFile();
                logger = null;
            }
        }
        finally
        {
            super.finalize();
        }
    }
    
    /**
     * This method returns an instance of RM
     * ServerInstallHandler, which facilitates the installation of
     * RM software on a stand-alone NetWare or NT /
     * Windows 2000 server. A single instance of InstallHandler can
     * be used only for a stand-alone server, but not for a cluster;
     * serverDN denotes a regular (non-cluster) server object
     * @param treeName - name of the tree to which this server
     * is a part of
     * @param serverDN - DN of the server
     * @param serverIPAddress - IP address of the server
     * @param machineName - Machine Name = NetWare Server Name or
     *        Host Name for NT server
     * @param tempDir - if not null, install files are copied to
     *        this directory for processing, and not to the default
     *        temp directory
     * @param osType - NetWare or NT, OS_TYPE_NW or OS_TYPE_NT
     * @param actions - one or more of ACTION_xxx combined
     * using bit-wise OR
     * @param productVersion - product flags combined using bit-wise OR;
     *        defines what product to install / uninstall
     * @param version - version of the product to install / uninstall
     * @param supportPack - support pack number of the product to
     *        install / uninstall; 0 if unknown or the
     *        product is not available previously
     * @param installSource - last Zenworks Installation path;
     *        null if unknown
     * @param logPath - directory path where log file is created
     */    
    public static RMServerHandler getInstance(
        final String treeName, final String serverDN,
        final String serverIPAddress, final String machineName,
        final String tempDir, final int osType, final int actions,
        final int productVersion, final String version, 
        final int supportPack, final String installSource, final String logPath)
    {
        // Stand-alone server: isClustered is false, there is no node list and dnsName is null.
        return getInstance(treeName, serverDN, serverIPAddress, machineName, false,
            (String []) null, tempDir, osType, actions, productVersion, version, supportPack, installSource, logPath, null);
    }
    
    
    /**
     * This method returns an instance of RM ServerInstallHandler,
     * which facilitates the installation of RM software on
     * a stand-alone NetWare or NT / Windows 2000 server. A single
     * instance of InstallHandler can be used only for a stand-alone
     * server, but not for a cluster. In addition, the DNS name
     * of the host can be specified.
     * @param dnsName - DNS name of the host or null
     */ 
    public static RMServerHandler getInstance(
        final String treeName, final String serverDN,
        final String serverIPAddress, final String machineName,
        final String tempDir, final int osType, final int actions,
        final int productVersion, final String version, 
        final int supportPack, final String installSource, final String logPath,
        final String dnsName)
    {
        // Same as the overload above, but dnsName is passed through. getHostName prefers it over
        // the IP address.
        return getInstance(treeName, serverDN, serverIPAddress, machineName, false,
            (String []) null, tempDir, osType, actions, productVersion, version, supportPack, installSource, logPath,
            dnsName);
    }    
    
    /** This method returns an instance of RM
     * InstallHandler, which facilitates the installation of
     * RM software on a Novell cluster. A single instance of
     * InstallHandler can be used only for a cluster server,
     * but not for a regular server
     * @param treeName - name of the tree to which this server
     * is a part of
     * @param clusterDN - DN of the cluster object representing a Novell cluster
     * @param virtualServerIPAddress - IP address of the virtual server (default server)
     * @param machineName - Machine Name = NetWare Server Name or
     *        Host Name for NT server
     * @param clusterIPAddresses - comma separated IP addresses of all nodes
     * belonging to the Novell cluster
     * @param tempDir - if not null, install files are copied to
     *        this directory for processing, and not to the default
     *        temp directory
     * @param osType - NetWare or NT, OS_TYPE_NW or OS_TYPE_NT
     * @param actions - one or more of ACTION_xxx combined
     * using bit-wise OR
     * @param productVersion - product flags combined using bit-wise OR;
     *        defines what product to install / uninstall
     * @param version - version of the product to install / uninstall
     * @param supportPack - support pack number of the product to
     *        install / uninstall; 0 if unknown or the
     *        product is not available previously
     * @param installSource - last Zenworks Installation path;
     *        null if unknown
     * @param logPath - directory path where log file is created
     */
    public static RMServerHandler getInstance(final String treeName,
        final String clusterDN, final String virtualServerIPAddress, final String machineName,
        final boolean isClustered, final String clusterIPAddresses, final String tempDir,
        final int osType, final int actions, final int productVersion, final String version,
        final int supportPack, final String installSource, final String logPath)
    {
        // The comma-separated node string is parsed only when isClustered is true. Otherwise the
        // list stays null even if a string was given.
        String [] clusterIPAddressList = null;
        if (isClustered)
            clusterIPAddressList = InvHandlerUtils.parseList(clusterIPAddresses, ",");
        
        // Forwards with a null dnsName.
        return getInstance(treeName, clusterDN, virtualServerIPAddress, machineName,
            isClustered, clusterIPAddressList, tempDir, osType, actions, productVersion, version,
            supportPack, installSource, logPath, null);
    }
    
    /** This method returns an instance of RM
     * InstallHandler, which facilitates the installation of
     * RM software on a Novell cluster. A single instance of
     * InstallHandler can be used only for a cluster server,
     * but not for a regular server. In addition, the DNS name
     * of the host can be specified.
     * @param dnsName - DNS name of the host or null
     */ 
    public static RMServerHandler getInstance(final String treeName,
        final String clusterDN, final String virtualServerIPAddress, final String machineName,
        final boolean isClustered, final String clusterIPAddresses, final String tempDir,
        final int osType, final int actions, final int productVersion, final String version,
        final int supportPack, final String installSource, final String logPath,
        final String dnsName)
    {
        // Same parsing rule as the overload without dnsName.
        String [] clusterIPAddressList = null;
        if (isClustered)
            clusterIPAddressList = InvHandlerUtils.parseList(clusterIPAddresses, ",");
        
        return getInstance(treeName, clusterDN, virtualServerIPAddress, machineName,
            isClustered, clusterIPAddressList, tempDir, osType, actions, productVersion, version,
            supportPack, installSource, logPath, dnsName);
    }
    
    /** This method returns an instance of RM
     * InstallHandler, which facilitates the installation of
     * RM software on a Novell cluster. A single instance of
     * InstallHandler can be used only for a cluster server,
     * but not for a regular server
     * @param treeName - name of the tree to which this server
     * is a part of
     * @param clusterDN - DN of the cluster object representing a Novell cluster
     * @param virtualServerIPAddress - IP address of the virtual server (default server)
     * @param machineName - Machine Name = NetWare Server Name or
     *        Host Name for NT server
     * @param clusterIPAddresses - IP addresses of all nodes
     * belonging to the Novell cluster
     * @param tempDir - if not null, install files are copied to
     *        this directory for processing, and not to the default
     *        temp directory
     * @param osType - NetWare or NT, OS_TYPE_NW or OS_TYPE_NT
     * @param actions - one or more of ACTION_xxx combined
     * using bit-wise OR
     * @param productVersion - product flags combined using bit-wise OR;
     *        defines what product to install / uninstall
     * @param version - version of the product to install / uninstall
     * @param supportPack - support pack number of the product to
     *        install / uninstall; 0 if unknown or the
     *        product is not available previously
     * @param installSource - last Zenworks Installation path;
     *        null if unknown
     * @param logPath - directory path where log file is created
     */
    public static RMServerHandler getInstance(final String treeName,
        final String clusterDN, final String virtualServerIPAddress, final String machineName,
        final boolean isClustered, final String [] clusterIPAddresses, final String tempDir,
        final int osType, final int actions, final int productVersion, final String version,
        final int supportPack, final String installSource, final String logPath)
    {        
        // The array is forwarded as is, even when isClustered is false.
        return getInstance(treeName, clusterDN, virtualServerIPAddress, machineName,
            isClustered, clusterIPAddresses, tempDir, osType, actions, productVersion, version,
            supportPack, installSource, logPath, null);
    }     
    
    /**
     * This method returns an instance of RM
     * ServerInstallHandler, which facilitates the installation of
     * RM software on a stand-alone NetWare, NT or Novell cluster server
     * @param dnsName - DNS name of the host
     * of which DS entry is specified
     * @param treeName - name of the tree to which this server
     * is a part of
     * @param serverDN - DN of the server
     * @param serverIPAddress - IP address of the server (or, virtual server IP address
     * if the DN represents a cluster object)
     * @param machineName - Machine Name = NetWare Server Name or
     *        Host Name for NT server
     * @param isClustered - true if the DN denotes a cluster object
     * @param clusterIPAddressList - String array of all node IP addresses, if the DN denotes
     * a cluster object
     * @param tempDir - if not null, install files are copied to
     *        this directory for processing, and not to the default
     *        temp directory
     * @param osType - NetWare or NT, OS_TYPE_NW or OS_TYPE_NT
     * @param actions - one or more of ACTION_xxx combined
     * using bit-wise OR
     * @param productVersion - product flags combined using bit-wise OR;
     *        defines what product to install / uninstall
     * @param version - version of the product to install / uninstall
     * @param supportPack - support pack number of the product to
     *        install / uninstall; 0 if unknown or the
     *        product is not available previously
     * @param installSource - last Zenworks Installation path;
     *        null if unknown
     * @param logPath - directory path where log file is created
     */
    public static RMServerHandler getInstance(final String treeName, final String serverDN,
        final String serverIPAddress, final String machineName,
        final boolean isClustered, final String [] clusterIPAddressList, final String tempDir,
        final int osType, final int actions, final int productVersion, final String version,
        final int supportPack, final String installSource, final String logPath,
        final String dnsName)
    {
        // Its return value is not used. It is called before the NDSUtils call below.
        InvHandlerUtils.getDSUtilsProvider();
        // Element 0 of the split DN becomes serverName, and the full DN is still passed as
        // serverDN.
        String [] dnArray = NDSUtils.getRdnAndContext(serverDN);
        return new RMServerHandler(treeName, dnArray[0], serverIPAddress, serverDN,
            machineName, dnsName, isClustered, clusterIPAddressList, tempDir, osType,
            actions, productVersion, version, supportPack, installSource, logPath);
    }    
    
    
    /**
     * This method should be called after copying Zenworks files
     * to target servers / cluster nodes. This method sets install
     * parameters, modifies property files and server startup files,
     * starts the service, creates NDS objects etc.
     */
    public InvErrorInfo postCopy()
    {
        // With all three arguments null, no JRE is configured, SSL is disabled because certPath is
        // null, and a null zenworksPath is converted.
        return postCopy(null, null, null);
    }
    
    /**
     * This method should be called after copying Zenworks files
     * to target servers / cluster nodes. This method sets install
     * parameters, modifies property files and server startup files,
     * starts the service, creates NDS objects etc.
     * @param jreDir - not null if the RM Server should be configured to
     * use the JRE specified by this parameter;
     * <ul>
     * <li>for NetWare, this parameter is either 'Java' or 'JavaNE',
     * </li>
     * <li>for NT, this indicates the JRE path
     * (sample: 'C:\Program Files\JavaSoft\JRE\1.3.1_01');
     * </li>
     * </ul>
     * @param certificatePath - path of the certificates needed
     * for SSL security.
     * <ul>
     * <li>
     * If null or empty, regular non-SSL HTTP is used for the RM Server.
     * </li>
     * <li>    
     * Otherwise, the certificates are used for configuring SSL security
     * (sample: 'SHARE:\Cert')
     * </li>
     * </ul>   
     * @param zenworksPath - Zenworks software location (source)
     */
    public InvErrorInfo postCopy(
        String jreDir, String certificatePath, String zenworksPath)
    {
         logger.writeToDebugLog("RMServerHandler: jreDir: " + jreDir, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: certificatePath: " + certificatePath, RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: zenworksPath: " + zenworksPath, RMServerHandlerConstants.MODULE_NAME);
         InvErrorInfo info = new InvErrorInfo();
         Object dataInfo = null;

         // Always runs first. It fills jre paths, certPath, enableSSL and zenworks paths in the
         // shared server info, which the startup and properties steps read. Errors are collected
         // and the later steps still run.
         info.append(service.setInstallParameters(jreDir, certificatePath, zenworksPath));
        
         // Bit 1 is the same bit RMService tests before stopping the service in checkServerInstall
         // and before configuring startup.
         if ( (actions & 1) != 0 )
         {
             info.append(service.configureServerStartupInfo());
             // Runs only after the startup files and properties have been written.
             info.append(service.start());
         }
        
         // Bit 4 is independent of bit 1, so DS objects can be created without configuring or
         // starting the service.
         if ( (actions & 4) != 0 )
             info.append(service.createDSObjects());
        
         // Failures are returned in info, never thrown. The caller must inspect the result.
         logger.writeToDebugLog("RMServerHandler: postCopy returned with errors: " + info.getErrorString(),
             RMServerHandlerConstants.MODULE_NAME);
         
         // After this the instance can no longer log. See the class comment.
         if (logger != null)
         {
             logger.closeDebugLogFile();
             logger = null;
         }
         
         return info;
    }
    
    /**
     * This method should be called prior to copying Zenworks files
     * to target servers / cluster nodes. This method identifies an
     * earlier installation, detects the previous installation's paths
     * and renames older files.
     * @param newRMNetPath - the target directory from the server
     * location to which Zenworks files will be copied later
     * (from the workstation location)
     */
    public RMServerInfo preCopy(final String newRMNetPath)
    {
        // Must run before postCopy, which sets the logger to null.
        logger.writeToDebugLog("RMServerHandler: preCopy called with newRMPath: " + newRMNetPath, RMServerHandlerConstants.MODULE_NAME);
        
         // RMService.checkServerInstall returns its rmInfo field, which is an RMServerInfo, so the
         // cast holds for it.
         RMServerInfo info = (RMServerInfo) service.checkServerInstall(newRMNetPath);
        
         logger.writeToDebugLog("RMServerHandler: preCopy returned with data: " + info.getDataString(), RMServerHandlerConstants.MODULE_NAME);
         logger.writeToDebugLog("RMServerHandler: preCopy returned with errors: " + info.getErrorString(), RMServerHandlerConstants.MODULE_NAME);
        
         return info;
    }
    
    /**
     * Created once in the constructor and used by both preCopy and postCopy.
     */
    private RMService service;
    private MessageLog logger;
    /**
     * Always overwritten in the constructor.
     */
    private int actions = 0;
}
