/*
 * Provides the Japanese texts for the user remote management snap-in as a ListResourceBundle,
 * picked by ResourceBundle.getBundle via the _ja suffix for a Japanese locale. getContents
 * supplies the key and text table, from which ListResourceBundle builds a lookup map once, on
 * first use. Keys not present here fall back to the parent bundle, if any.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

/**
 * This class contains the Japanese language strings.
 */
public class UserRMSnapinBundle_ja extends ListResourceBundle
{
  /**
   * Each row is {key, Japanese text}, with no null allowed in either slot. The keys match the
   * other language tables, and the error number prefixes such as 1754 are kept. Labels put the
   * ampersand and a Latin letter in parentheses after the Japanese word, as in (&W), where the
   * other languages mark a letter inside the word. '\n' starts a new line, and texts joined with
   * '+' become one constant string.
   */
  static final Object[][] contents = {
	// LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
	{"Key_String_Title",                    "リモート管理"},
	{"Key_String_RemoteManagementMenuItem", "リモート管理(&G)"},
	{"Key_String_WorkstationLabel",         "ワークステーション(&W)"},
	{"Key_String_OperationLabel",           "操作(&N)"},
	{"Key_String_ModeLabel",                "認証モード"},
	{"Key_String_RadioButton_DS",		"ディレクトリ(&D)"},
	{"Key_String_RadioButton_Password",	"パスワード(&P)"},
	{"Key_String_RemoteControlLabel",       "リモートコントロール"},
	{"Key_String_RemoteViewLabel", "リモートビュー"},
	{"Key_String_FileTransferLabel", "ファイル転送"},
	{"Key_String_DiagnosticsLabel", "診断"},
	{"Key_String_RemoteExecuteLabel", "リモート実行"},

	{"Key_String_MenuAccessibleName",        "リモート管理メニューアイテム"},
	{"Key_String_MenuAccessibleDescription", "リモート管理ダイアログボックスを表示するメニューアイテム"},
	{"Key_String_IPAddressAccessibleName", "ワークステーションのIPアドレス"},
	{"Key_String_IPAddressAccessibleDescription", "ワークステーションのIPアドレスを入力するフィールド"},
	{"Key_String_OperationAccessibleName", "リモート管理操作"},
	{"Key_String_OperationAccessibleDescription", "実行するリモート管理操作を入力するフィールド"},
	{"Key_String_DSRBAccessibleName", "ディレクトリラジオボタン"},
    {"Key_String_DSRBAccessibleDescription", "ディレクトリ認証モードを選択するラジオボタン"},
	{"Key_String_PasswordRBAccessibleName", "パスワードラジオボタン"},
    {"Key_String_PasswordRBAccessibleDescription", "パスワード認証モードを選択するラジオボタン"},
	{"Key_String_PasswordAccessibleName", "ワークステーションパスワード"},
	{"Key_String_PasswordAccessibleDescription", "ワークステーションのパスワードを入力するフィールド"},
	{"Key_String_IPAddressMissingError",
         "1751: ターゲットコンピュータのIPアドレスまたはDNS名を入力します。"},
	{"Key_String_VerifyIPAddressError",
         "1752: IPアドレスまたはDNS名が存在しません。\n有効なIPアドレスまたはDNS名を入力し、再試行してください。"},
	{"Key_String_LocalOperationError",
         "1753: リモートセッションをローカルマシンに対して開始できません。"},
	{"Key_String_PasswordMissingError",
         "1754: パスワードが入力されていません。ターゲットコンピュータに設定されたパスワードを入力してください。"},
	{"Key_String_UnableToLaunchRC",
         "1755: リモートコントロールを起動できません。Rcconsole.exeが存在しません。\n" +
	 " ZENworksリモート管理スナップインを再インストールしてください。"},
	{"Key_String_UnableToLaunchRV",
         "1756: リモートビューを起動できません。Rcconsole.exeが存在しません。\n" +
	 "ZENworksリモート管理スナップインを再インストールしてください。"},
	{"Key_String_UserNotLoggedInError",
	"1759: 選択されたユーザがワークステーションにログインしていません。"},
    {"Key_String_AdminUserIdentificationError",
         "1760: eDirectoryにログインしているユーザを特定できません。"},
   {"Key_String_VerifyIPAddress", "ステータス: IP アドレスを確認中..."},
    {"Key_String_RemoteExecutePrompt", "プログラムの実行"},
	{"Key_String_Button_OK", "&OK"},
	{"Key_String_Button_Cancel", "キャンセル(&C)"},
	{"Key_String_Button_Help", "ヘルプ(&H)"},
	{"Key_String_Error",           "エラー"}
  };

  /**
   * ListResourceBundle calls this when it first needs the table; callers read texts through
   * getString.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy, so its rows must stay unchanged.
    return contents;
  }
}
