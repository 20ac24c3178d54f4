// Stand-in for the directory client library's stream com.novell.java.io.NOutputStream, not in the
// project: an output stream into a file of a file system entry (the file is made or emptied).
package com.novell.java.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class NOutputStream extends OutputStream
{
   private final RandomAccessFile file;

   /** The named file of a file system entry, written from its start. */
   public NOutputStream(String name, DataAccessable entry) throws IOException
   {
      file = entry.openRandomAccess(name);
      file.setLength(0);
   }

   public void write(int b) throws IOException
   {
      file.write(b);
   }

   public void write(byte[] b, int off, int len) throws IOException
   {
      file.write(b, off, len);
   }

   public void close() throws IOException
   {
      file.close();
   }
}
