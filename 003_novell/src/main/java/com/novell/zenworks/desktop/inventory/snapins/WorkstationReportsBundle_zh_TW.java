package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * A utility class used for localizing strings required for the Reports snapin
 * 
 */
public class WorkstationReportsBundle_zh_TW extends ListResourceBundle 
{
   /**
    * Each row is a {String key, value} pair, and ListResourceBundle copies the rows into its
    * lookup table on first use. A null key or value then throws NullPointerException, and if a key
    * appears twice the later row wins. Keys must match the ones the calling code requests. A key
    * left out here is looked up in the bundles for less specific locales instead. The "\n\n" in
    * the descriptions gives a blank line between the summary and the list of sections.
    * INVALID_INPUT_TEMPLATE keeps the {0} placeholder for the caller to fill, so it must not be
    * translated.
    */
   public Object[][] contents = 
   {
      {"REPORTS_SNAPIN_NAME", "庫存報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"REPORTS_SNAPIN_DESCRIPTION", "庫存報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"REPORTS_MENU_NAME", "報告中(&P)..."}, //$NON-NLS-1$ //$NON-NLS-2$
      {"REPORTS_MODULE_NAME", "庫存報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"INVENTORY_REPORT_CATALOG_NAME", "工作站庫存報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"INVENTORY_LIST_CATALOG_NAME", "工作站庫存清單"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"GENERAL_WORKSTATION_INVENTORY_REPORT", "一般工作站庫存報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION", "產生可提供有關所選工作站之一般資訊的報告。\n\n此報告包含以下部分：BIOS、電腦描述、作業系統描述、處理器、顯示詳細資料、網路卡、實體磁碟機、IP 位址和 MAC 位址。"}, //$NON-NLS-1$
      {"ALL_SOFTWARE_INVENTORY_REPORT", "整個位置的軟體庫存報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "產生可提供有關指定資料庫位置中所有軟體之軟體資訊的報告。"}, //$NON-NLS-1$
      {"WORKSTATION_HARDWARE_INVENTORY_REPORT", "硬體庫存報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION", "產生可提供有關所選工作站之硬體資訊的報告。\n\n此報告包含以下部分：記憶體、處理器、顯示詳細資料、實體磁碟機和數據機。"}, //$NON-NLS-1$
      {"WORKSTATION_ASSET_MANAGEMENT_REPORT", "資產管理報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION", "產生可提供有關所選工作站之資產管理資訊的報告。\n\n此報告包含以下部分：BIOS、電腦描述、作業系統描述和處理器。"}, //$NON-NLS-1$
      {"WORKSTATION_SOFTWARE_INVENTORY_REPORT", "軟體庫存報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "產生可提供有關所選工作站之軟體資訊的報告。"}, //$NON-NLS-1$
      {"WORKSTATION_NETWORKING_INFORMATION_REPORT", "網路資訊報告"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION", "產生可提供有關所選工作站之網路資訊的報告。\n\n此報告包含以下部分：作業系統描述、網路卡、IP 描述和 MAC 位址。"}, //$NON-NLS-1$
      {"WORKSTATION_SCAN_TIME_LISTING", "工作站掃描時間列示"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION", "產生包含所有工作站及相應的上次庫存掃描日期和時間之清單。"}, //$NON-NLS-1$
      {"WORKSTATION_OS_LISTING", "工作站作業系統列示"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"WORKSTATION_OS_LISTING_DESCRIPTION", "產生包含具有所選作業系統名稱和作業系統版本的所有工作站及此類工作站的總數之清單。"}, //$NON-NLS-1$
      {"WORKSTATION_BIOS_LISTING", "工作站 BIOS 列示"}, //$NON-NLS-1$ //$NON-NLS-2$
      {"WORKSTATION_BIOS_LISTING_DESCRIPTION", "產生包含具有指定 BIOS 發行日的所有工作站及此類工作站的總數之清單。"}, //$NON-NLS-1$
      {"WORKSTATION_PROCESSOR_LISTING", "工作站處理器列示"}, //$NON-NLS-1$
      {"WORKSTATION_PROCESSOR_LISTING_DESCRIPTION", "產生包含具有所選處理器系列的所有工作站及此類工作站的總數之清單。"}, //$NON-NLS-1$
      {"WORKSTATION_PROCESSOR_SPEED_LISTING", "工作站處理器速度列示"}, //$NON-NLS-1$
      {"WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION", "產生包含指定處理器速度 (以 MHz 為單位) 範圍內的所有工作站及此類工作站的總數之清單。"}, //$NON-NLS-1$
      {"WORKSTATION_MEMORY_LISTING", "工作站記憶體列示"}, //$NON-NLS-1$
      {"WORKSTATION_MEMORY_LISTING_DESCRIPTION", "產生包含指定記憶體 (以 MB 為單位) 範圍內的所有工作站和此類工作站的總數之清單。"}, //$NON-NLS-1$
      {"WORKSTATION_VIDEO_ADAPTOR_LISTING", "工作站視訊介面卡列示"}, //$NON-NLS-1$
      {"WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "產生包含具有所選視訊介面卡的所有工作站以及此類工作站的總數之清單。"}, //$NON-NLS-1$
      {"WORKSTATION_NETWORK_ADAPTOR_LISTING", "工作站網路卡列示"}, //$NON-NLS-1$
      {"WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION", "產生包含具有指定網路卡的所有工作站和此類工作站的總數之清單。"}, //$NON-NLS-1$
      {"WORKSTATION_SOFTWARE_LISTING", "工作站軟體列示"}, //$NON-NLS-1$
      {"WORKSTATION_SOFTWARE_LISTING_DESCRIPTION", "產生包含具有指定軟體名稱和軟體版本的所有工作站和此類工作站的總數之清單。"}, //$NON-NLS-1$
      {"SOFTWARE_SUMMARY_LISTING", "軟體摘要清單"}, //$NON-NLS-1$
      {"SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "產生包含具有指定軟體和版本的工作站數目之清單。"}, //$NON-NLS-1$
      {"WORKSTATION_NAME", "工作站的可辨識名稱"}, //$NON-NLS-1$
      {"DB_SITE_NAME", "資料庫位置名稱"}, //$NON-NLS-1$
      {"OS_TYPE", "操作系統類型"}, //$NON-NLS-1$
      {"OS_VERSION", "作業系統版本："}, //$NON-NLS-1$
      {"PROCESSOR_FAMILY", "處理器系列"}, //$NON-NLS-1$
      {"BIOS_INSTALL_DATE", "BIOS 安裝日期 (YY/MM/DD)"}, //$NON-NLS-1$
      {"PROCESSOR_SPEED_LOWER_BOUND", "處理器速度下限 (MHz)"}, //$NON-NLS-1$
      {"PROCESSOR_SPEED_UPPER_BOUND", "處理器速度上限 (MHz)"}, //$NON-NLS-1$
      {"MEMORY_LOWER_BOUND", "記憶體區塊下限 (MB)"}, //$NON-NLS-1$
      {"MEMORY_UPPER_BOUND", "記憶體區塊上限 (MB)"}, //$NON-NLS-1$
      {"VIDEO_ADAPTOR", "視訊結構"}, //$NON-NLS-1$
      {"NETWORK_ADAPTOR", "網路卡名稱"}, //$NON-NLS-1$
      {"SOFTWARE_NAME", "軟體名稱："}, //$NON-NLS-1$
      {"SOFTWARE_VERSION", "軟體版本"}, //$NON-NLS-1$
      {"WILDCARD_NOTE", "註：允許使用萬用字元"}, //$NON-NLS-1$
      {"ERROR_LOADING_REPORTS", "載入報告時發生錯誤"}, //$NON-NLS-1$
      {"DB_PROPERTIES_NOT_CONFIGURED_ERROR", "產生報告之前，請選取資料庫 (「工具」->「ZENworks 庫存」->「組態資料庫」)。"}, //$NON-NLS-1$
      {"DB_DOWN_ERROR", "無法連接至資料庫。請檢查網路連接，並確定資料庫已啟動並且在執行中。"}, //$NON-NLS-1$
      {"INVALID_INPUT_TEMPLATE", "為 {0} 指定的輸入無效"}
   };

   /** 
    * Method to get the contents of the text bundle
    * @return The contents of the text bundle
    * @see java.util.ListResourceBundle#getContents()
    */
   public Object[][] getContents()
   {
      // This returns the field itself, not a copy, so callers share one array with the bundle.
      // ListResourceBundle reads it only once, on the first lookup. Changes made to the array
      // after that point do not affect the strings this bundle returns.
      return contents;
   }
}
