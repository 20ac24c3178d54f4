/*
 * Simplified Chinese texts, matched when the default locale is zh_CN; a plain zh locale does not
 * select this class.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import java.util.ListResourceBundle;

public class AgentPusherMenuResourceBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The label appends (&N) as its mnemonic, and the error text breaks mid-sentence at the \n.
	 */
	private static final Object[][] contents =
	{
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL,
			"安装代理(&N)"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_NAME,
			"安装 ZENworks for Desktops 代理"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION,
			"安装 ZENworks for Desktops 代理"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER,
			"尝试启动 ZfD 代理推动器（DomainBrowser.exe）时出错。最有\n"
			+ "可能的原因是无法在您的路径中找到该文件。"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION,
			"代理推动器"
		}
	};
}
