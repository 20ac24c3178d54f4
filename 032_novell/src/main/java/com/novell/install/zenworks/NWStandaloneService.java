/*
 * Starts the inventory server and the ZWS service on a NetWare server by running NCF files through
 * the native DLL helper. init must run first, because it fills in the fileUtils and dllUtils
 * providers that every other method uses. The ZWS path is read from zenworks.properties and
 * changed from its stored '/' form to platform separators before zws.ncf is built from it. A
 * nonzero result from ExecuteNCFFile becomes an InstallException carrying the server name.
 */
package com.novell.install.zenworks;

import com.novell.application.installwizard.NativeDlls;

import java.io.File;

public class NWStandaloneService extends StandaloneService {
	/**
	 * Set in init; null until then, so calls made before init fail.
	 */
	protected FileSystemUtils fileUtils;
	
	protected NativeDlls dllUtils;

	/**
	 * Convert paths read from zenworks.properties file to file paths for NetWare.
	 */
	protected String convertToFilePath(String fileName)
	{
		// With a backslash separator, SYS:/ZENworks/ZWS becomes SYS:\ZENworks\ZWS.
		fileName = fileName.replace('/', File.separatorChar);		
		return fileName;
	}

	protected void finalize() throws Throwable 
	{
		try 
		{
			fileUtils = null;
			dllUtils = null;
		} 
		finally 
		{
			super.finalize();
		}
	}

	/**
	 * Returns the raw value stored under key, which may be null or blank; callers decide whether
	 * that is an error.
	 */
	protected String getInstalledPath(String key) 
	{
		String relPath = InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH;
		String s = fileUtils.getPathFromZenworksProperties(stInfo.getServerName(), relPath, key, logger);
		
		logger.writeToDebugLog("NWStandaloneService: getInstalledPath: getPathFromZenworksProperties " +
				"for key " + key + " returned: " + s, "Standalone Server Configuration Handler");

		return s;
	}

	protected String getUNCPathFromLocalPath(StandaloneServiceInfo info, String localPath) throws InstallException 
	{
		return InvNWInstallUtils.getUNCPathFromLocalPath(info.getServerName(), localPath);
	}

	public void init(StandaloneServiceInfo info, MessageLog log) 
	{
		super.init(info, log);
		fileUtils = InvHandlerUtils.getFileUtilsProvider();
		dllUtils = InvHandlerUtils.getDllUtilsProvider();
	}

	protected void startInvServer() throws InstallException
	{
		String ncfFile = StandaloneServiceConstants.START_INV_NCF_PATH;
		// The constant holds a net path, and the NCF is run using the local form of that path.
		ncfFile = InvNWInstallUtils.getLocalPathFromNetPath(ncfFile);
		
		String s = "NWStandaloneService: startInvServer: executing startup ncf file: " + ncfFile 
						+ " on server: " + stInfo.getServerName();
		logger.writeToDebugLog(s, "Standalone Server Configuration Handler");
		
		int result = dllUtils.ExecuteNCFFile(stInfo.getServerName(), ncfFile);
		if (result != 0) 
		{
			s = "NWStandaloneService: startInvServer: Error executing startup ncf file: " + result;
			logger.writeToDebugLog(s, "Standalone Server Configuration Handler");
			
			s = InvInstallUtils.getErrorMessage("1164", new Object[] { stInfo.getServerName() });
			throw new InstallException(1164, s);
		}
	}

	protected void startZWS() throws InstallException 
	{
		String zws_path = getInstalledPath("ZENworks.ZWSPath");
		logger.writeToDebugLog("NWStandaloneService: startZWS: zws_path: " + zws_path, "Standalone Server Configuration Handler");
		// A missing or blank ZWSPath stops here with error 1162, before any file name is built.
		if (zws_path == null || zws_path.trim().length() == 0) 
		{
			String s = InvInstallUtils.getErrorMessage("1162", new Object[] { stInfo.getServerName() });
			throw new InstallException(1162, s);
		}
		zws_path = convertToFilePath(zws_path);
		// For example, SYS:/ZWS turns into SYS:\ZWS and then SYS:\ZWS\zws.ncf when the separator
		// is a backslash.
		String ncfFile = zws_path + File.separatorChar + "zws.ncf";

		String s = "NWStandaloneService: startZWS: executing startup ncf file: " + ncfFile 
						+ " on server: " + stInfo.getServerName();
		logger.writeToDebugLog(s, "Standalone Server Configuration Handler");

		int result = dllUtils.ExecuteNCFFile(stInfo.getServerName(), ncfFile);
		if (result != 0)
		{
			s = "NWStandaloneService: startZWS: Error executing startup ncf file: " + result;
			logger.writeToDebugLog(s, "Standalone Server Configuration Handler");

			s = InvInstallUtils.getErrorMessage("1163", new Object[] { stInfo.getServerName() });
			throw new InstallException(1163, s);
		}		
	}
	
}
