/*
 * Provides the Portuguese status panel texts, including the labels for logging levels 0 to 6,
 * through ListResourceBundle for Portuguese locales.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Every key here also exists in the base bundle, which stays the fallback for any key later
	 * added only there; all values are Strings, so getString succeeds for each key.
	 */
	private static final Object[][] contents =
	{
		{
			"SERVER_LABEL",
			"&Console do Servidor:"
		}
		,
		{
			"SNMP_TRAP_LABEL",
			"&Detecção SNMP:"
		}
		,
		{
			"LOG_LABEL",
			"Arquivo de &registro:"
		}
		,
		{
			"FILENAME_LABEL",
			"Caminho e &Nome do Arquivo:"
		}
		,
		{
			"DELETE_LOG",
			"&Apagar entradas de registro mais antigas do que"
		}
		,
		{
			"DAYS",
			"dias"
		}
		,
		{
			"EMAIL_LABEL",
			"&E-mail:"
		}
		,
		{
			"NO_MESSAGES",
			"Nível 0 - Nenhuma mensagem"
		}
		,
		{
			"ERROR_MESSAGES",
			"Nível 1 - Erros"
		}
		,
		{
			"SUCCESS_MESSAGES",
			"Nível 2 - Êxitos e mensagens do nível 1"
		}
		,
		{
			"WARNING_MESSAGES",
			"Nível 3 - Avisos e mensagens do nível 2"
		}
		,
		{
			"INFORMATION_MESSAGES",
			"Nível 4 - Informações e mensagens do nível 3"
		}
		,
		{
			"TRACE_MESSAGES",
			"Nível 5 - Informações de seguimento e mensagens do nível 4"
		}
		,
		{
			"DEVELOPER_TRACE_MESSAGES",
			"Nível 6 - Informações de seguimento do desenvolvedor e mensagens do nível 5"
		}
		,
		{
			"SAVE_FAILED",
			"Dados não foram gravados!"
		}
	};

	/**
	 * Hands the static table to ListResourceBundle, which reads it when it is first asked for a
	 * key.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
