/*
 * Holds the Spanish text for the multicast session pages, rule dialog and messages, under the same
 * keys as the English base bundle. ResourceBundle.getBundle returns this class for a Spanish
 * locale. The class hands its rows to ListResourceBundle through getContents, and any lookup it
 * cannot answer goes on to the English parent. Values are Strings, except the DIALOG_FONT row,
 * which holds a Font object. A caller reading that row must use getObject, while every other key
 * works with getString.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _es suffix is what getBundle matches against the requested language, so the class name and
 * its package must stay exactly parallel to the base class for Spanish text to be chosen.
 */
public class zenimgMulticastSessionResBundle_es extends ListResourceBundle {

	/**
	 * Kept public and without parameters so getBundle can create the bundle reflectively. The
	 * class has no instance state to set up.
	 */
	public zenimgMulticastSessionResBundle_es() {
	}

	/**
	 * Overridden method to look up strings for given keys
	 */
	public Object[][] getContents() {
		// Returns the static array as is. The superclass copies its rows into a key map on first
		// use, and a null key or value in any row would make that load throw NullPointerException.
		return contents;
	}

	/**
	 * Accented letters and ñ appear as Unicode escapes, which the compiler resolves to real
	 * characters, so the file does not depend on the source encoding. Where a label holds '&', the
	 * marked letter comes from the Spanish wording. For example, RES_ADD_WS marks the s of
	 * estación, and RES_MCAST_CLIENT_COUNT_LABEL marks the a of añadidos. The leading two spaces
	 * of the client-count and minutes labels are part of the stored value, as in the base table.
	 * DIALOG_FONT is bold, 12 point, built once at class initialization and shared.
	 */
	static private final Object contents[][] = {

			{"RES_MCAST_SETTINGS_PAGE_TAB", "Sesi\u00f3n de multidifusi\u00f3n"},
			{"RES_MCAST_SETTINGS_PAGE_MENU", "Ajustes"},
			{"RES_MCAST_SETTINGS_PAGE_NAME", "Ajustes"},
			{"RES_MCAST_SETTINGS_PAGE_DESCRIPTION", "Configurar esta sesi\u00f3n de multidifusi\u00f3n"},
			{"RES_MCAST_SESSION_NAME_LABEL", "Sesi\u00f3n:"},
			{"RES_MCAST_SERVER_LABEL", "Servidor:"},
			{"RES_MCAST_MASTER_LABEL", "Origen de imagen principal:"},
			{"RES_MCAST_USE_IMAGE_LABEL", "Usar este archivo de &imagen como principal:"},
			{"RES_MCAST_USE_WS_LABEL", "Usar esta &estaci\u00f3n de trabajo como principal:"},
			{"RES_MCAST_START_LABEL", "Iniciar sesi\u00f3n en el momento de:"},
			{"RES_MCAST_CLIENT_COUNT_LABEL", "  clientes &a\u00f1adidos o"},
			{"RES_MCAST_MINUTES_LABEL", "  &minutos transcurridos desde que se ha a\u00f1adido un nuevo cliente:"},
			{"RES_MCAST_DELETE_SESSION", "&Suprimir informaci\u00f3n de sesi\u00f3n del objeto Servidor despu\u00e9s de terminar"},
			{"RES_MCAST_PARTICIPATION_PAGE_TAB", "Sesi\u00f3n de multidifusi\u00f3n"},
			{"RES_MCAST_PARTICIPATION_PAGE_MENU", "Participaci\u00f3n"},
			{"RES_MCAST_PARTICIPATION_PAGE_NAME", "Participaci\u00f3n"},
			{"RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION", "Especificar las estaciones de trabajo que deber\u00edan participar en esta sesi\u00f3n de multidifusi\u00f3n"},
			{"RES_INCLUDE_WS_LABEL", "Incluir las &siguientes estaciones de trabajo:"},
			{"RES_INCLUDE_RULES_LABEL", "&Incluir los equipos que cumplen alguno de estos criterios:"},
			
			
			{"RES_MCAST_RULE_DIALOG_CAPTION", "Regla nueva"},
			{"RES_MCAST_RULE_DIALOG_MODIFY_CAPTION", "Modificar regla"},
			{"RES_REMOVE_WS", "&Eliminar estaci\u00f3n de trabajo"},
			{"RES_REMOVE_RULE", "&Eliminar regla"},
			{"RES_ADD_WS", "A\u00f1adir e&staci\u00f3n de trabajo"},
			{"RES_ADD_RULE", "A\u00f1a&dir regla"},
			{"RES_MODIFY_RULE", "&Modificar regla..."},
			
			{"RES_REMOVE", "Eliminar"},
			{"RES_ADD", "A\u00f1adir"},
			{"RES_MODIFY", "Modificar..."},
			
			{"RES_ERROR_WS_IS_MASTER", "Esta estaci\u00f3n de trabajo no se a\u00f1adir\u00e1 como participante porque est\u00e1 actualmente configurada como principal para esta sesi\u00f3n."},
			{"RES_ERROR_WS_IS_MASTER2", "Esta estaci\u00f3n de trabajo no se a\u00f1adir\u00e1 como participante porque est\u00e1 actualmente configurada como principal para la siguiente sesi\u00f3n:"},
			{"RES_ERROR_WS_IS_MASTER3", "No es posible a\u00f1adir esta estaci\u00f3n de trabajo como principal porque est\u00e1 actualmente configurada como principal de la siguiente sesi\u00f3n:"},
			
			{"RES_ERROR_WS_IS_PARTICIPANT", "Esta estaci\u00f3n de trabajo no se a\u00f1adir\u00e1 como participante porque est\u00e1 actualmente configurada como participante de la siguiente sesi\u00f3n:"},
			{"RES_ERROR_WS_IS_PARTICIPANT2", "No es posible a\u00f1adir esta estaci\u00f3n de trabajo como principal porque est\u00e1 actualmente configurada como participante de la siguiente sesi\u00f3n:"},
			{"RES_ERROR_WS_IS_MASTER_CAPTION", "Participante de sesi\u00f3n de multidifusi\u00f3n"},
			{"RES_ERROR_WS_MASTER_CAPTION", "Principal de sesi\u00f3n de multidifusi\u00f3n"},
			
			{"RES_ERROR_SETTINGS_ERROR", "Ajustes de multidifusi\u00f3n"},
			{"RES_ERROR_NEED_PATH", "No ha especificado la v\u00eda del archivo de imagen que se utilizar\u00e1 como principal en esta sesi\u00f3n"},
			{"RES_ERROR_NEED_MASTER_WS", "No ha especificado la estaci\u00f3n de trabajo que se utilizar\u00e1 como principal en esta sesi\u00f3n"},
			{"RES_ERROR_DIFFERENT_SERVER", "El archivo seleccionado no se encuentra en el servidor de multidifusi\u00f3n. Esta sesi\u00f3n s\u00f3lo se ejecutar\u00e1 correctamente si el archivo reside en la misma v\u00eda del servidor de multidifusi\u00f3n."},
			
			{"RES_INVALID_ENTRY_ERROR", "Se ha encontrado una entrada no v\u00e1lida. Quiz\u00e1s los datos desplegados no est\u00e9n completos."},
			{"RES_DATA_NOT_SAVED", "Quiz\u00e1s no se guardaron algunos datos correctamente."},
			{"RES_INFORMATION", "Informaci\u00f3n"},
			{"RES_OPERATION_VETOED", "Otro integrable vet\u00f3 est\u00e1 operaci\u00f3n.\nQuiz\u00e1 no se configuraron correctamente algunas de las relaciones."},
			{"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)}
	};
}
