package com.novell.install.zenworks;

/**
 * Wraps a DBService to check, configure and start the database server
 * used by the ZENworks inventory install.
 */
public class DBHandler {

    /**
     * Created once in the constructor by DBServiceFactory. Every public method delegates to it.
     */
    private DBService service;
    /**
     * Opened in the constructor and closed by postCopy or finalize. postCopy sets it to null, and
     * the other methods write to it without a null check, so no method may be called on this
     * handler after postCopy.
     */
    private MessageLog logger;
    /**
     * Bit flags tested in postCopy. Value 1 configures startup and starts the engine, and value 4
     * creates the DS objects. For example, 5 does both and 4 does only the DS objects.
     */
    private int actions;

    /**
     * Private, so instances come only from the getInstance overloads. Here serverName is the RDN
     * and serverDN is the full name the caller gave; the last getInstance overload does the split.
     */
    private DBHandler (String treeName, String serverName,
		       String serverIPAddress, String serverDN,
		       String machineName, String dnsName, boolean cluster,
		       String[] clusterNodes, String tempDir, int osType,
		       int actions, int productVersion, String version,
		       int supportPack, String installSource, String logFilePath) {

	this.actions = actions;

	// The logger must exist first, since the parameter dump and the factory call below both use
	// it.
	logger = new MessageLogImpl (logFilePath);

	logger.writeToDebugLog ("DBHandler: treeName: " + treeName,
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: serverName: " + serverName, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: serverIPAddress: " + serverIPAddress,
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: serverDN: " + serverDN, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: machineName: " + machineName, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: dnsName: " + dnsName, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: cluster: " + cluster, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: clusterNodes: " + clusterNodes, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: tempDir: " + tempDir, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: osType: " + osType, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: actions: " + actions, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: productVersion: " + productVersion, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: version: " + version, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: supportPack: " + supportPack, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: installSource: " + installSource, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: logPath: " + logFilePath, 
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: calling DBServiceFactory.getDBService.",
				DBHandlerConstants.MODULE_NAME);

	// The same logger is handed to the service, so its output goes to the debug log file that
	// postCopy or finalize later closes.
	service = DBServiceFactory.getDBService (treeName, serverName,
						 serverIPAddress, serverDN, 
						 machineName, dnsName, cluster, 
						 clusterNodes, tempDir, osType, 
						 actions, productVersion, version, 
						 supportPack, installSource, 
						 logger);
	
	logger.writeToDebugLog ("DBHandler: After calling DBServiceFactory.getDBService.",
				DBHandlerConstants.MODULE_NAME);
    }

    /**
     * Checks the status of the database service. 
     * <p>
     *
     * @return DBInfo object containing the DBInfo information. 
     */
    public DBInfo checkServiceStatus () {
	logger.writeToDebugLog ("DBHandler: checkServiceStatus called",
				DBHandlerConstants.MODULE_NAME);
	
	// The result is dereferenced at once for logging, so the service must not return null here.
	DBInfo dbInfo = service.checkServiceStatus();

	logger.writeToDebugLog ("DBHandler: checkServiceStatus returned with data: "
				+ dbInfo.getDataString(),
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: checkServiceStatus returned with errors: "
				+ dbInfo.getErrorString(),
				DBHandlerConstants.MODULE_NAME);

	return dbInfo;
    }

    /**
     * Called by the GC when this object is going away.
     * <p>
     * Closes the debug log and calls the finalize on the super class.
     * 
     * @throws java.lang.Throwable  When an error occurs in finalize of the super class.
     */
    protected void finalize () throws Throwable {
	// The debug log may already be closed and nulled by postCopy. The null check keeps it from
	// being closed a second time.
	try {
	    service = null;
	    if (logger != null) {
		logger.closeDebugLogFile();
		logger = null;
	    }
	} finally {
	    // In finally, so the superclass finalizer runs even when closing the log throws.
	    super.finalize();
	}
    }

