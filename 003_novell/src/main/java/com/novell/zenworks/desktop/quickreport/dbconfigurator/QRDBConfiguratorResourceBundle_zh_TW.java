/*
 * Holds the traditional Chinese text for the configurator keys as a ListResourceBundle chosen for
 * the zh_TW locale. The values keep their embedded \n line breaks and & characters exactly as
 * written.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

/**
  * This class has strings for this snapin.
  * Resource Bundle for traditional Chinese locale.
  */
public class QRDBConfiguratorResourceBundle_zh_TW extends ListResourceBundle  {

    /**
     * If a key is missing from both this array and every parent bundle, getString throws
     * MissingResourceException rather than returning null.
     */
    public Object[][] getContents() {
        // Returns the shared static array. Unlike the other bundles, its initializer ends without
        // a trailing comma, and Java accepts it either way.
        return contents;
    }
    
    // Localizable strings ...
    static private final Object[][] contents = {
        { "SNAPIN_NAME", "DBConfigurator 功能表名稱" },
        { "SNAPIN_DESCR", "DBConfigurator 功能表" },
        { "Configure_DB", "組態資料庫(&C)..." },
        { "Configure_DB_RGTCLK", "組態資料庫(&C)"},
        { "ConfigureDB_Title", "組態 ZENworks 資料庫" },
        { "Failure_Configure", "無法連接至庫存資料庫。\n請確定已正確設定資料庫物件內容。" },
        { "db_not_up", "無法連接至庫存資料庫。\n請確定該資料庫已啟動並在執行中" },
        { "Success_Configure", "ZENworks 資料庫已組態。"},
        { "FAILURE_STICKY", "\n\n無法儲存跨會期的組態。" },
        { "No_DB_Objects", "無法找到任何資料庫物件。" },
        { "Error_DB_Objects", "取得資料庫物件時發生錯誤。" },
        { "Error_no_object", "找不到資料庫物件。\n資料庫物件可能已重新命名或已刪除。\n請選取修改過的資料庫物件。" },
        { "Enter_IP", "選擇 ZENworks 資料庫物件：" },
        { "PORT_NULL", "請輸入有效的資料庫連接埠號碼"},
        { "db_common_error_message", "無法連接至庫存資料庫。\n請確定已正確設定資料庫物件內容，且資料庫\n已啟動並在執行中" },
        { "Error_NoDSN", "未找到資料庫服務名稱資訊。\n請確定已正確設定資料庫物件內容。" },
        { "OK", "確定" },
        { "CANCEL", "取消" },
        { "HELP", "說明(&H)" },
        { "BROWSE", "瀏覽(&B)" },
        { "STICKY", "跨會期套用組態(&A)" },
        { "Browse_tip", "瀏覽 ZENworks 資料庫物件" }
    };
}
