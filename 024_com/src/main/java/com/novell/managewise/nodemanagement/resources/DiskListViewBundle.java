/*
 * Supplies the text for disk and partition views. It holds the snap-in names, menu entries and
 * descriptions for four snap-ins, followed by the column and value labels those views show. Each
 * getString call goes through ListResourceBundle, which builds its key map from contents on first
 * use.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class DiskListViewBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys are fixed English phrases rather than identifiers, so a caller must repeat each one
    * exactly, with spaces and case. "Partition #" and "partition #" are different keys, and an
    * unknown key makes getString throw MissingResourceException. Some keys map to different text:
    * Redirection Area is shown as Redirection Area (KB).
    */
   static final Object[][] contents = {
    {"NT Partitions Snapin Name","NT Partitions View"},
    {"NT Partitions View Menu Name","S&ummary"},
    {"NT Partitions View Description","Shows the partions for a given phisical disk drive"},
    {"NetWare Partitions Snapin Name","NetWare Partitions View"},
    {"NetWare Partitions View Menu Name","S&ummary"},
    {"NetWare Partitions View Description","Shows the partions for a given phisical disk drive"},
    {"NT Physical Disk Snapin Name","NT Physical Disk View"},
    {"NT Physical Disk Menu Name","S&ummary"},
    {"NT Physical Disk Description","Shows the list of physical disks attached this machine"},
    {"NetWare Physical Disk Snapin Name","NetWare Physical Disk View"},
    {"NetWare Physical Disk Menu Name","S&ummary"},
    {"NetWare Physical Disk Description","Shows the list of physical disks attached this machine"},
    {"Icon","Icon"},
    {"Drive","Drive"},
    {"Partition ID","Partition ID"},
    {"Size (KB)","Size (KB)"},
    {"Name","Name"},
    {"Logical ID","Logical ID"},
    {"Physical ID","Physical ID"},
    {"Type","Type"},

    {"Redirection Area","Redirection Area (KB)"},
    {"Redirected Area","Redirected Area (KB)"},
    {"Reserved Area","Reserved Area (KB)"},
    {"Fault Tolerance","Fault Tolerance"},
    {"None","None"},
    {"Mirror","Mirror"},
    {"Duplex","Duplex"},
    {"Disk Name","Disk Name"},
    {"Access","Access"},
    {"Status","Status"},
    {"Drive Description","Driver Description"},
    {"Block Size","Block Size"},
    {"Heads","Heads"},
    {"Cylinders","Cylinders"},
    {"Sectors/Track","Sectors/Track"},
    {"SCSI Target ID","SCSI Target ID"},
    {"SCSI LUN","SCSI LUN"},
    {"Partition #","Partition #"}
    };
}
