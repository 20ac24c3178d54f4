/*
 * Supplies Portuguese text for the software-dictionary and inventory-server configuration screens
 * as a ListResourceBundle, mapping string keys to labels, titles, snap-in names and error or
 * guidance messages. Java's ResourceBundle.getBundle selects this class for Portuguese locales by
 * its "_pt" suffix, then reads the key/value pairs returned by getContents. The role-change
 * messages keyed ERROR00 to ERROR88 are assembled from a small set of private sentence constants
 * joined with NEW_LINE. As a result, one sentence reads the same under every key that uses it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is implemented; ListResourceBundle does the key lookup on top of it. The class
 * stays public with the implicit no-argument constructor, so getBundle can create it reflectively.
 * A key absent here is looked up in the parent bundle, and getString throws
 * MissingResourceException if no bundle in the chain has it.
 */
public class
	SWDictionaryPolicyResources_pt
	extends ListResourceBundle
{
	/**
	 * Shared by every role-change key whose two digits are equal, such as ERROR00, ERROR11 and
	 * ERROR88. It is also used by every key with a units digit of 6, 7 or 8 and a tens digit of 0
	 * to 5, so one edit here changes all of them.
	 */
	private static final String ROLL_CHANGE_NOT_ALLOWED =
		"Mudança de função não permitida. Consulte a documentação online " +
		"para obter informações sobre as funções permitidas.";
	/**
	 * Leads most of the multi-line messages. For example, ERROR01 is this sentence, then "\n",
	 * then FORCE_FULL_SCANS_DIRECT, which gives a two-line message.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY =
		"Configure a Política de Inventário de modo que ocorra a exploração " +
		"das máquinas conectadas.";

	/**
	 * Differs from CONFIGURE_INVENTORY_POLICY only in its first word, and is referenced only by
	 * ERROR43 and ERROR52.
	 */
	private static final String RECONFIGURE_INVENTORY_POLICY =
		"Reconfigure a Política de Inventário de modo que ocorra a exploração " +
		"das máquinas conectadas.";

	/**
	 * Used alone (ERROR03, ERROR13) or ahead of REMOVE_DB_POLICY. In ERROR12 and ERROR15 it is
	 * followed by two NEW_LINEs, which leaves an empty line. ERROR83 ends with a bare NEW_LINE, so
	 * that value carries a trailing line break.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY =
		"Especifique o próximo servidor de destino na Política de Roll-up " +
		"deste servidor.";
	/**
	 * Appears in the ERROR2x, ERROR5x and ERROR6x messages, alone in ERROR67, otherwise combined
	 * with other sentences.
	 */
	private static final String CONFIGURE_DB_POLICY =
		"Configure a Política de Localização do Banco de Dados do servidor.";

	/**
	 * The one sentence saying that no policy change is needed. It is stored under ERROR65,
	 * ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81, even though those keys are named like
	 * errors.
	 */
	private static final String ALLOWED =
		"Esta mudança de função não requer modificações de política.";

	/**
	 * In every composite message that uses one of the three full-scan sentences, that sentence
	 * comes last. Unlike the other constants, these three have no closing period.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT =
		"Habilitar exploração completa para todas as máquinas associadas a " +
		"este servidor";
	/**
	 * The lower-level-server form of the full-scan sentence, used where the roll-up or database
	 * sentences precede it.
	 */
	private static final String FORCE_FULL_SCANS_INDIRECT =
		"Habilitar exploração completa para todas as máquinas associadas ao " +
		"servidor de nível inferior";
	/**
	 * Covers both directly attached machines and those rolled up from a lower-level server. It is
	 * used in ERROR24, ERROR63 and ERROR64.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT =
		"Habilitar exploração completa para todas as máquinas diretamente " +
		"associadas a este servidor, ou para as máquinas associadas a um " +
		"servidor de nível inferior que tiverem roll-up para este servidor";
	/**
	 * Appears after CONFIGURE_ROOL_UP_POLICY in several keys and stands alone in ERROR32, ERROR45,
	 * ERROR72, ERROR75 and ERROR76.
	 */
	private static final String REMOVE_DB_POLICY =
		"Remova a Política de Localização do Banco de Dados associada a este " +
		"servidor.";
	/**
	 * Referenced by ERROR01-style inventory keys only through CONFIGURE_INVENTORY_POLICY, never
	 * directly.
	 */
	private static final String REMOVE_INVENTORY_POLICY =
		"Remova a Política de Inventário associada a este servidor.";
	/**
	 * Used alone (ERROR30, ERROR40, ERROR41, ERROR70, ERROR71, ERROR78) or between the database
	 * and full-scan sentences.
	 */
	private static final String REMOVE_ROLL_UP_POLICY =
		"Remova a Política de Roll-up associada a este servidor.";

	/**
	 * Every sentence constant is a static final String initialized from literals, so each joined
	 * value such as ERROR05 is a compile-time constant expression. Changing the separator here
	 * changes the line breaks in every composite message.
	 */
	private static final String NEW_LINE = "\n";

	/**
	 * Called by ListResourceBundle, which builds its own key lookup from the returned pairs, so
	 * callers use getString or getObject rather than this method.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Returns the single static array itself, not a copy, so every instance of this bundle
		// hands back the same rows.
		return m_contents;
	}
	/**
	 * Each row is {String key, value}. Declaring the array below getContents is fine because
	 * static fields are initialized when the class loads, before any instance method runs. The
	 * role-change keys ERROR00 to ERROR88 have tens and units digits each running from 0 to 8, so
	 * a code containing a 9 finds no entry. Keys such as ERROR1, ERROR101 and ERROR1111 are
	 * distinct strings and do not clash with ERROR01 or ERROR11.
	 */
	static private final Object[][] m_contents =
	{		
		{"POLICY_TAB_NAME", "Configuração de Inventário de Software"},
		{"POLICY_MENU_NAME", "Configurações do Dicionário"},
		{"DICT_PATH_STATIC_TEXT", "Esse é o local em que os dicionários são armazenados"},
		{"POLICY_SNAPIN_NAME", "SWDictionaryGeneralSnapin"},
		{"POLICY_SNAPIN_DESCR", "Snap-in de Propriedades Gerais do Dicionário de Inventário de Software"},
		{"CONFIGDICT_MENU_NAME", "Software"},
		{"CONFIGDICT_SNAPIN_NAME", "SWDictionaryDictionarySnapin"},
		{"CONFIGDICT_SNAPIN_DESCR", "Snap-in de Configuração do Dicionário de Inventário de Software"},

		{"DICT_DIR_TITLE", "Configurações Gerais"},
		{"DICT_DIR_LBL", "Caminho do Dicionário"},	
		{"DICT_BROWSE_BUTTON_LABEL", "&Pesquisar"},
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME", "&Enviar Relatório de Software Duplicado"},
		{"CONFIGUREDICTIONARY_BORDERTITLE", "Editar Dicionário"},
		{"EDIT_BUTTON_LABEL", "Editar Tabela..."},
		{"ADD_FROM_DB", "&Adicionar do Banco de Dados..."},

		{"INCLUDEEXCLUDES_MENU_NAME", "Exploração de Software"},
		{"INCLUDEEXCLUDES_SNAPIN_NAME", "SWDictionaryExcludesSnapin"},
		{"INCLUDEEXCLUDES_SNAPIN_DESCR", "Inclusões e Exclusões de Inventário de Software"},		
		{"INCLUDES_BORDERTITLE", "Incluir para Exploração de Software"},
		{"EXCLUDES_BORDERTITLE", "Excluir para Exploração de Software"},

		{"INCLUDES_DISK_USAGE_BORDERTITLE", "Incluir para Exploração de Utilização do Disco"},
		{"EXCLUDES_DISK_USAGE_BORDERTITLE", "Excluir para Exploração de Utilização do Disco"},

		{"USAGE_MENU_NAME", "Exploração de Utilização de Disco"},
		{"USAGE_SNAPIN_NAME", "SWDictionaryUsageSnapin"},
		{"USAGE_SNAPIN_DESCR", "Inventário de Software da Utilização do Disco"},
		{"USAGE_CHECKBOX_LABEL", "&Enviar Relatório de Utilização do Disco"},
		
		{"ALIAS_MENU_NAME", "Álias de Software"},
		{"ALIAS_SNAPIN_NAME", "SWDictionaryAliasSnapin"},
		{"ALIAS_SNAPIN_DESCR", "Configuração de Álias para Inventário de Software"},
		{"ALIAS_BORDERTITLE", "Configuração de Álias para Inventário de Software"},
		
		{"EXCEPTIONS_MENU_NAME", "Exceções de Software"},
		{"EXCEPTIONS_SNAPIN_NAME", "SWDictionaryExceptionsSnapin"},
		{"EXCEPTIONS_SNAPIN_DESCR", "Configuração de Exceções para Inventário de Software"},		
		{"EXCEPTIONS_BORDERTITLE", "Configurar Exceções"},

		{"PRODUCTSUITES_BORDERTITLE", "Configurar Suítes de Software"},
		{"PRODUCTSUITES_MENU_NAME", "Suítes de Software"},
		{"PRODUCTSUITES_SNAPIN_NAME", "SWDictionaryProductSuitesSnapin"},
		{"PRODUCTSUITES_SNAPIN_DESCR", "Configuração de Suítes de Software"},

		{"ERROR_UNLOADEXSISTINGDICTIONARY",
		"Uma Instância do Editor do Dicionário já foi carregada para o " +
		"mesmo Objeto Serviço de Inventário ou para um objeto " +
		"diferente\n Feche o Editor do Dicionário atualmente aberto " +
		"para configurar o Dicionário para esse Objeto Serviço de " +
		"Inventário"},

		{"CONFIGUREDICTIONARY_MESSAGE", "Mensagem de Configuração de Software"},

		{"ISO_DOESNOTSUPPORT_DICTIONARY",
		"Este Objeto Serviço de Inventário não suporta a configuração de " +
		"Dicionário do Software\n Para efetuar a Configuração do " +
		"Dicionário do Software, verifique se o Zenworks 6.5 foi instalado " +
		"no Servidor de Inventário"},

		{"ERROR_DBLOCATIONPOLICYCOULDNOTBEREAD",
		"Nenhuma Política de Localização de Banco de Dados pôde ser " +
		"acessada. Verifique se a Política de Localização de Banco de " +
		"Dados foi configurada para este Servidor"},

		{"ERROR_DBOBJECTCOULDNOTBEREAD",
		"Não foi possível acessar o Objeto Banco de Dados. Verifique se " +
		"uma Política de Localização de Banco de Dados foi configurada " +
		"para este Servidor\n e se o Objeto Banco de Dados especificado " +
		"na política foi configurado corretamente"},

		{"ERROR_DBCONFIGNOTCONFIGURED",
		"Não é possível conectar ao Banco de Dados do ZENworks. Configure " +
		"o Objeto Banco de Dados especificado na Política de " +
		"Localização do Banco de Dados para este Servidor"},

		{"ERROR_DBDRIVERNOTFOUND",
		"Não é possível carregar o Driver Banco de Dados para conectar " +
		"ao Banco de Dados do ZENworks"},

		{"ERROR_UNABLETOCLOSECONNECTION",
		"Não é possível fechar a conexão do Banco de Dados do ZENworks"},

		{"ERROR_UNABLETOQUERY",
		"Não é possível consultar o Banco de Dados do ZENworks. \n" +
		"Verifique se o Banco de Dados de Inventário do ZENworks " +
		"Configurado foi instalado e carregado com êxito"},

		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "invserverobject_property"},
		{"INV_SRV_ROLE_TITLE", "Função do Servidor de Inventário"},
		{"INV_SRV_ROLE_LBL", "Função do &Servidor de Inventário"},
		{"TIME_LBL", "Descar&tar Horário de Dados"},
		{"FULL_SCAN_TITLE", "Configuração de Exploração Completa"},
		{"FULL_SCAN_CHK1", "Habilitar &Exploração de Máquinas"},
		{"FULL_SCAN_CHK2", "Iniciar E&xploração Completa"},
		{"INV_SRV_OBJ_MSG_TITLE", "Objeto Serviço de Inventário"},
		{"POLICY_LINK_DELETE", "&Apagar"},
		{"POLICY_MAIN_LBL", "Mudar Back Links para a Política de Roll-up"},
		{"POLICY_MAIN_TITLE", "Configuração de Links de Políticas"},
		{"DELETION_MESSAGE", "TODOS os Links SELECIONADOS serão APAGADOS\nTem certeza ????"},
		{"DELETION_TITLE", "Confirmar Exclusão"},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "&Horário"},
		{"ERROR1", "Não é possível atualizar os direitos do diretório SCANDIR."},
		{"ERROR2",
		"Não é possível mudar o nome do servidor no caminho do Diretório " +
		"de Exploração. Esse caminho não será modificado."},

		{"ERROR4", "Não é possível atualizar os atributos do NDS do objeto Serviço de Inventário."},
		{"ERROR5",
		"O caminho de diretório especificado não existe. Mude o caminho " +
		"ou crie o diretório especificado."},

		{"ERROR6",
		"Mudança de função especificada não permitida. Escolha uma " +
		"função válida."},

		{"ERROR7",
		"As Políticas de Inventário estão associadas a este objeto Serviço " +
		"de Inventário. Associe-as a outro objeto Serviço de Inventário."},

		{"ERROR8",
		"Não é possível remover o diretório compartilhado existente. " +
		"Efetue login como administrador."},

		{"ERROR9",
		"O caminho especificado para o Diretório de Exploração não existe. " +
		"Mude o caminho ou crie o diretório especificado."},

		{"ERROR101",
		"Direitos insuficientes. O caminho do Diretório de Exploração " +
		"não foi modificado."},

		{"ERROR111",
		"Impossível ler o caminho do Dicionário existente.\n" +
		"Digite o caminho para os arquivos do dicionário \n" +
		"e verifique também se você possui direitos suficientes para acessar o compartilhamento \n" +
		"criado para esse caminho no servidor de Inventário."},

		{"ERROR1111",
		"Não é possível mudar o caminho do Dicionário. Selecione o nome do Volume de Cluster"},

		{"WARNING4",
		"Não é possível mudar o caminho do Diretório de Exploração em " +
		"estações de trabalho Windows 95/Windows 98. Mude o local a " +
		"partir de um console do Windows NT/2000."},

		{"POLICY_LINK_TAB_NAME", "Links de Políticas"},
		{"POLICY_LINK_MENU_NAME", "Exclusão de Links de Políticas"},
		{"POLICY_LINK_SNAPIN_NAME", "Snap-in de Links de Políticas do Objeto Serviço de Inventário"},
		{"POLICY_LINK_SNAPIN_DESCR", "Descrição do Snap-in de Links de Políticas do Objeto Serviço de Inventário"},
		{"DATABASE_CHK_STRING", "Conectado ao Banco de &Dados"},
		{"ERROR00", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
		{"ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR03", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR04",
		CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY +
		NEW_LINE + FORCE_FULL_SCANS_DIRECT},

		{"ERROR05",
		CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY +
		NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},

		{"ERROR06", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR07", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR08", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR10", FORCE_FULL_SCANS_DIRECT},
		{"ERROR11", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR12",
		CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE +
		FORCE_FULL_SCANS_INDIRECT},

		{"ERROR13", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR14", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR15",
		CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE +
		FORCE_FULL_SCANS_INDIRECT},

		{"ERROR16", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR17", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR18", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY},
		{"ERROR21",
		CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE +
		REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},

		{"ERROR22", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR23", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
		{"ERROR24",
		CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY +
		NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},

		{"ERROR25", CONFIGURE_INVENTORY_POLICY},
		{"ERROR26", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR27", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR28", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR30", REMOVE_ROLL_UP_POLICY},
		{"ERROR31",
		CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY +
		NEW_LINE + FORCE_FULL_SCANS_DIRECT},

		{"ERROR32", REMOVE_DB_POLICY},
		{"ERROR33", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR34", CONFIGURE_INVENTORY_POLICY},
		{"ERROR35",
		CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE +
		FORCE_FULL_SCANS_DIRECT},

		{"ERROR36", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR37", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR38", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR40", REMOVE_ROLL_UP_POLICY},
		{"ERROR41", REMOVE_ROLL_UP_POLICY},
		{"ERROR42",
		REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},

		{"ERROR43", RECONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
		{"ERROR44", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR45", REMOVE_DB_POLICY},
		{"ERROR46", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR47", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR48", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR50",
		CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE +
		FORCE_FULL_SCANS_INDIRECT},

		{"ERROR51",
		CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE +
		FORCE_FULL_SCANS_INDIRECT},

		{"ERROR52", RECONFIGURE_INVENTORY_POLICY},
		{"ERROR53", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
		{"ERROR54", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
		{"ERROR55", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR56", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR57", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR58", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR60",
		CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE +
		FORCE_FULL_SCANS_INDIRECT},

		{"ERROR61", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
		{"ERROR62", FORCE_FULL_SCANS_INDIRECT},
		{"ERROR63",
		CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},

		{"ERROR64",
		CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},

		{"ERROR65", ALLOWED},
		{"ERROR66", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR67", CONFIGURE_DB_POLICY},
		{"ERROR68", ALLOWED},
		{"ERROR70", REMOVE_ROLL_UP_POLICY},
		{"ERROR71", REMOVE_ROLL_UP_POLICY},
		{"ERROR72", REMOVE_DB_POLICY},
		{"ERROR73", ALLOWED},
		{"ERROR74", ALLOWED},
		{"ERROR75", REMOVE_DB_POLICY},
		{"ERROR76", REMOVE_DB_POLICY},
		{"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR78", REMOVE_ROLL_UP_POLICY},
		{"ERROR80", ALLOWED},
		{"ERROR81", ALLOWED},
		{"ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},

		{"ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE},
		{"ERROR84", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR87", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR88", ROLL_CHANGE_NOT_ALLOWED},
	};
}
