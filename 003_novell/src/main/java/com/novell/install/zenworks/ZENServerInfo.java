/*
 * Holds one server's install state for the ZEN services: addresses and tree, cluster nodes, JRE,
 * zenworks and zenloader paths, detected product bits and a running error list. The services write
 * these protected fields directly while checking and configuring the server, and errors are read
 * back through the getters.
 */
package com.novell.install.zenworks;

public class ZENServerInfo extends InvServerRecord
{
	protected int productVersion;
	protected String version;
	protected int supportPack;

	protected String installSource;
	protected String serverIPAddress;
	protected String dnsName;
	protected String treeName;
	protected String tempDir;
	protected boolean cluster;
	protected String[] clusterNodes;

	protected String jreLocalPath;
	protected String jreUncPath;
	protected String jreNetPath;
	protected boolean enableSSL;
	protected String certPath;
	protected String zenworksNetPath;
	protected String zenworksLocalPath;

	/**
	 * Bit flags built up by OR from 0; a ZEN2 find turns 0 into 2, and OR-ing 0x10 into 2 would
	 * give 18.
	 */
	protected int installedProductVersion;
	protected boolean zfsNcfPresent;
	protected boolean zfsStartupXmlPresent;

	protected String zenloaderLocalPath;
	protected String zenloaderNetPath;
	protected String zenloaderUncPath;
	protected String pdsPath;

	protected boolean zfsShPresent;

	protected InvErrorInfo errorInfo;

	protected ZENServerInfo( String serverName )
	{
		this( serverName, ( String )null, ( String )null );
	}

	protected ZENServerInfo( String serverName, String ipAddressString, String dnString )
	{
		super( serverName );
		serverIPAddress = ipAddressString;
		// The DN is set only when given; the one-argument constructor passes null for both IP and
		// DN.
		if( dnString != null )
		{
			setDN( dnString );
		}
		// Each new record gets its own empty error list, so getErrorInfo and getErrorString work
		// before any error is added.
		errorInfo = new InvErrorInfo();
		cluster = false;
		installedProductVersion = 0;
	}

	public InvErrorInfo getErrorInfo()
	{
		return errorInfo;
	}

	public String getErrorString()
	{
		return errorInfo.getErrorString();
	}

	/**
	 * Always empty for this type.
	 */
	public String getDataString()
	{
		return "";
	}
}
