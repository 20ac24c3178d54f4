/*
 * Supplies Spanish text for the service object snapins as a ListResourceBundle, using the same
 * keys in the same order as ServiceResourceBundle. getContents returns one table of pairs. Under a
 * Spanish locale, ResourceBundle lookups find values here first and fall back to the base bundle
 * for any key this table does not define, so a key added only to the base class still shows its
 * English value.
 */
package com.novell.application.zfh.admin.snapins.service;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _es suffix is what ResourceBundle matches against Spanish locales when it builds candidate
 * class names, so renaming it or its base name stops the lookup from finding it; a locale such as
 * es_MX that has no class of its own also resolves here.
 */
public class ServiceResourceBundle_es extends ListResourceBundle 
{
	/**
	 * Only the values are translated; keys must match the base table exactly or lookups fall back
	 * to English. The long SCANNOW_MENU_SNAPIN_DESCRIPTION and
	 * UPDATE_GROUPS_MENU_SNAPIN_DESCRIPTION texts are split with + only for source width and
	 * compile to one string each, unlike the \n in EVENT_PURGE_OPTIONS_LABEL, which is a real line
	 * break. Placeholders go by number, so STATUS_PROXY_DELETE_SUCCESS_FORMAT can put the count
	 * first: for 3 it reads "<3> equipos suprimidos correctamente". Every label that has an '&' in
	 * the base table has exactly one here too, as in "Reno&var" for REFRESH_BUTTON, and
	 * DIALOG_FONT stays a Font object rather than a String.
	 */
	private static final Object[][] contents = 
	{
		// Títulos para las páginas de propiedades
		{ "GENERAL_TAB_NAME", "General" },
		{ "EVENTS_TAB_NAME", "Eventos" },
		{ "PROXY_TAB_NAME", "Servidores alternos (proxy)" },
		{ "ACCESS_POINT_TAB_NAME", "Puntos de acceso" },
		{ "DESKTOP_SYNC_TAB_NAME", "Equipos de Desktop Sync" },
		{ "USER_CONTAINERS_TAB_NAME", "Autenticación de usuario" },
		
		// Cadenas para la pestaña General
		{ "HOST_NAME_LABEL", "Host:" },
		{ "HOST_NAME_DISPLAY_FORMAT", "{0}  [ {1} ]" },
		{ "SERVICE_VERSION_LABEL", "Versión del servicio:" },
		{ "DB_LOCATION_LABEL", "Ubicación de la base de datos:" },
		{ "REMOTE_PATH_LABEL", "Vía &remota:" },
		{ "SCAN_INTERVAL_TITLE", "Intervalo de exploración de directorios" },
		{ "GROUP_UPDATE_TITLE", "Intervalo de actualización de grupos" },
		{ "LAST_SCAN_TIME_LABEL", "Última exploración de directorios:" },
		{ "SCAN_NOW_BUTTON", "&Explorar ahora" },
		{ "SCAN_INTERVAL_LABEL", "I&ntervalo de exploración:" },
		{ "GROUP_UPDATE_LABEL", "&Intervalo de actualización de grupos:" },
		{ "REFRESH_BUTTON", "Reno&var" },
		{ "DETAILS_BUTTON", "&Propiedades" },
		{ "VIEW_BUTTON", "&Ver" },
		{ "DELETE_BUTTON", "&Suprimir" },
		{ "UPDATE_GROUPS_BUTTON", "&Actualizar grupos" },
		{ "PURGE_OPTIONS_BUTTON", "Li&mpiando..." },
		{ "DELETE_PROXY_CONFIRM_TITLE", "Suprimir los equipos" },
		{ "DELETE_PROXY_CONFIRM_MSG", "¿Seguro que desea suprimir los equipos seleccionados?" },
		{ "COLUMN_MACHINE_NAME", "Nombre del equipo" },
		{ "COLUMN_PRODUCT_VERSION", "Versión del producto" },
		{ "COLUMN_IP_ADDRESS", "Dirección IP" },
		{ "COLUMN_LAST_CONNECT", "Última conexión" },
		{ "USER_MGMT_ENABLE_LABEL", "&Habilitar autenticación de usuario en PCs de mano" },
		{ "USER_CONTAINERS_LIST_CAPTION", "Buscar en estos contenedores para autenticar credenciales de usuario de PC de mano" },
		
		// Cadenas que se usan en el cuadro de estado de la pestaña General
		{ "STATUS_START_APP_SCAN", "Solicitando exploración de aplicaciones..." },
		{ "STATUS_START_POL_SCAN", "Solicitando exploración de directivas..." },
		{ "STATUS_START_MAINT_SCAN", "Solicitando exploración de mantenimiento..." },
		{ "STATUS_REQUEST_COMPLETE", "Exploración solicitada" },
		{ "STATUS_DELETING_PROXIES", "Suprimiendo registros de equipos..." },
		{ "STATUS_PROXY_DELETE_SUCCESS_FORMAT", "<{0}> equipos suprimidos correctamente" },
		{ "STATUS_PROXY_DELETE_ERROR_FORMAT", "Error al suprimir equipos <{0}> equipos suprimidas" },
		{ "STATUS_START_GROUP_UPDATE", "Solicitando actualización de grupos..." },
		{ "STATUS_GROUP_UPDATE_REQUESTED", "Actualización de grupos solicitada" },
		{ "STATUS_GROUP_UPDATE_FAILED", "Error en la actualización de grupos" },
		{ "STATUS_PROXY_ASSIGNMENT_REQUESTED", "Pedida asignación de equipo" },
		{ "STATUS_START_DEVICE_LOCK", "Solicitando bloqueo de dispositivo..." },
		{ "STATUS_START_DEVICE_UNLOCK", "Solicitando desbloqueo de dispositivo..." },
		{ "STATUS_DEVICE_LOCK_REQUESTED", "Bloqueo/desbloqueo de dispositivo solicitado" },
		{ "STATUS_DEVICE_LOCK_PENDING", "Comando de bloqueo/desbloqueo emitido." },
		
		// Cadenas que se usan para validar o solicitar la ruta del archivo remoto
		{ "SELECT_REMOTE_PATH_PROMPT", "Seleccione la vía remota para acceder a este equipo:" },
		{ "VALIDATION_ERROR_TITLE_STRING", "Error de validación de la vía" },
		{ "NO_REMOTE_PATH", "No se ha especificado ninguna vía remota. Especifique una." },
		{ "INVALID_REMOTE_PATH", "La vía remota no es válida. La vía remota debe ser una vía de red " +
		                         "válida al equipo donde se está ejecutando el servicio." },
		
		// Cadenas que se usan en el cuadro de diálogo de opciones de limpieza de eventos
		{ "EVENT_PURGE_OPTIONS_TITLE", "Opciones de limpieza de eventos" },
		{ "EVENT_PURGE_OPTIONS_LABEL", "Especifique cuántos días deben conservarse los eventos\n" +
		                               "antes de que el servicio los limpie:" },
		{ "RADIO_PURGE_NONE", "No limpiar eventos" },
		{ "RADIO_PURGE_BY_DAY", "Limpiar eventos después de:" },
		{ "RADIO_PURGE_BY_DAY_SUFFIX", "días" },
		
		// Elementos de menú de los snapins de menú
		{ "SCANNOW_MENU_SNAPIN_LABEL", "&Explorar ahora" },
		{ "SCANNOW_MENU_SNAPIN_NAME", "Explorar ahora" },
		{ "SCANNOW_MENU_SNAPIN_DESCRIPTION", "Fuerza el servicio a volver a explorar inmediatamente los " +
		                                     "cambios." },
		{ "UPDATE_GROUPS_MENU_SNAPIN_LABEL", "&Actualizar grupos" },
		{ "UPDATE_GROUPS_MENU_SNAPIN_NAME", "Actualizar grupos" },
		{ "UPDATE_GROUPS_MENU_SNAPIN_DESCRIPTION", "Fuerza el servicio a actualizar inmediatamente todos los " +
		                                           "grupos basados en consultas." },
		{ "INV_MENU_SNAPIN_LABEL", "&Inventario" },
		{ "INV_MENU_SNAPIN_NAME", "Inventario" },
		{ "INV_MENU_SNAPIN_DESCRIPTION", "Lanzar Visor del inventario" },
		
		{ "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
	};
	
	/**
	 * Returns the shared static array itself rather than a copy, as the other bundles do;
	 * ListResourceBundle caches its pairs on first use.
	 */
	public Object[][] getContents() 
	{
		return contents;    
	}
}