    /**
     * Factory constructor for this object. For the case where neither tree
     * nor server DN is given.
     * <p>
     *
     * @param serverIPAddress String containing the IP address of the server where the database
     *                        will be installed specified in dotted-quad format such as
     *                        10.10.10.100.
     * @param machineName String containing the machine name of the server where the database
     *                    will be installed
     * @param tempDir String containing the path to the folder of a temporary directory where 
     *                some intermediate files which will be copied to the server are stored.
     * <p>
     * @param osType int containing the type of OS of the server.
     * <p>   
     * @param actions Bit flags selecting the actions to perform.
     * <p>
     * @param productVersion int containing the version of the product.
     * <p>
     * @param version String containing the version number of the product
     *                in x.x.x format such as "2.0.0".
     * <p>
     * @param supportPack int containing the number corresponding to
     *                     the latest support pack. The value zero (0)
     *                     corresponds to no support pack.
     * <p>
     * @param installSource String containing the install source of the product.
     * <p>
     * @param logFilePath String containing the file name of the debug log
     *		      file to use.
     * <p>
     * @return DBHandler object containing the DBHandler information 
     */
    public static DBHandler getInstance (String serverIPAddress, 
					 String machineName, String tempDir, 
					 int osType, int actions, 
					 int productVersion, String version, 
					 int supportPack, String installSource,
					 String logFilePath) {
	// The casts on null pick the 15-argument String[] overload. A bare null in the clusterNodes
	// slot would match both that overload and the comma-list one, and the call would not compile.
	// Tree name and server DN are null, so the server RDN also ends up null.
	return getInstance ((String)null, (String) null,
			    serverIPAddress, machineName, 
			    false, (String[]) null,
			    tempDir, osType, actions, 
			    productVersion, version, supportPack, 
			    installSource, logFilePath, (String) null);
    }


    /**
     * Factory constructor for this object. For the case where neither tree
     * nor server DN is given.
     * <p>
     *
     * @param serverIPAddress String containing the IP address of the server where the database
     *                        will be installed specified in dotted-quad format such as
     *                        10.10.10.100.
     * @param machineName String containing the machine name of the server where the database
     *                    will be installed
     * @param tempDir String containing the path to the folder of a temporary directory where 
     *                some intermediate files which will be copied to the server are stored.
     * <p>
     * @param osType int containing the type of OS of the server.
     * <p>   
     * @param actions Bit flags selecting the actions to perform.
     * <p>
     * @param productVersion int containing the version of the product.
     * <p>
     * @param version String containing the version number of the product
     *                in x.x.x format such as "2.0.0".
     * <p>
     * @param supportPack int containing the number corresponding to
     *                     the latest support pack. The value zero (0)
     *                     corresponds to no support pack.
     * <p>
     * @param installSource String containing the install source of the product.
     * <p>
     * @param logFilePath String containing the file name of the debug log
     *		      file to use.
     * <p>
     * @param dnsName the dns address of the server
     * <p>
     * @return DBHandler object containing the DBHandler information 
     */
    public static DBHandler getInstance (String serverIPAddress, 
					 String machineName, String tempDir, 
					 int osType, int actions, 
					 int productVersion, String version, 
					 int supportPack, String installSource,
					 String logFilePath, String dnsName) {
	// As the overload above, but the DNS name is passed on instead of null.
	return getInstance ((String)null, (String) null,
			    serverIPAddress, machineName, 
			    false, (String[]) null,
			    tempDir, osType, actions, 
			    productVersion, version, supportPack, 
			    installSource, logFilePath, dnsName);
    }


