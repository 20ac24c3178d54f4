/*
 * Supplies Traditional Chinese (zh_TW) text for the WorkstationInventoryPolicy_508_bundle resource
 * family as a fixed table of key and text pairs. ResourceBundle.getBundle picks this class for the
 * zh_TW locale because the class name is the base name plus that locale suffix. ListResourceBundle
 * calls getContents when the bundle is first searched, copies the pairs into its own lookup map,
 * and answers getString by key. Keys not listed here are looked up in the parent bundle, for
 * example a zh or base-name bundle, and getString throws MissingResourceException if no bundle in
 * that chain has the key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationInventoryPolicy_508_bundle_zh_TW extends ListResourceBundle
{
	/**
	 * Each row is a {key, text} pair. Only the second column is translated; the key must match the
	 * string the caller passes to getString exactly, or the lookup misses here and falls through
	 * to the parent. Most keys come in _NAME and _DESCRIPTION pairs, with a few _LABEL and
	 * _TOOLTIP entries, and they fall into WIP_ and INI_ groups. The rows are put into a map in
	 * order, so a key listed twice keeps only its later text. A null key or text makes building
	 * the lookup map throw NullPointerException.
	 */
	private static final Object contents[][] = { 
		{ "WIP_TABBED_PANE_NAME", "工作站庫存規則主索引標籤窗格。" },
		{ "WIP_TABBED_PANE_DESCRIPTION", "保留用於組態庫存規則的面板。" },

		{ "WIP_SERVER_DN_PANEL_NAME", "「工作站伺服器 DN」面板。" },
		{ "WIP_SERVER_DN_PANEL_DESCRIPTION", "組態工作站所連接的庫存服務物件。" },
		{ "WIP_SERVER_TF_NAME", "庫存服務物件 DN。"},
		{ "WIP_SERVER_TF_DESCRIPTION", "請選取或鍵入工作站所連接的庫存服務的 DN。" },

		{ "WIP_SERVER_TA_NAME", "庫存服務物件描述。"},
		{ "WIP_SERVER_TA_DESCRIPTION", "請選取或鍵入工作站所連接的庫存服務的 DN。" },
		{ "WIP_BROWSE_ICON_NAME", "「瀏覽」圖示。" },
		{ "WIP_BROWSE_BUTTON_LABEL", "瀏覽" },
		{ "WIP_BROWSE_ICON_DESCRIPTION", "請選取庫存服務物件。" },
		{ "WIP_BROWSE_ICON_TOOLTIP", "請選取庫存服務物件。" },

		{ "WIP_BROWSE_BUTTON_NAME", "「瀏覽」按鈕。" },
		{ "WIP_BROWSE_BUTTON_DESCRIPTION", "請選取庫存服務物件。" },
		{ "WIP_SCHD_FULLSCAN_PANEL_NAME", "「完整掃描排程」面板。" },
		{ "WIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "完整掃描排程設定組態" },

		{ "WIP_FULLSCAN_LB_NAME", "組態完整掃描排程設定" },
		{ "WIP_FULLSCAN_LB_DESCRIPTION", "組態完整掃描排程" },
		{ "WIP_GENERAL_PANEL_NAME", "工作站庫存「一般」面板" },
		{ "WIP_GENERAL_PANEL_DESCRIPTION", "組態一般內容。" },

		{ "WIP_ENABLE_SCAN_PANEL_NAME", "「開啟軟體掃描」面板。" },
		{ "WIP_ENABLE_SCAN_PANEL_DESCRIPTION", "您可以開啟或關閉軟體掃描。"},
		{ "WIP_SWSCAN_CHK_BOX_NAME", "「軟體掃描」核取方塊。" },
		{ "WIP_SWSCAN_CHK_BOX_DESCRIPTION", "開啟或關閉軟體掃描。" },

		{ "WIP_SWSCAN_TF_NAME", "「軟體掃描」文字欄位。" },
		{ "WIP_SWSCAN_TF_DESCRIPTION", "自訂要掃描的軟體應用程式之清單。" },
		{ "WIP_SW_SCAN_POLICY_BUTTON_NAME", "自訂掃描編輯器。" },
		{ "WIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "自訂您的軟體庫存。" },
		{ "WIP_MAIN_PANEL_NAME", "工作站庫存規則主面板。" },
		{ "WIP_MAIN_PANEL_DESCRIPTION", "組態工作站的庫存規則。" },

		{ "WIP_HW_PANEL_NAME", "「硬體掃描組態」面板。" },
		{ "WIP_HW_PANEL_DESCRIPTION", "選取硬體掃描的類型。" },
		{ "WIP_CUSTOM_HW_PANEL_NAME", "「自訂硬體掃描組態」面板。" },
		{ "WIP_CUSTOM_HW_PANEL_DESCRIPTION", "自訂硬體掃描。" },

		{ "WIP_HW_GENERAL_PANEL_NAME", "「硬體掃描」面板。"},
		{ "WIP_HW_GENERAL_PANEL_DESCRIPTION", "變更硬體掃描設定。" },
		{ "WIP_HW_CUSTOM_ATTR_BUTTON_NAME", "自訂屬性編輯器。"},
		{ "WIP_HW_CUSTOM_ATTR_DESCRIPTION", "將自訂屬性新增至掃描。" },

		{ "WIP_HWSCAN_DMI_CHK_BOX_NAME", "DMI 掃描"},
		{ "WIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "開啟或關閉 DMI 掃描" },
		{ "WIP_HWSCAN_WMI_CHK_BOX_NAME", "WMI 掃描" },
		{ "WIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "開啟或關閉 WMI 掃描" },

		{ "WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "自訂掃描" },
		{ "WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "開啟或關閉自訂掃描" },
		{ "WIP_HWSCAN_PROBE_CHK_BOX_NAME", "探測" },
		{ "WIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "依預設，探測已完成" },

		{ "WIP_SWSCAN_PRDID_CHK_BOX_NAME", "產品識別掃描。"},
		{ "WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "開啟或關閉產品識別掃描。"},
		{ "WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "完整路徑掃描。"},
		{ "WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "開啟或關閉產品可執行檔的完整路徑掃描。"},

		{ "WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "僅執行自訂掃描。"},
		{ "WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "開啟或關閉僅執行自訂掃描。"},
		{ "WIP_HWSCAN_CUSTOM_LB_NAME", "自訂掃描可執行檔名稱。"},

		{ "WIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "輸入自訂掃描可執行檔的名稱。"},
		{ "WIP_HWSCAN_CUSTOM_TF_NAME", "自訂掃描可執行檔名稱。"},
		{ "WIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "輸入自訂掃描可執行檔的名稱。"},

		{ "INI_OK_NAME", "「確定」按鈕。"},
		{ "INI_OK_DESCRIPTION", "將檔案資訊儲存在資料庫中" },
		{ "INI_IMPORT_NAME", "「輸入」按鈕。" },
		{ "INI_IMPORT_DESCRIPTION", "輸入檔案資訊" },

		{ "INI_EXPORT_NAME", "「輸出」按鈕。" },
		{ "INI_EXPORT_DESCRIPTION", "輸出檔案資訊。" },
		{ "INI_HELP_NAME", "「說明」按鈕。" },
		{ "INI_HELP_DESCRIPTION", "取得說明。" },

		{ "INI_CANCEL_NAME", "取消按鈕" },
		{ "INI_CANCEL_DESCRIPTION", "取消所做的變更。" },
		{ "INI_DEFAULT_NAME", "「設定預設」按鈕。"},
		{ "INI_DEFAULT_DESCRIPTION", "設定預設值。"},

		{ "INI_PANEL_NAME", "「INI 編輯器」面板" },
		{ "INI_PANEL_DESCRIPTION", "編輯 INI 檔" },
		{ "INI_TA_NAME", "文字區域。"},
		{ "INI_TA_DESCRIPTION", "用於編輯檔案的文字區域" },

		{ "WIP_ISO_LB_NAME", "庫存服務物件 DN。" },
		{ "WIP_ISO_LB_DESCRIPTION", "輸入庫存服務物件的 DN。"},
		{ "WIP_MAIN_PAGE_LB_NAME", "組態工作站庫存規則設定。"},
		{ "WIP_MAIN_PAGE_LB_DESCRIPTION", "組態工作站庫存規則。" },
	};

	
	/** 
	 * Returns the contents 
	 * @return Object[][], static contents
	 */
	protected Object[][] getContents() 
	{
		// Returns the static array itself, not a copy. ListResourceBundle reads it once to fill
		// its lookup map, so later changes to the array would not change what getString returns.
		return contents;
	}
}
