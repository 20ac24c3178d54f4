/*
 * Holds the Spanish bundle of the scheduled-policy family, which ResourceBundle.getBundle selects
 * for Spanish locales. It defines the same keys as the English base bundle, which acts as its
 * parent. A key missing here would resolve to the English value instead of failing. Buttons, page
 * labels, validation and rights messages, and scheduler labels are all translated, and the "\n"
 * breaks sit in the same entries as in the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;

public class ScheduledPolicyResourceBundle_es extends java.util.ListResourceBundle 
{
	/**
	 * Returns the static table unchanged; ListResourceBundle builds its lookup map from it lazily
	 * on the first key request.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Concatenated pieces, as in CAN_ONLY_ADD_SELF or OPERATION_VETOED, are joined at compile time
	 * into one literal, so each key still maps to a single string. A duplicate key would keep only
	 * the later row, since ListResourceBundle fills a map in array order. DIALOG_FONT holds a Font
	 * rather than text and must be fetched with getObject.
	 */
	private static final Object[][] contents = 
	{
		{"ADD", "Añadir"},
		{"DELETE", "Suprimir"},
		{"ERROR", "Error"},
		{"WARNING", "Advertencia"},
		{"INFORMATION", "Información"},
		{"REMOVE", "Eliminar"},
		{"REMOVEALL", "Eliminar todos..."},
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"HELP", "Ayuda"},
		{"OK", "Aceptar"},		
		{"CONFIRM_DELETE", "¿Desea eliminar todos los elementos de esta lista?"},
		
		// Page data
        {"POLICY_SCHEDULE", "Programación de directivas"},
        {"POLICY_SCHEDULE_PAGE_TAB", "Programación de directivas"},
        {"POLICY_SCHEDULE_PAGE_MENU", "Programación de directivas"},
        {"POLICY_SCHEDULE_PAGE_NAME", "Programación de directivas"},
        {"POLICY_SCHEDULE_PAGE_DESCRIPTION", "Programa de directivas para directivas de usuario y de estación de trabajo"},
		{"POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", 	"Programa de directivas para directivas de servidor"},
		{"POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION", 	"Programa de directivas para las directivas de PC de mano"},
		
        {"LABEL_USE_DEFAULT_PACKAGE", "Usar el programa de paquetes por defecto:"},
        {"LABEL_USE_POLICY_PACKAGE", "Usar este programa de directiva:"},
		
		// Page validation errors
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos."},
		{"INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},		
		{"INVALID_ENTRY_ERROR_TITLE", "Entrada no válida"},

        {"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su " + "propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"},
		{"SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto Usuario. Su objeto Usuario ya existe en la lista."},
        {"ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido " + "algunos elementos."},
		{"SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."},
		{"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
		{"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su " + "propio objeto Usuario."},
		{"PROFILE_NOT_ADDED", "No se añadió el perfil."},
		{"INVALID_PROFILE", "El objeto Perfil introducido no es " + "válido.\nIntroduzca un objeto Perfil válido."},
        {"INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es " + "válida."},
		
		{"OPERATION_VETOED", "Otro integrable vetó está operación."  + "\nQuizá no se configuraron correctamente algunas de las relaciones."},
		{"RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},
		
		// Rights Exceptions
		{"NO_RIGHTS", "No dispone de derechos para acceder a este objeto"},
		{"NO_RIGHTS_TITLE", "Sin derechos"},

		{"MENU_NAME", "Programador..."},
		{"TAB_NAME", "Programador"},
        {"SNAPIN_DESC", "Programador"},
        {"SNAPIN_NAME", "Programador"},
        {"SCHEDULE_DESC", "Definir Programador de comandos"},
		
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
	};
}
