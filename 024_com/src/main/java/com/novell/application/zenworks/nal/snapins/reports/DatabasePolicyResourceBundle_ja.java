/*
 * Japanese variant of the database policy page bundle. It is selected by the _ja suffix and
 * supplies the same keys as the default table with translated labels.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_ja extends ListResourceBundle
{
    /**
     * Returns the static pair table to ListResourceBundle. Keys absent here are resolved from the
     * parent default bundle.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each {key, value} row must use the same key as the default bundle. DIALOG_FONT is a Font and
     * must be read with getObject rather than getString.
     */
    static final private Object[][] contents =
    {
        { "ERROR","エラー" },
        { "WARNING","警告" },
        { "INFORMATION","情報" },
        { "REMOVE","削除" },
        { "CANCEL","キャンセル" },
        { "CLOSE","閉じる" },
        { "HELP","ヘルプ" },
        { "OK","OK" },



        { "DB_POLICY", "アプリケーション管理ポリシー" },
        { "DB_POLICY_PAGE_TAB", "アプリケーション管理" },
        { "DB_POLICY_PAGE_MENU", "" },
        { "DB_POLICY_PAGE_NAME", "アプリケーション管理ポリシー" },
        { "DB_POLICY_PAGE_DESCRIPTION", "アプリケーション管理オブジェクト" },
        { "DN_LABEL", "データベースDN:" },



        // The following DIALOG_FONT has to be defined for each locale
        { "DIALOG_FONT", new Font( "ダイアログ", Font.BOLD, 12 )}
      };
}
