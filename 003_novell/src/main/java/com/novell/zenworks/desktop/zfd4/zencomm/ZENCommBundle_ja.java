/*
 * Supplies Japanese strings for the remote management connection dialog, selected through the _ja
 * suffix. getContents exposes the array below, which ListResourceBundle loads into a map on the
 * first lookup.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_ja extends ListResourceBundle {

public Object[][] getContents() {
	return contents;
}

/**
 * Row order does not matter because lookup goes by key, and each value is returned as stored,
 * trailing spaces included.
 */
static final Object[][] contents = {
	{"Key_String_Title", "リモート管理"},
	{"Key_String_Cancel_Button_Label", "キャンセル"},
	{"Key_String_DisplayMessageForOperation", "リモート管理エージェントに接続中 "}, // Operation name will follow
	{"Key_String_DisplayMessageForFTP", "ファイル転送用リモート管理エージェントに接続中..."},
	{"Key_String_DisplayMessageForDiagnostics", "診断用リモート管理エージェントに接続中..."},
	{"Key_String_DisplayMessageForRemoteExecute", "リモート実行用リモート管理エージェントに接続中..."},
	{"Key_String_DisplayMessageForCancelOperation", "操作を中止するには［キャンセル］をクリックします。"},
	{"Key_String_DisplayMessageForVersionCompatibilityCheck", "リモート管理エージェントの互換性を確認中..."},
	{"Key_String_DisplayMessageForHandshake", "リモート管理エージェントとのハンドシェークを実行中..."},
	{"Key_String_DisplayMessageForAuthentication", "認証中..."},
	{"Key_String_DisplayMessageForAuthorization", "ユーザが要求を受け入れるのを待っています..."},
	{"Key_String_DisplayMessageForAlternativePort", "他のポートに接続中... "}
	
};

}
