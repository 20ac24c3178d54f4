/*
 * Models one file or folder record in a package stream, with its flags, attributes, names, target
 * path, source path, group and modification time. Read fills the fields from a stream in a fixed
 * order, and Write sends them back out in that same order after the inherited header. Write first
 * encodes each string once, then uses those byte lengths to set m_iSize, then calls super.Write,
 * so the size it records matches the bytes that follow. An instance can be built empty, from
 * parts, or from a generic Entry, which must already be of type 1004.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class FileExEntry
  extends Entry
{
  public int m_Flags;
  public int m_Attributes;
  public String m_FileGroup;
  public String m_FileName;
  public String m_SourceFile;
  public String m_TargetPath;
  public long m_LastModTime;
  /**
   * Held only in memory: Read and Write never touch it, and toString prints it only when it is
   * non-null.
   */
  public String m_usableTargetPath = null;
  
  static final long serialVersionUID = -6111887685212607965L;
  /**
   * Subtype values are powers of two; the no-argument constructor picks SUBTYPE_FILE.
   */
  public static final int SUBTYPE_FILE = 1;
  public static final int SUBTYPE_NALTED_FILE = 2;
  public static final int SUBTYPE_FOLDER = 4;
  /**
   * Attribute constants are single-bit masks meant to be ORed into m_Attributes, for example
   * A_READ_ONLY | A_HIDDEN gives 3.
   */
  public static final int A_NORMAL = 0;
  public static final int A_READ_ONLY = 1;
  public static final int A_HIDDEN = 2;
  public static final int A_SYSTEM = 4;
  public static final int A_EXECUTE_ONLY = 8;
  public static final int A_DIRECTORY = 16;
  public static final int A_NEEDS_ARCHIVED = 32;
  public static final int A_SHAREABLE = 128;
  public static final int A_DONT_SUBALLOCATE = 2048;
  public static final int A_TRANSACTIONAL = 4096;
  public static final int A_INDEXED = 8192;
  public static final int A_READ_AUDIT = 16384;
  public static final int A_WRITE_AUDIT = 32768;
  public static final int A_IMMEDIATE_PURGE = 65536;
  public static final int A_RENAME_INHIBIT = 131072;
  public static final int A_DELETE_INHIBIT = 262144;
  public static final int A_COPY_INHIBIT = 524288;
  public static final int A_FILE_MIGRATED = 4194304;
  public static final int A_DONT_MIGRATE = 8388608;
  public static final int A_IMMEDIATE_COMPRESS = 33554432;
  public static final int A_FILE_COMPRESSED = 67108864;
  public static final int A_DONT_COMPRESS = 134217728;
  public static final int A_CANT_COMPRESS = 536870912;
  /**
   * Flag constants are bit masks for m_Flags; FILE_FLAG_INCLUDED is Integer.MIN_VALUE, which is
   * the sign bit, so a value with it set prints as negative.
   */
  public static final int FILE_FLAG_WRITE_ALWAYS = 1;
  public static final int FILE_FLAG_REPLACE_EXISTING = 2;
  public static final int FILE_FLAG_CREATE_NEW = 4;
  public static final int FILE_FLAG_UPDATE_CREATE = 8;
  public static final int FILE_FLAG_UPDATE_EXISTING = 16;
  public static final int FILE_FLAG_UPDATE_VERSION = 32;
  public static final int FILE_FLAG_DELETE = 64;
  public static final int FILE_FLAG_IGNORE = 1073741824;
  public static final int FILE_FLAG_INCLUDED = Integer.MIN_VALUE;
  
  public String toString()
  {
    // Fields are joined with ";". m_usableTargetPath and its own separator appear only when it is
    // non-null, so the number of fields in the string changes with it.
    return new String(super.toString() + ";" + 
    
      m_Flags + ";" + 
      m_Attributes + ";" + 
      m_FileGroup + ";" + 
      m_FileName + ";" + 
      m_TargetPath + ";" + 
      (m_usableTargetPath == null ? "" : new StringBuilder().append(m_usableTargetPath).append(";").toString()) + 
      m_SourceFile + ";" + 
      m_LastModTime);
  }
  
  public void toPrintStream(PrintStream out)
  {
    super.toPrintStream(out);
    
    out.println("Flags = " + m_Flags);
    out.println("Attributes = " + m_Attributes);
    out.println("FileGroup = " + m_FileGroup);
    out.println("File Name = " + m_FileName);
    out.println("Target Path = " + m_TargetPath);
    out.println("Source Path = " + m_SourceFile);
  }
  
  /**
   * The order here has to match the order Write uses: two 32-bit values, four strings (file name,
   * target, source, group), then a 64-bit time. bIsPqp is only passed on to the string reader.
   */
  public void Read(DataInputStream in, boolean bIsPqp)
    throws IOException
  {
    m_Flags = Readnuint32(in);
    m_Attributes = Readnuint32(in);
    m_FileName = ReadOctetString(in, bIsPqp);
    m_TargetPath = ReadOctetString(in, bIsPqp);
    m_SourceFile = ReadOctetString(in, bIsPqp);
    m_FileGroup = ReadOctetString(in, bIsPqp);
    m_LastModTime = Readnuint64(in);
  }
  
  public void Read(DataInputStream in)
    throws IOException
  {
    // Reads in the non-Pqp string mode.
    Read(in, false);
  }
  
  public void Write(DataOutputStream out)
    throws IOException
  {
    byte[] bFileName = null;
    byte[] bTargetPath = null;
    byte[] bSourceFile = null;
    byte[] bFileGroup = null;
    // In V2 the strings are encoded in the platform default charset; otherwise they are encoded in
    // UTF-8. All four strings must be non-null, or getBytes throws a NullPointerException before
    // anything is written.
    if (SoftwarePackageFile.isV2())
    {
      bFileName = m_FileName.getBytes();
      bTargetPath = m_TargetPath.getBytes();
      bSourceFile = m_SourceFile.getBytes();
      bFileGroup = m_FileGroup.getBytes();
    }
    else
    {
      bFileName = m_FileName.getBytes("UTF8");
      bTargetPath = m_TargetPath.getBytes("UTF8");
      bSourceFile = m_SourceFile.getBytes("UTF8");
      bFileGroup = m_FileGroup.getBytes("UTF8");
    }
    // The constants count 4 bytes for each 32-bit field and for each string length, plus 8 for the
    // time. For example, name "a.txt" (5), target "C:\x" (4), empty source (0) and group "g" (1)
    // give 12+5+4+4+4+0+4+1+8 = 42.
    int iCmfDataLen = 
    

      12 + bFileName.length + 4 + bTargetPath.length + 4 + bSourceFile.length + 4 + bFileGroup.length + 8;
    

    // This must be set before super.Write, which writes the inherited part ahead of this record's
    // body.
    m_iSize = (CalcHeaderSize() + iCmfDataLen);
    
    super.Write(out);
    
    Writenuint32(out, m_Flags);
    Writenuint32(out, m_Attributes);
    // The arrays encoded above are written here, so the lengths counted in m_iSize are the lengths
    // written.
    WriteOctetString(out, bFileName);
    WriteOctetString(out, bTargetPath);
    WriteOctetString(out, bSourceFile);
    WriteOctetString(out, bFileGroup);
    Writenuint64(out, m_LastModTime);
  }
  
  /**
   * All strings stay null, so the fields must be set by hand or by Read before Write will work.
   */
  public FileExEntry()
  {
    m_iType = 1004;
    m_iSubType = 1;
    m_iSize = 0;
  }
  
  /**
   * The base is copied by super(base). Any type other than 1004 is rejected with an IOException.
   */
  public FileExEntry(Entry base)
    throws IOException
  {
    super(base);
    if (base.m_iType != 1004) {
      throw new IOException("INVALID CMF TYPE");
    }
  }
  
  public FileExEntry(String FileName, String TargetPath, String SourceFile, String FileGroup, int SubType, int Flags, int Attributes)
  {
    m_iType = 1004;
    m_iSize = 0;
    
    m_iSubType = SubType;
    m_Flags = Flags;
    m_Attributes = Attributes;
    m_FileGroup = FileGroup;
    m_FileName = FileName;
    m_TargetPath = TargetPath;
    m_SourceFile = SourceFile;
    
    // A zero time is stored unchanged; unlike FileRequirementEntry, nothing replaces it with the
    // current time.
    m_LastModTime = 0L;
  }
}
