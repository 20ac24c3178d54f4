package com.novell.install.zenworks;

import java.io.File;

/** Path helpers for NetWare servers used by ZFD installation.
*/
public class InvNWInstallUtils
{
	/**
	*Gets the UNC path of the form \\<serverName>\netPath
	*@param serverName	to build the UNC path
	*@param netPath name of the share
	*@return the UNC path of the netPath
	*/
	public static String getUNCPathFromNetPath(String serverName, String netPath)
	{
		return (File.separator + File.separator + serverName + File.separator + netPath);
	}

	/**
	*Gets the local path of the netPath.
	*@param netPath net path of the form <volume>\<path>
	*@return local path of the netPath
	*/
	public static String getLocalPathFromNetPath(String netPath)
	{
		// The colon goes in at the first separator, e.g. "sys\install\inv" becomes
		// "sys:\install\inv", and a bare "sys" becomes "sys:".
		int index = netPath.indexOf(File.separator);
		String localPath;
		if (index == -1)
			localPath = netPath + ':';
		else
		{
			StringBuffer sb = new StringBuffer(netPath);
			sb.insert(index, ':');
			localPath = sb.toString();
		}

		return localPath;
	}

	/**
	*Gets the UNC path of the local path on the serverName.
	*@param localPath is the local path that needs to be converted to UNC path.
	*@return UNC path of the localPath
	*/
	public static String getUNCPathFromLocalPath(String serverName, String localPath)
	{
		String netPath = getNetPathFromLocalPath(localPath);
		return (File.separator + File.separator + serverName + File.separator + netPath);
	}

	/**
	*Gets the net path of the local path. The net path is usually
	*of the form <volume>\<path> format. From the localPath sys:\install\inv we
	*get the netPath as sys\install\inv.
	*@param localPath is the local path of the installed file
	*@return net path of the localPath
	*/
	public static String getNetPathFromLocalPath(String localPath)
	{
		return InvHandlerUtils.removeChar(localPath, ':');
	}

	/**
	*Gets the net path of the UNC path.
	*@param uncPath is the UNC path
	*@return net path of the uncPath
	*/
	public static String getNetPathFromUNCPath(String uncPath)
	{
		// The search starts at 2 to skip the leading two separators, so "\\srv\sys\dir" gives
		// "sys\dir"; with no separator after the server name the input is returned unchanged.
		int index = uncPath.indexOf(File.separator,2);
		String netPath = uncPath;
		if (index != -1)
			netPath = uncPath.substring(index+1);

		return netPath;
	}

	/**
	*Gets the local path of the UNC path.
	*@param uncPath is the UNC path
	*@return local path of the uncPath
	*/
	public static String getLocalPathFromUNCPath(String uncPath)
	{
		String netPath = getNetPathFromUNCPath(uncPath);
		return getLocalPathFromNetPath(netPath);
	}

	/**
	*Gets the volume of a UNC path
	*@param uncPath is the UNC path
	*@return volume name of the uncPath
	*/
	public static String getVolumeFromUNCPath(String uncPath)
	{
		String netPath = getNetPathFromUNCPath(uncPath);
		return getVolumeFromNetPath(netPath);
	}

	/**
	*Gets the volume of a net path
	*@param netPath is the net path
	*@return volume name of the netPath
	*/
	public static String getVolumeFromNetPath(String netPath)
	{
		// Without a separator the whole net path is the volume, e.g. "sys" gives "sys" and
		// "sys\install" gives "sys".
		int index = netPath.indexOf(File.separator);
		String volName = netPath;
		if (index != -1)
			volName = netPath.substring(0, index);

		return volName;
	}

	/**
	*Gets the volume in the local path specified.
	*@param localPath is the local path of the installed file
	*@return volume of the localPath
	*/
	public static String getVolumeFromLocalPath(String localPath)
	{
		// The volume is taken from the net path form, so it is the text before the first separator
		// after the colon is removed.
		String netPath = getNetPathFromLocalPath(localPath);
		return getVolumeFromNetPath(netPath);
	}
}
