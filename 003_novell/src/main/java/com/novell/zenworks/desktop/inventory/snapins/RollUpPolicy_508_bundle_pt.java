/*
 * Provides the Portuguese text for the rollup policy screen, with a short label per _NAME key and
 * a fuller explanation per _DESCRIPTION key. ResourceBundle.getBundle uses this class for the pt
 * language and for any pt locale, such as pt_BR, that has no more specific class of its own. The
 * inherited lookup methods read the table through getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class RollUpPolicy_508_bundle_pt extends ListResourceBundle
{
	/**
	 * Text is returned exactly as stored, including the trailing period on most entries. A row
	 * added without its matching _NAME or _DESCRIPTION partner leaves the other key to be resolved
	 * from the parent bundle.
	 */
	private static final Object[][] m_contents =
	{
	    { "ROLLUP_SERVER_DN_PANEL_NAME","Painel de Configuração do Servidor de Destino."},
		{ "ROLLUP_SERVER_DN_PANEL_DESCRIPTION","Configura o servidor do próximo nível dos dados de inventário de Roll-Up."},
	
	    { "ROLLUP_SERVER_TF_NAME","Servidor Roll-up"},
		{ "ROLLUP_SERVER_TF_DESCRIPTION","Campo de texto Servidor Roll-up."},
	
	    { "ROLLUP_SERVER_LABEL_NAME","Objeto Serviço de Destino."},
		{ "ROLLUP_SERVER_LABEL_DESCRIPTION","Selecione ou digite o Objeto Serviço de Inventário do Servidor de Inventário do próximo nível."},
	    
	    { "ROLLUP_SERVER_TA_NAME","Descrição Roll-up."},
		{ "ROLLUP_SERVER_TA_DESCRIPTION","Selecione ou digite o Objeto Serviço de Inventário do servidor de destino do próximo nível."},
	
	    { "ROLLUP_BROWSE_ICON_DESCRIPTION","Selecione o Objeto Serviço de Inventário do próximo nível."},
	    
	    { "ROLLUP_BROWSE_BUTTON_NAME","Botão Pesquisar"},
		{ "ROLLUP_BROWSE_BUTTON_DESCRIPTION","Pesquisa para selecionar o Objeto Serviço de Inventário do Servidor de Inventário do próximo nível."},
	
	    {"ROLLUP_PROXY_PANEL_DESCRIPTION","Definir configurações do Servidor Proxy"},
	    {"ROLLUP_PROXY_PANEL_NAME","Configuração do Servidor Proxy"},
	    
	    {"ROLLUP_DESCRIPTION_TF_NAME","Campo de texto Descrição"},
	    {"ROLLUP_DESCRIPTION_TF_DESCIPRION","O servidor de destino é o servidor do próximo nível na hierarquia. Os dados do inventário são enviados para o servidor de destino."},
	
	    { "MAIN_PANEL_NAME","Painel Principal."},
		{ "MAIN_PANEL_DESCRIPTION","Configuração de Política de Roll-up."},
	    
	    {"PROXY_IP_TF_NAME","Endereço IP do Servidor Proxy."},
	    {"PROXY_IP_TF_DESCRIPTION","Campo de texto Endereço IP do Servidor Proxy"},
	    {"PROXY_PORT_TF_NAME","Porta do Servidor Proxy."},
		{"PROXY_PORT_TF_DESCRIPTION","Campo de texto Porta do Servidor Proxy"},
	    {"ROLLUP_COMBO_NAME","Caixa de combinação Endereço IP"},
		{"ROLLUP_COMBO_DESCRIPTION","Caixa de combinação com os endereços IP possíveis"},
		{ "ROLLUP_IP_LABEL_NAME","Selecionar Endereço IP."},
		{ "ROLLUP_IP_LABEL_DESCRIPTION","Seleciona um Endereço IP do Servidor de Inventário do próximo nível."}
	 };

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	protected Object[][] getContents()
	{
		// Returns the shared array without copying it; ListResourceBundle builds its own map from
		// the rows on first use.
		return m_contents;
	}

}
