// Stand-in for the mail system admin engine's "name=value" file reader
// (com.novell.gw.util.GwTextFileReader), not in the project.
package com.novell.gw.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GwTextFileReader
{
   private final Map values = new HashMap();

   public GwTextFileReader(File file)
   {
      try
      {
         BufferedReader r = new BufferedReader(new FileReader(file));
         try
         {
            String line;
            while ((line = r.readLine()) != null)
            {
               int eq = line.indexOf('=');
               if (eq > 0 && !line.startsWith("[") && !line.startsWith(";"))
                  values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
         }
         finally
         {
            r.close();
         }
      }
      catch (IOException e)
      {
         // an unreadable file gives no values
         Debug.traceException(e, "GwTextFileReader " + file);
      }
   }

   /** The value of the name, or "" when the file has none. */
   public String getValueOfAttr(String name)
   {
      String v = (String) values.get(name);
      return v == null ? "" : v;
   }
}
