/*
 * Supplies the default-locale text and a few colour settings for the Atlas map client and its
 * manager, as a java.util.ListResourceBundle. ResourceBundle.getBundle creates the class through
 * its public no-argument constructor. ListResourceBundle then calls getContents and builds its key
 * lookup from the returned pairs. Each pair is a key string and a value. Most values are display
 * strings, some with {0} placeholders for a caller-supplied argument, some numbers written as
 * text, and four are java.awt.Color objects. Keys are matched exactly, so spaces and trailing
 * colons in keys such as " object(s)" or "MediaType:" are part of the key.
 */
package com.novell.managewise.maps.atlasresources;

import java.awt.Color;
import java.util.ListResourceBundle;

/**
 * Base bundle with no locale suffix in its name, so getBundle falls back to it when no bundle for
 * the requested locale supplies a key. The keys AlarmBkgColor, SevereAlarmColor, MajorAlarmColor
 * and MinorAlarmColor hold Color objects, so getString on them throws ClassCastException and a
 * caller needs getObject with a cast. Table Height, Page Min Width and Page Min Height hold
 * strings such as "100", so a caller must parse them to get a number.
 */
public class AtlasResources extends ListResourceBundle {
/**
 * getBundle creates bundle classes by reflection, so this constructor must stay public and take no
 * arguments. Making it non-public would stop the class from loading as a bundle. It does no work
 * because all data lives in the static contents array.
 */
public AtlasResources() {}

