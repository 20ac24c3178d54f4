package com.novell.application.zenworks.ted.work.patching;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Builds patches of the difference between two data streams and applys
 * the patch to an input stream of old data.
 */
public class Patch implements Serializable {
  
  private String m_oldName;                     // name of the old file (as read from disk)
  private String m_newName;                     // name of the new file (as read from disk)
  private Vector m_entries;                     // patch entries (match blocks and data)
  private boolean m_zip;                        // data is a zip archive
  private static final String DATA_SIGNATURE = "PATCHDATA"; // patch data signature marker
  /**
   * Only the listed classes are accepted and "!*" rejects every other class. The filter is set
   * only when apply wraps a plain stream itself.
   */
  private static final String PATCH_STREAM_CLASSES =           // classes expected in a patch stream
    Patch.class.getName() + ";" + PatchEntry.class.getName() +
    ";java.util.Vector;java.lang.String;java.lang.Object;!*";
  private static final int BUFFER_SIZE = 4096;  // buffer size (bytes)
  /**
   * Transient fields are not restored on deserialization, so both apply methods recreate the
   * buffer when it is null.
   */
  private transient byte[] m_buffer = new byte[BUFFER_SIZE];

  /**
   * Constructor.
   *
   * @param oldName name of the old file
   * @param newName name of the new file
   */
  public Patch(String oldName, String newName) {
    m_oldName = oldName;
    m_newName = newName;
    // The vector grows by a fixed 2500 elements rather than doubling.
    m_entries = new Vector(1000, 2500);
  }
  
  /**
   * Do a match.
   *
   * @param position position in the new data
   * @param offset offset in the old data
   * @param len length of the match
   */
  public void match(long position, long offset, long len) {
    // New data between the previous entry and this position must become its own entry before the
    // match is appended.
    gap(position);
    try {
      PatchEntry pe = (PatchEntry)m_entries.lastElement();
      // Extending adds only len, so only a match that starts in the old data where the previous
      // entry ends is merged into it.
      if ( pe.m_old && pe.m_offset + pe.m_len == offset ) {
        // just extend the previous match
        pe.m_len += len;
        return;
      }
    }
    catch (NoSuchElementException e) { /* first entry */ }
    m_entries.addElement
      (new PatchEntry(position, true, offset, len));
  }
    
  /**
   * Notification of the end of processing.
   *
   * @param end the length of the new data
   */
  public void end(long end) {
    // Closes any trailing new data out to the end of the new data.
    gap(end);
    m_entries.trimToSize(); // release extra memory
    
    // debug data
    long numOld = 0;
    long numNew = 0;
    for(int i = 0; i < m_entries.size(); i++) {
      PatchEntry pe = (PatchEntry)m_entries.elementAt(i);
      if ( pe == null ) continue;
      if ( pe.m_old ) {
        System.out.println("Patch - Old data at position = " + pe.m_position +
          "\tlength = " + pe.m_len + "\toffset = " + pe.m_offset);
        numOld += pe.m_len;
      }
      else {
        System.out.println("Patch - New data at position = " + pe.m_position +
          "\tlength = " + pe.m_len);
        numNew += pe.m_len;
      }
    }
    System.out.println("Patch - Old data = " + numOld + " New data = " + numNew);
  }

  /**
   * Write the patch (difference) data for a zip archive.
   *
   * @param os stream to write the patch to
   * @param zf old zip archive
   * @param dataOnly only send data - do not send the patch information
   * @exception IOException if error writing the patch
   */
  public void write(OutputStream os, ZipFile zf, boolean dataOnly) throws IOException {
    // Create an input stream from the old archive so we can write
    // data in the archive order (ordered by entry and offset in entry)
    ZipDiffInputStream zdis = new ZipDiffInputStream(zf);
    write(os, zdis, dataOnly);
  }
  
