/*
 * Spanish labels for the same seven keys, chosen for Spanish locales through the _es suffix.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_es extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, on the first lookup, and caches the pairs in a map, so
     * later changes to the array are not seen by that bundle instance.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        {
            "Key_String_SnapinName", "Gestión remota para Windows Server"
        },
        {
            "Key_String_SnapinDescription", "Integrable de Gestión remota para Windows Server"
        },
        {
            "Key_String_RemoteManagementMenu", "G&estión remota"
        },
        {
            "Key_String_XSession", "Sesión X"
        },
        {
            "Key_String_XSessionMenuItem", "Sesión &X"
        },
        {
            "Key_String_Terminal", "Terminal"
        },
        {
            "Key_String_TerminalMenuItem", "&Terminal"
        }
    };
}
