/*
 * Installs and configures a Sybase database engine on a remote Windows server, reading and writing
 * that server's registry through regUtils. start() first makes sure the engine's charsets folder
 * is on the system Path and that dbInfo has a server IP address. It then builds the engine
 * arguments (buildDBParams reads the existing service command line with getDBCmdLine and splits it
 * with getSwitches and getDBPaths) and creates the service. detectInstalledModules reads the
 * inventory and NAL database paths and version values and records version bits in dbInfo. The path
 * conversion methods all pass dbInfo.machineName to InvNTInstallUtils.
 */
package com.novell.install.zenworks;

import java.io.File;

/**
 *	This Class provides implementation for Inventory DB installation and
 * 	configuration for Sybase On NT/2K. Installed module versions are read
 *	from the remote registry.
 */

public class SybaseNTDBService extends SybaseDBService {

	/**
	 * Set once in the constructor and shared by start, getDBCmdLine and detectInstalledModules for
	 * every remote registry read and write; finalize sets it to null.
	 */
	protected RegistryService regUtils;

	public SybaseNTDBService() {
		regUtils = InvHandlerUtils.getRegistryUtilsProvider();
	}

	/**
	 * Failures are returned in errInfo rather than thrown, and each early return skips the later
	 * steps, so the service is only created after the Path and IP checks pass.
	 */
	public InvErrorInfo start() {

		InvErrorInfo errInfo = new InvErrorInfo();

		logger.writeToDebugLog("SybaseNTDBService: start called for server: " + dbInfo.machineName + ", dbEngineNetPath: " + dbInfo.dbEngineNetPath, "Inventory DBInstallHandler");

		// start the installed engine
		String path = null;
		logger.writeToDebugLog("SybaseNTDBService: start: Getting env path", "Inventory DBInstallHandler");
		// Reads the system-wide Path of the remote machine; a null or blank value stops start with
		// error 1130 before anything is written to the registry.
		path = regUtils.GetRemoteRegistryKey(dbInfo.machineName, "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment", "Path");
		logger.writeToDebugLog("SybaseNTDBService: start: Env path obtained: " + path, "Inventory DBInstallHandler");
		if (path == null || path.trim().length() == 0) {
			errInfo.addError(1130,"1130",new Object[]{dbInfo.machineName});
			return errInfo;
		}
		// Case-insensitive substring test. For example, a Path that already contains
		// "c:\zen\dbengine\charsets" matches "C:\ZEN\DBENGINE\charsets", so nothing is written.
		// Only a missing entry is appended, which keeps repeated runs from adding it twice.
		String charsetsPath = getInstalledLocalEnginePath()+ File.separator + "charsets";
		if (path.toLowerCase().indexOf(charsetsPath.toLowerCase()) < 0) {
			path = path + File.pathSeparator + charsetsPath;
			logger.writeToDebugLog("SybaseNTDBService: start: Setting env path: " + path, "Inventory DBInstallHandler");
			// Any return value other than 1 is treated as failure and reported with the same 1130
			// code as an unreadable Path.
			int returnVal = regUtils.SetRemoteRegistryKeyEXSZ(dbInfo.machineName, "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment", "Path", path);
			logger.writeToDebugLog("SybaseNTDBService: start: Error code: " + returnVal, "Inventory DBInstallHandler");
			if (returnVal != 1) {
				errInfo.addError(1130,"1130",new Object[]{dbInfo.machineName});
				return errInfo;
			}
		}
		// The IP lookup happens only when dbInfo has none yet; a found address is stored in dbInfo
		// so later calls reuse it, and a null result stops start with error 827.
		if (dbInfo.serverIPAddress == null) {
			String ipAddr = commonAPIs.getIPAddressOfServer(dbInfo.serverName,logger);
			logger.writeToDebugLog("SybaseNTDBService: start: Server IP Address: " + ipAddr, "Inventory DBInstallHandler"); 
			if (ipAddr == null) {
				logger.writeToDebugLog("SybaseNTDBService: start: Error getting IP address","Inventory DBInstallHandler");
				errInfo.addError (827, "827",new Object[]{dbInfo.machineName});
				return errInfo; 
			} else {
				dbInfo.serverIPAddress = ipAddr;
			}
		}
		// An InstallException from buildDBParams or from service creation is copied into errInfo,
		// and errInfo is still returned normally, so callers must inspect errInfo to detect
		// failure.
		try {
			String args = buildDBParams();
			commonAPIs.createSybaseServiceInNT(dbInfo.machineName, getInstalledLocalEnginePath(), args,logger);
		} catch (InstallException e) {
			errInfo.addError(e.getErrorCode(), e.getErrorCategory(), e.getMessage());
		}
		return errInfo;
	}

