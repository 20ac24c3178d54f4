/*
 * Drives installation of the Remote Management Server component on one server by wrapping a
 * service obtained from RMServiceFactory and logging each input and result to a debug log. Callers
 * build a handler through a static getInstance overload. All overloads funnel into the
 * fifteen-argument array form, which splits the server DN and calls the private constructor. The
 * constructor opens the log at logPath and hands that same MessageLog to the service, so handler
 * and service write to one log. Calls are expected in the order getInstance, preCopy, then
 * postCopy. postCopy runs the install steps selected by the actions bit mask and then closes and
 * clears the log.
 */
package com.novell.install.zenworks;

/**
 * Handles the installation of the Remote Management Server component.<br><br>
 * Logs messages using the following module name:<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;Remote Management RMServerInstallHandler<br>
 *
 */
public class RMServerHandler
{
    /**
     * Per-install service from RMServiceFactory; preCopy and postCopy hand all real install work
     * to it.
     */
    private RMService service;
    /**
     * Debug log opened in the constructor at logPath and shared with the service. It is set to
     * null once postCopy or finalize closes it, so postCopy must be the last call on a handler.
     */
    private MessageLog logger;
	/**
	 * Bit mask of install steps read by postCopy: value 4 selects creating the DS objects, and
	 * value 1 selects configuring startup and starting the server. No other bit is tested here.
	 */
	private int actions;

    /**
     * Non-cluster form without a DNS name: forwards with cluster false, a null node array and a
     * null dnsName.
     */
    public static RMServerHandler getInstance(String treeName,
                                              String serverDN,
                                              String serverIPAddress,
                                              String machineName,
                                              String tempDir,
                                              int osType,
                                              int actions,
                                              int productVersion,
                                              String version,
                                              int supportPack,
                                              String installSource,
                                              String logPath)
    {
        return getInstance(treeName, serverDN, serverIPAddress, machineName, false, (String[]) null,
                           tempDir, osType, actions, productVersion, version, supportPack,
                           installSource, logPath, (String) null);
    }

    /**
     * Cluster form taking the node list as one comma-separated string and no DNS name; dnsName is
     * passed on as null.
     */
    public static RMServerHandler getInstance(String treeName,
                                              String serverDN,
                                              String serverIPAddress,
                                              String machineName,
                                              boolean cluster,
                                              String clusterNodes,
                                              String tempDir,
                                              int osType,
                                              int actions,
                                              int productVersion,
                                              String version,
                                              int supportPack,
                                              String installSource,
                                              String logPath)
    {
        String[] nodes = null;
        // The string is parsed only when cluster is true. With cluster false, a value such as
        // "a,b" is ignored and the node array stays null.
        if (cluster)
        {
            nodes = InvHandlerUtils.parseList(clusterNodes, ",");
        }
        return getInstance(treeName, serverDN, serverIPAddress, machineName, cluster, nodes,
                           tempDir, osType, actions, productVersion, version, supportPack,
                           installSource, logPath, (String) null);
    }

    /**
     * Form for callers that already hold the node array; it adds only a null dnsName.
     */
    public static RMServerHandler getInstance(String treeName,
                                              String serverDN,
                                              String serverIPAddress,
                                              String machineName,
                                              boolean cluster,
                                              String[] clusterNodes,
                                              String tempDir,
                                              int osType,
                                              int actions,
                                              int productVersion,
                                              String version,
                                              int supportPack,
                                              String installSource,
                                              String logPath)
    {
        return getInstance(treeName, serverDN, serverIPAddress, machineName, cluster, clusterNodes,
                           tempDir, osType, actions, productVersion, version, supportPack,
                           installSource, logPath, (String) null);
    }
    
	/**
	 * Non-cluster form that keeps the DNS name: cluster is false and the node array is null.
	 */
	public static RMServerHandler getInstance(String treeName,
                                              String serverDN,
                                              String serverIPAddress,
                                              String machineName,
                                              String tempDir,
                                              int osType,
                                              int actions,
                                              int productVersion,
                                              String version,
                                              int supportPack,
                                              String installSource,
                                              String logPath,
                                              String dnsName)
    {
        return getInstance(treeName, serverDN, serverIPAddress, machineName, false, (String[]) null,
                           tempDir, osType, actions, productVersion, version, supportPack,
                           installSource, logPath, dnsName);
    }

