/*
 * Holds the Spanish texts for the scheduled actions admin page, plus a bold 12-point Font, as a
 * ListResourceBundle. A lookup through ResourceBundle.getBundle with a Spanish locale resolves to
 * this class by its _es suffix. The base class pulls the rows from getContents and afterwards
 * answers getString and getObject by key. It defines the same keys as the German and French
 * bundles, so the page code does not change with the language.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A Spanish ResourceBundle that stores Strings localized to Spanish
 *
 */
public class ScheduledActionResourceBundle_es extends ListResourceBundle 
{
	/**
	 * Supplies the raw rows from which ListResourceBundle builds its lookup. If a requested key is
	 * not among them, ResourceBundle tries a parent bundle when getBundle linked one and otherwise
	 * throws MissingResourceException.
	 */
	public Object[][] getContents()
	{
		// The same static array goes to every caller, with no copy made.
		return contents;
	}
	
	/**
	 * Rows are key first, value second, and a null in either makes ListResourceBundle throw
	 * NullPointerException when it loads them. Strings written with Unicode escapes are ordinary
	 * Java text once compiled, so readers need no decoding. TERMINATE_CHECKBOX_LABEL and
	 * REMOVE_ITEM_MESSAGE_FRONT both end with a space, so whatever follows them is already
	 * separated. DIALOG_FONT holds a Font, not a String, so getString on it throws
	 * ClassCastException. The Font object is made once, in the static initializer.
	 */
	private static final Object[][] contents =
	{
		{ "ERROR", "Error" },
		{ "WARNING", "Advertencia" },
		{ "INFORMATION", "Informaci\u00F3n" },
		{ "CLOSE", "Cerrar" },
		{ "SCHEDULED_ACTIONS", "Acciones" },
		{ "SCHEDULED_ACTIONS_PAGE_TAB", "Acciones" },
		{ "SCHEDULED_ACTIONS_PAGE_MENU", "Acciones" },
		{ "SCHEDULED_ACTIONS_PAGE_NAME", "Acciones" },
		{ "SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "P\u00E1gina de acciones para Acciones programadas" },
		{ "OK", "Aceptar" },
		{ "CANCEL", "Cancelar" },
		{ "ADD", "&A\u00F1adir..." },
		{ "REMOVE", "&Eliminar" },
		{ "PROPERITIES", "Propie&dades..." },
		{ "DISABLE", "&Inhabilitar" },
		{ "ENABLE", "&Habilitar" },
		{ "DISABLE_STRING", "Inhabilitar" },
		{ "ENABLE_STRING", "Habilitar" },
		{ "MOVE_UP", "&Subir" },
		{ "MOVE_DOWN", "Ba&jar" },
		{ "BROWSE", "&Examinar..." },
		// Action Table
		{ "ACTION_NAME", "Nombre" },
		{ "ACTION_WORKING_DIRECTORY", "Directorio de trabajo" },
		{ "ACTION_PARAMETERS", "Par\u00E1metros" },
		{ "ACTION_PRIORITY", "Prioridad" },
		{ "ACTION_TERMINATE_TIME", "Hora de terminaci\u00F3n" },
		{ "TABLE_TITLE", "Accio&nes" },
		{ "RUN_ITEMS_IN_ORDER_CHECKBOX_DES", "Ejecutar elementos en &orden de lista" },
		// Property Dialog
		{ "PROPERTY_DLG_TITLE", "Propiedades del elemento" },  
		{ "NAME_LABEL", "&Nombre:" },
		{ "WORKING_DIRECTORY_LABEL", "Directorio de &trabajo:" },
		{ "PARAMETERS_LABEL", "Par\u00E1&metros:" },
		{ "PRIORITY_LABEL", "P&rioridad:" },
		{ "TERMINATE_CHECKBOX_LABEL", "&Finalizar elemento si contin\u00FAa ejecut\u00E1ndose despu\u00E9s de " },
		{ "SPACE", " " },
		{ "MINUTES_SPINNER_LABEL", "minuto(s)" },
		{ "PRIORITY_NONE", "Acci\u00F3n por defecto" },
		{ "PRIORITY_ABOVE_NORMAL", "Supranormal" },
		{ "PRIORITY_NORMAL", "Normal" },
		{ "PRIORITY_BELOW_NORMAL", "Infranormal" },
		{ "REMOVE_ITEM_TITLE", "Quitar elemento" }, 
		{ "REMOVE_ITEM_MESSAGE_FRONT", "\u00BFSeguro que desea eliminar " },  
		{ "REMOVE_ITEM_MESSAGE_END", " de la acci\u00F3n?" }, 
		{ "OPEN", "Abrir" },
		{ "EXECUTABLE_FILES", "Archivos ejecutables " },
		{ "STAR", "*" },
		{ "DOT", "." },
		{ "PERIOD", "," },
		{ "LEFT_PAREN", "(" },
		{ "RIGHT_PAREN", ")" },
		{ "FILES", "Archivos " },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quiz\u00E1s algunos datos de la p\u00E1gina no son v\u00E1lidos." }, 
		{ "INVALID_ENTRY_ERROR", "Se encontr\u00F3 una entrada no v\u00E1lida. Quiz\u00E1s los datos desplegados no est\u00E9n completos." }, 
		{ "CAN_ONLY_ADD_SELF", "Solamente tiene derechos para a\u00F1adir su propio objeto Usuario. "
									  + "\u00BFLe gustar\u00EDa a\u00F1adirlo a la lista?" }, 
		{ "SELF_EXISTS", "Solamente tiene derechos para a\u00F1adir a su propio objeto Usuario. "
								  + "Su objeto Usuario ya existe en la lista." },
		{ "ADD_FAILED", "Error inesperado.\nPuede que no se hayan a\u00F1adido algunos elementos correctamente." },
		{ "SOME_NOT_ADDED", "Quiz\u00E1s no se a\u00F1adieron algunos de los elementos a la lista." },  
		{ "DATA_NOT_SAVED", "Quiz\u00E1s no se guardaron algunos datos correctamente." }, 
		{ "CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresi\u00F3n de su propio objeto Usuario." }, 
		{ "PROFILE_NOT_ADDED", "No se a\u00F1adi\u00F3 el perfil." },
		{ "INVALID_PROFILE", "El objeto Perfil introducido no es v\u00E1lido.\nIntroduzca un objeto Perfil v\u00E1lido." }, 
		{ "INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es v\u00E1lida."}, 
		{ "OPERATION_VETOED", "Otro integrable vet\u00F3 est\u00E1 operaci\u00F3n.\nQuiz\u00E1 no se configuraron correctamente algunas de las relaciones." }, 
		{ "RELATIONS_NOT_CORRECT", "Quiz\u00E1 no se configuraron correctamente algunas de las relaciones entre los\n"
		        + "objetos a\u00F1adidos y suprimidos y este objeto y se lo debe hacer manualmente.", }, 
		{ "IO_EXCEPTION_ERROR", "Error de excepci\u00F3n de ES" }, 
		{ "DIALOG_FONT", new Font("Di\u00E1logo", Font.BOLD, 12) }
	};
}
