/*
 * Supplies the Simplified Chinese texts of the same error-message keys. It is chosen by getBundle
 * for the zh_CN locale, ahead of the plain zh or default bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ErrorMsgsResourceBundle_zh_CN extends ListResourceBundle {
	/**
	 * Called by ListResourceBundle when it builds its lookup map, not on every getString.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The key names stay untranslated so lookups match every locale. The Unknown text ends in a
	 * full-width colon and a space, so detail appended after it reads as one line.
	 */
	private static final Object[][] contents = {
		 {"titleKey", "报告查看器"},
		 {"badFileName","找不到文件 {0}"},
		 {"engineNotOpen", "无法调用晶体报告引擎"},
		 {"dbNotOpen", "数据库未打开"},
		 {"dbNotUp","无法连接到库存数据库。\n请确保数据库在正常运行。"},
		 {"configDB", "数据库未配置。请配置数据库（单击“工具->ZENworks 库存->配置 DB”）"},
		 {"emptyDB", "该库存数据库不包含任何数据。"},
		 {"oldDB","库存数据库尚未升级为 ZENworks for Desktops 4.0。\n请将现有库存信息从 \nZENworks for Desktops 3.x 数据库迁移到 ZENworks for Desktops 4.0 数据库。"},
		 {"oldDatabase","配置的数据库是不兼容的数据库。\n您在尝试访问旧版的 ZENworks 数据库。"},
		 {"newDatabase","配置的数据库是不兼容的数据库。\n您在尝试访问更高版本的 ZENworks 数据库。"},
		 {"success", "没有问题！"},
		 {"lowerLimit", "下限必须小于或等于上限。"},
		 {"intValue", "请输入整数"},
		 {"sqlError","SQL 中出错"},
		 {"invalidParam","参数值无效"},
		 {"dbLogon","无法登录数据库。\n请确保 ODBC 驱动程序已正确安装"},
		 {"Unknown","未知的错误： "},
		 {"MDACVersion","晶体报告导致 ZENworks Reporting 发生错误。\n有关更多信息，请参见 ZENworks 错误讯息联机文档，网址为 http://www.docs.example/documentation"},
		 {"dbNotReady","正在升级此数据库。请稍后再试。"}
	};
}