    /**
     * Same as the comma-string cluster form, but the supplied dnsName is kept.
     */
    public static RMServerHandler getInstance(String treeName,
                                              String serverDN,
                                              String serverIPAddress,
                                              String machineName,
                                              boolean cluster,
                                              String clusterNodes,
                                              String tempDir,
                                              int osType,
                                              int actions,
                                              int productVersion,
                                              String version,
                                              int supportPack,
                                              String installSource,
                                              String logPath,
                                              String dnsName)
    {
        String[] nodes = null;
        // As above, clusterNodes is split on commas only for a cluster install, otherwise nodes
        // stays null.
        if (cluster)
        {
            nodes = InvHandlerUtils.parseList(clusterNodes, ",");
        }
        return getInstance(treeName, serverDN, serverIPAddress, machineName, cluster, nodes,
                           tempDir, osType, actions, productVersion, version, supportPack,
                           installSource, logPath, dnsName);
    }

    /**
     * Target of every other getInstance overload; builds the handler from the full parameter set.
     */
    public static RMServerHandler getInstance(String treeName,
                                              String serverDN,
                                              String serverIPAddress,
                                              String machineName,
                                              boolean cluster,
                                              String[] clusterNodes,
                                              String tempDir,
                                              int osType,
                                              int actions,
                                              int productVersion,
                                              String version,
                                              int supportPack,
                                              String installSource,
                                              String logPath,
                                              String dnsName)
    {
        // Invoked before NDSUtils is used, and its return value is discarded, so only the call's
        // side effect matters here.
        InvHandlerUtils.getDSUtilsProvider();
        
        // Splits serverDN; element 0 becomes serverName for the constructor, while the full DN is
        // still passed on as serverDN.
        String[] rdnAndContext = NDSUtils.getRdnAndContext(serverDN);
        // Argument order differs from getInstance: the constructor takes serverName second and
        // serverDN fourth, with dnsName moved up before cluster.
        return new RMServerHandler(treeName,
                                   rdnAndContext[0],
                                   serverIPAddress,
                                   serverDN,
                                   machineName,
                                   dnsName,
                                   cluster,
                                   clusterNodes,
                                   tempDir,
                                   osType,
                                   actions,
                                   productVersion,
                                   version,
                                   supportPack,
                                   installSource,
                                   logPath);
    }