	public InvErrorInfo stop() {
		// Only logs; nothing is stopped on NT.
		InvErrorInfo errInfo = new InvErrorInfo();
		logger.writeToDebugLog("SybaseNTDBService: stop called for server: " + dbInfo.machineName, "Inventory DBInstallHandler");
		return errInfo;
	}

	/**
	 * Only the database paths whose install flag is set are passed on, and the others stay null;
	 * for example, installInvDB true and installNalDB false sends the inventory path with a null
	 * NAL path.
	 */
	protected boolean setInstallInformation(DBServiceInfo dbInfoStruct) throws InstallException {

		String invDBLocalPath = null, nalDBLocalPath=null;
		
		if (dbInfoStruct.installInvDB) {
			invDBLocalPath = dbInfoStruct.invdbFilesLocalPath;
		}
		if (dbInfoStruct.installNalDB) {
			nalDBLocalPath = dbInfoStruct.naldbFilesLocalPath;
		}
		
		return DBNTUtils.setInstallInformation(dbInfoStruct.machineName, getInstalledLocalEnginePath(), invDBLocalPath, nalDBLocalPath,dbInfoStruct.zenworksLocalPath,logger);
	}

	/**
	 * Always reports success and adds nothing to errInfo; checkDBStartupFiles likewise always
	 * returns true, so this class performs no startup-file work.
	 */
	protected boolean configureStartupInfo (InvErrorInfo errInfo) {

		logger.writeToDebugLog("SybaseNTDBService: configureDBStartupInfo called for server: " + dbInfo.machineName, "Inventory DBInstallHandler");
		return true;
	}

	protected boolean checkDBStartupFiles () {
		return true;
	}

	/**
	 * Each conversion below delegates to InvNTInstallUtils with the remote machine name. The two
	 * conversions from a local path also pass tempDir and the logger, and getNetPathFromUNCPath
	 * uses only the UNC path itself.
	 */
	protected String getUNCPathFromNetPath(DBServiceInfo dbInfo,String netPath) throws InstallException {
		return InvNTInstallUtils.getUNCPathFromNetPath(dbInfo.machineName ,netPath);
	}

	protected String getLocalPathFromNetPath(DBServiceInfo dbInfo,String netPath) throws InstallException {
		return InvNTInstallUtils.getLocalPathFromNetPath(dbInfo.machineName , netPath);
	}

	protected String getUNCPathFromLocalPath(DBServiceInfo dbInfo,String localPath) throws InstallException {
		return InvNTInstallUtils.getUNCPathFromLocalPath(dbInfo.machineName, dbInfo.tempDir, localPath, logger,"Inventory DBInstallHandler");
	}

	protected String getNetPathFromLocalPath(DBServiceInfo dbInfo,String localPath)throws InstallException {
		return InvNTInstallUtils.getNetPathFromLocalPath(dbInfo.machineName, dbInfo.tempDir, localPath,logger, "Inventory DBInstallHandler");
	}

	protected String getNetPathFromUNCPath(DBServiceInfo dbInfo,String UNCPath)throws InstallException {
		return InvNTInstallUtils.getNetPathFromUNCPath(UNCPath);
	}

	protected String getLocalPathFromUNCPath(DBServiceInfo dbInfo,String UNCPath)throws InstallException {
		return InvNTInstallUtils.getLocalPathFromUNCPath(dbInfo.machineName, UNCPath);
	}

	/**
	 * The current engine arguments are taken from the Parameters value under the ASANYs_ZENWORKS
	 * service key on the remote machine and returned as read, without trimming or a null check.
	 */
	protected String getDBCmdLine(DBServiceInfo dbInfo) throws InstallException {
		logger.writeToDebugLog("SybaseNTDBService: getDBCmdLine: Calling GetRemoteRegistryKey with Machine name: " + dbInfo.machineName, "Inventory DBInstallHandler");
		String cmdLine = regUtils.GetRemoteRegistryKey(dbInfo.machineName, "SYSTEM\\CurrentControlSet\\Services\\ASANYs_ZENWORKS\\Parameters", "Parameters");
		logger.writeToDebugLog("SybaseNTDBService: getDBCmdLine: GetRemoteRegistryKey returned: " + cmdLine, "Inventory DBInstallHandler");
		return cmdLine;
	}