  /**
   * Write the patch (difference) data.
   *
   * @param os stream to write the patch to
   * @param is old data input stream
   * @param dataOnly only send data - do not send the patch information
   * @exception IOException if error writing the patch
   */
  public void write(OutputStream os, InputStream is, boolean dataOnly) throws IOException {
    // Make sure we have a data object to write to
    ObjectOutputStream out;
    // Reusing an existing ObjectOutputStream avoids a second stream header. The apply method does
    // the same on the read side.
    if ( os instanceof ObjectOutputStream )
      out = (ObjectOutputStream)os;
    else
      out = new ObjectOutputStream(os);
    
    // Write the patch information if requested
    if ( ! dataOnly ) out.writeObject(this);
    
    // Mark transition (from patch info to data)
    out.writeObject(DATA_SIGNATURE);
    out.flush(); // flush the data written so far
    
    // Write only the new data
    PatchEntry pe;
    // Counts bytes consumed from is. writeEntry can only skip forward, so new-data offsets must
    // rise in entry order.
    long offset = 0;
    int sz = m_entries.size();
    // outer loop
    for(int i = 0; i < sz; i++) {  // foreach entry
      Thread.currentThread().yield();
      pe = (PatchEntry)m_entries.elementAt(i);
      if ( pe == null || pe.m_old ) continue;
      // gap sets a new-data entry's offset equal to its position in the new data, so is has to
      // supply bytes laid out by those positions.
      offset = writeEntry(pe, out, is, offset, true);
    }
    
    // All done
    out.flush();
  }
  
  /**
   * Apply the patch to create new zip file.
   * <p>
   * This routine uses a temporaray file to write the new zip
   * archive (a zip file is required to be written out sequentially).
   * When we finish the temporary file is read and the data is
   * written to the stream.
   *
   * @param os stream to write the patched data to
   * @param oldZf archive (pointed to by the data in the patch) of file to be patched
   * @param patchIn input stream for the patch data
   * @param dataOnly true if there is only data in the patch data stream - the patch
   *                 data must have been created using the dataOnly write without
   *                 knowledge of the old data
   * @param tmpFileDir temporary file directory (required - will not write temp file to
   *                   system temp directory)
   * @exception IOException if error writing the new file
   */
  public void apply(OutputStream os, ZipFile oldZf, InputStream patchIn, boolean dataOnly,
                    String tmpFileDir) throws IOException {
    // Make sure we have a zip stream to write data with
    ZipOutputStream zos = new ZipOutputStream(os);
    
    // Create an input stream from the old archive so we can write
    // data in its order (ordered by entry and offset in entry)
    ZipDiffInputStream oldIn = new ZipDiffInputStream(oldZf);
    
    // Create temp file for initial writing (zip needs to be written sequentially)
    // Write zip to the temp file, then read temp file blocks and write to output
    File tmpFile = Util.createTempFile("diff", null, tmpFileDir);
    // The patched output here is in the ZipDiffInputStream layout (all headers, then entry data),
    // which Util.buildZip parses back.
    try {
      FileOutputStream tmpOs = new FileOutputStream(tmpFile);
      try {
        apply(tmpOs, oldIn, patchIn, dataOnly, tmpFileDir);
      }
      finally {
        // The temp file is closed before buildZip reopens it for reading.
        tmpOs.close();
      }
        
      // Now write the zip
      Util.buildZip(tmpFile, zos);
    
      // Clean up
      zos.close();
    }
    finally {
      Util.deleteTempFile(tmpFile);
    }
  }

  /**
   * Apply the patch (difference) to create new data.
   * <p>
   * The old data is copied to a temporary file so it can be
   * accessed randomly.
   *
   * @param os stream to write the patched data to
   * @param oldIn old data input stream
   * @param patchIn input stream for the patch data
   * @param dataOnly true if there is only data in the patch data stream - the patch
   *                 data must have been created using the dataOnly write without
   *                 knowledge of the old data
   * @param tmpFileDir temporary file directory (required)
   * @exception IOException if error writing the new file
   */
  public void apply(OutputStream os, InputStream oldIn, InputStream patchIn, boolean dataOnly,
                    String tmpFileDir) throws IOException {
    // Arguments are checked before a temp file is created, so a bad call leaves nothing behind.
    if ( os == null ) {
      String msg = "Output stream is null";
      System.out.println(msg);
      throw new NullPointerException(msg);
    }
    if ( oldIn == null ) {
      String msg = "Old input stream is null";
      System.out.println(msg);
      throw new NullPointerException(msg);
    }
    if ( patchIn == null ) {
      String msg = "New input stream is null";
      System.out.println(msg);
      throw new NullPointerException(msg);
    }
    if ( tmpFileDir == null ) {
      String msg = "Temporaray directory is null - must have it for apply from stream";
      System.out.println(msg);
      throw new NullPointerException(msg);
    }
    
    // Make sure we have a buffer.
    if ( m_buffer == null) {
      m_buffer = new byte[BUFFER_SIZE];
    }
    
    // Copy the data, making it accassible using the RandomAccessFile interface
    File tmpFile = Util.createTempFile("diff", null, tmpFileDir);
    // The whole old stream is copied first so match entries can seek anywhere, including
    // backwards.
    RandomAccessFile oldFile = new RandomAccessFile(tmpFile, "rw");
    try {
      int sz;
      while ( (sz = oldIn.read(m_buffer)) != -1 ) {
        Thread.currentThread().yield();
        oldFile.write(m_buffer, 0, sz);
      }
    
      // Now apply the patch
      apply(os, oldFile, patchIn, dataOnly);
    }
    finally {
      // Clean up temp file
      oldFile.close();
      Util.deleteTempFile(tmpFile);
    }
  }
  
