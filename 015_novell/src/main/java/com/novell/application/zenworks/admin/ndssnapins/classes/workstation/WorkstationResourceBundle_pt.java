/*
 * Gives the Portuguese strings for the workstation pages (network address, user history and
 * registered time), the workstation snap-ins and their error messages, along with a bold 12-point
 * Font. ResourceBundle.getBundle chooses it for a Portuguese locale through the _pt suffix and
 * reads getContents lazily, on the first lookup. Keys missing here fall through to the parent
 * bundle. The keys match those of the Italian bundle, so the same lookups work in either language.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Lookups through getString or getObject resolve only against the rows from getContents. The class
 * name must keep the _pt suffix for getBundle to select it.
 */
public class WorkstationResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Rows pair a String key with its value. A null in either position makes the bundle throw
	 * NullPointerException when it loads, and a repeated key keeps its last value. Strings
	 * containing \n display over several lines. RELATIONS_NOT_CORRECT breaks its sentence in the
	 * middle, which the Italian text does not.
	 */
	static private final Object[][] contents =
	{
		{"ADD", "&Adicionar"}, 
		{"REMOVE", "&Remover"}, 
		{"REMOVEALL", "Remover &Tudo"}, 
		{"DELETE", "Apagar"}, 
		{"ERROR", "Erro"}, 
		{"WARNING", "Aviso"},
		{"INFORMATION", "Informações"}, 
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Fechar"},
		{"HELP", "Ajuda"},
		{"OK", "OK"},
		{"REMOVE_ITEMS", "Remover Itens"},
		{"CONFIRM_DELETE", "Remover todos os itens desta lista?"}, 
		
		//  Labels for Network Address page
		{"NETWORK_ADDRESS", "Endereço de Rede"},
		{"NETWORK_ADDRESS_PAGE_TAB", "Endereço de Rede"},
		{"NETWORK_ADDRESS_PAGE_MENU", "Endereço de Rede"},
		{"NETWORK_ADDRESS_PAGE_NAME", "Endereço de Rede"},
		{"NETWORK_ADDRESS_PAGE_DESCRIPTION", "Página de Endereço de Rede para a Estação de Trabalho"},
		{"WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "&Endereços de rede:"},
		
		//  Labels for user history page
		{"WORKSTATION_USER_HISTORY", "Histórico do Usuário"}, 
		{"WORKSTATION_USER_HISTORY_PAGE_TAB", "Histórico do Usuário"}, 
		{"WORKSTATION_USER_HISTORY_PAGE_MENU", "Histórico do Usuário"},
		{"WORKSTATION_USER_HISTORY_PAGE_NAME", "Histórico do Usuário"},
		{"WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "Página de Histórico de Usuário para Estação de Trabalho"},
		{"LABEL_USER_HISTORY", "&Histórico do usuário:"},
		{"LABEL_LAST_USER", "&Último usuário:"},
		{"LABEL_LAST_SERVER", "Ú&ltimo servidor:"},

		//  Labels for registered time page
		{"REGISTERED_TIME", "Horário Registrado"},
		{"REGISTERED_TIME_PAGE_TAB", "Horário Registrado"},
		{"REGISTERED_TIME_PAGE_MENU", "Horário Registrado"},
		{"REGISTERED_TIME_PAGE_NAME", "Horário Registrado"},
		{"REGISTERED_TIME_PAGE_DESCRIPTION", "Página de Horário Registrado para Estação de Trabalho"},
		{"WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "&Último horário registrado:"},
		
		//  Labels for Move, Rename or delete notification interceptor snapin
		{"MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "Obter snap-in de notificação para Renomear & Mover Estação de Trabalho"},
		{"MOVE_RENAME_DEL_SNAPIN_NAME", "Obter snap-in de notificação para Renomear & Mover Estação de Trabalho"},
		
		//  Labels for Workstation Creation snapin
		{"CREATE_WS_SNAPIN_DESCRIPTION", "Criação de estação de trabalho não é permitida"},
		{"CREATE_WS_SNAPIN_NAME", "Snap-in de Criação de Estação de Trabalho Externa"},
		{"CREATE_WORKSTATION_CAPTION", "Criar Estações de Trabalho"},
		{"CREATE_WORKSTATION_MESSAGE", "Os objetos Estação de Trabalho serão criados pelo serviço automático de importação de estações de trabalho do ZENworks."},
		
		//  General Error Messages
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

		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)}, 
		

	};

	/**
	 * Returns the static array by reference, so its Font is created once, at class load. That Font
	 * uses the family name "Diálogo" rather than the "Dialog" used in the Italian bundle, so the
	 * font AWT resolves can differ between the two locales.
	 */
	public Object[][] getContents()
	{
		// Callers reading DIALOG_FONT need getObject and a cast to Font, since getString would
		// throw ClassCastException for this non-String value.
		return contents;
	}
}
