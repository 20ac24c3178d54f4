/*
 * Wraps one XMLProxyService for a server: a getInstance overload normalises its arguments, the
 * last one reduces the server DN to its first RDN, and the constructor logs every parameter and
 * asks XMLProxyFactory for the OS-specific service. preCopy asks the service whether a proxy is
 * already installed, and postCopy pushes ports and paths to it, then runs the steps selected by
 * the actions bit mask. The handler owns its own debug log, opened in the constructor and closed
 * by postCopy, or by finalize if postCopy never ran, so preCopy has to come before postCopy.
 */
package com.novell.install.zenworks;

public class XMLProxyHandler
{
    private XMLProxyService service;
    private MessageLog logger;
    /**
     * Bit mask tested in postCopy: 1 configures and starts the service, 4 creates the directory
     * objects.
     */
    private int actions;

    /**
     * serverName arrives already reduced to the first RDN by the last getInstance overload.
     */
    private XMLProxyHandler(String treeName, String serverName,
                           String serverIPAddress, String serverDN, 
						   String machineName, String dnsName, 						
						   boolean cluster, String[] clusterNodes, 
						   String tempDir, int osType, 
                           int actions, int productVersion, String version, 
						   int supportPack, String installSource, 
						   String logPath)
    {
        this.actions = actions;
        // Each handler opens its own log on logPath; the same logger is handed to the factory and
        // then to the service's init.
        logger = new MessageLogImpl(logPath);
        logger.writeToDebugLog("XMLProxyHandler: treeName: " + treeName, 
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog("XMLProxyHandler: serverName: " + serverName,
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog(
			"XMLProxyHandler: serverIPAddress: " + serverIPAddress,
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog("XMLProxyHandler: serverDN: " + serverDN,
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog(
			"XMLProxyHandler: machineName: " + machineName, 
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog("XMLProxyHandler: dnsName: " + dnsName, 
			XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: cluster: " + cluster,
								XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog(
			"XMLProxyHandler: clusterNodes: " + java.util.Arrays.toString(clusterNodes), 
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog("XMLProxyHandler: tempDir: " + tempDir, 
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog("XMLProxyHandler: osType: " + osType, 
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog("XMLProxyHandler: actions: " + actions, 
			XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog(
			"XMLProxyHandler: productVersion: " + productVersion,
			XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: version: " + version,
			XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: supportPack: " + supportPack,
			XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog(
			"XMLProxyHandler: installSource: " + installSource, 
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog("XMLProxyHandler: logPath: " + logPath, 
			XMLProxyHandlerConstants.MODULE_NAME);

        // For osType other than 0 or 1 the factory returns null, and service stays null.
        service = XMLProxyFactory.getXMLProxyService(treeName,
                                            serverName, serverIPAddress,
                                            serverDN, machineName, dnsName,
											cluster, clusterNodes,
                                            tempDir, osType, actions, 
											productVersion, version,
											supportPack, installSource,
											logger);
    }

    /**
     * Runs only if the garbage collector finalizes the handler; it clears the service reference
     * and closes the log when postCopy has not.
     */
    protected void finalize() throws Throwable
    {
        try
        {
            service = null;

            // postCopy may already have closed and cleared the log, hence the null check.
            if(logger!=null)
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
     * Gets an instance of XMLProxyHandler.
     */
    public static XMLProxyHandler getInstance(
	        	String treeName, String serverName, String serverIPAddress,
                String fullyQualServerDN, String tempDir,
                int osType, int actions, int productVersion, String version,
                int supportPack, String installSource, String logPath)
    {
        // Forwards with cluster off and no nodes; by position, serverName fills the final
        // overload's fullyQualServerDN slot and fullyQualServerDN fills machineName. The (String
        // [])null cast selects the array overload rather than the one taking a comma list.
        return getInstance(treeName, serverName, serverIPAddress, 
						   fullyQualServerDN, false, (String [])null, 
						   tempDir, osType, actions, productVersion, version,
						   supportPack, installSource, logPath, (String)null);
    }

    public static XMLProxyHandler getInstance(
	        	String treeName, String serverName, String serverIPAddress,
                String fullyQualServerDN, String tempDir,
                int osType, int actions, int productVersion, String version,
                int supportPack, String installSource, String logPath,
				String dnsName)
	{
        // Same forwarding as the overload above, with dnsName passed through.
        return getInstance(treeName, serverName, serverIPAddress, 
						   fullyQualServerDN, false, (String [])null, 
						   tempDir, osType, actions, productVersion, version,
						   supportPack, installSource, logPath, dnsName);
    }

    /**
     * Gets an instance of XMLProxyHandler, parsing the comma separated
     * cluster node list when the server is clustered.
     */
    public static XMLProxyHandler getInstance(
	        	String treeName, String fullyQualServerDN, 
                String serverIPAddress, String machineName, boolean cluster,
                String clusterNodesList, String tempDir, int osType,
                int actions, int productVersion, String version, 
			    int supportPack, String installSource, String logPath)
	{
		String [] clusterNodes = null;
		// The node list is parsed only for a cluster; otherwise clusterNodesList is ignored and
		// the nodes stay null.
		if (cluster)
		{
			clusterNodes = InvHandlerUtils.parseList(clusterNodesList, ",");
		}
		// clusterNodes is a String array here, so this call goes to the array overload with
		// dnsName null.
		return getInstance(treeName, fullyQualServerDN, 
						   serverIPAddress, machineName, 
						   cluster, clusterNodes, tempDir, 
						   osType, actions, productVersion, version,
						   supportPack, installSource, logPath, (String)null);
	}

    public static XMLProxyHandler getInstance(
	        	String treeName, String fullyQualServerDN, 
                String serverIPAddress, String machineName, boolean cluster,
                String clusterNodesList, String tempDir, int osType,
                int actions, int productVersion, String version, 
			    int supportPack, String installSource, String logPath,
				String dnsName)
	{
		String [] clusterNodes = null;
		// Same parsing as above, with dnsName kept.
		if (cluster)
		{
			clusterNodes = InvHandlerUtils.parseList(clusterNodesList, ",");
		}
		return getInstance(treeName, fullyQualServerDN, 
						   serverIPAddress, machineName, 
						   cluster, clusterNodes, tempDir, 
						   osType, actions, productVersion, version,
						   supportPack, installSource, logPath, dnsName);
	}

    /**
     * Gets an instance of XMLProxyHandler.
     */
    public static XMLProxyHandler getInstance(
	        	String treeName, String fullyQualServerDN, 
                String serverIPAddress, String machineName, boolean cluster,
                String [] clusterNodes, String tempDir, int osType,
                int actions, int productVersion, String version, 
			    int supportPack, String installSource, String logPath)
	{
		return getInstance(treeName, fullyQualServerDN, 
						   serverIPAddress, machineName, 
						   cluster, clusterNodes, tempDir, 
						   osType, actions, productVersion, version,
						   supportPack, installSource, logPath, (String)null);
	}

    public static XMLProxyHandler getInstance(
	        	String treeName, String fullyQualServerDN, 
                String serverIPAddress, String machineName, boolean cluster,
                String [] clusterNodes, String tempDir, int osType,
                int actions, int productVersion, String version, 
			    int supportPack, String installSource, String logPath,
				String dnsName)
	{
        // Called before the DN is parsed; its return value is not used.
        InvHandlerUtils.getDSUtilsProvider();

        // get only the CN of the server
        String[] serverRdnAndContext = 
					NDSUtils.getRdnAndContext(fullyQualServerDN);
        // Only the first element is kept; the full DN still goes to the constructor as serverDN.
        String serverName = serverRdnAndContext[0];

        return new XMLProxyHandler(treeName, serverName, 
								serverIPAddress, fullyQualServerDN, machineName, 
								dnsName, cluster, clusterNodes, tempDir, osType,
                                actions, productVersion, version, supportPack, 
								installSource, logPath);			             
    }

    public InvErrorInfo postCopy()
	{
		// -1 for both ports and null paths are passed straight to setInstallParameters.
		return postCopy(-1, -1, null, null);
    }

    public InvErrorInfo postCopy(int zwsPort, int proxyPort, String jreDir, 
								  String zenworksPath)
    {
        logger.writeToDebugLog("XMLProxyHandler: postCopy called.", 
			XMLProxyHandlerConstants.MODULE_NAME);
	    logger.writeToDebugLog("XMLProxyHandler: zwsPort: " + zwsPort, 
			XMLProxyHandlerConstants.MODULE_NAME);
	    logger.writeToDebugLog("XMLProxyHandler: proxyPort: " + proxyPort, 
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog("XMLProxyHandler: jreDir: " + jreDir, 
			XMLProxyHandlerConstants.MODULE_NAME);
        logger.writeToDebugLog("XMLProxyHandler: zenworksPath: " + zenworksPath, 
			XMLProxyHandlerConstants.MODULE_NAME);
        InvErrorInfo errInfo = new InvErrorInfo();
		Object errValue = null;

        // Parameters are always set first, whatever the actions, and every step's errors are
        // appended to one InvErrorInfo rather than stopping at the first.
        errInfo.append(service.setInstallParameters(zwsPort, proxyPort, jreDir, 
													 zenworksPath));

        // install action
        if ((actions & 1) != 0)
        {
            // Startup info is configured before start is called. With actions 5 this block and the
            // DS block both run; with 4 only the DS block does.
            errInfo.append(service.configureServerStartupInfo());
            errInfo.append(service.start());
        }

		// DS objects action
		if ((actions & 4) != 0)
        {
            // Bit 4 alone is enough; bit 2 and higher bits are not tested here.
            errInfo.append(service.createDSObjects());
        }
	
		logger.writeToDebugLog(
			"XMLProxyHandler: postCopy returned with errors: "
				+ errInfo.getErrorString(), 
			XMLProxyHandlerConstants.MODULE_NAME);

	    // After this the logger is null, and preCopy and postCopy both write to it unchecked, so
	    // each handler serves a single postCopy as its last call.
	    if (logger != null) 
		{
            logger.closeDebugLogFile();
            logger = null;
        }
        return errInfo;
    }

    public XMLProxyInfo preCopy(String newProxyPath)
    {
        logger.writeToDebugLog(
		 "XMLProxyHandler: preCopy called with newProxyPath: " + newProxyPath,
		 XMLProxyHandlerConstants.MODULE_NAME);
        // The service result is cast to XMLProxyInfo; its data string reads
        // detected|oldProxyNetPath, for example true|<path> or false|null.
        XMLProxyInfo errInfo = (XMLProxyInfo)service.checkServerInstall(
		    								newProxyPath);
	    logger.writeToDebugLog(
			"XMLProxyHandler: preCopy returned with data: " + 
				errInfo.getDataString(), 
			XMLProxyHandlerConstants.MODULE_NAME);
        // Errors are logged but returned to the caller, not acted on here.
        logger.writeToDebugLog(
			"XMLProxyHandler: preCopy returned with errors: " + 
				errInfo.getErrorString(), 
			XMLProxyHandlerConstants.MODULE_NAME);
        return errInfo;
    }
}
