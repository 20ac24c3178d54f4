package com.novell.install.zenworks;

import java.io.File;

/**
 * Inventory DB installation install/removal for NetWare cluster Sybase.
 * Startup files and install information are handled for every cluster node.
 */

public class SybaseNWCSDBService extends SybaseNWDBService {

	/**
	 * On a cluster, start returns an empty error info without starting anything.
	 */
	public InvErrorInfo start() {
		return new InvErrorInfo();
		// No need to do anything. 
	}

	/**
	 * filePath is a UNC path. Its net path is rebuilt for each node as separator, separator, node
	 * name, separator, net path. An empty node list creates nothing.
	 */
	protected void createMgmtNcfFile (String filePath) throws InstallException{

		logger.writeToDebugLog("SybaseNWCSDBService: createMgmtNcfFile called with path: " + filePath, "Inventory DBInstallHandler");
		// We need to add the file path for all nodes of the cluster

		//get the net path and call the create for all cluster nodes
		String netPath = InvNWInstallUtils.getNetPathFromUNCPath (filePath);
		String mgmtPath = null;
		for (int index = 0; index < dbInfo.clusterNodes.length; index ++) {
			mgmtPath = File.separator + File.separator + dbInfo.clusterNodes[index] + File.separator + netPath;
			logger.writeToDebugLog("SybaseNWCSDBService: createMgmtNcfFile: mgmt_path: " + mgmtPath, "Inventory DBInstallHandler");
			super.createMgmtNcfFile (mgmtPath); 
		}
		return ;
	}

	protected void modifyMgmtNcfFile (String newFilePath,String oldFilePath) throws InstallException{
		logger.writeToDebugLog("SybaseNWCSDBService: modifyMgmtNcfFile called with newPath: " + newFilePath + ", oldPath: " + oldFilePath, "Inventory DBInstallHandler");
		// We need to replace the file path for all nodes of the cluster.

		String netPath = InvNWInstallUtils.getNetPathFromUNCPath (newFilePath);
		String oldNetPath = InvNWInstallUtils.getNetPathFromUNCPath (oldFilePath);

		String mgmtPath = null;
		String oldMgmtPath = null;
		for (int index = 0; index < dbInfo.clusterNodes.length; index ++) {
			mgmtPath = File.separator + File.separator + dbInfo.clusterNodes[index] + File.separator + netPath;
			oldMgmtPath = File.separator + File.separator + dbInfo.clusterNodes[index] + File.separator + oldNetPath;
			logger.writeToDebugLog("SybaseNWCSDBService: modifyMgmtNcfFile: mgmt_path: " + mgmtPath + ", old_mgmt_path: " + oldMgmtPath, "Inventory DBInstallHandler");
			super.modifyMgmtNcfFile (mgmtPath,oldMgmtPath);
		}
	}

	/**
	 * Missing (null) entry lists are skipped. Entries are removed on every node before the server
	 * DN lookup, so an 890 error leaves those removals in place.
	 */
	protected boolean modifyStartupScripts() throws InstallException {

		String[] autoexecRmList = InvHandlerUtils.getList ("InvDBServer_Remove_Entries_Autoexec", logger);
		String[] zfdStartRmList = InvHandlerUtils.getList ("InvDBServer_Remove_Entries_ZfDStart", logger);
		String[] zfdStopRmList = InvHandlerUtils.getList ("InvDBServer_Remove_Entries_ZfDStop", logger);
		String[] invStopRmList = InvHandlerUtils.getList ("InvDBServer_Remove_Entries_InvStop", logger);

		for (int index = 0; index < dbInfo.clusterNodes.length; index ++) {
			// for each node delete entries from autoexec
			if (autoexecRmList != null) {
				// remove the entries from the scripts for each node
				fileUtils.removeEntriesFromFile(dbInfo.clusterNodes[index],InstallHandlerConstants.AUTOEXEC_NCF_PATH,autoexecRmList,logger);
			}

			if (zfdStartRmList != null) {
				// remove the entries from the start script
				fileUtils.removeEntriesFromFile(dbInfo.clusterNodes[index],InstallHandlerConstants.ZFD_START_NCF_REL_PATH,zfdStartRmList,logger);
			}

			if (zfdStopRmList != null) {
				// remove the entries from the scripts
				fileUtils.removeEntriesFromFile(dbInfo.clusterNodes[index],InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH,zfdStopRmList,logger);
			}
			if (invStopRmList != null) {
				// remove the entries from the scripts Stop file
				fileUtils.removeEntriesFromFile(dbInfo.clusterNodes[index],InstallHandlerConstants.INV_STOP_NCF_REL_PATH,invStopRmList,logger);
			}
		}

		// The DN is looked up only when unset and is then cached in dbInfo.
		if (dbInfo.serverDN == null) { 
			dbInfo.serverDN = commonAPIs.getServerDN (dbInfo.serverName, logger);
			if (dbInfo.serverDN == null) {
				logger.writeToDebugLog("SybaseNWCSDBService: modifyStartupScripts: Null server DN","Inventory DBInstallHandler");
				String msg =InvInstallUtils.getErrorMessage("890",new Object[] {dbInfo.serverName});
				throw new InstallException(890,msg);
			} else { 
				logger.writeToDebugLog("SybaseNWCSDBService: modifyStartupScripts: Server DN: " + dbInfo.serverDN, "Inventory DBInstallHandler");
			} 
		} 
		// add DB entries to the load and unload scripts
		dsUtils.addDBEntriesToLoadAndUnloadScript(dbInfo.treeName, dbInfo.serverDN,logger);

		return true;
	}

	/**
	 * Databases not being installed pass a null local path.
	 */
	protected boolean setInstallInformation(DBServiceInfo dbInfoStruct) throws InstallException {

		String invDBLocalPath = null,nalDBLocalPath = null;
		
		if (dbInfoStruct.installInvDB) { 
			invDBLocalPath = dbInfoStruct.invdbFilesLocalPath;
		}
		if (dbInfoStruct.installNalDB) { 
			nalDBLocalPath = dbInfoStruct.naldbFilesLocalPath;
		}
		
		boolean retVal = true;
		// retVal is false if any node's result is false. An
		// empty node list returns true.
		for (int index = 0; index < dbInfoStruct.clusterNodes.length; index ++) { 
			retVal = DBNWUtils.setInstallInformation(dbInfoStruct.clusterNodes[index], getInstalledLocalEnginePath(), invDBLocalPath, nalDBLocalPath,dbInfoStruct.zenworksLocalPath,dbInfoStruct.productVersion,dbInfoStruct.version,dbInfoStruct.supportPack,dbInfoStruct.installSource,logger) && retVal;
		} 
		return retVal;
	}
}
