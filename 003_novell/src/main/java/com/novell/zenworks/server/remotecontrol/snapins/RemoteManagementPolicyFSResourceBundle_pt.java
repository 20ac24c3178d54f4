/*
 * Portuguese strings for the remote management policy labels. The _pt suffix in the class name is
 * what lets ResourceBundle.getBundle match the class to a Portuguese locale, so renaming the class
 * breaks that lookup.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_pt extends ListResourceBundle {
	public RemoteManagementPolicyFSResourceBundle_pt() {
	}

	/**
	 * Called by ListResourceBundle rather than by application code; it returns the same static
	 * array every time, and the superclass builds its key map from it on first use.
	 */
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
		{	"STARTUP_LABEL",					"Tempo de espera para inicialização de Tela/Controle &Remoto para Usuário do Console"},
		{	"PROMPT_USER_FOR_RC_PERMISSION",	"&Pedir ao usuário permissão para ativar o controle remoto"},
		{	"PROMPT_USER_FOR_RV_PERMISSION",	"Solicitar ao usuário per&missão para ativar a tela remota"},
		{	"AUDIBLE_SIGNAL_NAME",				"Caixa de Número do Timer de Sinal Sonoro"},
		{	"AUDIBLE_SIGNAL_DESCRIPTION",		"A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal sonoro em segundos"},
		{	"VISIBLE_SIGNAL_NAME",				"Caixa de Número do Timer de Sinal Visível"},
		{	"VISIBLE_SIGNAL_DESCRIPTION",		"A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal visível em segundos"},
		{	"TIMEOUT_NAME",						"Caixa de Número de Tempo de Espera"},
		{	"TIMEOUT_DESCRIPTION",				"A caixa de número permite controlar o aumento ou a diminuição do tempo de espera em segundos"},
	};
}
