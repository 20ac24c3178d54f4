package com.novell.install.zenworks;

/**
 * Delta install: DS object creation, install parameters and start do nothing and return an empty
 * InvErrorInfo, so only startup info and path detection act.
 */
public class NTXMLProxyServiceDeltaInstall extends NTXMLProxyService {

	public InvErrorInfo configureServerStartupInfo() {
		InvErrorInfo errInfo = new InvErrorInfo();
		super.configureStartupInfo(errInfo);
		return errInfo;
	}

	public InvErrorInfo createDSObjects() {
		return new InvErrorInfo();
	}

	public InvErrorInfo setInstallParameters(int action, int workflow,
			String urlForCD, String installSrcPath) {
		return new InvErrorInfo();
	}

	// Treats the proxy at the given path as already installed and records
	// its net, local and UNC paths as both the new and the old location.
	public ZENServerInfo checkServerInstall(String proxyPath) {
		// save proxy path
		proxyInfo.newProxyNetPath = proxyPath;
		try {
			proxyInfo.newProxyLocalPath = this.getLocalPathFromNetPath(
					proxyInfo, proxyPath);
			proxyInfo.newProxyUncPath = this.getUNCPathFromNetPath(proxyInfo,
					proxyPath);
		} catch (InstallException ie) {
			logger.writeToDebugLog(
					"NTXMLProxyServiceDeltaInstall: checkServerInstall: Error converting Proxy Path: "
							+ ie.getErrorCode(), "Inventory XMLProxyInstallHandler", ie);
			String[] details = { proxyInfo.getServerName() };
			proxyInfo.errorInfo.addError(1135,
					"1135", details);
			// The new net path is already stored, but the local and UNC paths and proxyDetected
			// keep their prior values; error 1135 is recorded, not thrown.
			return proxyInfo;
		}
		// we assume that ip is installed
		proxyInfo.proxyDetected = true;
		// Old paths are set equal to the new ones, so any old-versus-new comparison sees no
		// relocation.
		proxyInfo.oldProxyNetPath = proxyInfo.newProxyNetPath;
		proxyInfo.oldProxyLocalPath = proxyInfo.newProxyLocalPath;
		proxyInfo.oldProxyUncPath = proxyInfo.newProxyUncPath;
		return proxyInfo;
	}

	// Not needed for update
	public InvErrorInfo start() {
		return new InvErrorInfo();
	}

}
