/*
 * Drives one standalone configuration run. The public getInstance overloads all end in the private
 * constructor, which opens a debug log and gets a platform-specific StandaloneService from
 * StandaloneServiceFactory, sharing that log with it. configure passes the container to the
 * service, creates policies, and starts services only if policy creation returned no errors,
 * collecting every error into one InvErrorInfo. configure closes the log and sets it to null at
 * the end, so each handler serves a single configure call.
 */
package com.novell.install.zenworks;

public class StandaloneServerHandler 
{
	private StandaloneService service;
	/**
	 * Owned by this handler: created in the constructor, shared with the service, and closed by
	 * configure or, if still open, by finalize.
	 */
	private MessageLog logger;
	
	private StandaloneServerHandler(String tree, String serverDN, String 
		serverIPAddress,String machineName, boolean cluster, String[] 
		clusterNodes, String tempDir, int osType, int productVersion, 
		String logPath)
	{
		logger = new MessageLogImpl(logPath);
		
		logger.writeToDebugLog("StandaloneServerHandler: treeName: " 
			+ tree,StandaloneServiceConstants.MODULE_NAME);
		logger.writeToDebugLog("StandaloneServerHandler: serverDN: " 
			+ serverDN,StandaloneServiceConstants.MODULE_NAME);
		logger.writeToDebugLog("StandaloneServerHandler: serverIPAddress: " 
			+ serverIPAddress,StandaloneServiceConstants.MODULE_NAME);		
		logger.writeToDebugLog("StandaloneServerHandler: machineName: " 
			+ machineName,StandaloneServiceConstants.MODULE_NAME);
		logger.writeToDebugLog("StandaloneServerHandler: cluster: " 
			+ cluster,StandaloneServiceConstants.MODULE_NAME);
		logger.writeToDebugLog("StandaloneServerHandler: clusterNodes: " 
			+ java.util.Arrays.toString(clusterNodes),StandaloneServiceConstants.MODULE_NAME);
		logger.writeToDebugLog("StandaloneServerHandler: tempDir: " 
			+ tempDir,StandaloneServiceConstants.MODULE_NAME);
		logger.writeToDebugLog("StandaloneServerHandler: osType: " 
			+ osType,StandaloneServiceConstants.MODULE_NAME);
		logger.writeToDebugLog("StandaloneServerHandler: productVersion: " 
			+ productVersion,StandaloneServiceConstants.MODULE_NAME);
		logger.writeToDebugLog("StandaloneServerHandler: logPath: " 
			+ logPath,StandaloneServiceConstants.MODULE_NAME);
		
		// The factory chooses the implementation from osType and the cluster flag, and it returns
		// null for an osType other than 0 or 1.
		service = StandaloneServiceFactory.getInstance(tree, serverDN, 
			serverIPAddress, machineName, cluster, clusterNodes, tempDir, osType, 
			productVersion, logger);
	}
	
	/**
	 * Runs the steps in order (set the container, configure policies, then possibly start) and
	 * returns the merged errors of every step that ran.
	 */
	public InvErrorInfo configure(String containerDN)
	{
		logger.writeToDebugLog("StandaloneServerHandler: configure: containerDN: " 
			+ containerDN, StandaloneServiceConstants.MODULE_NAME);
		service.setInstallParameters(containerDN);
		
		InvErrorInfo einfo = new InvErrorInfo();
		InvErrorInfo tempEinfo = null;
		
		//create and configure policies
		tempEinfo = service.configurePolicies();
		einfo.append(tempEinfo);  
		
		logger.writeToDebugLog("StandaloneServerHandler: configure: " +
			"configurePolicies returned with errors: "
			+ einfo.getErrorString(), StandaloneServiceConstants.MODULE_NAME);
		
		//start ZWS and Inventory services.
		if (einfo.getNumberOfErrors() == 0)
		{
			tempEinfo = service.start();
			einfo.append(tempEinfo);
		}
		
		logger.writeToDebugLog("StandaloneServerHandler: configure returned with errors: "
			+ einfo.getErrorString(), StandaloneServiceConstants.MODULE_NAME);		
		
		if (logger != null)
		{
			logger.closeDebugLogFile();
			logger = null;
		}
								
		return einfo;
	}
	
	/**
	 * Covers handlers whose configure never ran, by dropping the service and closing the log if it
	 * is still open.
	 */
	@Override
	public void finalize() throws Throwable
	{
		try
		{
			this.service = null;
				
			if (logger != null)
			{
				logger.closeDebugLogFile();
				logger = null;
			}
		}
		finally
		{
			super.finalize();
		}
	}
	
	
	/**
	 * The non-cluster entry point, which fixes cluster to false and passes no node array.
	 */
	public static StandaloneServerHandler getInstance(String treeName, String 
		serverDN, String serverIPAddress, String machineName,
		String tempDir, int osType, int productVersion,  String logPath)
	{
		return getInstance(treeName, serverDN, serverIPAddress, machineName, false, 
			(String[]) null, tempDir, osType, productVersion,  logPath);
	}
	
	public static StandaloneServerHandler getInstance(String treeName, String 
		serverDN, String serverIPAddress, String machineName, boolean cluster, 
		String clusterNodes, String tempDir, int osType, int productVersion, 
		String logPath)
	{
			
		String[] clusterNodeArray = null;
		
		// The comma-separated string is split only in cluster mode; otherwise any node string is
		// ignored and null is passed on.
		if (cluster)
			clusterNodeArray = InvHandlerUtils.parseList(clusterNodes, ",");
		
		return getInstance(treeName, serverDN, serverIPAddress, machineName, cluster,
			clusterNodeArray, tempDir, osType, productVersion,
			logPath);	
	}
		
	/**
	 * Every call builds a new handler, and with it a new log and a new service.
	 */
	public static StandaloneServerHandler getInstance(String treeName, String 
		serverDN, String serverIPAddress, String machineName, boolean cluster, 
		String[] clusterNodes, String tempDir, int osType, int productVersion, 
		String logPath)
	{							
		StandaloneServerHandler invHandler = new StandaloneServerHandler(treeName, 
			serverDN, serverIPAddress, machineName, cluster, clusterNodes, tempDir, 
			osType, productVersion, logPath);
		
		return invHandler;
	}
}
