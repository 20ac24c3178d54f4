/*
 * Portuguese strings for the roll-up policy snap-in, covering the target server page, its
 * description, two error messages, and the names used for the policy and schedule tabs and menus.
 * Each row pairs a String key with its text, which ListResourceBundle indexes the first time a key
 * is requested.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_pt extends ListResourceBundle
{
	
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "rollup_policy" },

		{"STG_SRV_CONF_TITLE","Configuração do servidor de destino"},
		{"STG_SRV_CONF_LBL","Objeto Serviço de Destino:"},
		{"STG_SRV_CONF_TXT","Selecione ou digite o objeto Serviço do servidor de destino do próximo nível."},
		{"DESCR_TITLE","Descrição"},
		{"DESCR_TXT","O servidor de destino é o servidor do próximo nível na hierarquia. Dados explorados movidos para servidor de destino."},
		{"ROLL_UP_SNAPIN_TITLE","Snap-in de Diretiva de Rolagem para Cima"},
		{"ERROR1","Objeto Serviço de Inventário não existe. Especifique um objeto Serviço de Inventário existente."},
		{"ERROR3","O objeto Serviço de Inventário não fornece roll-up de dados."},

		//policy tab
		{"POLICY_TAB_NAME","Diretiva de Rolagem para Cima"},
		{"POLICY_MENU_NAME","Diretiva de Rolagem para Cima"},
		{"POLICY_SNAPIN_NAME","Snap-in de Diretiva de Rolagem para Cima"},
		{"POLICY_SNAPIN_DESCR","Descrição de snap-in de Diretiva de Rolagem para Cima"},

		//schedule tab
		{"SCH_MENU_NAME","Programação de Rolagem para Cima"},
		{"SCH_SNAPIN_NAME","Snap-in de Programação de Diretiva de Rolagem para Cima"},
		{"SCH_SNAPIN_DESCR","Descrição de snap-in de Programação de Diretiva de Rolagem para Cima"},


	};

	/**
	 * Hands back the shared static table; if a key appeared twice in it, the later row's text
	 * would silently replace the earlier one in the lookup map.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
