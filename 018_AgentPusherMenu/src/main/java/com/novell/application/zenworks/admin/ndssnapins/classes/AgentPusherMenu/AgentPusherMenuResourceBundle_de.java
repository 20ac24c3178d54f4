/*
 * German texts, selected by getBundle when the default locale's language is German; any key
 * missing here is read from the base English bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import java.util.ListResourceBundle;

public class AgentPusherMenuResourceBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The error message is split with + only for line length; it forms one string whose \n breaks
	 * the dialog text onto two lines.
	 */
	private static final Object[][] contents =
	{
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL,
			"&Agenten installieren"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_NAME,
			"ZENworks for Desktops-Agenten installieren"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION,
			"ZENworks for Desktops-Agenten installieren"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER,
			"Fehler beim Starten des ZfD-Agenten-Pushers (DomainBrowser.exe)."
			+ " Dies liegt\nwahrscheinlich daran, dass die Datei nicht in Ihrem Pfad"
			+ " gefunden wurde."
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION,
			"Agenten-Pusher"
		}
	};
}
