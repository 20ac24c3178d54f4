/*
 * Adapts the NetWare inventory-service install to a server cluster. Per-server file work repeats
 * for every entry of invInfo.clusterNodes, while cluster-wide values are read from the first node.
 * Directory lookups for a server DN feed config.properties and the load/unload script
 * registration, and a missing DN stops the step with InstallException code 890. Retiring an
 * earlier install goes through getClusterInvServiceDN and removeZfD3, which stores the service DN
 * it finds on the server info. File backups rename files listed in handler settings inside every
 * node's system directory.
 */
package com.novell.install.zenworks;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class NWCSInvService extends com.novell.install.zenworks.NWInvService {
	
	/**
	 * Creates the inventory service object in the tree, passing the standalone flag and the ZfD3
	 * cluster service DN field, which removeZfD3 fills on the InvServerInfo it is given.
	 */
	protected void createInvServiceObject() throws InstallException {
		dsUtils.createInvServer(invInfo.treeName,
				invInfo, invInfo.zfd3xClusterInvServiceDN, invInfo.configureAsStandalone,
				logger);
	}

	//Cluster server related methods
	protected boolean modifyConfigProperties(
			String ipLocalPath, InvServerRecord invServerRec,
			String newInvNetPath, String DBIP, boolean modifyServiceName,
			MessageLog logger) throws InstallException {
		
		// The DN written into config.properties is always that of the first cluster node, whatever
		// server this runs for, and it is looked up before any file is written.
		String invServerDN = commonAPIs
				.getServerDN(this.invInfo.clusterNodes[0], logger);
		if (invServerDN == null) {
			logger.writeToDebugLog(
					"NWCSInvService: modifyConfigProperties: Null server DN",
					"Inventory InvServerInstallHandler");
			// The method never returns false; a missing DN is reported only by this exception,
			// with a message built from the node name.
			String errMsg = InvInstallUtils.getErrorMessage(
					"890",
					new Object[] { this.invInfo.clusterNodes[0] });

			throw new InstallException(
					890, errMsg);
		}

		// create the config.properties file
		fileUtils.createConfigPropertiesFile(ipLocalPath, invServerRec,
				newInvNetPath, DBIP, true, invServerDN, modifyServiceName,
				logger);

		return true;
	}

	protected boolean modifyStartupScripts() throws InstallException {
		// Start modifying the files.
		/*
		 * Modify the NCF files on all cluster nodes:
		 * 1. Modify autoexec.ncf. (Remove existing Inventory entries from
		 * autoexec.ncf.) 2. Modify zfdstart.ncf. (Remove existing Inventory
		 * entries) 3. Modify zfdstop.ncf. (Remove existing Inventory entries)
		 * 4. Create inv_env_set.ncf (The environment set file of Inventory
		 * Component) 5. Create zws_search.ncf (The environment set file of ZWS
		 * Component) 6. Create zws_start.ncf (Start file of ZWS component) 7.
		 * Add the ZWS classpath entry to inv_env.ncf for installed versions
		 * matching 0x60. Then add the load/unload entries to the ZENworks
		 * Policy Objects.
		 */
		// Before starting modification of the files on each server,
		// get the lists of entries to be removed
		String[] removeOldInvEntries = InvHandlerUtils.getList(
				"InvServer_Remove_Entries_Autoexec", logger);
		String[] removeOldInvenZfdstartEntries = InvHandlerUtils.getList(
				"InvServer_Remove_Entries_ZfDStart_NCS", logger);
		String[] removeOldInvenZfdstopEntries = InvHandlerUtils.getList(
				"InvServer_Remove_Entries_ZfDStop_NCS", logger);

		// entry that loads zws.ncf from the ZWS install location
		String[] zwsLoadEntry = { invInfo.zwsLocalPath
				+ File.separator + "zws.ncf" };
		
		// clean old entries and create the ncf files on each cluster node
		for (int i = 0; i < invInfo.clusterNodes.length; i++) {
			// A list that could not be read (null) skips that cleanup on every node, while the ncf
			// creation below still runs on each node.
			if (removeOldInvEntries != null)
				fileUtils.removeOldInvEntriesFromAutoexec(
						invInfo.clusterNodes[i], removeOldInvEntries,
						"Inventory", logger);
			if (removeOldInvenZfdstartEntries != null)
				fileUtils.removeEntriesFromFile(invInfo.clusterNodes[i],
						InstallHandlerConstants.ZFD_START_NCF_REL_PATH,
						removeOldInvenZfdstartEntries, logger);
			if (removeOldInvenZfdstopEntries != null)
				fileUtils.removeEntriesFromFile(invInfo.clusterNodes[i],
						InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH,
						removeOldInvenZfdstopEntries, logger);

			// Each node gets its own inv_env_set.ncf, built from the new inventory local path and
			// the ZWS path.
			fileUtils.createInvEnvSetNcfFile(invInfo.clusterNodes[i],
					InvServerHandlerConstants.INV_ENV_SET_REL_PATH,
					invInfo.newInvLocalPath, invInfo.zwsLocalPath, logger);
			fileUtils.createZWSSearchNcfFile(invInfo.clusterNodes[i],
					invInfo.zwsLocalPath, logger);
			fileUtils.createZWSStartNcfFile(invInfo.clusterNodes[i],
					invInfo.zwsLocalPath, zwsLoadEntry, logger);
			// Bit test against the mask: for example 0x20 & 0x60 = 0x20 adds the classpath entry,
			// while 0x10 & 0x60 = 0 skips it.
			if ((invInfo.installedProductVersion & 0x60) > 0){
				// include the zws classpath in the env ncf
				fileUtils.appendZWSClasspathEntryToInvEnvNcf(invInfo.clusterNodes[i],
					InvServerHandlerConstants.INV_ENV_NCF_REL_PATH, logger);
			}
		} //for loop

		// Make sure that the object has a Server DN attribute registered.
		if(invInfo.getDN()== null){
			// The DN is looked up once, by the server name rather than a node name, and cached
			// with setDN so later calls skip the lookup; it must be set before the registration
			// below, which reads getDN().
			String serverDN = commonAPIs.getServerDN(invInfo.getServerName(), logger);
			if (serverDN == null) {
				logger.writeToDebugLog("NWCSInvService: modifyStartupScripts: Null server DN", "Inventory InvServerInstallHandler");
				String errMsg = InvInstallUtils.getErrorMessage("890",
						new Object[] { invInfo.getServerName() });

				throw new InstallException(890, errMsg);
			}
			invInfo.setDN(serverDN);
			logger.writeToDebugLog("NWCSInvService: modifyStartupScripts: Server DN: " + invInfo.getDN(), "Inventory InvServerInstallHandler");
		}
		
		// Load/unload entries go into directory policy objects rather than node files, so this
		// runs once after the loop.
		dsUtils.addInvEntriesToLoadAndUnloadScript(this.invInfo.treeName, invInfo.getDN(), 
				this.invInfo.zwsLocalPath, this.logger);

		return true;
	}
	
	protected boolean modifyZenworksProperties(String zfdNetPath,
			String zfdBinPath, Properties properties, MessageLog logger)
			throws InstallException {
		logger.writeToDebugLog("NWCSInvService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: " + properties, "Inventory InvServerInstallHandler");
		// Every node's zenworks properties under zfdBinPath receives the same property set.
		for (int i = 0; i < invInfo.clusterNodes.length; i++)
			fileUtils.addEntriesToZenworksProperties(invInfo.clusterNodes[i],
					zfdBinPath, properties, logger);

		return true;
	}
	
	protected boolean configureZWSProperties(String iServerNetPath,
		String iServerNetPathLoc, String frame, MessageLog logger) throws InstallException {
		fileUtils.appendToZWSPropFile(iServerNetPath, iServerNetPathLoc, frame, true, logger);
		return true;
	}
	
	protected String[] detectInstalledModules() throws InstallException {
		String products[] = null;
		// Nodes are queried in order until one returns an array whose first entry is non-null;
		// later nodes are not queried. If no node reports one, the last node's result is kept, and
		// an empty node list gives null.
		for(int i = 0 ; i < this.invInfo.clusterNodes.length ; i++){
			if(products==null || products[0]==null){
				products = super.detectModulesInstalledOnServer(invInfo.clusterNodes[i]);
			}
		}
		return products;
	}
	
	protected String getClusterInvServiceDN(ZENServerInfo invServerInfo) throws InstallException{
		String invSvcDN = null;

		BufferedInputStream inputStream = null;
		try {
			// Only the first node's copy of the old config.properties is read; the
			// InventoryServiceDN value is returned, or null when the key is absent.
			String firstServer = invServerInfo.clusterNodes[0]; //use first cluster server
			String configFilePath = InvNWInstallUtils.getUNCPathFromNetPath(firstServer, InstallHandlerConstants.OLD_CONFIG_PROP_REL_PATH);
			FileInputStream fin = new FileInputStream(configFilePath);
			inputStream = new BufferedInputStream(fin);

			Properties configProps = new Properties();

			// load properties and get the Inv Service DN
			configProps.load(inputStream);
			invSvcDN = configProps.getProperty("InventoryServiceDN");
			logger.writeToDebugLog("NWCSInvService: getClusterInvServiceDN: Inv Service DN: " + invSvcDN, "Inventory InvServerInstallHandler");
		}
		catch (Exception e) {
			// Any failure to open, read or parse the file is logged and becomes a null result,
			// which removeZfD3 treats as nothing to remove.
			logger.writeToDebugLog("NWCSInvService: getClusterInvServiceDN: Error getting Inv Service DN.", "Inventory InvServerInstallHandler", e);
			invSvcDN = null;
		}
		finally {
			try {
				// Closing the buffered stream also closes the FileInputStream under it; if the
				// file never opened, inputStream is still null and nothing is closed.
				if (inputStream != null)
					inputStream.close();
			}
			catch (Exception e) {
				logger.writeToDebugLog("NWCSInvService: getClusterInvServiceDN: Error while closing file.", "Inventory InvServerInstallHandler", e);
			}
		}
		return invSvcDN;
	}

	protected boolean removeZfD3(ZENServerInfo invServerInfo) { //removes all occurrences of ZfD on cluster.
		String installedPath = null;
		try{
			String invSvcDN = this.getClusterInvServiceDN(invServerInfo);
			// Without a service DN nothing is backed up, neither the cluster install nor any node
			// copy, and false is returned.
			if(invSvcDN==null){
				return false;
			}
			installedPath = dsUtils.getClusterInstallPath(invServerInfo.treeName, invSvcDN, logger);
			logger.writeToDebugLog("NWCSInvService: removeZfD3: getClusterInstallPath returned: " + installedPath, "Inventory InvServerInstallHandler");
			// The DN is stored only on InvServerInfo instances; createInvServiceObject later
			// passes this field to the directory.
			if(invServerInfo instanceof InvServerInfo)
				((InvServerInfo)invServerInfo).zfd3xClusterInvServiceDN = invSvcDN;
		}catch (InstallException ie) { 
			// A failed directory lookup is recorded in errorInfo, but the per-node search below
			// still runs.
			int errCode = ie.getErrorCode();
			logger.writeToDebugLog("NWCSInvService: removeZfD3: Error in getting installed path: " + errCode, "Inventory InvServerInstallHandler", ie); //Move onto individual servers.
			invServerInfo.errorInfo.addError(errCode, ie.getErrorCategory(), ie.getMessage());
		}
		// The cluster-wide install is backed up under the server name, then each node is checked
		// for its own ZfD3 copy; all errors collect in the shared errorInfo.
		if(installedPath != null){
			this.backupZfD3Install(invServerInfo.getServerName(), installedPath, invServerInfo.errorInfo, logger, "Inventory InvServerInstallHandler");
		}
		for (int i = 0; i < invServerInfo.clusterNodes.length; i++){
			installedPath = super.getZfD3Location(invServerInfo.clusterNodes[i]);
			if (installedPath != null) {
				logger.writeToDebugLog("NWCSInvService: removeZfD3: ZfD3 installed on: " + invServerInfo.clusterNodes[i], "Inventory InvServerInstallHandler");
				this.backupZfD3Install(invServerInfo.clusterNodes[i], installedPath, invServerInfo.errorInfo, logger, "Inventory InvServerInstallHandler");
			}
		}
		return true;
	}

	/**
	 * On a cluster this removal does nothing and reports false; removeZfS2 below behaves the same.
	 */
	protected boolean removeZEN2(ZENServerInfo invServerInfo) {
		return false;
	}

	protected boolean removeZfS2(ZENServerInfo invServerInfo){
		return false;
	}
	
	protected void backupOtherOldFiles(InvErrorInfo errInfo){
		// Renames the listed files in each node's system directory; a missing list means nothing
		// is renamed. All nodes share errInfo, so errors from every node accumulate there.
		String[] backupFiles = InvHandlerUtils.getList("InvServer_Rename_Files_SysNW_ZfD3", this.logger);
		if(backupFiles==null)
			return;
		for (int i = 0; i < invInfo.clusterNodes.length; i++) {
			String oldSysBinPath = InvNWInstallUtils.getUNCPathFromNetPath(
					invInfo.clusterNodes[i],
					InstallHandlerConstants.NW_SYSTEM_REL_PATH);
			renameFiles(invInfo.clusterNodes[i], oldSysBinPath, backupFiles, errInfo, this.logger, "Inventory InvServerInstallHandler");
		}
	}
	
	/**
	 * Same per-node rename as backupOtherOldFiles, driven by a different settings list.
	 */
	protected void backupOtherFiles(InvErrorInfo errInfo){
		String[] backupFiles = InvHandlerUtils.getList(
				"InvServer_Rename_Files_SysNW", this.logger);
		if(backupFiles==null)
			return;
		for (int i = 0; i < invInfo.clusterNodes.length; i++) {
			String oldSysBinPath = InvNWInstallUtils.getUNCPathFromNetPath(
					invInfo.clusterNodes[i],
					InstallHandlerConstants.NW_SYSTEM_REL_PATH);
			renameFiles(invInfo.clusterNodes[i], oldSysBinPath, backupFiles, errInfo, this.logger, "Inventory InvServerInstallHandler");
		}
	}

}
