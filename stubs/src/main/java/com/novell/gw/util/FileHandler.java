// Stand-in for the mail system admin engine's text file helper (com.novell.gw.util.FileHandler),
// not in the project.
package com.novell.gw.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHandler
{
   /**
    * The number (1 for the first) of the first line at or after line from that starts with text;
    * -1 when there is none.
    */
   public int containsLine(File file, String text, int from) throws IOException
   {
      BufferedReader r = new BufferedReader(new FileReader(file));
      try
      {
         String line;
         for (int n = 1; (line = r.readLine()) != null; n++)
            if (n >= from && line.startsWith(text))
               return n;
         return -1;
      }
      finally
      {
         r.close();
      }
   }

   /** Line number n (1 for the first), or null past the end. */
   public String getLine(File file, int n) throws IOException
   {
      BufferedReader r = new BufferedReader(new FileReader(file));
      try
      {
         String line = null;
         for (int i = 1; i <= n && (line = r.readLine()) != null; i++)
            ;
         return line;
      }
      finally
      {
         r.close();
      }
   }

   public void copyFile(File src, File dest) throws IOException
   {
      InputStream in = new FileInputStream(src);
      try
      {
         OutputStream out = new FileOutputStream(dest);
         try
         {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0)
               out.write(buf, 0, n);
         }
         finally
         {
            out.close();
         }
      }
      finally
      {
         in.close();
      }
   }
   /**
    * Copies the files of directory src into dest (made when missing); with subdirs, the
    * directories under src too, each into a directory of the same name.
    */
   public void copyDirectory(File src, File dest, boolean subdirs) throws IOException
   {
      File[] files = src.listFiles();
      if (files == null)
         throw new IOException("not a directory: " + src);
      dest.mkdirs();
      for (int i = 0; i < files.length; i++)
      {
         File to = new File(dest, files[i].getName());
         if (files[i].isDirectory())
         {
            if (subdirs)
               copyDirectory(files[i], to, true);
         }
         else
            copyFile(files[i], to);
      }
   }
}
