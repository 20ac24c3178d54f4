// Stand-in for the directory client library's stream com.novell.java.io.NInputStream, not in the
// project: an input stream over a directory stream attribute or a file of a file system entry.
package com.novell.java.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class NInputStream extends FilterInputStream
{
   public NInputStream(InputStream in)
   {
      super(in);
   }

   /** The named file of a file system entry. */
   public NInputStream(String name, DataAccessable entry) throws IOException
   {
      super(entry.openInputStream(name));
   }
}
