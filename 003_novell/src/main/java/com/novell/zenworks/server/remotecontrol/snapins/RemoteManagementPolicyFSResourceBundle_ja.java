/*
 * Japanese version of the nine-key label table, which ResourceBundle.getBundle selects for
 * Japanese locales.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_ja extends ListResourceBundle {
	public RemoteManagementPolicyFSResourceBundle_ja() {
	}

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Label values end with a parenthesised ampersand and letter instead of an inline ampersand,
	 * and lookups return them unchanged, so whatever reads them must handle that form.
	 */
	private static final Object[][] contents = {
		{	"STARTUP_LABEL",									"コンソールユーザのリモートコントロール/ビューの起動タイムアウト(&R)"},
		{	"PROMPT_USER_FOR_RC_PERMISSION",	"リモートコントロールの確認メッセージをユーザに対して表示する(&P)"},
		{	"PROMPT_USER_FOR_RV_PERMISSION",	"ユーザに対してリモートビューの許可を求めるプロンプトを表示(&P)"},
		{	"AUDIBLE_SIGNAL_NAME",		"通知音タイマースピナボックス"},
		{	"AUDIBLE_SIGNAL_DESCRIPTION",	"スピナボックスでは、通知音の時間を秒単位で調整できます"},
		{	"VISIBLE_SIGNAL_NAME",			"ビジュアルサインタイマースピナボックス"},
		{	"VISIBLE_SIGNAL_DESCRIPTION",	"スピナボックスでは、ビジュアルサインの時間を秒単位で調整できます"},
		{	"TIMEOUT_NAME",						"タイムアウトスピナボックス"},
		{	"TIMEOUT_DESCRIPTION",		"スピナボックスでは、タイムアウトの時間を秒単位で調整できます"},
	};
}
