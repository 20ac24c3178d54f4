/*
 * Builds an RMServerInfo from the call's arguments, picks the concrete RMService for the operating
 * system type, clustering and delta-install case, and calls init on it before returning. Note that
 * productList is stored as productVersion and productVersion as version. An unknown osType gives
 * null, and the record is then discarded without init.
 */
package com.novell.install.zenworks;

public class RMServiceFactory
{
	public static RMService getRMService(String treeName, String serverName, String serverIP, String serverDN, 
		String machineName, String dnsName, boolean isClustered, String[] cuNames,
		String tempDir, int osType, int actions, int productList, String productVersion, int supportPack, String installSource, MessageLog logger)
	{
		RMService rmService;
		
		RMServerInfo rmInfo = new RMServerInfo(serverName, serverIP, serverDN);
		rmInfo.setOS(osType);
		rmInfo.setMachineName(machineName);
		rmInfo.dnsName = dnsName;
		rmInfo.treeName = treeName;
		rmInfo.productVersion = productList;
		rmInfo.version = productVersion;
		rmInfo.supportPack = supportPack;
		rmInfo.installSource=installSource;
		rmInfo.tempDir = tempDir;
		rmInfo.cluster  = isClustered;
		rmInfo.clusterNodes = cuNames;

		switch (osType)
		{
		case 1:
			// All three must hold for a delta install: productList 0, supportPack 1 and an
			// installSource of "Support Pack" in any case; for example supportPack 2 picks the
			// full NTRMService.
			if (!((productList == 0) && (supportPack == 1) && "Support Pack".equalsIgnoreCase(installSource)))
			{
				logger.writeToDebugLog("RMServiceFactory: getRMService: creating NTRMService.",
					"Remote Management RMServerInstallHandler");
				rmService =  new NTRMService();
			}
			else
			{
				logger.writeToDebugLog("RMServiceFactory: getRMService: creating NTRMServiceDeltaInstall.",
					"Remote Management RMServerInstallHandler");
				rmService =  new NTRMServiceDeltaInstall();
			}
			rmService.init(actions, rmInfo, logger);
			break;
		case 0:
			// Clustering is checked first, so a clustered server gets NWCSRMService even when the
			// delta conditions hold.
			if (isClustered)
			{
				logger.writeToDebugLog("RMServiceFactory: getRMService: creating NWCSRMService.",
					"Remote Management RMServerInstallHandler");
				rmService =  new NWCSRMService();
			}
			else if (!((productList == 0) && (supportPack == 1) && "Support Pack".equalsIgnoreCase(installSource)))
			{
				logger.writeToDebugLog("RMServiceFactory: getRMService: creating NWRMService.",
					"Remote Management RMServerInstallHandler");
				rmService =  new NWRMService();
			}
			else
			{
				logger.writeToDebugLog("RMServiceFactory: getRMService: creating NWRMServiceDeltaInstall.",
					"Remote Management RMServerInstallHandler");
				rmService =  new NWRMServiceDeltaInstall();
			}
			rmService.init(actions, rmInfo, logger);
			break;
		// This type has no delta-install variant; only clustering decides.
		case 2:
			if (isClustered)
			{
				logger.writeToDebugLog("RMServiceFactory: getRMService: creating LinuxCSRMService.",
					"Remote Management RMServerInstallHandler");
				rmService =  new LinuxCSRMService();
			}
			else
			{
				logger.writeToDebugLog("RMServiceFactory: getRMService: creating LinuxRMService.",
					"Remote Management RMServerInstallHandler");
				rmService =  new LinuxRMService();
			}
			rmService.init(actions, rmInfo, logger);
			break;
		// Callers get null here and must check for it.
		default:
			rmService = null;
			break;
		}
		return rmService;					
	}
}
