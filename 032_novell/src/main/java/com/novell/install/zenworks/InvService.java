/*
 * Drives the server-side install steps for an inventory service, keeping every detected and
 * user-supplied path, flag and identity in the shared invInfo record set by init.
 * checkServerInstall detects existing modules and web-service paths and renames old files,
 * setInstallParameters fills in what detection did not supply, configureServerStartupInfo writes
 * property files and directories from those paths, and createDSObjects creates the directory
 * object. Public steps collect failures into an InvErrorInfo instead of throwing, and bits of
 * actions decide which of them run. Platform-specific detection, startup setup and rights are left
 * to subclasses.
 */
package com.novell.install.zenworks;

import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public abstract class InvService extends ZENService {
	/**
	 * Shared record of paths, flags and identity; set by init and read or filled by the other
	 * steps, so init has to run before any of them.
	 */
	protected InvServerInfo invInfo;

	/**
	 * Hook called near the end of checkServerInstall after old files are renamed; it does nothing
	 * here, and a subclass may override it to back up extra files and report into errorInfo.
	 */
	protected void backupOtherFiles(InvErrorInfo errorInfo) {
	}

	/**
	 * Runs only when bit 1 of actions is set; otherwise invInfo is returned untouched. Stops the
	 * service, derives the new inventory local and UNC paths from invNetPath, then asks
	 * detectInstalledModules for the old inventory and ZWS paths. It returns early, leaving later
	 * fields unset, when path conversion fails, detection returns null or throws, the ZWS path is
	 * blank or fails validation, or the old inventory path is blank; only a full run renames files
	 * and updates the installed version.
	 */
	public ZENServerInfo
	 checkServerInstall(String invNetPath)
	{
		if((actions & 1) == 0){
			return invInfo;
		}
		InvErrorInfo errorInfo = null;
		// The result of stop goes into the record's errors but does not end the run; the checks
		// below still happen.
		errorInfo = stop();
		invInfo.errorInfo.append(errorInfo);
		invInfo.invNetPath = invNetPath;
		try {
			invInfo.newInvLocalPath = getLocalPathFromNetPath(invInfo, invNetPath);
			invInfo.newInvUncPath = getUNCPathFromNetPath(invInfo, invNetPath);
		}catch (InstallException e) {
			logger.writeToDebugLog("InvService: checkInvServerInstall: Error converting inv Path: "+e.getErrorCode(), "Inventory InvServerInstallHandler", e);
			String[] errArgs = {invInfo.getServerName()};
			// Conversion failure is reported as error 1107 with the server name as argument, and
			// detection is skipped.
			invInfo.errorInfo.addError(1107, "1107", errArgs);
			return invInfo;
		}
		try {
			String[] paths = detectInstalledModules();
			// When no old inventory path comes back (null array, or null or blank first entry),
			// previous versions are removed before continuing; a non-blank path skips that.
			if ((paths != null) && (paths[0] != null) && (paths[0].trim().length() > 0)) {
			} else {
				logger.writeToDebugLog("InvService: checkInvServerInstall: detectInstalledModules returned: "+paths, "Inventory InvServerInstallHandler");
				if (paths != null)
					logger.writeToDebugLog("InvService: checkInvServerInstall: Inv path detected: "+paths[0], "Inventory InvServerInstallHandler");

				removePreviousVersions(invInfo);
			}

			// A null result ends detection here, after previous versions were removed.
			if (paths == null)
				return(invInfo);
			logger.writeToDebugLog("InvService: checkInvServerInstall: ZWS path detected: "+paths[1], "Inventory InvServerInstallHandler");
			// ZWS has to be found for the run to go on: a blank second entry returns at once, and
			// a failed validateZWSInstall sets zwsDetected to false, which makes
			// setInstallParameters take the ZWS paths and port from its arguments.
			if ((paths[1] != null) && (paths[1].trim().length() > 0)) {
				invInfo.zwsLocalPath = paths[1];
				// The net path is derived from the local path and the UNC path from the net path,
				// so a failure in either conversion throws to the catch below.
				invInfo.zwsNetPath = getNetPathFromLocalPath(invInfo,paths[1]);
				invInfo.zwsUncPath = getUNCPathFromNetPath(invInfo, invInfo.zwsNetPath);
				logger.writeToDebugLog("InvService: checkInvServerInstall: ZWS Net path detected: "+invInfo.zwsNetPath, "Inventory InvServerInstallHandler");
				logger.writeToDebugLog("InvService: checkInvServerInstall: ZWS UNC path detected: "+invInfo.zwsUncPath, "Inventory InvServerInstallHandler");
				boolean zwsInstalled = validateZWSInstall(invInfo);
				logger.writeToDebugLog("InvService: checkInvServerInstall: validateZWSInstall returned: "+zwsInstalled, "Inventory InvServerInstallHandler");
				invInfo.zwsDetected = zwsInstalled;
				if(invInfo.zwsDetected) {
					renameFiles(invInfo.getMachineName(),invInfo.zwsUncPath, getZWSFilesToRename(), invInfo.errorInfo, logger,"Inventory InvServerInstallHandler");
					// The port is read from the detected zws.properties, falling back to 8089.
					invInfo.zwsPort = getZWSPort(invInfo);
				} else {
					return invInfo;
				}
			} else {
				return invInfo;
			}

			// Old inventory paths are set only for a non-blank first entry; the comparison after
			// the catch relies on oldInvLocalPath being set here.
			if ((paths[0] != null) && (paths[0].trim().length() > 0)) {
				invInfo.oldInvLocalPath = paths[0];
				invInfo.oldInvNetPath = getNetPathFromLocalPath(invInfo, paths[0]);
				invInfo.oldInvUncPath = getUNCPathFromNetPath(invInfo, invInfo.oldInvNetPath);
				logger.writeToDebugLog("InvService: checkInvServerInstall: Inv Net path detected: "+invInfo.oldInvNetPath, "Inventory InvServerInstallHandler");
				logger.writeToDebugLog("InvService: checkInvServerInstall: Inv UNC path detected: "+invInfo.oldInvUncPath, "Inventory InvServerInstallHandler");
			}else {
				return invInfo;
			}
		}
		catch (InstallException e) {
			int err = e.getErrorCode();
			logger.writeToDebugLog("InvService: checkInvServerInstall: Error detecting paths: "+err, "Inventory InvServerInstallHandler", e);
			invInfo.errorInfo.addError(err, e.getErrorCategory(), e.getMessage());
			return invInfo;
		}

		// Case-insensitive comparison: reinstalling to the same local location renames the
		// getFilesToRename list, a different location renames the getDirectoriesToRename list,
		// both under the old UNC path.
		if (invInfo.oldInvLocalPath.equalsIgnoreCase(invInfo.newInvLocalPath))
			renameFiles(invInfo.getMachineName(), invInfo.oldInvUncPath, getFilesToRename(), invInfo.errorInfo, logger,"Inventory InvServerInstallHandler");
		else
			renameFiles(invInfo.getMachineName(), invInfo.oldInvUncPath, getDirectoriesToRename(), invInfo.errorInfo, logger,"Inventory InvServerInstallHandler");

		backupOtherFiles(invInfo.errorInfo);
		// Zero becomes 96; any other value keeps its bits with those of 96 added, e.g. 1 becomes
		// 97 and 96 stays 96.
		invInfo.installedProductVersion = (invInfo.installedProductVersion==0 ? 96 : 96 | invInfo.installedProductVersion);

		return(invInfo);
	}

	/**
	 * Always reports the service as present here, so in this class validateZWSInstall depends only
	 * on zws.properties existing; a subclass may override it.
	 */
	protected boolean checkZWSService(InvServerInfo invInfo) {
		boolean zwsDetected = true;
		return zwsDetected;
	}

	/**
	 * Fills serverIPAddress and the DN only when null, looking each up by server name and throwing
	 * 827 or 890 if the lookup returns null, then writes the config properties under invNetPath
	 * with getHostName. Because a resolved IP is stored first, getHostName has a non-null fallback
	 * when dnsName is null.
	 */
	protected boolean configureInvServerProperties() throws InstallException {
		if(invInfo.serverIPAddress == null) {
			String ipAddress = commonAPIs.getIPAddressOfServer(invInfo.getServerName(), logger);
			logger.writeToDebugLog("InvService: configureInvServerProperties: Server IP Address: "+ipAddress,"Inventory InvServerInstallHandler");
			if(ipAddress == null) {
				logger.writeToDebugLog("InvService: configureInvServerProperties: Null IP address","Inventory InvServerInstallHandler");
				String errMsg = InvInstallUtils.getErrorMessage("827", new Object[] { invInfo.getServerName()});
				throw (new InstallException (827 ,errMsg));
			}
			invInfo.serverIPAddress = ipAddress;
		}
		if(invInfo.getDN() == null) {
			String dn = commonAPIs.getServerDN(invInfo.getServerName(), logger);
			if(dn == null) {
				logger.writeToDebugLog("InvService: configureInvServerProperties: Null server DN","Inventory InvServerInstallHandler");
				String errMsg = InvInstallUtils.getErrorMessage("890", new Object[] { invInfo.getServerName()});
				throw (new InstallException (890 ,errMsg));
			}
			invInfo.setDN(dn);
			logger.writeToDebugLog("InvService: configureInvServerProperties: Server DN: "+invInfo.getDN(),"Inventory InvServerInstallHandler");
		}
		String configPropPath = invInfo.invNetPath + File.separator + InvServerHandlerConstants.CONFIG_PROP_REL_PATH;
		return modifyConfigProperties(invInfo.treeName,invInfo, configPropPath, getHostName(), invInfo.enableSSL, logger);
	}

	/**
	 * Builds keystore paths under the new inventory location in both UNC and local form, with the
	 * SSL properties file under the UNC form, and hands them with treeName and certPath to the SSL
	 * configurator; newInvUncPath and newInvLocalPath come from checkServerInstall.
	 */
	protected boolean configureSecurity() throws Exception {
		String uncKeystorePath = invInfo.newInvUncPath + File.separator + InvServerHandlerConstants.SSL_KEYSTORE_REL_PATH;
		String keystorePath = invInfo.newInvLocalPath + File.separator + InvServerHandlerConstants.SSL_KEYSTORE_REL_PATH;
		String sslPropPath = invInfo.newInvUncPath + File.separator + InvServerHandlerConstants.SSL_PROPS_REL_PATH;
		return SSLConfigurator.getInstance().configSSL(invInfo.treeName, invInfo.certPath, uncKeystorePath, keystorePath,sslPropPath);
	}

	/**
	 * Runs only when bit 1 of actions is set. Each step has its own catch, so one failure is
	 * recorded and later steps still run; the caller gets every collected error in the returned
	 * InvErrorInfo rather than an exception.
	 */
	public InvErrorInfo configureServerStartupInfo() {
		InvErrorInfo errorInfo = new InvErrorInfo();
		if((actions & 1) == 0){
			return errorInfo;
		}
		try {
		setInstallInformation(invInfo);
		}catch(InstallException e) {
			int err = e.getErrorCode();
			logger.writeToDebugLog("InvService: configureInvServerStartupInfo: Error setting install paths: "+err, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(err, e.getErrorCategory(), e.getMessage());
		}

		// Uses zwsNetPath from detection or setInstallParameters; the same file receives the ZWS
		// entries first and then the XML-RPC security entries.
		String zwsPropPath = invInfo.zwsNetPath + File.separator + "zws.properties";
		try {
			configureZWSProperties(invInfo.getMachineName(), zwsPropPath, invInfo.zwsLocalPath, logger);
		}catch(InstallException e) {
			int err = e.getErrorCode();
			logger.writeToDebugLog("InvService: configureInvServerStartupInfo: Error creating zws.properties: "+err, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(err, e.getErrorCategory(), e.getMessage());
		}

		try {
			configureXMLRPCSecurity(invInfo.getMachineName(), zwsPropPath,logger);
		}catch(InstallException e) {
			int err = e.getErrorCode();
			logger.writeToDebugLog("InvService: configureInvServerStartupInfo: Error configuring security in zws.properties: "+err, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(err, e.getErrorCategory(), e.getMessage());
		}

		// Subclass step that adds its own errors straight into errorInfo; its boolean result is
		// ignored.
		configureStartupInfo(errorInfo);

		try {
			configureInvServerProperties();
		}catch(InstallException e) {
			int err = e.getErrorCode();
			logger.writeToDebugLog("InvService: configureInvServerStartupInfo: Error in configureInvServerProperties: "+err, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(err, e.getErrorCategory(), e.getMessage());
			// IP or DN lookup failures (827, 890) also add 819 with the server name as argument.
			if(err == 827 || err == 890) {
				String[] errMsg = new String[]{invInfo.getServerName()};
				errorInfo.addError(819, "819", errMsg);
			}
		}
		// These three share one catch, so a tracer failure skips directory creation and rights,
		// and a directory failure skips rights.
		try {
			configureTracerProperties();
			createDirectories();
			assignRightsToDirectories();
		}catch(InstallException ie) {
			int err = ie.getErrorCode();
			logger.writeToDebugLog("InvService: configureInvServerStartupInfo: Error: "+err, "Inventory InvServerInstallHandler", ie);
			errorInfo.addError(err, ie.getErrorCategory(), ie.getMessage());
		}
		return errorInfo;
	}

	protected abstract boolean configureStartupInfo(InvErrorInfo errorInfo);

	protected boolean configureTracerProperties() throws InstallException {
		// The tracer file is written under invNetPath while the log path it records uses
		// newInvLocalPath.
		String tracerFilePath = invInfo.invNetPath + File.separator + InvServerHandlerConstants.TRACE_MEDIA_PROP_REL_PATH;
		String logFilePath = invInfo.newInvLocalPath + File.separator + InvServerHandlerConstants.TRACE_LOGS_REL_PATH;
		fileUtils.createTracerMediaPropertiesFile(invInfo.getMachineName(), tracerFilePath, logFilePath, invInfo, logger);
		return true;
	}

	protected boolean configureXMLRPCSecurity(String machineName, String filePath, MessageLog logger) throws InstallException {
		fileUtils.appendXMLRPCSecurityEntriesToZWSPropFile(machineName, filePath, logger);
		return true;
	}

	protected boolean configureZWSProperties(String machineName, String filePath, String zwsLocalPath, MessageLog logger) throws InstallException {
		fileUtils.appendToZWSPropFile(machineName, filePath, zwsLocalPath, false, logger);
		return true;
	}

	/**
	 * Runs only when bit 4 of actions is set. Looks up the server DN if not already known; a null
	 * result adds 890 and 1125 and returns without creating the object. Exceptions from the lookup
	 * or creation are recorded, not thrown.
	 */
	public InvErrorInfo createDSObjects() {
		InvErrorInfo errorInfo = new InvErrorInfo();
		if((actions & 4) == 0){
			return errorInfo;
		}
		try {
			if (invInfo.getDN() == null) {
				String dn = commonAPIs.getServerDN(invInfo.getServerName(), logger);
				if(dn == null) {
					logger.writeToDebugLog("InvService: createDSObjects: Null Server DN","Inventory InvServerInstallHandler");
					String[] errMsg = new String[]{invInfo.getServerName()};
					errorInfo.addError(890, "890", errMsg);
					errorInfo.addError(1125, "1125", errMsg);
					return errorInfo;
				}
				invInfo.setDN(dn);
				logger.writeToDebugLog("InvService: createDSObjects: Server DN: "+invInfo.getDN(),"Inventory InvServerInstallHandler");
			}
			createInvServiceObject();
		}catch (InstallException e) {
			int err = e.getErrorCode();
			logger.writeToDebugLog("InvService: createDSObjects: Error creating Inv Service object: "+err, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(err, e.getErrorCategory(), e.getMessage());
		}
		return errorInfo;
	}

	protected boolean createDirectories() throws InstallException {
		fileUtils.createScanDirs(invInfo,logger);
		return true;
	}


	/**
	 * configureAsStandalone comes from setInstallParameters, so that call has to precede this one
	 * for the flag to take effect.
	 */
	protected void createInvServiceObject() throws InstallException {
		  dsUtils.createInvServer(invInfo.treeName, invInfo, invInfo.configureAsStandalone, logger);
	}


	/**
	 * checkServerInstall reads index 0 as the old inventory local path and index 1 as the ZWS
	 * local path, treating null or blank entries as not installed.
	 */
	protected abstract String[] detectInstalledModules() throws InstallException;
	
	
	/**
	 * Allows clear-text LDAP passwords on the server, then writes the SSL entry with a false flag
	 * into the directory properties file under invNetPath.
	 */
	protected boolean disableSSL() throws InstallException{
		dsUtils.setLDAPAllowClearTxtPasswd(invInfo.treeName, invInfo.getServerName(), invInfo.getContext(), true, logger); //Allow clear text passwords
		String dsPropFile = invInfo.invNetPath + File.separator + InvServerHandlerConstants.DS_PROP_REL_PATH;
		boolean disableSSL = false;
		fileUtils.appendSSLEntryToDirectoryPropFile(invInfo.getMachineName(), dsPropFile, disableSSL, logger);
		return true;
	}



	/**
	 * Drops the reference to the shared record before the superclass finalizer runs.
	 */
	protected void finalize() throws Throwable {
		invInfo = null;
		super.finalize();
	}

	protected abstract boolean assignRightsToDirectories() throws InstallException;

	/**
	 * Prefers dnsName, otherwise the IP address, which configureInvServerProperties fills before
	 * calling this.
	 */
	protected String getHostName() {
		if(invInfo.dnsName != null){
			return invInfo.dnsName;
		}
		return invInfo.serverIPAddress;
	}

	protected abstract String[] getZWSFilesToRename();
	

	/**
	 * Reads port1 from zws.properties under the shared record's zwsUncPath. Any exception, such as
	 * a missing file, missing key or non-numeric value, returns 8089; e.g. port1=8090 gives 8090,
	 * while an absent port1 makes parseInt fail and gives 8089. The stream is closed in finally on
	 * both paths.
	 */
	protected int getZWSPort(InvServerInfo info) throws InstallException {
		String zwsUncPropFile = invInfo.zwsUncPath + File.separator + "zws.properties";
		int port = 8089;
		FileInputStream zwsPropStream = null;
		try {
			zwsPropStream = new FileInputStream(zwsUncPropFile);
			Properties zwsProps = new Properties();
			zwsProps.load(zwsPropStream);
			port = Integer.parseInt(zwsProps.getProperty("port1"));
		}catch(Exception e) {
			logger.writeToDebugLog("InvService: getZWSPort: Exception","Inventory InvServerInstallHandler", e);
			return 8089;
		}finally {
			try {
			 if(zwsPropStream != null){
				 zwsPropStream.close();
			 }
			}catch(Exception e) {
				logger.writeToDebugLog("InvService: getZWSPort: Exception while closing ZWS props.","Inventory InvServerInstallHandler", e);
			}
		}
		return port;
	}

	/**
	 * Stores the actions bitmask and logger through the superclass and the shared record that
	 * every later step dereferences.
	 */
	public boolean init(int actions, InvServerInfo invInfo, MessageLog logger)
	{
		super.init(actions,logger);
		this.invInfo = invInfo;
		return true;
	}

	protected boolean modifyConfigProperties(String treeName, InvServerRecord invInfo, String templateLocn, String hostName, boolean enableSSL, MessageLog logger) throws InstallException {
		fileUtils.createConfigPropertiesFile(treeName, invInfo , templateLocn, hostName, enableSSL, logger);
		return true;
	}

	protected abstract boolean setInstallInformation(InvServerInfo invInfo) throws InstallException;

	/**
	 * Completes the shared record from installer input. ZWS net path, port, local and UNC paths
	 * are taken from the arguments only when checkServerInstall did not detect ZWS, and JRE paths
	 * only when inputJREPath is non-blank. Path conversion failures are recorded and the remaining
	 * fields are still set.
	 */
	public InvErrorInfo
	setInstallParameters(
			String inputZWSNetPath,
			String inputDEfaultLocn,
			String inputRole,
			boolean isWKSAttached,
			boolean isDBconnected,
			int inputZWSPort,
			String inputJREPath,
			String inputCertPath,
			String inputZENworksPath,
			boolean inputConfigAsStandalone)
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		if(!invInfo.zwsDetected){
			invInfo.zwsNetPath = inputZWSNetPath;
			invInfo.zwsPort = inputZWSPort;
			try {
				invInfo.zwsLocalPath = getLocalPathFromNetPath(invInfo, inputZWSNetPath);
				invInfo.zwsUncPath = getUNCPathFromNetPath(invInfo, inputZWSNetPath);
			}catch (InstallException e) {
				int err = e.getErrorCode();
				logger.writeToDebugLog("InvService: setInstallParameters: Error getting zws paths: "+err, "Inventory InvServerInstallHandler", e);
				errorInfo.addError(err, e.getErrorCategory(), e.getMessage());
			}
		}

		if(inputJREPath != null && inputJREPath.trim().length() > 0) {
			invInfo.jreNetPath = inputJREPath;
			try {
				invInfo.jreLocalPath = getLocalPathFromNetPath(invInfo, inputJREPath);
				invInfo.jreUncPath = getUNCPathFromNetPath(invInfo, inputJREPath);
			}catch (InstallException e) {
				int err = e.getErrorCode();
				logger.writeToDebugLog("InvService: setInstallParameters: Error getting JRE paths: "+err, "Inventory InvServerInstallHandler", e);
				errorInfo.addError(err, e.getErrorCategory(), e.getMessage());
			}
		}
		invInfo.zenworksNetPath = inputZENworksPath;
		try {
			invInfo.zenworksLocalPath = getLocalPathFromNetPath(invInfo, inputZENworksPath);
		}catch (InstallException e) {
			int err = e.getErrorCode();
			logger.writeToDebugLog("InvService: setInstallParameters: Error getting zenworksPath: "+err, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(err, e.getErrorCategory(), e.getMessage());
		}
		invInfo.setPath(inputDEfaultLocn);
		invInfo.setRoleName(inputRole);
		invInfo.setIsWksAttached(isWKSAttached);
		invInfo.setIsDBConnected(isDBconnected);
		// The role is derived from the role name together with the database and workstation flags.
		invInfo.setRole(InvServiceInfo.getRoleForName(inputRole, isDBconnected, isWKSAttached));
		invInfo.certPath = inputCertPath;
		// SSL is enabled exactly when a non-blank certificate path is given; null, empty or
		// whitespace-only disables it.
		invInfo.enableSSL = (inputCertPath == null || inputCertPath.trim().length() <= 0) ? false : true;
		invInfo.configureAsStandalone = inputConfigAsStandalone;
		return errorInfo;
	}

	/**
	 * True only when zws.properties exists under the shared record's zwsUncPath and
	 * checkZWSService also returns true.
	 */
	protected boolean validateZWSInstall(InvServerInfo info) {
		String zwsUncPropFile = invInfo.zwsUncPath + File.separator + "zws.properties";
		File zwsPropFile = new File(zwsUncPropFile);
		if(zwsPropFile.exists() &&  checkZWSService(info)){
			return true;
		}
		return false;

	}
}
