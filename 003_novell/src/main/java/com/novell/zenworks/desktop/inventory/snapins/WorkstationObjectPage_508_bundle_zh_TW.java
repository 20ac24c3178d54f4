/*
 * Supplies the Traditional Chinese strings for the workstation scan settings page; ResourceBundle
 * selects this class for locale zh_TW and consults it before the zh and base bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationObjectPage_508_bundle_zh_TW extends ListResourceBundle
{
  private static final Object[][] m_contents =
  {
    {"WO_SCAN_FILE_NAME_LABEL", "掃描檔名。"},
    {"WO_SCAN_FILE_NAME_LABEL_DESCRIPTION", "掃描工作站的檔名。"},
    {"WO_SCAN_FILE_PANEL_NAME", "「掃描組態」面板。"},
    {
      "WO_SCAN_FILE_PANEL_DESCRIPTION",
      "選擇完整掃描會強制掃描程式傳輸完整的工作站庫存資訊。否則，掃描程式會傳送經修改的工作站資料。"
    },
    {"WO_SCAN_FILE_TF_NAME", "掃描檔名。"},
    {"WO_SCAN_FILE_TF_DESCRIPTION", ".STR 檔包含工作站的庫存資訊。"},
    {"WO_FULL_SCAN_CHK_NAME", "啟動完整掃描。"},
    {
      "WO_FULL_SCAN_CHK_DESCRIPTION",
      "選取完整掃描將強制在工作站執行完整掃描。"
    },
    {"WO_FULL_PANEL_NAME", "「完整掃描」面板。"},
    {"WO_FULL_PANEL_DESCRIPTION", "組態完整掃描。"},
    {"WO_FULL_SCAN_TA_NAME", "完整掃描。"},
    {"WO_FULL_SCAN_TA_DESCRIPTION", "強制在此執行完整掃描。"},
    {
      "WO_FULL_SCAN_MAIN_PANEL_NAME",
      "用於工作站掃描組態的主面板。"
    },
    {
      "WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION",
      "組態工作站的完整掃描。"
    }
  };

  /**
   * ListResourceBundle calls this when it builds its key lookup, not on every getString, and it
   * hands back the one static array that all instances share.
   */
  protected Object[][] getContents()
  {
    return m_contents;
  }
}
