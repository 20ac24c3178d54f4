/*
 * Holds the Portuguese texts for the same multicast session screens: page names, field labels,
 * button captions, rule dialog captions and the messages shown when a workstation is already a
 * master or participant elsewhere. Values are mostly Strings, but DIALOG_FONT maps to a bold
 * 12-point Font, so callers must fetch it with getObject and cast, since getString would throw
 * ClassCastException. ListResourceBundle builds its key map from the table returned by getContents
 * the first time any key is requested.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _pt suffix lets ResourceBundle.getBundle pick this class for a Portuguese locale; it serves
 * the same keys as the Japanese bundle, and a key absent here falls through to the parent bundle.
 */
public class zenimgMulticastSessionResBundle_pt extends ListResourceBundle
{
	/**
	 * Rows are key then value pairs. The inherited loader rejects a null key or value with a
	 * NullPointerException, and a later row with a repeated key would replace the earlier one in
	 * the map. Text keeps its ampersands, leading spaces and the \n in RES_OPERATION_VETOED
	 * verbatim.
	 */
	private static final Object[][] contents = {
		{ "RES_MCAST_SETTINGS_PAGE_TAB", "Sessão Multicast" },
		{ "RES_MCAST_SETTINGS_PAGE_MENU", "Configurações" },
		{ "RES_MCAST_SETTINGS_PAGE_NAME", "Configurações" },
		{ "RES_MCAST_SETTINGS_PAGE_DESCRIPTION", "Configurar esta sessão multicast" },
		{ "RES_MCAST_SESSION_NAME_LABEL", "Nome da Sessão:" },
		{ "RES_MCAST_SERVER_LABEL", "Servidor:" },
		{ "RES_MCAST_MASTER_LABEL", "Origem da Imagem Master:" },
		{ "RES_MCAST_USE_IMAGE_LABEL", "&Usar este arquivo de imagem como master:" },
		{ "RES_MCAST_USE_WS_LABEL", "Usar esta &estação de trabalho como master:" },
		{ "RES_MCAST_START_LABEL", "Iniciar a sessão assim que:" },
		{ "RES_MCAST_CLIENT_COUNT_LABEL", "  &clientes tiverem entrado, ou" },
		{ "RES_MCAST_MINUTES_LABEL", "  &minutos tiverem decorrido desde a entrada de um novo cliente:" },
		{ "RES_MCAST_DELETE_SESSION", "&Apagar Informações sobre a Sessão do Objeto Servidor após o Encerramento" },
		{ "RES_MCAST_PARTICIPATION_PAGE_TAB", "Sessão Multicast" },
		{ "RES_MCAST_PARTICIPATION_PAGE_MENU", "Participação" },
		{ "RES_MCAST_PARTICIPATION_PAGE_NAME", "Participação" },
		{ "RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION", "Especificar quais estações de trabalho devem participar desta sessão multicast"},
		{ "RES_INCLUDE_WS_LABEL", "I&ncluir as seguintes estações de trabalho:" },
		{ "RES_INCLUDE_RULES_LABEL", "In&cluir máquinas que atendem a qualquer um destes critérios:" },
		{ "RES_MCAST_RULE_DIALOG_CAPTION", "Nova Regra" },
		{ "RES_MCAST_RULE_DIALOG_MODIFY_CAPTION", "Modificar Regra" },
		{ "RES_REMOVE_WS", "&Remover Estação de Trabalho" },
		{ "RES_REMOVE_RULE", "Remo&ver Regra" },
		{ "RES_ADD_WS", "Adicionar E&stação de Trabalho" },
		{ "RES_ADD_RULE", "A&dicionar Regra" },
		{ "RES_MODIFY_RULE", "&Modificar Regra..." },
		{ "RES_REMOVE", "Remover" },
		{ "RES_ADD", "Adicionar" },
		{ "RES_MODIFY", "Modificar..." },
		{ "RES_ERROR_WS_IS_MASTER", "Esta estação de trabalho não será adicionada como participante, pois está configurada como master desta sessão." },
		{ "RES_ERROR_WS_IS_MASTER2", "Esta estação de trabalho não será adicionada como participante, pois está configurada como master da seguinte sessão:" },
		{ "RES_ERROR_WS_IS_MASTER3", "Esta estação de trabalho não pode ser adicionada como master, pois está configurada como master da seguinte sessão:" },
		{ "RES_ERROR_WS_IS_PARTICIPANT", "Esta estação de trabalho não será adicionada como participante, pois está configurada como participante da seguinte sessão:" },
		{ "RES_ERROR_WS_IS_PARTICIPANT2", "Esta estação de trabalho não pode ser adicionada como master, pois está configurada como participante da seguinte sessão:" },
		{ "RES_ERROR_WS_IS_MASTER_CAPTION", "Participante de Sessão Multicast" },
		{ "RES_ERROR_WS_MASTER_CAPTION", "Master de Sessão Multicast" },
		{ "RES_ERROR_SETTINGS_ERROR", "Configurações de Multicast" },
		{ "RES_ERROR_NEED_PATH", "Não foi especificado o caminho do arquivo de imagem a ser usado como master desta sessão" },
		{ "RES_ERROR_NEED_MASTER_WS", "Não foi especificada a estação de trabalho a ser usada como master desta sessão" },
		{ "RES_ERROR_DIFFERENT_SERVER", "O arquivo selecionado não se encontrava no servidor multicast. Esta sessão só será executada com êxito se o arquivo residir no mesmo caminho do servidor multicast." },
		{ "RES_INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos." },
		{ "RES_DATA_NOT_SAVED", "Alguns dados podem não ter sido gravados corretamente." },
		{ "RES_INFORMATION", "Informações" },
		{ "RES_OPERATION_VETOED", "Esta operação foi vetada por outro snap-in.\nAlguns relacionamentos podem não ter sido configurados corretamente." },
		{ "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
	};
	
	/**
	 * Hands back the shared static array rather than a fresh one, so the Font is created once per
	 * class load.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
