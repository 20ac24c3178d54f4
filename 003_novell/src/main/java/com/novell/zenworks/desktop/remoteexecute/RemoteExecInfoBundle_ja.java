/*
 * Holds the Japanese text for the remote execute dialog in a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for Japanese locales through the _ja suffix.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_ja extends ListResourceBundle
{

	/**
	 * Has the same fourteen keys as the de, es, fr and pt tables. The button labels put the
	 * ampersand in a trailing bracket, as in "実行(&X)", rather than inside the word. Several values
	 * end in spaces that are returned as written.
	 */
	static final Object contents[][] = {
		
		{ "Key_String_Title"									, "リモート実行 " },	
		{ "Key_String_DisplayCommandLabel"						, "実行するコマンドラインを入力してください。  "},
		{"Key_String_TryingToLauch"								, "ステータス: プログラムを起動するためにターゲットにコンタクト中..." },
		{"Key_String_SuccessLaunch"								, "ステータス: プログラムの起動に成功しました。" },
		{"Key_String_FailedLaunch"								, "起動できませんでした... " },
		{"Key_String_Button_OK"									, "OK" },
		{"Key_String_Button_Cancel"								, "キャンセル" },
		{"Key_String_Button_Execute"							, "実行(&X)" },
		{"Key_String_Button_Close"								, "閉じる(&C)" },
		{"Key_String_Button_Help"								, "ヘルプ(&H)" },
		{"Key_String_Error"										, "エラー" },
		{"Key_String_FaliureinReceivingReply"					, "1681: リモート管理エージェントからの返信の受け取りに失敗しました" },
		{"Key_String_FailureRemExec"							, "1682: リモートマシンでのプログラムの実行に失敗しました" },
		{"Key_String_CommandInvalid"							, "コマンドが無効であるか、またはシステムパスに指定されていません" }
	};
	
	/**
	 * ListResourceBundle calls this once to fill the map it uses for getString.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
