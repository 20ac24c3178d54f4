/*
 * Sets up and configures an XML proxy server through an OS-specific XMLProxyService. The
 * getInstance overloads fill in defaults and all end in the fifteen-argument one, which resolves
 * the server DN and calls the private constructor; the constructor opens the debug log and gets
 * the service from XMLProxyFactory. Callers then use preCopy to check the existing install and
 * compute the zenloader path, and postCopy to pass parameters, run the steps chosen by the actions
 * bits and close the log. postCopy must come last, because it nulls the logger that both methods
 * write to first.
 */
package com.novell.install.zenworks;

public class XMLProxyHandler
{
	/**
	 * Chosen by XMLProxyFactory from osType, and null when osType is not 0, 1 or 2; preCopy and
	 * postCopy both call it without checking.
	 */
	private XMLProxyService proxyService;
	/**
	 * Bit mask read by postCopy: bit 1 configures and starts the server, and bit 4 creates the
	 * eDirectory objects.
	 */
	private int actions;
	/**
	 * Created in the constructor and shared with the proxy service; set to null once postCopy or
	 * finalize closes it.
	 */
	private MessageLog logger;

	/**
	 * Non-cluster form without a DNS name: passes cluster false and no nodes, and the chain adds a
	 * null dnsName.
	 */
	public static XMLProxyHandler getInstance(String treeName,
												String serverDN,
												String webServerIPAddress,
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
		return getInstance(  treeName,
							 serverDN,
							 webServerIPAddress,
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
							 logPath);	
	}

