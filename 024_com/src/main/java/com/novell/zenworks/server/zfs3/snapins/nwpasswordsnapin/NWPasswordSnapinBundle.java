/*
 * Default string table for the snap-in, found by ResourceBundle.getBundle through this class's
 * fully qualified name. Each key must match the one used in the lookup, or getString throws
 * MissingResourceException.
 */
package com.novell.zenworks.server.zfs3.snapins.nwpasswordsnapin;

import java.util.ListResourceBundle;

public class NWPasswordSnapinBundle extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = 
    {
        {"Key_String_SnapinName", "Remote Management"},
        {"Key_String_SnapinDescription", "Remote Management Snapin"},
        {"Key_String_RemoteManagementMenu", "Remote Management"},
        {"Key_String_NetWareMenuItem", "&NetWare"},
        {"Key_String_UnableToLaunchRC", "Unable to launch Remote Control."},
    };
    
}