	/**
	 * Both parts come from the same registry command line, and the result has the form "<switches>
	 * <paths>" with one space between them, in that order.
	 */
	protected String buildDBParams() throws InstallException {
		String dbParams = getDBCmdLine(dbInfo);
		StringBuffer sb = new StringBuffer();

		String switches = getSwitches(dbParams);
		logger.writeToDebugLog("SybaseNTDBService: buildDBParams: getSwitches returned: " + switches, "Inventory DBInstallHandler");
		sb.append(switches);

		String paths = getDBPaths(dbParams);
		logger.writeToDebugLog("SybaseNTDBService: buildDBParams: getDBPaths returned: " + paths, "Inventory DBInstallHandler");
		sb.append(" ").append(paths);

		return sb.toString();
	}

	/**
	 * Returns the text before the first File.separator, or the whole string when there is none.
	 * With "\" as separator, "VOL1\zenworks\db" gives "VOL1" and "VOL1" stays "VOL1"; a null
	 * dbPath throws NullPointerException.
	 */
	protected String getDBShare(String dbPath) {
		String dbShare = dbPath;
		int dirIndex = dbPath.indexOf(File.separator);
		if (dirIndex != -1) {
			dbShare = dbPath.substring(0, dirIndex);
		}
		return dbShare;

	}

	protected String getCurrentEngineDateFile() {
		return "/DBFCSNT.properties";
	}

	protected String[][] getConstantParams() { 
		return DBHandlerConstants.CONSTANT_PARAMS_NT;
	}

	/**
	 * The fixed switches end with "-n " including the trailing space, so text appended directly
	 * after this prefix becomes the argument of -n.
	 */
	protected String getSwitchesPrefix() {
		return "-ct -y -gn 50 -c 128M -tl 300 -ti 0 -m -n ";
	}

	protected void finalize() throws Throwable {
		regUtils = null;
		super.finalize();
	}

