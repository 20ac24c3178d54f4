/*
 * Remote management delta install on Windows in which every step does nothing: each returns empty
 * error info, and checkServerInstall returns rmInfo unchanged.
 */
package com.novell.install.zenworks;

public class NTRMServiceDeltaInstall extends NTRMService {

	public InvErrorInfo setInstallParameters(
		String zenNetPath,
		String zenLocalPath,
		String zenUncPath) {

		return new InvErrorInfo();
	}

	public ZENServerInfo checkServerInstall(String newRMPath) {
			return rmInfo;
	}

	public InvErrorInfo configureServerStartupInfo() {
		return new InvErrorInfo();
	}

	public InvErrorInfo start() {
		return new InvErrorInfo();
	}

	public InvErrorInfo createDSObjects() {
		return new InvErrorInfo();
	}

}
