/*
 * Supplies the Portuguese text for the remote management policy pages: tab titles, checkbox and
 * button labels, accessibility names and descriptions, and error messages, plus one dialog font.
 * It extends ListResourceBundle, so under the standard ResourceBundle naming rule, a lookup for
 * base name RemoteManagementPolicyResourceBundle with a Portuguese locale can resolve to this
 * class. Callers ask the bundle for a key. On the first lookup the library reads the array
 * returned by getContents into its own map and answers from that map from then on. A key that is
 * not in the array is passed to the parent bundle chain, and a MissingResourceException is thrown
 * if no bundle has it.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no state of its own. Every lookup is driven by the shared static table below, so adding a
 * translation only means adding a key/value row there.
 */
public class RemoteManagementPolicyResourceBundle_pt
		extends ListResourceBundle
{
	/**
	 * The library calls this, normally once per bundle instance, when it builds its lookup map.
	 * Each row must be a two-element array holding a String key and a non-null value. A null key
	 * or value makes the library throw NullPointerException while it loads the map, which breaks
	 * every lookup on this bundle, not just the bad row.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy. Because the library copies the
		// rows into its map only once, changing this array after the first lookup has no effect on
		// what the bundle returns.
		return contents;
	}

	/**
	 * Keys are matched exactly and are case-sensitive, and they use mixed styles: upper-case with
	 * underscores, camel case, and two keys that contain a space ("Remote Wakeup", "Execute
	 * Program"). Renaming a key here without updating its callers sends those lookups to the
	 * parent bundle or to MissingResourceException. If a key were listed twice, the later row
	 * would silently replace the earlier one when the map is built. Most values are Strings, but
	 * the DIALOG_FONT row holds a java.awt.Font, built once when the class initializes, in bold at
	 * size 12. That entry must be read with getObject and cast, because getString on it throws
	 * ClassCastException. Values keep the '&' characters and "\n" escapes exactly as written. For
	 * example, ADD_FAILED comes back as a two-line string split at the newline, and whether it
	 * shows as two lines depends on the component that displays it. The "&" is never removed by
	 * the bundle.
	 */
	private static final Object[][] contents =
	{
		{"ADD",						"Adicionar"},
	    {"DELETE",					"Apagar"},
		{"ERROR",					"Erro"},
		{"WARNING",					"Aviso"},
		{"INFORMATION",				"Informações"},
		{"CANCEL",					"Cancelar"},
		{"CLOSE",					"Fechar"},
		{"HELP",					"Ajuda"},
		{"OK",						"OK"},
		{"REMOTE_MANAGEMENT","Gerenciamento remoto"},
		{"REMOTE_MANAGEMENT_PAGE_TAB",
			"Gerenciamento remoto"},
		{"REMOTE_MANAGEMENT_PAGE_MENU",
			"Gerenciamento remoto"},
		{"REMOTE_MANAGEMENT_PAGE_NAME",
			"Gerenciamento remoto"},
		{"REMOTE_MANAGEMENT_PAGE_DESCRIPTION",
			"Página de Gerenciamento Remoto para Diretiva de Controle Remoto"},
		{"RC_SETTING_TITLE",		"Use estas configurações para operações de gerenciamento remoto:"},
		{"RC_SETTING_IGNORE_POLICY",		"&Usar estas configurações e ignorar a diretiva Gerenciamento Remoto da estação de trabalho"},
		{"RC_SETTING_IGNORE_USER_POLICY",		"Usar estas con&figurações e ignorar a diretiva Gerenciamento Remoto do usuário"},
		{"RC_SETTING_GENERAL_TAB_TITLE",	"Geral"},
		{"ENABLE_CHAT",				"Habilitar &chat"},
		{"ENABLE_DIAGNOSTICS",		"&Habilitar diagnóstico"},
		{"ENABLE_AUDIT",		"&Habilitar Auditoria"},
		{"ENABLE_PASSWORD_BASED_RM",		"Habi&litar Gerenciamento Remoto baseado em Senha"},
		{"ENABLE_LOGIN_EVENT",				"&Encerrar sessão quando usuário da estação de trabalho efetuar login e solicitar permissão"},
		{"ENABLE_CHAT_NA_WIN31", "Chat não disponível para clientes do Windows 3.1"},
		{"ENABLE_DIAGNOSTICS_NA_WIN31", "Os diagnósticos não estão disponíveis para clientes do Windows 3.1"},
		{"ENABLE_AUDIT_NA_WIN31", "Auditoria não disponível para clientes do Windows 3.1"},
		{"ENABLE_PASSWORD_RM_NA_WIN31", "Gerenciamento Remoto baseado em Senha não disponível para clientes do Windows 3.1"},
		{"ENABLE_LOGIN_EVENT_NA_WIN31",		"Recurso de evento de login não disponível para clientes do Windows 3.1"},
		{"ENABLE_DISPLAY_RC_ICON",	"&Mostrar ícone de agente de gerenciamento remoto a usuários"},
		{"DEFAULT_PROTOCOL_FOR_RC_RV",		"Protocolo &padrão a ser usado para Controle Remoto e Tela Remota"},
		{"PROTOCOL_IPX",			"IPX"},
		{"PROTOCOL_IP",				"IP"},
		{"STARTUP_LABEL",			"Tempo de espera para inicialização de Tela/Controle &Remoto para Usuário do Console"},
		{"MINUTES_STRING",			"minutos"},
		{"RC_SETTING_CONTROL_TAB_TITLE",	"Controle"},
		{"ENABLE_REMOTE_CONTROL",	"&Habilitar Controle Remoto"},
		{"PROMPT_USER_FOR_RC_PERMISSION",	"Pe&dir ao usuário permissão para ativar o controle remoto"},
		{"GIVE_USER_AUDIBLE_SIGNAL",		"Sinal sonoro ao ativar o &controle remoto"},
		{"EVERY_STRING",			"&a cada"},
		{"SECONDS_STRING",			"segundos"},
		{"GIVE_USER_VISIBLE_SIGNAL","&Sinal visível se o controle remoto estiver ativado"},
		{"DISPLAY_NAME_OF_INITIATOR",		"Mostrar &nome do iniciador a cada"},
		{"LOCK_KB_MOUSE",			"Permitir b&loqueio de mouse e teclado do usuário"},
		{"HOST_BLANK",				"Permitir tela de usuário em &branco"},
		{"RC_SETTING_VIEW_TAB_TITLE",		"Tela"},
		{"ENABLE_REMOTE_VIEW",		"&Habilitar tela remota"},
		{"PROMPT_USER_FOR_RV_PERMISSION",	"Solicitar ao usuário per&missão para ativar a tela remota"},
		{"GIVE_USER_AUDIBLE_SIGNAL_RV",		"&Emitir sinal sonoro nas telas remotas"},
		{"GIVE_USER_VISIBLE_SIGNAL_RV",		"Mostrar sinal &visível nas telas remotas"},
		{"RC_SETTING_FILE_TRANSFER_TAB_TITLE",		"Transferência de Arquivos:"},
		{"ENABLE_FILE_TRANSFER",	"&Habilitar transferência de arquivos"},
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION",	"&Avisar ao usuário para pedir permissão para transferir arquivos"},
		{"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE",	"Execução Remota"},
		{"ENABLE_REMOTE_EXECUTE",	"&Habilitar execução remota"},
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION",	"&Avisar ao usuário para pedir permissão para execução remota"},
		{"RC_SETTING_NAT_TAB_TITLE", "NAT"},
		{"ENABLE_NAT", "&Aceitar conexões através de NAT"},
		{"PROMPT_USER_FOR_NAT_PERMISSION", "&Pedir ao usuário permissão para aceitar conexões através de NAT"},
		{"RC_SETTING_CONTROL_BUTTON","&Controle Remoto"},
		{"RC_SETTING_VIEW_BUTTON",	"Tela &Remota"},
		{"RC_SETTING_CHAT_BUTTON",	"C&hat"},
		{"RC_SETTING_FTP_BUTTON",	"&Transferência de arquivos"},
		{"RC_SETTING_DIAGNOSTICS_BUTTON",	"&Diagnóstico"},
		{"RC_SETTING_REMOTE_EXECUTE_BUTTON","&Execução Remota"},
		{"RC_SETTING_REMOTE_WAKEUP_BUTTON",	"Ativaçã&o Remota"},
		{"RC_SETTING_AUDIT_BUTTON", "&Auditoria Remota"},
		{"RC_SETTING_PING_BUTTON",	"Executar p&ing no agente de gerenciamento remoto"},
		{"REM_OP_BUTTON",			"&Operações remotas"},
		{"POLICY_WIZARD_BUTTON",	"Assistente de &Diretivas..."},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não sejam válidos."},
		{"INVALID_ENTRY_ERROR",		"Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."},
		{"CAN_ONLY_ADD_SELF",		"Você só tem direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?"},
		{"SELF_EXISTS",				"Você só tem direitos para adicionar seu próprio objeto usuário e ele já está na lista."},
		{"ADD_FAILED",				"Erro inesperado.\nAlguns itens podem não ter sido adicionados."},
		{"SOME_NOT_ADDED",	"Alguns itens podem não ter sido adicionados à lista."},
		{"DATA_NOT_SAVED",			"Alguns dados não foram gravados corretamente."},
		{"CAN_ONLY_DELETE_SELF",	"Você só tem direitos para apagar seu próprio objeto usuário."},
		{"PROFILE_NOT_ADDED",		"Perfil não adicionado."},
		{"INVALID_PROFILE",	"O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido."},
		{"INVALID_DATE_OR_TIME",	"Data ou horário digitado inválido."},
		{"OPERATION_VETOED",		"Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente."},
		{"RELATIONS_NOT_CORRECT",	"Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente."},
		{"IO_EXCEPTION_ERROR",      "Erro de Exceção de E/S"},
		{"DIALOG_FONT", new Font(    "Diálogo", Font.BOLD, 12) },
		{"AUDIBLE_SIGNAL_NAME",		"Caixa de Número do Timer de Sinal Sonoro"},
		{"AUDIBLE_SIGNAL_DESCRIPTION", 	"A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal sonoro em segundos"},
		{"VISIBLE_SIGNAL_NAME",		"Caixa de Número do Timer de Sinal Visível"},
		{"VISIBLE_SIGNAL_DESCRIPTION", 	"A caixa de número permite controlar o aumento ou a diminuição do tempo de sinal visível em segundos"},
		{"TIMEOUT_NAME",			"Caixa de Número do Tempo de Espera"},
		{"TIMEOUT_DESCRIPTION",		"A caixa de número permite controlar o aumento ou a diminuição do tempo de espera em minutos"},
		{"RemoteControl",			"Controle Remoto"},
		{"RemoteView",				"Tela Remota"},
		{"Remote Wakeup",			"Ativação Remota"},
		{"ErrorTitle", 				"Gerenciamento remoto"},
		{"Execute Program",			"RemoteExecutePrompt"},
		{"NOTCP_RC",				"Você não possui direitos no Controle Remoto\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar o Controle Remoto"},
		{"NOTCP_RV",				"Você não possui direitos na Tela Remota\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar a Tela Remota"},
		{"NOTCP_FTP",				"Você não possui direitos na Transferência de Arquivos\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar a Transferência de Arquivos"},
		{"NOTCP_DIAG",				"Você não possui direitos no Diagnóstico\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar o Diagnóstico"},
		{"NOTCP_RE",				"Você não possui direitos na Execução Remota\nou a estação de trabalho de destino não está configurada com TCP/IP.\nNão é possível disparar a Execução Remota"},
		{"NOUDP_WOL",			"Você não tem direitos na ativação\nou a estação de trabalho de destino não está configurada com o UDP/IP.\nNão é possível ativar a máquina"},
		{"NO_WOL_RIGHTS",	"O usuário não tem direitos para ativar a máquina remotamente "},
		{"ERROR_WRITE_NDS",		"Falha ao gravar informações no eDirectory.\nVerifique se o usuário tem direitos para ativar a máquina remotamente"},
		{"ERROR_READ_NDS",		"Falha ao ler informações do objeto da estação de trabalho.\nVerifique se a estação de trabalho foi explorada e se o usuário de console tem direitos de ativar a máquina"},
		{"Invalid_IP_Subnet",	"Endereço IP e Máscara de Sub-rede armazenados no objeto Estação de Trabalho são inválidos"},
		{"RCRVConsoleError",		"Não é possível ativar Controle Remoto ou Tela Remota na máquina local"},

        {"RCNotLaunched",        "Não é possível disparar Controle Remoto"},
        {"RVNotLaunched",        "Não é possível disparar Tela Remota"},
        {"FTPNotLaunched",            "Não é possível disparar Transferência de Arquivos"},
        {"RENotLaunched",        "Não é possível disparar Execução Remota"},
        {"DiagnosticsNotLaunched",            "Não é possível disparar Diagnóstico"},
        {"RemoteWakeUpNotLaunched",        "Não é possível ativar máquina remota"},
	};
}
