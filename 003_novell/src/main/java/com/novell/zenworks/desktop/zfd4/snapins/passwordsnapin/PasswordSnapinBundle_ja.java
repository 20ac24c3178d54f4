/*
 * Supplies the Japanese text for the password snap-in: ResourceBundle.getBundle picks this class
 * for a Japanese locale by its _ja suffix, and ListResourceBundle calls getContents to fill a
 * key-to-text map that getString and getObject then read. The first element of each row is the key
 * callers look up, and the second is the string they get back unchanged.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * Keys that have no row here are looked up in whatever parent bundle getBundle chains behind this
 * one. A missing row therefore shows up at run time as fallback text or a
 * MissingResourceException, never as a compile error.
 */
public class PasswordSnapinBundle_ja extends ListResourceBundle
{

   /* (non-Javadoc)
    * @see java.util.ListResourceBundle#getContents()
    */
   public Object[][] getContents() 
   {
      // Returns the shared static array itself. ListResourceBundle reads it into its own map on
      // the first lookup, so later changes to the array are not seen by lookups on that bundle
      // instance.
      return contents;
   }

/**
 * Each row pairs a String key with its text. The loader casts each key to String and throws on a
 * null key or value, and if a key repeats, its last row wins. The Japanese characters are written
 * directly, so the compiler's source encoding must match the file's encoding for them to come
 * through intact.
 */
static final Object[][] contents = {
   { "Key_String_Title", "リモート管理" },
   { "Key_String_SnapinName", "リモート管理" },
   { "Key_String_SnapinDescription", "リモート管理スナップイン" },
   { "Key_String_RemoteManagementMenu", "ZENworksリモート管理(&M)" },
   { "Key_String_RemoteConsoleMenu", "リモートコンソール(&C)" },
   { "Key_String_WindowsMenuItem", "&Windows" },
   { "Key_String_Windows", "Windows" },
   { "Key_String_NetWareMenuItem", "&NetWare" },
   { "Key_String_NetWare", "NetWare" },
   { "Key_String_LinuxMenuItem", "&Linux" },
   { "Key_String_Linux", "LINUX" },
   { "Key_String_UnixMenuItem", "&Unix" },
   { "Key_String_Unix", "UNIX" },
   { "Key_String_AgentLabel", "エージェント(&A)" },
   { "Key_String_PasswordLabel", "パスワード(&P)" },
   { "Key_String_OperationLabel", "操作(&N)" },
   { "Key_String_RemoteControlTerminalLabel", "リモート制御のLinux端末" },
   { "Key_String_RemoteControlLabel", "リモートコントロール" },
   { "Key_String_RemoteViewLabel", "リモートビュー" },
   { "Key_String_FileTransferLabel", "ファイル転送" },
   { "Key_String_DiagnosticsLabel", "診断" },
   { "Key_String_RemoteExecuteLabel", "リモート実行" },
   { "Key_String_IPAddressAccessibleName", "エージェントのIPアドレス" },
   { "Key_String_IPAddressAccessibleDescription", "エージェントのIPアドレスを入力するフィールド" },
   { "Key_String_PasswordAccessibleName", "エージェントのパスワード" },
   { "Key_String_PasswordAccessibleDescription", "エージェントのパスワードを入力するフィールド" },
   { "Key_String_OperationAccessibleName", "リモート管理操作" },
   { "Key_String_OperationAccessibleDescription", "実行するリモート管理操作を入力するフィールド" },
   { "Key_String_IPAddressMissingError", "1751: ターゲットコンピュータのIPアドレスまたはDNS名を入力します。" },
   { "Key_String_VerifyIPAddressError", "1752: IPアドレスまたはDNS名が存在しません。\n有効なIPアドレスまたはDNS名を入力し、再試行してください。" },
   { "Key_String_LocalOperationError", "1753: リモートセッションをローカルマシンに対して開始できません。" },
   { "Key_String_PasswordMissingError", "1754: パスワードが入力されていません。ターゲットコンピュータに設定されたパスワードを入力してください。" },
   { "Key_String_UnableToLaunchRC", "1755: リモートコントロールを起動できません。Rcconsole.exeが存在しません。\n ZENworksリモート管理スナップインを再インストールしてください。" },
   { "Key_String_UnableToLaunchRV", "1756: リモートビューを起動できません。Rcconsole.exeが存在しません。\n ZENworksリモート管理スナップインを再インストールしてください。" },
   { "Key_String_PropertyFileMissingError", "1757: query.propertiesファイルが存在しません。ZENworksリモート管理スナップインを再インストールしてください。" },
   { "Key_String_PropertyFileReadError", "1758: query.propertiesファイルが破損しているか、または存在しません。ZENworksリモート管理スナップインを再インストールしてください。" },
   { "Key_String_InvalidDisplayNumberError", "1761: 有効なディスプレイ番号を入力してください。" },
   { "Key_String_UnableToLaunchPuTTY", "1763: Unixリモートコントロールを起動できません。Putty.exeが存在しません。\nZENworksリモート管理スナップインを再インストールしてください。" },
   { "Key_String_VerifyIPAddress", "ステータス: IP アドレスを確認中..." },
   { "Key_String_Button_OK", "&OK" },
   { "Key_String_Button_Cancel", "キャンセル(&C)" },
   { "Key_String_Button_Help", "ヘルプ(&H)" },
   { "Key_String_Error", "エラー" },
};

}
