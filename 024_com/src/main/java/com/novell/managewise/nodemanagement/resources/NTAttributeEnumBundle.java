/*
 * Maps numbered performance attributes, 1 through 22, to labels whose parentheses give the unit,
 * such as KB/min or %.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class NTAttributeEnumBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys run from "1" to "22" with no gaps, so a caller can loop over 1 to 22 and build each key
    * with String.valueOf. Key "0" or "23" throws MissingResourceException. The numbering differs
    * from NWAttributeEnumBundle, where "1" is Logged-in Users rather than CPU Utilization.
    */
   static final Object[][] contents = {
      {"1","CPU Utilization (avg. %)"},
      {"2","Total Server Traffic (KB/min)"},
      {"3","Total Server Traffic Transimitted (KB/min)"},
      {"4","Total Server Traffic Received (KB/min)"},
      {"5","Total Server Logons (avg. #)"},
      {"6","Error Server Logons (avg. #)"},
      {"7","Server Sessons (#)"},
      {"8","Available Memory (%)"},
      {"9","File System Reads (#/min)"},
      {"10","File System Writes (#/min)"},
      {"11","File System Reads (KB/min)"},
      {"12","File System Writes (KB/min)"},
      {"13","File Cache Hits (avg. %)"},
      {"14","Disk Transfer (avg. micro sec)"},
      {"15","Free Space on Local Disk (%)"},
      {"16","Packets Received (#/min)"},
      {"17","Packets Transmitted (#/min)"},
      {"18","Packets Received(KB/min)"},
      {"19","Packet Transmitted (KB/min)"},
      {"20","Ready Work Queue Items (#)"},
      {"21","Ready Work Queue Length (#)"},
      {"22","Ready Work Queue Size (KB)"}
     };
}