	/**
	 * Cluster form that takes the nodes as one comma-separated string. The string is parsed only
	 * when cluster is true; otherwise nodes is ignored and null is passed on.
	 */
	public static XMLProxyHandler getInstance(String treeName,
												String serverDN,
												String webServerIPAddress,
												String machineName,
												boolean cluster,
												String nodes,
												String tempDir,
												int osType,
												int actions,
												int productVersion,
												String version,
												int supportPack,
												String installSource,
												String logPath)
	{
		String clusterNodes[] = null; 
		if(cluster)
		{
			clusterNodes = InvHandlerUtils.parseList(nodes,",");
		}
		return getInstance(  treeName,
							 serverDN,
							 webServerIPAddress,
							 machineName,
							 cluster,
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
	 * Array form without a DNS name; appends a null dnsName and delegates.
	 */
	public static XMLProxyHandler getInstance(String treeName,
												String serverDN,
												String webServerIPAddress,
												String machineName,
												boolean cluster,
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
		return getInstance( treeName,
							serverDN,
							webServerIPAddress,
							machineName,
							cluster,
							clusterNodes,
							tempDir,
							osType,
							actions,
							productVersion,
							version,
							supportPack,
							installSource,
							logPath,
							null);
	}

	/**
	 * Non-cluster form that carries a DNS name through.
	 */
	public static XMLProxyHandler getInstance(String treeName,
												String serverDN,
												String webServerIPAddress,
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
		return getInstance(  treeName,
							 serverDN,
							 webServerIPAddress,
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
	 * Same node parsing as the comma-separated form above, but dnsName is carried through.
	 */
	public static XMLProxyHandler getInstance(String treeName,
												String serverDN,
												String webServerIPAddress,
												String machineName,
												boolean cluster,
												String nodes,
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
		String clusterNodes[] = null;
		if(cluster)
		{
			clusterNodes = InvHandlerUtils.parseList(nodes,",");
		}
		return getInstance(  treeName,
							 serverDN,
							 webServerIPAddress,
							 machineName,
							 cluster,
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

	/**
	 * Every other overload ends here. The DS utilities provider is fetched before NDSUtils is
	 * used, and its result is not kept.
	 */
	public static XMLProxyHandler getInstance(String treeName,
												String serverDN,
												String webServerIPAddress,
												String machineName,
												boolean cluster,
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
		//Get the DS utilities provider
		InvHandlerUtils.getDSUtilsProvider();
			
		// Only element 0, the server's relative name, becomes serverName; the full DN is still
		// passed on as serverPath.
		String[] rdnServer =
			NDSUtils.getRdnAndContext(serverDN);

		return new XMLProxyHandler(
			treeName,
			rdnServer[0], // server object CN
			webServerIPAddress,
			serverDN,
			machineName,
			dnsName,
			cluster,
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
	
	//Checks the existing XML proxy install and computes the zenloader path
	public XMLProxyInfo preCopy(String newProxyPath)
	{
		logger.writeToDebugLog("XMLProxyHandler: preCopy called with newProxyPath: " 
				+ newProxyPath, XMLProxyHandlerConstants.MODULE_NAME);
		
		// The service's result is cast to XMLProxyInfo, so the service must return that type; its
		// data and error strings are what the log lines below report.
		XMLProxyInfo info =(XMLProxyInfo)proxyService.checkServerInstall(newProxyPath);
		
		//Get zenloader path
		try
		{
			// A failure here is logged and ignored, so preCopy still returns the install info.
			proxyService.computeZenloaderPath();
		} catch(Exception e)
		{
			logger.writeToDebugLog("XMLProxyHandler: preCopy: computerZenloaderPath failed " +
				"with exception " + e.toString(), XMLProxyHandlerConstants.MODULE_NAME);
		}
		
		logger.writeToDebugLog("XMLProxyHandler: preCopy returned with data: " 
				+ info.getDataString(), XMLProxyHandlerConstants.MODULE_NAME);
		
		logger.writeToDebugLog("XMLProxyHandler: preCopy returned with errors: " 
				+ info.getErrorString(), XMLProxyHandlerConstants.MODULE_NAME);
		
		return info;		
	}

	public InvErrorInfo postCopy()
	{	
		// Ports of -1 and null paths go straight to setInstallParameters; the service decides what
		// they mean.
		return postCopy(-1,-1,null,null);
	}
	
	public InvErrorInfo postCopy(int port1,int port2,
								 String jreDir,String zenworksPath)
	{
		logger.writeToDebugLog("XMLProxyHandler: postCopy called.", XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: zwsPort: " + port1, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: proxyPort: " + port2, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: jreDir: " + jreDir, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: zenworksPath: " + zenworksPath, XMLProxyHandlerConstants.MODULE_NAME);
		
		// Each step's result is appended to one collection, so later steps still run after an
		// earlier one reports errors, and the caller receives all of them together.
		InvErrorInfo errInfo = new InvErrorInfo();
		String port = null;

		//Pass the install parameters to the service
		errInfo.append(proxyService.setInstallParameters(port1,
								port2,
								jreDir,
								zenworksPath));

		//Configure the startup info and start the server
		if ((actions & 1) != 0)
		{
			// Startup info is configured before the server starts. For example, actions 5 runs
			// configure, start and createDSObjects, while actions 4 runs only createDSObjects;
			// setInstallParameters runs for any value.
			errInfo.append(proxyService.configureServerStartupInfo());	
			errInfo.append(proxyService.start());								
		}

		//Create the eDirectory objects
		if ((actions & 4) != 0)
		{
			errInfo.append(proxyService.createDSObjects());								
		}		
		
		logger.writeToDebugLog("XMLProxyHandler: postCopy returned with errors: " 
				+ errInfo.getErrorString(), XMLProxyHandlerConstants.MODULE_NAME);
	
		if (logger != null)
		{
			// After this the handler cannot log, so no further preCopy or postCopy call works on
			// this instance.
			logger.closeDebugLogFile();
			logger = null;
		}

		return errInfo;
	}

	private XMLProxyHandler(
		String treeName,
		String serverName,	//CN
		String ipAddress,	//IP Address of server
		String serverPath,	//full path of the server object
		String machineName,
		String dnsName,
		boolean cluster,
		String clusterNodes[],
		String tempDir,
		int osType,
		int actions,
		int productVersion,
		String version,
		int supportPack,
		String installSource,
		String logPath)
	{
		// Stored for postCopy; the factory also receives it for the service's init.
		this.actions = actions;

		//Instantiate a message logger
		this.logger = new MessageLogImpl(logPath);
		
		// The logger must exist before these writes and before the factory call, which hands it to
		// the service.
		logger.writeToDebugLog("XMLProxyHandler: treeName: " + treeName, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: serverName: " + serverName, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: serverIPAddress: " + ipAddress, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: serverDN: " + serverPath, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: machineName: " + machineName, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: dnsName: " + dnsName, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: cluster: " + cluster, XMLProxyHandlerConstants.MODULE_NAME);
		// Arrays.toString prints "null" for non-cluster installs, where clusterNodes is null.
		logger.writeToDebugLog("XMLProxyHandler: clusterNodes: " + java.util.Arrays.toString(clusterNodes), XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: tempDir: " + tempDir, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: osType: " + osType, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: actions: " + actions, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: productVersion: " + productVersion, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: version: " + version, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: supportPack: " + supportPack, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: installSource: " + installSource, XMLProxyHandlerConstants.MODULE_NAME);
		logger.writeToDebugLog("XMLProxyHandler: logPath: " + logPath, XMLProxyHandlerConstants.MODULE_NAME);
		
		//Get an instance of a OS specific XMLProxyService
		this.proxyService = XMLProxyFactory.getXMLProxyService(
			treeName,
			serverName,	//CN
			ipAddress,	//IP Address of server
			serverPath,	//full path of the server object
			machineName,
			dnsName,
			cluster,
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
	 * Closes the log if postCopy never did; super.finalize runs even if closing throws.
	 */
	protected void finalize() throws Throwable
	{
		try
		{
			this.proxyService = null;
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
}
