/*
 * Drives a server inventory install through an InvService. Every getInstance overload funnels into
 * the one taking a node array and a DNS name, which takes the server name from the server DN and
 * builds the handler. The constructor opens a debug log at logPath, records every parameter and
 * hands the same log to the service it gets from InvServiceFactory. Callers then run preCopy to
 * check an existing install. They then run postCopy to set parameters and, as the action bits
 * allow, create directory objects and start the service. postCopy closes the log, so each handler
 * supports one postCopy and nothing after it.
 */
package com.novell.install.zenworks;

public class InvServerHandler	
{
	/**
	 * Created once by the constructor; preCopy and postCopy delegate all install work to it.
	 */
	private InvService service;
	/**
	 * Bit flags read only by postCopy: the 4 bit creates directory objects and the 1 bit
	 * configures startup and starts the service, so 5 does both and 0 only sets parameters.
	 */
	private int actions;
	/**
	 * Shared with the service; closed and set to null at the end of postCopy or in finalize,
	 * whichever runs first.
	 */
	private MessageLog logger;
	
	/**
	 * Single server without a DNS name: passes isCluster false, a null node array and a null
	 * dnsName.
	 */
	public static InvServerHandler getInstance(
					String treeName,
					String serverDN,
					String serverIPAddress,
					String machineName,
					String tempDir,
					int osType,
					int actions,
					int productVersion,
					String version,
					int supportPack,
					String installSource,
					String logPath)
	{
		return getInstance(treeName,
					serverDN,
					serverIPAddress,
					machineName,
					false,
					(String [])null,
					tempDir,
					osType,
					actions,
					productVersion,
					version,
					supportPack,
					installSource,
					logPath,
					(String)null); 
	}
	
	/**
	 * Cluster nodes arrive as one comma-separated string, split by InvHandlerUtils.parseList only
	 * when isCluster is true; otherwise the list is ignored and the nodes stay null.
	 */
	public static InvServerHandler getInstance(
					String treeName,
					String serverDN,
					String serverIPAddress,
					String machineName,
					boolean isCluster,
					String clusterNodesList,
					String tempDir,
					int osType,
					int actions,
					int productVersion,
					String version,
					int supportPack,
					String installSource,
					String logPath)
	{
		String [] clusterNodes = null;

		if (isCluster)
			clusterNodes = InvHandlerUtils.parseList(clusterNodesList, ",");
		
		return getInstance(
				treeName,
				serverDN,
				serverIPAddress,
				machineName,
				isCluster,
				clusterNodes,
				tempDir,
				osType,
				actions,
				productVersion,
				version,
				supportPack,
				installSource,
				logPath,
				(String)null); 
	}
	
	/**
	 * Node array form without a DNS name; forwards everything with a null dnsName.
	 */
	public static InvServerHandler getInstance(
					String treeName,
					String serverDN,
					String serverIPAddress,
					String machineName,
					boolean isCluster,
					String [] clusterNodes,
					String tempDir,
					int osType,
					int actions,
					int productVersion,
					String version,
					int supportPack,
					String installSource,
					String logPath)
	{		
		return getInstance(
				treeName,
				serverDN,
				serverIPAddress,
				machineName,
				isCluster,
				clusterNodes,
				tempDir,
				osType,
				actions,
				productVersion,
				version,
				supportPack,
				installSource,
				logPath,
				(String)null); 
	}
	
	/**
	 * Single server with a DNS name; the cluster flag is false and there are no nodes.
	 */
	public static InvServerHandler getInstance(
					String treeName,
					String serverDN,
					String serverIPAddress,
					String machineName,
					String tempDir,
					int osType,
					int actions,
					int productVersion,
					String version,
					int supportPack,
					String installSource,
					String logPath,
					String dnsName)
	{
		return getInstance(treeName,
					serverDN,
					serverIPAddress,
					machineName,
					false,
					(String [])null,
					tempDir,
					osType,
					actions,
					productVersion,
					version,
					supportPack,
					installSource,
					logPath,
					dnsName); 
	}
	
	/**
	 * Same comma-list parsing as the overload without dnsName, but the DNS name is passed through.
	 */
	public static InvServerHandler getInstance(
					String treeName,
					String serverDN,
					String serverIPAddress,
					String machineName,
					boolean isCluster,
					String clusterNodesList,
					String tempDir,
					int osType,
					int actions,
					int productVersion,
					String version,
					int supportPack,
					String installSource,
					String logPath,
					String dnsName)
	{
		String [] clusterNodes = null;

		if (isCluster)
			clusterNodes = InvHandlerUtils.parseList(clusterNodesList, ",");
		
		return getInstance(
				treeName,
				serverDN,
				serverIPAddress,
				machineName,
				isCluster,
				clusterNodes,
				tempDir,
				osType,
				actions,
				productVersion,
				version,
				supportPack,
				installSource,
				logPath,
				dnsName); 
	}
	
