/*
 * Supplies Portuguese console messages for the AlterDBSpace utility as a ListResourceBundle,
 * picked by ResourceBundle.getBundle for Portuguese locales.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Defines exception messages
 * 
 */
public class AlterDBSpaceResourceBundle_pt extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this on the first lookup only and caches the result. A key not
	 * listed falls through to the parent bundle.
	 */
	public Object[][] getContents() {
		// The returned array is the shared static one, not a copy.
		return contents;
	}

	/**
	 * Values start with a newline and an indent, or a tab for codes 1004 and 1005, followed by the
	 * message code, so each prints on a fresh indented line. No entry has {0}-style slots. STOPKEY
	 * asks the user to press Enter to return.
	 */
	static final Object[][] contents = {

			{ "key_string_DBConnectFailure",
					"\n    1001: Impossível conectar-se ao banco de dados Inventário. Verifique se o banco de dados está ativo e sendo executado." },

			{ "key_string_NoDBLocationPolcy",
					"\n    1002: Impossível obter conexão com banco de dados. Verifique se a diretiva de localização do banco de dados está configurada corretamente." },

			{ "key_string_SUCCESS",
					"\n  1003: Espaços do banco de dados ajustados corretamente. Reinicialize o banco de dados para que tenham efeito." },

			{ "key_string_DBSpaceCount",
					"\n\t1004: COUNT especificada em ALTERDB.PROPS não está atribuída ou não foi definida corretamente." },

			{ "key_string_DBSpaceCountZero",
					"\n\t1005: COUNT=0 em ALTERDB.PROPS está incorreta." },

			{
					"key_string_ClassPath",
					"\n   1006:Impossível carregar ALTERDB.PROPS.\n Verifique se o arquivo existe e se CLASSPATH inclui o diretório que contém ALTERDB.PROPS." },

			{ "key_string_over", "\n   1007: AlterDBSpace completado e parado." },

			{
					"key_string_DBBusy",
					"\n  1008: O banco de dados está sendo acessado no Modo DBA.\n Pare o gerenciador de serviços do inventário e tente novamente." },
			{ "STOPKEY", "\n\n Pressione <ENTER> para retornar" }, };
}
