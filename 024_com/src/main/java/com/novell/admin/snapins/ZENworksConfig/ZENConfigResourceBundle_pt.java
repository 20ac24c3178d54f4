/*
 * Supplies the Portuguese text for the ZENworks agent policy snap-in as a ListResourceBundle.
 * getContents hands the base class a fixed table of key/value pairs, which the base class loads on
 * the first lookup and then serves by key through getString.
 */
package com.novell.admin.snapins.ZENworksConfig;

import java.util.ListResourceBundle;

/**
 * this class is the Portuguese version of ResourceBundle, for the ZENworksConfigSnapin
 * project.
 */
public class ZENConfigResourceBundle_pt
extends ListResourceBundle
{
	/**
	 * Each row is {key, text}, and a key missing from this table is looked up in the parent bundle
	 * picked by ResourceBundle's fallback rules. No key or text may be null, because the base
	 * class throws NullPointerException while loading such a row. The '&' characters are stored as
	 * part of the text and are not changed here.
	 */
	private static final Object[][] contents = {
			{"zenwmZENConfigPolicy",	"Política do Agente do ZENworks Desktop Management"},

			{"ZENCONFIG_TAB",	"Política do Agente do ZENworks Desktop Management"},
			{"ZENCONFIG_MENU",		"Configurações"},
			{"ZENCONFIG_NAME",		"Política do Agente de Desktop do ZENworks"},
			{"ZENCONFIG_DESCRIPTION", "Snap-in para mudar configurações do Agente do ZENworks instaladas anteriormente"},
			{"ZENCONFIG_AGENT_SETTINGS", "Configurações Globais"},
			{"ZENCONFIG_MIDDLETIER_ADDRESS", "Nome D&NS ou endereço IP do Servidor de Camada Intermediária do ZENworks"},
			{"ZENCONFIG_WM_AGENT_SETTINGS", "Configurações Específicas do Gerenciador de Estações de Trabalho"},
			{"ZENCONFIG_RESIDENT_BMP", "Bitmap de boas-vindas da estação de trabalho re&sidente (somente NT/2000/XP)"},
			{"ZENCONFIG_WELCOME_CAPTION", "L&egenda de boas-vindas (somente NT/2000/XP)"},
			{"ZENCONFIG_ENABLE_LOGIN", "E&xibir caixa de diálogo de autenticação do ZENworks (Observação: login do Client32 exibido se instalado)"},
			{"ZENCONFIG_EDITABLE_MT_ADDRESS", "Permitir que usuário m&ude end. de servidor de Camada Intermediária do ZENworks na caixa de autenticação"},
			{"ZENCONFIG_ENABLE_VOLATILE_CACHE", "H&abilitar Cache de Usuário Volátil"},
			{"ZENCONFIG_ENABLE_CACHE_TIMEOUT", "Período do &Cache do Usuário Volátil (Dias)"},
			{"ZENCONFIG_EDIR_REFRESH_RATE", "Taxa de Atualização do e&Directory (Minutos)"},
			{"ZENCONFIG_DLU_SETTINGS", "Configurações da Política de Usuários Locais Dinâmicos (somente NT/2000/XP)"},
			{"ZENCONFIG_LOGIN_BMP", "&Bitmap da janela de login (somente NT/2000/XP)"},
			{"ZENCONFIG_LOGIN_SETTINGS", "Configurações de Login"},
			{"ZENCONFIG_INVALID_MT_ADDRESS", "O nome DNS ou endereço IP do Servidor de Camada Intermediária do ZENworks deve ser definido para continuar"},
			{"ZENCONFIG_POLICY_CONFIG_ERROR", "Erro de Configuração da Política"},
			{"ZENCONFIG_ACTIVATE_MT", "A&plicar Endereço da Camada Intermediária"},
			{"ZENCONFIG_WARNING_LABEL",	"Nota: Todas as configurações são aplicáveis às estações de trabalho associadas e não somente às configurações modificadas"}
	};

	/**
	 * Empty body: it reads and changes no state, so the bundle behaves the same whether or not it
	 * is called.
	 */
	public void vcInit() {}

	/**
	 * ListResourceBundle calls this when it first needs the table, and it returns the shared
	 * static array itself rather than a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
