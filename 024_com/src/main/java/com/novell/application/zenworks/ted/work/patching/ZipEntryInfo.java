/*
 * Holds one zip entry's header fields, which Util.buildZip reads back to recreate that entry.
 */
package com.novell.application.zenworks.ted.work.patching;

/** Zip entry information */
class ZipEntryInfo {
  public String m_name;
  public long m_time;
  public long m_crc;
  public long m_size;
  public int m_method;
  public byte[] m_extra;
  public String m_comment;
}
