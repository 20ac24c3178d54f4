/*
 * Supplies simplified Chinese text for the database backup snap-in, which ResourceBundle.getBundle
 * selects for the zh_CN locale.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its text. A \n inside a value starts a second line of the
	 * message. A key missing here is looked up in the parent bundle instead.
	 */
	static final Object[][] contents =
	{
		{ "Key_String_DBBackup_SnapinName",			"数据库备份" },
		{ "Key_String_DBBackup_SnapinDescription",	"允许备份数据库" },
		{ "Key_String_MenuItem_DBBackup", 			"数据库备份(&B)..." },

		{ "Key_String_DBBackupNotLaunched", 		"无法起动数据库备份" },
		{ "dbconfig", 								"无法起动数据库备份。\n配置数据库（单击“工具 > ZENworks 库存 > 配置 DB”）。" },
		{ "ERROR_IN_DB", 							"无法起动数据库备份。\n请确保数据库对象属性设置正确。" },
		{ "ERROR_DB_NOTUP", 						"无法起动数据库备份。\n请确保数据库在正常运行。" },
		{ "ERRTITLE", 								"起动数据库备份时出错" },
		{ "sybaseOnly", 							"仅对 Sybase 启用了数据库备份。" },
		{ "validDB", 								"请确保库存数据库的有效性。" },
	};
	public Object[][] getContents()
	{
		return contents;
	}
}
