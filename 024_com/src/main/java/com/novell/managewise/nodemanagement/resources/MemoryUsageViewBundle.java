/*
 * Provides the labels, column headings and chart fonts for a memory usage view. The three Font
 * entries are built once, when the class initializes contents.
 */
package com.novell.managewise.nodemanagement.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

public class MemoryUsageViewBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Values mix String and java.awt.Font, so the font keys must be read with getObject and cast to
    * Font. Calling getString on them throws ClassCastException.
    */
   static final Object[][] contents = {
      {"Host Memory Usage Snapin Name","Host Memory Usage View"},
      {"Memory Usage Menu Name","S&ummary"},
      {"Host Memory Usage Snapin Description","Displays memory usage for any node implementing the Host MIB"},

      {"Type","Type"},
      {"Description","Description"},
      {"Unit size(bytes)","Unit size(bytes)"},
      {"Maximum Size(KB)","Maximum Size(KB)"},
      {"Used(KB)","Used(KB)"},
      {"Units Used","Units Used"},

      {"Pie Heading Font", new Font("TimesRoman", Font.BOLD, 16)},
      {"Memory Usage","Memory Usage"},
      {"Pie Area Font", new Font("Helvetica", Font.PLAIN, 12)},
      {"Legend Font", new Font("Helvetica", Font.PLAIN, 12)},
      {"Legend:","Legend:"},
    };
}
