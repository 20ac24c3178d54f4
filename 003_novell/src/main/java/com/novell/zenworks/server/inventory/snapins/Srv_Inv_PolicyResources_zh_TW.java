/*
 * Supplies the Traditional Chinese (Taiwan) text for the server inventory policy pages as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class through its _zh_TW suffix.
 * Lookups then resolve each key against the static table, which getContents returns to the base
 * class, in the same way as the zh_CN bundle.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The keys and their order mirror the zh_CN table, so both locales serve the same keys. Some
 * values are left in English: the INI_IBMNAMES, INI_SWRULES and INI_HWCONFIGRULES entries read
 * IBMNames, SWRules and HWRules here. The help identifiers are likewise the same in both locales.
 * A key missing from this table falls to the parent bundle, if there is one, or raises
 * MissingResourceException.
 */
public class Srv_Inv_PolicyResources_zh_TW extends ListResourceBundle {
  /**
   * Contents
   */
  static private final Object[][] m_contents =
  {
   { "BC_WARN_LABEL", "註：請使用此內容頁面為安裝有 ZENworks for Servers (ZfS) 3.0 或 ZfS 3.0.2 的保存伺服器組態軟體掃描設定。這些設定不適用於安裝有 ZENworks 6.5 伺服器管理的保存伺服器。" },
   { "Key_Str_HelpSet", "novellzeninven" },
   { "Key_Str_HelpFile", "workstation_inv_policy" },
   { "INVSRVTXT", "請選取或鍵入工作站所連接的庫存服務的 DN。" },
   {"INVSRVTITLE","庫存服務"},
   {"SWSCANCHK","開啟軟體掃描"},
	{"SWSCANBT","自訂掃描編輯器(&E)"},
	{"BROWSEBT","瀏覽(&B)"},
	{"IP_ADDRESS_LBL","伺服器 IP 位址/DNS 名稱(&S)："},
	{"INVFULLSCANTITLE","週期性完整掃描排程"},
	{"FULLSCANBT","完整掃描排程(&S)"},
	{"SWSCANTITLE","軟體掃描"},
	{"ERRTITLE","伺服器庫存規則"},
	{"ERROR1","此樹狀結構中不存在庫存服務物件。請選擇現有的庫存服務物件。"},
	{"ERROR2","庫存服務物件不提供庫存職能。"},
	{"ERROR3","庫存服務物件無效。沒有為此庫存服務物件組態掃描目錄路徑。"},
	{"ERROR4","規則類型無效。依預設，將使用 Windows 95-98 工作站的庫存規則。"},
	{"ERROR5","庫存服務物件無效。未正確組態其內容。"},
	{"WARNING1","找不到此規則的規則套件。將使用 Netware 伺服器庫存規則。"},
	{"SWSCANTXT","請自訂工作站上要掃描的軟體套件的清單："},
	{"TAB_NAME","伺服器庫存規則"},
	{"MENU_NAME","伺服器庫存規則"},
	{"SNAPIN_NAME","伺服器庫存規則嵌入程式"},
	{"SNAPIN_DESCR","伺服器庫存規則嵌入程式描述"},
	{"GENERAL_TAB_NAME","一般"},
	{"SOFTWARE_SCAN_TAB_NAME","軟體掃描"},
	{"HARDWARE_SCAN_TAB_NAME","硬體掃描"},
	{"INI_EDITOR_TAB_NAME","組態編輯器"},
	{"INI_ASSET_INFO","資產資訊"},
	{"INI_ZIPPED_NAMES","壓縮的名稱"},
	{"INI_IBMNAMES","IBMNames"},
	{"INI_SWRULES","SWRules"},
	{"INI_HWCONFIGRULES","HWRules"},
	{"HARDWAR_SCAN_COONFIGURATION","硬體掃描組態"},
	{"CUSTOM_ATTR_BUTTON","自訂屬性編輯器(&A)"},
	{"DMI_SCAN","開啟 DMI 掃描"},
	{"WMI_SCAN","開啟 WMI 掃描"},
	{"PROBE_SCAN","探測掃描"},
	{"PRODUCT_ID","產品識別號碼"},
	{"FILE_LOCATION","掃描檔案位置"},
	{"MAIN_PAGE_LABEL","組態伺服器庫存規則設定"},
	{"CUSTOM_EXE_LABEL","自訂掃描可執行檔："},
	{"INVENTORY_SERVICE_LABEL","庫存服務物件 DN："},
	{"FULL_SCAN_LABEL","組態完整掃描排程設定"},
	{"SWSCANFILE","自訂檔案掃描(&F)"},
	{"OK","確定"},
	{"OK_MNEMONIC","O"},
	{"IMPORT","輸入"},
	{"IMPORT_MNEMONIC","I"},
	{"EXPORT","輸出"},
	{"EXPORT_MNEMONIC","E"},
	{"HELP","說明"},
	{"HELP_MNEMONIC","H"},
	{"INVALID_FILE","檔案無效或已損毀。"},
	{"ERROR_IMPORT","將資料輸入至檔案時發生錯誤。"},
	{"ERROR_EXPORT","將資料輸出至檔案時發生錯誤。"},
	{"NEWDATA_MESSAGE","所有的現有資料都將遺失。"},
	{"SAVEDATA_MESSAGE"," 資料未儲存。\n是否要儲存？"},
	{"NEWDATA_TITLE","確認"},
	{"NDS_WRITE_ERROR","由於檔案中的資料已損毀，因此無法寫入 Novell eDirectory。"},
	{"IP_ADDR_ERROR","代理伺服器 IP 位址/DNS 名稱可能無效。\n您是否要繼續？"},
	{"PORT_ERROR","請輸入有效的代理伺服器連接埠"},
	{"PROXY_IP","IP 位址/DNS 名稱： "},
	{"PROXY_IP_MNEMONIC","A"},
	{"PROXY_PORT","連接埠： "},
	{"PROXY_PORT_MNEMONIC","O"},
	{"PROXY_TITLE","代理伺服器組態"},
  };

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object[][] getContents() {
    // Hands back the static array itself, so every instance shares one table. ListResourceBundle
    // copies the rows into its lookup map the first time a key is requested and does not read the
    // array again.
    return m_contents;
  }

}
