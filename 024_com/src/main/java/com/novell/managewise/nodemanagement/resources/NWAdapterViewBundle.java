/*
 * Provides the snap-in labels and column headings for an adapter summary view of a NetWare server.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class NWAdapterViewBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The key Drive resolves to Driver, so a lookup of Driver itself throws
    * MissingResourceException.
    */
   static final Object[][] contents = {
    {"Adapter View Snapin Name","NetWare Adapter Summary View"},
    {"Adapter View Menu Name","S&ummary"},
    {"Adapter View Description","Shows the details of the Adapters in this NetWare Server"},
    {"Description","Description"},
    {"Drive","Driver"},
    {"Version","Version"},
    {"I/O Port","I/O Port"},
    {"Memory","Memory"},
    {"DMA","DMA"},
    {"Interrupt","Interrupt"},
    {"Slot","Slot"},
    {"Icon","Icon"}
    };
}
