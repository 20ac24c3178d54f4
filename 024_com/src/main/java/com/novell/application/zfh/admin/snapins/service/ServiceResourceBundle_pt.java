/*
 * Holds the Portuguese counterpart of the service snap-in strings as one static table of key/value
 * rows. The bundle lookup returns it for Portuguese locales, and the snap-ins fetch tab names,
 * labels, status lines, prompts and menu texts from it by key. The keys must match those of the
 * other locale bundles exactly; only the values differ.
 */
package com.novell.application.zfh.admin.snapins.service;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle through the _pt suffix. Any key not listed is resolved by the
 * parent chain of the standard lookup instead of failing at once.
 */
public class ServiceResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Keys are exact, case-sensitive Strings, and a key listed twice would be overwritten by its
	 * later row. Values with {0} placeholders must keep them across translations:
	 * STATUS_PROXY_DELETE_SUCCESS_FORMAT with argument 3 gives "Exclusão de <3> máquinas
	 * bem-sucedida". HOST_NAME_DISPLAY_FORMAT uses the same "{0}  [ {1} ]" layout as the French
	 * bundle. The "&" inside labels is kept as part of the text handed to the UI code.
	 */
	static private final Object[][] contents =
	{
       { "GENERAL_TAB_NAME", "Geral" },
       { "EVENTS_TAB_NAME", "Eventos" },
       { "PROXY_TAB_NAME", "Proxies" },
       { "ACCESS_POINT_TAB_NAME", "Pontos de Acesso" },
       { "DESKTOP_SYNC_TAB_NAME", "Máquinas Desktop Sync" },
       { "USER_CONTAINERS_TAB_NAME", "Autenticação de usuário" },
       { "HOST_NAME_LABEL", "Nome do Host:" },
       { "HOST_NAME_DISPLAY_FORMAT", "{0}  [ {1} ]"},
       { "SERVICE_VERSION_LABEL", "Versão do Serviço:" },
       { "DB_LOCATION_LABEL", "Local do BD:" },
       { "REMOTE_PATH_LABEL", "Caminho &Remoto:" },
       { "SCAN_INTERVAL_TITLE", "Intervalo de Exploração do Diretório" },
		{ "GROUP_UPDATE_TITLE", "Intervalo de Atualização do Grupo" },
       { "LAST_SCAN_TIME_LABEL", "Última Exploração do Diretório:" },
		{ "SCAN_NOW_BUTTON", "&Explorar Agora" },
		{ "SCAN_INTERVAL_LABEL", "I&ntervalo de Exploração:" },
		{ "GROUP_UPDATE_LABEL", "Intervalo de Atualização do &Grupo:" },
		{ "REFRESH_BUTTON", "&Atualizar" },
       { "DETAILS_BUTTON", "&Propriedades" },
		{ "VIEW_BUTTON", "&Ver" },
		{ "DELETE_BUTTON", "Apa&gar" },
		{ "UPDATE_GROUPS_BUTTON", "&Atualizar Grupos" },
		{ "PURGE_OPTIONS_BUTTON", "Pu&rgando..."},
		{ "DELETE_PROXY_CONFIRM_TITLE", "Apagar máquinas" },
		{ "DELETE_PROXY_CONFIRM_MSG", "Tem certeza de que deseja apagar as máquinas selecionadas?" },
		{ "COLUMN_MACHINE_NAME", "Nome da Máquina" },
		{ "COLUMN_PRODUCT_VERSION", "Versão do Produto" },
		{ "COLUMN_IP_ADDRESS", "Endereço IP" },
		{ "COLUMN_LAST_CONNECT", "Última Conexão" },
		{ "USER_MGMT_ENABLE_LABEL", "&Habilitar Autenticação de Usuário nos dispositivos portáteis" },
		{ "USER_CONTAINERS_LIST_CAPTION", "Pesquisar estes containers para autenticar credenciais de usuário de dispositivo portátil" },
		
	    // statuses
		{ "STATUS_START_APP_SCAN", "Solicitando exploração de aplicativo..." },
		{ "STATUS_START_POL_SCAN", "Solicitando exploração de política..." },
		{ "STATUS_START_MAINT_SCAN", "Solicitando exploração de manutenção..." },
		{ "STATUS_REQUEST_COMPLETE", "Exploração solicitada" },
		{ "STATUS_DELETING_PROXIES", "Apagando registros de máquinas..." },
		{ "STATUS_PROXY_DELETE_SUCCESS_FORMAT", "Exclusão de <{0}> máquinas bem-sucedida" },
		{ "STATUS_PROXY_DELETE_ERROR_FORMAT", "Erro ao apagar máquinas: <{0}> máquinas apagadas" },
		{ "STATUS_START_GROUP_UPDATE", "Solicitando atualização de grupo..." },
		{ "STATUS_GROUP_UPDATE_REQUESTED", "Atualização de grupo solicitada"},
		{ "STATUS_GROUP_UPDATE_FAILED", "Erro na atualização de grupo" },
		{ "STATUS_PROXY_ASSIGNMENT_REQUESTED", "Atribuição de máquina solicitada" }, 
		{ "STATUS_START_DEVICE_LOCK", "Solicitando bloqueio de dispositivo..." },
		{ "STATUS_START_DEVICE_UNLOCK", "Solicitando desbloqueio de dispositivo..." },
		{ "STATUS_DEVICE_LOCK_REQUESTED", "Bloqueio/desbloqueio de dispositivo solicitado"},
		{ "STATUS_DEVICE_LOCK_PENDING", "Comando Bloquear/Desbloquear emitido." },

		// Prompts and messages
		{ "SELECT_REMOTE_PATH_PROMPT", "Selecione o caminho remoto usado para acessar esta máquina:" },
		{ "VALIDATION_ERROR_TITLE_STRING", "Erro na Validação de Caminho" }, 
		{ "NO_REMOTE_PATH", "Nenhum caminho remoto especificado. Especifique um." },
		{ "INVALID_REMOTE_PATH", "Caminho remoto inválido. Ele deve ser um caminho de rede válido para a máquina onde o serviço está sendo executado." },
		{ "EVENT_PURGE_OPTIONS_TITLE", "Opções de Purgação de Eventos" },
		{ "EVENT_PURGE_OPTIONS_LABEL", "Especifique por quantos dias os eventos devem ser mantidos\nantes que sejam purgados pelo serviço:" },
		{ "RADIO_PURGE_NONE", "Não purgar eventos" },
		{ "RADIO_PURGE_BY_DAY", "Purgar eventos após:" },
		{ "RADIO_PURGE_BY_DAY_SUFFIX", "dias" },
		
        // menu snapins
        { "SCANNOW_MENU_SNAPIN_LABEL", "&Explorar Agora" },
        { "SCANNOW_MENU_SNAPIN_NAME", "Explorar Agora" },
        { "SCANNOW_MENU_SNAPIN_DESCRIPTION", "Força o serviço a procurar novamente por mudanças imediatamente" },
        { "UPDATE_GROUPS_MENU_SNAPIN_LABEL", "&Atualizar Grupos" },
        { "UPDATE_GROUPS_MENU_SNAPIN_NAME", "Atualizar Grupos" },
        { "UPDATE_GROUPS_MENU_SNAPIN_DESCRIPTION", "Força o serviço a atualizar imediatamente todos os grupos baseados em consulta" },
        { "INV_MENU_SNAPIN_LABEL", "&Inventário" },
        { "INV_MENU_SNAPIN_NAME", "Inventário" },
        { "INV_MENU_SNAPIN_DESCRIPTION", "Iniciar Viewer de Inventário" },

		{ "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
	};

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Hands back the same static array on every call, so it must not be modified by callers.
        // DIALOG_FONT maps to a Font object (bold, size 12) rather than a String, which is why
        // rows are Object pairs. Fetch it with getObject; getString on it would throw
        // ClassCastException.
        return contents;
    }

}
