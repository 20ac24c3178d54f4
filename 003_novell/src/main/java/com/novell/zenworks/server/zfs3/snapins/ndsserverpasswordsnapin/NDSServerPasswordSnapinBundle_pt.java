/*
 * Portuguese labels for the snap-in, chosen by getBundle for Portuguese locales via the _pt
 * suffix.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_pt extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * A null key or value in any row makes the first lookup throw NullPointerException, so every
     * row needs two non-null strings.
     */
    static final Object[][] contents =
    {
        {
            "Key_String_SnapinName", "Gerenciamento Remoto para Windows Server"
        },
        {
            "Key_String_SnapinDescription", "Snap-in do Gerenciamento Remoto para Windows Server"
        },
        {
            "Key_String_RemoteManagementMenu", "Ge&renciamento remoto"
        },
        {
            "Key_String_XSession", "Sessão X"
        },
        {
            "Key_String_XSessionMenuItem", "Sessão &X"
        },
        {
            "Key_String_Terminal", "Terminal"
        },
        {
            "Key_String_TerminalMenuItem", "&Terminal"
        }
    };
}
