// Stand-in for the file system client library's com.novell.java.io.RandomAccess, not in the
// project: the writing side of a random access file.
package com.novell.java.io;

import java.io.IOException;

public interface RandomAccess
{
   void writeBytes(String text) throws IOException;

   void close() throws IOException;
}