  /**
   * Apply the patch (difference) to create new data.
   *
   * @param os stream to write the patched data to
   * @param oldFile the old data file pointed to by the patch data
   * @param patchIn input stream for the patch data
   * @param dataOnly true if there is only data in the patch data stream - the patch
   *                 data must have been created using the dataOnly write without
   *                 knowledge of the old data
   * @exception IOException if error writing the new file
   */
  public void apply(OutputStream os, RandomAccessFile oldFile, InputStream patchIn, boolean dataOnly)
    throws IOException {
    if ( os == null) {
      String msg = "Output stream is null";
      System.out.println(msg);
      throw new NullPointerException(msg);
    }
    if ( oldFile == null ) {
      String msg = "Old file is null";
      System.out.println(msg);
      throw new NullPointerException(msg);
    }
    if ( patchIn == null ) {
      String msg = "New input stream is null";
      System.out.println(msg);
      throw new NullPointerException(msg);
    }
    
    // Make sure we have a buffer.
    if ( m_buffer == null) {
      m_buffer = new byte[BUFFER_SIZE];
    }
    
    // Make sure we have a data object to read from
    ObjectInputStream patchObjIn = null;
    // A stream passed in is used as is and keeps whatever filter it already has.
    if ( patchIn instanceof ObjectInputStream )
      patchObjIn = (ObjectInputStream)patchIn;
    else {
      // The filter is in place before the first readObject: every class of the stream is checked
      // as it is resolved (an array by its element type; arrays of primitives pass).
      patchObjIn = new ObjectInputStream(patchIn) {
        protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
          String name = desc.getName();
          int dims = 0;
          while ( name.charAt(dims) == '[' ) dims++;
          if ( dims > 0 )
            name = name.charAt(dims) == 'L' ? name.substring(dims + 1, name.length() - 1) : null;
          if ( name != null && ! (";" + PATCH_STREAM_CLASSES + ";").contains(";" + name + ";") )
            throw new InvalidClassException(desc.getName(), "filter status: REJECTED");
          return super.resolveClass(desc);
        }
      };
    }
    
    // Read the patch information if included
    if ( ! dataOnly ) {
      try {
        // A stream written with dataOnly starts directly with the signature. In that case this
        // object keeps its own entries.
        Object obj = patchObjIn.readObject(); // read object or signature
        if ( obj instanceof Patch ) {
          Patch np = (Patch)obj;
          m_oldName = np.m_oldName;
          m_newName = np.m_newName;
          // The entries and names are replaced by the stream's; m_zip is not copied.
          m_entries = np.m_entries;
          obj = patchObjIn.readObject(); // signature (if there)
        }
        if ( ! (obj instanceof String) ) {
          String msg = "Invalid patch stream - no signature was found";
          System.out.println(msg);
          throw new IllegalStateException(msg);
        }
        if ( ! ((String)obj).equals(DATA_SIGNATURE) ) {
          String msg = "Invalid signature in patch stream";
          System.out.println(msg);
          throw new IllegalStateException(msg);
        }
      }
      catch (ClassNotFoundException e) {
        String msg = "Invalid patch stream - ClassNotFoundException = " + e;
        System.out.println(msg);
        throw new IllegalStateException(msg);
      }
    }
    
    // write the new data
    PatchEntry pe;
    long offset = 0;
    int sz = m_entries.size();
    // A progress line is printed every 2000 entries. The number printed is the current index.
    int logInterval = 2000;
    int cnt = 0;
    
    System.out.println("Patch: applying patch for " + m_newName);
    for (int i = 0; i < sz; i++) { // foreach entry
      Thread.currentThread().yield();  // let something else run
      pe = (PatchEntry)m_entries.elementAt(i);
      if ( pe == null) continue;
      // Old blocks are read from the random access file and new blocks are read in order from the
      // patch stream.
      if ( pe.m_old ) {
        // Write the old data (pointd to by pe) to the output stream.
        writeEntry(pe, os, oldFile);
      }
      else {
        // Write the new data for this entry from the patch stream
        offset = writeEntry(pe, os, patchObjIn, offset, false);
      }
      
      // Report progress periodically
      cnt++;
      if ( cnt >= logInterval ) {
        System.out.println("Patch: applied " + i + " entries so far...");
        cnt = 0;
      }
    }
    System.out.println("Patch: finished applying patch for " + m_newName + "  entries=" + sz);
    
