// Stand-in for the directory client library's stream com.novell.java.io.NInputStream, not in the
// project: an input stream over a directory stream attribute.
package com.novell.java.io;

import java.io.FilterInputStream;
import java.io.InputStream;

public class NInputStream extends FilterInputStream
{
   public NInputStream(InputStream in)
   {
      super(in);
   }
}