	/**
	 * Returns a two-element array of the inventory path (index 0) and the NAL path (index 1), each
	 * exactly as read, possibly null. Version bits are only ever OR-ed into dbInfo, never cleared,
	 * so bits set earlier stay set.
	 */
	protected String[] detectInstalledModules() throws InstallException {
		// return the inventory and NAL DB paths from the server's registry
		String[] module = new String[2];
		String invDBPath = regUtils.GetRemoteRegistryKey(dbInfo.machineName, "Software\\Novell\\Zenworks", "InvDBPath");
		logger.writeToDebugLog("SybaseNTDBService: detectInstalledModules: GetRemoteRegistryKey for inv db path returned: " + invDBPath, "Inventory DBInstallHandler");

		module[0] = invDBPath;

		// Version values are read only when an inventory path exists; otherwise
		// installedInvDBVersion is left untouched.
		if (invDBPath != null) {
			String enginePath = null;
			// retrieve the Inventory Database Version from registry
			String version = regUtils.GetRemoteRegistryKey(dbInfo.machineName, "Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server","Version");
			if (version != null) {
				version = version.trim();

				//chk if zfd 6.5 or greater
				if (InvHandlerUtils.isGreaterThanOrEqualToProduct(version,"6.5.0",logger, "Inventory DBInstallHandler")) {
					logger.writeToDebugLog ("SybaseNTDBService: detectInstalledModules: ZfD 6.5 Inventory Database or greater, "+ version, "Inventory DBInstallHandler");
					dbInfo.installedInvDBVersion |= 0x100;

					//chk if zfd and the version is 4.0.2
				} else if (version.startsWith("4.0.2")) {
					logger.writeToDebugLog ("SybaseNTDBService: detectInstalledModules: ZfD 4.0.l or ZfD 4 SP1 Inventory Database , " + version, "Inventory DBInstallHandler");
					dbInfo.installedInvDBVersion |= 0x80;
				} else {
					logger.writeToDebugLog ("SybaseNTDBService: detectInstalledModules: Inventory Database section of Zenworks.properties contains invalid version information, "+ version, "Inventory DBInstallHandler");
				} 

			} else {
				// assume this is ZfS or Zfd 4.x inv db
				logger.writeToDebugLog("SybaseNTDBService: detectInstalledModules: ZfS 3.x or ZfD 4.x Inventory Database", "Inventory DBInstallHandler");
			}

			// The ZfS key is checked independently of the ZfD result and ORs into the same field.
			// For example, ZfD "6.5.0" with ZfS "4.0.2" leaves both 0x100 and 0x80 set, giving
			// 0x180.
			version = regUtils.GetRemoteRegistryKey(dbInfo.machineName,"Software\\Novell\\Zenworks\\ZfS\\Inventory Database Server", "Version");
			if (version != null) {
				version = version.trim();

				//chk if zfs 6.5 or greater
				if (InvHandlerUtils.isGreaterThanOrEqualToProduct(version,"6.5.0",logger,"Inventory DBInstallHandler")) {
					logger.writeToDebugLog ("SybaseNTDBService: detectInstalledModules: ZfS 6.5 Inventory Database or greater " + version, "Inventory DBInstallHandler");
					dbInfo.installedInvDBVersion |= 0x100;

					//chk if zfs old and the version is 4.0.2
				} else  if (version.startsWith("4.0.2")) {
					logger.writeToDebugLog ("SybaseNTDBService: detectInstalledModules: ZfS 3.0.2 or ZfS 3 SP2 Inventory Database , " + version, "Inventory DBInstallHandler");
					dbInfo.installedInvDBVersion |= 0x80;
				} else {
					logger.writeToDebugLog ("SybaseNTDBService: detectInstalledModules: Inventory Database section of Zenworks.properties contains invalid version information, "+ version, "Inventory DBInstallHandler");
				}

			} else {
				logger.writeToDebugLog("SybaseNTDBService: detectInstalledModules: ZfS 3.x or ZfD 4.x Inventory Database", "Inventory DBInstallHandler");
			}
		} else {
			logger.writeToDebugLog("SybaseNTDBService: detectInstalledModules: Either No Inventory Database or prior to ZfD 4 or ZfS 3 Inventory Database " , "Inventory DBInstallHandler");
		}

		// The NAL path is read whatever the inventory result was.
		String nalDBPath = regUtils.GetRemoteRegistryKey(dbInfo.machineName, "Software\\Novell\\Zenworks", "NALDBPath");
		logger.writeToDebugLog("SybaseNTDBService: detectInstalledModules: GetRemoteRegistryKey for nal db path returned: " + nalDBPath, "Inventory DBInstallHandler");

		module[1] = nalDBPath;

		if (nalDBPath != null) {
			String enginePath = null;
			// retrieve the NAL Database Version from registry
			String version = regUtils.GetRemoteRegistryKey(dbInfo.machineName, "Software\\Novell\\Zenworks\\ZfD\\NAL Database Server", "Version");
			if (version != null) {
				version = version.trim();

				//chk if zfd 6.5
				if (InvHandlerUtils.isGreaterThanOrEqualToProduct(version,"6.5.0",logger, "Inventory DBInstallHandler")) {
					logger.writeToDebugLog ("SybaseNTDBService: detectInstalledModules: ZfD 6.5 Nal Database , "+ version, "Inventory DBInstallHandler");
					dbInfo.installedNalDBVersion |= 0x100;

					//chk if zfd and the version is 4.0.2
				} else if (version.startsWith("4.0.2")) {
					logger.writeToDebugLog ("SybaseNTDBService: detectInstalledModules: ZfD 4.0.l or ZfD 4 SP1 NAL Database , " + version, "Inventory DBInstallHandler");
					dbInfo.installedNalDBVersion |= 0x80;
				} else {
					logger.writeToDebugLog ("SybaseNTDBService: detectInstalledModules: Nal Database section of Zenworks.properties contains invalid version information, "+ version, "Inventory DBInstallHandler");
				} 

			} else {
				// assume this is ZfD 4 nal db
				logger.writeToDebugLog("SybaseNTDBService: detectInstalledModules: ZfD 4.x Nal Database", "Inventory DBInstallHandler");
			}
		} else {
			logger.writeToDebugLog("SybaseNTDBService: detectInstalledModules: Either No Nal Database or prior to ZfD 4 Nal Database " , "Inventory DBInstallHandler");
		}
		return module;
	} 
}
