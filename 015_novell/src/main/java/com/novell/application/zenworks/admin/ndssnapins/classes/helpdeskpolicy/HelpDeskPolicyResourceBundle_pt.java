/*
 * Supplies Portuguese text for the help desk policy pages, plus a dialog font, as key/value pairs
 * that java.util.ResourceBundle can return for a Portuguese locale. The class is a
 * ListResourceBundle: getContents is called once per bundle instance and its rows are loaded into
 * a key-to-value map, so row order does not matter. Any key missing here falls back to the parent
 * bundle chosen by the standard base-name search, for example the bundle without a locale suffix.
 * The keys mirror the Italian bundle, so the two tables have to be changed together.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class from the base name HelpDeskPolicyResourceBundle plus
 * the "_pt" suffix, so the class name and package must stay as they are for Portuguese lookups to
 * resolve. The implicit public no-argument constructor is what the library uses when it creates
 * the bundle by reflection.
 */
public class HelpDeskPolicyResourceBundle_pt
   extends ListResourceBundle
{
   /**
    * The only method a ListResourceBundle subclass has to provide; key lookup and key enumeration
    * are inherited and read from the array returned here. Each row must hold a non-null String key
    * at index 0 and a non-null value at index 1, otherwise loading the table throws.
    */
   public Object[][] getContents()
   {
      // Hands back the static array directly, not a copy, so every bundle instance loads the same
      // rows and any write into the array would show up in later loads.
      return contents;
   }

   private static final Object[][] contents =
	{
	{"ADD", "Adicionar"},
	{"DELETE", "Apagar"},
	{"ERROR", "Erro"},
	{"WARNING", "Aviso"},
	{"INFORMATION", "Informa\u00e7\u00f5es"},
/**
 * =========================================================================== Standard Snap-in
 * resource keys and resource bundles.
 * ===========================================================================
 */
	{"CANCEL", "Cancelar"},
	{"CLOSE", "Fechar"},
	{"HELP", "Ajuda"},
	{"OK", "OK"},

/**
 * =========================================================================== Help Desk Policy
 * Info Page Resources.
 * ===========================================================================
 */
	{"HELP_DESK_POLICY_INFO", "Informa\u00e7\u00f5es"},
	{"HELP_DESK_POLICY_INFO_PAGE_TAB", "Informa\u00e7\u00f5es"},
	{"HELP_DESK_POLICY_INFO_PAGE_MENU", "Informa\u00e7\u00f5es"},
	{"HELP_DESK_POLICY_INFO_PAGE_NAME", "Informa\u00e7\u00f5es"},
	{"HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION", "P\u00e1gina de Informa\u00e7\u00f5es para Diretiva de Suporte T\u00e9cnico"},
	{"LABEL_HELP_DESK_INFO_DES", "Digite as informa\u00e7\u00f5es do suporte t\u00e9cnico a serem mostradas ao usu\u00e1rio no aplicativo Requester da Ajuda."},
	{"LABEL_HELP_DESK_INFO_CONTACT_NAME", "Nome do &contato:"},
	{"LABEL_HELP_DESK_INFO_EMAIL_ADDRESS", "Endere\u00e7o de &e-mail:"},
	{"LABEL_HELP_DESK_INFO_PHONE_NUMBER", "&Telefone:"},

/**
 * =========================================================================== Help Desk Policy
 * Configuration Page Resources.
 * ===========================================================================
 */
	{"HELP_DESK_POLICY_CONFIG", "Configura\u00e7\u00e3o"},
	{"HELP_DESK_POLICY_CONFIG_PAGE_TAB", "Configura\u00e7\u00e3o"},
	{"HELP_DESK_POLICY_CONFIG_PAGE_MENU", "Configura\u00e7\u00e3o"},
	{"HELP_DESK_POLICY_CONFIG_PAGE_NAME", "Configura\u00e7\u00e3o"},
	{"HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION", "P\u00e1gina de Configura\u00e7\u00e3o para Diretiva de Suporte T\u00e9cnico"},
	{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH", "Permitir ao usu\u00e1rio &disparar o Requester da Ajuda"},
	{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND", "&Permitir ao usu\u00e1rio enviar comunica\u00e7\u00f5es de problemas do Requester da Ajuda"},
	{"LABEL_HELP_DESK_CONFIG_DELIVERY_MODE", "Modo de &entrega de comunica\u00e7\u00f5es de problemas:"},
	{"LABEL_HELP_DESK_CONFIG_SUBJECT_LINES", "Linha/Assunto da comunica\u00e7\u00e3o de problemas:"},
	{"IDS_GROUPWISE", "GroupWise 5.0"},
	{"IDS_MAPI", "MAPI"},

/**
 * =========================================================================== Help Desk Ticket
 * Configuration Page Resources.
 * ===========================================================================
 */
	{"HELP_DESK_POLICY_TT_CONFIG", "Configura\u00e7\u00e3o de Comunica\u00e7\u00e3o de Problemas"},
	{"HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB", "Configura\u00e7\u00e3o de Comunica\u00e7\u00e3o de Problemas"},
	{"HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU", "Configura\u00e7\u00e3o de Comunica\u00e7\u00e3o de Problemas"},
	{"HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME", "Configura\u00e7\u00e3o de Comunica\u00e7\u00e3o de Problemas"},
	{"HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION", "Configurar P\u00e1gina de Comunica\u00e7\u00e3o de Problemas para Diretiva de Suporte T\u00e9cnico"},
	{"CHECK_ITEMS_LABEL", "Verificar itens a enviar com comunica\u00e7\u00e3o de problemas."},
	{"USER_INFORMATION", "Informa\u00e7\u00f5es sobre o Usu\u00e1rio"},
	{"USER_CONTEXT", "&Contexto do usu\u00e1rio"},
	{"USER_TREE", "\u00c1rvore do &usu\u00e1rio"},
	{"USER_LOCATION", "&Local do usu\u00e1rio"},
	{"USER_PHONE", "&Telefone do usu\u00e1rio"},
	{"WORKSTATION_INFORMATION", "Informa\u00e7\u00f5es sobre a esta\u00e7\u00e3o de trabalho"},
	{"WORKSTATION_ID", "ID da &esta\u00e7\u00e3o de trabalho"},
	{"WORKSTATION_TREE", "\u00c1&rvore da esta\u00e7\u00e3o de trabalho"},
	{"WORKSTATION_INVENTORY", "&Invent\u00e1rio da esta\u00e7\u00e3o de trabalho"},

/**
 * =========================================================================== Error, Warning and
 * Info messages.
 * ===========================================================================
 */
	{"DATA_ON_PAGE_MAY_NOT_BE_VALID",
	 "Talvez alguns dados da p\u00e1gina n\u00e3o sejam v\u00e1lidos."},
	{"INVALID_ENTRY_ERROR",
	 "Encontrada uma entrada inv\u00e1lida. Os dados mostrados podem estar incompletos."},
	{"CAN_ONLY_ADD_SELF",
	 "Voc\u00ea s\u00f3 tem direitos para adicionar seu pr\u00f3prio objeto usu\u00e1rio. Adicion\u00e1-lo \u00e0 lista?"},
	{"SELF_EXISTS",
	 "Voc\u00ea s\u00f3 tem direitos para adicionar seu pr\u00f3prio objeto usu\u00e1rio e ele j\u00e1 est\u00e1 na lista."},
	{"ADD_FAILED", "Erro inesperado.\nAlguns itens podem n\u00e3o ter sido adicionados."},
	{"SOME_NOT_ADDED", "Alguns itens podem n\u00e3o ter sido adicionados \u00e0 lista."},
	{"DATA_NOT_SAVED", "Alguns dados n\u00e3o foram gravados corretamente."},
	{"CAN_ONLY_DELETE_SELF", "Voc\u00ea s\u00f3 tem direitos para apagar seu pr\u00f3prio objeto usu\u00e1rio."},
	{"PROFILE_NOT_ADDED", "Perfil n\u00e3o adicionado."},
	{"INVALID_PROFILE",
	 "O objeto Perfil digitado n\u00e3o \u00e9 v\u00e1lido.\nDigite um objeto Perfil v\u00e1lido."},
	{"INVALID_DATE_OR_TIME", "Data ou hor\u00e1rio digitado inv\u00e1lido."},
	{"OPERATION_VETOED",
	 "Esta opera\u00e7\u00e3o foi vetada por outro snapin.\nAlguns relacionamentos podem n\u00e3o ter sido configurados corretamente."},
	{"RELATIONS_NOT_CORRECT",
	 "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem n\u00e3o ter sido configurados corretamente e ter\u00e3o que ser feitos manualmente."},
	{"IO_EXCEPTION_ERROR", "Erro de Exce\u00e7\u00e3o de E/S"},
	{"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)},
};
}
