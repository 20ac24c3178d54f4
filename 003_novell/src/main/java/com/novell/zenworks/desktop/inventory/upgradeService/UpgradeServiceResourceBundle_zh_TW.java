/*
 * Supplies Traditional Chinese text for the upgrade service's messages, under the same keys as the
 * Simplified Chinese table, so the service can show either translation without changing its
 * lookups. When getBundle is asked for locale zh_TW, it picks this class by its name suffix and
 * loads the pairs from getContents into its map on first use. Any key absent here is sent on to
 * the parent bundle of the same base name, if there is one.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese messages of the upgrade service.
 * Currently it does not read from any property file.
 */
public class UpgradeServiceResourceBundle_zh_TW extends ListResourceBundle {


    /**
     * Rows are {key, value} pairs read in order into a map, so a key entered twice keeps only its
     * later value, and a null in either slot makes the load fail with NullPointerException. Keys
     * must stay spelled exactly as in the other locale files, including the dots in names such as
     * the ZEN6.5 ones, because lookup is by exact string match. A key the service asks for that no
     * bundle in the chain holds raises MissingResourceException.
     */
    final static Object[][] contents = {
        {"Key_String_UpgradeService_Started", "啟動升級服務中。"},
        {"Key_String_UpgradeService_Stopped", "停止升級服務中。"},
        {"Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete", "未完整安裝庫存伺服器或安裝不成功。請重新安裝庫存伺服器。"},
        {"Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate", "已成功移轉 DBDIR Residue .STR 檔。"},
        {"Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP", "DBDIR Residue .ZIP 檔已成功複製到 DBDIRCONV。"},
        {"Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP", "ENTPUSHDBDIR Residue .ZIP 檔已成功複製到 ENTPUSHZIPCONV。"},
        {"Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR", "ENTPUSHDBDIR Residue .STR 檔已成功複製到 ENTPUSHSTRCONV。"},
        {"Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR", "ENTMERGEDBDIR Residue .STR 檔已成功複製到 ENTMERGECONV。"},
        {"Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP", "DBDIRTEMP Residue .STR 檔和 .PRP 檔已成功複製到 DBDIRTEMPCONV。"},
        {"Key_String_UpgradeService_Residue_Files_Migration_Done", "所有的 Residue 檔案均已成功移轉。"},
        {"Key_String_UpgradeService_Scheme_Migration", "升級服務正在將庫存資料庫綱要從 Novell ZENworks for Desktops 3.2 移轉到 Novell ZENworks for Desktops 4。"},
        {"Key_String_UpgradeService_Data_Migration", "升級服務正在將資料從 Novell ZENworks for Desktops 3.2 庫存資料庫移轉到 Novell ZENworks for Desktops 4 庫存資料庫。"},
        {"Key_String_UpgradeService_Correct_IRQ", "升級服務修正 IRQ 關聯中"},
        {"Key_String_UpgradeService_Correct_Request_Full_Scan", "升級服務設定對工作站的完整掃描申請中。"},
        {"Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB", "升級服務執行某些綱要程式檔中。"},
        {"Key_String_UpgradeService_Add_i18n_Enum_Tables", "升級服務執行 enum 映射器中。"},
        {"Key_String_UpgradeService_Add_i18n_Enum_Tables_Trigger", "升級服務新增 enum 映射器觸發中。"},

        { "Key_String_UpgradeService_Scheme_Migration_To_ZEN6.5", "升級服務正在將綱要移轉至 ZENworks 6.5。" },
        { "Key_String_UpgradeService_Data_Migration_To_ZEN6.5", "升級服務正在將資料移轉至 ZENworks 6.5。" },
        { "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN6.5", "升級服務執行 ZENworks 6.5 的 enum 映射器中。" },
        { "Key_String_UpgradeService_Add_Internal_Easy_Views_for_ZEN6.5", "升級服務新增 ZENworks 6.5 的內部簡易檢視窗中。" },

        { "Key_String_UpgradeService_Schema_Migration_To_ATLAS", "升級服務正在將綱要移轉至 ZENworks 6.5 SP1。" },
        { "Key_String_UpgradeService_Data_Migration_To_ATLAS", "升級服務正在將資料移轉至 ZENworks 6.5 SP1。" },
        { "Key_String_UpgradeService_Schema_Migration_To_ATLASPerfPatch", "升級服務正在將綱要移轉至 ZENworks 7.0。" },
        { "Key_String_UpgradeService_Data_Migration_To_ATLASPerfPatch", "升級服務正在將資料移轉至 ZENworks 7.0。" },
        { "Key_String_UpgradeService_Add_Easy_Views_for_ATLAS", "升級服務新增 ZENworks 6.5 SP1 的內部簡易檢視窗中。" },

        { "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN7SP1", "升級服務執行 ZENworks 7 SP1 的 enum 映射器中。" },
        { "Key_String_UpgradeService_Schema_Migration_To_ZEN7SP1", "升級服務正在將綱要移轉至 ZENworks 7 SP1。" },

        { "Key_String_UpgradeService_Set_Ready_State", "升級服務正在將資料庫狀態設定為「就緒」狀態。" },
        { "Key_String_UpgradeService_DB_Ready_State", "資料庫已設定為「就緒」狀態。" },

        {"Key_String_UpgradeService_Clean_Resources", "升級服務嘗試釋放資源中。"},
        {"Key_String_UpgradeService_Exit_Error", "發生錯誤。升級服務將立即結束。"},
        {"Key_String_UpgradeService_DB_Migration_Completed_Successfully", "已成功移轉資料庫。"}

    };

    /**
     * Return the set of key value pairs
     */
    public Object[][] getContents() {
        // The same static array is returned on every call, not a copy. ListResourceBundle reads it
        // once, the first time a key is looked up or the keys are listed, and answers later
        // lookups from its own map.
        return contents;
    }
}
