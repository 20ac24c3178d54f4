package com.novell.application.zenworks.ted.work.patching;

import java.io.Serializable;

/**
 * Describes a part of a patch entry - which may be old data
 * (match an old block) or new data.
 *
 */
class PatchEntry implements Serializable {
  
  /**
   * For new-data entries gap sets m_offset equal to m_position. Only old entries use m_offset to
   * point into the old data.
   */
  long m_position;          // position in the new file
  boolean m_old;            // true if old data (match with old data block) else new data
  long m_offset;            // offset in the old data stream (old data only)
  long m_len;               // length of data

  /**
   * Constructor.
   *
   * @param position position in the new file
   * @param old true if the block is from the old data
   * @param offset offset in the old data
   * @param len length of the data
   */
  PatchEntry(long position, boolean old, long offset, long len) {
    m_position = position;
    m_old = old;
    m_offset = offset;
    m_len = len;
  }
}
