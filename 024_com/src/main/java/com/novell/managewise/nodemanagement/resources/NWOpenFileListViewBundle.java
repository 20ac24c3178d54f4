/*
 * Provides the snap-in labels and four column headings (File, Connection #, User and Volume) for a
 * list of files open on a NetWare server.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class NWOpenFileListViewBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each heading key returns itself, so the key doubles as the English text shown.
    */
   static final Object[][] contents = {
       {"NetWare Open File List View Snapin Name","NetWare Open File List View"},
       {"NetWare Open File List View Menu Name","Open &Files"},
       {"NetWare Open File List View Description","Shows the open files for the given NetWare server"},
       {"File","File"},
       {"Connection #","Connection #"},
       {"User","User"},
       {"Volume","Volume"},
    };
}
