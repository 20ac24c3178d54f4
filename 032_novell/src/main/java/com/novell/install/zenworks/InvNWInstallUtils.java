/*
 * Converts NetWare paths between the local form VOL:dir, the net form VOL\dir and the UNC form
 * \\server\VOL\dir, and extracts the volume name. These are pure string transforms with no server
 * lookups; the UNC and local conversions chain through the net form.
 */
package com.novell.install.zenworks;

import java.io.File;

public class InvNWInstallUtils
{
	public static String getLocalPathFromUNCPath (String uncPath)
	{
		String path = getNetPathFromUNCPath(uncPath);
		return getLocalPathFromNetPath(path);
	}
	
	public static String getLocalPathFromNetPath(String netPath)
	{
		// The colon goes before the first separator, e.g. SYS\ZEN gives SYS:\ZEN; a bare volume
		// SYS gives SYS:.
		int index = netPath.indexOf(File.separator);
		if (index == -1)
		{
			return netPath + ':';
		}
		StringBuffer sb = new StringBuffer(netPath);
		sb.insert(index, ':');
		return sb.toString();
	}
	public static String getNetPathFromUNCPath(String uncPath)
	{
		String result = uncPath;

		// skip the initial two separators when searching
		int index = uncPath.indexOf(File.separator, 2);
		// Searching from index 2 skips the leading \\; if no separator follows the server name,
		// the input is returned unchanged.
		if (index != -1)
		{
			// found separator after server
			// remove 1st 2 chars and servername
			result = uncPath.substring(index + 1);
		}

		return result;
	}
	public static String getUNCPathFromLocalPath(String serverName,
		                                          String localPath)
	{
		String netPath = getNetPathFromLocalPath(localPath);
		return getUNCPathFromNetPath(serverName, netPath);
	}
	public static String getUNCPathFromNetPath(String serverName,
		                                          String netPath)
	{
		StringBuffer uncPath = new StringBuffer(File.separator);
		uncPath.append(File.separator).append(serverName).
				append(File.separator).append(netPath);
		return uncPath.toString();
	}
	
	public static String getNetPathFromLocalPath(String localPath)
	{
		// The colon is removed through InvHandlerUtils.removeChar, and getVolumeFromLocalPath
		// splits the result at its first separator.
		return InvHandlerUtils.removeChar(localPath, ':');
	}

	public static String getVolumeFromUNCPath(String uncPath)
	{
		String netPath = getNetPathFromUNCPath(uncPath);
		return getVolumeFromNetPath(netPath);
	}
	public static String getVolumeFromNetPath(String netPath)
	{
		// The volume is the text before the first separator, or the whole string if there is none.
		String vol = netPath;
		int index = netPath.indexOf(File.separator);
		if (index != -1)
		{
			vol = netPath.substring(0, index);
		}

		return vol;
	}
	public static String getVolumeFromLocalPath(String localPath)
	{
		return getVolumeFromNetPath(getNetPathFromLocalPath(localPath));
	}
}
