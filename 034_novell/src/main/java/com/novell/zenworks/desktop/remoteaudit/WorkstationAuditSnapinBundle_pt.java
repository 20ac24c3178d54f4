/*
 * Carries the Portuguese text for remote audit: headings, the record count label, status words and
 * the numbered database error messages. getBundle picks this class for Portuguese, and
 * ListResourceBundle builds its key map from getContents on first access. The 26 keys match those
 * in the German, Spanish and French audit bundles, so the same lookups work in each language.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

/**
 * getBundle finds Portuguese resources by adding "_pt" to the base name, which is why the class
 * carries that suffix.
 */
public class WorkstationAuditSnapinBundle_pt extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this once to fill its map, then answers later lookups from that
	 * map.
	 */
	public Object[][] getContents()
	{
		// The shared static table is returned directly.
		return contents;
	}

	/**
	 * Rows must hold a String key and a non-null value. Here RMAuditLabel and NoOfRecords end with
	 * a space, unlike the German values; Msg_6 ends and Msg_7 begins with a space, and "\n" splits
	 * messages 8, 10 and 11 into lines.
	 */
	static final Object[][] contents =
	{

			{ "REMOTE_AUDIT", "Auditoria Remota" }, { "RMAuditLabel", "Auditoria do Gerenciamento Remoto para " },
			{ "NoOfRecords", "Total de registros: " }, { "WAITING", "Obtendo dados no banco de dados..." },
			{ "StartTime", "Tempo de operação" }, { "Close", "Fechar" }, { "Duration", "Duração" },
			{ "ConsoleMachine", "Máquina do Console" }, { "ConsoleUser", "Usuário do Console" },
			{ "Operation", "Operação" }, { "OperationStatus", "Status" }, { "Key_String_ErrorTitle", "Erro no RMAudit" },
			{ "Key_String_Info", "Informações de RMAudit" },
			{
					"Key_String_Msg_1",
					"Erro 1706: Banco de dados não configurado. Selecione Ferramentas -> Inventário do ZENworks -> Configurar BD." },
			{ "Key_String_Msg_2",
					"Erro 1707: Não é possível estabelecer conexão com o banco de dados. Verifique se o banco de dados está em execução." },
			{ "Key_String_Msg_3", "Erro 1703: Não é possível recuperar informações do banco de dados." },
			{ "Key_String_Msg_4", "Erro 1702: Banco de dados vazio." },
			{ "Key_String_Msg_5",
					"Erro 1708: Inventário não instalado. A Auditoria Remota requer que o Inventário esteja instalado." },
			{ "Key_String_Msg_6", "Informações de auditoria para " },
			{ "Key_String_Msg_7", " não está presente no banco de dados." },
			{ "Key_String_Msg_8",
					"Erro 1709: Upgrade não executado no banco de dados Inventário para o ZENworks for Desktops 4. \nFaça a migração das informações de inventário existentes de um \nbanco de dados do ZENworks for Desktops 3.x para um banco de dados do ZENworks for Desktops 4." },
			{ "Key_String_Msg_9", "Erro 1710: Banco de dados em processo de upgrade. Tente mais tarde." },
			{ "Key_String_Msg_10", "Erro 1711: O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais antiga do banco de dados do ZENworks." },
			{ "Key_String_Msg_11", "Erro 1712: O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais recente do banco de dados do ZENworks." },
			{ "Key_Successful", "Com Êxito" }, { "Key_Unsuccessful", "Falha" }, };

}
