/*
 * Holds Portuguese text for the nine keys, chosen by ResourceBundle.getBundle when the locale's
 * language is Portuguese; keys not listed resolve through the parent bundle.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

/**
 * The class name must stay as the base name plus "_pt", because getBundle finds the locale variant
 * by that suffix.
 */
public class RemoteManagementPolicyFSResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Keys must match exactly, case included, what callers pass to getString. Otherwise the lookup
	 * falls through to the parent and then throws MissingResourceException.
	 */
	static private final Object[][] contents=
	{
		{
			// LOCALIZE THIS
			"STARTUP_LABEL", "Tempo de espera para inicialização de Tela/Controle &Remoto para Usuário do Console"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RC_PERMISSION", "Pe&dir ao usuário permissão para ativar o controle remoto"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RV_PERMISSION", "Solicitar ao usuário per&missão para ativar a tela remota"
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_NAME", "Caixa de Número do Timer de Sinal Sonoro"
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal sonoro em segundos"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_NAME", "Caixa de Número do Timer de Sinal Visível"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal visível em segundos"
		},

		{
			// LOCALIZE THIS
			"TIMEOUT_NAME", "Caixa de Número de Tempo de Espera"
		},

		{
			// LOCALIZE THIS
      "TIMEOUT_DESCRIPTION", "A caixa de número permite controlar o aumento ou a diminuição do tempo de espera em segundos"
		},
	};

  public Object[][] getContents()
  {
		return contents;
  }
}
