/*
 * Traditional Chinese texts, matched for the zh_TW locale; other Chinese regions fall back along
 * their own candidate list.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import java.util.ListResourceBundle;

public class AgentPusherMenuResourceBundle_zh_TW extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The label mnemonic is (&I), matching the Japanese form rather than the Simplified Chinese
	 * (&N).
	 */
	private static final Object[][] contents =
	{
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL,
			"安裝代辦(&I)"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_NAME,
			"安裝 ZENworks for Desktops 代辦"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION,
			"安裝 ZENworks for Desktops 代辦"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER,
			"嘗試啟動 ZfD 代辦推送程式 (DomainBrowser.exe) 時發生錯誤。最\n"
			+ "可能的原因是在您的路徑下找不到該檔案。"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION,
			"代辦推送程式"
		}
	};
}