    /**
     * Factory constructor for this object. For a server that is not
     * part of a cluster.
     * <p>
     *
     * @param treeName String containing the name of the tree where
     *                 the data of the managed object which is going
     *                 to be discovered will be updated.
     * @param serverDN String containing the DN of the server where
     *                 the database will be installed.
     * <p>
     * @param serverIPAddress String containing the IP address of the server where the database
     *                        will be installed specified in dotted-quad format such as
     *                        10.10.10.100.
     * @param machineName String containing the machine name of the server where the data is stored
     * @param tempDir String containing the path to the folder of a temporary directory where 
     *                some intermediate files which will be copied to the server are stored.
     * <p>
     * @param osType int containing the type of OS of the server.
     * <p>   
     * @param actions Bit flags selecting the actions to perform.
     * <p>
     * @param productVersion int containing the version of the product.
     * <p>
     * @param version String containing the version number of the product
     *                in x.x.x format such as "2.0.0".
     * <p>
     * @param supportPack int containing the number corresponding to
     *                     the latest support pack. The value zero (0)
     *                     corresponds to no support pack.
     * <p>
     * @param installSource String containing the install source of the product.
     * <p>
     * @param logFilePath String containing the file name of the debug log
     *		      file to use.
     * <p>
     * @return DBHandler object containing the DBHandler information 
     */
    public static DBHandler getInstance (String treeName,
					 String serverDN,
					 String serverIPAddress, 
					 String machineName, 
					 String tempDir, 
					 int osType, int actions, 
					 int productVersion, String version, 
					 int supportPack, String installSource,
					 String logFilePath) {
	// Not a cluster, so cluster is false and the node array is null. serverDN goes into the
	// serverName slot, where the last overload splits off its RDN.
	return getInstance (treeName, serverDN, serverIPAddress, 
			    machineName, false, 
			    (String[]) null, tempDir, osType, 
			    actions, productVersion, version, 
			    supportPack, installSource, logFilePath, (String) null);
    }


    /**
     * Factory constructor for this object. For a server that is not
     * part of a cluster.
     * <p>
     *
     * @param treeName String containing the name of the tree where
     *                 the data of the managed object which is going
     *                 to be discovered will be updated.
     * @param serverDN String containing the DN of the server where
     *                 the database will be installed.
     * <p>
     * @param serverIPAddress String containing the IP address of the server where the database
     *                        will be installed specified in dotted-quad format such as
     *                        10.10.10.100.
     * @param machineName String containing the machine name of the server where the data is stored
     * @param tempDir String containing the path to the folder of a temporary directory where 
     *                some intermediate files which will be copied to the server are stored.
     * <p>
     * @param osType int containing the type of OS of the server.
     * <p>   
     * @param actions Bit flags selecting the actions to perform.
     * <p>
     * @param productVersion int containing the version of the product.
     * <p>
     * @param version String containing the version number of the product
     *                in x.x.x format such as "2.0.0".
     * <p>
     * @param supportPack int containing the number corresponding to
     *                     the latest support pack. The value zero (0)
     *                     corresponds to no support pack.
     * <p>
     * @param installSource String containing the install source of the product.
     * <p>
     * @param logFilePath String containing the file name of the debug log
     *		      file to use.
     * <p>
     * @param dnsName the dns address of the server
     * <p>
     * @return DBHandler object containing the DBHandler information 
     */
    public static DBHandler getInstance (String treeName,
					 String serverDN,
					 String serverIPAddress, 
					 String machineName, 
					 String tempDir, 
					 int osType, int actions, 
					 int productVersion, String version, 
					 int supportPack, String installSource,
					 String logFilePath, String dnsName) {
	// As the overload above, with the DNS name passed on.
	return getInstance (treeName, serverDN, serverIPAddress, 
			    machineName, false, 
			    (String[]) null, tempDir, osType, 
			    actions, productVersion, version, 
			    supportPack, installSource, logFilePath, dnsName);
    }


