/*
 * Holds the simplified Chinese text for the same configurator keys as a ListResourceBundle.
 * ResourceBundle lookup selects it for the zh_CN locale by its class-name suffix.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

/**
  * This class has strings for this snapin.
  * Resource Bundle for simplified Chinese locale.
  */
public class QRDBConfiguratorResourceBundle_zh_CN extends ListResourceBundle  {

    /**
     * Lookup uses the exact, case-sensitive key string, so these keys must match those of the
     * other language bundles character for character.
     */
    public Object[][] getContents() {
        // The lookup table is built from this static array. If a key appeared twice, the later
        // pair would replace the earlier one in that table.
        return contents;
    }
    
    // Localizable strings ...
    static private final Object[][] contents = {
        { "SNAPIN_NAME", "DBConfigurator 菜单名称" },
        { "SNAPIN_DESCR", "DBConfigurator 菜单" },
        { "Configure_DB", "配置 DB(&C)..." },
        { "Configure_DB_RGTCLK", "配置 DB(&C)..."},
        { "ConfigureDB_Title", "配置 ZENworks 数据库" },
        { "Failure_Configure", "无法连接到库存数据库。\n请确保数据库对象属性设置正确。" },
        { "db_not_up", "无法连接到库存数据库。\n请确保数据库在正常运行。" },
        { "Success_Configure", "ZENworks 数据库已配置。"},
        { "FAILURE_STICKY", "\n\n无法跨会话保存配置。" },
        { "No_DB_Objects", "无法定点任何数据库对象。" },
        { "Error_DB_Objects", "获取数据库对象时出错。" },
        { "Error_no_object", "找不到数据库对象。\n该数据库对象可能被重命名或删除。\n选择已修改的数据库对象。" },
        { "Enter_IP", "选择一个 ZENworks 数据库对象：" },
        { "PORT_NULL", "输入有效的数据库端口号"},
        { "db_common_error_message", "无法连接到库存数据库。\n请确保数据库对象属性设置正确并且\n数据库在正常运行" },
        { "Error_NoDSN", "找不到数据库服务名称信息。\n请确保数据库对象属性设置正确。" },
        { "OK", "确定" },
        { "CANCEL", "取消" },
        { "HELP", "帮助(&H)" },
        { "BROWSE", "浏览(&B)" },
        { "STICKY", "跨会话应用配置(&A)" },
        { "Browse_tip", "浏览 ZENworks 数据库对象" },
    };
}
