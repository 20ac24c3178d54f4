package com.novell.install.zenworks;

/**
 * Factory class to get the OS specific implementation of
 * XMLProxyService
 */
public class XMLProxyFactory
{
	/**
     * The method that returns an appropriate instance of
     * OS specific implementation of XMLProxyService
     * @param treeName
     *        Name of tree where NCP server that the proxy server will be
     *        running resides
     * @param serverName
     *        Name of the NCP server
     * @param serverIPAddress
     *        IP address of the server machine
     * @param serverDN
     *        Distinguished name of NCP server object in eDirectory
     * @param machineName
     *		  netBIOS name of the machine 
     * @param dnsName
     *        DNS name of the machine
     * @param cluster
     *        is this a cluster install ?
     * @param clusterNodes
     *        Node names on which the proxy virtual 
     *        server should be made to run
     * @param tempDir
     *        Path till which temporary files can be copied
     * @param osType
     *		  Type of platform for this action : NetWare = 0, Windows = 1, Linux = 2
     * @param actions
     *        Specifies the actions the service performs
     * @param productVersion
     *        Product version
     * @param version
     *        Version in use or being installed
     * @param supportPack
     *        Support Pack in use or being installed
     * @param installSource
     *        Source of install, if this is a support pack
     * @param log
     *        Reference to MessageLog
     */
	public static XMLProxyService getXMLProxyService(String treeName,
		String serverName, String serverIPAddress, String serverDN,
		String machineName, String dnsName, boolean cluster, String[] clusterNodes,
		String tempDir, int osType, int actions, int productVersion,
		String version, int supportPack, String installSource, MessageLog log)
	{
		// Stays null for any osType other than 0, 1 or 2, and init is then never called.
		XMLProxyService proxyService = null;
		XMLProxyInfo proxyInfo = new XMLProxyInfo(serverName, serverIPAddress,
			serverDN);

		proxyInfo.setOS(osType);
		proxyInfo.setMachineName(machineName);
		proxyInfo.dnsName = dnsName;
		proxyInfo.treeName = treeName;
		proxyInfo.productVersion = productVersion;
		proxyInfo.version = version;
		proxyInfo.supportPack = supportPack;
		proxyInfo.installSource = installSource;
		proxyInfo.tempDir = tempDir;
		proxyInfo.cluster = cluster;
		proxyInfo.clusterNodes = clusterNodes;
		
		// osType follows the platform codes: 0 NetWare, 1 Windows, 2 Linux.
		switch(osType)
		{
			case 0:
			{
				// The cluster check comes first, so a NetWare cluster install never gets the
				// delta-install service, even for a support pack.
				if(cluster)
				{
					log.writeToDebugLog(
						"XMLProxyFactory: getXMLProxyService: " +
						"creating NWCSXMLProxyService.",
						XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new NWCSXMLProxyService();
				}
				else
				{
					// If a support pack is being installed over the initial version
					// then use the special, delta install NW XMLProxyService
					if(	(productVersion == 0) &&
						(supportPack       == 1) &&
						("Support Pack".equalsIgnoreCase(
							installSource)))
					{
						log.writeToDebugLog(
							"XMLProxyFactory: getXMLProxyService: " +
							"creating NWXMLProxyServiceDeltaInstall.",
							XMLProxyHandlerConstants.MODULE_NAME);
						proxyService = new NWXMLProxyServiceDeltaInstall();
					}
					else
					{
						log.writeToDebugLog(
							"XMLProxyFactory: getXMLProxyService: " +
							"creating NWXMLProxyService.",
							XMLProxyHandlerConstants.MODULE_NAME);
						proxyService = new NWXMLProxyService();
					}
				}
				// init gets the fully populated proxyInfo, so every field has to be set above
				// before this call.
				proxyService.init(actions,proxyInfo,log);
				break;
			}
			case 1:
			{
				// Windows has no cluster variant. Here the cluster flag reaches the service only
				// through proxyInfo.
				if( (productVersion == 0) &&
				    (supportPack == 1) &&
				    ("Support Pack".equalsIgnoreCase(
				        installSource)))
				{
					log.writeToDebugLog(
						"XMLProxyFactory: getXMLProxyService: " +
						"creating NTXMLProxyServiceDeltaInstall.",
						XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new NTXMLProxyServiceDeltaInstall();
				}
				else
				{
					log.writeToDebugLog(
							"XMLProxyFactory: getXMLProxyService: " +
							"creating NTXMLProxyService.",
							XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new NTXMLProxyService();
				}
				proxyService.init(actions,proxyInfo,log);
				break;
			}
			case 2:
			{
				// Linux has no delta-install variant. Only the cluster flag chooses the class.
				if(cluster)
				{
					log.writeToDebugLog(
						"XMLProxyFactory: getXMLProxyService: " +
						"creating LinuxCSXMLProxyService.",
						XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new LinuxCSXMLProxyService();
				}
				else
				{
					log.writeToDebugLog(
						"XMLProxyFactory: getXMLProxyService: " +
						"creating LinuxXMLProxyService.",
						XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new LinuxXMLProxyService();
				}
				proxyService.init(actions,proxyInfo,log);
				break;
			}
			default:
				break;
		}
		return proxyService;
	}
}
