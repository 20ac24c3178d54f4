/*
 * Spanish texts for the same five keys, picked when the default locale is Spanish; the base bundle
 * is its parent for any absent key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import java.util.ListResourceBundle;

public class AgentPusherMenuResourceBundle_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL,
			"&Instalar Agentes"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_NAME,
			"Instalar los agentes de ZENworks for Desktops"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION,
			"Instalar los agentes de ZENworks for Desktops"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER,
			"Error al intentar lanzar el Agente de empuje de información de ZfD (DomainBrowser.exe)."
			+ " La causa más\nprobable es que no se encuentra el archivo en la vía."
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION,
			"Agente de empuje de información"
		}
	};
}
