/*
 * Holds a single 32-bit integer value as an entry of type 1010. The subtype says what the value
 * means. Write fixes the size at the header plus 4 bytes, then writes the header and the value,
 * and Read reads that value back.
 */
package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GenericIntEntry
  extends Entry
{
  /**
   * Subtype codes fall into two ranges, 1 to 11 and 300 to 308.
   */
  public static final int SUBTYPE_INT_TIME = 1;
  public static final int SUBTYPE_INT_DATE = 2;
  public static final int SUBTYPE_INT_FLAGS = 3;
  public static final int SUBTYPE_INT_PLATFORM = 4;
  public static final int SUBTYPE_INT_LC_TOP = 5;
  public static final int SUBTYPE_INT_LC_REFRESH = 6;
  public static final int SUBTYPE_INT_LC_CONTAINER_LEVEL = 7;
  public static final int SUBTYPE_INT_LC_START_MENU = 8;
  public static final int SUBTYPE_INT_VERSION = 9;
  public static final int SUBTYPE_INT_ICON_ORDER = 10;
  public static final int SUBTYPE_INT_ASSOCIATION_FLAGS = 11;
  public static final int SUBTYPE_INT_LOG_FILE_LEVEL = 300;
  public static final int SUBTYPE_INT_CONSOLE_LEVEL = 301;
  public static final int SUBTYPE_INT_SNMP_LEVEL = 302;
  public static final int SUBTYPE_INT_REMOTE_CONSOLE_LEVEL = 303;
  public static final int SUBTYPE_INT_EMAIL_LEVEL = 304;
  public static final int SUBTYPE_INT_LOG_MAX_DAYS = 305;
  public static final int SUBTYPE_INT_MAX_DATABASE_DAYS = 306;
  public static final int SUBTYPE_INT_POLICY_FLAGS = 307;
  public static final int SUBTYPE_INT_ZWS_PORT = 308;
  public int value = 0;
  
  public GenericIntEntry()
  {
    m_iType = 1010;
    m_iSubType = 0;
    // The 4 here is only an initial value; Write always recalculates m_iSize.
    m_iSize = 4;
  }
  
  public GenericIntEntry(int i)
  {
    value = i;
    m_iType = 1010;
    m_iSubType = 0;
    m_iSize = 4;
  }
  
  /**
   * Keeps whatever size the caller passes until Write replaces it with the header size plus 4.
   */
  public GenericIntEntry(int SubType, int Size)
  {
    m_iType = 1010;
    m_iSubType = SubType;
    m_iSize = Size;
  }
  
  public GenericIntEntry(Entry base)
    throws IOException
  {
    super(base);
    if (base.m_iType != 1010) {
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
    // The body is always one 32-bit value, so the size does not depend on the contents.
    m_iSize = (CalcHeaderSize() + 4);
    
    super.Write(out);
    
    Writenuint32(out, value);
  }
  
  public void Read(DataInputStream in)
    throws IOException
  {
    Read(in, false);
  }
  
  /**
   * The flag is ignored because there is no string to decode.
   */
  public void Read(DataInputStream in, boolean bIsXXXPqp)
    throws IOException
  {
    value = Readnuint32(in);
  }
}
