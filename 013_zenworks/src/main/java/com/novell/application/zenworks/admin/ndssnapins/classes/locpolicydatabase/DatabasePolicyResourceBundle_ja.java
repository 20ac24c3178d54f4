/*
 * Japanese texts for the base bundle's keys, picked by ResourceBundle for a Japanese default
 * locale.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_ja extends ListResourceBundle
{
	/**
	 * In DN_LABEL the ampersand sits in a parenthesised letter after the Japanese text, '(&I)',
	 * instead of inside a word; OK is left in Latin letters.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	// string keys defined in Res.java
	
	private static final Object[][] contents =
	{
		{ Res.ERROR, "エラー" },
		{ Res.WARNING, "警告" },
		{ Res.INFORMATION, "情報" },
		{ Res.REMOVE, "削除" },
		{ Res.CANCEL, "キャンセル" },
		{ Res.CLOSE, "閉じる" },
		{ Res.HELP, "ヘルプ" },
		{ Res.OK, "OK" },
		{ Res.DB_POLICY, "データベースの場所ポリシー" },
		{ Res.DB_POLICY_PAGE_TAB, "インベントリ管理" },
		{ Res.DB_POLICY_PAGE_MENU, "" },
		{ Res.DB_POLICY_PAGE_NAME, "データベースの場所ポリシー" },
		{ Res.DB_POLICY_PAGE_DESCRIPTION, "データベースの場所ポリシーオブジェクト" },
		{ Res.DN_LABEL, "インベントリデータベース(&I):" },
		{ Res.DIALOG_FONT, new Font( "ダイアログ", Font.BOLD, 12 ) }
	};
}
