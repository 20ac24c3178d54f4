/*
 * Carries one server's identity, install details and discovered database paths from
 * DBServiceFactory into the DBService it initializes. The constructor sets validStartupFile and
 * cluster to false and installedProductVersion to 0.
 */
package com.novell.install.zenworks;

public class DBServiceInfo extends DBInfo {

	/**
	 * Set by the factory's NetWare and Linux finders, and also the file whose dbsrv line is stored
	 * in dbLoadLine.
	 */
	protected String pathToStartupFile;
	/**
	 * Set only after the factory confirms the engine file exists. It is a UNC path on NT.
	 */
	protected String pathToEngineFile;
	protected String dbLoadLine;
	/**
	 * This is the product being installed. installedProductVersion below is set by the volume scan
	 * to 1 or 2.
	 */
	protected int productVersion;
	protected String version;
	protected int supportPack;
	protected String installSource;
	protected String serverName;
	protected String machineName;
	protected String serverIPAddress;
	protected String serverDN;
	protected String dnsName;
	protected int dbVersion;
	protected boolean validStartupFile;
	protected boolean validInvDBObject = false;
	protected boolean validNalDBObject = false;
	protected String dbShare;
	protected String tempDir;
	protected String dbEngineLocalPath;
	protected String dbEngineNetPath;
	protected String dbEngineUncPath;
	protected String invdbFilesLocalPath;
	protected String invdbFilesNetPath;
	protected String invdbFilesUncPath;
	protected String naldbFilesLocalPath;
	protected String naldbFilesNetPath;
	protected String naldbFilesUncPath;
	protected String oldEngineLocalPath;
	protected String oldEngineUncPath;
	protected String oldInvdbFilesLocalPath;
	protected String oldInvdbFilesUncPath;
	protected String oldNaldbFilesLocalPath;
	protected String oldNaldbFilesUncPath;
	protected String treeName;
	protected int installedProductVersion; //version of the product already installed
	protected boolean cluster;
	/**
	 * Used only when cluster is true. Non-Linux lookups try these host names in order.
	 */
	protected String clusterNodes[];
	protected String zenworksNetPath;
	protected String zenworksLocalPath;
	protected String localEnginePathToUse;
	protected boolean forceConfigure;
	
	public DBServiceInfo(){
		validStartupFile = false;
		cluster = false;
		installedProductVersion = 0;
	}
}
