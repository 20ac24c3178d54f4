/*
 * Supplies the Portuguese text for the remote audit screens as a ListResourceBundle.
 * ResourceBundle.getBundle chooses it for a Portuguese locale through the _pt suffix. getString
 * answers from a map built out of getContents on the first request. Like the French table, it has
 * no entries for duration units, the unknown marker or operation names. Requests for those keys
 * are passed to the parent bundle chain.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

/*-----------------------------------------------------------------------------------------
                                        Class Details
-------------------------------------------------------------------------------------------
 Description        : This file contains the internationalization strings.
-----------------------------------------------------------------------------------------*/

public class WorkstationAuditSnapinBundle_pt extends ListResourceBundle
{
	/**
	 * Exposes the static table to ListResourceBundle, which reads it once to build its lookup map.
	 */
	public Object[][] getContents(){return contents;}

	/**
	 * Pairs of key and Portuguese text, with the key at index 0. Keys are matched exactly and
	 * case-sensitively. A spelling that differs from the caller's key is not found here, and the
	 * lookup moves on to the parent bundle. Spaces at the start of Msg_7 and the end of Msg_6 are
	 * returned as part of the text.
	 */
	static final Object[][] contents = {{"REMOTE_AUDIT","Auditoria Remota"},
	{"RMAuditLabel","Auditoria do Gerenciamento Remoto para "},				
	{"NoOfRecords","Total de registros: "},
	{"WAITING","Obtendo dados no banco de dados..."},
	{"StartTime","Tempo de opera\u00e7\u00e3o"},
	{"Close","Fechar"},
	{"Duration","Dura\u00e7\u00e3o"},
	{"ConsoleMachine","M\u00e1quina do Console"},
	{"ConsoleUser","Usu\u00e1rio do Console"},
	{"Operation","Opera\u00e7\u00e3o"},
	{"OperationStatus","Status"},
	{"Key_String_ErrorTitle","Erro no RMAudit"},
	{"Key_String_Info","Informa\u00e7\u00f5es de RMAudit"},
	{"Key_String_Msg_1","Erro 1706: Banco de dados n\u00e3o configurado. Selecione Ferramentas -> Invent\u00e1rio do ZENworks -> Configurar BD."},
	{"Key_String_Msg_2","Erro 1707: N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o banco de dados. Verifique se o banco de dados est\u00e1 em execu\u00e7\u00e3o."},
	{"Key_String_Msg_3","Erro 1703: N\u00e3o \u00e9 poss\u00edvel recuperar informa\u00e7\u00f5es do banco de dados."},
	{"Key_String_Msg_4","Erro 1702: Banco de dados vazio."},
	{"Key_String_Msg_5","Erro 1708: Invent\u00e1rio n\u00e3o instalado. A Auditoria Remota requer que o Invent\u00e1rio esteja instalado."},
	{"Key_String_Msg_6","Informa\u00e7\u00f5es de auditoria para "},
	{"Key_String_Msg_7"," n\u00e3o est\u00e1 presente no banco de dados."},
	{"Key_String_Msg_8","Erro 1709: Upgrade n\u00e3o executado no banco de dados Invent\u00e1rio para o ZENworks for Desktops 4. \nFa\u00e7a a migra\u00e7\u00e3o das informa\u00e7\u00f5es de invent\u00e1rio existentes de um \nbanco de dados do ZENworks for Desktops 3.x para um banco de dados do ZENworks for Desktops 4."},
	{"Key_String_Msg_9","Erro 1710: Banco de dados em processo de upgrade. Tente mais tarde."},
	{"Key_String_Msg_10","Erro 1711: O banco de dados configurado n\u00e3o \u00e9 compat\u00edvel. \nVoc\u00ea est\u00e1 tentando acessar a vers\u00e3o mais antiga do banco de dados do ZENworks."},
	{"Key_String_Msg_11","Erro 1712: O banco de dados configurado n\u00e3o \u00e9 compat\u00edvel. \nVoc\u00ea est\u00e1 tentando acessar a vers\u00e3o mais recente do banco de dados do ZENworks."},
	{"Key_Successful","Com \u00caxito"},
	{"Key_Unsuccessful","Falha"},
	};
}
