package com.novell.application.zenworks.ted.work.patching;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Provides an input stream - with marks for zip information and data.
 *
 */
public class ZipDiffInputStream extends InputStream {
  
  /**
   * The stream yields every entry's header first, then all entry data concatenated, both in name
   * order.
   */
  private ZipFile m_zf;
  private boolean m_doingHeaders;
  private SortVector m_entries; // sorted zip entries (by name)
  private int m_entry;
  private ZipEntry m_ze;
  private byte[] m_buffer;
  private int m_offset;
  private InputStream m_is;
  private long m_remaining;
  
  /**
   * Constructor.
   *
   * @param zf zip file
   * @exception IOException if IO error reading from the archive
   */
  public ZipDiffInputStream(ZipFile zf) throws IOException {
    m_zf = zf;
    m_doingHeaders = true;

    // Get the entries (sorted by name)
    m_entries = new SortVector(1024, 4096);
    Enumeration e = zf.entries();
    while(e.hasMoreElements()) {
      m_entries.addElement(e.nextElement());
    }
    // Sorting by name makes the byte layout depend on entry names, not on their order inside the
    // archive.
    m_entries.sort(new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((ZipEntry)o1).getName().compareTo(((ZipEntry)o2).getName());
      }
    });
    
    m_entry = 0;
    m_ze = null;
  }
  
  /** 
   * Read should not be called on this stream.
   *
   * @return none -
   * @exception IOException always thrown
   */
  public synchronized int read() throws IOException {
    // Single byte reads are refused, so callers must use the array form.
    throw new IOException("Single byte read is not allowed from a ZipDiffInputStream");
  }
  
  /**
   * Read the bytes from this stream.
   *
   * @param b byte array to read to
   * @param offset offset in the array
   * @param len maximum number of bytes to read
   * @return the number of bytes read in this operation (-1 if end of data)
   * @exception IOException if error during the read
   */
  public int read(byte b[], int offset, int len) throws IOException {
    int ret = -1;
    
    // Each call returns at most the rest of the current entry's header and never runs into the
    // next one.
    if ( m_doingHeaders ) {
      // Reading headers - see if we need to process the next entry
      if (m_ze == null || m_offset >= m_buffer.length) {
        // Need to process the next entry
        if (m_entry < m_entries.size()) {
          // Get the next entry
          m_ze = (ZipEntry) m_entries.elementAt(m_entry);
          ++m_entry;
          
          // Build/refill the buffer with data for this entry
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          DataOutputStream dos = new DataOutputStream(baos);
          dos.writeUTF(m_ze.getName());     // write the entry name
          dos.writeLong(m_ze.getTime());    // write the file time
          dos.writeLong(m_ze.getCrc());     // write the crc
          dos.writeLong(m_ze.getSize());    // write the size
          dos.writeInt(m_ze.getMethod());   // write the method
          
          // Extra data (if any)
          byte[] extra = m_ze.getExtra();
          if (extra != null) {
            dos.writeInt(extra.length);
            dos.write(extra);
          } else {
            dos.writeInt(0);
          }
          
          // Entry comment (if any)
          String comment = m_ze.getComment();
          if (comment != null) {
            dos.writeBoolean(true);
            dos.writeUTF(comment);
          } else {
            dos.writeBoolean(false);
          }
          
          // Mark if another entry follows
          dos.writeBoolean(m_entry < m_entries.size());
          
          dos.close();
          m_buffer = baos.toByteArray();
          m_offset = 0;
          baos.close();
        } else {
          // m_entry is reset so the data phase walks the same sorted entries again.
          m_doingHeaders = false;
          m_buffer = null;
          m_entry = 0;
          m_ze = null;
        }
      }

      // Read data into the buffer
      if ( m_doingHeaders ) {
        // We are still not at the end of the buffer
        int read = m_buffer.length - m_offset;
        ret = (read < len ? read : len);
        System.arraycopy(m_buffer, m_offset, b, offset, ret);
        m_offset += ret;
      }
    } // if(m_doingHeaders)
    
    // When the headers run out during this call, data is read in the same call instead of
    // returning -1.
    if ( ! m_doingHeaders) {
      // Just reading data here.
      while ( true ) {
      
        // Make sure we have an input stream
        if ( m_ze == null || m_remaining < 1 ) {  // need a new entry
          if (m_entry < m_entries.size()) {
            // Get the next entry
            m_ze = (ZipEntry) m_entries.elementAt(m_entry);
            ++m_entry;
            m_is = m_zf.getInputStream(m_ze);
            // A size of -1 or 0 counts as no data, so such entries contribute nothing and the next
            // entry is fetched.
            m_remaining = m_ze.getSize();
          }
          else {
            // All done
            break;
          }
        }
        
        // Read the data (release the stream when done)
        if ( m_is != null && m_remaining > 0 ) {
          // Never reads past the current entry, so one call returns bytes from a single entry.
          int rem = (m_remaining > len ? len : (int)m_remaining);
          int sz = 0;
          int cnt = 0;
          // Loops until all rem bytes are in b.
          do {
            if ( (sz = m_is.read(b, offset + cnt, rem)) > 0 ) {
              cnt += sz;
              rem -= sz;
            } else if ( sz < 0 ) {
              throw new EOFException("Unexpected end of data for zip entry " + m_ze.getName());
            }
          } while ( rem > 0 );
          m_remaining -= cnt;
          ret = cnt;
        }
        if ( m_is != null && m_remaining <= 0 ) {
          // release the stream - we are done with it
          m_is.close();
          m_is = null;
        }
        
        // If we actually read some data - return it
        if ( ret >= 1 ) break;
      }
    }

    // Return the count - or hope for the best and get some more data
    return ret;
  }
  
  /**
   * Skip by reading and discarding the data.
   */
  public long skip(long n) throws IOException {
    // Skipping reads and discards the bytes, so header and entry boundaries are kept. Fewer than n
    // comes back only when the stream ends.
    int cnt = 0;
    if ( n > 0 ) {
      long remaining = n;
      int len = 0;
      byte[] tmp = new byte[(n < 4096 ? (int)n : 4096)];
      while (remaining > 0 && len != -1) {
        len = read(tmp, 0, (remaining < tmp.length ? (int)remaining : tmp.length));
        if (len > 0) {
          remaining -= len;
          cnt += len;
        }
      }
    }
    return cnt;
  }
}
