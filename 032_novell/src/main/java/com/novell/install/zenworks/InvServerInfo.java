/*
 * Adds inventory path and ZWS detection state to ZENServerInfo; InvServerHandler.preCopy logs
 * getDataString from the instance that the service returns.
 */
package com.novell.install.zenworks;

public class InvServerInfo extends ZENServerInfo {
	protected boolean invInstalled;
	protected String oldInvLocalPath;
	protected String newInvLocalPath;
	protected String oldInvUncPath;
	protected String newInvUncPath;
	protected String oldInvNetPath;
	protected String invNetPath;

	protected boolean zwsDetected;
	protected String zwsLocalPath;
	protected String zwsUncPath;
	protected String zwsNetPath;

	protected String detectedZWSExePath = null;
	/**
	 * Default port, used unless other code in the package changes it.
	 */
	protected int zwsPort = 8089;

	protected boolean configureAsStandalone;

	//ZfD3.x Inventory Cluster Info
	protected String zfd3xClusterInvServiceDN;


	protected InvServerInfo(String treeName) {
		this(treeName, null, null);
	}

	protected InvServerInfo(String treeName, String serverName, String serverDN) {
		super(treeName, serverName, serverDN);
		zwsDetected = false;
		detectedZWSExePath = null;
	}

	/**
	 * The form is "zwsDetected|zwsNetPath", and a missing path prints as "null".
	 */
	public String getDataString() {
		StringBuffer sb = new StringBuffer();
		sb.append(zwsDetected); sb.append('|'); sb.append(zwsNetPath);
		return sb.toString();
	}

	/**
	 * Returns the network path, not the local or UNC one.
	 */
	public String getDetectedZWSPath() {
		return zwsNetPath;
	}

	public boolean isZwsPresent() {
		return zwsDetected;
	}
}
