/*
 * Builds a StandaloneServiceInfo from the arguments, then picks an implementation by osType and
 * calls init on it with that info and the log. The cluster flag matters only for osType 0,
 * choosing between the cluster and plain NetWare services; osType 1 always gives the NT service.
 * Any other osType returns null without creating or initialising anything.
 */
package com.novell.install.zenworks;

public class StandaloneServiceFactory 
{
	
	public static StandaloneService getInstance(String treeName, String serverDN, String serverIPAddress, 
		String machineName, boolean cluster, String[] clusterNodes, String tempDir, int osType, 
		int productVersion, MessageLog logger)
	{
		StandaloneService invService = null;
		
		InvHandlerUtils.getDSUtilsProvider();		
		
		// The first element of the returned array is used as the server name.
		String contexts[] = NDSUtils.getRdnAndContext(serverDN);
		
		logger.writeToDebugLog("StandaloneServiceFactory: getInstance: server name: " 
			+ contexts[0],StandaloneServiceConstants.MODULE_NAME);
										
		StandaloneServiceInfo stInfo = new StandaloneServiceInfo(contexts[0], serverIPAddress, 
			serverDN);
		stInfo.setOS(osType);
		stInfo.setMachineName(machineName);
		stInfo.tempDir = tempDir;
		stInfo.treeName = treeName;
		stInfo.productVersion = productVersion;
		stInfo.cluster = cluster;
		stInfo.clusterNodes = clusterNodes;
					
		switch (osType)
		{
			case 0:
				// service operating system is netware.
				if (cluster)
				{
					logger.writeToDebugLog("StandaloneServiceFactory: getInstance: creating "
						+ "NWCSStandaloneService." ,StandaloneServiceConstants.MODULE_NAME);
					invService = new NWCSStandaloneService();
				}
				else
				{
					logger.writeToDebugLog("StandaloneServiceFactory: getInstance: creating "
						+ "NWStandaloneService." ,StandaloneServiceConstants.MODULE_NAME);
					invService = new NWStandaloneService();
				}
				invService.init(stInfo, logger);
				break;
				
			case 1:
				// service operating system is NT.
				logger.writeToDebugLog("StandaloneServiceFactory: getInstance: creating "
					+ "NTStandaloneService." ,StandaloneServiceConstants.MODULE_NAME);
				invService = new NTStandaloneService();
				invService.init(stInfo, logger);
				break;
			default:
				// returning a null reference.
				break;
		}
		
		return invService;
	}
}
