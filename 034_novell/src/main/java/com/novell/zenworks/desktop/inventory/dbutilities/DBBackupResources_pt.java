/*
 * Provides the Portuguese backup-tool messages, including the codes 1009 through 1015, for lookup
 * by key through the standard resource-bundle mechanism under Portuguese locales.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Resources for internationalized display.
 */

public class DBBackupResources_pt extends ListResourceBundle
{
	/**
	 * Each code appears once, running from 1009 for a null SCANDIR path up to 1015 before the
	 * backup location. BACKUP_OK and BACKUP_ERR are short status words with no line break.
	 */
	static final Object [][] contents = 
	{
        { "BACKUP_STARTED",       "\r\n            Iniciando backup de banco de dados. Aguarde..." },
		{ "SCANDIR_NULL",		  "\r\n            1009: Não é possível continuar, pois o caminho do SCANDIR é nulo (incorreto)" },
		{ "CANNOT_CREATE_DIR",    "\r\n            1010: Não é possível continuar, pois o diretório do banco de dados (DBDIR) do "+
				                  "caminho SCANDIR não foi criado." },
	    { "BACKUP_ERROR",         "\r\n            1011: Erro ao fazer backup do banco de dados. Verifique se o caminho de backup no "+
				                  "arquivo de propriedades do servidor está correto." },
	    { "BACKUP_NODBLOOKUP",    "\r\n            1012: Não é possível executar procura do banco de dados. "+
				                  "Verifique se o banco de dados está ativo e sendo executado." },
		{ "BACKUP_IOERROR",       "\r\n            1013: Erro de E/S. Verifique a conectividade com o servidor de banco de dados." },
		{ "BACKUP_NO_ORACLE",     "\r\n            1014: O backup do banco de dados no Sybase é suportado. "+
		                          "O backup de qualquer outro banco de dados que use esta ferramenta não é suportado." },
	    { "BACKUP_SUCCESS",       "            Backup de banco de dados completado com sucesso." },
		{ "BACKUP_LOCATION",      "          1015: Backup de banco de dados está disponível em" },
	    { "BACKUP_OK",            "OK" },
	    { "BACKUP_ERR",           "ERRO" }
	};

	/**
	 * Handed to ListResourceBundle, which answers getString from these pairs. Asking for a key
	 * that is neither listed here nor in a parent bundle throws MissingResourceException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
