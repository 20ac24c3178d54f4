/*
 * Supplies Portuguese texts for the same twelve keys as the other locale bundles, chosen by
 * ResourceBundle lookup for the pt locale; getContents hands the static table to
 * ListResourceBundle, which copies it into its own key map.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_pt extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once on first lookup and caches the pairs, so later changes to
	 * the array are not seen by lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Here the "&" sits inside a word rather than in a trailing parenthesis; a null key or value
	 * would make loading throw NullPointerException.
	 */
	private static final Object[][] contents = {
		{ "DEFAULT_PROTOCOL_FOR_RC_RV" , "Protocolo &padrão a ser usado para Controle Remoto e Tela Remota"},
		{ "STARTUP_LABEL" , "Tempo de espera para inicialização de Tela/Controle &Remoto para Usuário do Console"},
		{ "PROMPT_USER_FOR_RC_PERMISSION" , "&Pedir ao usuário permissão para ativar o controle remoto"},
		{ "PROMPT_USER_FOR_RV_PERMISSION" , "Solicitar ao usuário per&missão para ativar a tela remota"},
		{ "PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION" , "&Avisar ao usuário para pedir permissão para transferir arquivos"},
		{ "PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION" , "&Avisar ao usuário para pedir permissão para execução remota"},
		{ "AUDIBLE_SIGNAL_NAME", "Caixa de Número do Timer de Sinal Sonoro"},
		{ "AUDIBLE_SIGNAL_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal sonoro em segundos"},
		{ "VISIBLE_SIGNAL_NAME", "Caixa de Número do Timer de Sinal Visível"},
		{ "VISIBLE_SIGNAL_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal visível em segundos"},
		{ "TIMEOUT_NAME", "Caixa de Números de Tempo de Espera"},
		{ "TIMEOUT_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de espera em segundos"},
    };
}
