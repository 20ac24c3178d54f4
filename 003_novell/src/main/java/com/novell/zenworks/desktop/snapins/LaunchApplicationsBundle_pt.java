/*
 * Supplies Portuguese text for the remote-management launch snap-in as key/value pairs that Java's
 * ResourceBundle lookup returns. ResourceBundle.getBundle picks this class by its _pt suffix and
 * calls getContents to fill a key map. getString then resolves each key against that map, and
 * falls back to a parent bundle when a key is absent here.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Chosen for any Portuguese locale without a more specific match. For pt_BR, getBundle first tries
 * a class whose name ends in _pt_BR and, if none loads, lands on this one. The keys match the
 * zh_CN bundle one for one. A key added to one bundle must be added to the other, or that locale
 * falls through to the parent bundle or throws MissingResourceException.
 */
public class LaunchApplicationsBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call. ListResourceBundle copies the pairs into its
	 * own hash map on first lookup, so later lookups do not call this method again.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is {key, value}; the key must be a String and neither element may be null, or
	 * building the lookup map throws NullPointerException. If a key appeared twice, the later row
	 * would replace the earlier one in that map. Values carry \n as line breaks and keep each &
	 * exactly as written, so "&Controle Remoto" is returned with the ampersand.
	 */
	static final Object[][] contents = 
	{
		{"Key_String_MenuItem_RemoteControl", "&Controle Remoto" },
		{"Key_String_MenuItem_RemoteView", "Tela &Remota" },
		{"Key_String_MenuItem_FTP", "&Transferência de arquivos" },
		{"Key_String_MenuItem_RemoteExecute", "&Execução Remota" },
		{"Key_String_MenuItem_Diagnostics", "&Diagnóstico" },
		{"Key_String_MenuItem_RemoteWakeUp", "Ativaçã&o Remota" },
		{"Key_String_MenuItem_RemoteAudit", "&Auditoria Remota" },
		{"Key_String_SubMenuItem_RMWakeUpOneLevel", "&Somente containers selecionados" },
		{"Key_String_SubMenuItem_RMWakeUpAll", "Percorrer containers &recursivamente" },
		{"Key_String_RemoteControl", "Controle Remoto" },
		{"Key_String_RemoteView", "Tela Remota" },
		{"Key_String_LaunchApp_SnapinName", "Disparar Snap-in de Aplicativos" },
		{"Key_String_LaunchApp_SnapinDescription", "Este snap-in dispara Controle Remoto, Tela Remota, FTP, Execução Remota, Diagnósticos e Ativação Remota" },
		{"Key_String_RemoteExecutePrompt", "Executar Programa" },
		{"Key_String_NoWOLRights", "Você não tem os direitos para ativar remotamente a estação de trabalho." },
		{"Key_String_WOLWriteNDSError", "Não é possível gravar informações no objeto de estação de trabalho.\nVerifique se você tem os direitos para ativar remotamente a estação de trabalho." },
		{"Key_String_WOLReadNDSError", "Não é possível recuperar as informações do objeto de estação de trabalho.\nVerifique se a estação de trabalho foi explorada e se você tem os direitos para ativar a estação de trabalho." },
		{"Key_String_Invalid_IP_Subnet", "O endereço IP e/ou a máscara de subrede armazenada(os) no objeto de estação de trabalho é(são) inválido(s).\nNão é possível executar a Ativação Remota." },
		{"Key_String_NOTCP_RC", "Não é possível iniciar o Controle Remoto.\nVerifique se você tem os direitos para o Controle Remoto e\nse a estação de trabalho está configurada com o TCP/IP.\nSe o erro persistir, entre em contato com a Novell Technical Services." },
		{"Key_String_NOTCP_RV", "Não é possível iniciar a Tela Remota.\nVerifique se você tem os direitos para a Tela Remota e\nse a estação de trabalho está configurada com o TCP/IP.\nSe o erro persistir, entre em contato com a Novell Technical Services." },
		{"Key_String_NOTCP_FTP", "Não é possível iniciar a Transferência de Arquivos.\nVerifique se você tem os direitos para executar a Transferência de Arquivos e\nse a estação de trabalho está configurada com o TCP/IP.\nSe o erro persistir, entre em contato com a Novell Technical Services." },
		{"Key_String_NOTCP_DIAG", "Não é possível iniciar o Diagnóstico.\nVerifique se você tem os direitos para executar o Diagnóstico e\nse a estação de trabalho está configurada com o TCP/IP.\nSe o erro persistir, entre em contato com a Novell Technical Services." },
		{"Key_String_NOTCP_RE", "Não é possível iniciar a Execução Remota.\nVerifique se você tem os direitos para a Execução Remota e\nse a estação de trabalho está configurada com o TCP/IP.\nSe o erro persistir, entre em contato com a Novell Technical Services." },
		{"Key_String_NOUDP_WOL", "Não é possível iniciar a Ativação Remota.\nVerifique se você tem os direitos para a Ativação Remota e\nse a estação de trabalho está configurada com o TCP/IP.\nSe o erro persistir, entre em contato com a Novell Technical Services." },
		{"Key_String_GatheringInformation", "Reunindo informações sobre as estações de trabalho..." },
		{"Key_String_ErrorTitle", "Gerenciamento Remoto" },
		{"Key_String_LocalOperationError", "1753: Não é possível iniciar a sessão remota na máquina local." },
		{"Key_String_RCNotLaunched", "1755: Não é possível iniciar o Controle Remoto. O arquivo Rcconsole.exe não existe.\nReinstale os snap-ins de Gerenciamento Remoto do ZENworks." },
		{"Key_String_RVNotLaunched", "1756: Não é possível iniciar a Tela Remota. O arquivo Rcconsole.exe não existe.\nReinstale os snap-ins de Gerenciamento Remoto do ZENworks." },
		{"Key_String_FTPNotLaunched", "Não é possível iniciar a Transferência de Arquivos" },
		{"Key_String_RENotLaunched", "Não é possível iniciar a Execução Remota" },
		{"Key_String_DiagnosticsNotLaunched", "Não é possível iniciar Diagnóstico" },
		{"Key_String_RemoteWakeUpNotLaunched", "Não é possível iniciar a Ativação Remota." },
		{"Key_String_OperationNotSupported", "Operação não suportada" },
		{"Key_String_NoWorkstationFound", "Não é possível localizar as estações de trabalho no container selecionado." },
	};
}
