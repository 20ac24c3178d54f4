package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/*
       ResourceBundle for DBExport. 
*/
public class DBExportResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup map. Each row must be a two-element pair:
	 * a String key followed by a non-null value. Lookups by a key that is missing here fall
	 * through to the parent bundle, if there is one.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static table itself rather than a new array, so every call and
		// every instance sees the same rows. The keys stay untranslated so that callers can find
		// them by code, such as "Error_1110" or "db_export_percentage".
		return contents;
	}

	// BEGIN : DBExport ResourceBundle
	
	final static Object[][] contents = 
	{
		// LOCALIZE THIS
		// 1. Do not localize the text in between curly brackets '{' and '}'
		// because, they represent MessageFormat arguments.
		// 2. The keys, such as the strings starting with "Error_", followed
		// by error code, need not be localized.
		
		{"Error_1101", "找不到“{0}”文件。"},
		{"Error_1102",
				"读取“{0}”文件时出错。请确保没有其它应用程序"
				+ "正在使用 .EXP 和 .CFG 文件并运行数据导出程序。"},
		{"Error_1103",
				"库存数据库中不存在 “{0}”属性。请确保 .CFG "
				+ "文件包含有效的库存属性。"},
		{"Error_1104",
				"未找到“{0}”类。无法连接到库存数据库，因为"
				+ "未发现 JDBC 驱动程序。"},
		{"Error_1105",
				"无法使用 URL“{0}”连接到库存数据库。"
				+ "发生 SQL 异常“{1}”。"},
		{"Error_1106", "无法连接到库存数据库。"},
		{"Error_1107", "从数据库断开连接时发生以下 SQL 异常 - {0}。"},
		{"Error_1108", "无法从库存数据库断开连接。"},
		{"Error_1109",
				"执行查询“{0}”时，发生下列 SQL 异常 － {1}。"},
		{"Error_1110", "“{0}”不是有效的 .EXP 文件。"},
		{"Error_1111", "写入文件“{0}”时发生输入输出错误。"},
		{"Error_1112", "关闭文件“{0}”时发生输入输出错误。"},
		{"Error_1113", "以写方式打开文件“{0}”时发生输入输出错误。"},
		{"Error_1114", "无法为查询“{0}”找到栏的类型。"},
		{"Error_1115", "执行查询“{0}”时发生错误。"},
		{"Error_1116", 
		"未在文件“{4}”中设置“{0}”、“{1}”、“{2}”、“{3}”参数。"},
		{"Error_1117", "输入-输出错误导致无法接受数据库用户名和口令。"},
		{"Error_1118",
				".EXP 文件中不支持指定的数据库“{0}”。"
				+ "请确保 DBVendor=SYBASE、DBVendor=ORACLE "
				+ "或 DBVendor=MSSQL。"},
		{"Error_1119", "用户查询“{0}”未能转换为 SQL 查询。"},
		{"Error_1121",
				"无法写入“{0}”文件。如果文件存在，请校验写权限"},
		{"Error_1122", "未选择导出属性"},
		{"Error_1125", "无法检索数据库中的信息。数据库或网络连接中断"},
		{"Error_1126", "正在升级数据库。请稍后尝试。"},
		{"Error_1127", "配置的库存数据库为空。"},
		{"Error_1128", "库存数据库尚未升级为 ZENworks for Desktops 4.0。\n"
				+ "请将现有库存信息从 \n"
				+ "ZENworks for Desktops 3.x 数据库迁移到 "
				+ "ZENworks for Desktops 4.0 数据库"},
		{"Error_1129", 
			"不能装载 ZENworks for Desktops 4 .EXP {0} 文件以导出来自 "
			+ "ZENworks for Desktops 3 或 "
			+ "ZENworks for Desktops 3.2 数据库的数据。"},
		{"Error_1130", "配置的数据库不是兼容的数据库。"
				+ "您正在尝试访问 ZENworks 数据库的旧版本。"},
		{"Error_1131", "配置的数据库不是兼容的数据库。"
				+ "您正在尝试访问 ZENworks 数据库的更高版本。"},
		{"Error_1132", "对数据库的用户“MW_DBA”鉴定失败。"
				+ "请校验输入/提供的口令正确。"},
		{"Error_1133", "从文件“{0}”读取时出错。请确保文件未被损坏。"},
		{"Error_1134", "无法初始化 XML writer 对象。"},
		{"Error_1135", "指定了未知格式。已知格式为 CSV 或 XML"},
		{"Error_1136", "无法检索数据库中的信息。请检查用户 ID 和口令是否正确"},
		{"Error_1137", "数据库中缺少自定义视图的“{0}”配置信息"},

		// Information.
		{"Info_1131", "未从类“{0}”中选择属性"},
		{"Info_1132", "所需查询尚未建立"},
		{"Info_1133", "未找到站点。此数据库未初始化。"},
		{"Info_1134", "未选择站点名称。"},
		{"Info_1135", 
			"无法读取“DEBUG.PROPERTIES”文件。\n"
			+ "不能创建 DBEXPORTTRACER.TXT 跟踪文件。"},
		{"Connection_established", "\n与数据库的连接已建立"},
		{"Product_name", "\n数据库产品名    ： "},
		{"Product_version", "数据库产品版本： "},
		{"Connection_closed", "\n与数据库的连接已关闭"},

		{"Error", "错误讯息"},
		{"Info", "信息讯息"},
		{"UnKnown", "未分类的讯息"},

		{"Enter_User", "输入用户： "},
		{"Enter_Passwd", "输入口令： "},

		{"Insufficent_Arguments", "自变量不足"},
		{"DBExport_Isolated_Mode_Usage",
				"用法 DBExport_Isolated file.exp file.csv"},
		{"Unable_to_log_to_tracer_file", "无法记录到跟踪程序文件！"},
		{"File_exists_do_you_want_overwrite", 
			"文件“{0}”已存在！\n输入“1”覆盖，或输入“0”退出： "},
		{"work_station_dn", "计算机"},
		{"db_export_canceled", "\n数据库导出已被用户取消"},
		{"db_export_completed", "\n数据库导出已成功完成"},
		{"db_export_aborted", "\n由于以下错误，数据库导出已中止：\n\n{0}"},
		{"DBEXPORT_STOPED", "\n以下错误导致“数据库导出”停止：\n\n{0}"},
		{"please_wait_before_export", "\n请等待导出完成\n"},
		{"please_wait", "正在清理资源，请等待几秒钟 ..."},
		{"done", "导出已完成 100%！"},
		{"db_export_percentage", "导出已完成 {0}%"},
		{"no_workstations_matched_the_selection_criteria",
				"没有与选定准则匹配的工作站"},
		{"Select_Inventory_sites", "选择站点名称"},
		{"all_sites", "所有站点名称"},
		{"enter_site_choice", 
			"输入选项 [用逗号分隔多个站点] 或按“Enter”键退出："},
		{"copyright_1", "\nZENworks 库存数据库导出\n"},
		{"copyright_2", "版权所有(c) 2000 - 2004 Example Software Ltd."},
		{"copyright_3", "保留所有权利。正在申请专利。"},
		{"workstations_exported", " 导出的计算机"},
		{"DBExport_YES", "是"},
		{"DBExport_NO", "否"},
		{"COUNT", "计数"},
		{"Info_1136", "数据库导出操作已终止。"},
	};

	// END : DBExport ResourceBundle
}
