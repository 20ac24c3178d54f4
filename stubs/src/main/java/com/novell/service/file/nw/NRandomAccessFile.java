// Stand-in for the file system client library's com.novell.service.file.nw.NRandomAccessFile, not
// in the project: a random access file of a directory entry, written from the start.
package com.novell.service.file.nw;

import com.novell.java.io.DataAccessable;
import com.novell.java.io.RandomAccess;

import java.io.IOException;
import java.io.RandomAccessFile;

public class NRandomAccessFile implements RandomAccess
{
   private final RandomAccessFile file;

   public NRandomAccessFile(String name, DataAccessable entry) throws IOException
   {
      file = entry.openRandomAccess(name);
   }

   /** Writes the low byte of each character, as RandomAccessFile.writeBytes does. */
   public void writeBytes(String text) throws IOException
   {
      file.writeBytes(text);
   }

   public void close() throws IOException
   {
      file.close();
   }
}
