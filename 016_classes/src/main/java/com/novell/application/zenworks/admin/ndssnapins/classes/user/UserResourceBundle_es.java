/*
 * Spanish counterpart of UserResourceBundle. ResourceBundle.getBundle selects it through the _es
 * suffix and chains it to UserResourceBundle, which answers any key it does not define. It carries
 * the same keys as the base table, so code that looks text up by key shows Spanish without change.
 * getContents returns the static array, and the library builds its key index from it on the first
 * lookup.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundle for the user snapins
 */

public class UserResourceBundle_es extends ListResourceBundle
{
	/**
		 Get the contents array
		 */
	public Object[][] getContents()
	{ return contents; }

	
	/**
	 * Each pair maps a base-bundle key to its Spanish text. A misspelled key quietly yields the
	 * parent's English string rather than an error, unless the parent also lacks it. The "&" in
	 * labels such as "&Añadir..." and "Ay&uda" is kept in the string and placed per language, so
	 * two labels on the same dialog can end up marking the same letter. The \n inside messages
	 * splits dialog text into lines. DIALOG_FONT holds a Font created once when the class loads;
	 * read it with getObject, since getString expects a String. Accented characters such as ñ and
	 * ¿ are written directly, so the source encoding must match at compile time.
	 */
	static final private Object[][] contents = {
  {"DETAILS", "De&talles..."},
	{"ADD", "&Añadir..."},
	{"REMOVE", "&Eliminar"},
	{"REMOVEALL", "Eli&minar todo..."},
	{"DELETE", "Suprimir"},
	{"ERROR", "Error"},
	{"WARNING", "Advertencia"},
	{"INFORMATION", "Información"},
	{"CANCEL", "Cancelar"},
	{"CLOSE", "Cerrar"},
	{"HELP", "Ay&uda"},
	{"OK", "Aceptar"},

	{"REMOVE_ITEMS", "Eliminar elementos"},	// title for confirmation message box
	{"CONFIRM_DELETE", "¿Desea eliminar todos los elementos de esta lista?"},

	{"ASSOCIATED_WORKSTATIONS", "Estaciones de trabajo asociadas"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_TAB", "Estaciones de trabajo asociadas"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_MENU", "Estaciones de trabajo asociadas"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_NAME", "Estaciones de trabajo asociadas"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION",
		"Página de estaciones de trabajo asociadas para Usuario/plantilla"},
	{"ASSOCIATED_WORKSTATIONS_LIST_LABEL",
		"E&staciones asociadas:"},

	{"LOGGED_IN_WORKSTATIONS", "Estaciones de trabajo conectadas"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_TAB", "Estaciones de trabajo conectadas"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_MENU", "Estaciones de trabajo conectadas"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_NAME", "Estaciones de trabajo conectadas"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION",
		"Página de estaciones de trabajo conectadas para Usuario/plantilla"},
	{"LOGGED_IN_WORKSTATIONS_LIST_LABEL",
		"Estac&iones de trabajo conectadas:"},

	{"DATA_ON_PAGE_MAY_NOT_BE_VALID",
		"Quizás algunos datos de la página no son válidos."},
	{"INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},
	{"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"},
	{"SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto Usuario. Su objeto Usuario ya existe en la lista."},
	{"ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos."},
	{"SOME_NOT_ADDED",
		"Quizás no se añadieron algunos de los elementos a la lista."},
	{"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
	{"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario."},
	{"PROFILE_NOT_ADDED", "No se añadió el perfil."},
	{"INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."},
	{"INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es válida."},

	{"OPERATION_VETOED",	// message when another snapin vetoes save
		"Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."},
	{"RELATIONS_NOT_CORRECT",
		"Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},

	// Used for drawing various dialogs.
	{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
};
}
