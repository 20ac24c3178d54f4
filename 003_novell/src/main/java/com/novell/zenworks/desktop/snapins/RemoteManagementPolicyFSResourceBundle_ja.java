/*
 * Supplies Japanese texts for the remote management policy labels and spinner descriptions as a
 * ListResourceBundle, which ResourceBundle lookup picks for the ja locale by the class-name
 * suffix.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_ja extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key and its text; the twelve keys match the other locale bundles here, and the
	 * "&" letter sits in a trailing parenthesis.
	 */
	private static final Object[][] contents = {
		{ "DEFAULT_PROTOCOL_FOR_RC_RV" , "リモートコントロールとリモートビューに使用するデフォルトのプロトコル(&F)"},
		{ "STARTUP_LABEL" , "コンソールユーザのリモートコントロール/ビューの起動タイムアウト(&R)"},
		{ "PROMPT_USER_FOR_RC_PERMISSION" , "リモートコントロールの確認メッセージをユーザに対して表示する(&P)"},
		{ "PROMPT_USER_FOR_RV_PERMISSION" , "ユーザに対してリモートビューの許可を求めるプロンプトを表示(&P)"},
		{ "PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION" , "ユーザに対してファイル転送の許可を求めるプロンプトを表示(&M)"},
		{ "PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION" , "ユーザに対してリモート実行の許可を求めるプロンプトを表示(&M)"},
		{ "AUDIBLE_SIGNAL_NAME", "通知音タイマースピナボックス"},
		{ "AUDIBLE_SIGNAL_DESCRIPTION", "スピナボックスでは、通知音の時間を秒単位で調整できます。"},
		{ "VISIBLE_SIGNAL_NAME", "ビジュアルサインタイマースピナボックス"},
		{ "VISIBLE_SIGNAL_DESCRIPTION", "スピナボックスでは、ビジュアルサインの時間を秒単位で調整できます"},
		{ "TIMEOUT_NAME", "タイムアウトスピナボックス"},
		{ "TIMEOUT_DESCRIPTION", "スピナボックスでは、タイムアウトの時間を秒単位で調整できます"},
    };
}
