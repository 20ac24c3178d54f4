/*
 * Describes a requirement that a named file exists, or meets a version or date constraint, as a
 * RequirementEntry of subtype 6. Read and Write first hand off to the parent, then handle this
 * entry's own fields in the same order: five 32-bit values, a 64-bit date and the file name.
 * Constructors fill in defaults, and replace a zero date with the current time.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.GregorianCalendar;

public class FileRequirementEntry
  extends RequirementEntry
{
  public int m_Mode;
  public int m_Constraint;
  public int m_VerMajor;
  public int m_VerMinor;
  public int m_VerRevision;
  public long m_Date;
  public String m_FileName;
  /**
   * m_Mode takes one of these three values; NONE (-1) marks a version part that is not set.
   */
  public static final int MODE_EXIST = 1;
  public static final int MODE_VERSION = 2;
  public static final int MODE_DATE = 3;
  public static final int NONE = -1;
  
  public void toPrintStream(PrintStream out)
  {
    super.toPrintStream(out);
    
    out.println("Mode = " + m_Mode);
    out.println("Constraint = " + m_Constraint);
    out.println("Major Version = " + m_VerMajor);
    out.println("Minor Version = " + m_VerMinor);
    out.println("Revision = " + m_VerRevision);
    out.println("Date = " + m_Date);
    out.println("File Name = " + m_FileName);
  }
  
  public void Read(DataInputStream in, boolean bIsPqp)
    throws IOException
  {
    // The parent's fields come before this entry's own fields; Write keeps the same order.
    super.Read(in, bIsPqp);
    
    m_Mode = Readnuint32(in);
    m_Constraint = Readnuint32(in);
    m_VerMajor = Readnuint32(in);
    m_VerMinor = Readnuint32(in);
    m_VerRevision = Readnuint32(in);
    m_Date = Readnuint64(in);
    m_FileName = ReadOctetString(in, bIsPqp);
  }
  
  public void Read(DataInputStream in)
    throws IOException
  {
    Read(in, false);
  }
  
  public void Write(DataOutputStream out)
    throws IOException
  {
    byte[] bFileName = null;
    // Uses the platform default charset in V2 and UTF-8 otherwise; m_FileName must be non-null.
    if (SoftwarePackageFile.isV2()) {
      bFileName = m_FileName.getBytes();
    } else {
      bFileName = m_FileName.getBytes("UTF8");
    }
    // The 32 counts the five 32-bit fields (20), the 8-byte date and the 4-byte name length. For
    // example, "x.dll" gives 32+5 = 37.
    int iCmfDataLen = 32 + bFileName.length;
    

    m_iSize = (CalcHeaderSize() + iCmfDataLen);
    
    super.Write(out);
    
    Writenuint32(out, m_Mode);
    Writenuint32(out, m_Constraint);
    Writenuint32(out, m_VerMajor);
    Writenuint32(out, m_VerMinor);
    Writenuint32(out, m_VerRevision);
    Writenuint64(out, m_Date);
    WriteOctetString(out, bFileName);
  }
  
  /**
   * Only the major version is set, parsed as a whole integer. "5" sets 5, but "5.1" fails parsing,
   * prints a message, and leaves m_VerMajor unchanged.
   */
  public void setVersion(String Version)
  {
    try
    {
      m_VerMajor = Integer.parseInt(Version);
    }
    catch (NumberFormatException nfe)
    {
      System.err.println("Invalid version");
    }
  }
  
  public boolean isValid()
  {
    // An empty file name fails here; otherwise the result is whatever the parent's isValid
    // returns.
    if (m_FileName.equals("")) {
      return false;
    }
    return super.isValid();
  }
  
  public FileRequirementEntry()
  {
    // The defaults are MODE_EXIST, constraint 2, NONE for every version part, and date 0, which
    // the full constructor replaces with the current time.
    this("", "", 1, 2, -1, -1, -1, 0L);
  }
  
  public FileRequirementEntry(Entry base)
    throws IOException
  {
    super(base);
    // Checks this object's subtype after super(base) has set it, and rejects anything other than
    // 6.
    if (m_iSubType != 6) {
      throw new IOException("INVALID CMF TYPE");
    }
  }
  
  public FileRequirementEntry(String Name)
  {
    this(Name, "", 1, 2, -1, -1, -1, 0L);
  }
  
  public FileRequirementEntry(String Name, String FileName, int Mode, int Constraint, int VerMajor, int VerMinor, int VerRevision, long Date)
  {
    super(6, Name);
    

    m_FileName = FileName;
    m_Mode = Mode;
    m_Constraint = Constraint;
    m_VerMajor = VerMajor;
    m_VerMinor = VerMinor;
    m_VerRevision = VerRevision;
    m_Date = Date;
    // Zero stands for "no date" and becomes the current time in milliseconds since the epoch, so a
    // default-built requirement never keeps date 0.
    if (m_Date == 0L) {
      m_Date = new GregorianCalendar().getTime().getTime();
    }
  }
}
