package com.novell.application.zenworks.ted;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Implements licensing rules for components of TED.  Anything not
 * listed in a ZFS.lic is considered expired.  
 */

public class ZENworksLicense
{
  /**
   * Results are RET_NO_GO for expired or unusable, RET_UNLIMITED for no limit, and otherwise the
   * days left.
   */
  public static final int RET_NO_GO = 0;
  public static final int RET_UNLIMITED = -1;

  private static final String LICENSE_FILE = "ZFS.lic";
  /**
   * The first int of each entry. A 90-day entry follows it with a long end time in milliseconds.
   */
  private static final int SET_UNLIMITED = 0;
  private static final int SET_90_DAY = 1;
  private static final int SET_UNLIMITED_CRIPPLED = 2;

  /**
   * Check the Distributor license
   * @param filePath  The directory where the license file may be found.
   *                  it must be in Zip format
   * @return the number of days remaining, -1 if unlimited
   * and 0 if expired
   */
  static public int CheckDistributorLicense(String filePath)
  {
    return CheckLicense(filePath, "Distributor");
  }
  
  /**
   * Check the subscriber license
   * @param filePath  The directory where the license file may be found.
   *                  it must be in Zip format
   * @return the number of days remaining, -1 if unlimited
   * and 0 if expired
   */
  static public int CheckSubscriberLicense(String filePath)
  {
    return CheckLicense(filePath, "Subscriber");
  }
  
  /**
   * A missing file, missing entry or unreadable first int gives RET_NO_GO. A type value other than
   * 0 to 2 does too.
   */
  static private int CheckLicense(String filePath, String component)
  {
    ZipFile  zipFile = null;
    DataInputStream dataIS = null;
    ZipEntry entry = null;
    File file = null;
    int ret = RET_NO_GO;
    boolean makeDefault = true;
    int i;
    
    try
    {
      String fileName = null;
      if (filePath.endsWith(File.separator))
        fileName = filePath + LICENSE_FILE;
      else
        fileName = filePath + File.separator + LICENSE_FILE;

      file = new java.io.File(fileName);
      if (!file.exists())
      {
        return ret;  // file doesn't exist
      }
        
      zipFile = new ZipFile(file);
      entry = zipFile.getEntry(component);
      dataIS = new DataInputStream(zipFile.getInputStream(entry));
      
      i = dataIS.readInt();
    }
    catch (Exception e)
    {
      return RET_NO_GO;
    }

    switch (i)
    {
      case SET_UNLIMITED:
        ret = RET_UNLIMITED;
        break;
      case SET_90_DAY:
        try
        {
          long endTime = dataIS.readLong();
          ret = GetNumDaysLeft(endTime);
          // An end time already past clamps to 0 rather than a negative count.
          if (ret < 0) ret = 0;
          makeDefault = false;
        }
        catch (EOFException e)
        {
          makeDefault = true;
        }
        catch (IOException e)
        {
          makeDefault = true;
        }
        finally
        {
          try
          {
            dataIS.close();
            zipFile.close();
            zipFile = null;
            dataIS = null;
          }
          catch (IOException e1) {}

          // nothing valid was read: produce a default license file instead
          if (makeDefault) 
          {
            // A 90-day entry without a readable end time is rewritten as a new 90-day license. A
            // failed rewrite returns -1, which clamps to 0.
            ret = Make90DayLicenseFile(file, component);  
            if (ret <= 0) ret = 0;
          }
        }
        break;
      case SET_UNLIMITED_CRIPPLED:
        ret = RET_NO_GO;
        break;  
    }
    return ret;
  }
  
  static private int GetNumDaysLeft(long endTime)
  {
    long now = new GregorianCalendar().getTime().getTime();
    long diff = endTime - now;
    // Division truncates toward zero: 36 hours left gives 1, and 12 hours past the end gives 0.
    int numDays = (int)(diff / 86400000L);
    return numDays;
  }
  
  /**
   * Gives component a fresh 90-day entry and copies the other component's entry from the old file.
   * Returns 90, or -1 on any exception.
   */
  static private int Make90DayLicenseFile(File orgFile, String component)
  {
    DataOutputStream dos = null;
    DataInputStream dis = null;
    ZipOutputStream zos = null;
    ZipFile zipFile = null;
    File original = null;
    File markerFile = null;
    int numDays = -1;
    
    try
    {
      original = orgFile;
      // The old file moves to ZFS.lic1 so it can be read while the new one takes the original
      // name. It is deleted at the end.
      markerFile = new File(original.getAbsolutePath() + "1");
      original.renameTo(markerFile);
      
      GregorianCalendar gc = new GregorianCalendar();
      // Set 91 days ahead so GetNumDaysLeft right afterwards gives 90 once the elapsed
      // milliseconds truncate.
      gc.add(GregorianCalendar.DATE, 91);
      String secondComponent = null;
      if (component.equalsIgnoreCase("Distributor"))
        secondComponent = "Subscriber";
      else
        secondComponent = "Distributor";
           
      zipFile = new ZipFile(markerFile);
      zipFile.getEntry(secondComponent);
      // we ignore the entry above.
      
      zos = new ZipOutputStream(new FileOutputStream(orgFile));
      ZipEntry entry = new ZipEntry(component);
      zos.putNextEntry(entry);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      dos = new DataOutputStream(baos);
      dos.writeInt(SET_90_DAY);
      dos.writeLong(gc.getTime().getTime());
      zos.write(baos.toByteArray());
      baos.close();
      dos.close();
      zos.closeEntry();
      
      // copy the other component's entry from the old file
      entry = new ZipEntry(secondComponent);
      zos.putNextEntry(entry);
      baos = new ByteArrayOutputStream();
      dos = new DataOutputStream(baos);      
      dis = new DataInputStream(zipFile.getInputStream(entry));
      try
      {
        // If the data ends early, whatever was read is kept, e.g. only the int of an unlimited
        // entry.
        int i = dis.readInt();
        dos.writeInt(i);
        long l = dis.readLong();
        dos.writeLong(l);
      }
      catch (IOException e) {} // no data in the entry
    
      zos.write(baos.toByteArray());
      dis.close();
      dis = null;
      zipFile.close();
      zipFile = null;
      
      zos.closeEntry();
      zos.close();
      markerFile.delete();
      
      numDays = 90;
      
    }
    catch (Exception e)
    {
      e.printStackTrace();
      numDays = -1;
    }
    return numDays;
  }
  
  public static void main(String[] args)
  {
    int ret = CheckDistributorLicense("c:\\");
    System.out.println("Distributor license is " + ret);
    ret = CheckSubscriberLicense("c:\\");
    System.out.println("Subscriber license is " + ret);
  }


}
