/*
 * Supplies Portuguese text for the workstation snap-in's pages, dialogs, confirmations and error
 * messages, together with a bold 12-point dialog font. ResourceBundle.getBundle selects this class
 * through its "_pt" suffix when the requested locale's language is Portuguese, and callers then
 * read entries by key with getString or getObject. The first lookup makes ListResourceBundle call
 * getContents and index the pairs. Keys absent here are searched in a less specific bundle of the
 * same base name, if one exists.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

public class WorkstationResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Holds the {key, value} rows. Because the table is static final, the Font in the last row is
	 * built once when the class initializes, and that same instance is returned on every
	 * DIALOG_FONT lookup. Several labels carry an '&' before one letter, such as "&Adicionar"
	 * before A and "Ú&ltimo servidor:" before l, so the marked letter differs from label to label.
	 * Values such as ADD_FAILED embed '\n', which splits the text into two lines. If a key
	 * appeared twice, the map built from this table would keep the later row's value.
	 */
	private static final Object[][] contents = 
	{
		{ "ADD", "&Adicionar" },
		{ "REMOVE", "&Remover" },
		{ "REMOVEALL", "Remover &Tudo..." },
		{ "DELETE", "Apagar" },
		{ "ERROR", "Erro"},
		{ "WARNING", "Aviso"},
		{ "INFORMATION", "Informações" },
		{ "CANCEL", "Cancelar"},
		{ "CLOSE", "Fechar" },
		{ "HELP", "Ajuda" },
		{ "OK", "OK" },
		{ "REMOVE_ITEMS", "Remover Itens" },
		{ "CONFIRM_DELETE", "Remover todos os itens desta lista?" },
		{ "NETWORK_ADDRESS", "Endereço de Rede" },
		{ "NETWORK_ADDRESS_PAGE_TAB", "Endereço de Rede" },
		{ "NETWORK_ADDRESS_PAGE_MENU", "Endereço de Rede" },
		{ "NETWORK_ADDRESS_PAGE_NAME", "Endereço de Rede" },
		{ "NETWORK_ADDRESS_PAGE_DESCRIPTION", "Página de Endereço de Rede para a Estação de Trabalho" },
		{ "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "&Endereços de rede:" },
		{ "WORKSTATION_USER_HISTORY", "Histórico do Usuário" },
		{ "WORKSTATION_USER_HISTORY_PAGE_TAB", "Histórico do Usuário" },
		{ "WORKSTATION_USER_HISTORY_PAGE_MENU", "Histórico do Usuário" },
		{ "WORKSTATION_USER_HISTORY_PAGE_NAME", "Histórico do Usuário" },
		{ "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "Página de Histórico de Usuário para Estação de Trabalho" },
		{ "LABEL_USER_HISTORY", "&Histórico do usuário:" }, 
		{ "LABEL_LAST_USER", "&Último usuário:" },
		{ "LABEL_LAST_SERVER", "Ú&ltimo servidor:" },
		{ "CB_DO_NOT_ADD_TO_USER_HISTORY", "Não a&dicionar ao histórico" },
		{ "REGISTERED_TIME", "Horário Registrado" },
		{ "REGISTERED_TIME_PAGE_TAB", "Horário Registrado" },
		{ "REGISTERED_TIME_PAGE_MENU", "Horário Registrado" },
		{ "REGISTERED_TIME_PAGE_NAME", "Horário Registrado" },
		{ "REGISTERED_TIME_PAGE_DESCRIPTION", "Página de Horário Registrado para Estação de Trabalho" },
		{ "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "&Último horário registrado:" },
		{ "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "Obter snap-in de notificação para Renomear & Mover Estação de Trabalho" }, 
		{ "MOVE_RENAME_DEL_SNAPIN_NAME","Obter snap-in de notificação para Renomear & Mover Estação de Trabalho" },
		{ "CREATE_WS_SNAPIN_DESCRIPTION", "Criação de estação de trabalho não é permitida" },
		{ "CREATE_WS_SNAPIN_NAME", "Snap-in de Criação de Estação de Trabalho Externa" }, 
		{ "CREATE_WORKSTATION_CAPTION", "Criar Estações de Trabalho" },
		{ "CREATE_WORKSTATION_MESSAGE", "Os objetos Estação de Trabalho serão criados pelo serviço automático de importação de estações de trabalho do ZENworks." },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não sejam válidos." },
		{ "INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos." }, 
		{ "CAN_ONLY_ADD_SELF", "Você só possui direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?" }, 
		{ "SELF_EXISTS", "Você só possui direitos para adicionar seu próprio objeto usuário e ele já está na lista." }, 
		{ "ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados." }, 
		{ "SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista." }, 
		{ "DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente." }, 
		{ "CAN_ONLY_DELETE_SELF", "Você só possui direitos para apagar seu próprio objeto usuário." }, 
		{ "PROFILE_NOT_ADDED", "Perfil não adicionado." }, 
		{ "INVALID_PROFILE", "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido." }, 
		{ "INVALID_DATE_OR_TIME", "Data ou horário digitado inválido." }, 
		{ "OPERATION_VETOED", "Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente." }, 
		{ "RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente." }, 
		{ "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)}
	};


	/**
	 * Returns the shared table itself rather than a copy; ListResourceBundle reads it once, on the
	 * first lookup, and any other caller gets the same array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
