package com.novell.install.zenworks;

/**
 * Delta install for remote management: every step returns an empty error list or rmInfo unchanged,
 * so none of the RM work runs.
 */
public class NTRMServiceDeltaInstall extends NTRMService {

	public InvErrorInfo setInstallParameters(
		String zenNetPath,
		String zenLocalPath,
		String zenUncPath) {

		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	public ZENServerInfo checkServerInstall(String newRMPath) {
			return rmInfo;
	}

	public InvErrorInfo configureServerStartupInfo() {
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	public InvErrorInfo start() {
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	public InvErrorInfo createDSObjects() {
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

}
