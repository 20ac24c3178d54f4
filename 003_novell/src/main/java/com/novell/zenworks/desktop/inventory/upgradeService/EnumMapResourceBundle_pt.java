/*
 * Provides the Portuguese message texts for the tool, chosen by the _pt suffix when the locale's
 * language is Portuguese, including for a region such as Brazil when no more specific bundle
 * exists. Keys are the same fourteen used in every sibling bundle.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * This class defines the language-specific resources for the AddEnums utility
 */
public class EnumMapResourceBundle_pt extends ListResourceBundle
{
	/* Overridden from ListResourceBundle */
	public Object[][] getContents() {
		// Each call returns the same static array, which ListResourceBundle turns into its key
		// map. DATABASE_PROPERTIES_MISSING uses {0} twice, so a single argument fills both slots.
		return contents;
	}
	
	/* Name-Value pairs of Arguments. */
	static final private Object[][] contents =
		{						
			{"USAGE", "Uso: AddEnums <Caminho para o arquivo Connection.prop>"},
			{"START", "Iniciando o utilitário Inventory Enums..."},
			{"END_SUCCESS", "Execução concluída com êxito."},
			{"END_FAILURE", "A execução não foi concluída com êxito."},
			{"END_STATUS", "Mensagens de status gravadas em {0}\\enums.log."},
			{"TABLE_STATUS", "Atualizando/Criando tabela de enumerações: "},
			{"STR_DATABASE", "banco de dados"},
			{"STR_JDBCDRIVER", "jdbcdriver"},
			{"STR_JDBCURL", "jdbcurl"},
			{"LOGFILE_PROBLEM", "Não é possível criar o arquivo de registro {0}\\enums.log."},
			{"ERROR_ACCESSING_PROPFILE", "Não é possível acessar o arquivo Connection.prop. Confirme se o caminho fornecido está correto."},
			{"MWDBA_MISSING", "Não é possível obter o tipo 'mw_dbapwd' do arquivo Connection.prop. Tentando senha padrão..."},
			{"DATABASE_PROPERTIES_MISSING", "Não é possível obter o tipo \"{0}\" do arquivo Connection.prop. Confirme se \"{0}\" type está presente e se é sensível a maiúsculas e minúsculas."},
			{"DATABASE_INCORRECT", "Foi especificado um banco de dados incorreto em Connection.prop. Os bancos de dados válidos são SYBASE, ORACLE e MSSQL."},
		};
}
