/*
 * Linux path rules: getPath always yields its second argument, and the ZWS install path is a fixed
 * location, whatever is passed in.
 */
package com.novell.install.zenworks;

public class LinuxFileSystemUtils extends FileSystemUtils
  implements InstallConstants, InvErrorConstants
{
  public String getPath(String path, String path_nfs1)
  {
    return path_nfs1;
  }

  public String getZWSInstallPath(String path)
  {
    return "//usr//share//java//novell//zenworks//common";
  }
}