    //Base Names
    private static final Object[][] contents = {   
        { "AtlasNamespaceName", "Atlas Namespace"},
        { "AtlasNamespaceDescription", "Atlas Namespace Description"},
        { "AtlasExtendChildrenName", "Atlas ExtendChildren"},
        { "AtlasExtendChildrenDescription", "Atlas ExtendChildren Description"},
        { "AtlasDisplayName", "Atlas Display"},
        { "AtlasDisplayDescription", "Atlas Display Description"},
        { "AtlasViewName", "&Atlas View"},
        { "AtlasViewDescription", "Atlas View Description"},
        { "AtlasMainMenuName", "Atlas MainMenu Name"},
        { "AtlasMainMenuDescription", "Atlas MainMenu Description"},
        { "AtlasToolbarName", "Atlas Toolbar Name"},
        { "AtlasToolbarDescription", "Atlas Toolbar Description"},
        { "AtlasPopupMenuName", "Atlas PopupMenu Name"},
        { "AtlasPopupMenuDescription", "Atlas PopupMenu Description"},
        { "AtlasPageName", "Atlas Page Name"},
        { "AtlasPageDescription", "Atlas Page Description"},
        { "AtlasSimpleStatusBarText", "Tree Selection: "},
        { "AtlasSimpleStatusBarName", "SimpleStatusBar Name"},
        { "AtlasSimpleStatusBarDescription", "SimpleStatusBar Description"},
        { "AtlasStatusBarName", "StatusBar Name"},
        { "AtlasStatusBarDescription", "StatusBar Description"},
        { "AtlasSimpleToolBarMenuLabel", "Atlas Tool"},
        { "AtlasSimpleToolBarMenuHint", "Atlas Tool Tip"},
        { "AtlasToolbarItemName", "ToolBar Item Name"},
        { "AtlasToolbarItemDescription", "ToolBar Hint"},
        { "CommandMenu", "Command Menu Name"},
        { "CommandMenuDescription", "Command Menu Description"},
        { "AtlasException", "Atlas Exception"},
        { "AtlasClientTracerSubsystem", "Atlas Client"},    
        { "AtlasManagerConnectError", "Unable to connect to Atlas Manager at: "},
        { "AtlasManagerRBSError", "RBS initialization failed."},
        { "GetChildrenFailedError", "An error occured while retrieving objects from the server.\n\nEnsure that the Atlas Manager is running at the server, and\nrefresh the 'ZfS Sites' to see the view again."},

        { " object(s)", " object(s)" },

        { "New", "New" },
        { "Create", "Create" },
        { "Open", "Open" },
        { "Save", "&Save..." },
        { "Import", "&Import..." },
        { "Print", "Prin&t..." },
        { "Undo", "Undo" },        
        { "Cut", "Cut" },
        { "Copy", "Copy" },
        { "Paste", "Paste" },
        { "Move", "Move" },
        { "Delete", "Delete" },
        { "Rename", "Re&name..." },
        { "Layout", "&Layout" },
        { "Refresh", "Refresh" },
        { "Rebuild", "Re&build Topology..." },
        { "Test", "Test" },
        { "Find", "&Find..." },

        { "Create_Description", "Create the specified Object at the desired location" },
        { "Open_Description", "Open the specified Object" },
        { "Save_Description", "Save layout" },
        { "Import_Description", "Import a file to be selected" },
        { "Print_Description", "Print the specified Object" },
        { "Undo_Description", "Undo the previous operation" },
        { "Cut_Description", "Cut the specified Object" },
        { "Copy_Description", "Copy the specified Object to the desired location" },
        { "Paste_Description", "Paste the specified Object to the desired location" },
        { "Move_Description", "Move the specified Object to the desired location" },
        { "Delete_Description", "Delete the specified Object" },
        { "Rename_Description", "Rename the specified Object" },
        { "Refresh_Description", "Refresh" },
        { "Test_Description", "Test" },

        { "Segment Attributes",  "Segment Attributes"},
        { "RMON Objects",  "RMON Objects"},
        { "Nodes for MAC Addresses",  "Nodes for MAC Addresses"},
        { "Node Attributes",  "Node Attributes"},
        { "Computer Attributes",  "Computer Attributes"},
        { "Bound Segments",  "Bound Segments"},
        { "SNMP Attributes",  "SNMP Attributes"},

        { "IPAddress", "IP Address:" },
        { "IPXAddress", "IPX Address:" },
        { "NetIPAddress", "Network IP Addresses:" },
        { "NetIPXAddress", "Network IPX Addresses:" },
        { "Internal IPXAddress", "Internal IPX Addresses:" },
        { "MediaType:", "MediaType:" },
        { "RMON Object", "RMON Object:" },
        { "Mac Address:",  "Mac Address:"},
        { "Mac Addresses",  "Mac Addresses:"},

        { "Node:",  "Node:"},
        { "DNS Name",  "DNS Name"},
        { "NDS Name",  "NDS Name"},
        { "Service",  "Service"},
        { "Operating System",  "Operating System"},
        { "SNMP Timeout:",  "SNMP Timeout:"},
        { "SNMP Num of Retries:",  "SNMP Num of Retries:"},
        { "SNMP Transport:",  "SNMP Transport:"},
        { "SNMP Read Community String:",  "SNMP Read Community String:"},
        { "SNMP Write Community String:",  "SNMP Write Community String:"},
        { "MIB", "MIB:" },
        { "Bound Segment", "Bound Segments" },

        { "RMON Objects Select",  "Select a RMON Object :"},
        { "IPAddresses",  "IP Addresses:"},
        { "IPXAddresses",  "IPX Addresses:"},
        { "Internal IPXAddresses",  "Internal IPX Addresses:"},
        { "Nodes",  "Nodes:"},
        { "MAC Addresses Select :",  "Select a Mac Address:"},

        { "Description", "Description" },
        { "Owner_Name", "Owner Name" },
        { "Owner_Contact", "Owner Contact" },
        { "Model", "Model" },
        { "Manufacturer", "Manufacturer" },
        { "Location", "Location" },
        { "Criticality", "Criticality (0-100)" },

        { "Delete_Query",  "Are you sure you want to delete  ''{0}''" },
        { "NewName_Query",  "Please enter a new name: " },
        { "Refresh_Query",  "Do you really want to refresh the current container?" },
        { "Rebuild_Query",  "Do you really want to rebuild the map on {0}?" },
        
        { "Save_Query",  "The saved layout on the Atlas View will be available to other consoles as well.\nDo you want to save the changes to the layout of: " },

        { "Page", "Page" },
        { "Computer", "Computer" },
        { "Segment", "Segment" },

        { "Find in Atlas", "Find in Atlas"},
        { "Name", "Name" },
        { "IP Address", "IP Address" },
        { "IPX Address", "IPX Address" },
        { "MAC Address", "MAC Address" },
        { "Find using:", "Find using:" },
        { "Find Now", "Find Now" },
        { "New Search", "New Search" },
        { "Close", "Close" },
        { "object(s) found", "{0} object(s) found" },
        { "Error using find", "An error occured in the find operation." },
        { "Find using field not entered", "The value entered is invalid." },

        { "Table Height",  "100" },
        
        { "Print Atlas View",  "Print Atlas View" },
        { "Print viewable page only",  "Print entire page?\nSelect No to print view only." },
        { "Page Min Width",  "200" },
        { "Page Min Height",  "150" },

        { "AlarmBkgColor",  Color.black },
        { "SevereAlarmColor", Color.red },
        { "MajorAlarmColor", Color.magenta },
        { "MinorAlarmColor", Color.yellow },

        { "Atlas View Message", "Atlas View Message" },

        { "Invalid name. Rename failed.", "Invalid name. Rename failed." },

        { "Import of wallpaper failed.", "An error occured while importing the wallpaper." },
        { "IMPORT_FILE_READ_ERR_MSG", "Unable to open the file for reading:\n  {0}" },
        { "Wallpaper Import Error", "Import error"},

        { "AtlasRebuildTitle", "Rebuild the database" },
        { "Rebuilding database. Please wait...", "Rebuilding database on {0}. Please wait..." },
        { "Rebuild database completed sucessfully", "Rebuild of database completed successfully on {0}." },
        { "Rebuild of database failed.", "Rebuild of database failed on {0}." },
        { "Failed to get attribute info", "Failed to get information on {0}." },

        { "Ok" , "OK" },
        { "Cancel", "Cancel" },
        { "Help", "Help" },
        { "Yes", "Yes" },
        { "No", "No" },

        { "Atlas Icon Legend", "Atlas Icon Legend" },

        { "SERVER_ATLASMGR_STARTED", "<-----Atlas Manager : Ready to process client requests----->" },
        { "SERVER_ATLASMGR_OPTIONS", " AtlasManager Usage:\nAvailable options\n\t-no Manager    Disables the topology build\n\t-no cmdServer  Disables the client Interaction\nFor Details see documentation"},
        { "SERVER_ATLASREBUILD_STARTED", ">> Rebuild of Atlas Topology database: Started." },
        { "SERVER_ATLASREBUILD_COMPLETE", ">> Rebuild of Atlas Topology database: Completed." },
        { "SERVER_ATLASREBUILD_COMPLETE_ERR", ">> Rebuild of Atlas Topology database: Completed with errors. Inspect the log files for details."},

        { "Unnumbered Link", "Unnumbered Network" },
        { "unnumbered link(s)", "Unnumbered IP Addresses" },

        { "", "" }
    };

    /**
     * ListResourceBundle calls this when the bundle is first queried. Each inner array must hold a
     * String key followed by a non-null value, and a null key or value makes loading throw
     * NullPointerException. A key listed twice keeps only its later value. When a caller formats a
     * placeholder string with java.text.MessageFormat, each doubled quote becomes one literal
     * quote. For example, Delete_Query with the argument Printer1 gives Are you sure you want to
     * delete  'Printer1', and object(s) found with 3 gives 3 object(s) found.
     */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so one array backs every instance, and a
        // caller that changed an element would change what any later load reads. Strings come back
        // exactly as stored, including the ampersand in labels such as &Save... and the embedded
        // \n line breaks in messages such as GetChildrenFailedError.
        return contents;
    }
}
