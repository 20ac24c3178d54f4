/*
 * Provides the Portuguese strings for the inventory server status and error keys, returned by
 * getContents as key/value pairs for ResourceBundle lookups.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

public class ServerMessagesBundle_pt extends ListResourceBundle
{
	/**
	 * ERROR_CODE_MSG keeps the {0, number, integer} placeholder untranslated because MessageFormat
	 * parses it; formatting with 3 gives "...Inventário 3".
	 */
	private static final Object[][] contents =
	{
             {"STARTING_INVENTORY_SERVER", "Iniciando Serviços de Inventário. Aguarde..."},
             {"CHECKING_NEXT_LEVEL_SERVER", "Verificando a versão do Servidor de Inventário do próximo nível. Aguarde..."},
             {"CHECKING_DB_VERSION", "Verificando a versão do mecanismo de banco de dados. Aguarde..."},
             {"DB_CONNECT_FAILED", "Não é possível estabelecer conexão com o banco de dados. Tentando novamente..."},
             {"STATUS_UPDATE_FAILED", "Erro ao obter/adicionar registro de status em ServerCommonStatusLogger."},
             {"ERROR_CODE_MSG", "Código de Erro do Serviço de Inventário {0, number, integer}"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
