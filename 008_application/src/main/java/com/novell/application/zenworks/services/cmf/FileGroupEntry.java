/*
 * Describes a named group of files with a target path, lock-handling flags and a retry count. Read
 * and Write use the same order, two 32-bit values then two strings. Write sets m_iSize from the
 * encoded lengths before super.Write, and isValid checks that the group is complete before it is
 * used.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class FileGroupEntry
  extends Entry
{
  public int m_Flags;
  public String m_Name;
  public String m_TargetPath;
  public int m_RetryCount;
  /**
   * These are bit masks combined in m_Flags; isValid tests FLAG_FILE_LOCK_RETRY (2) directly.
   */
  public static final int FLAG_FILE_LOCK_ERROR = 1;
  public static final int FLAG_FILE_LOCK_RETRY = 2;
  public static final int FLAG_FILE_LOCK_KILL_CONN = 4;
  public static final int FLAG_FILE_CONTINUE_ON_ERROR = 8;
  public static final int FLAG_FILE_MAINTAIN_TRUSTEES = 16;
  
  public String toString()
  {
    return new String(super.toString() + ";" + m_Name + ";" + m_TargetPath + ";" + m_Flags + ";" + m_RetryCount);
  }
  
  public void toPrintStream(PrintStream out)
  {
    super.toPrintStream(out);
    out.println("Name = " + m_Name);
    out.println("Target Path = " + m_TargetPath);
    out.println("Flags = " + m_Flags);
    out.println("Retry = " + m_RetryCount);
  }
  
  /**
   * Flags and the retry count come before the name and target, matching Write.
   */
  public void Read(DataInputStream in, boolean bIsPqp)
    throws IOException
  {
    m_Flags = Readnuint32(in);
    m_RetryCount = Readnuint32(in);
    m_Name = ReadOctetString(in, bIsPqp);
    m_TargetPath = ReadOctetString(in, bIsPqp);
  }
  
  public void Read(DataInputStream in)
    throws IOException
  {
    Read(in, false);
  }
  
  public void Write(DataOutputStream out)
    throws IOException
  {
    byte[] bName = null;
    byte[] bTargetPath = null;
    // Uses the platform default charset in V2 and UTF-8 otherwise; a null name or target throws a
    // NullPointerException here.
    if (SoftwarePackageFile.isV2())
    {
      bName = m_Name.getBytes();
      bTargetPath = m_TargetPath.getBytes();
    }
    else
    {
      bName = m_Name.getBytes("UTF8");
      bTargetPath = m_TargetPath.getBytes("UTF8");
    }
    // Counts 4 bytes each for flags, retry count and the two string lengths, plus the string
    // bytes. For example, name "grp" and target "C:\" give 12+3+4+3 = 22.
    int iCmfDataLen = 12 + bName.length + 4 + bTargetPath.length;
    
    m_iSize = (CalcHeaderSize() + iCmfDataLen);
    
    super.Write(out);
    
    Writenuint32(out, m_Flags);
    Writenuint32(out, m_RetryCount);
    WriteOctetString(out, bName);
    WriteOctetString(out, bTargetPath);
  }
  
  public boolean isValid()
  {
    // An empty name or target makes the group invalid; a null one throws instead of returning
    // false.
    if ((m_Name.equals("")) || (m_TargetPath.equals(""))) {
      return false;
    }
    // If the retry flag (0x2) is set, at least one retry is required. For example, flags 3 with
    // m_RetryCount 0 returns false, while flags 1 with 0 returns true.
    if (((m_Flags & 0x2) != 0) && 
      (m_RetryCount < 1)) {
      return false;
    }
    return true;
  }
  
  public FileGroupEntry()
  {
    // Empty strings keep Write from failing, but isValid returns false until a name and target are
    // set.
    this("", "", 0, 0);
  }
  
  public FileGroupEntry(Entry base)
    throws IOException
  {
    super(base);
    // Rejects any base whose type is not 1005.
    if (base.m_iType != 1005) {
      throw new IOException("INVALID CMF TYPE");
    }
  }
  
  public FileGroupEntry(String Name, String TargetPath, int Flags, int RetryCount)
  {
    m_iType = 1005;
    m_iSize = 0;
    
    m_iSubType = 0;
    m_Flags = Flags;
    m_Name = Name;
    m_TargetPath = TargetPath;
    m_RetryCount = RetryCount;
  }
}
