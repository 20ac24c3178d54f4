/*
 * Supplies Traditional Chinese text for the ZENworks 2 removal messages; getBundle picks this
 * class for the zh_TW locale, and any key missing here falls back to the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_zh_TW extends ListResourceBundle
{
    /**
     * DELETING ends in a space and STOPKEY begins with a newline; both characters are returned as
     * part of the text.
     */
    static final Object[][] contents =
    {
        {"CONNECTING_ZEN2", "連接至 ZENworks 2 資料庫中"},
        {"NO_DBLOCATION_POLICY",
            "無法取得資料庫連接。請確保已正確組態資料庫位置規則。"},
        {"NO_ZEN2_CONNECT",
            "無法連接至 ZENworks 2 庫存資料庫。請檢查是否已載入 ZENworks 2 資料庫 ZENINV.DB。"},
        {"REMOVE_ZENReader",    "移除使用者 ID ZENReader 中"},
        {"DELETING",            "刪除中 "},
        {"COMPLETED",           "已完成從 ZENworks 2 資料庫中移除所有庫存資料。"},
        {"OK",                  "確定"},
        {"ERROR",               "錯誤"},
        {"STOPKEY",             "\n按 <Enter> 返回"},
    };

    public Object[][] getContents()
    {
        return contents;
    }
};