    /**
     * Factory constructor for this object. The cluster nodes are given
     * as a comma separated list.
     * <p>
     *
     * @param treeName String containing the name of the tree where
     *                 the data of the managed object which is going
     *                 to be discovered will be updated.
     * @param serverName String indicating the name of server where
     *                   the database will be installed.
     * <p>
     * @param serverIPAddress String containing the IP address of the server where the database
     *                        will be installed specified in dotted-quad format such as
     *                        10.10.10.100.
     * <p>
     * @param machineName String containing the machine name of the server where the database
     *                    will be installed.
     * <p>
     * @param cluster boolean indicating whether or not the server is a
     *                NetWare cluster.
     * <p>
     * @param clusterNodes String containing the comma separated list of
     *                     nodes in the cluster (e.g. 'Node1,Node2').
     * <p>
     * @param tempDir String containing the path to the folder of a temporary directory where 
     *                some intermediate files which will be copied to the server are stored.
     * <p>
     * @param osType int containing the type of OS of the server.
     * <p>   
     * @param actions Bit flags selecting the actions to perform.
     * <p>
     * @param productVersion int containing the version of the product.
     * <p>
     * @param version String containing the version number of the product
     *                in x.x.x format such as "2.0.0".
     * <p>
     * @param supportPack int containing the number corresponding to
     *                     the latest support pack. The value zero (0)
     *                     corresponds to no support pack.
     * <p>
     * @param installSource String containing the install source of the product.
     * <p>
     * @param logFilePath String containing the file name of the debug log
     *		      file to use.
     * <p>
     * @return DBHandler object containing the DBHandler information 
     */
    public static DBHandler getInstance (String treeName,
					 String serverName,
					 String serverIPAddress, 
					 String machineName,
					 boolean cluster,
					 String clusterNodes,
					 String tempDir, 
					 int osType, int actions, 
					 int productVersion, String version, 
					 int supportPack, String installSource,
					 String logFilePath) {
	// Nodes are parsed only when cluster is true. A list passed with cluster false is ignored, and
	// the node array stays null.
	String[] allClusterNodes = null;
	if (cluster) {
	    // Split on commas, so "Node1,Node2" gives two node names.
	    allClusterNodes = InvHandlerUtils.parseList (clusterNodes,
							 ",");
	}

	return getInstance (treeName, serverName, serverIPAddress, 
			    machineName, cluster, 
			    allClusterNodes, tempDir, osType, 
			    actions, productVersion, version, 
			    supportPack, installSource, logFilePath, (String) null);
    }


    /**
     * Factory constructor for this object. The cluster nodes are given
     * as a comma separated list.
     * <p>
     *
     * @param treeName String containing the name of the tree where
     *                 the data of the managed object which is going
     *                 to be discovered will be updated.
     * @param serverName String indicating the name of server where
     *                   the database will be installed.
     * <p>
     * @param serverIPAddress String containing the IP address of the server where the database
     *                        will be installed specified in dotted-quad format such as
     *                        10.10.10.100.
     * <p>
     * @param machineName String containing the machine name of the server where the database
     *                    will be installed.
     * <p>
     * @param cluster boolean indicating whether or not the server is a
     *                NetWare cluster.
     * <p>
     * @param clusterNodes String containing the comma separated list of
     *                     nodes in the cluster (e.g. 'Node1,Node2').
     * <p>
     * @param tempDir String containing the path to the folder of a temporary directory where 
     *                some intermediate files which will be copied to the server are stored.
     * <p>
     * @param osType int containing the type of OS of the server.
     * <p>   
     * @param actions Bit flags selecting the actions to perform.
     * <p>
     * @param productVersion int containing the version of the product.
     * <p>
     * @param version String containing the version number of the product
     *                in x.x.x format such as "2.0.0".
     * <p>
     * @param supportPack int containing the number corresponding to
     *                     the latest support pack. The value zero (0)
     *                     corresponds to no support pack.
     * <p>
     * @param installSource String containing the install source of the product.
     * <p>
     * @param logFilePath String containing the file name of the debug log
     *		      file to use.
     * <p>
     * @param dnsName the dns address of the server
     * <p>
     * @return DBHandler object containing the DBHandler information 
     */
    public static DBHandler getInstance (String treeName,
					 String serverName,
					 String serverIPAddress, 
					 String machineName,
					 boolean cluster,
					 String clusterNodes,
					 String tempDir, 
					 int osType, int actions, 
					 int productVersion, String version, 
					 int supportPack, String installSource,
					 String logFilePath, String dnsName) {
	// As above, the list is parsed only for a cluster.
	String[] allClusterNodes = null;
	if (cluster) {
	    allClusterNodes = InvHandlerUtils.parseList (clusterNodes,
							 ",");
	}

	return getInstance (treeName, serverName, serverIPAddress, 
			    machineName, cluster, 
			    allClusterNodes, tempDir, osType, 
			    actions, productVersion, version, 
			    supportPack, installSource, logFilePath, dnsName);
    }


