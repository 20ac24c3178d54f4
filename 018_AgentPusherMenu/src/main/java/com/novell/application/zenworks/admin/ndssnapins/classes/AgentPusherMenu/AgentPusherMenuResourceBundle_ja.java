/*
 * Japanese texts, chosen under a Japanese default locale; the caption is left identical to the
 * English one.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import java.util.ListResourceBundle;

public class AgentPusherMenuResourceBundle_ja extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The label appends (&I) in parentheses rather than marking a letter of the Japanese word, and
	 * the error text breaks after its first sentence.
	 */
	private static final Object[][] contents =
	{
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL,
			"エージェントのインストール(&I)"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_NAME,
			"ZENworks for Desktopsエージェントのインストール"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION,
			"ZENworks for Desktopsエージェントのインストール"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER,
			"ZfD Agent Pusher (DomainBrowser.exe)の起動中にエラーが発生しました。\n"
			+ "主な原因として、指定のパスにファイルが見つからないことが考えられます。"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION,
			"Agent Pusher"
		}
	};
}
