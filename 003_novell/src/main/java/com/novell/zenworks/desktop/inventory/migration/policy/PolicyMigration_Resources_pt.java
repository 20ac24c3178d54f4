package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

public class PolicyMigration_Resources_pt extends ListResourceBundle
{
	/**
	 * Public and argument-free because getBundle instantiates bundles reflectively.
	 */
	public PolicyMigration_Resources_pt()
	{
	}
	
	/**
	 * Keys are case-sensitive and must match the callers' keys exactly, including the mixed naming
	 * styles such as SEARCH_SUB beside Key_Str_Find_Button. Error_Msg2, 4, 5 and 7 take two
	 * arguments ({0} and {1}), and every other pattern uses at most {0}. Trailing spaces, as in
	 * the snap-in name, are part of the value.
	 */
	private static final Object m_contents[][] = 
	{
		{"Key_Str_Title",							"Migra\u00E7\u00E3o de Invent\u00E1rio"},
		
		{"Key_Str_Label2",							"Pesquisar no Contexto:"},
		{"Key_Str_Label3",							"Relat\u00F3rio:"},
		
		{"Key_Str_Find_Button",						"&Encontrar"},
		{"Key_Str_Find_Migrate",					"&Migrar"},
		{"SEARCH_SUB",								"&Pesquisar subcontainers"},
		{"CTX_BUTTON_LABEL",						"Procu&rar"},
		{"MIGRATE_DB",								"Pesquisar objetos &Banco de Dados"},
		{"MIGRATE_POL",								"Pe&squisar Pol\u00EDticas"},
		{"Key_Str_Find_Cancel",						"&Fechar"},
		{"Key_Str_Find_Help",						"Aj&uda"},
	
		{"Key_Str_Error_Msg1",						"Objeto Servi\u00E7o de Invent\u00E1rio {0} n\u00E3o fornece fun\u00E7\u00E3o de Invent\u00E1rio. A migra\u00E7\u00E3o desse objeto n\u00E3o continuar\u00E1.\n\n"},
		{"Key_Str_Error_Msg2",						"\nO objeto Servi\u00E7o de Invent\u00E1rio {0} n\u00E3o cont\u00E9m o DN do Servidor de Invent\u00E1rio. A migra\u00E7\u00E3o n\u00E3o continuar\u00E1 para {1}.\n"},
		{"Key_Str_Error_Msg3",						"{0} j\u00E1 foi migrado."},
		{"Key_Str_Error_Msg4",						"O objeto Pol\u00EDtica de Invent\u00E1rio {0} tem configura\u00E7\u00F5es inv\u00E1lidas {1}."},
		{"Key_Str_Error_Msg5",						"{0} tem um atributo do NDS inv\u00E1lido. {1}"},
		{"Key_Str_Error_Msg6",						"\nAs propriedades do objeto Banco de Dados {0} n\u00E3o foram definidas corretamente. A migra\u00E7\u00E3o desse objeto n\u00E3o continuar\u00E1.\n"},
		{"Key_Str_Error_Msg7",						"\nArquivo {0} corrompido. A migra\u00E7\u00E3o n\u00E3o continuar\u00E1 para {1}\n"},
		
		{"Key_Str_Report_Msg1",						"\n Iniciando migra\u00E7\u00E3o de pol\u00EDticas..."},
		{"Key_Str_Report_Msg2",						"\n   - {0} migrado"},
		{"Key_Str_Report_Msg3",						"\n   - {0} n\u00E3o requer migra\u00E7\u00E3o"},
		{"Key_Str_Report_Msg4",						"\n Migra\u00E7\u00E3o de Pol\u00EDtica conclu\u00EDda ----\n"},
		{"Key_Str_Report_Msg5",						"\n DN de Servidor de Invent\u00E1rio = {0}"},
		{"Key_Str_Report_Msg6",						"\n Pol\u00EDticas de invent\u00E1rio encontradas:" },
		{"Key_Str_Report_Msg7",						"\n   - {0}" },
		{"Key_Str_Report_Msg8",						"\n Nenhuma pol\u00EDtica encontrada para migra\u00E7\u00E3o" },
		{"Key_Str_Report_Msg9",						"\n -------------------------------------------\n" },
		{"Key_Str_Report_Msg10",					"\n Objetos Banco de Dados encontrados:" },
		{"Key_Str_Report_Msg11",					"\n Nenhum objeto Banco de Dados encontrado para migra\u00E7\u00E3o" },
		{"Key_Str_Report_Msg12",					"\n Iniciando migra\u00E7\u00E3o de objetos Banco de Dados..." },
		{"Key_Str_Report_Msg13",					"\n Migra\u00E7\u00E3o de objetos Banco de Dados conclu\u00EDda ----\n" },
		{"Key_Str_Report_Msg14",					"\nAs Pol\u00EDticas do Invent\u00E1rio do ZFS precisam ser atualizadas por meio do Distribuidor \n" +
														"para que as novas pol\u00EDticas entrem em vigor nos Servidores Inventariados" },
		{"Key_Str_Report_Msg15",					"\n A Migra\u00E7\u00E3o de Pol\u00EDtica encontrou um erro ao migrar a pol\u00EDtica {0} \n Verifique se a \u00E1rvore NDS foi estendida com o esquema do ZENworks 6.5" },
		{"Key_Str_Report_Msg16",					"\n A pol\u00EDtica {0} n\u00E3o exige migra\u00E7\u00E3o" },
	
		{"Key_String_MenuItem_Migration",			"&Migra\u00E7\u00E3o de Invent\u00E1rio..."},
		{"Key_String_PolicyMigration_SnapinName",	"Migra\u00E7\u00E3o de Invent\u00E1rio " },
		{"Key_String_PolicyMigration_SnapinDescription",	"Descri\u00E7\u00E3o do snap-in da Migra\u00E7\u00E3o de Invent\u00E1rio" },
	};

	/**
	 * Hands back the same static array on every call. ListResourceBundle reads it once and serves
	 * later lookups from its own map.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}	
}
