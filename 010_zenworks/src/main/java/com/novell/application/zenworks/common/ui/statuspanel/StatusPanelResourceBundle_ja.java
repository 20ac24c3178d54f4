/*
 * Japanese strings for the status panel, picked by ResourceBundle.getBundle for Japanese locales
 * through the _ja suffix.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_ja
extends ListResourceBundle
{
	/**
	 * Gives ListResourceBundle the pairs it loads into a map on the first key lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row holds a key and then its text, using the same fifteen keys as the other locales but
	 * written one element per line.
	 */
	private static final Object[][] contents = {
		{
			"SERVER_LABEL",
			"サーバコンソール(&S):"
		},
		{
			"SNMP_TRAP_LABEL",
			"SNMPトラップ(&T):"
		},
		{
			"LOG_LABEL",
			"ログファイル(&L):"
		},
		{
			"FILENAME_LABEL",
			"パスとファイル名(&F):"
		},
		{
			"DELETE_LOG",
			"これより古いログエントリを削除(&D)"
		},
		{
			"DAYS",
			"日"
		},
		{
			"EMAIL_LABEL",
			"電子メール(&E):"
		},
		{
			"NO_MESSAGES",
			"レベル0 - メッセージなし"
		},
		{
			"ERROR_MESSAGES",
			"レベル1 - エラー"
		},
		{
			"SUCCESS_MESSAGES",
			"レベル2 - 成功およびレベル1のメッセージ"
		},
		{
			"WARNING_MESSAGES",
			"レベル3 - 警告およびレベル2のメッセージ"
		},
		{
			"INFORMATION_MESSAGES",
			"レベル4 - 情報およびレベル3のメッセージ"
		},
		{
			"TRACE_MESSAGES",
			"レベル5 - トレース情報およびレベル4のメッセージ"
		},
		{
			"DEVELOPER_TRACE_MESSAGES",
			"レベル6 - ディベロッパトレース情報およびレベル5のメッセージ"
		},
		{
			"SAVE_FAILED",
			"データが保存されませんでした!"
		}
	};
}
