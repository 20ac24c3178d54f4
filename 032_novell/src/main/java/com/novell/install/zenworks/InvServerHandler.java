/*
 * Creates an inventory server install handler and passes its pre-copy and post-copy steps on to an
 * InvService. Every getInstance overload fills in defaults for the cluster nodes and DNS name and
 * ends in the last overload. That overload takes the server name from the first element of the
 * split DN and calls the private constructor. The constructor opens a debug log, records every
 * parameter there, and gets the service from InvServiceFactory with the same logger. postCopy
 * closes that log and clears the logger, so it must be the last call made on an instance.
 */
package com.novell.install.zenworks;

public class InvServerHandler {

	private InvService service;
	private MessageLog logger;
	/**
	 * Bit mask that is also handed to the service; postCopy tests only the values 1 and 4, so for
	 * example 5 runs both steps, 4 only creates the directory objects and 0 runs only
	 * setInstallParameters.
	 */
	private int actions;

	/**
	 * Private so that instances come only from getInstance, which supplies serverName from the DN.
	 */
	private InvServerHandler(String treeName, String serverName, String serverIPAddress,
							String serverDN, String machineName, String dnsName, boolean isCluster, String []clusterNodes,
							String tempDir, int osType, int actions,
							int productVersion, String productVer, int productSPVer, String installSource, String logFile) {
		this.actions = actions;
		// The logger must exist before the parameter dump and before the factory call, because the
		// service is given this same logger and writes to the same file.
		logger = new MessageLogImpl(logFile);

		logger.writeToDebugLog("InvServerHandler: treeName: " + treeName, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: serverName: " + serverName, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: serverIPAddress: " + serverIPAddress, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: serverDN: " + serverDN, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: machineName: " + machineName, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: dnsName: " + dnsName, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: cluster: " + isCluster, InvServerHandlerConstants.MODULE_NAME);
		// Arrays.toString prints the node names rather than the array's type and identity hash.
		logger.writeToDebugLog("InvServerHandler: clusterNodes: " + java.util.Arrays.toString(clusterNodes), InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: tempDir: " + tempDir, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: osType: " + osType, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: actions: " + actions, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: productVersion: " + productVersion, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: version: " + productVer, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: supportPack: " + productSPVer, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: installSource: " + installSource, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: logPath: " + logFile, InvServerHandlerConstants.MODULE_NAME);

		this.service = InvServiceFactory.getInvService(treeName, serverName, serverIPAddress,
				serverDN, machineName, dnsName, isCluster, clusterNodes, tempDir, osType, actions,
				productVersion, productVer, productSPVer, installSource, logger);
	}

	/**
	 * Closes the log only if postCopy has not already closed and cleared it; super.finalize sits
	 * in finally so it still runs if closing throws.
	 */
	protected void finalize() throws Throwable {
		try {
			service = null;
			if (logger != null) {
				logger.closeDebugLogFile();
				logger = null;
			}
		}
		finally {
			super.finalize();
		}
	}

	/**
	 * Non-cluster form: isCluster false, no nodes and no DNS name. The (String []) cast is needed
	 * because a bare null would match both the String and the String[] fifteen-argument overloads.
	 */
	public static InvServerHandler getInstance(String treeName, String serverDN, String serverIPAddress,
												String machineName, String tempDir, int osType, int actions,
												int productVersion, String version, int supportPack, String installSource, String logFile) {
		return getInstance(treeName, serverDN, serverIPAddress, machineName, false, (String []) null, tempDir, osType, actions, productVersion, version, supportPack, installSource, logFile, (String) null);
	}

	public static InvServerHandler getInstance(String treeName, String serverDN, String serverIPAddress,
												String machineName, String tempDir, int osType, int actions,
												int productVersion, String version, int supportPack, String installSource, String logFile,
												String dnsName) {
		return getInstance(treeName, serverDN, serverIPAddress, machineName, false, (String []) null, tempDir, osType, actions, productVersion, version, supportPack, installSource, logFile, dnsName);
	}

	/**
	 * The comma-separated node list is passed to InvHandlerUtils.parseList only when isCluster is
	 * true, for example "n1,n2" with "," as the delimiter; otherwise the string is ignored and a
	 * null array is passed.
	 */
	public static InvServerHandler getInstance(String treeName, String serverDN, String serverIPAddress,
												String machineName, boolean isCluster, String clusterNodes,
												String tempDir, int osType, int actions,
												int productVersion, String version, int supportPack, String installSource, String logFile) {
		String [] clusterNodesArray = null;
		if (isCluster)
			clusterNodesArray = InvHandlerUtils.parseList(clusterNodes, ",");

		// clusterNodesArray is declared as String[], so the array overload is chosen even though
		// the trailing DNS name is a literal null.
		return getInstance(treeName, serverDN, serverIPAddress, machineName, isCluster, clusterNodesArray, tempDir, osType, actions, productVersion, version, supportPack, installSource, logFile, null);
	}

	public static InvServerHandler getInstance(String treeName, String serverDN, String serverIPAddress,
												String machineName, boolean isCluster, String clusterNodes,
												String tempDir, int osType, int actions,
												int productVersion, String version, int supportPack, String installSource, String logFile,
												String dnsName) {
		String [] clusterNodesArray = null;
		if (isCluster)
			clusterNodesArray = InvHandlerUtils.parseList(clusterNodes, ",");

		return getInstance(treeName, serverDN, serverIPAddress, machineName, isCluster, clusterNodesArray, tempDir, osType, actions, productVersion, version, supportPack, installSource, logFile, dnsName);
	}

