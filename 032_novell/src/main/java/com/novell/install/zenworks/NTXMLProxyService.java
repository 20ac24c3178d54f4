/*
 * Configures the ZWS proxy on a Windows machine through the remote registry, InvNTInstallUtils
 * path conversions and the inherited file and service helpers. checkZWSService finds an existing
 * ZWS executable, confirms that it exists through its UNC path, and stores its local path in
 * detectedZWSExePath. modifyOtherStartupConfigurationFiles uses proxyDetected to choose between
 * appending to a new ZWSSRV.CFG and editing the detected config file, then updates the PDS config
 * files when PDS is registered. setInstallInformation writes ZenworksPath and then ZWSPath. start
 * registers the ZWS service from detectedZWSExePath when a proxy was detected; otherwise it builds
 * the path from the installed local proxy path.
 */
package com.novell.install.zenworks;

import java.io.File;

/**
 * This class provides methods for configuring the ZWS server in the Windows environment.
 *
 */
public class NTXMLProxyService extends XMLProxyService
{
	/**
	 * Registry helper for the ZENworks keys on the remote machine; set in the constructor and
	 * cleared in finalize.
	 */
	private RegistryService regUtils;

	/**
	 * Initialize this class
	 */
	public NTXMLProxyService()
	{
		super();
		regUtils = InvHandlerUtils.getRegistryUtilsProvider();
	}

	/**
	 * Returns false when no executable path is recorded, when UNC conversion fails or when the
	 * file is missing. detectedZWSExePath is updated only when the file is found, and it receives
	 * the trimmed local path, not the UNC path.
	 */
	protected boolean checkZWSService(XMLProxyInfo proxyInfo)
	{
		boolean proxyServiceFound = false;

		String zws_exe_path = InvNTInstallUtils.getZWSExePath(proxyInfo.getMachineName());
		logger.writeToDebugLog(
						"NTXMLProxyService: checkZWSService: getZWSExePath returned: "
										+ zws_exe_path,
						"Inventory XMLProxyInstallHandler");

		//If the path is already available, check for the file
		if (zws_exe_path != null && zws_exe_path.trim().length() > 0)
		{
			// Trimmed so that both the UNC conversion and the stored path are free of surrounding
			// whitespace; a blank value was already rejected by the length check.
			zws_exe_path = zws_exe_path.trim();
			String fileUncPath = null;
			try
			{
				fileUncPath = InvNTInstallUtils.getUNCPathFromLocalPath(
						proxyInfo.getMachineName(), proxyInfo.tempDir, zws_exe_path,
                        logger, "Inventory XMLProxyInstallHandler");
			}
			catch (InstallException e)
			{
				logger.writeToDebugLog(
						"NTXMLProxyService: checkZWSService: "
								+ "Call to getUNCPathFromLocalPath failed. Error code = "
								+ e.getErrorCode(),
						"Inventory XMLProxyInstallHandler", e);

				return false;
			}
			
			logger.writeToDebugLog(
							"NTXMLProxyService: checkZWSService: ZWS EXE File UNC Path: "
									+ fileUncPath,
							"Inventory XMLProxyInstallHandler");

			// construct the network file name and see if it really exists
			File exefile = new File(fileUncPath);
			// File.exists on the UNC path checks for the file on the remote machine from this
			// process.
			proxyServiceFound = exefile.exists();

			logger.writeToDebugLog(
							"NTXMLProxyService: checkZWSService: ZWS EXE File existence check returned: "
									+ proxyServiceFound,
							"Inventory XMLProxyInstallHandler");
			
			//copy the value into the local storage 
			if(proxyServiceFound)
				proxyInfo.detectedZWSExePath = zws_exe_path;

		}

		return proxyServiceFound;
	}

