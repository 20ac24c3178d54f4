/*
 * Japanese text for the database backup launcher, picked by getBundle for Japanese locales via the
 * _ja suffix.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle_ja extends ListResourceBundle
{

    /**
     * Returns the shared static table, and ListResourceBundle copies its pairs into a lookup map
     * on first use.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The menu mnemonic is written as (&B) after the Japanese label.
     */
    static final Object contents[][] = {
		{"Key_String_DBBackup_SnapinName", "データベースのバックアップ"},
		{"Key_String_DBBackup_SnapinDescription", "データベースをバックアップできるようにします"},
		{"Key_String_MenuItem_DBBackup", "データベースのバックアップ(&B)..."},
		{"Key_String_DBBackupNotLaunched", "データベースのバックアップを起動できません"},
		{"dbconfig", "データベースのバックアップを起動できません。\nデータベースを設定してください(［ツール］>［ZENworksインベントリ］>［DBの設定］をクリックします)。"},
		{"ERROR_IN_DB", "データベースのバックアップを起動できません。\nデータベースオブジェクトのプロパティが正しく設定されているかどうかを確認してください。"},
		{"ERROR_DB_NOTUP", "データベースのバックアップを起動できません。\nデータベースが稼動しているかどうかを確認してださい。"},
		{"ERRTITLE", "データベースのバックアップの起動中にエラーが発生しました"},
		{"sybaseOnly", "データベースのバックアップはSybaseについてのみ有効です。"},
		{"validDB", "インベントリデータベースの有効性を確認してください。"}
    };
}
