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

   /** Appends to the file. */
   public GwTextFileWriter(File file) throws IOException
   {
      out = new PrintWriter(new FileWriter(file, true));
   }

   public void writeLine(String line)
   {
      out.println(line);
      out.flush();
   }

   public void close()
   {
      out.close();
   }
}
