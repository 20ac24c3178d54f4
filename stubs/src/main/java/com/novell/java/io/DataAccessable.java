// Stand-in for the file system client library's com.novell.java.io.DataAccessable, not in the
// project: a directory entry whose files can be opened for reading and for random access.
package com.novell.java.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public interface DataAccessable
{
   /** The named file of this entry, for reading. */
   InputStream openInputStream(String name) throws IOException;

   /** The named file of this entry, for reading and writing (made when it is not there). */
   RandomAccessFile openRandomAccess(String name) throws IOException;
}
