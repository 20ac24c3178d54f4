/*
 * Supplies Simplified Chinese text for the upgrade service's progress and error messages as a
 * fixed key-to-string table. ResourceBundle.getBundle finds this class by its _zh_CN suffix when
 * asked for that locale, then calls getContents to fill its lookup map. Later getString calls read
 * from that map, and keys not found here go to the parent bundle of the same base name, if one
 * exists.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages of the upgrade service.
 *
 * Currently it does not read from any property file.
 */
public class UpgradeServiceResourceBundle_zh_CN extends ListResourceBundle {

   /**
    * Each row is a {key, value} pair: the key must match what the service looks up and what the
    * other locale tables use, and the value is the translated text. Every value is a String, so
    * getString returns it without a ClassCastException. A null key or value makes the bundle throw
    * NullPointerException when it loads, and a repeated key leaves only one of its values. The
    * trailing comma after the last row is legal Java, so a new row can be appended without editing
    * the row above it.
    */
   static final Object[][] contents = {
        { "Key_String_UpgradeService_Started",        "正在启动升级服务。" },
        { "Key_String_UpgradeService_Stopped",        "正在停止升级服务。" },
        { "Key_String_UpgradeService_Residue_Files_ServerInstall_Incomplete", "库存服务器的安装不完整或不成功。请重新安装库存服务器。" },
        { "Key_String_UpgradeService_Residue_Files_DBDir_STR_Migrate", "已成功迁移 DBDIR 剩余 .STR 文件。"  },
        { "Key_String_UpgradeService_Residue_Files_DBDir_To_DBDirConv_ZIP", "已成功将 DBDIR 剩余 .ZIP 文件复制到 DBDIRCONV。"  },
        { "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushZipConv_ZIP", "已成功将 ENTPUSHDBDIR 剩余 .ZIP 文件复制到 ENTPUSHZIPCONV。"  },
        { "Key_String_UpgradeService_Residue_Files_EntPushDir_To_EntPushStrConv_STR", "已成功将 ENTPUSHDBDIR 剩余 .STR 文件复制到 ENTPUSHSTRCONV。"  },
        { "Key_String_UpgradeService_Residue_Files_EntMergeDir_To_EntMergeConv_STR", "已成功将 ENTMERGEDBDIR 剩余的 .STR 文件复制到 ENTMERGECONV。" },
        { "Key_String_UpgradeService_Residue_Files_DBDirTemp_To_DBDirTempConv_STR_PRP", "已成功将 DBDIRTEMP 剩余 .STR 和 .PRP 文件复制到 DBDIRTEMPCONV。"  },
        { "Key_String_UpgradeService_Residue_Files_Migration_Done", "已成功迁移所有剩余文件。"  },
        { "Key_String_UpgradeService_Scheme_Migration", "升级服务正在将库存数据库纲要从 Novell ZENworks for Desktops 3.2 迁移到 Novell ZENworks for Desktops 4。"  },
        { "Key_String_UpgradeService_Data_Migration", "升级服务正在将数据从 Novell ZENworks for Desktops 3.2 库存数据库迁移到 Novell ZENworks for Desktops 4 库存数据库。"  },
        { "Key_String_UpgradeService_Correct_IRQ", "升级服务正在纠正 IRQ 关联"  },
        { "Key_String_UpgradeService_Correct_Request_Full_Scan", "升级服务正在设置对工作站的全扫描请求。"  },
        { "Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB", "升级服务正在运行某些纲要脚本。" },
        { "Key_String_UpgradeService_Add_i18n_Enum_Tables", "升级服务正在运行枚举映射程序。" },
        { "Key_String_UpgradeService_Add_i18n_Enum_Tables_Trigger", "升级服务正在添加枚举映射程序触发器。" },

        { "Key_String_UpgradeService_Scheme_Migration_To_ZEN6.5", "升级服务正在将纲要迁移到 ZENworks 6.5。" },
        { "Key_String_UpgradeService_Data_Migration_To_ZEN6.5", "升级服务正在将数据迁移到 ZENworks 6.5。" },
        { "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN6.5", "升级服务正在运行 ZENworks 6.5 的枚举映射程序。" },
        { "Key_String_UpgradeService_Add_Internal_Easy_Views_for_ZEN6.5", "升级服务正在添加 ZENworks 6.5 的内部简易视图。" },

        { "Key_String_UpgradeService_Schema_Migration_To_ATLAS", "升级服务正在将纲要迁移到 ZENworks 6.5 SP1。" },
        { "Key_String_UpgradeService_Data_Migration_To_ATLAS", "升级服务正在将数据迁移到 ZENworks 6.5 SP1。" },
        { "Key_String_UpgradeService_Schema_Migration_To_ATLASPerfPatch", "升级服务正在将纲要迁移到 ZENworks 7.0。" },
        { "Key_String_UpgradeService_Data_Migration_To_ATLASPerfPatch", "升级服务正在将数据迁移到 ZENworks 7.0。" },
        { "Key_String_UpgradeService_Add_Easy_Views_for_ATLAS", "升级服务正在添加 ZENworks 6.5 SP1 的内部简易视图。" },

        { "Key_String_UpgradeService_Add_i18n_Enum_Tables_for_ZEN7SP1", "升级服务正在运行 ZENworks 7 SP1 的枚举映射程序。" },
        { "Key_String_UpgradeService_Schema_Migration_To_ZEN7SP1", "升级服务正在将纲要迁移到 ZENworks 7 SP1。" },

        { "Key_String_UpgradeService_Set_Ready_State", "升级服务正在将数据库状态设置为“就绪”状态。" },
        { "Key_String_UpgradeService_DB_Ready_State", "数据库已被设置为“就绪”状态。" },
        {"Key_String_UpgradeService_Clean_Resources", "升级服务正在尝试释放资源。"},
        {"Key_String_UpgradeService_Exit_Error", "发生错误。升级服务即将退出。"},
        {"Key_String_UpgradeService_DB_Migration_Completed_Successfully", "已成功迁移数据库。"},
    };
    /**
     * ListResourceBundle calls this when the bundle first needs its entries, not on every lookup,
     * and it returns the shared static array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
    
}
