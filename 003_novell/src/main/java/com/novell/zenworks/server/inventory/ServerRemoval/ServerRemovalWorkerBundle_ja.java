package com.novell.zenworks.server.inventory.ServerRemoval;

import java.util.ListResourceBundle;

/**
 * Messages for the starting and stopping of the server removal service.
 */
public class ServerRemovalWorkerBundle_ja extends ListResourceBundle
{
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object contents[][] = {
		{ "key_string_starting", "サーバ削除サービスを開始しました" },
		{ "key_string_completed", "サーバ削除サービスを停止しました" },
	};
}
