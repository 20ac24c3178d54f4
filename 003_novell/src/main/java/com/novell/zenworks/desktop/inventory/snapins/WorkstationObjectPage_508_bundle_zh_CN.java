/*
 * Supplies the Simplified Chinese strings for the workstation scan settings page; ResourceBundle
 * selects this class for locale zh_CN and consults it before the zh and base bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationObjectPage_508_bundle_zh_CN extends ListResourceBundle
{
  /**
   * Holds the same fourteen keys as the ja, pt and zh_TW bundles, and each item of the page comes
   * as a name or label key plus a matching _DESCRIPTION key.
   */
  private static final Object[][] m_contents =
  {
    {"WO_SCAN_FILE_NAME_LABEL", "扫描文件名。"},
    {"WO_SCAN_FILE_NAME_LABEL_DESCRIPTION", "扫描工作站的文件名。"},
    {"WO_SCAN_FILE_PANEL_NAME", "扫描配置面板。"},
    {
      "WO_SCAN_FILE_PANEL_DESCRIPTION",
      "选择完整扫描会强制扫描程序传送工作站的完整库存信息。否则，扫描程序将发送已修改的工作站扫描数据。"
    },
    {"WO_SCAN_FILE_TF_NAME", "扫描文件名。"},
    {"WO_SCAN_FILE_TF_DESCRIPTION", ".STR 文件包含工作站的库存信息。"},
    {"WO_FULL_SCAN_CHK_NAME", "启动完全扫描。"},
    {
      "WO_FULL_SCAN_CHK_DESCRIPTION",
      "选择“全扫描”会在工作站上强制进行全扫描。"
    },
    {"WO_FULL_PANEL_NAME", "全扫描面板。"},
    {"WO_FULL_PANEL_DESCRIPTION", "配置全扫描。"},
    {"WO_FULL_SCAN_TA_NAME", "全扫描。"},
    {"WO_FULL_SCAN_TA_DESCRIPTION", "在此处强制全扫描。"},
    {
      "WO_FULL_SCAN_MAIN_PANEL_NAME",
      "用于配置工作站扫描的主面板。"
    },
    {
      "WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION",
      "配置工作站的全扫描。"
    }
  };

  protected Object[][] getContents()
  {
    return m_contents;
  }
}
