/*
 * Writes named variables for an application and its chained applications to a DataOutputStream,
 * each as a VariableEntry that is written only when valid. SetVolumeVariables may first write a
 * server volume variable. Then, for the main application at index 0 and each chained application
 * at the next index, it writes an application DN variable, a directory path variable and, when
 * source paths are left unmodified, a mapped source drive variable. The directory path comes from
 * the application's source path: getTargetDirectoryPath resolves drive letters or path variables,
 * and convertTargetDirectoryPath strips the leading drive, variable or first two path components.
 * The last directory may then be appended to a user target directory, and any '%' in the result is
 * doubled before writing.
 */
package com.novell.application.zenworks.nalted.services;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialGatherAgent;
import com.novell.application.zenworks.services.cmf.VariableEntry;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;

import java.io.DataOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SetServerVolumeVariables
{
  public static final String SERVER_VOLUME = "SERVERVOLUME_NAL";
  public static final String SOURCE_PATH_MAP_DRIVE = "SOURCE_PATH_MAP_DRIVE";
  public static final String DIRECTORY_PATH = "DIRECTORYPATH_NAL";
  public static final String TARGET_PATH = "TARGETPATH_NAL";
  public static final String PERCENT = "%";
  public static final String VARIABLE_NAME_DELIMITER = "+";
  public static final String FILE_SEPARATOR = "\\";
  public static final String NULL_TARGET_PATH = "NULL";
  public static final String ASSOCIATION = "ASSOCIATION";
  public static final String SELECTIONSMASK = "SELECTIONSMASK";
  public static final String SUB_CURRENT_WORKING_DIR = "SUB_CURRENT_WORKING_DIR";
  public static final String APPLICATION_DN = "APPLICATIONDN_NAL";
  public static final String REGULAR_FILE_GROUP = "File Group for Application ..";
  public static final String FILEGROUPFORMSP = "File Group for patch files for MSI applications...";
  public static final String FILEGROUPFORMST = "File Group for Transform files for MSI applications...";
  /**
   * All three patterns are identical, so the three getters below return the same string for a
   * count; for example, 3 gives "%TARGETPATH_NAL3%", since MessageFormat treats '%' as plain text.
   */
  public static final String REGULAR_FILE_TARGET_PATH = "%TARGETPATH_NAL{0}%";
  public static final String MSP_TARGET_PATH = "%TARGETPATH_NAL{0}%";
  public static final String MST_TARGET_PATH = "%TARGETPATH_NAL{0}%";

  public static String getRegularFileTargetPath(int count)
  {
    // The count is passed as a String so MessageFormat inserts it verbatim. An Integer argument
    // would be formatted with grouping, giving "1,000" for 1000 in many locales.
    String[] params = { String.valueOf(count) };

    return MessageFormat.format("%TARGETPATH_NAL{0}%", params);
  }

  public static String getMSPFileTargetPath(int count) {
    String[] params = { String.valueOf(count) };

    return MessageFormat.format("%TARGETPATH_NAL{0}%", params);
  }

  public static String getMSTFileTargetPath(int count) {
    String[] params = { String.valueOf(count) };

    return MessageFormat.format("%TARGETPATH_NAL{0}%", params);
  }

  /**
   * Does nothing when dos is null. Chained applications take indices 1, 2 and so on in appdns
   * order, after the main application at 0, so the order of appdns fixes each one's suffix.
   * Exceptions other than the swallowed resolution failures propagate and stop writing partway.
   */
  public static void SetVolumeVariables(String app_container, String tree, ObjectEntry oe, DataOutputStream dos, TedNalDistributionInfo tedNalDistributionInfo, Vector appdns, String processName)
    throws UndefinedValueException, IOException, NamespaceException, SPIException, ApplicationFileException, Exception
  {
    if (dos == null) {
      return;
    }
    Object sourcePath = null;
    String targetPath = null;
    String siteObjectVolume = null;

    // When true, source paths are neither resolved nor re-targeted to the site volume: no
    // SERVERVOLUME_NAL is written, and every index gets a SOURCE_PATH_MAP_DRIVE entry.
    boolean mapSourceDrive = tedNalDistributionInfo.getNotModifySourcePath();

    if (!mapSourceDrive) {
      PathFacade[] vols = tedNalDistributionInfo.getTargetVolumes();
      if (vols != null) {
        // Only the first target volume is used.
        siteObjectVolume = vols[0].getPath();
      }
      if (siteObjectVolume != null) {
        VariableEntry serverVolume = new VariableEntry("SERVERVOLUME_NAL", siteObjectVolume);
        if (serverVolume.isValid())
          serverVolume.Write(dos);
      }
    }
    int var_index = 0;
    boolean useDefaultTargetPath = tedNalDistributionInfo.useDefaultTargetDirectory();
    String userTargetPath = tedNalDistributionInfo.getTargetDirectory();
    String location = null;
    String sourcePathDN = ApplicationObject.getSourcePathForApplicationObject(oe);
    if (ApplicationObject.getApplicationObjectType(oe) != ApplicationObject.MSI_APP_TYPE)
    {
      location = ApplicationObject.getSourcePathForApplicationObject(oe);
    }
    else {
      location = ApplicationObject.getSourcePathForMSIApplicationObject(oe, false, null);
      // For a UNC path, both leading backslashes and the server name are dropped, keeping
      // everything from the next backslash. Example: \\srv\vol\apps\x becomes srv\vol\apps\x and
      // then \vol\apps\x.
      if (location.indexOf("\\\\") == 0)
      {
        location = location.substring(2, location.length());

        location = location.substring(location.indexOf("\\"), location.length());
      }
    }

    targetPath = getTargetDirectoryPath(mapSourceDrive, location, useDefaultTargetPath, userTargetPath);

    int index = targetPath.indexOf("%");
    if (index != -1) {
      // Doubles every '%' in the main target path. The chained paths below are doubled the same
      // way.
      targetPath = makeLiteralString(targetPath, index);
    }

    // Writes the index 0 entries for the main application, whose DN variable value is processName
    // itself.
    saveAppDN_TargetDirectoryPathVariables(processName, targetPath, var_index, dos, mapSourceDrive, location);

    var_index++;

    if (appdns != null) {
      int len = appdns.size();

      if (len > 0)
      {
        Object ne = null;

        AdminNamespace an = (AdminNamespace)oe.getNamespace();

        // Chained DNs are looked up relative to the tree's root entry, not oe's container.
        ObjectEntry ac = an.getObjectEntry(null, tree);

        for (int i = 0; i < len; i++)
        {
          // Example: processName "App" with var_index 2 gives "ChainedApp2".
          String processName1 = new StringBuffer().append("Chained").append(processName).append(var_index).toString();

          ObjectEntry ae = an.getObjectEntry(ac, (String)appdns.elementAt(i));
          String location1;
          if (ApplicationObject.getApplicationObjectType(ae) != ApplicationObject.MSI_APP_TYPE)
          {
            location1 = ApplicationObject.getSourcePathForApplicationObject(ae);
          }
          else
          {
            location1 = ApplicationObject.getSourcePathForMSIApplicationObject(ae, false, null);
            if (location1.indexOf("\\\\") == 0)
            {
              location1 = location1.substring(2, location1.length());
              location1 = location1.substring(location1.indexOf("\\"), location1.length());
            }

          }

          String targetPath1 = getTargetDirectoryPath(mapSourceDrive, location1, useDefaultTargetPath, userTargetPath);

          int index1 = targetPath1.indexOf("%");
          if (index1 != -1) {
            targetPath1 = makeLiteralString(targetPath1, index1);
          }

          saveAppDN_TargetDirectoryPathVariables(processName1, targetPath1, var_index, dos, mapSourceDrive, location1);

          var_index++;
        }
      }
    }
  }

  /**
   * Doubles each '%' from index on and copies everything else unchanged. Index must be the
   * position of the first '%'; callers pass the indexOf result only when it is not -1. Trace for
   * "a%b%c" with index 1: "a%" adds "a%%", the next '%' at 3 adds "b%%", then the tail "c" gives
   * "a%%b%%c".
   */
  public static String makeLiteralString(String str, int index)
  {
    int lastIndex = 0;
    int relatIndex = index + 1;
    String updatedStr = null;
    String tempSubStr = "";

    int startIndex = index;
    while (startIndex != -1){
      tempSubStr = str.substring(lastIndex, relatIndex);
      if (updatedStr == null)
        updatedStr = new StringBuffer().append(tempSubStr).append("%").toString();
      else {
        updatedStr = new StringBuffer().append(updatedStr).append(new String(new StringBuffer().append(tempSubStr).append("%").toString())).toString();
      }
      lastIndex = relatIndex;
      startIndex = str.indexOf("%", relatIndex);
      relatIndex = startIndex + 1;
    }
    // Appends the text after the last '%'.
    updatedStr = new StringBuffer().append(updatedStr).append(str.substring(lastIndex)).toString();

    return updatedStr;
  }

  /**
   * Writes up to three entries sharing one numeric suffix. When mapSourceDrive is false, it stops
   * after the DN and directory path entries.
   */
  private static void saveAppDN_TargetDirectoryPathVariables(String processName, String targetPath, int index, DataOutputStream dos, boolean mapSourceDrive, String sourcePathDN)
    throws IOException
  {
    Object Variable = null;

    String dn = null;

    if (processName != null) {
      VariableEntry var1 = new VariableEntry(new StringBuffer().append("APPLICATIONDN_NAL").append(index).toString(), processName);

      if (var1.isValid())
        var1.Write(dos);
    }
    if (targetPath != null) {
      VariableEntry var = new VariableEntry(new StringBuffer().append("DIRECTORYPATH_NAL").append(index).toString(), targetPath);

      if (var.isValid())
        var.Write(dos);
    }
    if (!mapSourceDrive) return;
    // Defaults to the literal "NULL", which is kept when the source path is neither a mapped drive
    // nor a path variable.
    VariableEntry var_MD = new VariableEntry(new StringBuffer().append("SOURCE_PATH_MAP_DRIVE").append(index).toString(), "NULL");

    if ((sourcePathDN != null) && (sourcePathDN != "NULL")) {
      String MappedSourcePath = null;
      String tempSourceDN = "";
      MappedSourcePath = ApplicationObject.getMappedDriveSimpleCheck(sourcePathDN);
      // A drive-letter source path gets its mapped drive plus a trailing backslash. Otherwise a
      // path variable's resolved text is trimmed.
      if (MappedSourcePath != null) {
        var_MD = new VariableEntry(new StringBuffer().append("SOURCE_PATH_MAP_DRIVE").append(index).toString(), new StringBuffer().append(MappedSourcePath).append("\\").toString());
      }
      else
      {
        MappedSourcePath = ApplicationObject.getPathVariableSimpleCheck(sourcePathDN);
        if (MappedSourcePath != null)
          var_MD = new VariableEntry(new StringBuffer().append("SOURCE_PATH_MAP_DRIVE").append(index).toString(), MappedSourcePath.trim());
      }
    }
    if (var_MD.isValid())
      var_MD.Write(dos);
  }

  /**
   * A null source path yields the literal "NULL". Otherwise, when mapSourceDrive is false, a
   * drive-letter or variable path is resolved through the gather agent's variable table for this
   * server and converted to the file convention; any failure there is swallowed and the unresolved
   * path is used. The result is then made volume-relative and, unless the default target is
   * chosen, reduced to its last directory under the user target directory.
   */
  private static String getTargetDirectoryPath(boolean mapSourceDrive, String sourcePathDN, boolean useDefaultTargetPath, String userTargetPath)
    throws UndefinedValueException
  {
    String location = null;
    if (sourcePathDN != null)
    {
      if (!mapSourceDrive) {
        if (ApplicationObject.isMappedDriveSimpleCheck(sourcePathDN))
        {
          try {
            sourcePathDN = ApplicationObject.resolveDriveLetterForJMPC(TEDNalSequentialGatherAgent.getVariableTable(), sourcePathDN, Services.GetServerName());

            sourcePathDN = ApplicationObject.convertSourcePathToNWFileConvention(sourcePathDN);
          }
          catch (Exception e)
          {
          }
        }
        else if (ApplicationObject.isPathVariableSimpleCheck(sourcePathDN))
          try {
            sourcePathDN = ApplicationObject.resolveVarialbeinPath(TEDNalSequentialGatherAgent.getVariableTable(), sourcePathDN, Services.GetServerName());

            sourcePathDN = ApplicationObject.convertSourcePathToNWFileConvention(sourcePathDN);
          }
          catch (Exception e) {
          }
      }
      location = convertTargetDirectoryPath(sourcePathDN);
      // The default keeps the whole volume-relative path taken from the source.
      if (useDefaultTargetPath)
        location = location;
      else {
        location = appendLastDirectoryToPath(location, userTargetPath);
      }
    }
    else
    {
      location = "NULL";
    }

    if (location == null) {
      throw new UndefinedValueException();
    }
    return location;
  }

  /**
   * Keeps only the segment after the last backslash of the source path. Example: apps\word under
   * C:\prog gives C:\prog\word, and under C:\prog\ no second backslash is added.
   */
  private static String appendLastDirectoryToPath(String pathOnSource, String targetDirectoryPath)
  {
    if (targetDirectoryPath.endsWith("\\")) {
      return new StringBuffer().append(targetDirectoryPath).append(pathOnSource.substring(pathOnSource.lastIndexOf("\\") + 1)).toString();
    }

    return new StringBuffer().append(targetDirectoryPath).append("\\").append(pathOnSource.substring(pathOnSource.lastIndexOf("\\") + 1)).toString();
  }

  private static void debugMessage(String name, String location, String targetPath, Hashtable vols)
  {
    System.out.println(new StringBuffer().append("Site object :\t").append(name).toString());
    if (location != null) {
      System.out.println(new StringBuffer().append("\t\tlocation :\t").append(location).toString());
    }
    if (targetPath != null) {
      System.out.println(new StringBuffer().append("\t\ttargetPath :\t").append(targetPath).toString());
    }
    if (vols != null) {
      Enumeration e = vols.elements();
      if (e != null) {
        while (e.hasMoreElements())
        {
          Object pf = e.nextElement();
          System.out.println(new StringBuffer().append("\t\tvolume :\t").append(pf.toString()).toString());
        }
        return;
      }
    }
  }

  /**
   * Forward slashes become backslashes first. Drive forms drop the drive: X: gives "", X:\a\b
   * gives a\b, and X:a gives a. A path starting with '%' keeps what follows its second '%', minus
   * one leading backslash. Any other path keeps what follows its second backslash; for example,
   * \vol\apps\x gives apps\x. When the needed '%' or backslash is missing, the result is "". The
   * input needs at least two characters for the charAt(1) check.
   */
  private static String convertTargetDirectoryPath(String targetPath)
  {
    String locationPath = targetPath.replace('/', '\\');

    int totalChars = locationPath.length();
    String targetVolume = null;
    if (locationPath.charAt(1) == ':') {
      if (locationPath.length() == 2)
        return "";
      if (locationPath.charAt(2) == '\\') {
        targetVolume = locationPath.substring(3, totalChars);
      }
      else
      {
        targetVolume = locationPath.substring(2, totalChars);
      }

      return targetVolume;
    }do {
      int index = 0;
      if (locationPath.charAt(0) == '%') {
        index = locationPath.indexOf('%');
        if (index == -1) {
          break;
        }
        index = locationPath.indexOf('%', index + 1);
        if (index == -1) {
          break;
        }
        targetVolume = locationPath.substring(index + 1, totalChars);

        if (targetVolume.indexOf('\\') == 0)
          targetVolume = targetVolume.substring(1, targetVolume.length());
      } else {
        index = locationPath.indexOf('\\');
        if (index == -1) {
          break;
        }
        index = locationPath.indexOf('\\', index + 1);
        if (index == -1) {
          break;
        }
        targetVolume = locationPath.substring(index + 1, totalChars); break;
      }
    }
    while (!(
      targetVolume != null));
    if (targetVolume != null) {
      return targetVolume;
    }
    return "";
  }
}
