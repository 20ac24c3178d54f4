/*
 * Provides the snap-in labels and column headings for a table of the NLMs running on a NetWare
 * server.
 */
package com.novell.managewise.nodemanagement.resources;

import java.io.Serializable;
import java.util.ListResourceBundle;

public class NLMsBundle extends ListResourceBundle
implements Serializable
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Among the column headings, only Memory maps to different text, Memory(bytes); every other
    * heading returns its own key.
    */
   static final Object[][] contents = {
      {"NLMs view Snapin name","NLM Details View"},
      {"NLMs view menu name","S&ummary"},
      {"NLMs view Description","Deatils tabular view of a NetWare servers running NLMs"},
      {"Name","Name"},
      {"Version","Version"},
      {"Released","Released"},
      {"Memory","Memory(bytes)"},
      {"Description","Description"},
      {"Copyright","Copyright"}
      };
}
