/*
 * Portuguese texts, used when the default locale is Portuguese; missing keys resolve through the
 * base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import java.util.ListResourceBundle;

public class AgentPusherMenuResourceBundle_pt extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Here the & precedes n, not I, so the mnemonic letter differs from the es and fr labels; the
	 * launch error joins three pieces around one newline.
	 */
	private static final Object[][] contents =
	{
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL,
			"I&nstalar Agentes"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_NAME,
			"Instalar Agentes do ZENworks for Desktops"
		},
		{
			AgentPusher.RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION,
			"Instalar Agentes do ZENworks for Desktops"
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER,
			"Ocorreu um erro ao tentar iniciar o Agente de Distribuição do ZfD"
			+ " (DomainBrowser.exe).  A causa mais\nprovável é que não foi possível"
			+ " localizar o arquivo no caminho."
		},
		{
			AgentPusher.RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION,
			"Agente de Distribuição"
		}
	};
}
