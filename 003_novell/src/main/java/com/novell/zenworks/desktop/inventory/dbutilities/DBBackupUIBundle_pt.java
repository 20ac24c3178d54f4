/*
 * Supplies the Portuguese texts for the database backup screen as key/value pairs.
 * ResourceBundle.getBundle picks this class for a Portuguese locale under the DBBackupUIBundle
 * base name, and calls getContents to fill its lookup table. Any key not listed here is looked up
 * in the parent bundle for that base name.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupUIBundle_pt extends ListResourceBundle
{
   /**
    * Each row is {key, text}. Keys must match those of the other backup bundles exactly and appear
    * only once, because lookup is by exact key and getString throws MissingResourceException for a
    * key found in no bundle. Long values are joined with + from string literals, which javac folds
    * into one constant.
    */
   static final Object[][] contents = {
	{"titleDBBackup","Backup de Banco de Dados"},
	{"warning2DBBackup","O backup do banco de dados ser\u00e1 feito no caminho especificado no servidor\n em que esse banco de dados est\u00e1 sendo executado."},
	{"informationKey","Informa\u00e7\u00f5es"},
	{"cancelKey","Cancelar"},
	{"helpKey","Aj&uda"},
	{"browseKey","&Pesquisar"},
	{"sybaseOnly","Backup de banco de dados habilitado apenas para Sybase."},
	{"wrongDirName","O nome do diret\u00f3rio cont\u00e9m caracteres inv\u00e1lidos."},
	{"okToolTipKey","Inicia Backup de Banco de Dados"},
	{"cancelToolTipKey","Cancelar Backup de Banco de Dados"},
	{"helpToolTipKey","Ajuda sobre Backup de Banco de Dados"},
	{"browseToolTipKey","Escolha o diret\u00f3rio de backup"},
	{"directoryToolTipKey","Digite o local do Backup de Banco de Dados"},
	{"directoryKey","Localiza\u00e7\u00e3o do Backup de Banco de &Dados:"},
	{"okKey","&Iniciar Backup"},
	{"defaultDirectory","Especificar Diret\u00f3rio de Backup"},
	{"processingBackupKey","Backup de banco de dados em andamento..."},
	{"connectingtodbKey","Estabelecendo conex\u00e3o com o banco de dados..."},
	{"databaseconnectproblemKey", "N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o banco de dados Invent\u00e1rio. Verifique se o banco " +
				"de dados est\u00e1 ativo e sendo executado."},
    {"ErrorCode201"		, "N\u00e3o \u00e9 poss\u00edvel fazer backup do banco de dados de invent\u00e1rio para um diret\u00f3rio do sistema."},
	{"ErrorCode202"		, "N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o banco de dados Invent\u00e1rio. Verifique se o " +
				"banco de dados est\u00e1 ativo e sendo executado."},
	{"ErrorCode203"		, "Voc\u00ea s\u00f3 pode fazer backup do banco de dados Sybase."},
	{"ErrorCode204"		, "N\u00e3o \u00e9 poss\u00edvel fazer backup do banco de dados."},
	{"ErrorCode205"		, "Erro de E/S. Verifique a conectividade com o servidor de banco de dados."},
	{"ErrorCode101"		, "O banco de dados est\u00e1 vazio."},
	{"ErrorCode102"		, "N\u00e3o foi feito upgrade do banco de dados de Invent\u00e1rio para a vers\u00e3o mais recente. \n" +
				"Migre as informa\u00e7\u00f5es de invent\u00e1rio existentes da \nvers\u00e3o mais antiga"},
	{"ErrorCode103"		, "Executando upgrade no banco de dados. Tente novamente mais tarde."},
	{"ErrorCode104"		, "N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o banco de dados. Verifique se o banco de " +
				"dados est\u00e1 ativo e sendo executado."},
	{"ErrorCode105"		, "O banco de dados configurado n\u00e3o \u00e9 compat\u00edvel. Voc\u00ea est\u00e1 tentando acessar o banco de dados antigo do ZEN."},
	{"ErrorCode106"		, "O banco de dados configurado n\u00e3o \u00e9 compat\u00edvel. Voc\u00ea est\u00e1 tentando acessar o banco de dados recente do ZEN."},
	{"ErrorCode0"		, "Backup de banco de dados conclu\u00eddo com \u00eaxito"}
	};
	/**
	 * Returns the shared static array itself, not a copy, for ListResourceBundle to build its key
	 * map from. Values such as the '&' in helpKey and okKey and the \n inside the multi-line error
	 * texts reach callers exactly as written.
	 */
	public Object[][] getContents()
	{
		return(contents);
	}
}
