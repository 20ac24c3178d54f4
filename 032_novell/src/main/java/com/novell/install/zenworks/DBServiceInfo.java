package com.novell.install.zenworks;

/**
 * Mutable holder filled by DBServiceFactory during discovery and then handed to DBService.init.
 * Fields are protected and read directly within the package.
 */
public class DBServiceInfo extends DBInfo
{
	protected String serverName;

	protected String machineName;

	protected String serverIPAddress;

	protected String serverDN;

	protected String dnsName;

	protected String tempDir;

    // the fully qualified path of the startup file, that is
    // the file in which we read the db engine path and
    // load line
	protected String pathToStartupFile;

    // the fully qualified path of the file in which the
    // db engine resides
	protected String pathToEngineFile;

	// set to null for NT
	protected String dbLoadLine;

	protected String treeName;

	// false.means that this.pathToStartupFile contains path to
	// the full path to the ncf file, not to the final load line
	protected boolean validStartupFile;

	protected String dbShare;
	
	protected int productVersion;
	
	protected String version;

	protected int supportPack;

	protected String installSource;

	// store the db paths as per the storage scheme
	// such as <drive>\DATABASE etc
	protected String dbEngineLocalPath;

	protected String dbEngineNetPath;
	
	protected String dbEngineUncPath;
	
	protected String invdbFilesLocalPath;

	protected String invdbFilesNetPath;
	
	protected String invdbFilesUncPath;

	protected String naldbFilesLocalPath;

	protected String naldbFilesNetPath;
	
	protected String naldbFilesUncPath;
	
	// these are the paths were older db files are located	
	protected String oldEngineLocalPath;

	protected String oldEngineUncPath;
	
	protected String oldInvdbFilesLocalPath;

	protected String oldInvdbFilesUncPath;

	protected String oldNaldbFilesLocalPath;

	protected String oldNaldbFilesUncPath;
	
	/**
	 * Set by searchForStartupFile to 1 when mgmtdbs.ncf sits beside zeninv.db and 2 for
	 * sybase.ncf. It stays 0 otherwise.
	 */
	protected int installedProductVersion;
	
	protected boolean cluster;
	
	/**
	 * Must be non-null whenever cluster is true, since getStartupFilePath iterates it.
	 */
	protected String[] clusterNodes;

	protected String zenworksNetPath;
	
	protected String zenworksLocalPath;

	protected String localEnginePathToUse;

	protected boolean validInvDBObject = false;
	
	protected boolean validNalDBObject = false;
	
	/**
	 * Nothing is treated as found until discovery sets it. installedProductVersion 0 means no
	 * older install was detected.
	 */
	public DBServiceInfo()
	{
		pathToStartupFile = null;
		pathToEngineFile = null;
		validStartupFile = false;
		cluster = false;
		installedProductVersion = 0;
	}
}
