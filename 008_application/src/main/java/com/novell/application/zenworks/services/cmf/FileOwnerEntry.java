/*
 * Pairs a target path with an owner string as an entry of type 1053. Read and Write both handle
 * the target first and the owner second. Write encodes both strings, sets m_iSize from their
 * lengths before calling super.Write, then writes the strings and sends the type, size and values
 * to Console.devTrace.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class FileOwnerEntry
  extends Entry
{
  public static final int VERSION = 1;
  public static final int STRING_SIZE = 4;
  public static final int HEADER_SIZE = 4;
  public String m_fileOwner;
  public String m_targetPath;
  
  public String toString()
  {
    return new String(super.toString() + ";" + m_targetPath + ";" + m_fileOwner);
  }
  
  public void toPrintStream(PrintStream out)
  {
    super.toPrintStream(out);
    
    out.println("target path = " + m_targetPath);
    out.println("file owner = " + m_fileOwner);
  }
  
  /**
   * The target path is read first, then the owner, matching the order in Write.
   */
  public void Read(DataInputStream in, boolean bIsPqp)
    throws IOException
  {
    m_targetPath = ReadOctetString(in, bIsPqp);
    m_fileOwner = ReadOctetString(in, bIsPqp);
  }
  
  public void Read(DataInputStream in)
    throws IOException
  {
    Read(in, false);
  }
  
  public void Write(DataOutputStream out)
    throws IOException
  {
    byte[] bTarget = null;
    byte[] bOwner = null;
    // Uses the platform default charset in V2 and UTF-8 otherwise; both strings must be non-null.
    if (SoftwarePackageFile.isV2())
    {
      bTarget = m_targetPath.getBytes();
      bOwner = m_fileOwner.getBytes();
    }
    else
    {
      bTarget = m_targetPath.getBytes("UTF8");
      bOwner = m_fileOwner.getBytes("UTF8");
    }
    // Counts a 4-byte length and the bytes for each string. For example, target "C:\f" (4) and
    // owner "adm" (3) give 4+4+4+3 = 15.
    int iCmfDataLen = 4 + bTarget.length + 4 + bOwner.length;
    


    m_iSize = (CalcHeaderSize() + iCmfDataLen);
    // The trace output runs before and after the write and does not change what is written.
    Console.devTrace("####### m_iType:" + m_iType);
    

    super.Write(out);
    

    WriteOctetString(out, bTarget);
    WriteOctetString(out, bOwner);
    
    Console.devTrace("SIZE:" + m_iSize);
    Console.devTrace("m_targetPath = 4 + " + m_targetPath);
    Console.devTrace("m_fileOwner = 4 + " + m_fileOwner);
  }
  
  public FileOwnerEntry()
  {
    m_iType = 1053;
    m_iSubType = 1;
    m_iSize = 0;
  }
  
  /**
   * The rejection message includes the base's type to help diagnose mismatched records.
   */
  public FileOwnerEntry(Entry base)
    throws IOException
  {
    super(base);
    if (base.m_iType != 1053) {
      throw new IOException("INVALID CMF TYPE:" + base.m_iType);
    }
  }
  
  /**
   * Unlike the no-argument constructor, which fixes the subtype at 1, the caller picks it here.
   */
  public FileOwnerEntry(int subtype, String TargetPath, String FileOwner)
  {
    m_iType = 1053;
    m_iSize = 0;
    
    m_iSubType = subtype;
    m_targetPath = TargetPath;
    m_fileOwner = FileOwner;
  }
}
