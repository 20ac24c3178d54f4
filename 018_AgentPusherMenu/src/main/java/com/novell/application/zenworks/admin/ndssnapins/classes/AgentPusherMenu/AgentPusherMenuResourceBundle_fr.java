/*
 * French texts used when the default locale is French. Like the other language bundles, it must
 * keep the exact key constants from AgentPusher, or lookups fall through to English.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import java.util.ListResourceBundle;

public class AgentPusherMenuResourceBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The three error-text pieces join into one string, with a single line break after the ZfD
	 * part.
	 */
	private static final Object[][] contents =
	{
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL,
			"&Installer les agents"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_NAME,
			"Installer les agents ZENworks for Desktops"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION,
			"Installer les agents ZENworks for Desktops"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER,
			"Une erreur s'est produite lors de la tentative de lancement du distributeur"
			+ " d'agents ZfD\n(DomainBrowser.exe), sans doute parce que le fichier"
			+ " ne figure pas dans le chemin spécifié."
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION,
			"Distributeur d'agents"
		}
	};
}
