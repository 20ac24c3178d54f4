package com.novell.install.zenworks;

import java.io.File;
import java.util.Vector;

/** Path and registry helpers for Windows servers used by ZFD installation.
*/
public class InvNTInstallUtils
{
	
	/**
	 * One holder is shared by every call, so its PathString is only meaningful right after the
	 * GetSharePath call that filled it.
	 */
	private static SybaseService ntServerUtils;
	private static RegistryService regUtils;
	private static ServerInfoHolder infoHolder;

	static{
			ntServerUtils = InvHandlerUtils.getDBUtilsProvider();
			regUtils = InvHandlerUtils.getRegistryUtilsProvider();
			infoHolder=new ServerInfoHolder();
	}

	/**
	*Gets the UNC path of the form \\<serverName>\netPath
	*@param	serverName of the machine.
	*@param netPath name of the share
	*@return the UNC path of the netpath
	*/
	public static String getUNCPathFromNetPath(String serverName, String netPath)
	{
		return (File.separator + File.separator + serverName + File.separator + netPath);
	}

	/**
	* Gets the local path of the netPath on the serverName.
	*@param	serverName of the machine.
	*@param netPath net path of the form <share>\<path>
	*@return local path of the netPath
	*/
	public static String getLocalPathFromNetPath(String serverName, String netPath) throws InstallException
	{
		String shareName, localPath;

		// With no separator in netPath, the whole value is the share name and the result is just
		// that share's local path.
		localPath = shareName = netPath;

		// The share name ends at the first separator, e.g. "apps\inv\bin" gives share "apps" and
		// remainder "\inv\bin".
		int index = netPath.indexOf(File.separator);
		if (index != -1)
			shareName = netPath.substring(0, index);

		// A share the server cannot resolve aborts with error 1053 instead of returning a partial
		// path.
		if (!ntServerUtils.GetSharePath(infoHolder, serverName, shareName))
		{
			String errorMessage = InvInstallUtils.getErrorMessage("1053",new Object[]{serverName, shareName});
			throw new InstallException(1053,errorMessage);
		}

		localPath = infoHolder.PathString;
		// The trailing separator is dropped because the remainder already starts with one, e.g.
		// "C:\apps\" + "\inv" gives "C:\apps\inv".
		if (localPath.endsWith(File.separator))
			localPath = localPath.substring(0, localPath.length()-1);

		if (index != -1)
			localPath = localPath + netPath.substring(index);

		return localPath;
	}

	/**
	*Gets the UNC path of the local path on the serverName.
	*@param	serverName of the machine.
	*@param localPath is the local path of the installed file
	*@return UNC path of the localPath
	*/
	public static String getUNCPathFromLocalPath(String serverName, String tempDir, String localPath, MessageLog log, String moduleName)
	throws InstallException
	{
		String netPath = getNetPathFromLocalPath(serverName, tempDir, localPath, log, moduleName);
		return (File.separator + File.separator + serverName + File.separator + netPath);
	}

	/**
	*Gets the net path of the local path on the serverName. The net path is usually
	*of the form <drive>$\<path> format.
	*@param	serverName of the machine.
	*@param localPath is the local path of the installed file
	*@return net path of the localPath
	*/
	public static String getNetPathFromLocalPath(String serverName, String tempDir, String localPath, MessageLog log, String moduleName) throws InstallException
	{
		// Only the first colon is used; a path without one is returned unchanged, e.g.
		// "C:\ZEN\Inv" becomes "C$\ZEN\Inv".
		int drive_index = localPath.indexOf(':');
		if (drive_index == -1)
			return localPath;

		StringBuffer netPath = new StringBuffer(localPath.substring(0, drive_index));
		netPath.append('$').append(localPath.substring(drive_index+1));

		log.writeToDebugLog("InvNTInstallUtils: getNetPathFromLocalPath: Local path: "+localPath+", NetPath: "+netPath.toString()+", drive_index: "+drive_index, moduleName);

		return netPath.toString();
	}

	/**
	*Gets the net path of the UNC path.
	*@param uncPath is the UNC path
	*@return net path of the uncPath
	*/
	public static String getNetPathFromUNCPath(String uncPath) throws InstallException
	{
		// The search starts at 2 to skip the leading two separators, so the first hit ends the
		// server name, e.g. "\\srv\C$\dir" gives "C$\dir"; with no such separator the input is
		// returned as is.
		int index = uncPath.indexOf(File.separator,2);
		String netPath = uncPath;
		if (index != -1)
			netPath = uncPath.substring(index+1);

		return netPath;
	}

