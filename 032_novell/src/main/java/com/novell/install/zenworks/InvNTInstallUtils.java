/*
 * Converts paths on a Windows server between three forms: UNC (\\server\share\sub), share-relative
 * net path (share\sub or drive$\sub) and local drive path (D:\sub). Share resolution goes through
 * the database-utilities provider's GetSharePath, which writes the resolved local directory into
 * the shared static infoHolder, and callers then read infoHolder.PathString, so each result holds
 * only until the next lookup. Remote registry reads give the installed ZWS and PDS directories.
 * getZWSStartupFileLocalPath checks that a file exists through its UNC administrative-share path,
 * but returns the local path built from the registry value.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Vector;

public class InvNTInstallUtils
{
	private static SybaseService ntServerUtils = InvHandlerUtils.getDBUtilsProvider();
	private static RegistryService regUtils = InvHandlerUtils.getRegistryUtilsProvider();	
	/**
	 * Shared by every static method here; GetSharePath overwrites PathString on each call, so it
	 * must be read straight after the lookup that filled it.
	 */
	private static ServerInfoHolder infoHolder = new ServerInfoHolder();

	// this method returns the local (drive:path) format
	public static String getLocalPathFromUNCPath(String serverName, 
		                                         String uncPath) throws InstallException
	{
		// The net path is everything after \\server\, e.g. \\srv\data\inv gives data\inv, which is
		// then resolved as share data plus sub-path \inv.
		String path = getNetPathFromUNCPath(uncPath);
		// it's a share path
		return getLocalPathFromNetPath(serverName, path);
	}
	
	// this method returns the local (drive:subdirPath) format
	public static String getLocalPathFromNetPath(String serverName, 
		                                         String netPath) throws InstallException
	{
		String result = netPath;
		String share = netPath;
		// The text before the first separator is the share name; with no separator the whole net
		// path is treated as the share.
		int index = netPath.indexOf(File.separator);
		if (index != -1)
		{
			share = netPath.substring(0, index);
		}
		// If the server cannot resolve the share, error 1053 is thrown with the server and share
		// as message arguments.
		if (!ntServerUtils.GetSharePath(infoHolder, serverName, share))
		{
			// share path could not be resolved
			String args[] = {serverName, share};
			String errMsg = InvInstallUtils.getErrorMessage("1053", args);
			int errorCode = 1053;
			throw new InstallException(errorCode, errMsg);
		}
		else
		{
			// Example: share data resolving to D:\Data\ becomes D:\Data, then the sub-path \inv is
			// appended to give D:\Data\inv; trimming first keeps the separator from being doubled,
			// since the appended substring starts with one.
			result = infoHolder.PathString;
			if (result.endsWith(File.separator))
			{
				// remove the trailing separator
				result = result.substring(0, result.length()-1);
			}
			if (index != -1)
			{
				// this has sub-dir-paths
				StringBuffer sb = new StringBuffer(result);
				sb.append(netPath.substring(index));
				result = sb.toString();
			}
		}
		
		return result;
	}

	// this method returns the \\servername\netPath format
	public static String getUNCPathFromNetPath(String serverName,
		                                       String netPath)
	{
		// The buffer starts with one separator and another is appended, giving the leading \\,
		// e.g. srv and data\inv give \\srv\data\inv.
		StringBuffer uncPath = new StringBuffer(File.separator);
		uncPath.append(File.separator).append(serverName).
				append(File.separator).append(netPath);
		return uncPath.toString();
	}
	
	// this method returns the \\servername\netPath format
	public static String getUNCPathFromLocalPath(String serverName,
		                                         String serverType,
		                                         String localPath,
		                                         MessageLog log,
		                                         String module) throws InstallException
	{
		// Example: local path C:\ZEN becomes net path C$\ZEN, so the result is \\srv\C$\ZEN, the
		// drive's administrative share.
		String netPath = getNetPathFromLocalPath(serverName, serverType, localPath, log, module);
		StringBuffer uncPath = new StringBuffer(File.separator);
		uncPath.append(File.separator).append(serverName).
				append(File.separator).append(netPath);
		return uncPath.toString();
	}

	// this method returns the subdir-path or volume in case there is no subdir-path
	public static String getNetPathFromUNCPath(String uncPath) throws InstallException
	{
		String result = uncPath;

		// skip the initial two separators when searching
		int index = uncPath.indexOf(File.separator, 2);
		if (index != -1)
		{
			// found separator after server
			// remove 1st 2 chars and servername
			result = uncPath.substring(index + 1);
		}

		return result;
	}

	// this method returns the drive$\path format
	public static String getNetPathFromLocalPath(String serverName,
		                                         String serverType,
		                                         String localPath,
		                                         MessageLog log,
		                                         String module) throws InstallException
	{
		// Only the first colon counts as the drive separator; a path without one is returned
		// unchanged and nothing is logged.
		int drv_index = localPath.indexOf(':');
		if (drv_index == -1)	// already a share path
		{
			return localPath;
		}
		else
		{
			// Example: D:\Zen\Inv becomes D$\Zen\Inv.
			StringBuffer volPath = new StringBuffer(localPath.substring(0, drv_index));
			volPath.append('$').append(localPath.substring(drv_index+1));
			log.writeToDebugLog("InvNTInstallUtils: getNetPathFromLocalPath: Local path: " + localPath + ", NetPath: " + volPath.toString() + ", drive_index: " + drv_index, module);
			return volPath.toString();
		}
	}
	/**
	 * Lists the server's volumes, resolves each to its local directory, and returns the first
	 * whose directory contains volumePath: element 0 is the share name and element 1 is the
	 * share-relative path, e.g. D:\Data\Inv under share data at D:\Data gives {data, data\Inv}.
	 * Both elements stay null if no share matches; failed lookups are only logged.
	 */
	public static String[] getNTSharePath(String volumePath, String serverName, String serverType, MessageLog log, String module) throws InstallException
	{
		ZfDCommon commonAPIsProvider  = InvHandlerUtils.getCommonAPIsProvider(log);
		log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: created ZfDCommon.", 
			                      module);
		// list the shares present on the server
		Vector volumes = null;
		
		volumes = commonAPIsProvider.listServerVolumes(serverName, serverType, 1, log);
		String vol = null;
		String[] netPath = new String[2];
		for (int i=0; i< volumes.size(); i++)
		{
			vol = volumes.elementAt(i).toString();
			log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: vol :" + vol, module);
			if (!ntServerUtils.GetSharePath(infoHolder, serverName, vol))
			{
				log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: Error getting share path", module);
			}
			else
			{
				log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: Absolute path of vol - PathString :" + infoHolder.PathString, module);
				// The prefix test ignores case, and the boundary checks stop D:\Data from matching
				// D:\Database: either the share path ends in a separator, the two paths are equal
				// in length, or the next character of volumePath is a separator.
				if (infoHolder.PathString != null && volumePath.toLowerCase().startsWith(infoHolder.PathString.toLowerCase())
					&& (infoHolder.PathString.endsWith(File.separator) || volumePath.length() == infoHolder.PathString.length()
						|| volumePath.charAt(infoHolder.PathString.length()) == File.separatorChar))
				{
					netPath[0] = vol;
					// When the share path has no trailing separator, the remaining substring
					// starts with one, so data plus \Inv gives data\Inv.
					netPath[1] = vol + volumePath.substring(infoHolder.PathString.length());
					break;
				}
			}
		}
		
		log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: Share : " + netPath[0], module);
		log.writeToDebugLog("InvNTInstallUtils: getNTSharePath: sharePath : " + netPath[1], module);
		return netPath;
	}

	/**
	 * Reads the named value under Software\Novell\Zenworks in the remote server's registry, e.g.
	 * ZWSPath or PDSPath.
	 */
	public static String getInstalledLocalPath(String serverName, String pathName)
	{
		String sKey;
		sKey = "Software\\Novell\\Zenworks";
		return regUtils.GetRemoteRegistryKey(serverName, sKey, pathName);
	}
	
	/**
	 * Reads the ImagePath value of the ZWSSRV service key, i.e. the service's registered
	 * executable command.
	 */
	public static String getZWSExePath(String serverName)
	{
		String sKey;
		sKey = "SYSTEM\\CurrentControlSet\\Services\\ZWSSRV";
		return regUtils.GetRemoteRegistryKey(serverName, sKey, "ImagePath");
	}

	public static String getZWSServiceExeLocalPath(String serverName,
	                                               String serverType,
	                                               MessageLog log,
	                                               String module) throws InstallException
	{
		return getZWSStartupFileLocalPath(serverName, InstallHandlerConstants.ZWS_SERVICE_EXE_REL_PATH, serverType, log, module);
	}
	/**
	 * Returns null when the startup file is not found under either registered directory; otherwise
	 * converts its local path to drive$ form.
	 */
	public static String getZWSCfgNetPath(String serverName,
		                                 String serverType,
		                                 MessageLog log,
		                                 String module) throws InstallException
	{
		String localPath = getZWSStartupFileLocalPath(serverName, InstallHandlerConstants.ZWSSRV_CFG_REL_PATH, serverType, log, module);
		if(localPath == null)
		{
			return null;
		}
		else
		{
			return getNetPathFromLocalPath(serverName, serverType, localPath, log, module);
		}
	}
	/**
	 * Tries the ZWSPath directory first, then PDSPath only if the file is missing there. Existence
	 * is checked over the network through \\server\drive$\..., but the returned value is the
	 * registry's local path plus fileName. When ZWSPath is unset or blank, null is returned
	 * without consulting PDSPath.
	 */
	public static String getZWSStartupFileLocalPath(String serverName,
		                                            String fileName,
		                                            String serverType,
		                                            MessageLog log,
		                                            String module) throws InstallException
	{
		String zwsLocalPath;
		String path, configMgmtPath, pdsPath, policyFilePath;
		configMgmtPath = getInstalledLocalPath(serverName, "ZWSPath");
		log.writeToDebugLog("InvNTInstallUtils: getZWSStartupFileLocalPath: ZWSPath obtained is " + configMgmtPath, module);
		if (configMgmtPath != null && configMgmtPath.trim().length() > 0)
		{
			path = getUNCPathFromLocalPath(serverName, serverType, configMgmtPath, log, module);
			policyFilePath = path + File.separator + fileName;
			// The check runs from the installing machine against the UNC path, so it needs access
			// to the server's administrative share.
			File f = new File(policyFilePath);
			if (!f.exists())
			{
				pdsPath = getInstalledLocalPath(serverName, "PDSPath");
				log.writeToDebugLog("InvNTInstallUtils: getZWSStartupFileLocalPath: PDSPath obtained is " + pdsPath, module);
				if (pdsPath != null && pdsPath.trim().length() > 0)
				{
					path = getUNCPathFromLocalPath(serverName, serverType, pdsPath, log, module);
					policyFilePath = path + File.separator + fileName;
					f = new File(policyFilePath);
					if (!f.exists())
					{
						return null;
					}
					else
					{
						// use PDS path
						log.writeToDebugLog("InvNTInstallUtils: getZWSStartupFileLocalPath: File found at " + policyFilePath, module);
						zwsLocalPath = pdsPath + File.separator + fileName;
					}
				}
				else
				{
					return null;
				}
			}
			else
			{
				// use Config Mgmt path
				log.writeToDebugLog("InvNTInstallUtils: getZWSStartupFileLocalPath: File found at " + policyFilePath, module);
				zwsLocalPath = configMgmtPath + File.separator + fileName;
			}
			return zwsLocalPath;
		}
		else
		{
			return null;
		}
	}
}
