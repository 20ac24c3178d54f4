/*
 * Maps NetWare server performance attributes, numbered 1 through 24, to labels that give the unit
 * in parentheses.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class NWAttributeEnumBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys run without gaps from "1" to "24", so a loop over those values finds an entry for each,
    * and any other number throws MissingResourceException. In NTAttributeEnumBundle "10" is File
    * System Writes, but here "10" yields CPU Utilization. The right bundle must therefore be
    * chosen before a number is resolved.
    */
   static final Object[][] contents = {
      {"1","Logged-in Users (avg. #)"},
      {"2","Connections (avg. #)"},
      {"3","File System Reads (#/min)"},
      {"4","File System Writes (#/min)"},
      {"5","File System Reads (KB/min)"},
      {"6","File System Writes (KB/min)"},
      {"7","Lsl Packets Received (#/min)"},
      {"8","Lsl Packets Transimitted (#/min)"},
      {"9","Ncp Requests"},
      {"10","CPU Utilization (avg. %)"},
      {"11","Cache Buffers (%)"},
      {"12","Code and Data Memory (%)"},
      {"13","Allocated Memory (%)"},
      {"14","Dirty Cache Buffers (%)"},
      {"15","Packets Received (#/min)"},
      {"16","Packets Transmitted (#/min)"},
      {"17","Packets Received(KB/min)"},
      {"18","Packet Transmitted (KB/min)"},
      {"19","Ready Jobs in Queue (avg. #)"},
      {"20","Ready Jobs in Queue (avg. KB)"},
      {"21","Wait time of Next Ready Job (sec)"},
      {"22","Free Space on Volume (%)"},
      {"23","File Cache Hits (avg. %)"},
      {"24","Free Redirection Area (%)"}
     };

}
