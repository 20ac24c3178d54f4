/*
 * Supplies Portuguese text for the search policy pages as key and value pairs, which
 * ListResourceBundle reads through getContents and serves by key. Because the class name ends in
 * _pt, ResourceBundle.getBundle can pick it for a Portuguese locale. A key absent here is sought
 * in the bundle's parent chain, and a lookup that finds it nowhere throws
 * MissingResourceException. Most values are labels, titles and messages, but one is a Font, so
 * callers must read that key with getObject, since getString would throw ClassCastException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static contents table, so a new label means a new row there
 * whose key matches the one the page code asks for.
 */
public class SearchPolicyResourceBundle_pt extends ListResourceBundle
 {
	/**
	 * ListResourceBundle calls this when it builds its key map; the returned array is the shared
	 * static table itself, not a copy, so writing into its rows changes what later lookups through
	 * this class see.
	 */
	public Object[][] getContents()
	{
		 return contents;
	}

	private static final Object contents[][] =
	{
		// LOCALIZE THIS
		 {"ADD","&Adicionar"},// Label on button
		 {"DELETE", "Apagar"},//Delete button label
		 {"ERROR", "Erro"},// Label for the title bar
		 {"WARNING", "Aviso"},// Label for the title bar
		
		 {"INFORMATION", "Informa\u00E7\u00F5es"},// Label for the title bar
		 {"REMOVE","&Remover"},// Label on button
		{"CANCEL", "Cancelar"},// Label on button
		{"CLOSE","Fechar"},// Label on button
		{"HELP","Aj&uda"},// Label on button
		{"OK","OK"},// Label on button

		{"SEARCH_ORDER","Ordem de Pesquisa"},
		{"SEARCH_ORDER_PAGE_TAB","Ordem de Pesquisa"},
		{"SEARCH_ORDER_PAGE_MENU","Ordem de Pesquisa"},
		{"SEARCH_ORDER_PAGE_NAME","Ordem de Pesquisa"},
		{"SEARCH_ORDER_PAGE_DESCRIPTION","Ordem de Pesquisa para Objeto Pol\u00EDtica de Pesquisa"},
		{"POLICY_SEARCH_ORDER","Ordem de &pesquisa da pol\u00EDtica"},
		{"OBJECT","Objeto"},// column heading in table
		{"GROUP","Grupo"},// column heading in table
		{"CONTAINER","Container"},// column heading in table
		{"SEARCH_FIELD_LABEL","Pe&squisar campos:"},
		{"ADD_SEARCH_FIELD_TITLE","Adicionar Campo de Pesquisa"},
		{"SEARCH_LEVEL_PAGE_TAB","N\u00EDvel de Pesquisa"},
		{"SEARCH_LEVEL_PAGE_MENU","N\u00EDvel de Pesquisa"},
		{"SEARCH_LEVEL_PAGE_NAME","N\u00EDvel de Pesquisa"},
		{"SEARCH_LEVEL_PAGE_DESCRIPTION","N\u00EDvel de Pesquisa para Objeto Pol\u00EDtica de Pesquisa"},
		{"ROOT","[Root]"},
		{"OBJECTCONTAINER","Container do objeto"},
		{"PARTITION","Parti\u00E7\u00E3o"},
		{"ASSOCIATEDCONTAINER","Container associado"},
		{"SELECTEDCONTAINER","Container selecionado"},
		{"SEARCH_UP_TO_LABEL","&Pesquisar pol\u00EDticas at\u00E9:"},
		{"SELECTED_CONTAINER_LABEL","Container selecionado:"},
		{"SEARCH_LEVEL_LABEL","&N\u00EDvel de pesquisa:"},
		{"SEARCH_LEVEL_DESCRIPTION_LABEL","(0 \u00E9 o n\u00EDvel atual, 1 \u00E9 um n\u00EDvel acima, -1 \u00E9 um n\u00EDvel abaixo. O n\u00EDvel est\u00E1 entre -25 e 25)"},
		{"REFRESH_SECONDS_PAGE_TAB","Intervalo de Renova\u00E7\u00E3o"},
		{"REFRESH_SECONDS_PAGE_MENU","Intervalo de Renova\u00E7\u00E3o"},
		{"REFRESH_SECONDS_PAGE_NAME","Intervalo de Renova\u00E7\u00E3o"},
		{"REFRESH_SECONDS_PAGE_DESCRIPTION","Atualizar Intervalo para Objeto Pol\u00EDtica de Pesquisa"},
		{"REFRESH_CHECKBOX_LABEL","O Gerenciador de Pol\u00EDticas atualiza&r\u00E1 pol\u00EDticas a partir do eDirectory"},
		{"STRING_DAYS","&dia(s) "},
		{"STRING_HOURS","&hora(s) "},
		{"STRING_MINUTES","&minuto(s) "},
		{"STRING_SECONDS","&segundo(s) "},
		{"DESCRIPTION","Descri\u00E7\u00E3o"},
		{"REFRESH_DES_LABEL","A configura\u00E7\u00E3o do intervalo de atualiza\u00E7\u00E3o informa aos gerenciadores de pol\u00EDticas com que freq\u00FC\u00EAncia as pol\u00EDticas devem ser atualizadas a partir do eDirectory. (Se todas as configura\u00E7\u00F5es forem igual a 0, os gerenciadores de pol\u00EDticas n\u00E3o atualizar\u00E3o as pol\u00EDticas a partir do eDirectory)"},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID","Talvez alguns dados da p\u00E1gina n\u00E3o sejam v\u00E1lidos."},
		{"INVALID_ENTRY_ERROR","Encontrada uma entrada inv\u00E1lida. Os dados mostrados podem estar incompletos."},
		{"CAN_ONLY_ADD_SELF","Voc\u00EA s\u00F3 possui direitos para adicionar seu pr\u00F3prio objeto usu\u00E1rio. Adicion\u00E1-lo \u00E0 lista?"},
		{"SELF_EXISTS","Voc\u00EA s\u00F3 possui direitos para adicionar seu pr\u00F3prio objeto usu\u00E1rio e ele j\u00E1 est\u00E1 na lista."},
		{"ADD_FAILED","Erro inesperado.\nAlguns itens podem n\u00E3o ter sido adicionados."},
		{"SOME_NOT_ADDED","Alguns itens podem n\u00E3o ter sido adicionados \u00E0 lista."},
		{"DATA_NOT_SAVED","Alguns dados n\u00E3o foram gravados corretamente."},
		{"CAN_ONLY_DELETE_SELF","Voc\u00EA s\u00F3 possui direitos para apagar seu pr\u00F3prio objeto usu\u00E1rio."},
		{"PROFILE_NOT_ADDED","Perfil n\u00E3o adicionado."},
		{"INVALID_PROFILE","O objeto Perfil digitado n\u00E3o \u00E9 v\u00E1lido.\nDigite um objeto Perfil v\u00E1lido."},
		{"INVALID_DATE_OR_TIME","Data ou hor\u00E1rio digitado inv\u00E1lido."},
		{"OPERATION_VETOED","Esta opera\u00E7\u00E3o foi vetada por outro snapin.\nAlguns relacionamentos podem n\u00E3o ter sido configurados corretamente."},
		{"RELATIONS_NOT_CORRECT","Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem n\u00E3o ter sido configurados corretamente e ter\u00E3o que ser feitos manualmente."},
		{"DIALOG_FONT",new Font("Di\u00E1logo",Font.BOLD,12)},
			
	};
}
