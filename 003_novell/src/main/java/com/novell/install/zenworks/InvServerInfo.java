/*
 * Holds the install-time state of one inventory server on top of the shared server fields,
 * including whether a web service component was detected and where, and exports part of that state
 * as one pipe-delimited string through getDataString.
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

	protected String detectedZWSExePath;

	protected int zwsPort = 8089;

	protected boolean configureAsStandalone;

	protected String zfd3xClusterInvServiceDN;

	protected String inventoryServiceDN;

	protected boolean preMidasInstallExists;
	
	protected boolean forceConfigure;

  protected InvServerInfo (String serverName)
  {
    this(serverName, null, null);
  }
  
	/**
	 * The one-argument constructor delegates here with null local and UNC paths; detection starts
	 * as not detected, with no executable path.
	 */
	protected InvServerInfo(String serverName, String local, String unc) {
		super(serverName, local, unc);
		zwsDetected = false;
		detectedZWSExePath = null;
	}

	public boolean isZwsPresent() {
		return this.zwsDetected;
	}

	public String getDetectedZWSPath() {
		return this.zwsNetPath;
	}
	
	public String getDataString() {
		StringBuffer returnString = new StringBuffer();
		returnString.append(zwsDetected).append('|').append(zwsNetPath).append('|')
		.append(zfsNcfPresent).append('|').append(zfsStartupXmlPresent).append('|')
		.append(zenloaderNetPath);
		return returnString.toString();
	}
}