    // All done
    os.flush();
  }
  
  /** 
   * Set the zip indicator.
   */
  public void setZip(boolean zip) {
    m_zip = zip;
  }
  
  /**
   * Get the zip indicator.
   */
  public boolean isZip() {
    return m_zip;
  }

  /********* private routines ***************************************************/
  
  private void gap(long end) {
    // write out the gap between the last match block and the
    // data we are currently on
    try {
      // Worked example: a last match at position 100 with length 50 and end 180 adds new data at
      // 150 with length 30. A last new-data entry at 150 with end 200 gets length 50.
      PatchEntry pe = (PatchEntry)m_entries.lastElement();
      if ( pe.m_old ) {
        // We have a match block - create new data entry if needed
        long end2 = pe.m_position + pe.m_len;
        long end3 = end - end2;
        if ( end3 > 0 ) {
          // We have a gap - make a new data entry
          m_entries.addElement
            (new PatchEntry(end2, false, end2, end3));
        }
      }
      else {
        // If last data - extend to end if needed
        pe.m_len = end - pe.m_position;
      }
    }
    catch (NoSuchElementException e) {
      // first entry
      if ( end > 0 ) {
        // Must be some data at the beginning
        m_entries.addElement
          (new PatchEntry(0, false, 0, end));
      }
    }
  }
  
  private long writeEntry(PatchEntry pe, OutputStream os, InputStream is, long offset, boolean checkPos)
    throws IOException {
    
    // offset is the number of bytes already consumed from is. The stream can only move forward,
    // and a short skip or an entry behind the current position throws IllegalStateException.
    if ( checkPos ) {
      // Skip ahead to location of the block we are working on.  If the offset is less
      // than the position in the input stream we have an error, else spin forward
      long off;
      if ( pe.m_offset > offset ) {
        off = is.skip(pe.m_offset - offset);
        if ( off < pe.m_offset - offset ) {
          String msg = "The input stream was not advanced to the next block (len =" + off +
                  " pe.m_offset = " + pe.m_offset + " offset = " + offset + ")";
          System.out.println(msg);
          throw new IllegalStateException(msg);
        }
        offset += off;
      }
      else if ( pe.m_offset < offset ) {
        String msg = "The input stream position is beyond the next block (pe.m_offset = " +
          pe.m_offset + " offset = " + offset + ")";
        System.out.println(msg);
        throw new IllegalStateException(msg);
      }
    }
    
    // Copy the block of data (old or new)
    long cnt = pe.m_len;
    long len = -1;
    // A read of 0 bytes just loops again. End of stream before m_len bytes throws.
    while ( cnt > 0 ) {
      Thread.currentThread().yield();  // give other threads a chance to run
      len = is.read(m_buffer, 0, Math.min((int)cnt, m_buffer.length));
      if ( len > 0 ) {
        cnt -= len;
        offset += len;
        os.write(m_buffer, 0, (int)len);
      }
      else if ( len == -1 ) {
        String msg = "The input stream ended before the last block (offset = " +
           offset + " len = " + len + " remaining = " + cnt + ")";
        System.out.println(msg);
        throw new IllegalStateException(msg);
      }
    }

    // The caller passes this back in so the next entry's position check stays in step.
    return offset;
  }
  
  private void writeEntry(PatchEntry pe, OutputStream fos, RandomAccessFile raf)
    throws IOException {

    // Check the offset (should be same as the file pointer in raf - change it if needed
    long off = 0;
    long cnt = pe.m_len;
    // Consecutive matches read on without a seek. Only a jump moves the file pointer.
    if ( raf.getFilePointer() != pe.m_offset ) {
      raf.seek(pe.m_offset);
    }
    while ( cnt > 0 ) {
      Thread.currentThread().yield();  // give other threads a chance to run
      off = raf.read(m_buffer, 0, Math.min((int)cnt, m_buffer.length));
      if ( off > 0 ) {
        cnt -= off;
        fos.write(m_buffer, 0, (int)off);
      }
      else if ( off == -1 ) {
        String msg = "The input stream ended before the last block (pe.m_offset = " +
           pe.m_offset + " len = " + off + " remaining = " + cnt + ")";
        System.out.println(msg);
        throw new IllegalStateException(msg);
      }
    }
  }
}