        /**
         * Array form without a DNS name; it passes null for dnsName.
         */
        public static InvServerHandler getInstance(String treeName, String serverDN, String serverIPAddress,
												String machineName, boolean isCluster, String[] clusterNodes,
												String tempDir, int osType, int actions,
												int productVersion, String version, int supportPack, String installSource, String logFile) {
                return getInstance(treeName, serverDN, serverIPAddress, machineName, isCluster, clusterNodes, tempDir, osType, actions, productVersion, version, supportPack, installSource, logFile, null);
        }


        /**
         * The overload every other getInstance reaches, and the only place where the server name
         * is derived.
         */
        public static InvServerHandler getInstance(String treeName, String serverDN, String serverIPAddress,
        												String machineName, boolean isCluster, String[] clusterNodes,
        												String tempDir, int osType, int actions,
        												int productVersion, String version, int supportPack, String installSource, String logFile,
        												String dnsName) {
		// Its return value is discarded, so it is called only for its effect, and before the DN is
		// split.
		InvHandlerUtils.getDSUtilsProvider();
		// Only element 0 of the split DN is kept, as the server name; serverDN itself still goes
		// to the constructor whole.
		String []nameContextArray = NDSUtils.getRdnAndContext(serverDN);
		String serverName = nameContextArray[0];

		return (new InvServerHandler(treeName, serverName, serverIPAddress, serverDN, machineName, dnsName, isCluster, clusterNodes,
			tempDir, osType, actions, productVersion, version, supportPack, installSource, logFile));
	}

	/**
	 * Shortest form: null paths and role, both flags false, port -1 and not standalone.
	 */
	public InvErrorInfo postCopy(String zwsInstallPath) {
		return postCopy(zwsInstallPath, null, null, false, false, -1, null, null, null, false/*This is not for standalone*/);
	}

	/**
	 * Same as the full form with isStandaloneServer fixed to false.
	 */
	public InvErrorInfo postCopy(String zwsInstallPath, String scanDir, String serverRole,
								boolean setupWorkingDirectories, boolean dbConnectionInfoProvided, int zwsPort,
								String jreDir, String oServerCertificatePath, String zenworksPath) {
		return postCopy(zwsInstallPath, scanDir, serverRole,
								setupWorkingDirectories, dbConnectionInfoProvided, zwsPort,
								jreDir, oServerCertificatePath, zenworksPath, false);
	}

	/**
	 * setInstallParameters always runs first, before any step chosen by the actions bits. Each
	 * step's result is appended to one InvErrorInfo without being checked, so a failed step does
	 * not stop the later ones.
	 */
	public InvErrorInfo postCopy(String zwsInstallPath, String scanDir, String serverRole,
								boolean setupWorkingDirectories, boolean dbConnectionInfoProvided, int zwsPort,
								String jreDir, String oServerCertificatePath, String zenworksPath, boolean isStandaloneServer) {
		logger.writeToDebugLog("InvServerHandler: postCopy called.", InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: zwsInstallPath: " + zwsInstallPath, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: scanDir: " + scanDir, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: invServerRole: " + serverRole, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: wsAttached: " + setupWorkingDirectories, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: dbAttached: " + dbConnectionInfoProvided, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: zwsPort: " + zwsPort, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: jreDir: " + jreDir, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: certificatePath: " + oServerCertificatePath, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: zenworksPath: " + zenworksPath, InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: configureAsStandalone: " + isStandaloneServer, InvServerHandlerConstants.MODULE_NAME);

		InvErrorInfo errorInfo = new InvErrorInfo();
		InvErrorInfo ei = null;

		ei = service.setInstallParameters(zwsInstallPath, scanDir, serverRole,
			setupWorkingDirectories, dbConnectionInfoProvided, zwsPort,
			jreDir, oServerCertificatePath, zenworksPath, isStandaloneServer);
		errorInfo.append(ei);

		// bit 1: configure startup and start the server
		if ((actions & 1) != 0) {
			ei = service.configureServerStartupInfo();
			errorInfo.append(ei);

			// Runs after configureServerStartupInfo and under the same bit, so the server is
			// started only once its startup information has been set.
			ei = service.start();
			errorInfo.append(ei);
		}

		// bit 4: create the directory objects
		if ((actions & 4) != 0) {
			ei = service.createDSObjects();
			errorInfo.append(ei);
		}

		// The combined errors are written before the log is closed below.
		logger.writeToDebugLog("InvServerHandler: postCopy returned with errors: " + errorInfo.getErrorString(), InvServerHandlerConstants.MODULE_NAME);

		// After this the logger is null, so a later preCopy or postCopy on this instance would
		// have nothing to log to; finalize's null check skips a second close.
		if (logger != null) {
			logger.closeDebugLogFile();
			logger = null;
		}

		return errorInfo;
	}

	/**
	 * The service's result is cast to InvServerInfo. Its data string has the form
	 * "detected|netPath", for example "false|null" when zwsNetPath was never set.
	 */
	public InvServerInfo preCopy(String newInvPath) {
		logger.writeToDebugLog("InvServerHandler: preCopy called with newInvPath: " + newInvPath, InvServerHandlerConstants.MODULE_NAME);
		InvServerInfo servInfo = (InvServerInfo) service.checkServerInstall(newInvPath);

		logger.writeToDebugLog("InvServerHandler: preCopy returned with data: " + servInfo.getDataString(), InvServerHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("InvServerHandler: preCopy returned with errors: " + servInfo.getErrorString(), InvServerHandlerConstants.MODULE_NAME);
		return servInfo;
	}
}
