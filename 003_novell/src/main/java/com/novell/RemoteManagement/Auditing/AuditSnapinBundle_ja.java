/*
 * Supplies the Japanese texts for the audit database settings page, and getBundle picks the class
 * for a Japanese locale by its _ja suffix. Each key matches its counterpart in the other language
 * classes, and lookups that miss here continue in the parent bundle.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

/**
 * Only the table below is added, and lookup comes from ListResourceBundle.
 */
public class AuditSnapinBundle_ja extends ListResourceBundle
{
    /**
     * The shared static array is returned, and the base class reads it on first use.
     */
    public Object[][] getContents() { return contents; } 
    
    /**
     * The "&" appears in parentheses after the two field labels, for example "(&E)", and it is
     * stored as part of the string.
     */
    static final Object[][] contents =
    {
		{ "Key_String_SnapinName", "RM監査" },
		{ "Key_String_SnapinDescription", "RM監査データベースページ" },
		{ "Key_String_TabID", "RM監査データベース設定タブ" },
		{ "Key_String_Title", " これらの設定を使用し、インベントリデータベースに格納できる監査レコードの数を指定します。" },
		{ "Key_String_TabName", "RM監査" },
		{ "Key_String_MenuName", "RM監査" },
		{ "Key_String_expiryTime", "有効期間(日数)(&E):" },
		{ "Key_String_size", "ワークステーション1台あたりの最大レコード数(&M):" },
		{ "Key_String_ErrorTitle", "RM監査" },
		{ "Key_String_Msg_1", "1703: データベースから情報を取得できません。" },
		{ "Key_String_Msg_2", "1701: データベースに接続できません。データベースが実行中かどうか確認してください。" },
		{ "Key_String_Msg_3", "1705: データベースに設定データを保存できません。" },
		{ "Key_String_Msg_4", "1704: データの解析中にエラーが発生しました。値を確認してください。" },
		{ "Key_String_Msg_5", "1702: データベースの準備ができていません。" },
		{ "Key_String_Msg_6", "1703: データベースから情報を取得できません。" },
		{ "Key_String_Msg_7", "1709: 以下の1つ以上の理由により、データベースから情報を取得できません: \n    1. アクセスしようとしているデータベースは、インベントリデータベースではありません。\n    2. アクセスしようとしているデータベースは、古いバージョンのインベントリデータベースです。\n        既存のインベントリ情報をZENworks for Desktops 3.xデータベースから\n        ZENworks for Desktops 4データベースに移行してください。" },
		{ "Key_String_Msg_8", "1710: データベースをアップグレードしています。しばらくしてからやり直してください。" },
		{ "Key_String_Msg_9", "1711: 設定したデータベースは互換性のあるデータベースではありません。\n以前のバージョンのZENworksデータベースにアクセスしようとしています。" },
		{ "Key_String_Msg_10", "1712: 設定したデータベースは互換性のあるデータベースではありません。\n新しいバージョンのZENworksデータベースにアクセスしようとしています。" },
		{ "TXTFLD_1_NAME", "ワークステーション1台あたりの最大監査レコード数。" },
		{ "TXTFLD_1_DESC", "ワークステーション1台あたりの最大監査レコード数を設定します。" },
		{ "TXTFLD_2_NAME", "監査レコードの有効期間(日数)。" },
		{ "TXTFLD_2_DESC", "監査レコードの期間を日数単位で設定します。" },
		{ "Key_Successful", "成功" },
		{ "Key_Unsuccessful", "失敗" },
    };
}
