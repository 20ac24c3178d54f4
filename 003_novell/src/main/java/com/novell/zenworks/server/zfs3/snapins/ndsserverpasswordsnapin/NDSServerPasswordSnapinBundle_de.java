/*
 * German labels for a Windows Server remote-management snap-in; ResourceBundle.getBundle picks
 * this class for German locales by its _de suffix.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_de extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are key, value pairs; a key absent here is looked up in the parent bundle instead.
     */
    static final Object[][] contents =
    {
        {
            "Key_String_SnapinName", "Fernverwaltung für Windows Server"
        },
        {
            "Key_String_SnapinDescription", "Fernverwaltungs-Snapin für Windows Server"
        },
        {
            "Key_String_RemoteManagementMenu", "&Fernverwaltung"
        },
        {
            "Key_String_XSession", "X-Sitzung"
        },
        {
            "Key_String_XSessionMenuItem", "&X-Sitzung"
        },
        {
            "Key_String_Terminal", "Terminal"
        },
        {
            "Key_String_TerminalMenuItem", "&Terminal"
        }
    };
}
