/*
 * Holds the Simplified Chinese texts for the tool. The _zh_CN suffix means getBundle uses it for
 * language zh with country CN, falling back to any _zh bundle and then the base bundle for keys
 * not found here.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * This class defines the language-specific resources for the AddEnums utility
 */
public class EnumMapResourceBundle_zh_CN extends ListResourceBundle
{
	/* Overridden from ListResourceBundle */
	public Object[][] getContents() {
		// ListResourceBundle builds its lookup map from these rows the first time a key is
		// requested.
		return contents;
	}
	
	/* Name-Value pairs of Arguments. */
	static final private Object[][] contents =
		{						
			{"USAGE", "用法：AddEnums <到 Connection.prop 文件的路径>"},
			{"START", "正在启动库存枚举实用程序..."},
			{"END_SUCCESS", "已成功完成执行。"},
			{"END_FAILURE", "未成功完成执行。"},
			{"END_STATUS", "写入 {0}\\enums.log 的状态讯息。"},
			{"TABLE_STATUS", "更新/创建枚举表： "},
			{"STR_DATABASE", "数据库"},
			{"STR_JDBCDRIVER", "jdbcdriver"},
			{"STR_JDBCURL", "jdbcurl"},
			{"LOGFILE_PROBLEM", "无法创建日志文件 {0}\\enums.log。"},
			{"ERROR_ACCESSING_PROPFILE", "无法访问 Connection.prop 文件。请核实提供的路径是否正确。"},
			{"MWDBA_MISSING", "无法从 Connection.prop 获取“mw_dbapwd”类型。正在尝试默认口令..."},
			{"DATABASE_PROPERTIES_MISSING", "无法从 Connection.prop 了解“{0}”类型。请确保存在“{0}”类型且区分大小写。"},
			{"DATABASE_INCORRECT", "Connection.prop 中定义的数据库不正确。有效的数据库为  SYBASE、ORACLE 和 MSSQL。"},
		};
}
