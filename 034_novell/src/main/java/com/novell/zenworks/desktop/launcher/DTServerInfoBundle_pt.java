/*
 * Supplies Portuguese text for the workstation launcher as key and value pairs held in one static
 * table. ResourceBundle.getBundle picks this class when Portuguese is requested, and
 * ListResourceBundle calls getContents on the first lookup to build its key map, so later lookups
 * by key return these strings. Keys missing here are resolved through the parent bundle, if any,
 * and a key found nowhere makes getString throw MissingResourceException. The table mixes
 * messages, dialog titles and operation names with two executable file names that stay
 * untranslated.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the "_pt" suffix, because getBundle finds locale
 * variants by building that class name; renaming either part sends Portuguese lookups to another
 * bundle.
 */
public class DTServerInfoBundle_pt extends ListResourceBundle
{

	/**
	 * Hands the whole table to ListResourceBundle, which reads it once and caches the map it
	 * builds, so later lookups come from that map rather than from this method.
	 */
	public Object[][] getContents()
	{
		// Returns the shared array itself rather than a copy, so every instance of this bundle
		// reads the same rows.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair: the key must be a String and neither element may be null,
	 * or building the lookup map fails. Callers match keys exactly and case-sensitively, so a key
	 * must stay spelled as written here, such as "Key_String_SecurityCheckingDefaultTilte" and
	 * "Key_String_DataBaseServerNotAvailble". Values ending in a space, like the
	 * DisplayMessageForOperation text, keep a gap before any text appended to them, and the "\n"
	 * in SERVER_STATUS_MESSAGE starts a new line in that message. The SERVER_NAME entries hold
	 * file names, so they are not translated like the text around them.
	 */
	static final Object[][] contents =
	{

			{ "Key_String_DebugInitalMessage", "DTAuthenticateServer detectado na porta" },
			{ "Key_String_Error", "Gerenciamento remoto" },
			{ "Key_String_Invalid_IP_Subnet",
					"Endereço IP e Máscara de Sub-rede armazenados no objeto Estação de Trabalho são inválidos" },
			{ "Key_String_Error_ObtainingAddress", "Erro ao obter endereço da estação de trabalho" },
			{ "Key_String_ErrorInDataLength", "Erro ao ler dados" },
			{ "Key_String_ErrorInReading", "Dados não foram totalmente lidos" },
			{ "Key_String_DisplayMessageForOperation", "Contatando agente de usuário para " },
			{ "Key_String_DisplayMessageForFTP", "Contatando agente de usuário para transferência de arquivos" },
			{ "Key_String_DisplayMessageForDiagnostics", "Contatando agente de usuário para diagnóstico" },
			{ "Key_String_DisplayMessageForChat", "Contatando agente de usuário para chat" },
			{ "Key_String_DisplayMessageForRemoteExecute", "Contatando agente de usuário para execução remota" },
			{ "Key_String_DisplayMessageForWOL", "Tentando ativar máquina remota" },
			{ "Key_String_DisplayMessageForCancelOperation", "-Pressione Cancelar para abortar a operação" },
			{ "Key_String_DataBaseServerNotAvailble", "Servidor de banco de dados não disponível" },
			{ "Key_String_SecurityCheckingDefaultTilte", "Gerenciamento remoto" }, { "Cancel_Button_Label", "Cancelar" },
			{ "WorkStnDiagnostics", "Diagnósticos da estação de trabalho" },
			{ "InventoryTitle", "Inventário da Estação de Trabalho" }, { "InvQueryTitle", "Consulta de Inventário" },
			{ "A_DM_FILE_TRANSFER_SECURITY", "DM:Transferência de arquivos do ZEN" },
			{ "A_DM_REMOTE_VIEW_SECURITY", "DM:Tela remota do ZEN" },
			{ "A_DM_TASK_MANAGER_SECURITY", "DM:Gerenciador de tarefas remoto do ZEN" },
			{ "A_DM_SERVICE_MANAGER_SECURITY", "DM:Gerenciador de serviços remoto do ZEN" },
			{ "A_DM_REMOTE_EXECUTE_SECURITY", "DM:Execução remota do ZEN" },
			{ "A_DM_REMOTE_REBOOT_SECURITY", "DM:Controle remoto" },
			{ "PROMPT_STRING_FOR_FILE_TRANSFER", "transferir arquivos" },
			{ "PROMPT_STRING_FOR_REMOTE_EXECUTE", "executar programa" }, { "PROMPT_STRING_FOR_CHAT", "" },
			{ "PROMPT_STRING_FOR_DIAGNOSTICS", "" }, { "PROMPT_STRING_FOR_REMOTE_WAKEUP", " " },
			{ "PROMPT_STRING_FOR_REMOTE_REBOOT", "reinicializar o computador" },
			{ "OPCODE_FOR_SOFTWARE_SCAN_POLICY", "Diretiva Explorar Software" },
			{ "OPCODE_FOR_SOFTWARE_LIST_EDITOR", "Editor de lista de software" },
			{ "OPCODE_FOR_FTP", "Transferência de Arquivos" }, { "OPCODE_FOR_CHAT", "Chat" },
			{ "OPCODE_FOR_DIAGNOSTICS", "Diagnóstico" }, { "OPCODE_FOR_QUERY", "Consulta" },
			{ "OPCODE_FOR_INVENTORY", "Inventário" }, { "OPCODE_FOR_SHUTDOWN", "DESLIGAR" },
			{ "OPCODE_FOR_REMOTEEXECUTE", "Execução Remota" }, { "OPCODE_FOR_PING", "Ping" },
			{ "OPCODE_FOR_DELETE_WORKSTATIONS", "Apagar" }, { "SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE" },
			{ "SERVER_NAME_FOR_CHAT", "WTALK32.EXE" }, { "Key_String_BusyMessage", "Status do Servidor" },
			{ "SERVER_STATUS_MESSAGE",
					"O servidor está ocupado atendendo ao pedido de outro cliente. \nTente mais tarde" },
			{ "RESOURCE_LOW", "O sistema está sendo executado com poucos recursos" }, { "Key_String_OK", "OK" },
			{
					"Key_String_NOTCP_FTP",
					"A estação de trabalho de destino não está configurada com o TCP/IP. O FTP não pode ser disparado" },
			{
					"Key_String_NOTCP_DIAG",
					"A estação de trabalho não está configurada com o TCP/IP. Os diagnósticos não podem ser disparados" },
			{
					"Key_String_NOTCP_CHAT",
					"A estação de trabalho de destino não está configurada com o TCP/IP. O Chat não pode ser disparado" },
			{
					"Key_String_NO_VERSION_FOR_CHAT",
					"Impossível disparar Chat. Upgrade do Agente de gerenciamento remoto para ZENworks for Desktops3 ou uma versão mais recente" },
			{ "Key_String_OperationNotSupported", "Operação não suportada" },
			{ "Key_String_RemoteControl", "Controle Remoto" }, { "Key_String_RemoteView", "Tela Remota" },
			{ "Key_String_Ping", "Executar Ping no Agente de Gerenciamento Remoto" },
			{
					"Key_String_UnableToLaunchPing",
					"Impossível executar ping no Agente de gerenciamento remoto. Causa: Impossível ler o Endereço de Rede da estação de trabalho de destino" },
			{ "Key_String_UnableToLaunchRC",
					"Impossível disparar controle remoto. Executável necessário ausente" },
			{ "Key_String_UnableToLaunchRV", "Impossível disparar tela remota. Executável necessário ausente" },
			{ "UnableToLaunch_Inventory", "Antes de disparar o Inventário, selecione o banco de dados (Ferramentas -> Inventário do ZENworks -> Configurar BD)" },
			{ "UnableToLaunch_InvQuery",
					"Antes de disparar a Consulta de Inventário, selecione o banco de dados (Ferramentas -> Inventário do ZENworks -> Configurar BD)" }, };

}
