/*
 * Japanese texts and dialog font for the e-mail panel, picked by getBundle for Japanese locales
 * through the _ja suffix.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_ja extends ListResourceBundle {

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Here the letter after '&' sits in parentheses after the label, as in 追加(&A), and
	 * NOT_APPLICABLE is a word rather than N\A.
	 */
	private static final Object[][] contents =
	{
	    {"ADD",    "追加(&A)"},
	    {"REMOVE", "削除(&R)"},
		{"REMOVEALL", "すべて削除(&V)"},
		{"USER",  "ユーザ"},
		{"GROUP", "グループ"},
		{"EMAIL_ADDRESS", "電子メールアドレス"},
		{"EMAIL_ADDRESS_OPTION", "メールアドレス"},
		{"NOTIFICATION_RO_MESSAGE_1", "サーバ「x」は「x」でダウンするように設定されました"},
		{"NOTIFICATION_RO_MESSAGE_2", "スケジュールされたダウンポリシー:「x」"},
		{"NOTIFICATION_RO_MESSAGE_3", "サーバダウンポリシー:「x」"},
		{"NOT_APPLICABLE", "該当なし"},
		{"EMAILLABEL", "メールアドレス: "},
		{"EMAIL_DIALOG_TITLE", "メール名"},
		{"OK", "OK"},
		{"CANCEL", "キャンセル"},
		{"DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12)},
	};
}
