/*
 * Simplified Chinese labels for the snap-in; the _zh_CN suffix matches language zh with country
 * CN, ahead of any plain _zh bundle.
 */
package com.novell.zenworks.server.zfs3.snapins.ndsserverpasswordsnapin;

import java.util.ListResourceBundle;

public class NDSServerPasswordSnapinBundle_zh_CN extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Values are String objects, so callers can read them with getString; a value of another type
     * would make getString throw ClassCastException.
     */
    static final Object[][] contents =
    {
        {
            "Key_String_SnapinName", "用于 Windows Server 的远程管理"
        },
        {
            "Key_String_SnapinDescription", "用于 Windows Server 的远程管理咬接模块"
        },
        {
            "Key_String_RemoteManagementMenu", "远程管理(&R)"
        },
        {
            "Key_String_XSession", "X 会话"
        },
        {
            "Key_String_XSessionMenuItem", "&X 会话"
        },
        {
            "Key_String_Terminal", "终端"
        },
        {
            "Key_String_TerminalMenuItem", "终端(&T)"
        }
    };
}