	/**
	 * Only delegates to modifyOtherStartupConfigurationFiles; an InstallException is recorded in
	 * errorInfo, and true is still returned.
	 */
	protected boolean configureStartupInfo(InvErrorInfo errorInfo)
	{
		// ----------------------------------
		// CONFIGURE OTHER CFG FILES NOW
		// ----------------------------------
		try
		{
			modifyOtherStartupConfigurationFiles();
		}
		catch (InstallException e)
		{
			int error_code;
			String error_category;

			error_code = e.getErrorCode();
			error_category = e.getErrorCategory();

			logger.writeToDebugLog(
							"NTXMLProxyService: configureStartupInfo: Error modifying other CFG files: "
											+ error_code,
							"Inventory InvServerInstallHandler", e);

			errorInfo.addError(error_code, error_category, e.getMessage());
		}
		return true;
	}

	/**
	 * The value read from the ZWSPath registry entry is stored without a null or empty check.
	 */
	protected String[] detectInstalledModules() throws InstallException
	{ // returns a String[] whose only element is the zws path

		String[] detected_modules = new String[1];

		String tempString = regUtils
						.GetRemoteRegistryKey(proxyInfo.getMachineName(), "Software\\Novell\\Zenworks",
                                        "ZWSPath");

		logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: GetRemoteRegistryKey" +
						" for zws path returned: " + tempString, "Inventory XMLProxyInstallHandler");

		detected_modules[0] = tempString;

