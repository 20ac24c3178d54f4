package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle for the Server Inventory policy snapin.
 */
public class Srv_Inv_Policy_508_bundle_zh_TW extends ListResourceBundle
{

    private static final Object[][] m_contents = new Object[][]
    {
        
        // Main tabbed pane dialog
        {"SIP_TABBED_PANE_NAME", "伺服器庫存規則主索引標籤窗格。"},
        {"SIP_TABBED_PANE_DESCRIPTION",
            "保留用於組態庫存規則的面板。"},
        
        // Server DN panel
        {"SIP_SERVER_DN_PANEL_NAME","「工作站伺服器 DN」面板。"},
        {"SIP_SERVER_DN_PANEL_DESCRIPTION", "組態工作站所連接的庫存服務物件。"},
        
        // Server DN text field
        {"SIP_SERVER_TF_NAME", "庫存服務物件 DN。"},
        {"SIP_SERVER_TF_DESCRIPTION", "請選取或鍵入工作站所連接的庫存服務的 DN。"},
        
        // Server description text area
        {"SIP_SERVER_TA_NAME", "庫存服務物件描述。"},
        {"SIP_SERVER_TA_DESCRIPTION", "請選取或鍵入工作站所連接的庫存服務的 DN。"},
        
        // Browse icon
        {"SIP_BROWSE_ICON_NAME", "「瀏覽」圖示。"},
        {"SIP_BROWSE_BUTTON_LABEL", "瀏覽"},
        {"SIP_BROWSE_ICON_DESCRIPTION", "請選取庫存服務物件。"},
        {"SIP_BROWSE_ICON_TOOLTIP", "請選取庫存服務物件。"},
        
        // Browse button
        {"SIP_BROWSE_BUTTON_NAME", "「瀏覽」按鈕。"},
        {"SIP_BROWSE_BUTTON_DESCRIPTION", "請選取庫存服務物件。"},
        
        // IP address combo box
        {"SIP_COMBO_NAME", "「IP 位址」組合框"},
        {"SIP_COMBO_DESCRIPTION", "包含庫存伺服器之可能 IP 位址的組合框。"},
        
        // Label in front of combo box
        {"SIP_IP_LABEL_NAME", "選取 IP 位址。"},
        {"SIP_IP_LABEL_DESCRIPTION", "選取庫存伺服器的 IP 位址。"},
        
        // Panel holding the Full scan schedule tab
        {"SIP_SCHD_FULLSCAN_PANEL_NAME", "「完整掃描排程」面板。"},
        {"SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "完整掃描排程設定組態"},
        {"SIP_FULLSCAN_LB_NAME", "組態完整掃描排程設定"},
        {"SIP_FULLSCAN_LB_DESCRIPTION", "組態完整掃描排程"},
        
        // Full scan schedule button
        {"SIP_FULLSCAN_BUTTON_NAME", "「完整掃描排程」按鈕。"},
        {"SIP_FULLSCAN_BUTTON_DESCRIPTION", "組態完整掃描排程。"},
        
        // General Information panel
        {"SIP_GENERAL_PANEL_NAME", "伺服器庫存「一般」面板"},
        {"SIP_GENERAL_PANEL_DESCRIPTION", "組態一般內容。"},
        
        // Enable Software Scan panel
        {"SIP_ENABLE_SCAN_PANEL_NAME", "「開啟軟體掃描」面板。"},
        {"SIP_ENABLE_SCAN_PANEL_DESCRIPTION", "您可以開啟或關閉軟體掃描。"},
        
        // Enable Software Check Box
        {"SIP_SWSCAN_CHK_BOX_NAME", "「軟體掃描」核取方塊。"},
        {"SIP_SWSCAN_CHK_BOX_DESCRIPTION", "開啟或關閉軟體掃描。"},
        
        // Software Scan Text Field
        {"SIP_SWSCAN_TF_NAME", "「軟體掃描」文字欄位。"},
        {"SIP_SWSCAN_TF_DESCRIPTION", "自訂要掃描的軟體應用程式之清單。"},
        
        // Button to customize software inventory
        {"SIP_SW_SCAN_POLICY_BUTTON_NAME", "自訂掃描編輯器。"},
        {"SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "自訂您的軟體庫存。"},
        
        // Main Dialog
        {"SIP_MAIN_PANEL_NAME", "伺服器庫存規則主面板。"},
        {"SIP_MAIN_PANEL_DESCRIPTION", "組態工作站的庫存規則。"},
        
        // Hardware Scan Configuration Panel
        {"SIP_HW_PANEL_NAME", "「硬體掃描組態」面板。"},
        {"SIP_HW_PANEL_DESCRIPTION", "自訂硬體掃描。"},
        
        // Button to open the Custom Attribute Editor
        {"SIP_HW_CUSTOM_ATTR_BUTTON_NAME", "自訂屬性編輯器。"},
        {"SIP_HW_CUSTOM_ATTR_DESCRIPTION", "將自訂屬性新增至掃描。"},
        
        // Dmi Scan Check Box
        {"SIP_HWSCAN_DMI_CHK_BOX_NAME", "DMI 掃描"},
        {"SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "開啟或關閉 DMI 掃描"},
        
        // WMI Scan Check Box
        {"SIP_HWSCAN_WMI_CHK_BOX_NAME", "WMI 掃描"},
        {"SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "開啟或關閉 WMI 掃描"},
        
        // Custom Scan Check Box
        {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "自訂掃描"},
        {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "開啟或關閉自訂掃描"},
        
        // ProbeScan Check Box
        {"SIP_HWSCAN_PROBE_CHK_BOX_NAME", "探測"},
        {"SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "依預設，探測已完成"},
        
        // Product Id Scan Check Box
        {"SIP_SWSCAN_PRDID_CHK_BOX_NAME", "產品識別掃描。"},
        {"SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "開啟或關閉產品識別掃描。"},
        
        // Full Path Check Box
        {"SIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "完整路徑掃描。"},
        {"SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION",
            "開啟或關閉產品可執行檔的完整路徑掃描。"},
        // File Location Path Check Box
        {"SIP_SWSCAN_FILELOCN_CHK_BOX_NAME", "檔案位置掃描。"},
        {"SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION", "開啟或關閉檔案位置掃描。"},
        
        // Custom Scan Label outside of Text Field
        {"SIP_HWSCAN_CUSTOM_LB_NAME", "自訂掃描可執行檔名稱。"},
        {"SIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "輸入自訂掃描可執行檔的名稱。"},
        
        // Custom Scan Text Field
        {"SIP_HWSCAN_CUSTOM_TF_NAME", "自訂掃描可執行檔名稱。"},
        {"SIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "輸入自訂掃描可執行檔的名稱。"},
        
        // file scan button
        {"SIP_SW_FILE_SCAN_BUTTON_NAME", "檔案掃描"},
        {"SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION", "輸入要掃描的檔名"},
        
        // Ini editor's save button at the bottom
        {"SIP_INI_OK_NAME", "「確定」按鈕。"},
        {"SIP_INI_OK_DESCRIPTION", "將檔案資訊儲存在資料庫中"},
        
        // Ini editor's import button at the bottom
        {"SIP_INI_IMPORT_NAME", "「輸入」按鈕。"},
        {"SIP_INI_IMPORT_DESCRIPTION", "輸入檔案資訊。"},

        // Ini editor's export button at the bottom
        {"SIP_INI_EXPORT_NAME", "「輸出」按鈕。"},
        {"SIP_INI_EXPORT_DESCRIPTION", "輸出檔案資訊。"},
        
        // Ini editor's help button at the bottom
        {"SIP_INI_HELP_NAME", "「說明」按鈕。"},
        {"SIP_INI_HELP_DESCRIPTION", "取得說明。"},
        
        // INI editor dialog contents
        {"SIP_INI_PANEL_NAME", "「INI 編輯器」面板"},
        {"SIP_INI_PANEL_DESCRIPTION", "編輯 INI 檔"},
        
        // Text area to hold the contents of the file
        {"SIP_INI_TA_NAME", "文字區域。"},
        {"SIP_INI_TA_DESCRIPTION", "用於編輯檔案的文字區域"},

        // Label for the inventory service object DN
        {"SIP_ISO_LB_NAME", "庫存服務物件 DN。"},
        {"SIP_ISO_LB_DESCRIPTION", "輸入庫存服務物件的 DN。"},
        
        // Main page label
        {"SIP_MAIN_PAGE_LB_NAME", "組態伺服器庫存規則設定。"},
        {"SIP_MAIN_PAGE_LB_DESCRIPTION", "組態伺服器庫存規則。"},
        
        // Proxy IP address text field
        {"PROXY_IP_TF_NAME", "代理伺服器 IP 位址。"},
        {"PROXY_IP_TF_DESCRIPTION", "「代理伺服器 IP 位址」文字欄位。"},
        
        // Proxy port text field
        {"PROXY_PORT_TF_NAME", "代理伺服器連接埠。"},
        {"PROXY_PORT_TF_DESCRIPTION", "「代理伺服器連接埠」文字欄位。"},
        
        // About the Proxy Settings panel
        {"ROLLUP_PROXY_PANEL_DESCRIPTION", "組態代理伺服器設定"},
        
        // Product Identification check box
        {"WIP_SWSCAN_PRDID_CHK_BOX_NAME", "產品識別掃描。"},
        {"WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "開啟或關閉產品識別掃描。"},
        
        // Full Path check box
        {"WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "完整路徑掃描。"},
        {"WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION",
            "開啟或關閉產品可執行檔的完整路徑掃描。"},
        
        // Custom Scan only check box
        {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "僅執行自訂掃描。"},
        {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "開啟或關閉僅執行自訂掃描。"},
        
        // Proxy configuration panel
        {"ROLLUP_PROXY_PANEL_NAME", "代理伺服器組態"},
        // Scan for panel
        {"WIP_SCANFOR_PANEL_NAME", "掃描以下內容"},
        {"WIP_SCANFOR_PANEL_DESCRIPTION", "掃描以下內容"},
        
        // Included In Scan header
        {"WIP_INCLUDEINSCAN_PANEL_NAME", "在掃描中包含"},
        {"WIP_INCLUDEINSCAN_PANEL_DESCRIPTION", "在掃描中包含以下內容"},
        // Customize Scan Header
        {"WIP_CUSTOMIZESCAN_PANEL_NAME", "自訂掃描"},
        {"WIP_CUSTOMIZESCAN_PANEL_DESCRIPTION", "自訂掃描"},
        
        // Retain software data check box
        {"WIP_SWSCAN_RETAIN_DATA_CHKBOX__NAME", "在資料庫中保留軟體資料"},
        {"WIP_SWSCAN_RETAIN_DATA_CHKBOX_DESCRIPTION",
            "開啟或關閉在資料庫中儲存軟體資料"},
        
        // Scan MSI products check box
        {"WIP_MSI_CHKBOX_NAME", "掃描 MSI 產品"},
        {"WIP_MSI_CHKBOX_DESCRIPTION", "掃描 MSI 產品或不掃描"},
        
        // Scan Windows add remove programs check box
        {"WIP_WIN_ADDREM_CHKBOX_NAME", "掃描「Windows 新增/移除程式」"},
        {"WIP_WIN_ADDREM_CHKBOX_DESCRIPTION", "是否掃描「Windows 新增/移除程式」"},
        
        // Scan other software check box
        {"WIP_OTHER_PRODUCTS_CHKBOX_NAME", "掃描其他產品"},
        {"WIP_OTHER_PRODUCTS_CHKBOX_DESCRIPTION", "掃描其他產品或不掃描"},
        
        // Include only highest version of each product
        {"WIP_PRODVERS_CHKBOX_NAME", "僅在掃描中包含最高的產品版本"},
        {"WIP_PRODVERS_CHKBOX_DESCRIPTION",
            "是僅在掃描中包含最高的產品版本還是報告找到的所有版本"},
        
        // Scan fixed locations check box
        {"WIP_SCAN_FIXED_LOCATION_CHKBOX_NAME", "透過掃描固定位置來自訂掃描"},
        {"WIP_SCAN_FIXED_LOCATION_CHKBOX_DESCRIPTION", "透過掃描指定的固定位置來自訂掃描"},
        
        // Customize fixed location scan editor button
        {"WIP_FIXED_LOCATION_EDITOR_BUTTON_NAME", "編輯要掃描的固定位置"},
        {"WIP_FIXED_LOCATION_EDITOR_BUTTON_DESCRIPTION", "編輯要掃描的固定位置"},
        
        // Scan custom products check box
        {"WIP_CUSTOMIZE_PROD_DATA_CHKBOX_NAME", "透過掃描指定的產品來自訂掃描"},
        {"WIP_CUSTOMIZE_PROD_DATA_CHKBOX_DESCRIPTION", "是否掃描指定的產品"},
        
        // Exclude products check box
        {"WIP_EXCLUDE_PROD_CHKBOX_NAME", "排除產品"},
        {"WIP_EXCLUDE_PROD_CHKBOX_DESCRIPTION",
            "指定是否從掃描結果中排除某些特定產品"},
        
        // Configure excludes button
        {"WIP_CONFIGURE_EXCLUDES_BUTTON_NAME", "組態排除"},
        {"WIP_CONFIGURE_EXCLUDES_BUTTON_DESCRIPTION",
            "指定要從掃描結果中排除的產品"},
        
        // Fixed location editor, labels
        {"FLE_DLG_NAME", "固定位置編輯器"},
        {"FLE_DLG_DESC", "固定位置編輯器"},
        {"FIXED_LOCATION", "固定位置"},
        // FLE constants
        {"FLE_TABLE_NAME", "固定位置表"}, {"FLE_TABLE_DESC", "固定位置表"},
        {"FLE_OK_NAME", "確定"}, {"FLE_OK_DESC", "按「確定」以儲存變更"},
        {"FLE_CANCEL_NAME", "取消"}, {"FLE_CANCEL_DESC", "按「取消」以還原所做的所有變更"},
        {"FLE_ADD_NAME", "新增"}, {"FLE_ADD_DESC", "按「新增」以新增至固定位置"},
        {"FLE_REMOVE_NAME", "移除"}, {"FLE_REMOVE_DESC", "按「移除」以刪除所選的項目"},
        {"FLE_MODIFY_NAME", "修改"}, {"FLE_MODIFY_DESC", "按「修改」以變更現有的項目"},
        {"FLE_IMPORT_NAME", "輸入"}, {"FLE_IMPORT_DESC", "按「輸入」以從檔案輸入資料"},
        {"FLE_EXPORT_NAME", "輸出"}, {"FLE_EXPORT_DESC", "按「輸出」以將資料輸出至檔案"},
        {"FLE_HELP_NAME", "說明"}, {"FLE_HELP_DESC", "按一下以取得說明"},
        {"FLE_MAIN_PANEL", "固定位置編輯器主面板"}, {"FLE_MAIN_DESC", "固定位置編輯器主面板"},
        {"FLE_BUTTON_PANEL", "「固定位置按鈕」面板"}, {"FLE_BUTTON_DESC", "「固定位置按鈕」面板"},
        {"FLE_BUTTON_DESC", "「固定位置按鈕」面板"},
        {"WIP_INSTALLED_CHKBOX_NAME", "已安裝的產品"},
        {"WIP_INSTALLED_CHKBOX_DESCRIPTION", "掃描已安裝的產品"},
        {"WIP_CERTIFIED_CHKBOX_NAME", "認證產品"},
        {"WIP_CERTIFIED_CHKBOX_DESCRIPTION", "掃描認證產品"},
    };
    /**
    * Returns the contents of the bundle.
    *
    * @return Object[][] The contents of the bundle.
    */
    protected Object[][] getContents()
    {
        // This returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the rows for every instance of this class. The library reads the array once per
        // bundle instance, when it builds its lookup map. A change made after that map is built
        // does not affect lookups on that instance, but it does show up in any bundle instance
        // created later.
        return m_contents;
    }
}