	/**
	*Gets the local path of the UNC path.
	*@param	serverName of the machine.
	*@param uncPath is the UNC path
	*@return local path of the uncPath
	*/
	public static String getLocalPathFromUNCPath(String serverName, String uncPath) throws InstallException
	{
		String netPath = getNetPathFromUNCPath(uncPath);
		return getLocalPathFromNetPath(serverName, netPath);
	}

	/**
	*Gets the share on the server for the localPath specified. If the localPath
	*is under a share then the share name is returned in the first element of the
	*String array and the path relative to the share in the second element.
	*@param	serverName of the machine.
	*@param localPath is the local path of the installed file
	*@return share name and share path; both null if no share matches
	*/
	public static String[] getNTSharePath(String localPath, String serverName, String nameContext, MessageLog log, String moduleName)
	throws InstallException
	{
		ZfDCommon zfdCommon = InvHandlerUtils.getCommonAPIsProvider(log);
		log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: created ZfDCommon.", moduleName);

		// Both elements stay null unless a volume's share path is a case-insensitive prefix of
		// localPath.
		Vector volumes = zfdCommon.listServerVolumes(serverName, nameContext, 1 ,log);
		String[] pathAndShare = new String[2];
		pathAndShare[0] = pathAndShare[1] = null;

		for (int i=0;i<volumes.size();i++)
		{
		       	String vol = volumes.elementAt(i).toString();
		        log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: vol :"+vol, moduleName);

		        // A volume whose share path cannot be read is only logged, and the loop moves on
		        // to the next volume.
		        if (!ntServerUtils.GetSharePath(infoHolder, serverName, vol))
		        {
		        	log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: Error getting share path", moduleName);
		        }
		        else
		        {
		        	log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: Absolute path of vol - PathString :"+infoHolder.PathString, moduleName);
				// The first matching volume wins because of the break, so the order of the volume
				// list decides between nested shares.
				String sharePath = infoHolder.PathString;
				if (sharePath != null && sharePath.endsWith(File.separator))
					sharePath = sharePath.substring(0, sharePath.length()-1);
				if (sharePath != null && (localPath.toLowerCase().startsWith(sharePath.toLowerCase()))
					&& (localPath.length() == sharePath.length() || localPath.startsWith(File.separator, sharePath.length())))
			        {
			        	pathAndShare[0] = vol;
			        	// The second element is the share name plus the rest of localPath, e.g.
			        	// share "apps" at "C:\apps" and "C:\apps\inv" give "apps\inv".
			        	pathAndShare[1] = vol+localPath.substring(sharePath.length());
			        	break;
			        }
		        }
		}
		log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: Share : "+pathAndShare[0], moduleName);
		log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: sharePath : "+pathAndShare[1], moduleName);

		return pathAndShare;
	}

	/**
	*Gets the value of the given registry value under the Zenworks
	*registry key, for example "ZWSPath" or "PDSPath".
	*@param serverName	is the name of the server.
	*@return	value of the registry entry
	*/
	public static String getInstalledLocalPath(String serverName, String registryKey)
	{
		return regUtils.GetRemoteRegistryKey(serverName, "Software\\Novell\\Zenworks", registryKey);
	}

	/**
	*Gets the local path of the executable of the ZWS running on the server
	*@param serverName Name of the server
	*@param tempDir	temp directory in %systemroot%
	*/
	public static String getZWSServiceExeLocalPath(String serverName, String tempDir, MessageLog log, String moduleName)throws InstallException
	{
		return getZWSStartupFileLocalPath(serverName,  InstallHandlerConstants.ZWS_SERVICE_EXE_REL_PATH,tempDir, log, moduleName);
	}

	/**
	*Gets the net path of the ZWS server configuration file
	*@param serverName Name of the server
	*@param tempDir	temp directory in %systemroot%
	*/
	public static String getZWSCfgNetPath(String serverName, String tempDir, MessageLog log, String moduleName) throws InstallException
	{
		String localPath = getZWSStartupFileLocalPath(serverName, InstallHandlerConstants.ZWSSRV_CFG_REL_PATH, tempDir, log, moduleName);
		// Null means neither the ZWSPath nor the PDSPath location holds the file.
		if (localPath == null)
			return null;

		return getNetPathFromLocalPath(serverName, tempDir, localPath, log, moduleName);
	}

