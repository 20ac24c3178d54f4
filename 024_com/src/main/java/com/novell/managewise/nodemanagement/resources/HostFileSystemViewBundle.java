/*
 * Holds the text for a view of host volumes: snap-in labels, names for file-system type
 * identifiers, two access values and column headings. All of it sits in one flat
 * ListResourceBundle table, so every kind of key shares a single namespace.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class HostFileSystemViewBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Type keys are dotted identifiers that differ only in their last number, and a lookup matches
    * the whole string including the leading dot. ".1.3.6.1.2.1.25.3.9.5" yields DOS, while the
    * same digits without the first dot throw MissingResourceException. The access codes "1" and
    * "2" sit beside them and give Read/Write and Read Only.
    */
   static final Object[][] contents = {
    {"Host File System View Snapin Name", "Host File System View"},
    {"Host File System View Menu Name", "S&ummary"},
    {"Host File System View Description", "Shows Volumes for systems that implement the Host MIB"},
    {".1.3.6.1.2.1.25.3.9.1", "Other"},
    {".1.3.6.1.2.1.25.3.9.2", "Unknown"},
    {".1.3.6.1.2.1.25.3.9.3", "Berkeley"},
    {".1.3.6.1.2.1.25.3.9.4", "System V"},
    {".1.3.6.1.2.1.25.3.9.5", "DOS"},
    {".1.3.6.1.2.1.25.3.9.6", "OS/2 High Performance"},
    {".1.3.6.1.2.1.25.3.9.7", "Macintosh Hierarchical"},
    {".1.3.6.1.2.1.25.3.9.8", "Macintosh"},
    {".1.3.6.1.2.1.25.3.9.9", "Windows NT"},
    {".1.3.6.1.2.1.25.3.9.10",  "System V Node"},
    {".1.3.6.1.2.1.25.3.9.11", "Journaled"},
    {".1.3.6.1.2.1.25.3.9.12", "CD"},
    {".1.3.6.1.2.1.25.3.9.13", "Rock Ridge"},
    {".1.3.6.1.2.1.25.3.9.14", "NFS"},
    {".1.3.6.1.2.1.25.3.9.15", "NetWare"},
    {".1.3.6.1.2.1.25.3.9.16", "Andrew"},
    {".1.3.6.1.2.1.25.3.9.17", "OSF DCE Distributed"},
    {".1.3.6.1.2.1.25.3.9.18", "Appleshare"},
    {".1.3.6.1.2.1.25.3.9.19", "RFS"},
    {".1.3.6.1.2.1.25.3.9.20", "Data General"},
    {".1.3.6.1.2.1.25.3.9.21", "SVR4 Boot"},
    {"1", "Read/Write"},
    {"2", "Read Only"},

    {"Mount Point", "Mount Point"},
    {"Remote Mount Point", "Remote Mount Point"},
    {"Type", "Type"},
    {"Access", "Access"},
    {"Bootable", "Bootable"},
    {"Last Full Backup", "Last Full Backup"},
    {"Last Partial Backup", "Last Partial Backup"},
    };
}
