/*
 * Provides the Simplified Chinese strings for the inventory server keys, returned by getContents
 * for ResourceBundle lookups.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

public class ServerMessagesBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Keys stay in English, and lookups go by exact key, so a key spelled differently here is not
	 * found.
	 */
	private static final Object[][] contents =
	{
             {"STARTING_INVENTORY_SERVER", "正在启动库存服务。请稍候..."},
             {"CHECKING_NEXT_LEVEL_SERVER", "正在检查下一级库存服务器的版本。请稍候..."},
             {"CHECKING_DB_VERSION", "正在检查数据库引擎的版本。请稍候..."},
             {"DB_CONNECT_FAILED", "无法连接到数据库。正在重试..."},
             {"STATUS_UPDATE_FAILED", "在 ServerCommonStatusLogger 中获取/添加状态记录时出错。"},
             {"ERROR_CODE_MSG", "库存服务错误代码 {0, number, integer}"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
