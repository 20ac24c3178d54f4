/*
 * Builds the inventory service for one server: it fills a new InvServerInfo from the arguments,
 * picks the platform subclass by os, and calls init with actions and logger so the service is
 * ready for its install steps. Only os values 0 and 1 are handled; any other value returns null
 * without a record being attached.
 */
package com.novell.install.zenworks;

public class InvServiceFactory {
	public static InvService
	getInvService(String treeName, String filePathSrc,String roleTree,String serverName, String machName, String dnsName, boolean isClusServer,String[] currentNodeList,String tmpDir ,int os, int actions,int productVersion, String version, int supportPack, String installSource,  MessageLog logger){


		InvService invService = null;
		InvServerInfo invInfo = new InvServerInfo(filePathSrc,roleTree,serverName);
		invInfo.setOS(os);
		invInfo.setMachineName(machName);
		invInfo.dnsName = dnsName;
		invInfo.treeName = treeName;
		invInfo.tempDir = tmpDir;
		invInfo.productVersion = productVersion;
		invInfo.version = version;
		invInfo.supportPack = supportPack;
		invInfo.installSource = installSource;
		invInfo.cluster = isClusServer;
		invInfo.clusterNodes = currentNodeList;
		switch(os) {
			case 0: {
			    	// On os 0 a cluster server takes priority over the delta-install check.
			    	if(isClusServer){
						logger.writeToDebugLog("InvServiceFactory: getInvService: creating NWCSInvService.","Inventory InvServerInstallHandler");
						invService = new NWCSInvService();
					}
			    	else if(productVersion == 0 && supportPack == 1 && "Support Pack".equalsIgnoreCase(installSource)){
						logger.writeToDebugLog("InvServiceFactory: getInvService: creating NWInvServiceDeltaInstall.","Inventory InvServerInstallHandler");
						invService = new NWInvServiceDeltaInstall();
			    	}
					else{
						logger.writeToDebugLog("InvServiceFactory: getInvService: creating NWInvService.","Inventory InvServerInstallHandler");
						invService = new NWInvService();
					}
				invService.init(actions, invInfo, logger);
			}
			 break;

			// os 1 has no cluster variant; isClusServer only sets the record's cluster flag.
			case 1: {
				if(productVersion == 0 && supportPack == 1 && "Support Pack".equalsIgnoreCase(installSource)){
					logger.writeToDebugLog("InvServiceFactory: getInvService: creating NTInvServiceDeltaInstall.","Inventory InvServerInstallHandler");
					invService = new NTInvServiceDeltaInstall();
				}
				else{
					logger.writeToDebugLog("InvServiceFactory: getInvService: creating NTInvService.","Inventory InvServerInstallHandler");
					invService = new NTInvService();
				}
				invService.init(actions, invInfo, logger);
			}
			break;
		}

		return invService;
	}
}