    /**
     * Checks the server for an existing Remote Management installation.<br>
     *
     * @param  newRMPath       - The destination location for the new Remote Management
     *                           Server installation.
     * @return info            - The installation data and any errors that occurred
     *                           during the preCopy process.
     */
    public RMServerInfo preCopy(String newRMPath)
    {
    	logger.writeToDebugLog("RMServerHandler: preCopy called with newRMPath: " + newRMPath,RMServerHandlerConstants.MODULE_NAME);
    	// The service's result is cast to RMServerInfo. It carries both data and errors, which the
    	// next two lines log before the same object is returned to the caller.
    	RMServerInfo info = (RMServerInfo) service.checkServerInstall(newRMPath);
    	logger.writeToDebugLog("RMServerHandler: preCopy returned with data: " + info.getDataString(),RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: preCopy returned with errors: " + info.getErrorString(),RMServerHandlerConstants.MODULE_NAME);
        return info;
    }

	/**
	 * Runs the post-copy steps with no JRE, certificate or ZENworks path and with forceConfigure
	 * false.
	 */
	public InvErrorInfo postCopy()
	{
	    return postCopy((String) null, (String) null, (String) null, false);
	}

	/**
	 * Runs the post-copy steps with the given paths and forceConfigure false.
	 */
	public InvErrorInfo postCopy(String jreDir, String certificatePath, String zenworksPath)
	{
	    return postCopy(jreDir, certificatePath, zenworksPath, false);
	}
	
	/**
	 * Applies the install parameters, then runs the steps selected by actions. Every step's result
	 * is appended to one InvErrorInfo without checking it, so a failing step does not stop later
	 * ones. Ends by closing the shared log.
	 */
	public InvErrorInfo postCopy(String jreDir, String certificatePath, String zenworksPath, boolean an_iForceConfigure)
	{
	    logger.writeToDebugLog("RMServerHandler: jreDir: "+jreDir,RMServerHandlerConstants.MODULE_NAME);
	    logger.writeToDebugLog("RMServerHandler: certificatePath: "+certificatePath,RMServerHandlerConstants.MODULE_NAME);
	    logger.writeToDebugLog("RMServerHandler: zenworksPath: "+zenworksPath,RMServerHandlerConstants.MODULE_NAME);
	    logger.writeToDebugLog("RMServerHandler: forceConfigure: "+an_iForceConfigure,RMServerHandlerConstants.MODULE_NAME);
	    
	    InvErrorInfo info = new InvErrorInfo();
	    Object result = null;
    	// Runs first and regardless of actions, so the service has the paths and forceConfigure
    	// before any later step.
    	info.append(service.setInstallParameters(jreDir, certificatePath, zenworksPath, an_iForceConfigure));
    
	    // action bit 4: create the DS objects
	    if ((actions & 4) != 0)
	    {
			 info.append(service.createDSObjects());
	    }
	    // action bit 1: configure startup and start the server
	    if ((actions & 1) != 0)
	    {
			 // Startup configuration is applied before start is called; both run whenever bit 1 is
			 // set, and start is called even if configuration reported an error.
			 info.append(service.configureServerStartupInfo());
			 info.append(service.start());
	    }
	    
	    logger.writeToDebugLog("RMServerHandler: postCopy returned with errors: " + info.getErrorString(),RMServerHandlerConstants.MODULE_NAME);
	    
	    // Closing here ends use of the log by both this handler and the service that was given the
	    // same logger. A later finalize then sees null and skips the close.
	    if(logger!=null)
	    {
		   logger.closeDebugLogFile();
		   logger = null;
	    }
	    
	    return info;
	}
	

    /**
     * Stores actions, opens the debug log, records each argument, then asks RMServiceFactory for
     * the service, passing the new logger so the service writes to the same file.
     */
    private RMServerHandler(String treeName,
                            String serverName,
                            String serverIPAddress,
                            String serverDN,
                            String machineName,
                            String dnsName,
                            boolean cluster,
                            String[] clusterNodes,
                            String tempDir,
                            int osType,
                            int actions,
                            int productVersion,
                            String version,
                            int supportPack,
                            String installSource,
                            String logPath)
    {
    	this.actions = actions;
    	// Must be created before any logging below and before the factory call, which receives
    	// this logger.
    	logger = new MessageLogImpl(logPath);
    	logger.writeToDebugLog("RMServerHandler: treeName: "+treeName,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: serverName: "+serverName,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: serverIPAddress: "+serverIPAddress,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: serverDN: "+serverDN,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: machineName: "+machineName,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: dnsName: "+dnsName,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: cluster: "+cluster,RMServerHandlerConstants.MODULE_NAME);
    	// Arrays.toString yields "null" for the non-cluster case instead of throwing.
    	logger.writeToDebugLog("RMServerHandler: clusterNodes: "+java.util.Arrays.toString(clusterNodes),RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: tempDir: "+tempDir,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: osType: "+osType,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: actions: "+actions,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: productVersion: "+productVersion,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: version: "+version,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: supportPack: "+supportPack,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: installSource: "+installSource,RMServerHandlerConstants.MODULE_NAME);
    	logger.writeToDebugLog("RMServerHandler: logPath: "+logPath,RMServerHandlerConstants.MODULE_NAME);
        // Created last, so if the factory throws, the log already holds every argument.
        service = RMServiceFactory.getRMService(treeName,
                                                serverName,
                                                serverIPAddress,
                                                serverDN,
                                                machineName,
                                                dnsName,
                                                cluster,
                                                clusterNodes,
                                                tempDir,
                                                osType,
                                                actions,
                                                productVersion,
                                                version,
                                                supportPack,
                                                installSource,
                                                logger);
    }

    /**
     * Releases the service and closes the debug log.
     */
    protected void finalize() throws Throwable
    {
        try
        {
            service = null;
        	// The null check skips the close when postCopy has already closed and cleared the log.
        	if(logger!=null)
        	{
        	   logger.closeDebugLogFile();
        	   logger = null;
        	}
        }
        finally
        {
        	// In finally, so the superclass finalizer still runs if closing the log throws.
        	super.finalize();
        }
    }
}
