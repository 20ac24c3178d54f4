/*
 * Starts ZENworks services on a standalone Windows server and reads installed paths from its
 * remote registry. init must run first, because it creates the registry and service loader objects
 * that the other methods use. startInvServer starts the ZWS service before the inventory service,
 * and both report failure by throwing InstallException with a message built from the machine name.
 */
package com.novell.install.zenworks;

/**
 * Service class for a standalone ZENworks server on Windows.
 * It reads installed paths from the registry and starts the required services.
 */
public class NTStandaloneService extends StandaloneService {

	protected RegistryService regUtils;
	protected InvServiceLoader loader;

	public void init(StandaloneServiceInfo stInfo, MessageLog logger) {
		super.init(stInfo, logger);
		regUtils = InvHandlerUtils.getRegistryUtilsProvider();
		loader = InvHandlerUtils.getServiceLoader();
	}

	protected String getInstalledPath(String pathKey) {
		// Reads the named value under Software\Novell\Zenworks on the target machine and returns
		// it as given, without checking for null or blank.
		String installedPath = regUtils.GetRemoteRegistryKey(stInfo.getMachineName(), "Software\\Novell\\Zenworks", pathKey);
		logger.writeToDebugLog("NTStandaloneService: getInstalledPath: GetRemoteRegistryKey for key " + pathKey + " returned: " + installedPath, "Standalone Server Configuration Handler");
		return installedPath;
	}

	protected void startZWS() throws InstallException {
		logger.writeToDebugLog("NTStandaloneService: startZWS: Server name:" + stInfo.getMachineName() + ", Service name: " + "ZWSSRV", "Standalone Server Configuration Handler");
		String serviceNameNT = "ZWSSRV";
		// A return of 1 means the service started; any other value triggers one retry under the
		// name zfsservice.
		int errorCode = loader.StartService(stInfo.getMachineName(), serviceNameNT);
		logger.writeToDebugLog("zwsservice Service started:" + errorCode, "Standalone Server Configuration Handler");
		if (errorCode != 1) {
			// Fall back to the older service name
			logger.writeToDebugLog("NTStandaloneService: startZWS: Server name:" + stInfo.getMachineName() + ", Service name: " + "zfsservice", "Standalone Server Configuration Handler");
			errorCode = loader.StartService(stInfo.getMachineName(), "zfsservice");
			logger.writeToDebugLog("zwsservice Service started:" + errorCode, "Standalone Server Configuration Handler");
		}

		// Error 1163 is thrown only when both service names failed to start.
		if (errorCode != 1) {
			String message = InvInstallUtils.getErrorMessage("1163", new Object[]{stInfo.getMachineName()});
			throw new InstallException(1163, message);
		}
	}

	protected void startInvServer() throws InstallException {
		// If ZWS fails to start, its exception propagates and the inventory service is not
		// attempted.
		startZWS();
		logger.writeToDebugLog("NTStandaloneService: startInvServer: Server name:" + stInfo.getMachineName() + ", Service name: " + "ZENInventory", "Standalone Server Configuration Handler");
		String serviceNameNT = "ZENInventory";
		int errorCode = loader.StartService(stInfo.getMachineName(), serviceNameNT);
		logger.writeToDebugLog("Inventory Service started:" + errorCode, "Standalone Server Configuration Handler");
		if (errorCode != 1) {
			String message = InvInstallUtils.getErrorMessage("1164", new Object[]{stInfo.getMachineName()});
			throw new InstallException(1164, message);
		}
	}

	protected String getUNCPathFromLocalPath(StandaloneServiceInfo stInfo, String localPath) throws InstallException {
		return InvNTInstallUtils.getUNCPathFromLocalPath(stInfo.getMachineName(), stInfo.tempDir, localPath, logger, "Standalone Server Configuration Handler");
	}

	protected void finalize() throws Throwable {
		// The superclass finalizer runs in finally, so it is reached even if clearing the fields
		// throws.
		try {
			regUtils = null;
			loader = null;
		} finally {
			super.finalize();
		}
	}

}
