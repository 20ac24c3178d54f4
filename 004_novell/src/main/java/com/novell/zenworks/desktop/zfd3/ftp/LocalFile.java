/*
 * Wraps a local file or directory. It caches the name, absolute path, modification date and time,
 * directory flag and size when the object is built, and again after each rename. The getters
 * return these cached values, so changes made on disk later show up only after another rename.
 * Delete and rename act on the disk directly and report failures as FtpException with a localized
 * message.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

class LocalFile
        implements FileIfc
{
  private File localFileRef;
  private String name;
  private String pathName;
  private String date;
  private String time;
  /**
   * True for a directory, taken from File.isDirectory.
   */
  private boolean type;
  private long size;

  /**
   * Throws FtpException from setFileAttributes if any attribute lookup is refused.
   */
  LocalFile(String path)
          throws FtpException
  {
    localFileRef = new File(path);
    setFileAttributes();
  }

  public int GetNumberofFiles(byte[] data)
          throws FileTransferException
  {
    return -1;
  }

  public ServerCommunication GetServerCommunication()
  {
    return null;
  }

  public boolean GetServerFileListing(String path, byte[][] listing)
          throws FileTransferException
  {
    return true;
  }

  public boolean SendCommandAndGetReply(String command, String argument)
          throws FileTransferException
  {
    return true;
  }

  /**
   * A plain delete is tried first; for a directory that fails, as it does when the directory is
   * not empty, recurDelete clears it. A SecurityException is swallowed, so flag stays false and
   * the matching directory or file message is thrown. If isDirectory itself throws, isDir is still
   * false and the file message is used.
   */
  public void delete()
          throws FtpException
  {
    boolean flag = false;
    boolean isDir = false;
    try
    {
      if (localFileRef.isDirectory())
      {
        isDir = true;
        flag = localFileRef.delete();
        if (!flag) {
          flag = recurDelete(localFileRef.getAbsolutePath());
        }
      }
      else
      {
        flag = localFileRef.delete();
      }
    }
    catch (SecurityException securityException) {}
    if ((isDir) && (!flag)) {
      throw new FtpException(Bundle.getStrValue("Key_String_ErrorDeletingDir"));
    }
    if ((!isDir) && (!flag)) {
      throw new FtpException(Bundle.getStrValue("Key_String_ErrorDeletingFile"));
    }
  }

  public boolean exists()
          throws FtpException
  {
    try
    {
      return localFileRef.exists();
    }
    catch (SecurityException securityException)
    {
      throw new FtpException(Bundle.getStrValue("Key_String_ErrorCheckingExistance"));
    }
  }

  public String getDate()
          throws FtpException
  {
    return date;
  }

  private String getDateFromSystem()
          throws FtpException
  {
    long lastModified;
    try
    {
      lastModified = localFileRef.lastModified();
    }
    catch (SecurityException securityException)
    {
      throw new FtpException(Bundle.getStrValue("Key_String_ErrorGettingDate"));
    }
    // lastModified gives 0 for a missing file, which formats as the epoch date in the default time
    // zone.
    Date modifiedDate = new Date(lastModified);
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(modifiedDate);
    // MONTH is 0-based, hence the +1. For example, month 0 and day 5 give "01-05-" followed by the
    // year.
    return new StringBuffer(String.valueOf(toDoubleDigit(calendar.get(Calendar.MONTH) + 1))).append("-").append(toDoubleDigit(calendar.get(Calendar.DAY_OF_MONTH))).append("-").append(calendar.get(Calendar.YEAR)).toString();
  }

  public String getName()
  {
    return name;
  }

  public String getPathName()
  {
    return pathName;
  }

  public long getSize()
          throws FtpException
  {
    return size;
  }

  private long getSizeFromSystem()
          throws FtpException
  {
    try
    {
      return localFileRef.length();
    }
    catch (SecurityException securityException)
    {
      throw new FtpException(Bundle.getStrValue("Key_String_ErrorGettingSize"));
    }
  }

  public String getTime()
          throws FtpException
  {
    return time;
  }

  private String getTimeFromSystem()
          throws FtpException
  {
    long lastModified;
    try
    {
      lastModified = localFileRef.lastModified();
    }
    catch (SecurityException securityException)
    {
      throw new FtpException(Bundle.getStrValue("Key_String_ErrorGettingTime"));
    }
    Date modifiedDate = new Date(lastModified);
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(modifiedDate);
    // HOUR_OF_DAY is in 24-hour form. For example, 21:07 gives "21:07"; seconds are dropped.
    return new StringBuffer(String.valueOf(toDoubleDigit(calendar.get(Calendar.HOUR_OF_DAY)))).append(":").append(toDoubleDigit(calendar.get(Calendar.MINUTE))).toString();
  }

  public boolean getType()
          throws FtpException
  {
    return type;
  }

  private boolean getTypeFromSystem()
          throws FtpException
  {
    try
    {
      return localFileRef.isDirectory();
    }
    catch (SecurityException securityException)
    {
      throw new FtpException(Bundle.getStrValue("Key_String_ErrorGettingType"));
    }
  }

  public void parseDirListing(byte[] listing, boolean[] types, String[] names, long[] sizes)
          throws FtpException
  {}

  /**
   * Child paths are joined with the platform separator. This returns whether the directory itself
   * was finally removed.
   */
  private boolean recurDelete(String path)
  {
    File dir = new File(path);
    // An empty directory is removed in one step, without listing it.
    if (dir.delete()) {
      return true;
    }
    String[] children = dir.list();
    // list gives null when the path is not a directory or cannot be read, and then nothing is
    // removed.
    if (children == null) {
      return false;
    }
    for (int j = 0; j < children.length; j++)
    {
      File child = new File(path + File.separator + children[j]);
      // Anything that is not a regular file, including a subdirectory, is handled recursively. The
      // results of the child deletes are ignored, and only the final delete decides the return
      // value.
      if (child.isFile())
      {
        child.delete();
      }
      else
      {
        recurDelete(path + File.separator + children[j]);
      }
    }
    return dir.delete();
  }

  /**
   * On success, localFileRef points at newPath and setFileAttributes refreshes the cache. A
   * SecurityException and a false result from renameTo both throw the same rename message, and in
   * either case the reference and the cached values stay unchanged.
   */
  public void rename(String oldPath, String newPath)
          throws FtpException
  {
    boolean flag = false;
    File newFile = new File(newPath);
    try
    {
      flag = localFileRef.renameTo(newFile);
    }
    catch (SecurityException securityException)
    {
      throw new FtpException(Bundle.getStrValue("Key_String_ErrorRenamingFile"));
    }
    if (!flag) {
      throw new FtpException(Bundle.getStrValue("Key_String_ErrorRenamingFile"));
    }
    localFileRef = new File(newPath);
    setFileAttributes();
  }

  public boolean retrieveRemoteFile(String newPathName)
  {
    Debug.myPrint("LocalFile", "retrieveRemoteFile", new StringBuffer("pathName ->").append(pathName).append("NewPathName ->").append(newPathName).append("\n").toString());
    return true;
  }

  /**
   * The order matters when a lookup fails: fields set before the failing one already hold new
   * values, while the rest keep their old ones.
   */
  private void setFileAttributes()
          throws FtpException
  {
    name = localFileRef.getName();
    pathName = localFileRef.getAbsolutePath();
    date = getDateFromSystem();
    time = getTimeFromSystem();
    type = getTypeFromSystem();
    size = getSizeFromSystem();
  }

  /**
   * Pads values below 10 with one leading zero; for example, 7 becomes "07" and 12 stays "12".
   */
  private String toDoubleDigit(int value)
  {
    if (value < 10) {
      return new StringBuffer("0").append(value).toString();
    }
    return String.valueOf(value);
  }
}
