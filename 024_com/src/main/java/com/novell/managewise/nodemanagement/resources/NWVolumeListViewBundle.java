/*
 * Holds the text for three views of NetWare volumes: a volume list, per-user usage and volume
 * segments. Each view has its own snap-in name, menu name and description. These are followed by
 * the column headings, chart labels and fault-tolerance values the views share, all in one
 * ListResourceBundle table.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class NWVolumeListViewBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys are plain English phrases matched exactly, so Volume Name yields Name and the separate
    * key Name also yields Name. Several headings add units: Purgeable becomes Purgeable (KB) and
    * Block Size becomes Block Size (bytes). A key that is not listed, such as Size (MB), makes
    * getString throw MissingResourceException.
    */
   static final Object[][] contents = {
    {"NetWare Volume List View Snapin Name","NetWare Volume List View"},
    {"NetWare Volume List View Menu Name","S&ummary"},
    {"NetWare Volume List View Description","Shows the available volumes for the given NetWare server"},
    {"NetWare Volume Usage Snapin Name","NetWare Volume Usage View"},
    {"NetWare Volume Usage Menu Name","Usa&ge"},
    {"NetWare Volume Usage Description","Shows volume usage by users"},
    {"NetWare Volume Segment View Snapin Name","NetWare Volume Segment View"},
    {"NetWare Volume Segment View Menu Name","Seg&ments"},
    {"NetWare Volume Segment View Description","Shows the segments for the given volume"},
    {"Volume Name","Name"},
    {"Size (KB)","Size (KB)"},
    {"Used (KB)","Used (KB)"},
    {"Unused (KB)","Unused (KB)"},
    {"Used (MB)","Used (MB)"},
    {"Status","Status"},
    {"Name Spaces","Name Spaces"},
    {"Attributes","Attributes"},
    {"# Logical Segment","# Logical Segment"},
    {"# Disks","# Disks"},
    {"DS Name","DS Name"},
    {"Purgeable","Purgeable (KB)"},
    {"Non-Purgeable","Non-Purgeable (KB)"},
    {"Block Size","Block Size (bytes)"},
    {"Dir Slots","Dir Slots"},
    {"Used Dir Slots","Used Dir Slots"},
    {"File System Name","File System Name"},
    {"Local","Local"},
    {"User Name","User Name"},
    {"Limit (KB)","Limit (KB)"},
    {"None","None"},
    {"Mirror","Mirror"},
    {"Duplex","Duplex"},
    {"Icon","Icon"},
    {"Name","Name"},
    {"Segment Index", "Segment Index"},
    {"Logical ID", "Logical ID"},
    {"Physical ID", "Physical ID"},
    {"Fault Tolerance", "Fault Tolerance"},
    {"Disk", "Disk"},
    {"Segment #", "Segment #"},
    {"Unused", "Unused"},
    {"Usage", "Usage"},
    {"No Limit", "No Limit"},
    {"Capacity", "Capacity"},
    {"Deleted File Space", "Deleted File Space"},
    {"Directory Entries", "Directory Entries"},
    {"Available", "Available"},
    {"Used", "Used"},
    {"Segment", "Segment"},
    {"NetWare Volumes Segment", "NetWare Volumes Segment"},
    {"Details", "Details"},
    {"NetWare Volumes", "NetWare Volumes"}
   };
}