	public static InvServerHandler getInstance(
					String treeName,
					String serverDN,
					String serverIPAddress,
					String machineName,
					boolean isCluster,
					String [] clusterNodes,
					String tempDir,
					int osType,
					int actions,
					int productVersion,
					String version,
					int supportPack,
					String installSource,
					String logPath,
					String dnsName)
	{
		// The returned value is discarded; the call runs before NDSUtils is used.
		InvHandlerUtils.getDSUtilsProvider();

		// Element 0 becomes serverName, while the full DN is still passed along separately as
		// serverDN.
		String [] output = NDSUtils.getRdnAndContext(serverDN);

		return new InvServerHandler(
				treeName,
				output[0],	// serverName
				serverIPAddress,
				serverDN,
				machineName,
				dnsName,
				isCluster,
				clusterNodes,
				tempDir,
				osType,
				actions,
				productVersion,
				version,
				supportPack,
				installSource,
				logPath);
	}
	
	/**
	 * Private, so instances come only from getInstance. Parameters are logged before the factory
	 * call, so they are on record even if creating the service fails.
	 */
	private InvServerHandler(
					String treeName,
					String serverName,
					String serverIPAddress,
					String serverDN,
					String machineName,
					String dnsName,
					boolean isCluster,
					String [] clusterNodes,					
					String tempDir,
					int osType,
					int actions,
					int productVersion,
					String version,
					int supportPack,
					String installSource,
					String logPath)
	{
			this.actions = actions;			
			// Must come first, since each following line writes to this log; Arrays.toString below
			// prints null when there are no cluster nodes.
			logger = new com.novell.install.zenworks.MessageLogImpl(logPath);

			logger.writeToDebugLog("InvServerHandler: treeName: " + treeName,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: serverName: " + serverName,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: serverIPAddress: " + serverIPAddress,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: serverDN: " + serverDN,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: machineName: " + machineName,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: dnsName: " + dnsName,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: cluster: " + isCluster,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: clusterNodes: " + java.util.Arrays.toString(clusterNodes),
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: tempDir: " + tempDir,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: osType: " + osType,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: actions: " + actions,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: productVersion: " + productVersion,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: version: " + version,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: supportPack: " + supportPack,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: installSource: " + installSource,
							InvServerHandlerConstants.MODULE_NAME);

			logger.writeToDebugLog("InvServerHandler: logPath: " + logPath,
							InvServerHandlerConstants.MODULE_NAME);

			// The service receives every parameter plus this handler's logger, so both write to
			// the same debug log file.
			service = InvServiceFactory.getInvService(  
					treeName,
					serverName,
					serverIPAddress,
					serverDN,
					machineName,
					dnsName,
					isCluster,
					clusterNodes,					
					tempDir,
					osType,
					actions,
					productVersion,
					version,
					supportPack,
					installSource,
					logger);
	}
	
	/**
	 * Returns the check result even when computing the zenloader path throws; that failure is only
	 * logged, under its own module tag rather than MODULE_NAME.
	 */
	public InvServerInfo preCopy(String newInvPath)
	{
		logger.writeToDebugLog("InvServerHandler: preCopy called with newInvPath: " + newInvPath,
						InvServerHandlerConstants.MODULE_NAME);

		// The service's result is cast to InvServerInfo, so any other type would throw
		// ClassCastException here.
		InvServerInfo inf = (InvServerInfo)service.checkServerInstall(newInvPath);

		//Compute zenloaderPath
		try
		{
			service.computeZenloaderPath();
		}
		catch(Exception e)
		{
			logger.writeToDebugLog("InvServerHandler: preCopy: computerZenloaderPath failed with exception "+e.toString(),
					"Inventory XMLProxyInstallHandler");
		}

		logger.writeToDebugLog("InvServerHandler: preCopy returned with data: " + inf.getDataString(),
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: preCopy returned with errors: " + inf.getErrorString(),
						InvServerHandlerConstants.MODULE_NAME);
		
		return inf;
	}
	
	/**
	 * Minimal form with only zwsInstallPath: invPath, role, JRE, certificate and zenworks paths
	 * are null, the port is -1 and every flag is false.
	 */
	public InvErrorInfo postCopy(String zwsInstallPath)
	{
		return postCopy(zwsInstallPath, null, null, false, false, -1, null, null, null, false, false);
	}

