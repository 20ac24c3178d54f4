/*
 * Holds the English text for the five AgentPusher keys and is the last fallback of every bundle
 * lookup, so each key added to AgentPusher needs a row here.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import java.util.ListResourceBundle;

public class AgentPusherMenuResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are key and text pairs, and the & in the label precedes its menu mnemonic letter.
	 */
	private static final Object[][] contents =
	{
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL,
			"&Install Agents"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_NAME,
			"Install ZENworks for Desktops Agents"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION,
			"Install ZENworks for Desktops Agents"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER,
			"An error occured while attempting to launch the ZfD Agent Pusher (DomainBrowser.exe).  The most\nlikely cause is that the file could not be found in your path."
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION,
			"Agent Pusher"
		}
	};
}
