/*
 * Holds the Spanish counterparts of the same keys for the application search policy snap-in,
 * chosen by ResourceBundle.getBundle through the _es suffix when the locale is Spanish.
 * ListResourceBundle calls getContents once, when the first lookup needs the table, and caches the
 * pairs. A key left out here falls back to the parent bundle. A key spelled differently from the
 * other locales is never found under the caller's key and falls back the same way.
 */
package com.novell.application.zfh.admin.snapins.appsearchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Inherits getString, getObject and getKeys from ListResourceBundle; the only behaviour of its own
 * is supplying the pair table.
 */
public class AppSearchPolicyResourceBundle_es extends ListResourceBundle
{ 
	/**
	 * Rows are key/value pairs whose keys match the German and French bundles. Embedded \n escapes
	 * put line breaks into the message strings. The final DIALOG_FONT row holds a java.awt.Font
	 * rather than text, so it must be read with getObject. It is constructed once at class
	 * initialisation with the family name exactly as written, bold style and size 12.
	 */
	private static final Object[][] contents = new Object[][]
	{
		{"ADD", "&Añadir"}, 
		{"DELETE", "Suprimir"},
		{"ERROR", "Error"}, 
		{"WARNING", "Advertencia"}, 
		{"INFORMATION", "Información"}, 
		{"REMOVE", "E&liminar"}, 
		{"CANCEL", "Cancelar"}, 
		{"CLOSE", "Cerrar"}, 
		{"HELP", "Ay&uda"},
		{"OK", "Aceptar"},
		
		{"SEARCH_ORDER", "Orden de búsqueda"},
		{"SEARCH_ORDER_PAGE_TAB", "Orden de búsqueda"},
		{"SEARCH_ORDER_PAGE_MENU", "Orden de búsqueda"},
		{"SEARCH_ORDER_PAGE_NAME", "Orden de búsqueda"},
		{"SEARCH_ORDER_PAGE_DESCRIPTION", "Orden de búsqueda del objeto Directiva de búsqueda de la aplicación ZfH"}, 
		{"APP_SEARCH_ORDER", "&Orden de búsqueda de la aplicación"},
		{"OBJECT", "Objeto"},
		{"GROUP", "Grupo"},
		{"CONTAINER", "Contenedor"},
		{"SEARCH_FIELD_LABEL", "Campos de bú&squeda:"},
		{"ADD_SEARCH_FIELD_TITLE", "Añadir campo de búsqueda"},
		{"SEARCH_LEVEL_PAGE_TAB", "Nivel de búsqueda"}, 
		{"SEARCH_LEVEL_PAGE_MENU", "Nivel de búsqueda"}, 
		{"SEARCH_LEVEL_PAGE_NAME", "Nivel de búsqueda"}, 
		{"SEARCH_LEVEL_PAGE_DESCRIPTION", "Nivel de búsqueda del objeto Directiva de búsqueda de la aplicación ZfH"},				
		{"ROOT", "[Root]"},
		{"OBJECTCONTAINER", "Contenedor de objetos"},
		{"PARTITION", "Partición"},
		{"SELECTEDCONTAINER", "Contenedor seleccionado"},		
		{"SEARCH_UP_TO_LABEL", "&Buscar aplicaciones hasta:"},
		{"SELECTED_CONTAINER_LABEL", "Contenedor seleccionado:"},
		{"SEARCH_LEVEL_LABEL", "&Nivel de búsqueda:"},
		{"SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 es el nivel actual, 1 es un nivel superior, -1 es un nivel inferior. El nivel está entre -25 y 25)"},				
		{"REFRESH_SECONDS_PAGE_TAB", "Intervalo de renovación"}, 
		{"REFRESH_SECONDS_PAGE_MENU", "Intervalo de renovación"}, 
		{"REFRESH_SECONDS_PAGE_NAME", "Intervalo de renovación"}, 
		{"REFRESH_SECONDS_PAGE_DESCRIPTION", "Intervalo de renovación del objeto Directiva de búsqueda de la aplicación ZfH"},		
		{"REFRESH_CHECKBOX_LABEL", "El Gestor de directivas &renovará las directivas a partir de NDS"},		
		{"STRING_DAYS", "&día(s)"},
		{"STRING_HOURS", "&hora(s)"},
		{"STRING_MINUTES", "&minuto(s)"},
		{"STRING_SECONDS", "&segundo(s)"},
		{"DESCRIPTION", "Descripción"},
		{"REFRESH_DES_LABEL", "El ajuste del intervalo de renovación indica a los gestores de directivas la frecuencia con la que deben renovar las aplicaciones desde NDS. (Todos los ajustes = 0 significa que los gestores de directivas no renovarán las aplicaciones desde NDS.)"},		
		
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos."}, 
		{"INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."}, 
		{"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"}, 
		{"SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto Usuario.\nSu objeto Usuario ya existe en la lista."}, 
		{"ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos."}, 
		{"SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."}, 
		{"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."}, 
		{"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario."}, 
		{"PROFILE_NOT_ADDED", "No se añadió el perfil."},
		{"INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."}, 
		{"INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es válida."}, 
		{"OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."}, 
		{"RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."}, 
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)} 
		
	}; 
		 
	/**
	 * Invoked by ListResourceBundle when it builds its lookup table, not per lookup.
	 */
	public Object[][] getContents()
	{ 
		// Hands back the shared static array itself rather than a copy.
		return contents; 
	}
}
