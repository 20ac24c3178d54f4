package com.novell.install.zenworks;

/**
* Creates the appropriate <CODE>RMService</CODE> 
* object to perform the requested actions.
*/
public class RMServiceFactory {

/**
 * Creates the appropriate <CODE>RMService</CODE> object 
 * to perform the requested actions.
 *
 * @param	treeName	<CODE>String</CODE>
 * @param	rmDN		<CODE>String</CODE>
 * @param	rmIPAddress	<CODE>String</CODE>
 * @param	rmIPX		<CODE>String</CODE>	the server IPX address. Can be null.
 * @param	machineName	<CODE>String</CODE>	the Machine name of the server
 * @param	dnsName	<CODE>String</CODE>		the Remote Management server DNS name
 * @param	cluster			<CODE>boolean</CODE> 
 * @param	clusterNodes	<CODE>String[]</CODE> cluster nodes
 * @param	tempDir		<CODE>String</CODE> Temp directory
 * @param	osType		<CODE>int</CODE>
 * @param	actions		<CODE>int</CODE>
 * @param	log			<CODE>MessageLog</CODE>
 */
	public static RMService getRMService(String treeName, String rmDN, 
									String rmIPAddress, String rmIPX, 
									String machineName, String dnsName, 
									boolean cluster, String[] clusterNodes, 
									String tempDir, int osType, int actions, 
									int version, String versionString, 
									int supportPackVersion, String installSource,
									MessageLog log) 
	{


		// Stays null when osType is neither 0 nor 1. The caller then receives null, and no init
		// runs.
		RMService retVal = null;
		// Every setting goes into one RMServerInfo before any service exists, so init below sees
		// the full server description whichever class is chosen.
		RMServerInfo rmServerInfo = new RMServerInfo(rmDN, rmIPAddress, rmIPX);
		rmServerInfo.setOS(osType);
		rmServerInfo.setMachineName(machineName);
		rmServerInfo.dnsName = dnsName;
		rmServerInfo.treeName = treeName;
		rmServerInfo.productVersion = version;
		rmServerInfo.version = versionString;
		rmServerInfo.supportPack = supportPackVersion;
		rmServerInfo.installSource = installSource;
		rmServerInfo.tempDir = tempDir;
		rmServerInfo.cluster = cluster;
		rmServerInfo.clusterNodes = clusterNodes;

		switch(osType) {
		
			case 0:
			{
				// For osType 0, a cluster always gets NWCSRMService. The delta-install test
				// applies only to single servers.
				if (cluster) {	
					log.writeToDebugLog("RMServiceFactory: getRMService: creating NWCSRMService.", "Remote Management RMServerInstallHandler");
					retVal = new NWCSRMService();
				}
				else {
					/**
					 * A support pack installation over product version 0
					 * is a delta install.
					 */
					if ((version == 0) && (supportPackVersion == 1)
						 && "Support Pack".equalsIgnoreCase(installSource))			
					{
						log.writeToDebugLog("RMServiceFactory: getRMService: creating NWRMServiceDeltaInstall.", "Remote Management RMServerInstallHandler");
						retVal = new NWRMServiceDeltaInstall();
					}
					else
					{
						log.writeToDebugLog("RMServiceFactory: getRMService: creating NWRMService.", "Remote Management RMServerInstallHandler");
						retVal = new NWRMService();
					}
				}	
				// init runs once for whichever class was chosen. retVal is never null here,
				// because every branch above assigns it.
				retVal.init(actions, rmServerInfo, log);
				break;
			}
					 
			
				
			// osType 1 has no cluster variant. The cluster flag and nodes only travel inside
			// rmServerInfo.
			case 1:
			{
				/**
				 * A support pack installation over product version 0
				 * is a delta install.
				 */
				if ((version == 0) && (supportPackVersion == 1)
					 && "Support Pack".equalsIgnoreCase(installSource))			
				{
					log.writeToDebugLog("RMServiceFactory: getRMService: creating NTRMServiceDeltaInstall.", "Remote Management RMServerInstallHandler");
					retVal = new NTRMServiceDeltaInstall();
				}
				else
				{
					log.writeToDebugLog("RMServiceFactory: getRMService: creating NTRMService.", "Remote Management RMServerInstallHandler");
					retVal = new NTRMService();
				}
				retVal.init(actions, rmServerInfo, log);
						
				break;
			}
					 

		}

		return (retVal);
		
	}

}
