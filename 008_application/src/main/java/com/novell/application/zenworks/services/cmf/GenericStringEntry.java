/*
 * Holds a single string value as an entry of type 1009. The subtype says what the string means.
 * Write encodes the value, sets m_iSize to the header plus a 4-byte length plus the bytes, then
 * writes the header and the string, and Read reads the string back.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GenericStringEntry
  extends Entry
{
  /**
   * Subtype codes run from 1 to 26. SUBTYPE_STR_DESC (3) and SUBTYPE_STR_DESCRIPTION (5) are
   * different codes.
   */
  public static final int SUBTYPE_STR_NAME = 1;
  public static final int SUBTYPE_STR_CAPTION = 2;
  public static final int SUBTYPE_STR_DESC = 3;
  public static final int SUBTYPE_STR_PATH = 4;
  public static final int SUBTYPE_STR_DESCRIPTION = 5;
  public static final int SUBTYPE_STR_DRIVEMAPPINGS = 6;
  public static final int SUBTYPE_STR_ICON = 7;
  public static final int SUBTYPE_STR_PARAM = 8;
  public static final int SUBTYPE_STR_PRINTERPORTS = 9;
  public static final int SUBTYPE_STR_SHUTDOWNSCRIPT = 10;
  public static final int SUBTYPE_STR_STARTUPSCRIPT = 11;
  public static final int SUBTYPE_STR_WORKINGDIRECTORY = 12;
  public static final int SUBTYPE_STR_ERROR_LOG_PATH = 13;
  public static final int SUBTYPE_STR_VERSION_STRING = 14;
  public static final int SUBTYPE_STR_MONITOR_MODULE = 15;
  public static final int SUBTYPE_STR_ADMIN_NOTES = 16;
  public static final int SUBTYPE_STR_LC_EMAIL_ATTR = 17;
  public static final int SUBTYPE_STR_LC_DESKTOP_NAME = 18;
  public static final int SUBTYPE_STR_ASSOCIATION = 19;
  public static final int SUBTYPE_STR_FAULT_TOLERANCE = 20;
  public static final int SUBTYPE_STR_DATA_ICON = 21;
  public static final int SUBTYPE_STR_DATA_SCHEDULE = 22;
  public static final int SUBTYPE_STR_DATA_DESKTOP_ICON = 23;
  public static final int SUBTYPE_STR_DATA_SPLASHSCREEN = 24;
  public static final int SUBTYPE_STR_DATA_CUSTOM_FOLDER = 25;
  public static final int SUBTYPE_STR_DATA_TERMINATION = 26;
  /**
   * Starts as "" rather than null, so Write works on a freshly built entry.
   */
  public String value = "";
  
  public GenericStringEntry()
  {
    m_iType = 1009;
    m_iSubType = 0;
    m_iSize = 0;
  }
  
  /**
   * Rejects any base whose type is not 1009; value stays "" until Read fills it.
   */
  public GenericStringEntry(Entry base)
    throws IOException
  {
    super(base);
    if (base.m_iType != 1009) {
      throw new IOException("INVALID CMF TYPE");
    }
  }
  
  public String toString()
  {
    return new String(super.toString() + ";" + value);
  }
  
  public void Write(DataOutputStream out)
    throws IOException
  {
    byte[] bValue = null;
    // Uses the platform default charset in V2 and UTF-8 otherwise.
    if (SoftwarePackageFile.isV2()) {
      bValue = value.getBytes();
    } else {
      bValue = value.getBytes("UTF8");
    }
    // For example, "Notepad" gives 4+7 = 11 bytes of body. An empty value still takes 4 bytes for
    // its length.
    int iCmfDataLen = 4 + bValue.length;
    

    m_iSize = (CalcHeaderSize() + iCmfDataLen);
    
    super.Write(out);
    
    WriteOctetString(out, bValue);
  }
  
  /**
   * bIsPqp is only passed on to the string reader, as in the other entries.
   */
  public void Read(DataInputStream in, boolean bIsPqp)
    throws IOException
  {
    value = ReadOctetString(in, bIsPqp);
  }
  
  public void Read(DataInputStream in)
    throws IOException
  {
    Read(in, false);
  }
}
