/*
 * Base class for installing the remote management service on one server, with all steps sharing
 * the RMServerInfo record that init stores and that every other method reads or fills in.
 * checkServerInstall stops the service, works out the new paths, finds any earlier install and
 * renames its files. setInstallParameters records the JRE, certificate and install paths.
 * createDSObjects and configureServerStartupInfo then write directory objects and configuration
 * files from that record. configureRMServerProperties writes rmInfo.WOLServiceDN, which only
 * createDSObjects sets here, so createDSObjects must run first for that value to be present.
 * Failures are gathered into InvErrorInfo objects instead of being thrown to the caller.
 */
package com.novell.install.zenworks;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public abstract class RMService extends ZENService
{
	/**
	 * Shared install record for this server; subclasses read it directly, and it is null until
	 * init runs.
	 */
	protected RMServerInfo rmInfo;
	
	/**
	 * Hands actions and logger to ZENService and keeps serverInfo; it must run before any other
	 * method, since they all dereference rmInfo, and it always returns true.
	 */
	public boolean init(int actions, RMServerInfo serverInfo, MessageLog logger) 
	{
		super.init(actions, logger);
		rmInfo = serverInfo;
		return true;			
	}

	/**
	 * Works only when bit 1 of actions is set, otherwise it returns rmInfo untouched; errors go
	 * into rmInfo.errorInfo, and the method returns early when path conversion or module detection
	 * fails.
	 */
	public ZENServerInfo checkServerInstall(String rmNetPath)
	{
		System.out.println("RMService:: checkServerInstall:: start");
		if ( ( actions & 1 ) != 0) {
			// step 1: stop the remote management service
			InvErrorInfo error = this.stop();
			// Errors from stopping the service are recorded but do not halt the later steps.
			rmInfo.errorInfo.append(error);
			System.out.println("InvService:: checkServerInstall:: errorInfo appended successfully");
			
			// step 2: set the paths in the remote management server object
			rmInfo.newRMNetPath = rmNetPath;
			try{
				// Both forms come from the same net path; if either conversion throws, error 1116
				// is recorded with the server name and the old paths are never filled in.
				rmInfo.newRMLocalPath = getLocalPathFromNetPath(rmInfo, rmNetPath);
				rmInfo.newRMUncPath = getUNCPathFromNetPath(rmInfo, rmNetPath);
				System.out.println("InvService:: checkServerInstall:: setting newinvlocalpath");
			} catch (InstallException e) {
				logger.writeToDebugLog("RMService: checkRMServerInstall: Error converting rm Path: " 
					+ e.getErrorCode(), "Remote Management RMServerInstallHandler", e);
				String[] messageVars = {rmInfo.getServerName()};
				rmInfo.errorInfo.addError(1116,"1116", messageVars);
				return rmInfo;
			}
			
			// step 3: detect installed remote management modules
			int errorCode;
			try{
				String installedPath[] = detectInstalledModules();
				// A null array, a null first entry or a blank first entry all count as no earlier
				// install; removePreviousVersions is then called and the method returns before the
				// rename and version steps.
				if ((installedPath==null) || (installedPath[0]==null) || (installedPath[0].trim().length()<=0)){
					logger.writeToDebugLog("RMService: checkRMServerInstall: detectInstalledModules returned: " + installedPath, 
						"Inventory InvServerInstallHandler");
					if(installedPath!=null) 			
						logger.writeToDebugLog("RMService: checkRMServerInstall: RM path detected: " + installedPath[0], 
							"Remote Management RMServerInstallHandler");

					removePreviousVersions(rmInfo);
					return rmInfo;
				}
				else{
					// Only the first detected path is used; the net and UNC forms of the old
					// install are derived from it in turn.
					rmInfo.oldRMLocalPath = installedPath[0];
					rmInfo.oldRMNetPath = getNetPathFromLocalPath(rmInfo, rmInfo.oldRMLocalPath);
				   	rmInfo.oldRMUncPath = getUNCPathFromNetPath(rmInfo, rmInfo.oldRMNetPath);
				}
													
			} catch (InstallException e) {
				errorCode = e.getErrorCode();
				logger.writeToDebugLog("RMService: checkRMServerInstall: Error detecting paths: "+errorCode,
					"Remote Management RMServerInstallHandler", e);
				rmInfo.errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
				return rmInfo;
			}

			// Must come after oldRMNetPath is set, because preMidasInstallExists builds its config
			// file path from it.
			rmInfo.preMidasInstallExists = this.preMidasInstallExists();

			// step 4: rename remote management upgrade files 
			if(rmInfo.oldRMLocalPath.equalsIgnoreCase(rmInfo.newRMLocalPath)){
				renameFiles(rmInfo.getMachineName(), rmInfo.oldRMUncPath, getFilesToRename(), rmInfo.errorInfo, logger, "Remote Management RMServerInstallHandler");
			}
			else{
				renameFiles(rmInfo.getMachineName(), rmInfo.oldRMUncPath, getDirectoriesToRename(), rmInfo.errorInfo, logger, "Remote Management RMServerInstallHandler");
			}
			// step 5: set the flag that says other versions of the product were present
			if(rmInfo.installedProductVersion == 0)
				rmInfo.installedProductVersion = 64;
			else
				rmInfo.installedProductVersion = (rmInfo.installedProductVersion | 0x40);
		}
		return rmInfo;					
		
	}
	/**
	 * Default hook that does nothing and returns true; it is called only when no earlier install
	 * is found.
	 */
	protected boolean removePreviousVersions(ZENServerInfo serverInfo){
		return true;
	}
	/**
	 * Path conversion failures are added to the returned object rather than thrown, so the
	 * certificate, SSL and force flags are still set after a JRE error; zenInstallPath is
	 * converted even when it is null or blank.
	 */
	public InvErrorInfo setInstallParameters(String jreNetPath, String sslCertRcdPath,
											String zenInstallPath, boolean forceConfigure)
	{
		InvErrorInfo error = new InvErrorInfo();
	
		// A null or blank JRE path leaves the three JRE fields as they were.
		if((jreNetPath!=null)&&(jreNetPath.trim().length()>0)){
			rmInfo.jreNetPath = jreNetPath;
			try{
				rmInfo.jreLocalPath = getLocalPathFromNetPath(rmInfo, jreNetPath);
				rmInfo.jreUncPath = getUNCPathFromNetPath(rmInfo, jreNetPath);
			}catch (InstallException e)
			{
				int errorCode = e.getErrorCode();
				logger.writeToDebugLog("RMService: setInstallParameters: Error getting JRE paths: "
					+errorCode, "Remote Management RMServerInstallHandler", e);
				error.addError(errorCode, e.getErrorCategory(), e.getMessage());
			}
		}
		rmInfo.certPath = sslCertRcdPath;
		// SSL is on only for a non-blank certificate path; for example "  " trims to length 0 and
		// gives false.
		rmInfo.enableSSL = (sslCertRcdPath != null && sslCertRcdPath.trim().length() > 0);
		rmInfo.zenworksNetPath = zenInstallPath;
		rmInfo.forceConfigure = forceConfigure;
		try{
			rmInfo.zenworksLocalPath = getLocalPathFromNetPath(rmInfo, zenInstallPath);
		}catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("RMService: setInstallParameters: Error getting zenworksPath: "
				+errorCode, "Remote Management RMServerInstallHandler", e);
			error.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}

		return error;
	}
	/**
	 * Every step runs even after an earlier one fails, and their errors pile up in the one
	 * returned object.
	 */
	public InvErrorInfo configureServerStartupInfo()
	{
		InvErrorInfo error = new InvErrorInfo();
		
		//if remote management needs to be installed
		if( (actions & 1) == 0)
			return error;

		try{
			setInstallInformation(rmInfo);
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("RMService: configureRMServerStartupInfo: Error setting install paths: "
				+errorCode, "Remote Management RMServerInstallHandler", e);
			error.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}
		
		// configure startup info
		configureStartupInfo(error);

		//	create the config properties file
		try{ 
			configureRMServerProperties(); 
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("RMService: configureRMServerStartupInfo: Error in configureRMServerProperties: "
				+errorCode, "Remote Management RMServerInstallHandler", e);
			error.addError(errorCode, e.getErrorCategory(), e.getMessage());
			// 827 and 890 are the codes configureRMServerProperties throws when the server IP
			// address or DN cannot be resolved; those cases also get error 1110 with the server
			// name.
			if(errorCode == 827 || errorCode==890){
				String[] messageVars = {rmInfo.getServerName()};
				error.addError(1110,"1110",messageVars);
			}
				
		}

		//configures the tracer and media properties
		try{ 
			configureTracerProperties(); 
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("RMService: configureRMServerStartupInfo: Error in configureTracerProperties: "
				+errorCode, "Remote Management RMServerInstallHandler", e);
			error.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}
		
		return error;		
	}

	protected abstract boolean configureStartupInfo(InvErrorInfo error);
	
	/**
	 * The log directory is built from the local path on the target, while the properties file path
	 * comes from the net path through getPropertiesFilePath.
	 */
	protected boolean configureTracerProperties() throws InstallException
	{
		String propPath = getPropertiesFilePath();
		String logDirectory = rmInfo.newRMLocalPath
			+ File.separator 
			+ RMServerHandlerConstants.TRACE_LOGS_REL_PATH;					
		
		fileUtils.createTracerMediaPropertiesFile(rmInfo.getMachineName(), propPath, logDirectory, rmInfo, logger);
			
		return true;
	}
	protected abstract boolean setInstallInformation(RMServerInfo serverInfo) throws InstallException;
	/**
	 * Works only when bit 4 of actions is set; the DN is looked up only if none is cached, and a
	 * null lookup returns errors 890 and 1113 without creating the object.
	 */
	public InvErrorInfo createDSObjects()
	{
		InvErrorInfo error = new InvErrorInfo();
		if( (actions & 4) == 0)
			return error;
	
		//create the WOL Service object
		try{
			//get the server's dn
			if(rmInfo.getDN()==null){
				String sDN = commonAPIs.getServerDN(rmInfo.getServerName(), logger);
				if (sDN != null) {
					rmInfo.setDN(sDN);
					logger.writeToDebugLog("RMService: createDSObjects: Server DN: "+rmInfo.getDN(), 
						"Remote Management RMServerInstallHandler");
				}
				else{
					logger.writeToDebugLog("RMService: createDSObjects: Null Server DN", "Remote Management RMServerInstallHandler");
					String[] messageVars = {rmInfo.getServerName()};
					error.addError(890,"890",messageVars);
					error.addError(1113,"1113",messageVars);
					return error;
				}
			}
			logger.writeToDebugLog("RMService: createDSObjects: preMidasInstallExists: " + rmInfo.preMidasInstallExists,
				"Remote Management RMServerInstallHandler");
			// The returned DN is kept in rmInfo so that modifyConfigProperties can write it into
			// the config file later.
			rmInfo.WOLServiceDN = dsUtils.createWOLServiceObject(rmInfo.treeName, rmInfo, rmInfo.preMidasInstallExists, logger);			
			logger.writeToDebugLog("RMService: createDSObjects: WOLServiceDN: " + rmInfo.WOLServiceDN, 
				"Remote Management RMServerInstallHandler");
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("RMService: createDSObjects: Error creating WOL Service object: "
				+errorCode, "Remote Management RMServerInstallHandler", e);
			error.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}
		return error;			
	}
	/**
	 * Resolves and caches the IP address and then the DN, throwing 827 or 890 with a looked-up
	 * message when either is null, and then writes the config file under newRMNetPath; the result
	 * is whatever modifyConfigProperties returns.
	 */
	protected boolean configureRMServerProperties() throws InstallException
	{ 
	
		//	get the server ip address 
		if(rmInfo.serverIPAddress == null)
		{
			String serverIP = commonAPIs.getIPAddressOfServer(rmInfo.getServerName(), logger);
			logger.writeToDebugLog("RMService: configureRMServerProperties: Server IP Address: "+serverIP, 
				"Remote Management RMServerInstallHandler");
			if (serverIP == null)
			{
				logger.writeToDebugLog("RMService: configureRMServerProperties: Null IP address", 
					"Remote Management RMServerInstallHandler");
				String[] messageVars = {rmInfo.getServerName()};
				String msg = InvInstallUtils.getErrorMessage("827", 
					messageVars);
				throw new InstallException(827, msg);
			}else
				rmInfo.serverIPAddress = serverIP;
		}
		
		//	get the server dn
		if(rmInfo.getDN()==null){
			String sDN = commonAPIs.getServerDN(rmInfo.getServerName(), logger);
			if (sDN != null) {
				rmInfo.setDN(sDN);
				logger.writeToDebugLog("RMService: configureRMServerProperties: Server DN: "+rmInfo.getDN(), 
					"Remote Management RMServerInstallHandler");
			}
			else{
				logger.writeToDebugLog("RMService: configureRMServerProperties: Null server DN", 
					"Remote Management RMServerInstallHandler");
				String[] messageVars = {rmInfo.getServerName()};
				String msg = InvInstallUtils.getErrorMessage("890", 
					messageVars);
				throw new InstallException(890, msg);
			}
		}
		
		//create config.properties
		String origConfigFile = rmInfo.newRMNetPath + File.separator
				+ RMServerHandlerConstants.CONFIG_PROP_REL_PATH;
			
		// getHostName prefers dnsName; without one it falls back to the IP address, which is
		// non-null here because it was resolved above.
		if (!this.modifyConfigProperties(rmInfo.treeName, rmInfo, origConfigFile, getHostName(), rmInfo.enableSSL, logger))
			return false;
		
		return true;
	}
	protected String  getPropertiesFilePath() throws InstallException
	{
		return rmInfo.newRMNetPath + File.separator
				+ RMServerHandlerConstants.TRACE_MEDIA_PROP_REL_PATH;
	}
	/**
	 * The WOL service DN is read from the rmInfo field, not from the serverInfo argument.
	 */
	protected boolean modifyConfigProperties(String treeName, InvServerRecord serverInfo, String origConfigPath, String name, 
		boolean enableSSL, MessageLog logger) throws InstallException
	{
		logger.writeToDebugLog("RMService: modifyConfigProperties: WOLServiceDN: " + rmInfo.WOLServiceDN, 
			"Remote Management RMServerInstallHandler");
		fileUtils.createWOLConfigPropertiesFile(treeName, serverInfo, origConfigPath, rmInfo.WOLServiceDN, name, enableSSL, logger);
		return true;
	}
	// detects whether any other version of the product is installed on this server
	protected abstract  String[] detectInstalledModules() throws InstallException;
	/**
	 * The keystore is passed in both UNC and local form, and the SSL properties in UNC form, all
	 * under the new install path; this class never calls the method.
	 */
	protected boolean configureSecurity() throws Exception
	{	
		String keyStoreNetPath = rmInfo.newRMUncPath + File.separator +
			RMServerHandlerConstants.SSL_KEYSTORE_REL_PATH;
		String keyStoreLocalPath = rmInfo.newRMLocalPath + File.separator +
			RMServerHandlerConstants.SSL_KEYSTORE_REL_PATH;
		String sslPropsPath = rmInfo.newRMUncPath + File.separator +
			RMServerHandlerConstants.SSL_PROPS_REL_PATH;
		return(SSLConfigurator.getInstance().configSSL(rmInfo.treeName,
			rmInfo.certPath,
			keyStoreNetPath, keyStoreLocalPath, sslPropsPath));
	}
	/**
	 * The IP fallback can still be null if configureRMServerProperties has not yet run.
	 */
	protected String getHostName(){
		if(rmInfo.dnsName!=null){
			return rmInfo.dnsName;
		}
		return rmInfo.serverIPAddress;
	}
	/**
	 * Drops the reference to the shared record and then runs the superclass finalizer.
	 */
	protected void finalize() throws Throwable
	{
		rmInfo = null;
		super.finalize();
	}
	/**
	 * Reads RemoteMgmtServiceDN from the old install's config file and returns true when the value
	 * begins with the server name, prefixed with "CN=" only if the value itself begins with "CN=".
	 * For example, with server SRV1 the value "CN=SRV1,O=ORG" is checked against "CN=SRV1" and
	 * passes, while "OU=X" is checked against "SRV1" and fails. startsWith is case-sensitive, and
	 * a missing file or key gives false.
	 */
	protected boolean preMidasInstallExists(){
		boolean preMidasInstallExists = false;
		String oldInvDBDN=null;
		
		// builds a UNC path to the old config file on the target machine
		String fileSep = System.getProperty("file.separator");
		// Two separators and the machine name form a network path, for example \\machine\ followed
		// by the old net path on Windows.
		String newConfigPropPathNet = fileSep + fileSep + rmInfo.getMachineName()+fileSep+
				rmInfo.oldRMNetPath+File.separator+RMServerHandlerConstants.CONFIG_PROP_REL_PATH;
		
		logger.writeToDebugLog("RMService: preMidasInstallExists: new config path: " + 
			newConfigPropPathNet, 
			"Remote Management RMServerInstallHandler");
		
		File configFileNew = new File(newConfigPropPathNet);
		
		if (configFileNew.exists()){
		
			oldInvDBDN = this.getKeyValueFromPropertyFile(newConfigPropPathNet, "RemoteMgmtServiceDN");
			logger.writeToDebugLog("RMService: preMidasInstallExists: wolServiceDN from new config file: " +
				oldInvDBDN, "Remote Management RMServerInstallHandler");
			logger.writeToDebugLog("RMService: preMidasInstallExists: rmInfo.getServerName: " + 
				rmInfo.getServerName(), "Remote Management RMServerInstallHandler");
		
			String oldInvDBDNDNInitial;
		
			if(oldInvDBDN!=null && oldInvDBDN.startsWith("CN=")){
				oldInvDBDNDNInitial = "CN=" + rmInfo.getServerName();
			}else{
				oldInvDBDNDNInitial = rmInfo.getServerName();
			}
			
			logger.writeToDebugLog("RMService: oldInvDbDNDNInitial: " + 
				oldInvDBDNDNInitial, "Remote Management RMServerInstallHandler");
			
			if(oldInvDBDN!=null && oldInvDBDN.startsWith(oldInvDBDNDNInitial)){	
				preMidasInstallExists = true;
			}
		}
		
		logger.writeToDebugLog("RMService: preMidasInstallExists: : " + 
			preMidasInstallExists, "Remote Management RMServerInstallHandler");

		
		return preMidasInstallExists;
		
		
	}
	/**
	 * Any failure to open, read or parse the file is logged and gives null, as does a key that is
	 * not present; the streams are closed in finally whatever the outcome.
	 */
	protected String getKeyValueFromPropertyFile(String fileName, String key){
		BufferedInputStream in = null;
		FileInputStream fis = null;
		try{
			fis = new FileInputStream(fileName);
			in = new BufferedInputStream(fis);
			Properties prop = new Properties();
			prop.load(in);
			String value = prop.getProperty(key);
			logger.writeToDebugLog("RMService:getKeyValueFromPropertyFile, Property file: "+fileName+
				", key"+key+"="+value, "Inventory InvServerInstallHandler");
			return value;
		}
		catch(Exception e)
		{
			logger.writeToDebugLog("RMService: getKeyValueFromPropertyFile: Error getting value for key:"+
				key, "Inventory InvServerInstallHandler" ,e);
				
			return null;
		
		}
		finally{
			try{
				if(in!=null)
					in.close();
				if(fis!=null)
					fis.close();
			}catch(Exception e){
				logger.writeToDebugLog("RMService: getKeyValueFromPropertyFile: Error while closing file "+
					fileName, "Inventory InvServerInstallHandler", e);
			}
		}
	}
	
}
