/*
 * Supplies Spanish text for the inventory query windows. A fixed table pairs each string key with
 * a Spanish label or description, and the standard ListResourceBundle machinery turns that table
 * into key lookups. A caller that asks ResourceBundle.getBundle for this bundle's base name under
 * a Spanish locale gets this class through its _es suffix, then calls getString with a key. The
 * only shared state is the static table, which is built once when the class loads and which the
 * code shown only reads.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own beyond the static table, because ListResourceBundle does the work. On
 * the first lookup the superclass calls getContents, copies every row into a hash map keyed by the
 * row's first element, and answers later calls from that map. For a key not found here,
 * handleGetObject returns null, so the search moves on to the parent bundle when getBundle has set
 * one. getString throws MissingResourceException if no bundle in the chain has the key.
 */
public class QueryAccessBundle_es extends ListResourceBundle
{
	/**
	 * Must return rows of exactly two elements each, with a String key first and the value second.
	 * While building its map, the superclass casts the first element to String and throws
	 * NullPointerException for a null key or value. If two rows shared a key, the later row would
	 * replace the earlier one in that map, because rows are put in order.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so the same rows serve every
		// instance of this bundle.
		return contents;
	}

	/**
	 * Each row is a key and its Spanish text, and lookups match the key string exactly and
	 * case-sensitively. Most controls have both a _NAME and a _DESCRIPTION row, while some, such
	 * as FIND_IN_DESCRIPTION, have only a description. For example,
	 * getString("QUERY_PANEL_FIND_NAME") returns "Botón Buscar" and
	 * getString("QUERY_PANEL_FIND_DESCRIPTION") returns "Ejecuta la consulta.". Every value is a
	 * String, so getString works for each key; a non-String value would make getString throw
	 * ClassCastException. Several keys, such as the four OP_*_POPUP_MENU_NAME rows, map to the
	 * same text, so keys cannot be merged by value. Any key added or renamed here must still match
	 * the exact string the caller passes.
	 */
	private static final Object[][] contents = {
  	{"MAIN_PANEL_NAME", "Panel principal"},
  	{"MAIN_PANEL_DESCRIPTION", "Ventana principal Consulta de inventario"},

	{"SQP_NAME", "Panel Consulta sencilla"},
	{"SQP_DESCRIPTION", "Panel Consulta sencilla: ejecuta consultas sencillas."},
	
	{"AQP_NAME", "Panel Consulta avanzada"},
	{"AQP_DESCRIPTION", "Panel Consulta compleja: ejecuta consultas complejas."},

	{"QUERY_PANEL_FIND_NAME", "Botón Buscar"},
	{"QUERY_PANEL_FIND_DESCRIPTION", "Ejecuta la consulta."},

	{"QUERY_PANEL_CANCEL_NAME", "Botón Cancelar"},
	{"QUERY_PANEL_CANCEL_DESCRIPTION", "Cancela la consulta."},

	{"QUERY_PANEL_HELP_NAME", "Botón Ayuda"},
	{"QUERY_PANEL_HELP_DESCRIPTION", "Muestra el tema de Ayuda para la ventana Consulta."},

	{"QUERY_PANEL_CLEAR_NAME", "Botón Borrar"},
	{"QUERY_PANEL_CLEAR_DESCRIPTION", "Borra la consulta actual."},

	{"QUERY_PANEL_SAVE_NAME", "Botón Guardar"},
	{"QUERY_PANEL_SAVE_DESCRIPTION", "Guarda la consulta actual."},

	{"QUERY_PANEL_LOAD_NAME", "Botón Cargar"},
	{"QUERY_PANEL_LOAD_DESCRIPTION", "Le permite cargar la consulta guardada."},

	{"FIND_IN_DESCRIPTION", "Buscar en un sitio seleccionado"},

	{"SELECT_SITE_BUTTON_NAME", "Botón Seleccionar sitios"},
	{"SELECT_SITE_BUTTON_DESCRIPTION", "Seleccionar un sitio en el que buscar"},

	{"SEARCH_DB_CHECK_DESCRIPTION", "Buscar la consulta especificada en toda la base de datos."},

	{"FIND_TYPE_LABEL_DESCRIPTION", "Tipo de consulta: Simple o Avanzada."},

	{"FIND_TYPE_COMBO_NAME", "Cuadro compuesto Buscar tipo"},
	{"FIND_TYPE_COMBO_DESCRIPTION", "Seleccionar el tipo de consulta: Simple o Avanzada."},

	{"SELECT_SITES_WINDOW_DESCRIPTION", "Ventana Seleccionar sitio"},

	{"SELECT_SITE_LIST_NAME", "Lista Seleccionar sitio"},
	{"SELECT_SITE_LIST_DESCRIPTION", "Muestra la lista de sitios disponibles."},

	{"SELECT_SITES_CANCEL_BUTTON_DESCRIPTION", "Cancela la ventana Seleccionar sitios."},

	{"SELECT_SITES_OK_BUTTON_DESCRIPTION", "Acepta el sitio seleccionado y cierra la ventana."},

	{"SELECTED_SITE_NAME", "Nombre de sitio seleccionado"},

	{"SELECTED_SITE_TEXT_FIELD_NAME", "Campo de texto Sitio seleccionado"},
	{"SELECTED_SITE_TEXT_FIELD_DESCRIPTION", "Muestra el sitio seleccionado en esta entrada de texto."},

	{"ATTRIBUTE_LABEL_NAME", "Etiqueta Atributo"},
	{"ATTRIBUTE_LABEL_DESCRIPTION", "Etiqueta Atributo"},

	{"ATTRIBUTE_VALUE_LABEL_DESCRIPTION", "Atributo seleccionado"},

	{"BROWSER_BUTTON_NAME", "Botón Seleccionar atributo"},
	{"BROWSER_BUTTON_DESCRIPTION", "Abre la ventana para seleccionar un atributo."},

	{"SELECT_ATTRIBUTE_WINDOW_NAME", "Ventana Seleccionar atributo"},
	{"SELECT_ATTRIBUTE_WINDOW_DESCRIPTION", "Selecciona el atributo para las consultas."},

	{"SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION", "Cancela la ventana Seleccionar atributo."},

	{"SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION", "Acepta el atributo seleccionado."},

	{"SELECT_ATTRIBUTE_REFRESH_BUTTON_DESCRIPTION", "Renueva los atributos de la tabla actual."},

	{"DATE_TEXT_FIELD_NAME", "Campo de texto Fecha"},
	{"DATE_TEXT_FIELD_DESCRIPTION", "Muestra la fecha seleccionada en esta entrada de texto."},

	{"DATE_BUTTON_NAME","Botón de fecha"},
	{"DATE_BUTTON_DESCRIPTION","Abre la ventana Selección de fecha/hora."},

	{"OPERATOR_LABEL_NAME", "Etiqueta Operador"},
	{"OPERATOR_LABEL_DESCRIPTION", "Etiqueta Operador"},

	{"VALUE_LABEL_NAME", "Etiqueta Valor"},
	{"VALUE_LABEL_DESCRIPTION", "Etiqueta Valor"},

	{"STRING_TEXT_FIELD_NAME", "Campo de texto Valor"},
	{"STRING_TEXT_FIELD_DESCRIPTION", "Campo de texto Valor"},

	{"OPERATOR_COMBO_NAME", "Cuadro compuesto Operador"},
	{"OPERATOR_COMBO_DESCRIPTION", "Seleccionar el tipo de operador apropiado."},

	{"VALUE_COMBO_NAME", "Cuadro compuesto Valor"},
	{"VALUE_COMBO_DESCRIPTION", "Seleccionar el valor."},

	{"CONTENT_TEXT_FIELD_NAME","Campo de texto Contenido"},
	{"CONTENT_TEXT_FIELD_DESCRIPTION","Campo de texto Contenido"},

	{"OPERATOR_BUTTON_NAME", "Botón Operador relacional"},
	{"OPERATOR_BUTTON_DESCRIPTION", "Muestra el menú emergente para seleccionar un operador relacional."},

	{"MENUITEM", "Elemento de menú"},

	{"OP_ATTR_POPUP_MENU_NAME", "Menú emergente Operador relacional"},
	{"OP_ATTR_POPUP_MENU_DESCRIPTION", "Menú emergente Seleccione operador relacional"},

	{"OP_CLASS_POPUP_MENU_NAME", "Menú emergente Operador relacional"},
	{"OP_CLASS_POPUP_MENU_DESCRIPTION", "Menú emergente Seleccione operador relacional"},

	{"OP_DATE_POPUP_MENU_NAME", "Menú emergente Operador relacional"},
	{"OP_DATE_POPUP_MENU_DESCRIPTION", "Menú emergente Seleccione operador relacional"},

	{"OP_CUSTOM_POPUP_MENU_NAME", "Menú emergente Operador relacional"},
	{"OP_CUSTOM_POPUP_MENU_DESCRIPTION", "Menú emergente Seleccione operador relacional"},

	{"SSP_CLASS_COMBO_NAME", "Cuadro compuesto Clase"},
	{"SSP_CLASS_COMBO_DESCRIPTION", "Cuadro compuesto Clase: seleccionar valor necesario"},

	{"LABEL_NAME", "@Label1"},

	{"LOGICAL_BUTTON_NAME", "Botón Operador lógico"},
	{"LOGICAL_BUTTON_DESCRIPTION", "Muestra el menú emergente para seleccionar un operador lógico."},

	{"LOGICAL_POPUP_MENU_NAME", "Menú emergente Operador lógico"},
	{"LOGICAL_POPUP_MENU_DESCRIPTION", "Menú emergente Seleccione operador lógico"},

	{"OPERATOR_SELECTED", "Operador seleccionado"},

	{"GROUP_PANEL_LOGICAL_BUTTON_NAME", "Botón Operador lógico divisor de grupos"},
	{"GROUP_PANEL_LOGICAL_OPERATOR_BUTTON_DESCRIPTION", "Muestra el menú emergente para seleccionar un operador lógico."},

	{"GROUP_PANEL_LOGICAL_POPUP_MENU_NAME", "Menú emergente Operador lógico"},
	{"GROUP_PANEL_LOGICAL_POPUP_MENU_DESCRIPTION", "Muestra el menú emergente de creación de consultas complejas con Y/U opciones."},

	{"PROGRESS_DIALOG_NAME", "Ventana de espera"},
	{"PROGRESS_DIALOG_DESCRIPTION", "Un momento, por favor..."},

	{"RESULT_WINDOW_FILE_MENU_NAME","Menú de archivo de ventana Resultado de consulta."},
	{"RESULT_WINDOW_FILE_MENU_DESCRIPTION","Muestra la lista de opciones de menú, como Siguiente, Anterior, Guardar y otras opciones."},

	{"RESULT_WINDOW_NEXT_MENU_NAME","Elemento de menú Siguiente"},
	{"RESULT_WINDOW_NEXT_MENU_DESCRIPTION","Muestra la página siguiente con la lista de 20 estaciones de trabajo."},

	{"RESULT_WINDOW_PREVIOUS_MENU_NAME","Elemento de menú Anterior"},
	{"RESULT_WINDOW_PREVIOUS_MENU_DESCRIPTION","Muestra la página anterior con la lista de 20 estaciones de trabajo."},

	{"RESULT_WINDOW_SAVE_MENU_NAME","Elemento de menú Guardar"},
	{"RESULT_WINDOW_SAVE_MENU_DESCRIPTION","Abre el recuadro de diálogo para guardar los resultados de la consulta."},

	{"RESULT_WINDOW_EXIT_MENU_NAME","Elemento de menú Salir"},
	{"RESULT_WINDOW_EXIT_MENU_DESCRIPTION","Cierra la venta Resultado de consulta."},

	{"RESULT_WINDOW_INVENTORY_MENU_NAME","Elemento de menú Inventario avanzado"},
	{"RESULT_WINDOW_INVENTORY_MENU_DESCRIPTION","Muestra la ventana Resumen para la estación de trabajo concreta."},

	{"RESULT_WINDOW_LIST_NAME","Lista de estaciones de trabajo de la ventana de resultados"},
	{"RESULT_WINDOW_LIST_DESCRIPTION","Muestra las estaciones de trabajo que cumplen los criterios de la consulta."},

	{"RESULT_WINDOW_COUNT_MENU_NAME","Resultados totales de las consultas"},
	{"RESULT_WINDOW_COUNT_MENU_DESCRIPTION","Muestra la opción de menú de total de resultados de la consulta actual."},

	{"RESULT_WINDOW_TOTAL_MENU_NAME","Elemento de menú Total"},
	{"RESULT_WINDOW_TOTAL_MENU_DESCRIPTION","Muestra el número total de máquinas que se obtendrán como resultado de esta consulta en la etiqueta de estado."},

	{"MESSAGE_WINDOW", "Ventana Mensaje"},
	{"OK_BUTTON_DESCRIPTION", "Envía la consulta a la base de datos"},
	{"CANCEL_BUTTON_DESCRIPTION", "Cierra la ventana Consulta de inventario."},
	{"UNIT_COMBO_NAME", "Cuadro compuesto Unidad"},
	{"UNIT_COMBO_DESCRIPTION", "Seleccionar tipo de unidad"},
	{"WKS_BUTTON_NAME", "Botón de opción Estación de trabajo"},
	{"WKS_BUTTON_DESCRIPTION", "Realiza consultas en la base de datos para solamente estaciones de trabajo"},

	{"SRV_BUTTON_NAME", "Botón de opción Servidores"},
	{"SRV_BUTTON_DESCRIPTION", "Realiza consultas en la base de datos para solamente servidores"},

	{"BOTH_BUTTON_NAME", "Botón de opción Ambos"},
	{"BOTH_BUTTON_DESCRIPTION", "Realiza consultas en la base de datos para servidores y estaciones de trabajo"}
};
}