    /**
     * Factory constructor for this object.
     * <p>
     *
     * @param treeName String containing the name of the tree where
     *                 the data of the managed object which is going
     *                 to be discovered will be updated.
     * @param serverName String indicating the name of server where
     *                   the database will be installed.
     * <p>
     * @param serverIPAddress String containing the IP address of the server where the database
     *                        will be installed specified in dotted-quad format such as
     *                        10.10.10.100.
     * <p>
     * @param machineName String containing the machine name of the server where the database
     *                    will be installed.
     * <p>
     * @param cluster boolean indicating whether or not the server is a
     *                NetWare cluster.
     * <p>
     * @param clusterNodes String[] containing the list of nodes in the cluster.
     * <p>
     * @param tempDir String containing the path to the folder of a temporary directory where 
     *                some intermediate files which will be copied to the server are stored.
     * @param osType int containing the type of OS of the server.
     * <p>   
     * @param actions Bit flags selecting the actions to perform.
     * <p>
     * @param productVersion int containing the version of the product.
     * <p>
     * @param version String containing the version number of the product
     *                in x.x.x format such as "2.0.0".
     * <p>
     * @param supportPack int containing the number corresponding to
     *                     the latest support pack. The value zero (0)
     *                     corresponds to no support pack.
     * <p>
     * @param installSource String containing the install source of the product.
     * <p>
     * @param logFilePath String containing the file name of the debug log
     *		      file to use.
     * <p>
     * @return DBHandler object containing the DBHandler information 
     */
    public static DBHandler getInstance (String treeName,
					 String serverName,
					 String serverIPAddress, 
					 String machineName,
					 boolean cluster,
					 String[] clusterNodes,
					 String tempDir, 
					 int osType, int actions, 
					 int productVersion, String version, 
					 int supportPack, String installSource,
					 String logFilePath) {
	// Delegates with a null DNS name.
	return getInstance (treeName, serverName, serverIPAddress, 
			    machineName, cluster, 
			    clusterNodes, tempDir, osType, 
			    actions, productVersion, version, 
			    supportPack, installSource, logFilePath, (String) null);
    }


    /**
     * Factory constructor for this object.
     * <p>
     *
     * @param treeName String containing the name of the tree where
     *                 the data of the managed object which is going
     *                 to be discovered will be updated.
     * @param serverName String containing the DN of the server where
     *                   the database will be installed.
     * <p>
     * @param serverIPAddress String containing the IP address of the server where the database
     *                        will be installed specified in dotted-quad format such as
     *                        10.10.10.100.
     * <p>
     * @param machineName String containing the machine name of the server where the database
     *                    will be installed.
     * <p>
     * @param cluster boolean indicating whether or not the server is a
     *                NetWare cluster.
     * <p>
     * @param clusterNodes String[] containing the list of nodes in the cluster.
     * <p>
     * @param tempDir String containing the path to the folder of a temporary directory where 
     *                some intermediate files which will be copied to the server are stored.
     * @param osType int containing the type of OS of the server.
     * <p>   
     * @param actions Bit flags selecting the actions to perform.
     * <p>
     * @param productVersion int containing the version of the product.
     * <p>
     * @param version String containing the version number of the product
     *                in x.x.x format such as "2.0.0".
     * <p>
     * @param supportPack int containing the number corresponding to
     *                     the latest support pack. The value zero (0)
     *                     corresponds to no support pack.
     * <p>
     * @param installSource String containing the install source of the product.
     * <p>
     * @param logFilePath String containing the file name of the debug log
     *		      file to use.
     * <p>
     * @param dnsName the dns address of the server
     * <p>
     * @return DBHandler object containing the DBHandler information 
     */
    public static DBHandler getInstance (String treeName,
					 String serverName,
					 String serverIPAddress, 
					 String machineName,
					 boolean cluster,
					 String[] clusterNodes,
					 String tempDir, 
					 int osType, int actions, 
					 int productVersion, String version, 
					 int supportPack, String installSource,
					 String logFilePath, String dnsName) {
	// A null server name skips the DS lookup and leaves both the RDN and the DN null.
	String serverRdn = null;
	if (serverName != null) {
	    InvHandlerUtils.getDSUtilsProvider();
	    // Element 0 of the returned array is taken as the RDN.
	    serverRdn = NDSUtils.getRdnAndContext (serverName)[0];
	}

	// Argument order matters here. The RDN goes into the constructor's serverName slot, and the
	// name the caller passed goes into serverDN.
	return new DBHandler (treeName, serverRdn, serverIPAddress,
			      serverName, machineName, dnsName, cluster,
			      clusterNodes, tempDir, osType, actions, 
			      productVersion, version, supportPack, 
			      installSource, logFilePath);
    }