	/**
	*Gets the local path of the file mentioned by the fileRelPath
	*@param serverName Name of the server
	*@param fileRelPath Relative path of the ZWS file that the server reads on startup
	*@param tempDir	temp directory in %systemroot%
	*@return file path if the file exist else null
	*/
	public static String getZWSStartupFileLocalPath(String serverName, String fileRelPath, String tempDir, MessageLog log, String moduleName)
	throws InstallException
	{
		String localPath = getInstalledLocalPath(serverName, "ZWSPath");
		log.writeToDebugLog("InvNTInstallUtils: getZWSStartupFileLocalPath: ZWSPath obtained is "+localPath, moduleName);

		// A missing or blank ZWSPath returns null without checking PDSPath.
		if (localPath == null || localPath.trim().length() <= 0)
			return null;

		// Existence is checked through the UNC path from this machine, but the server's local path
		// is what gets returned.
		String uncPath = getUNCPathFromLocalPath(serverName, tempDir,localPath, log, moduleName) + File.separator + fileRelPath;
		File file = new File(uncPath);

		if (file.exists())
		{
			log.writeToDebugLog("InvNTInstallUtils: getZWSStartupFileLocalPath: File found at "+uncPath, moduleName);
			return (localPath + File.separator + fileRelPath);
		}
		else
		{
			// PDSPath is tried only when the file is not found under ZWSPath.
			String localPathPDS = getInstalledLocalPath(serverName, "PDSPath");
			log.writeToDebugLog("InvNTInstallUtils: getZWSStartupFileLocalPath: PDSPath obtained is "+localPathPDS, moduleName);
			if (localPathPDS == null || localPathPDS.trim().length() <= 0)
				return null;

			String uncPathPDS = getUNCPathFromLocalPath(serverName, tempDir,localPathPDS, log, moduleName) + File.separator + fileRelPath;
			File filePDS = new File(uncPathPDS);

			if (filePDS.exists())
			{
				log.writeToDebugLog("InvNTInstallUtils: getZWSStartupFileLocalPath: File found at "+uncPathPDS, moduleName);
				return (localPathPDS + File.separator + fileRelPath);
			}
		}

		return null;
	}

	/**
	*Get the ZWSSRV exe path
	*@param serverName Name of the server on which ZFD is installed
	*/
	public static String getZWSExePath(String serverName)
	{
		return regUtils.GetRemoteRegistryKey(serverName, "SYSTEM\\CurrentControlSet\\Services\\ZWSSRV", "ImagePath");
	}

	/**
	 * Get the install path for the Zenworks Windows service.  Note: Assumes
	 * the service is named ZFSSERVICE.
	 * @param serverName - The name of the Zenworks server.
	 * @return - Path to the Zenworks Loader server.
	 */
	public static String getZenloaderExePath(String serverName)
	{
		return regUtils.GetRemoteRegistryKey(serverName, "SYSTEM\\CurrentControlSet\\Services\\ZFSSERVICE", "ImagePath");
	}

	/**
	 * Determines if the zenloader service is valid by checking to see
	 * if the executable points to a valid file.
	 * @param serverName - The name of the Zenworks server.
	 * @param log - Handle to the DebugLog.
	 * @param moduleName - the 'module' used to identify where a log entry is
	 * generated.
	 * @return - True if the zenloader service is valid; false otherwise.
	 */
	public static boolean isZenloaderServiceValid(String serverName, MessageLog log, String moduleName)
	{
		//check whether executable specified in ZFSSERVICE exists or not
		String path = getZenloaderExePath(serverName);
		log.writeToDebugLog("zenloaderPath: " + path, moduleName);
		// A service with no ImagePath value counts as invalid.
		if (path == null)
			return false;

		//path is of the format c:\file
		//change it to \\servername\c$\file and check if file exists or not
		int index = path.indexOf(":");

		// A path without a drive colon cannot be mapped to a drive share and is reported invalid
		// without any file check.
		if (index != -1)
		{
			StringBuffer netPath = new StringBuffer(path.substring(0, index));
			netPath.append("$").append(path.substring(index + 1));
			log.writeToDebugLog("zenloaderNetPath: " + netPath.toString(), moduleName);
			String zenloaderPath =  File.separator + File.separator + serverName + File.separator
					+ netPath.toString();
			log.writeToDebugLog("zenloaderUncPath: " + zenloaderPath, moduleName);
			File executable = new File(zenloaderPath);
			if (executable.exists())
			{
				//service is valid;
				//service details should not be over-written
				log.writeToDebugLog("Existing zenloader service is valid", moduleName);
				return true;
			}
		}
		return false;
	}
}