	/**
	 * Adds the install details; standalone and forced configuration stay false.
	 */
	public InvErrorInfo postCopy(
						String zwsInstallPath, 
						String invPath,
						String invServerRole, 
						boolean wsAttached, 
						boolean dbAttached,
						int zwsPort,
						String jreDir,														
						String certificatePath,
						String zenworksPath)
	{
		return postCopy(zwsInstallPath, invPath, invServerRole, wsAttached, dbAttached, zwsPort, jreDir, certificatePath, zenworksPath, false, false);
}

	/**
	 * Like the previous form plus configureAsStandalone; forceConfigure stays false.
	 */
	public InvErrorInfo postCopy(
			String zwsInstallPath, 
			String invPath,
			String invServerRole, 
			boolean wsAttached, 
			boolean dbAttached,
			int zwsPort,
			String jreDir,
			String certificatePath,
			String zenworksPath,
			boolean configureAsStandalone)
	{
		return postCopy(zwsInstallPath, invPath, invServerRole, wsAttached, dbAttached, zwsPort, jreDir, certificatePath, zenworksPath, configureAsStandalone, false);
	}

	/**
	 * Every postCopy overload ends here. Steps run in a fixed order (parameters, directory
	 * objects, startup configuration, service start), and each step's result is appended to one
	 * InvErrorInfo instead of stopping the sequence.
	 */
	public InvErrorInfo postCopy(
						String zwsInstallPath, 
						String invPath,
						String invServerRole, 
						boolean wsAttached, 
						boolean dbAttached,
						int zwsPort,
						String jreDir,
						String certificatePath,
						String zenworksPath,
						boolean configureAsStandalone,
						boolean forceConfigure)
	{
		logger.writeToDebugLog("InvServerHandler: postCopy called.",
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: zwsInstallPath: " + zwsInstallPath,
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: invPath: " + invPath,
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: invServerRole: " + invServerRole,
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: wsAttached: " + wsAttached,
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: dbAttached: " + dbAttached,
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: zwsPort: " + zwsPort,
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: jreDir: " + jreDir,
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: certificatePath: " + certificatePath,
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: zenworksPath: " + zenworksPath,
						   InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: configureAsStandalone: " + configureAsStandalone,
					   InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: forceConfigure: " + forceConfigure,
					   InvServerHandlerConstants.MODULE_NAME);

		InvErrorInfo errInfo = new InvErrorInfo();
		InstallInfo installInfo = null;
		// Both directories derive from invPath. For example, invPath "C:\inv" with fileSep "\"
		// gives "C:\inv\ScanDir" and "C:\inv\server\DictDir", the same shape as DICT_DIR_REL_PATH.
		String scanDirPath = invPath + InstallConstants.fileSep + "ScanDir";
		String dictDirPath = invPath + InstallConstants.fileSep + "server" + InstallConstants.fileSep + "DictDir";

		logger.writeToDebugLog("InvServerHandler: scanDir: " + scanDirPath,
						InvServerHandlerConstants.MODULE_NAME);

		logger.writeToDebugLog("InvServerHandler: dictDir: " + dictDirPath,
						InvServerHandlerConstants.MODULE_NAME);

		errInfo.append(service.setInstallParameters(zwsInstallPath,
										scanDirPath, 
										dictDirPath,
										invServerRole,
										wsAttached,
										dbAttached,
										zwsPort,
										jreDir,														
										certificatePath,
										zenworksPath,
										configureAsStandalone,
										forceConfigure));

		// create the directory objects
		if ((actions & 4) != 0)
		{
			errInfo.append(service.createDSObjects());
		}

		// configure startup and start the service
		if ((actions & 1) != 0)
		{
			// Startup configuration is written before start is called, and both run only when the
			// 1 bit of actions is set.
			errInfo.append(service.configureServerStartupInfo());
		
			errInfo.append(service.start());
		}

		logger.writeToDebugLog("InvServerHandler: postCopy returned with errors: " + errInfo.getErrorString(),
								InvServerHandlerConstants.MODULE_NAME);
	
		// close debug log
		if (logger != null)
		{
			// After this the handler is spent: a later preCopy or postCopy would call a method on
			// the null logger and throw NullPointerException.
			logger.closeDebugLogFile();
			logger = null;
		}

		return errInfo;		
	}

	
	/**
	 * Closes the log if the handler is discarded without postCopy; the null check skips a second
	 * close after postCopy already did it.
	 */
	protected void finalize() throws Throwable
	{
		try
		{
			service = null;

			if (logger != null)
			{
				// close debug log
				logger.closeDebugLogFile();
				logger = null;
			}
		}
		finally
		{
			// Placed in finally so the superclass finalizer runs even if closing the log throws.
			super.finalize();
		}
	}
}
