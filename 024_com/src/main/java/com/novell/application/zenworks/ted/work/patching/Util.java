package com.novell.application.zenworks.ted.work.patching;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Utilities for diff and patch.
 *
 */
public class Util {
  
  /* temporary file management */
  private static final Object tempFileLock = new Object(); // temporary file I/O lock
  /**
   * -1 means the counter is not seeded yet. The first call starts it at a random value between 0
   * and 65535.
   */
  private static int tempFileCounter = -1;
  private static DeleteFiles deleteFiles = new DeleteFiles();

  /**
   * Create a unique temporary file.  The file does not exist
   * after the call is made but can be written to.
   * <p>
   * The temporary directory can be one different to the system directory 
   * by specifying the dir string.
   *
   * @param prefix filename prefix (minimum length 3)
   * @param suffix filename suffix (default is .tmp)
   * @param dir directory to write the file to (required; created if missing)
   * @return the temporary file
   */
  public static File createTempFile(String prefix, String suffix, String dir) {
    if ( prefix == null || dir == null) throw new NullPointerException();
    if ( prefix.length() < 3 ) throw new IllegalArgumentException("prefix must be at least 3 characters");
    
    // Make sure the directory exists
    File tmp = new File(dir);
    // An existing non-directory path is rejected and a missing directory is created.
    if ( tmp.exists() ) {
      if ( ! tmp.isDirectory() ) {
        throw new IllegalArgumentException("directory specified is not valid");
      }
    }
    else {
      if ( ! tmp.mkdirs() ) {
        throw new IllegalArgumentException("directory specified cant be created");
      }
    }
    
    // Make sure the suffix is not null and the temporary file
    // directory name ends with a file separator
    if ( suffix == null ) suffix = ".tmp";
    // The separator is needed so dir + prefix forms a path inside the directory.
    if ( ! dir.endsWith(File.separator) ) dir += File.separator;
    
    // Create a  unique name and make sure it does not already exist
    File ret;
    // The lock keeps the counter step and the exists check together for callers of this class. The
    // file itself is not created here.
    synchronized (tempFileLock) {
      do {
        if ( tempFileCounter < 0 ) {
          // Create unique starting point
          Random r = new Random();
          tempFileCounter = r.nextInt() & 0xffff;  // avoid negative values
        }
        tempFileCounter++;
        tmp = new File(dir + prefix + tempFileCounter + suffix);
      } while ( tmp.exists() );
      
      ret = tmp;
    }

    // return the file (and hope nobody sneaks in and makes it first)
    return ret;
  }
    
  /**
   * Delete a temporary file created with createTempFile().
   * If the file can't be deleted it is added to the
   * pending delete list.
   *
   * @param f temporary file to delete
   * @see #createTempFile
   */
  public static void deleteTempFile(File f) {
    // A missing file is ignored. A failed delete hands the file to deleteFiles.
    if ( f.exists() ) {
      // try to delete the old file.  If it is open not all systems will
      // handle this properly - in that case put it in the delete list.
      if ( ! f.delete() ) {
        deleteFiles.add(f);
      }
    }
  }
  
  /**
   * Build the zip in the given stream.
   * <p>
   * The zip information is in the temporary file named by
   * tmpFile.
   *
   * @param tmpFile temporary file to read info from
   * @param zos zip output stream to write to
   * @exception IOException if we have an I/O error during the processing
   */
  public static void buildZip(File tmpFile, ZipOutputStream zos) throws IOException {
    // A missing or empty file writes nothing and leaves zos unfinished.
    if ( tmpFile.length() <= 0 ) return; // nothing in the file
    
    System.out.println("diff.Util: creating zip for file " + tmpFile.getAbsolutePath());
    
    // First read the zip entries from the temporary file
    FileInputStream fis = new FileInputStream(tmpFile);
    DataInputStream dis = new DataInputStream(fis);
    try {
    ZipEntryInfo info;
    Vector entries = new Vector();
    // Each header must match what ZipDiffInputStream writes, field by field: UTF name, time, crc,
    // size, method, extra length and bytes, comment flag and UTF comment, then a flag for another
    // entry.
    do {
      info = new ZipEntryInfo();
      info.m_name = dis.readUTF();      // read the entry name
      info.m_time = dis.readLong();     // read the file time
      info.m_crc = dis.readLong();      // read the crc
      info.m_size = dis.readLong();     // read the size
      info.m_method = dis.readInt();    // read the method
      
      // Extra data (if any)
      int len = dis.readInt();
      if ( len > 0 ) {
        info.m_extra = new byte[len];
        dis.read(info.m_extra);
      }
      else
        info.m_extra = null;
      
      // Entry comment (if any)
      if ( dis.readBoolean() ) {
        info.m_comment = dis.readUTF();
      }
      else
        info.m_comment = null;

      // Add the entry info
      entries.addElement(info);
    } while (dis.readBoolean()); // another entry (gets flag)
    System.out.println("diff.Util: entries in zip = " + entries.size());
    
    // Now read zip entry data and write to zip
    ZipEntry zze = null;
    long remaining = 0;
    byte[] buffer = new byte[4096];
    int cnt = 0;
    for(int i = 0; i < entries.size(); i++) {
      info = (ZipEntryInfo)entries.elementAt(i);
      zze = new ZipEntry(info.m_name);
      zze.setCrc(info.m_crc);
      zze.setMethod(info.m_method);
      // putNextEntry needs size and CRC for STORED entries, and closeEntry checks them against the
      // bytes written.
      zze.setSize(info.m_size);
      zze.setTime(info.m_time);
      if ( info.m_comment != null ) {
        zze.setComment(info.m_comment);
      }
      if ( info.m_extra != null ) {
        zze.setExtra(info.m_extra);
      }
      System.out.println("diff.Util: writing entry: " + info.m_name + " (size = " + info.m_size + ")");
      zos.putNextEntry(zze);
      remaining = info.m_size;
      // Exactly m_size bytes are copied per entry. A read of 0 loops again and EOF throws.
      while (remaining > 0) {
        // Read file data and write to output stream
        cnt = dis.read(buffer, 0, remaining < buffer.length ? (int)remaining : buffer.length);
        if ( cnt > 0 ) {
          zos.write(buffer, 0, cnt);
          remaining -= cnt;
        }
        else if ( cnt == -1 ) {
          throw new IOException("Hit EOF while building zip on entry: " + i + "(" + info.m_name +
            ") remaining bytes: " + remaining);
        }
      }
      zos.closeEntry();
    }
    
    // Finish the zip file
    zos.finish();
    System.out.println("diff.Util: finished creating zip for file " + tmpFile.getAbsolutePath());
    } finally {
      dis.close();
    }
  }
  
}
