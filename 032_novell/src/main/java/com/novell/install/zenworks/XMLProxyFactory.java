/*
 * Builds an XMLProxyInfo from the install parameters, then picks the XMLProxyService subclass for
 * the OS type and initialises it with the requested actions, that info and the log. Only osType 0
 * and 1 yield a service; any other value returns null without calling init.
 */
package com.novell.install.zenworks;

/** This factory produces XMLProxyService objects corresponding to the
  * OS type passed.  XMLProxyService is the abstract base class for all
  * the XMLProxyService objects.
  */
public class XMLProxyFactory
{
	public static XMLProxyService getXMLProxyService(String treeName,
            String serverName, String serverIPAddress, 
            String fullyQualServerDN, String machineName, String dnsName, 
            boolean isCluster, String[] clusterNodes,
            String tempDir, int osType, int actions, int productVersion,
            String version, int supportPack, String installSource, MessageLog log)
    {
        // Every argument except actions and log is copied into this info object, including the
        // cluster flag for NT, where it does not affect the choice of class.
        XMLProxyInfo serverInfo = new XMLProxyInfo(serverName, serverIPAddress,
                                                  fullyQualServerDN);
        serverInfo.setOS(osType);
        serverInfo.setMachineName(machineName);
        serverInfo.dnsName = dnsName;
        serverInfo.treeName = treeName;
		serverInfo.productVersion = productVersion;
		serverInfo.version = version;
		serverInfo.supportPack = supportPack;
		serverInfo.installSource = installSource;
		serverInfo.tempDir = tempDir;
		
		serverInfo.cluster = isCluster;
		serverInfo.clusterNodes = clusterNodes;

		XMLProxyService proxyService = null;
        switch (osType)
		{
			// NetWare
			case 0:
			{
		  		// On osType 0 a cluster always gets NWCSXMLProxyService, even when the support
		  		// pack test below would match.
		  		if (isCluster)
		  	 	{
					log.writeToDebugLog("XMLProxyFactory: getXMLProxyService: creating NWCSXMLProxyService.", XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new NWCSXMLProxyService();
				}
				else if (productVersion == 0 &&
						supportPack == 1 &&
						"Support Pack".equalsIgnoreCase(installSource))
		   	 	{
					log.writeToDebugLog("XMLProxyFactory: getXMLProxyService: creating NWXMLProxyServiceDeltaInstall.", XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new NWXMLProxyServiceDeltaInstall();
				}
				else
				{
					log.writeToDebugLog("XMLProxyFactory: getXMLProxyService: creating NWXMLProxyService.", XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new NWXMLProxyService();
				}

				proxyService.init(actions, serverInfo, log);
			    break;
			}
			// NT
			case 1:
			{
				// Delta install needs all three: productVersion 0, supportPack 1 and installSource
				// equal to Support Pack ignoring case; supportPack 2 or productVersion 1 falls
				// back to the full service.
				if (productVersion == 0 &&
						supportPack == 1 &&
						"Support Pack".equalsIgnoreCase(installSource) )
		   		{
					log.writeToDebugLog("XMLProxyFactory: getXMLProxyService: creating NTXMLProxyServiceDeltaInstall.", XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new NTXMLProxyServiceDeltaInstall();
				}
				else
				{
					log.writeToDebugLog("XMLProxyFactory: getXMLProxyService: creating NTXMLProxyService.", XMLProxyHandlerConstants.MODULE_NAME);
					proxyService = new NTXMLProxyService();
				}

				proxyService.init(actions, serverInfo, log);
			    break;
            }
			// Callers receive null for this case and have no service to init.
			default:
			{
				break;
            }
        }

        return proxyService;
    }
}
