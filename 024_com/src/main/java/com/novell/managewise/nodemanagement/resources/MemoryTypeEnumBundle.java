/*
 * Turns storage-type identifiers into display names through ListResourceBundle.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class MemoryTypeEnumBundle extends ListResourceBundle
{

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys form two groups of dotted identifiers: one ends in final numbers 1 to 8, the other in 1
    * to 11. Each lookup needs the full identifier, including the leading dot. For example,
    * ".1.3.6.1.2.1.25.2.1.2" yields Ram. The bare final number "2" is not a key, so a caller
    * holding only that number must rebuild the matching prefix first.
    */
   static final Object[][] contents = {
       {".1.3.6.1.2.1.25.2.1.1", "Other"},
       {".1.3.6.1.2.1.25.2.1.2", "Ram"},
       {".1.3.6.1.2.1.25.2.1.3", "Virtual Memory"},
       {".1.3.6.1.2.1.25.2.1.4", "Fixed Disk"},
       {".1.3.6.1.2.1.25.2.1.5", "Removeable"},
       {".1.3.6.1.2.1.25.2.1.6", "Folppy Disk"},
       {".1.3.6.1.2.1.25.2.1.7", "CompactDisc"},
       {".1.3.6.1.2.1.25.2.1.8", "Ram Disk"},

       {".1.3.6.1.4.1.23.2.27.2.1.1", "Volume"},
       {".1.3.6.1.4.1.23.2.27.2.1.2", "Memory Permanent"},
       {".1.3.6.1.4.1.23.2.27.2.1.3", "Alloc Memory Pool"},
       {".1.3.6.1.4.1.23.2.27.2.1.4", "Cache Buffers"},
       {".1.3.6.1.4.1.23.2.27.2.1.5", "Cache Movable Memory"},
       {".1.3.6.1.4.1.23.2.27.2.1.6", "Cache Non-Movable Memory"},
       {".1.3.6.1.4.1.23.2.27.2.1.7", "Code and Data Memory"},
       {".1.3.6.1.4.1.23.2.27.2.1.8", "DOS Memory"},
       {".1.3.6.1.4.1.23.2.27.2.1.9", "IO Engineer Memory"},
       {".1.3.6.1.4.1.23.2.27.2.1.10",  "MS Engine Memory"},
       {".1.3.6.1.4.1.23.2.27.2.1.11", "UnclaimedMemory"}
   };
}
