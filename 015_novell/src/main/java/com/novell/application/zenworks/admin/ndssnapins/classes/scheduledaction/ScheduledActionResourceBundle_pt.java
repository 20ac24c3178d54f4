package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Portuguese bundle for the scheduled-action pages. ResourceBundle.getBundle selects it by the
 * "_pt" suffix for Portuguese locales, and a key not found here is looked up in the parent bundle,
 * if there is one. Each row is a {String key, value} pair. Most values are Strings, but
 * DIALOG_FONT holds a java.awt.Font, so it must be read with getObject; getString on it throws
 * ClassCastException. Keep keys unique, because a repeated key silently replaces the earlier pair
 * when the lookup table is built. Some values depend on exact spacing: REMOVE_ITEM_MESSAGE_END
 * begins with a space and SPACE is a single blank.
 */
public class ScheduledActionResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this once, the first time a key is needed, and caches the pairs in
	 * its own table. Changes made to the array after that are never seen. A null key or value in
	 * any row makes that first load throw NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy, so every caller shares the same
		// rows.
		return contents; 
	}
	
	// Translators: don't use '&' , '#' or '>' it must be used for its special prupose. 
	private final static Object[][] contents = {
	{ "ERROR", "Erro" },
	{ "WARNING", "Aviso" },
	{ "INFORMATION", "Informações" },
	{ "CLOSE", "Fechar" },
	{ "SCHEDULED_ACTIONS", "Ações" },
	{ "SCHEDULED_ACTIONS_PAGE_TAB", "Ações" },
	{ "SCHEDULED_ACTIONS_PAGE_MENU", "Ações" },
	{ "SCHEDULED_ACTIONS_PAGE_NAME", "Ações" },
	{ "SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "Página de Ações para Ações Programadas" },
	// Added Strings for the Property Pages...
	{ "OK", "OK" },
	{ "CANCEL", "Cancelar" },
	{ "ADD", "A&dicionar..." },
	{ "REMOVE", "&Remover" },
	{ "PROPERITIES", "&Propriedades..." },
	{ "DISABLE", "De&sativar" },
	{ "ENABLE", "&Habilitar" },
	{ "DISABLE_STRING", "Desabilitar" },
	{ "ENABLE_STRING", "Habilitar" },
	{ "MOVE_UP", "&Para cima" },
	{ "MOVE_DOWN", "Mover para &Baixo" },
	{ "BROWSE", "&Procurar..." },
	// Add Strings for Headers on Table
	{ "ACTION_NAME", "Nome" },
	{ "ACTION_WORKING_DIRECTORY", "Diretório de Trabalho" },
	{ "ACTION_PARAMETERS", "Parâmetros" },
	{ "ACTION_PRIORITY", "Prioridade" },
	{ "ACTION_TERMINATE_TIME", "Horário de Encerramento" },
	// Add Stings for Table Border
	{ "TABLE_TITLE", "Ações" },
	// Add string for Run Items in Order
	{ "RUN_ITEMS_IN_ORDER_CHECKBOX_DES", "&Executar itens na ordem relacionada" },
	// Add strings for Modal Properties dialog
	{ "PROPERTY_DLG_TITLE", "Propriedades do Item" },
	// Labels on right hand side of dialog
	{ "NAME_LABEL", "&Nome:" },
	{ "WORKING_DIRECTORY_LABEL", "&Dir. de Trabalho:" },
	{ "PARAMETERS_LABEL", "Parâ&metros:" },
	{ "PRIORITY_LABEL", "Pr&ioridade:" },
	{ "TERMINATE_CHECKBOX_LABEL", "&Encerrar se estiver em execução por mais de" },
	{ "SPACE", " " },
	{ "MINUTES_SPINNER_LABEL", "minuto(s)" },
	// Strings for Priority Combo Box
	{ "PRIORITY_NONE", "Ação Padrão" },
	{ "PRIORITY_ABOVE_NORMAL", "Acima do Normal" },
	{ "PRIORITY_NORMAL", "Normal" },
	{ "PRIORITY_BELOW_NORMAL", "Abaixo do Normal" },
	
	{ "REMOVE_ITEM_TITLE", "Remover Item" },
	{ "REMOVE_ITEM_MESSAGE_FRONT", "Remover" },
	{ "REMOVE_ITEM_MESSAGE_END", " da ação?" },
	
	// Add for Properties Dialog
	// Add String for File Chooser
	{ "OPEN", "Abrir" },
	{ "EXECUTABLE_FILES", "Arquivos Executáveis" },
	{ "STAR", "*" },
	{ "DOT", "." },
	{ "PERIOD", "," },
	{ "LEFT_PAREN", "(" },
	{ "RIGHT_PAREN", ")" },
	{ "FILES", "Arquivos" },
	
	// Should broke out longer strings into seperate ones for formatting
	// Translators: don't use '&' , '#' or '>' it must be used for its special prupose.
	{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não sejam válidos." },
	{ "INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos." },
	{ "CAN_ONLY_ADD_SELF", "Você só tem direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?" },
	{ "SELF_EXISTS", "Você só tem direitos para adicionar seu próprio objeto usuário e ele já está na lista." },
	{ "ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados." },
	{ "SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista." },
	{ "DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente." },
	{ "CAN_ONLY_DELETE_SELF", "Você só tem direitos para apagar seu próprio objeto usuário." },
	{ "PROFILE_NOT_ADDED", "Perfil não adicionado." },
	{ "INVALID_PROFILE", "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido." },
	{ "INVALID_DATE_OR_TIME", "Data ou horário digitado inválido." },
	{ "OPERATION_VETOED", "Esta operação foi vetada por outro snap-in.\nAlguns relacionamentos podem não ter sido configurados corretamente." },
	{ "RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou excluídos e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente." },
	{ "IO_EXCEPTION_ERROR", "Erro de Exceção de E/S" },

	{	"DIALOG_FONT",new Font( "Diálogo",Font.BOLD,12)},
	};
}