		return detected_modules;
	}

	protected void finalize() throws Throwable
	{
		regUtils=null;
		super.finalize();
	}

        /**
         * The path converters pass the target machine name so that each conversion is done against
         * that machine; the local-to-net and local-to-UNC converters also use the temp directory
         * of the info object.
         */
        protected String getLocalPathFromNetPath(ZENServerInfo info, String netPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getLocalPathFromNetPath(info.getMachineName(),
				netPath);
		return tempString;
	}

	protected String getLocalPathFromUNCPath(ZENServerInfo info, String uncPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getLocalPathFromUNCPath(info.getMachineName(),
				uncPath);
		return tempString;
	}

	protected String getNetPathFromLocalPath(ZENServerInfo info, String localPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getNetPathFromLocalPath(
                        info.getMachineName(), info.tempDir, localPath, logger,
                "Inventory InvServerInstallHandler");

		return tempString;
	}

	/**
	 * Works on the UNC string alone and ignores the info object.
	 */
	protected String getNetPathFromUNCPath(ZENServerInfo info, String uncPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getNetPathFromUNCPath(uncPath);
		return tempString;
	}

	protected String getUNCPathFromLocalPath(ZENServerInfo info, String localPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getUNCPathFromLocalPath(
                        info.getMachineName(), info.tempDir, localPath, logger,
                "Inventory InvServerInstallHandler");

		return tempString;
	}

	protected String getUNCPathFromNetPath(ZENServerInfo info, String netPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getUNCPathFromNetPath(info.getMachineName(), netPath);

		return tempString;
	}

	protected String[] getZWSFilesToRename()
	{

		return null;
	}

	/**
	 * Unlike configureStartupInfo, this method lets the first InstallException propagate, so later
	 * steps are skipped. For example, if the ZWSSRV.CFG append fails, the PDS config files are not
	 * touched.
	 */
	protected boolean modifyOtherStartupConfigurationFiles() throws InstallException
	{
		String zwssrv_cfg_path;
		String zws_cfg_path;

		//append to ZWSSRV.CFG only if no proxy was detected,
		//otherwise modify the classpath in the detected ZWS config file
		if(!proxyInfo.proxyDetected) {
			// ----------------------------------
			// CONFIGURE ZWSSRV.CFG now
			// ----------------------------------
			zwssrv_cfg_path = getInstalledNetProxyPath() + java.io.File.separator
							+ InstallHandlerConstants.ZWSSRV_CFG_REL_PATH;

			// The config file is reached through the installed network proxy path, while the
			// values written into it are the installed local proxy path and the local JRE path.
			fileUtils.appendToZWSSrvCfg(proxyInfo.getMachineName(), zwssrv_cfg_path,
							getInstalledLocalProxyPath(), proxyInfo.jreLocalPath, logger);
		} else {
			//get the ZWS config file path of the detected proxy
			String tempNetPath = InvNTInstallUtils.getZWSCfgNetPath(
					proxyInfo.getMachineName(),
					proxyInfo.tempDir,
                                        logger,
					"Inventory XMLProxyInstallHandler");
			// The config path of the detected proxy is looked up on the machine at run time, not
			// derived from the installed proxy path.
			zws_cfg_path = tempNetPath;

			logger.writeToDebugLog("NTXMLProxyService: modifyOtherStartupConfigurationFiles:"
					+" ZWSSRV.CFG found at: " + zws_cfg_path, "Inventory XMLProxyInstallHandler");
			
			// A missing config path raises error 1092 before any file is edited.
			if(zws_cfg_path == null)
			{
				String msg_str = InvInstallUtils.getErrorMessage("1092", new Object[] {proxyInfo.getServerName()});
				throw new InstallException(1092, msg_str);
			}

			fileUtils.modifyClasspathInCfg(proxyInfo.getMachineName(),			
							zws_cfg_path,
							getInstalledLocalProxyPath(),
							//use the net paths for windows (along with Net names)
							InstallHandlerConstants.ZWS_CFG_NEW_FILES_NT,
							logger);
		}

		// modify the PDS configuration files too, if PDS is installed
		String pds_path = regUtils.GetRemoteRegistryKey(proxyInfo.getMachineName(), "Software\\Novell\\Zenworks",
                        "PDSPath");
		
		logger.writeToDebugLog("NTXMLProxyService: modifyOtherStartupConfigurationFiles:"
					+" GetRemoteRegistryKey for PDS path returned: " + pds_path, "Inventory XMLProxyInstallHandler");
		
		// PDS files are updated only when PDSPath is present and non-empty. The registry holds a
		// local path, which is converted to a network path before the file paths are built.
		if (pds_path != null && pds_path.length() > 0)
		{
			//need to convert local path to net path.
			String tempStr = InvNTInstallUtils.getNetPathFromLocalPath(
					proxyInfo.getMachineName(), 
					proxyInfo.tempDir, 
					pds_path, logger, 
					"Inventory XMLProxyInstallHandler");
			pds_path = tempStr;
			// ----------------------
			// Modify ZFSSRV.CFG
			// ----------------------
			zwssrv_cfg_path = pds_path + java.io.File.separator
							+ InstallHandlerConstants.ZFSSRV_CFG_REL_PATH;
			
			logger.writeToDebugLog("NTXMLProxyService: modifyOtherStartupConfigurationFiles:"
						+" modifying classpath in: " + zwssrv_cfg_path, "Inventory XMLProxyInstallHandler");
			
			// Both PDS files receive the ZWS_XML_NEW_FILES entries, whereas the detected ZWS
			// config above receives ZWS_CFG_NEW_FILES_NT.
			fileUtils.modifyClasspathInCfg(proxyInfo.getMachineName(), zwssrv_cfg_path,
							getInstalledLocalProxyPath(), InstallHandlerConstants.ZWS_XML_NEW_FILES, logger);

			// ----------------------
			// Modify TEDSRV.CFG
			// ----------------------
			zwssrv_cfg_path = pds_path + java.io.File.separator
							+ InstallHandlerConstants.TEDSRV_CFG_REL_PATH;
			logger.writeToDebugLog("NTXMLProxyService: modifyOtherStartupConfigurationFiles:"
						+" modifying classpath in: " + zwssrv_cfg_path, "Inventory XMLProxyInstallHandler");
			
			fileUtils.modifyClasspathInCfg(proxyInfo.getMachineName(), zwssrv_cfg_path,
							getInstalledLocalProxyPath(), InstallHandlerConstants.ZWS_XML_NEW_FILES, logger);
			
		}

		return true;
	}

	/**
	 * Works on the proxyInfo parameter. ZenworksPath is written first, and a result other than 1
	 * raises error 1129 before ZWSPath is attempted; a failed ZWSPath write raises 1104.
	 */
	protected boolean setInstallInformation(XMLProxyInfo proxyInfo) throws InstallException
	{
		int ret_val;
		String zen_path;
		String zws_path;

		zen_path = proxyInfo.zenworksLocalPath;

		ret_val = -1;
		// the native call returns 1 on success
		ret_val = regUtils.SetRemoteRegistryKey(proxyInfo.getMachineName(),
						"Software\\Novell\\Zenworks", "ZenworksPath", zen_path);
		if (ret_val != 1)
		{
			logger.writeToDebugLog("NTXMLProxyService: setInstallInformation: Error setting Zen Path: "
							+ "native error code: " + ret_val,
							"Inventory XMLProxyInstallHandler");

			String msg_str = InvInstallUtils.getErrorMessage("1129",
                            new Object[] {proxyInfo.getServerName()});
			throw new InstallException(1129, msg_str);
		}
		
		// ZWSPath is set to the installed local proxy path, the same base that start uses when no
		// proxy was detected.
		zws_path = getInstalledLocalProxyPath();
		
		ret_val = regUtils.SetRemoteRegistryKey(proxyInfo.getMachineName(), "Software\\Novell\\Zenworks",
        		"ZWSPath", zws_path);
		
		if (ret_val != 1) {
			logger.writeToDebugLog("NTXMLProxyService: setInstallInformation: " +
				"Error setting ZWS Path: " + "native error code: " + ret_val,
				"Inventory XMLProxyInstallHandler");
			
			String msg_str = InvInstallUtils.getErrorMessage("1104", new Object[] 
			          {proxyInfo.getServerName()});
			
			throw new InstallException(1104, msg_str);
		}

		return true;
	}

    public InvErrorInfo start()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		String zws_exe_path;

		// ----------------------------------
		// CREATE ZWS SERVICE now
		// ----------------------------------
		try
		{

			// With a detected proxy, the executable path comes from detectedZWSExePath, so
			// checkZWSService must have found the file first; otherwise the path is built from the
			// installed local proxy path plus the standard relative executable path.
			if(proxyInfo.proxyDetected)
				zws_exe_path = proxyInfo.detectedZWSExePath;
			else
				zws_exe_path = getInstalledLocalProxyPath() + java.io.File.separator
								+ InstallHandlerConstants.ZWS_SERVICE_EXE_REL_PATH;

			logger.writeToDebugLog(
							"NTXMLProxyService: start: zws_exe_path: " + zws_exe_path,
							"Inventory XMLProxyInstallHandler");

			commonAPIs.createZWSServiceForNT(proxyInfo.getMachineName(), zws_exe_path, "",
							"Novell Zen Web Server", logger);
		}
		catch (InstallException e)
		{
			int error_code;
			String error_category;

			error_code = e.getErrorCode();
			error_category = e.getErrorCategory();

			logger.writeToDebugLog(
							"NTXMLProxyService: start: Error creating ZWS Service: "
                                            + error_code,
							"Inventory XMLProxyInstallHandler", e);

			// Service creation errors are recorded and returned, not thrown, so an empty result
			// means the service was created.
			errorInfo.addError(error_code, error_category, e.getMessage());
		}

		return errorInfo;
	}

	/**
	 * Stop the ZWS Service. Nothing needs to be done on NT.
	 *
     * @return empty error information
	 */

	public InvErrorInfo stop()
	{
		// Returns a fresh, empty error object, because stopping needs no work on this platform.
		InvErrorInfo errorInfo = new InvErrorInfo();

		return errorInfo;
	}

} // class : NTXMLProxyService
