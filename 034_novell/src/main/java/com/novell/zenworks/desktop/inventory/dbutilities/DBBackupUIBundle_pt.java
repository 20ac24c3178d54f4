/*
 * Holds the Portuguese texts of the database backup dialog, served by key through
 * java.util.ListResourceBundle. getBundle selects it for a Portuguese locale because of the _pt
 * suffix. A country-specific request such as pt_BR also falls back to it when no pt_BR bundle is
 * found. Its key set matches the Spanish and French bundles and covers the title, instructions,
 * controls, tooltips, progress lines and ErrorCode messages.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Only supplies data; ResourceBundle handles caching, the parent chain and
 * MissingResourceException for absent keys.
 */
public class DBBackupUIBundle_pt extends ListResourceBundle
{
	/**
	 * The warning1DBBackup text is built from three literals, the middle one a single space, so
	 * the two halves read as one sentence; removing that literal would run the words together.
	 * Labels such as Aj&uda keep their ampersand, because the bundle returns text unchanged.
	 */
	static final Object[][] contents = {
		{ "titleDBBackup", "Backup de Banco de Dados" },
		{ "warning1DBBackup", "a.  Para fazer backup de um banco de dados em um servidor NetWare, voc\u00EA pode digitar o caminho"+" " +
				"ou clicar em Procurar"},
		{ "warning1aDBBackup", "      para selecionar um diret\u00F3rio. Para fazer backup em uma m\u00E1quina Windows, voc\u00EA precisa digitar o caminho manualmente."},
		{ "warning2DBBackup", "O backup do banco de dados ser\u00E1 feito no caminho especificado no servidor em que esse banco de dados est\u00E1 sendo executado."},
		{ "informationKey", "Informa\u00E7\u00F5es" },
		{ "cancelKey", "Cancelar" },
		{ "helpKey", "Aj&uda" },
		{ "browseKey", "&Procurar" },
		{ "sybaseOnly", "Backup de banco de dados habilitado apenas para Sybase."},
		{ "wrongDirName", "O nome do diret\u00F3rio cont\u00E9m caracteres inv\u00E1lidos." },
		{ "okToolTipKey", "Inicia Backup de Banco de Dados" },
		{ "cancelToolTipKey", "Cancelar Backup de Banco de Dados" },
		{ "helpToolTipKey", "Ajuda sobre Backup de Banco de Dados" },
		{ "browseToolTipKey", "Escolha o diret\u00F3rio de backup" },
		{ "directoryKey", "Localiza\u00E7\u00E3o do Backup de Banco de &Dados:"},
		{ "okKey", "&Iniciar Backup"},
		{ "defaultDirectory", "Especificar Diret\u00F3rio de Backup"},
		{ "processingBackupKey", "Backup de banco de dados em andamento..."},
		{ "connectingtodbKey", "Estabelecendo conex\u00E3o com o banco de dados..."},
		{ "databaseconnectproblemKey", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados Invent\u00E1rio."+" " +
			"Verifique se o banco de dados est\u00E1 ativo e sendo executado."},
		{ "ErrorCode201", "N\u00E3o \u00E9 poss\u00EDvel acessar o diret\u00F3rio de backup." },
		{ "ErrorCode202", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados Invent\u00E1rio." +
			" Verifique se o banco de dados est\u00E1 ativo e sendo executado."},
		{ "ErrorCode203", "Voc\u00EA s\u00F3 pode fazer backup do banco de dados Sybase."},
		{ "ErrorCode204", "N\u00E3o \u00E9 poss\u00EDvel fazer backup do banco de dados." },
		{ "ErrorCode205", "Erro de E/S. Verifique a conectividade com o servidor de banco de dados."},
		{ "ErrorCode101", "O banco de dados est\u00E1 vazio."},
		{ "ErrorCode102", "Upgrade n\u00E3o executado no banco de dados de Invent\u00E1rio para o ZENworks for Desktops 4.0. \n" +
			"Fa\u00E7a a migra\u00E7\u00E3o das informa\u00E7\u00F5es de invent\u00E1rio existentes do \n" +
			"banco de dados do ZENworks for Desktops 3.x para o banco de dados do ZENworks for Desktops 4.0"},
		{ "ErrorCode103", "Executando upgrade no banco de dados. Tente novamente mais tarde."},
		{ "ErrorCode104", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados. Verifique se o banco de dados est\u00E1 ativo e sendo executado." },
		{ "ErrorCode105", "O banco de dados configurado n\u00E3o \u00E9 compat\u00EDvel. Voc\u00EA est\u00E1 tentando acessar o banco de dados antigo do ZEN."},
		{ "ErrorCode106", "O banco de dados configurado n\u00E3o \u00E9 compat\u00EDvel. Voc\u00EA est\u00E1 tentando acessar o banco de dados recente do ZEN."},
		{ "ErrorCode0", "Backup de banco de dados conclu\u00EDdo com \u00EAxito" },
	};

	/**
	 * Gives back the same array each time rather than a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
