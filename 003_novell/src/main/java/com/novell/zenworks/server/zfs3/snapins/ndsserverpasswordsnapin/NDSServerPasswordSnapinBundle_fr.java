/*
 * French labels for the remote-management snap-in, selected for French locales by the _fr suffix.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_fr extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys must match the other locale bundles character for character; if a key appears twice,
     * the later row replaces the earlier one when the lookup map is built.
     */
    static final Object[][] contents =
    {
        {
            "Key_String_SnapinName", "Gestion à distance pour Windows Server"
        },
        {
            "Key_String_SnapinDescription", "Snap-in Gestion à distance pour Windows Server"
        },
        {
            "Key_String_RemoteManagementMenu", "Ges&tion à distance"
        },
        {
            "Key_String_XSession", "Session X"
        },
        {
            "Key_String_XSessionMenuItem", "Session &X"
        },
        {
            "Key_String_Terminal", "Terminal"
        },
        {
            "Key_String_TerminalMenuItem", "&Terminal"
        }
    };
}
