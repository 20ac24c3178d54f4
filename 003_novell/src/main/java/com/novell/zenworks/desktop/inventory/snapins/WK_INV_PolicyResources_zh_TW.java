/*
 * Supplies Traditional Chinese (Taiwan) strings for the workstation inventory policy pages:
 * getContents hands the static key/value table to ListResourceBundle, which builds its lookup map
 * from it, and callers then read each label, title, error message and help-set name by key.
 * ResourceBundle.getBundle picks this table for the zh_TW locale because of the suffix on the
 * class name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with an accessible no-argument constructor, the implicit one here, because
 * getBundle creates the instance reflectively from the class name.
 */
public class WK_INV_PolicyResources_zh_TW extends ListResourceBundle
{
   /**
    * Each inner array must be a key String at index 0 and its value at index 1; the library copies
    * the pairs into its own map, and a null key or value makes that load fail.
    */
   protected Object[][] getContents()
   {
      // Hands back the shared static array itself, not a copy, so all instances see the same rows.
      return m_contents;
   }

   /**
    * Lookups match keys exactly and by case, so a key such as HARDWAR_SCAN_COONFIGURATION must be
    * requested as written, and a repeated key would leave only its later row. Values come back
    * verbatim, including the trailing space of SPINNER_ERROR and the leading space and line break
    * of SAVEDATA_MESSAGE. The text is literal Chinese, so the compiler must read this file in the
    * encoding it was saved in.
    */
   private static final Object m_contents[][] =
   {
   	    {"BC_WARN_LABEL",		      "註：請使用此內容頁為已安裝 ZENworks for Desktops (ZfD) 3.2、ZfD 4 或 ZfD 4.0.1 的保存工作站組態軟體掃描設定。這些設定不適用於安裝有 ZENworks 6.5 桌面管理的保存工作站。"},
   		{"Key_Str_HelpSet",                 "novellzeninven"},
        {"Key_Str_HelpFile",                "workstation_inv_policy"},
        {"INVSRVTXT", 			      "請選取或鍵入工作站所連接的庫存服務的 DN。"},
        {"INVSRVTITLE", 		         "庫存服務"},
        {"SWSCANCHK", 			         "開啟軟體掃描(&S)"},
        {"SWSCANBT", 			         "自訂掃描編輯器(&E)"},
        {"BROWSEBT", 			         "瀏覽(&B)"},
        {"INVFULLSCANTITLE", 	      "強制執行完整掃描排程"},
        {"SWSCANTITLE", 		         "軟體掃描"},
        {"ERRTITLE", 			         "庫存規則"},
        {"ERROR1", 				         "樹狀結構中不存在庫存服務物件。請選擇現有的庫存服務物件。"},
        {"ERROR2", 				         "庫存服務物件不提供庫存職能。"},
        {"ERROR3", 				         "庫存服務物件無效。沒有為此庫存服務物件組態掃瞄目錄路徑。"},
        {"ERROR4", 				         "規則類型無效。依預設，將使用 Windows 95-98 工作站的庫存規則。"},
        {"WARNING1", 			         "找不到此規則的規則套件。將採用 Windows 95-98 工作站庫存規則。"},
        {"EXE_NAME_ERROR", 		      "自訂可執行檔名稱無效" },
        {"SPINNER_ERROR", 		      "強制執行完整掃描排程錯誤：請輸入範圍內的值 "},
        {"SWSCANTXT", 			         "請自訂工作站上要掃描的軟體套件的清單："},
        {"TAB_NAME", 			         "工作站庫存規則"},
        {"MENU_NAME", 			         "工作站庫存規則"},
        {"SNAPIN_NAME", 		         "工作站庫存規則嵌入程式"},
        {"SNAPIN_DESCR",  		         "工作站庫存規則崁入程式描述"},
        {"GENERAL_TAB_NAME", 	      "一般"},
        {"SOFTWARE_SCAN_TAB_NAME", 	   "軟體掃描"},
        {"HARDWARE_SCAN_TAB_NAME", 	   "硬體掃描"},
        {"INI_EDITOR_TAB_NAME", 	   "組態編輯器"},
        {"INI_ASSET_INFO", 		      "資產資訊"},
        {"INI_ZIPPED_NAMES", 	      "壓縮的名稱"},
        {"INI_IBMNAMES", 		         "IBMNames"},
        {"INI_SWRULES", 		         "SWRules"},
        {"INI_HWCONFIGRULES", 	      "HWRules"},
        {"HARDWAR_SCAN_COONFIGURATION","硬體掃描組態"},
        {"CUSTOM_HARDWAR_COONFIGURATION", "自訂硬體組態"},
        {"CUSTOM_ATTR_BUTTON", 		   "自訂屬性編輯器(&A)"},
        {"DMI_SCAN", 		 			   "開啟 DMI 掃描(&D)"},
        {"WMI_SCAN", 		 			   "開啟 WMI 掃描(&W)"},
        {"CUSTOM_SCAN", 	 			   "開啟自訂掃描(&C)"},
        {"PROBE_SCAN", 		 			   "探測掃描"},
        {"PRODUCT_ID", 		 			   "產品識別號碼(&I)"},
        {"FULL_PATH",  		 			   "產品位置(&L)"},
        {"CUSTOM_SCAN_ONLY", 			   "僅執行自訂掃描(&C)"},
        {"MAIN_PAGE_LABEL", 			   "組態工作站庫存規則設定"},
        {"CUSTOM_EXE_LABEL", 			   "自訂掃描可執行檔(&E)："},
        {"INVENTORY_SERVICE_LABEL", 		"庫存服務物件 DN(&D)："},
        {"FULL_SCAN_LABEL", 			   "輸入傳送完整掃描之前的 Delta 掃描數目"},
        {"DELTA_SCAN_LABEL", 		 			"Delta 掃描"},
        {"SWSCANFILE", 		 			         "自訂檔案掃描(&F)"},				
        {"OK", 						         "確定"},
        {"OK_MNEMONIC", 			         "O"},
        {"IMPORT", 					         "輸入"},
        {"IMPORT_MNEMONIC", 		         "I"},
        {"EXPORT", 					         "輸出"},
        {"EXPORT_MNEMONIC", 		         "E"},
        {"HELP", 						      "說明"},
        {"HELP_MNEMONIC", 			      "H"},
        {"CANCEL", 					         "取消"},
        {"CANCEL_MNEMONIC", 		         "C"},
        {"DEFAULT", 			 			   "設為預設"},
        {"DEFAULT_MNEMONIC",  			   "D"},
        {"INVALID_FILE",	 				   "檔案無效或已損毀。"},
        {"ERROR_IMPORT",					   "從檔案輸入資料時發生錯誤。"},
        {"ERROR_EXPORT",					   "將資料輸出至檔案時發生錯誤。"},
        {"NEWDATA_MESSAGE",				   "所有的現有資料都將遺失。"},
        {"SAVEDATA_MESSAGE",				 " 資料未儲存。\n是否要儲存？"},
        {"NEWDATA_TITLE",					   "確認"},
        {"NDS_WRITE_ERROR",				   "由於檔案中的資料已損毀，因此無法寫入 Novell eDirectory。"}
        
   };
}
