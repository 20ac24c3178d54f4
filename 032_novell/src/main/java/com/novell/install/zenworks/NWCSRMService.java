/*
 * Adapts the NetWare remote-management (WOL) service install to a cluster. config.properties gets
 * the DN of the first cluster node, start and stop entries go once into the zfdstart/zfdstop files
 * on the cluster volume, and the env set file, zenworks properties and module detection repeat
 * over rmInfo.clusterNodes.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

public class NWCSRMService extends com.novell.install.zenworks.NWRMService {

	protected boolean modifyConfigProperties(
			String ipLocalPath, InvServerRecord invServerRec,
			String newInvNetPath, String DBIP, boolean modifyServiceName,
			MessageLog logger) throws InstallException {
	
		// The first node's DN is looked up before writing; a null result throws InstallException
		// code 890 and no WOL config.properties is created.
		String invServerDN = commonAPIs
				.getServerDN(this.rmInfo.clusterNodes[0], logger);
		if (invServerDN == null) {
			logger.writeToDebugLog(
					"NWCSRMService: modifyConfigProperties: Null server DN",
					"Remote Management RMServerInstallHandler");
			String errMsg = InvInstallUtils.getErrorMessage(
					"890",
					new Object[] { this.rmInfo.clusterNodes[0] });

			throw new InstallException(
					890, errMsg);
		}

		// create the WOL config.properties file
		fileUtils.createWOLConfigPropertiesFile(ipLocalPath, invServerRec,
				newInvNetPath, DBIP, true, invServerDN, modifyServiceName,
				logger);

		return true;
	}
	
	protected boolean modifyStartupScripts() throws InstallException{
		//add the start/stop entries to the zfdstart/stop.ncf files on the cluster volume.
		String clusterVolumePath = InvNWInstallUtils.getVolumeFromNetPath(rmInfo.newRMNetPath);
		// The volume comes from the new RM net path, so the cluster-relative ncf paths resolve on
		// the shared volume; these entries are added once under the server name, not per node.
		fileUtils.addWOLEntryToStartNcf(rmInfo.getServerName(), clusterVolumePath + File.separator + InstallHandlerConstants.ZFD_START_NCF_CLUSTER_REL_PATH, this.logger);
		fileUtils.addWOLEntryToStopNcf(rmInfo.getServerName(), clusterVolumePath + File.separator + InstallHandlerConstants.ZFD_STOP_NCF_CLUSTER_REL_PATH, true, this.logger);
		
		//now the normal stuff
		for (int i = 0; i < rmInfo.clusterNodes.length; i++){
			// this creates the env. set file.
			fileUtils.createWOLEnvSetNcfFile(this.rmInfo.clusterNodes[i],
					RMServerHandlerConstants.WOL_ENV_SET_REL_PATH,
					this.rmInfo.newRMLocalPath, logger);
		}
		return true;
	}
	
	protected boolean modifyZenworksProperties(String zfdNetPath,
			String zfdBinPath, Properties properties, MessageLog logger)
			throws InstallException {
		logger.writeToDebugLog("NWCSRMService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: " + properties, "Remote Management RMServerInstallHandler");
		// Every node's zenworks properties under zfdBinPath receives the same property set.
		for (int i = 0; i < rmInfo.clusterNodes.length; i++)
			fileUtils.addEntriesToZenworksProperties(rmInfo.clusterNodes[i],
					zfdBinPath, properties, logger);

		return true;
	}

	protected String[] detectInstalledModules() throws InstallException {
		String products[] = null;
		// Stops querying once a node reports a non-null first module; otherwise the last node's
		// result is kept, and an empty node list gives null.
		for(int i = 0 ; i < this.rmInfo.clusterNodes.length ; i++){
			if(products==null || products[0]==null){
				products = super.detectModulesInstalledOnServer(rmInfo.clusterNodes[i]);
			}
		}
		return products;
	}
	
}
