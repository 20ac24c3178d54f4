/*
 * Supplies Simplified Chinese text for the ZENworks 2 removal messages, so
 * ResourceBundle.getBundle returns this class for the zh_CN locale and looks up each message by
 * its string key.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_zh_CN extends ListResourceBundle
{
    /**
     * Keys are case-sensitive and must match exactly, including the mixed-case REMOVE_ZENReader;
     * the trailing comma after the last row is legal Java.
     */
    static final Object[][] contents =
    {
        {"CONNECTING_ZEN2", "正在连接到 ZENworks 2 数据库"},
        {"NO_DBLOCATION_POLICY",
            "无法获得数据库连接。请确保正确配置了数据库位置策略。"},
        {"NO_ZEN2_CONNECT",
            "无法连接到 ZENworks 2 库存数据库。检查是否装载了 ZENworks 2 数据库 ZENINV.DB。"},
        {"REMOVE_ZENReader",    "正在去除用户 ID ZENReader"},
        {"DELETING",            "正在删除 "},
        {"COMPLETED",           "已从 ZENworks 2 数据库去除了所有库存数据。"},
        {"OK",                  "确定"},
        {"ERROR",               "错误"},
        {"STOPKEY",             "\n按 <返回> 以返回"},
    };

    public Object[][] getContents()
    {
        return contents;
    }
};
