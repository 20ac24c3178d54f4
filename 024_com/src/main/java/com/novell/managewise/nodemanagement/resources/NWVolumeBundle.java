/*
 * Provides the English text for the NetWare volume views. This covers the open files view with its
 * column headers and empty message, the field labels of the volume summary view, and the mount and
 * dismount actions with their confirmation and status titles. It also holds the error messages for
 * those actions. Entries are fetched by exact key through the standard ResourceBundle calls.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/**
 *  NWVolumeBundle.java -
 *  <br> This class contains Resources for NetWare Volume Node management
 */
public class NWVolumeBundle extends ListResourceBundle
{

    /**
     * Called by ListResourceBundle to obtain the pairs it loads into its lookup.
     */
    public Object[][] getContents()
    {
        // The shared static array is returned, not a copy.
        return contents;
    }   

    /**
     * Several keys carry spaces, as in "Volume  " and " successfully mounted", and must be passed
     * with them. The error values from " ProxyError" on start with a line break their keys lack.
     * "NetWare Volume  X Open Files Snapin Name" has two spaces before X while its sibling keys
     * have one. The trailing comma after the last row adds no entry.
     */
    static final Object[][] contents =
    {
        { "NetWare Volume  X Open Files Snapin Name", "NetWare Volume x Open Files Usage View" },
        { "NetWare Volume X Open Files Menu Name","Open &Files" },
        { "NetWare Volume X Open Files Description", "Volume open files view" },
        { "No files opened on this volume", "No files opened on this volume" },
        { "FileName", " File Name" },
        { "ConnectionNumber", "Connection Number" },
        { "LoginName", "Login Name" },
        { "DirectoryNumber", "Directory Number" },
        { "VolumeID", "Volume ID" },
        { "ViewSnapinName", " Volume X summary view snapin name" },
        { "ViewMenuName","S&ummary" },
        { "ViewDescription","Volume X summary view" },
        { "VolumeName", "Volume Name :" },
        { "Size (KB)", "Size (KB)" },
        { "Used (KB)", "Used (KB)" },
        { "Unused (KB)", "Unused (KB)" },
        { "Used (MB)", "Used (MB)" },
        { "Status", "Status" },
        { "Name Spaces", "Name Spaces" },
        { "Attributes", "Attributes" },
        { "# Logical Segment", "# Logical Segment" },
        { "# Disks", "# Disks" },
        { "DS Name", "DS Name" },
        { "Purgeable", "Purgeable" },
        { "Non-Purgeable", "Non-Purgeable" },
        { "Block Size", "Block Size" },
        { "Dir Slots", "Dir Slots" },
        { "Used Dir Slots", "Used Dir Slots" },
        { "File System Name", "File System Name" },
        { "DismountVolume", "&Dismount Volume" },
        { "MountVolume", "&Mount Volume" },
        { "Mount the Volume in focus", "Mount the Volume in focus"},
        { "Volume Dismount Status", "Volume Dismount Status" },
        { "Volume  ", "Volume  " },
        { " successfully dismounted", " successfully dismounted" },
        { "Volume Mount Status", "Volume Mount Status" },
        { " successfully mounted", " successfully mounted" },
        { "Volume Mount/Dismount Failure", "Volume Mount/Dismount Failure" },
        { "Volume Dismount Confirmation", "Volume Dismount Confirmation" },
        { "Volume Mount Confirmation", "Volume Mount Confirmation" },
        { " will be dismounted", " will be dismounted" },
        { " will be mounted", " will be mounted" },

        {" ProxyError","\n ProxyError"},
        {" Data Identifier to big", "\n Data Identifier to big"},
        {" No such name", "\n No such name"},
        { " Volume is already mounted", "\n Volume is already mounted" },
        { " Volume is already dismounted", "\n Volume is already dismounted" },
        { " General error", "\n General error" },
        { "ReadOnlyError","SNMP Set request was issued on a read-only object" },
        { "Agent Not Responding","Target Server not responding. \nReasons:-\n1.The SNMP write community string may not match\n2.ZFS Server or the Network may be very busy" },	

    };
}
