/*
 * Japanese labels for the snap-in, used for Japanese locales through the _ja suffix.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_ja extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Menu values here put the ampersand and its letter in parentheses after the text, as in
     * "リモート管理(&R)", while the keys stay identical to those of the other locales.
     */
    static final Object[][] contents =
    {
        {
            "Key_String_SnapinName", "Windowsサーバ用のリモート管理"
        },
        {
            "Key_String_SnapinDescription", "Windowsサーバ用のリモート管理スナップイン"
        },
        {
            "Key_String_RemoteManagementMenu", "リモート管理(&R)"
        },
        {
            "Key_String_XSession", "Xセッション"
        },
        {
            "Key_String_XSessionMenuItem", "Xセッション(&X)"
        },
        {
            "Key_String_Terminal", "端末"
        },
        {
            "Key_String_TerminalMenuItem", "端末(&T)"
        }
    };
}
