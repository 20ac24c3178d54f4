/*
 * Maps the database migrator message keys to Portuguese text, which getBundle returns when a
 * Portuguese locale is requested.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ListResourceBundle;

/**
 * Any key missing from these rows is resolved through the parent bundle chain, and getString
 * throws MissingResourceException when no bundle in it has the key.
 */
public class DBMigratorResourceBundle_pt extends ListResourceBundle {
	public Object[][] getContents(){
		// The base class calls this once, on its first lookup, and keeps the rows in its own map
		// from then on.
		return contents;
	}
	/**
	 * Only Success_Console and the row after Database_Loc carry a {0} slot for one argument, and
	 * the rest are fixed text that ignores any arguments passed with it.
	 */
	static final Object[][] contents = {
		{"Scan Sent","Explora\u00e7\u00e3o enviada \u00e0s:"},
		{"Storing workstation with dn","Esta\u00e7\u00e3o de trabalho de armazenamento com dn"},
		{"Error in version","Erro de vers\u00e3o"},
		{"Error in getting device id","Erro ao obter id de dispositivo"},
		{"Error in getting tree name","Erro ao obter dn"},
		{"Error in getting dn","Erro ao obter nome da \u00e1rvore"},
		{"DN","DN:"},
		{"Tree","\u00e1rvore:"},
		{"Ignore","Explora\u00e7\u00e3o atual ignorada desde a \u00faltima vez que foi feita \u00e9"},
		{"Success_Console","...Migrador de DB: Informa\u00e7\u00f5es migradas com sucesso para {0}"},
		{"Success_Log","Armazenadas com \u00eaxito em:"},
		{"Not_initialized","Banco de dados n\u00e3o foi inicializado."},
		{"Reconnect","Conex\u00e3o com banco de dados terminou. Tentando reconectar."},
		{"Connect","Tentando conectar o banco de dados do ZENworks 2."},
		{"Success_DB","Banco de dados do ZENworks 2 conectado com sucesso"},
		{"Start","Iniciando o Migrador de Banco de Dados de Invent\u00e1rio para ZENworks 5"},
		{"Copyright","(C)Copyright 1999 Novell Inc."},
		{"Rights","Todos os Direitos Reservados."},
		{"Database_Loc","Local de banco de dados especificado ="},
		{"Zen2 Location","Localiza\u00e7\u00e3o do Banco de Dados Zen2 especificado = {0}"},
		{"Map_File","Arquivo de mapa="},
		{"Associtaion_File","Arquivo de associa\u00e7\u00e3o="}
	};

}
