/*
 * Supplies the Portuguese texts that the ZENworks database configuration pages show, and keeps a
 * bold 12-point Font under DIALOG_FONT. ResourceBundle.getBundle loads this class for Portuguese
 * locales. ListResourceBundle indexes the key/value rows from getContents so that each lookup
 * finds its text by key. Keys left out fall back to the parent bundle rather than failing at once.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabaseResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Keys match the other language variants exactly, so adding a key here without adding it
	 * elsewhere leaves those locales relying on the fallback chain. The empty *_PAGE_MENU values
	 * still count as present, so a lookup returns "" rather than throwing.
	 */
	static private final Object[][] contents =
	{
		{"ERROR", "Erro"},
		{"WARNING", "Aviso"},
		{"INFORMATION", "Informações"},
		{"REMOVE", "Remover"},
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Fechar"},
		{"HELP", "Ajuda"},
		{"OK", "OK"},

		{"DB_OBJECT", "Banco de Dados do ZENworks"},
		{"DB_PAGE_TAB", "Banco de Dados do ZENworks"},
		{"DB_PAGE_MENU", ""},
		{"DB_PAGE_NAME", "Banco de Dados do ZENworks"},
		{"DB_PAGE_DESCRIPTION", "Objeto Banco de Dados do ZENworks"},
		{"URL_LABEL", "End. IP do servidor:"},
		{"DN_LABEL", "DN do Servidor:"},
		{"USER_LABEL", "Nome do Usuário do Banco de Dados (Leitura-Gravação):"},
		{"PASSWORD_LABEL", "Senha do Banco de Dados (Leitura-Gravação)"},
		{"USER_READONLY_LABEL", "Nome do Usuário do Banco de Dados (Apenas Leitura):"},
		{"PASSWORD_READONLY_LABEL", "Senha do Banco de Dados (Apenas Leitura):"},
		{"USER_WRITEONLY_LABEL", "Nome do Usuário do Banco de Dados (Apenas Gravação):"},
		{"PASSWORD_WRITEONLY_LABEL", "Senha do Banco de Dados (Apenas Gravação):"},

		{"ODBC_PAGE", "Informações de ODBC"},
		{"ODBC_PAGE_TAB", "Informações de Driver de ODBC"},
		{"ODBC_PAGE_MENU", ""},
		{"ODBC_PAGE_NAME", "Informações de Driver de ODBC"},
		{"ODBC_PAGE_DESCRIPTION", "Informações de Driver de ODBC"},
		{"DRIVER_FILENAME_LABEL", "Nome de Arquivo de Driver:"},
		{"DATASOURCE_LABEL", "Nome da Origem de Dados:"},
		{"CONNECTION_PARAMS_LABEL", "Parâmetros de Conexão:"},

		{"JDBC_PAGE", "Informações Jdbc"},
		{"JDBC_PAGE_TAB", "Informações do Driver Jdbc"},
		{"JDBC_PAGE_MENU", ""},
		{"JDBC_PAGE_NAME", "Informações do Driver Jdbc"},
		{"JDBC_PAGE_DESCRIPTION", "Informações do Driver Jdbc"},
		{"DRIVER_LABEL", "Driver:"},
		{"PROTOCOL_LABEL", "Protocolo:"},
		{"SUBPROTOCOL_LABEL", "Subprotocolo:"},
		{"SUBNAME", "Subnome:"},
		{"PORT", "Porta:"},
		{"SIDSERVICE_LABEL", "Nome do Servidor SID (somente ORACLE):"},
		{"ORACLEDEFAULTS_LABEL", "Preencher campos com valores padrão de um Banco de Dados Oracle."},
		{"SYBASEDEFAULTS_LABEL", "Preencher campos com valores padrão de um Banco de Dados Sybase."},
		{"APPLYDEFAULTS_LABEL", "Preencher Agora"},

		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)}
	};

	/**
	 * Returns the shared static table without copying it, and ListResourceBundle reads it to fill
	 * its lookup map.
	 */
	@Override
	public Object[][] getContents()
	{
		return DatabaseResourceBundle_pt.contents;
	}
}
