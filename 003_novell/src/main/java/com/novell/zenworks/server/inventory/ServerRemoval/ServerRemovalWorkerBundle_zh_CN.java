package com.novell.zenworks.server.inventory.ServerRemoval;

import java.util.ListResourceBundle;

/**
 * Messages for the starting and stopping of the server removal service.
 */
public class ServerRemovalWorkerBundle_zh_CN extends ListResourceBundle
{
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object contents[][] = {
		{ "key_string_starting", "服务器删除服务已启动" },
		{ "key_string_completed", "服务器删除服务已停止" },
	};
}
