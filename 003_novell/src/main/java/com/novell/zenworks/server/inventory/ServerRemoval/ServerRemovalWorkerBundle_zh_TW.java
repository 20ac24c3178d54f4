package com.novell.zenworks.server.inventory.ServerRemoval;

import java.util.ListResourceBundle;

/**
 * Messages for the starting and stopping of the server removal service.
 */
public class ServerRemovalWorkerBundle_zh_TW extends ListResourceBundle
{
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object contents[][] = {
		{ "key_string_starting", "伺服器移除服務已啟動" },
		{ "key_string_completed", "伺服器移除服務已停止" },
	};
}
