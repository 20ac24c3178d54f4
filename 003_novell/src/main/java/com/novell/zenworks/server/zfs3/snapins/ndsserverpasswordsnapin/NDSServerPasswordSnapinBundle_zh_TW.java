/*
 * Traditional Chinese labels for the snap-in, matched by the _zh_TW suffix for language zh and
 * country TW.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_zh_TW extends ListResourceBundle
{
    /**
     * Returns the shared static array itself rather than a copy, so a change to it changes this
     * class's data for every caller.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        {
            "Key_String_SnapinName", "Windows 伺服器的遠端管理"
        },
        {
            "Key_String_SnapinDescription", "Windows 伺服器的遠端管理嵌入程式"
        },
        {
            "Key_String_RemoteManagementMenu", "遠端管理(&R)"
        },
        {
            "Key_String_XSession", "X 會期"
        },
        {
            "Key_String_XSessionMenuItem", "X 會期(&X)"
        },
        {
            "Key_String_Terminal", "終端機"
        },
        {
            "Key_String_TerminalMenuItem", "終端機(&T)"
        }
    };
}