    /**
     * Performs the post copy actions of the product
     * <p>
     * This method is called after the database files have been copied to the server.
     * It records the installed paths, and depending on the actions, configures the
     * startup information and starts the DB Engine, and creates DS objects for the
     * DB server. The debug log is closed afterwards.
     * <p>
     *
     * @param invDBFilesPath Path where the inventory database files are located.
     * <p>
     * @param nalDBFilesPath Path where the NAL database files are located.
     * <p>
     * @param zenworksPath The ZENworks path to record.
     * <p>
     * @return InvErrorInfo object containing the InvErrorInfo information 
     */
    public InvErrorInfo postCopy (String invDBFilesPath, String nalDBFilesPath, String zenworksPath) {
	logger.writeToDebugLog ("DBHandler: postCopy called with InvdbFilesPath: " 
				+ invDBFilesPath + ", NaldbFilesPath: " + nalDBFilesPath 
				+ ", zenworksPath: " + zenworksPath,
				DBHandlerConstants.MODULE_NAME);

        // Collects the errors of every step. No step stops the ones after it, so a failed start
        // still lets the DS objects be created.
        InvErrorInfo errorInfo = new InvErrorInfo();

	Object[] currentStartup = null;

	// Paths are always recorded, whatever the action bits are.
	errorInfo.append (service.setInstalledPaths (invDBFilesPath, 
						     nalDBFilesPath, 
						     zenworksPath));

	// bit 1: configure startup and start the engine
	if ((actions & 1) != 0) {
	    // Startup info is configured before the engine is started.
	    errorInfo.append (service.configureDBStartupInfo ());
	    errorInfo.append (service.start ());
	}

	// bit 4: create the DB objects in DS
	if ((actions & 4) != 0) {
	    errorInfo.append (service.createDBObjectsinDS ());
	}

	// Logged before the log file is closed below.
	logger.writeToDebugLog ("DBHandler: postCopy returned with errors: "
				+ errorInfo.getErrorString(),
				DBHandlerConstants.MODULE_NAME);

	// After this, finalize sees the null and does not close the log again.
	if (logger != null) {
	    logger.closeDebugLogFile();
	    logger = null;
	}

	return errorInfo;
    }


    /**
     * Performs the post copy actions as the three-path form does, after recording whether an
     * existing configuration is to be overwritten.
     * <p>
     *
     * @param forceConfigure true to configure again over an existing configuration.
     * <p>
     * @return InvErrorInfo object with the errors of both steps
     */
    public InvErrorInfo postCopy (String invDBFilesPath, String nalDBFilesPath, String zenworksPath,
				  boolean forceConfigure) {
	logger.writeToDebugLog ("DBHandler: postCopy called with forceConfigure: " + forceConfigure,
				DBHandlerConstants.MODULE_NAME);

	InvErrorInfo errorInfo = service.setInstallParameters (forceConfigure);
	errorInfo.append (postCopy (invDBFilesPath, nalDBFilesPath, zenworksPath));
	return errorInfo;
    }


    /**
     * Checks the existing database install on the server before files are copied.
     * <p>
     *
     * @param dbEngineSourcePath The database engine path passed to the service's
     *                           install check.
     * <p>
     * @return DBInfo object with information about the database install
     *             determined on the server.
     */
    public DBInfo preCopy (String dbEngineSourcePath) {
	logger.writeToDebugLog ("DBHandler: preCopy called with dbEnginePath: " 
				+ dbEngineSourcePath,
				DBHandlerConstants.MODULE_NAME);

	// Must return a non-null DBInfo, since it is dereferenced for logging.
	DBInfo dbInfo = service.checkDBInstall (dbEngineSourcePath);

	logger.writeToDebugLog ("DBHandler: preCopy returned with data: "
				+ dbInfo.getDataString(),
				DBHandlerConstants.MODULE_NAME);
	logger.writeToDebugLog ("DBHandler: preCopy returned with errors: "
				+ dbInfo.getErrorString(),
				DBHandlerConstants.MODULE_NAME);

	return dbInfo;
    }
}
