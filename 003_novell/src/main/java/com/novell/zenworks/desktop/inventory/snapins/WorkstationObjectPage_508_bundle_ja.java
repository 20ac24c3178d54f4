/*
 * Supplies the Japanese strings for the workstation scan settings page: a ListResourceBundle that
 * ResourceBundle lookup picks for locale ja under the base name WorkstationObjectPage_508_bundle,
 * and any key it lacks falls back to a parent bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationObjectPage_508_bundle_ja extends ListResourceBundle
{
  /**
   * Fourteen key/value pairs, with the same keys in the same order as the pt, zh_CN and zh_TW
   * bundles; being static, it is one array shared by every instance.
   */
  private static final Object[][] m_contents =
  {
    {"WO_SCAN_FILE_NAME_LABEL", "スキャンファイル名"},
    {
      "WO_SCAN_FILE_NAME_LABEL_DESCRIPTION",
      "ワークステーションのスキャンファイル名。"
    },
    {"WO_SCAN_FILE_PANEL_NAME", "［スキャンの設定］パネル。"},
    {
      "WO_SCAN_FILE_PANEL_DESCRIPTION",
      "完全なスキャンを実行すると、スキャンプログラムによってワークステーションの完全なインベントリ情報が送信されます。それ以外の場合は、ワークステーションの変更されたデータが送信されます。"
    },
    {"WO_SCAN_FILE_TF_NAME", "スキャンファイル名。"},
    {"WO_SCAN_FILE_TF_DESCRIPTION", ".STRファイルにはワークステーションのインベントリ情報が含まれています。"},
    {"WO_FULL_SCAN_CHK_NAME", "フルスキャンの開始"},
    {
      "WO_FULL_SCAN_CHK_DESCRIPTION",
      "［フルスキャン］を選択すると、ワークステーションで強制的にフルスキャンが実行されます。"
    },
    {"WO_FULL_PANEL_NAME", "［フルスキャン］パネル。"},
    {"WO_FULL_PANEL_DESCRIPTION", "フルスキャンを設定します。"},
    {"WO_FULL_SCAN_TA_NAME", "フルスキャン。"},
    {"WO_FULL_SCAN_TA_DESCRIPTION", "ここでフルスキャンを強制的に実行します。"},
    {
      "WO_FULL_SCAN_MAIN_PANEL_NAME",
      "［ワークステーションのスキャン設定］のメインパネル。"
    },
    {
      "WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION",
      "ワークステーションのフルスキャンを設定します。"
    }
  };

  protected Object[][] getContents()
  {
    return m_contents;
  }
}
