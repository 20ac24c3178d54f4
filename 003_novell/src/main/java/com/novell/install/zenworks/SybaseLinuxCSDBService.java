package com.novell.install.zenworks;

/**
 *	This class extends SybaseLinuxDBService to provide Inventory DB Install/configuration/removal for Sybase on Linux CS. 
 */

public class SybaseLinuxCSDBService extends SybaseLinuxDBService {

	/**
	 * On Linux CS no pre-Midas inventory or NAL database install is ever reported.
	 */
	protected boolean preMidasInvDBInstallExists() {
		return false;
	}

	protected boolean preMidasNalDBInstallExists() {
		return false;
	}

	protected String getInvDBFilesNetPath() {
		return DBHandlerConstants.INV_DB_LINUX_PATH;
	}

	protected String getNALDBFilesNetPath() {
		return DBHandlerConstants.NAL_DB_LINUX_PATH;
	}
}
