/*
 * Runs the startup-file and script setup of its parent once per cluster node instead of once per
 * server. Each given startup-file path is turned into a net path and then placed under each node
 * name in `dbInfo.clusterNodes`, and the parent's create or modify routine runs for that per-node
 * path. Startup entries are removed from each node's autoexec, ZfD start and ZfD stop files, and
 * the DB load and unload entries are then added through the directory-services helper. The code
 * needs the server DN, which is looked up once and kept in `dbInfo`.
 */
package com.novell.install.zenworks;

import java.io.File;

public class SybaseNWCSDBService extends SybaseNWDBService {

	protected void createMgmtNcfFile(String mgmtNcf_path) throws InstallException {
		logger.writeToDebugLog("SybaseNWCSDBService: createMgmtNcfFile called with path: "+mgmtNcf_path, "Inventory DBInstallHandler");
		// The path is reduced to its net form so that the same relative location can be joined
		// under every node name below.
		mgmtNcf_path = InvNWInstallUtils.getNetPathFromUNCPath(mgmtNcf_path);
		String mgmt_path = null;
		for (int i = 0; i < dbInfo.clusterNodes.length; i++)  {
			// Builds two separators, then the node name, then the net path, one UNC-style path per
			// node. A failure on any node throws and stops the loop, so later nodes are left
			// untouched.
			mgmt_path = File.separator+File.separator+dbInfo.clusterNodes[i]+File.separator+mgmtNcf_path;
			logger.writeToDebugLog("SybaseNWCSDBService: createMgmtNcfFile: mgmt_path: "+mgmt_path, "Inventory DBInstallHandler");
			super.createMgmtNcfFile(mgmt_path);
		}
	}

	protected void modifyMgmtNcfFile(String mgmtNcf_path, String old_mgmtNcf_path) throws InstallException {
		logger.writeToDebugLog("SybaseNWCSDBService: modifyMgmtNcfFile called with newPath: "+mgmtNcf_path+", oldPath: "+old_mgmtNcf_path, "Inventory DBInstallHandler");
		mgmtNcf_path = InvNWInstallUtils.getNetPathFromUNCPath(mgmtNcf_path);
		// Both paths are reduced the same way, so the old and new files on each node share the
		// same relative layout.
		old_mgmtNcf_path = InvNWInstallUtils.getNetPathFromUNCPath(old_mgmtNcf_path);
		String mgmt_path = null;
		String old_mgmt_path = null;
		for (int i = 0; i < dbInfo.clusterNodes.length; i++)  {
			mgmt_path = File.separator+File.separator+dbInfo.clusterNodes[i]+File.separator+mgmtNcf_path;
			old_mgmt_path = File.separator+File.separator+dbInfo.clusterNodes[i] + File.separator + old_mgmtNcf_path;
			logger.writeToDebugLog("SybaseNWCSDBService: modifyMgmtNcfFile: mgmt_path: "+mgmt_path+", old_mgmt_path: "+old_mgmt_path, "Inventory DBInstallHandler");
			super.modifyMgmtNcfFile(mgmt_path, old_mgmt_path);
		}
	}

	protected boolean modifyStartupScripts() throws InstallException {

        // Each list is fetched once, before the loop, and reused for every node; a null list means
        // that file is skipped on every node.
        String autoexecRemoveEntries[] = InvHandlerUtils.getList("InvDBServer_Remove_Entries_Autoexec", logger);
        String zfdstartRemoveEntries[] = InvHandlerUtils.getList("InvDBServer_Remove_Entries_ZfDStart", logger);
        String zfdstopRemoveEntries[] = InvHandlerUtils.getList("InvDBServer_Remove_Entries_ZfDStop", logger);

		for (int i = 0; i < dbInfo.clusterNodes.length; i++)  {
			if (autoexecRemoveEntries != null)  {
				// Unlike the single-server parent, autoexec entries go through the generic
				// `removeEntriesFromFile`, and no entries are added to the ZfD start or stop files
				// here.
				fileUtils.removeEntriesFromFile(dbInfo.clusterNodes[i], InstallHandlerConstants.AUTOEXEC_NCF_PATH,autoexecRemoveEntries, logger);
			}

			if (zfdstartRemoveEntries != null)  {
				fileUtils.removeEntriesFromFile(dbInfo.clusterNodes[i], InstallHandlerConstants.ZFD_START_NCF_REL_PATH,zfdstartRemoveEntries, logger);
			}

			if (zfdstopRemoveEntries != null)  {
				fileUtils.removeEntriesFromFile(dbInfo.clusterNodes[i], InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH, zfdstopRemoveEntries, logger);
			}
		}

		// The DN is looked up only when it is not yet cached in `dbInfo`; a second failed lookup
		// throws error 890 before any DS script is changed.
		if (dbInfo.serverDN == null) {
			dbInfo.serverDN = commonAPIs.getServerDN(dbInfo.serverName, logger);
			if (dbInfo.serverDN == null) {
				// Error getting server DN.
				logger.writeToDebugLog("SybaseNWCSDBService: modifyStartupScripts: Null server DN","Inventory DBInstallHandler");
				String errorMessage = InvInstallUtils.getErrorMessage("890",
						new Object[] {dbInfo.serverName});
				throw new InstallException(890, errorMessage);
			}
			logger.writeToDebugLog("SybaseNWCSDBService: modifyStartupScripts: Server DN: "+dbInfo.serverDN, "Inventory DBInstallHandler");
		}

		/* Add DB entries to the DS load and unload scripts */
		dsUtils.addDBEntriesToLoadAndUnloadScript(dbInfo.treeName, dbInfo.serverDN, logger);
		return true;
	}

	protected boolean setInstallInformation(DBServiceInfo service_db_info) throws InstallException {
		boolean status = true;
		// Every node is attempted; false is returned if any node fails. An empty
		// node list returns true.
		for (int i = 0; i < service_db_info.clusterNodes.length; i++)  {
			// `status` is placed after `&&` so that the call still runs for every node after an
			// earlier node has failed.
			status = DBNWUtils.setInstallInformation(service_db_info.clusterNodes[i], getInstalledLocalEnginePath(), service_db_info.invdbFilesLocalPath,
				service_db_info.naldbFilesLocalPath, service_db_info.zenworksLocalPath, service_db_info.productVersion,
				service_db_info.version, service_db_info.supportPack, service_db_info.installSource, logger) && status;
		}
		return status;
	}

	/**
	 * Returns an empty error object without executing any NCF file.
	 */
	public InvErrorInfo start() {
		InvErrorInfo errInfo = new InvErrorInfo();
		return errInfo;
	}
}
