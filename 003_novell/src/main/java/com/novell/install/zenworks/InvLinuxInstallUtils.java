package com.novell.install.zenworks;

/**
 * This class is similar to InvInstallUtils but contains the methods specific to
 * Linux.
 */
public class InvLinuxInstallUtils
{

    /**
     * Method getUNCPathFromNetPath. Returns the given name as the UNC path
     * <p>
     * 
     * @param netPath
     *                the net path
     * @param name
     *                the name
     * @return String containing the UNC path
     */
    public static String getUNCPathFromNetPath(String netPath, String name)
    {
        // netPath is ignored, and name is returned as given.
        return name;
    }

    /**
     * Method getLocalPathFromNetPath. Returns the local path type from the
     * network path
     * <p>
     * 
     * @param netPath
     *                the network path
     * @return String containing the local path
     */
    public static String getLocalPathFromNetPath(String netPath)
    {
        // On Linux the local and network forms are the same string.
        return netPath;
    }

    /**
     * Method getUNCPathFromLocalPath. Returns the UNC path derived from the
     * given server name
     * <p>
     * 
     * @param localPath
     *                the local path
     * @param servername
     *                the servername
     * @return String containing the UNC path
     */
    public static String getUNCPathFromLocalPath(	String localPath,
												String servername)
    {
        // localPath is ignored, so the result is servername with every ':' removed; for example,
        // "srv:1" gives "srv1". A null servername throws NullPointerException in removeChar.
        return getNetPathFromLocalPath(servername);
    }

    /**
     * Method getNetPathFromLocalPath. Returns the net path from the local path
     * <p>
     * 
     * @param localPath
     *                the local path
     * @return String containing the net path
     */
    public static String getNetPathFromLocalPath(String localPath)
    {
        // Only the colons change: "C:/zen" gives "C/zen". A null path throws NullPointerException.
        return InvHandlerUtils.removeChar(localPath, ':');
    }

    /**
     * Method getNetPathFromUNCPath. Returns the net path from UNC path
     * <p>
     * 
     * @param UNCPath
     *                the UNC path
     * @return String containing the net path
     */
    public static String getNetPathFromUNCPath(String UNCPath)
    {
        return UNCPath;

    }

    /**
     * Method getLocalPathFromUNCPath. Returns the local path from UNC path
     * <p>
     * 
     * @param UNCPath
     *                the UNC path
     * @return String containing the local path
     */
    public static String getLocalPathFromUNCPath(String UNCPath)
    {
        // Both calls return their input, so UNCPath comes back unchanged.
        return getLocalPathFromNetPath(getNetPathFromUNCPath(UNCPath));
    }

    /**
     * Method getVolumeFromUNCPath. Returns the volume from UNC path
     * <p>
     * 
     * @param UNCPath
     *                the UNC path
     * @return String containing the volume
     */
    public static String getVolumeFromUNCPath(String UNCPath)
    {
        // Both steps return their input, so the volume is the whole UNCPath.
        return getVolumeFromNetPath(getNetPathFromUNCPath(UNCPath));
    }

    /**
     * Method getVolumeFromNetPath. Returns the valume from net path
     * <p>
     * 
     * @param netPath
     *                the net path
     * @return String containing the volume
     */
    public static String getVolumeFromNetPath(String netPath)
    {
        // No part is split off; the whole net path serves as the volume.
        return netPath;
    }

    /**
     * Method getVolumeFromLocalPath. Returns the volume from the .. local path
     * <p>
     * 
     * @param localPath
     *                the local path
     * @return String containing the volume
     */
    public static String getVolumeFromLocalPath(String localPath)
    {
        // The result is localPath with every ':' removed, the same as getNetPathFromLocalPath.
        return getVolumeFromNetPath(getNetPathFromLocalPath(localPath));
    }
}
