package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * <p>Contains the strings used in ScheduledAction screens </p>
 */
public class ScheduledActionResourceBundle_es extends ListResourceBundle
{
	/**
	 * This table is chosen for Spanish locales through the "_es" suffix. ListResourceBundle reads
	 * the pairs from here. Lookups for keys not listed fall through to the parent bundle. If no
	 * bundle in the chain has the key, MissingResourceException is thrown.
	 */
	public Object[][] getContents() 
	{
		// The static array itself is handed out, so all callers share one instance of the rows and
		// of the Font inside them.
		return contents;
	}
	/**
	 * Rows are {key, value}, and a null key or value makes ListResourceBundle throw
	 * NullPointerException. If a key appears twice, only one of its values can be reached.
	 * Whitespace and "\n" are kept as written. So "REMOVE_ITEM_MESSAGE_FRONT" has no trailing
	 * space, while "REMOVE_ITEM_MESSAGE_END" begins with " de la acción?". "DIALOG_FONT" is the
	 * only non-String value: Font("Diálogo", Font.BOLD, 12), which is bold at 12 points. It needs
	 * getObject plus a cast.
	 */
	private static final Object[][] contents = new Object[][] 
	{
		{"ERROR", "Error" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"WARNING", "Advertencia" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"INFORMATION","Información" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"CLOSE", "Cerrar" },	//$NON-NLS-1$ //$NON-NLS-2$
		
		{"SCHEDULED_ACTIONS", "Acciones" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_TAB", "Acciones" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_MENU", "Acciones" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_NAME", "Acciones" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "Página de acciones para Acciones programadas" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"OK", "Aceptar" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"CANCEL","Cancelar" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ADD", "&Añadir..."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE", "&Eliminar" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PROPERITIES", "&Propiedades..." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DISABLE", "&Inhabilitar"}	,//$NON-NLS-1$ //$NON-NLS-2$
		{"ENABLE", "&Habilitar" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DISABLE_STRING", "Inhabilitar" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ENABLE_STRING", "Habilitar" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MOVE_UP", "&Subir" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MOVE_DOWN", "Mover hacia a&bajo" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"BROWSE","&Examinar..." },	//$NON-NLS-1$ //$NON-NLS-2$

		{"ACTION_NAME" , "Nombre" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_WORKING_DIRECTORY", "Directorio de trabajo" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_PARAMETERS" , "Parámetros" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_PRIORITY" , "Prioridad" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_TERMINATE_TIME", "Hora de terminación" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE_TITLE" , "Acciones"},	//$NON-NLS-1$ //$NON-NLS-2$
		{"RUN_ITEMS_IN_ORDER_CHECKBOX_DES" ,"Ejecutar elementos en &orden de lista" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"PROPERTY_DLG_TITLE" , "Propiedades del elemento" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"NAME_LABEL" , "Nom&bre:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"WORKING_DIRECTORY_LABEL" , "Directorio de &trabajo:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PARAMETERS_LABEL" , "Pará&metros:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_LABEL" , "P&rioridad:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"TERMINATE_CHECKBOX_LABEL" , "&Finalizar elemento si continúa ejecutándose después de" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SPACE" , " " },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MINUTES_SPINNER_LABEL" , "minuto(s)" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_NONE" , "Acción por defecto" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_ABOVE_NORMAL" , "Supranormal" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_NORMAL" , "Normal" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_BELOW_NORMAL" , "Infranormal" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"REMOVE_ITEM_TITLE", "Quitar elemento" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE_ITEM_MESSAGE_FRONT", "¿Seguro que desea eliminar" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE_ITEM_MESSAGE_END"," de la acción?" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"OPEN" , "Abrir" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"EXECUTABLE_FILES" , "Archivos ejecutables" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"STAR", "*" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DOT" , "." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PERIOD" , "," },	//$NON-NLS-1$ //$NON-NLS-2$
		{"LEFT_PAREN" , "(" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"RIGHT_PAREN" , ")" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"FILES" , "Archivos" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID" , "Quizás algunos datos de la página no son válidos."},	//$NON-NLS-1$ //$NON-NLS-2$

		/*********************************************************************
		 * Error Messages
		 ********************************************************************/

		{"INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?" }, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"PROFILE_NOT_ADDED", "No se añadió el perfil."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_DATE_OR_TIME", "La hora o la fecha introducidad no es válida."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IO_EXCEPTION_ERROR", "Error de excepción de ES"},//$NON-NLS-1$ //$NON-NLS-2$
		
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD,12)} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
