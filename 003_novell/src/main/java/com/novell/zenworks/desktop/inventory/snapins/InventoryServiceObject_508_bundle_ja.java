/*
 * Supplies Japanese text for string keys used by the role, scan directory, scanning and main
 * panels and the policy link panel, as a java.util.ListResourceBundle. When
 * ResourceBundle.getBundle is asked for this bundle family with a Japanese locale, it loads this
 * class, reads the table through getContents and answers getString from it. A key missing here is
 * looked up in the parent bundle, and a key found in no bundle of the chain makes getString throw
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The _ja suffix binds this class to the Japanese locale, because getBundle builds candidate class
 * names by appending the locale's language code to the base name. Renaming the class or moving its
 * package breaks that match.
 */
public class InventoryServiceObject_508_bundle_ja extends ListResourceBundle
{
  /**
   * Each inner array is one entry, with the String key at index 0 and its text at index 1.
   * ListResourceBundle throws NullPointerException while building its lookup table if any key or
   * value is null. Literals joined with + fold into one string with nothing inserted, so the final
   * note reads as one unbroken sentence.
   */
  private static final Object[][] m_contents = { { "INV_ACC_ROLE_PANEL_NAME",
      "［インベントリの役割］パネル" },
      { "INV_ACC_ROLE_PANEL_DESCRIPTION", "このパネルでインベントリサーバの役割を設定します。" },
      { "INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", "インベントリサーバの役割。" },
      { "INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", "適切な役割を選択します。" },
      { "INV_ACC_ROLE_PANEL_ROLE_CB_NAME", "インベントリの役割の選択。" },
      { "INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION", "［ルート］、［中間］、［スタンドアロン］のいずれかのサーバの役割を選択します。" },
      { "INV_ACC_ROLE_PANEL_TIME_LABEL_NAME", "［スキャンデータを破棄する時刻］ラベル。" },
      { "INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION",
          "スキャンを破棄する時刻を入力します。" },
      { "INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION", "［参照］アイコン。" },
      { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_NAME", "［スキャンディレクトリの参照］ボタン。" },
      { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_DESCRIPTION", "スキャンディレクトリを選択します。" },
      { "INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME", "［スキャンデータを破棄する時刻］テキストフィールド。" },
      { "INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION",
          "スキャンデータを破棄する時刻を選択します。" },
      { "INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME", "スキャンデータを破棄する時刻の［参照］ボタン。" },
      { "INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION",
          "スキャンデータを破棄する時刻を参照して入力します。" },
      { "INV_ACC_ROLE_PANEL_DB_LABEL_NAME", "［データベースに接続済み］ラベル。" },
      { "INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION",
          "チェックボックスをオンにしてデータベースを選択します。" },
      { "INV_ACC_ROLE_PANEL_WKS_LABEL_NAME", "［接続されているワークステーション］ラベル" },
      { "INV_ACC_ROLE_PANEL_WKS_LABEL_DESCRIPTION",
          "チェックボックスをオンにしてワークステーションを選択します。" },
      { "INV_ACC_SCANDIR_PANEL_NAME", "［スキャンディレクトリパス］パネル。" },
      { "INV_ACC_SCANDIR_PANEL_DESCRIPTION",
          "このパネルでスキャンディレクトリパスを設定します。" },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL", "［スキャンディレクトリパス］ラベル。" },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION",
          "スキャンディレクトリを選択します。" },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_NAME",
          "［スキャンディレクトリパス］テキストフィールド" },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_DESCRIPTION",
          "スキャンディレクトリを参照して選択します。" },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_NAME",
          "［スキャンディレクトリの参照］ボタン。" },
      { "INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_DESCRIPTION",
          "スキャンディレクトリパスを選択してください。" },
      { "INV_ACC_DISABLE_PANEL_NAME", "［フルスキャンの設定］パネル" },
      { "INV_ACC_DISABLE_PANEL_DESCRIPTION",
          "このインベントリサービスオブジェクトに接続されたすべてのワークステーションのスキャンを無効にするか、強制的にフルスキャンを実行します。" },
      { "INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME",
          "［ワークステーションのスキャンを有効にする］チェックボックス" },
      { "INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION",
          "ワークステーションのスキャンを有効にするには、このチェックボックスをオンにします。" },
      { "INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME",
          "［フルスキャンの開始］チェックボックス" },
      { "INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION",
          "ワークステーションでフルスキャンを有効にするにはこのチェックボックスをオンにします。" },
      { "INV_ACC_MAIN_PANEL", "メインパネル。" },
      { "INV_ACC_MAIN_PANEL", "インベントリサービスオブジェクトの設定。" },
      { "INV_BROWSE_TOOL_TIP", "参照" }, { "POLICY_MAIN_PANEL_NAME", "メインパネル" },
      { "POLICY_MAIN_PANEL_DESCRIPTION", "インベントリサービスのポリシーリンクの削除。" },
      { "POLICY_MAIN_LABEL_NAME", "ロールアップポリシーへのバックリンクを変更します" },
      { "POLICY_MAIN_LABEL_DESCRIPTION",
          "ロールアップポリシーへのバックリンクを削除します" },
      { "POLICY_LINK_DEL_BUTTON_NAME", "［削除］ボタン" },
      { "POLICY_LINK_DEL_BUTTON_DESCRIPTION", "ポリシーリンクを削除します" },
      {
          "INV_NOTE_FOR_LINUX_ISO",
          "注: スキャンディレクトリパスで変更できるのはサーバ名だけです。スキャンディレクト"
              + "リの場所を変更するには、ヘルプを参照してください。" } };

  /**
   * ListResourceBundle calls this the first time it needs a lookup, to fill its internal map. The
   * static array itself is returned, not a copy.
   */
  protected Object[][] getContents()
  {
    return ( m_contents );
  }
}
