package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * RemoteManagementPolicyResourceBundle is a class
 * which holds localised Portuguese strings for the
 * Remote Management policy snapins.
 */

public class RemoteManagementPolicyResourceBundle_pt extends ListResourceBundle {

    /**
     * ListResourceBundle calls this the first time a key is looked up in this bundle and copies
     * the pairs into its own lookup map, so later lookups do not call it again. Keys missing here
     * are searched for in the parent bundle. If no bundle in that chain has the key, the lookup
     * throws MissingResourceException.
     */
    public Object[][] getContents()
    {
    	// This returns the shared static array itself, not a copy. Each row must be exactly one
    	// String key followed by a non-null value. A key that is not a String throws
    	// ClassCastException, and a null key or value throws NullPointerException when the bundle
    	// first loads. If a key appears twice, the later row wins.
    	return contents;
    }

/**
 *   All the items are being loaded into a static 2D Array.
 */

    private static final Object[][] contents = {
	    {"ADD","Adicionar"},
	    {"DELETE","Apagar"},
	    {"ERROR","Erro"},
	    {"WARNING","Advertência"},
	    {"INFORMATION","Informações"},
	    {"CANCEL","Cancelar"},
	    {"CLOSE","Fechar"},
	    {"HELP","Ajuda"},
	    {"OK", "OK"},


	    {"REMOTE_MANAGEMENT", "Gerenciamento remoto"},     // Name of the RM Policy

	    {"REMOTE_MANAGEMENT_PAGE_TAB", "Gerenciamento remoto"},  // Tab name for the RM Policy

	    //The name of the property page
	    {"REMOTE_MANAGEMENT_PAGE_MENU", "Gerenciamento remoto"},

	    //name of RM snapin
	    {"REMOTE_MANAGEMENT_PAGE_NAME", "Gerenciamento remoto"},
	    //description of RM snapin
	    {"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Página de Gerenciamento Remoto para Diretiva de Controle Remoto"},

	    //Title for RC Settings view. This is the view that allows user to configure RC settings.
	    //The user can either choose to configure this policy or ignore the Remote Management policy defined on workstation(s)
	    // by choosing the relevant options. This is the caption for the radio button group.
         {"RC_SETTING_TITLE", "Use estas configurações para operações de gerenciamento remoto:"},

	    //Ignore Remote Management policy & use these settings
	    {"RC_SETTING_IGNORE_POLICY", "&Usar estas configurações e ignorar a diretiva Gerenciamento Remoto da estação de trabalho"},
	    //Ignore Remote Management User policy & use these settings
	    {"RC_SETTING_IGNORE_USER_POLICY", "Usar estas con&figurações e ignorar a diretiva Gerenciamento Remoto do usuário"},
	    //Titles for the tabbed panes in RC definition tab
	    {"RC_SETTING_GENERAL_TAB_TITLE", "Geral"},
	    {"ENABLE_CHAT", "Habilitar &chat"},
	    {"ENABLE_DIAGNOSTICS", "&Habilitar diagnóstico"},

	    //Diagnostics & Chat are not available for Win31 client
	    {"ENABLE_CHAT_NA_WIN31", "Chat não disponível para clientes do Windows 3.1"},
	    {"ENABLE_DIAGNOSTICS_NA_WIN31", "Os diagnósticos não estão disponíveis para clientes do Windows 3.1"},

	    // Display the Remote Management Agent icon to users
	    {"ENABLE_DISPLAY_RC_ICON", "&Mostrar ícone de agente de gerenciamento remoto a usuários"},

	    //Default protocol to use with RC
	    {"DEFAULT_PROTOCOL_FOR_RC_RV", "&Protocolo padrão a ser usado para controle remoto e tela remota:"},

	    //The protocols
	    {"PROTOCOL_IPX", "IPX"},
	    {"PROTOCOL_IP", "IP"},

	    // Startup wait time for remote control/view
	    {"STARTUP_LABEL", "Tempo de espera para inicialização de Tela/Controle Remoto para Usuário do Console"},
	    {"MINUTES_STRING", "minutos"},

	    {"RC_SETTING_CONTROL_TAB_TITLE", "Controle"},
	    {"ENABLE_REMOTE_CONTROL", "&Habilitar Controle Remoto"},
	    {"PROMPT_USER_FOR_RC_PERMISSION", "&Pedir ao usuário permissão para ativar o controle remoto"},
	    {"GIVE_USER_AUDIBLE_SIGNAL", "Sinal sonoro ao ativar o &controle remoto"},
	    {"EVERY_STRING", "&a cada"},
	    {"SECONDS_STRING", "segundos"},
	    {"GIVE_USER_VISIBLE_SIGNAL", "&Sinal visível se o controle remoto estiver ativado"},
	    {"DISPLAY_NAME_OF_INITIATOR", "Mostrar &nome do iniciador a cada"},
	    {"LOCK_KB_MOUSE", "Permitir b&loqueio de mouse e teclado do usuário"},
	    {"HOST_BLANK", "Permitir tela de usuário em &branco"},

	    {"RC_SETTING_VIEW_TAB_TITLE", "Ver"},
	    {"ENABLE_REMOTE_VIEW", "&Habilitar tela remota"},
	    {"PROMPT_USER_FOR_RV_PERMISSION", "Sol&icitar ao usuário permissão para tela remota"},
	    {"GIVE_USER_AUDIBLE_SIGNAL_RV", "&Emitir sinal sonoro nas telas remotas"},
	    {"GIVE_USER_VISIBLE_SIGNAL_RV", "Mostrar sinal &visível nas telas remotas"},

	    // Titles for the tabbed panes of the Remote admin definition page and their options
	    {"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Transferência de Arquivos:"},
	    {"ENABLE_FILE_TRANSFER", "&Habilitar transferência de arquivos"},
	    {"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "&Avisar ao usuário para pedir permissão para transferir arquivos"},

	    {"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Execução Remota"},
	    {"ENABLE_REMOTE_EXECUTE", "&Habilitar execução remota"},
	    {"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Avisar ao usuário para pedir permissão para execução remota"},

	    // Strings for the various support tools
	    {"RC_SETTING_CONTROL_BUTTON", "&Controle Remoto"},
	    {"RC_SETTING_VIEW_BUTTON", "Tela &Remota"},
	    {"RC_SETTING_CHAT_BUTTON", "C&hat"},
	    {"RC_SETTING_FTP_BUTTON", "&Transferência de arquivos"},
	    {"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagnóstico"},
	    {"RC_SETTING_REMOTE_EXECUTE_BUTTON", "&Execução Remota"},
	    {"RC_SETTING_WAKE_ON_LAN_BUTTON", "&Ativar Remotamente a Estação de Trabalho"},
	    {"RC_SETTING_PING_BUTTON", "Executar p&ing no agente de gerenciamento remoto"},

	    //Remote Operations button
	    {"REM_OP_BUTTON", "&Operações remotas"},


	    //Policy Wizard Button
	    {"POLICY_WIZARD_BUTTON", "Assistente de &Diretivas..."},

	    //Messages popped up on various errors or general information.
	    {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não sejam válidos."},
	    {"INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."},
	    {"CAN_ONLY_ADD_SELF", "Você só tem direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?"},
	    {"SELF_EXISTS", "Você só tem direitos para adicionar seu próprio objeto usuário e ele já está na lista."},
	    {"ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados."},
	    {"SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista."},

	    {"DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
	    {"CAN_ONLY_DELETE_SELF", "Você só tem direitos para apagar seu próprio objeto usuário."},

	    {"PROFILE_NOT_ADDED", "Perfil não adicionado."},
	    {"INVALID_PROFILE", "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido."},

	    {"INVALID_DATE_OR_TIME", "Data ou horário digitado inválido."},

	    {"OPERATION_VETOED", "Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente."},
	    {"RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente."},


	   	//Exception content
	   	{"IO_EXCEPTION_ERROR", "Erro de Exceção de E/S"},



	   	{"DIALOG_FONT",   new Font( "Diálogo", Font.BOLD, 12 )},
	   };
}
