// Stand-in for the mail system admin engine's text log writer (com.novell.gw.util.GwTextFileWriter),
// not in the project.
package com.novell.gw.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class GwTextFileWriter
{
   private final PrintWriter out;
   private long bytesWritten;

   /**
    * Appends to the file. A file that cannot be opened is not an error here: nothing is written
    * and getTotalBytesWritten stays 0, which callers check.
    */
   public GwTextFileWriter(File file)
   {
      PrintWriter w = null;
      try
      {
         w = new PrintWriter(new FileWriter(file, true));
      }
      catch (IOException e)
      {
         Debug.traceException(e);
      }
      out = w;
   }

   public void writeLine(String line)
   {
      if (out == null)
         return;
      out.println(line);
      out.flush();
      if (!out.checkError())
         bytesWritten += (line + System.getProperty("line.separator")).getBytes().length;
   }

   /** The bytes written by this writer so far (0 when writing failed). */
   public long getTotalBytesWritten()
   {
      return bytesWritten;
   }

   public void close()
   {
      if (out != null)
         out.close();
   }
}
