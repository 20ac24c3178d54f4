/*
 * Supplies the Spanish strings for the filter and sort dialog under the same keys as the German
 * class of this bundle family; ResourceBundle.getBundle selects it by the _es suffix when the
 * requested locale's language is Spanish. A caller asks for a key such as CONTAINS_OPERATOR and
 * gets back the paired text, here contiene. Keys are matched exactly and case-sensitively, so the
 * mixed-case OK, Cancel, Clear and Title rows are separate from the upper-case OK_NAME or
 * CANCEL_NAME rows and must be kept as written.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that the whole bundle is defined by the key-value pairs given back
 * from getContents; if a key appears twice, the later row overwrites the earlier one in the base
 * class's map.
 */
public class FilterSortDialogBundle_es extends ListResourceBundle
{
// ********************************************************

	//Array (s) needed, 
	//(1) to give the resourceBundle functionality to this class
	public Object[][] getContents()
	{
		// getContents is widened here from protected to public; the base class copies the pairs
		// into a map on the first lookup and throws NullPointerException if any key or value is
		// null. The {0} in SORT_REFERENCE_ERROR_MESSAGE is a MessageFormat placeholder that the
		// caller fills in, so the braces must stay intact in any edited translation.
		return contents ;
	}
// **********************************************************


	private static final Object[][] contents =
		{
			//{Item key used by the tool, value to be translated ...}
			// Please Localize this value			
			{ "OK", "Ac&eptar" },
			{ "Cancel", "&Cancelar" },
			{ "Clear", "B&orrar" },
			{ "Title", "Filtro" },
			{ "FILTER_ENTRY_TOOLTIP", "Seleccionar un atributo" },
			{ "OPERATOR_ENTRY_TOOLTIP", "Seleccionar un operador" },
			{ "VALUE_ENTRY_TOOLTIP", "Introducir la palabra clave" },
			{ "ROWCOMMAND_TOOLTIP", "Seleccionar un operador para combinar las consultas" },
			{ "OK_TOOLTIP", "Aplicar el filtro" },
			{ "CANCEL_TOOLTIP", "Cancelar el filtro" },
			{ "CLEARALL_TOOLTIP", "Borrar el filtro" },
			{"OK_NAME", "Aceptar"},
			{"OK_DESCRIPTION", "Guardar los cambios que se han realizado y cerrar este recuadro de diálogo."},
			{"CANCEL_NAME", "Cancelar"},
			{"CANCEL_DESCRIPTION", "Cancelar las selecciones y cerrar este recuadro de diálogo."},
			{"CLEAR_NAME", "Borrar"},
			{"CLEAR_DESCRIPTION", "Borrar las selecciones."},
			{"FILTER_ENTRY_COMPONENT_NAME","Lista de filtros"},
			{"FILTER_ENTRY_COMPONENT_DESCRIPTION", "Mostrar los campos disponibles que se pueden filtrar"},
			{"OPERATOR_COMPONENT_NAME","Lista de operadores"},
			{"OPERATOR_COMPONENT_DESCRIPTION", "Mostrar los operadores disponibles que se pueden utilizar."}, 
			{"FILTER_DATA_COMPONENT_NAME", "Filtrar datos"}, 
			{"FILTER_DATA_COMPONENT_DESCRIPTION", "Escriba o seleccione la palabra clave sobre la que desea filtrar"}, 
			{"ROW_COMMAND_COMPONENT_NAME", "Comando de fila"}, 
			{"ROW_COMMAND_COMPONENT_DESCRIPTION", "Recuadro compuesto para unir una consulta para filtrar los datos"}, 			
			{"OK_BUTTON_DESCRIPTION", "Ordenar los datos de la tabla"},
			{"CANCEL_BUTTON_DESCRIPTION", "Cancelar las selecciones y cerrar este recuadro de diálogo."},
			{"CLEAR_BUTTON_DESCRIPTION", "Borrar las selecciones."}, 
			
			// sort
			{"SORT_ENTRY_NAME","Clasificar entrada"},
			{"SORT_ENTRY_DESCRIPTION", "Seleccionar la entrada para clasificar"},
			{"SORT_ASCENDING_BUTTON_NAME", "Ascendente"},
			{"SORT_ASCENDING_BUTTON_DESCRIPTION", "Clasificar los datos en orden ascendente"},
			{"SORT_DESENDING_BUTTON_NAME", "Descendente"},
			{"SORT_DESENDING_BUTTON_DESCRIPTION", "Clasificar los datos en orden descendente"},
			{"THEN_BY_LABEL","A continuación por"},
			{"SORT_ITEMS_BY", "Clasificar elementos por"},
			{"SORT_ASCENDING_LABEL", "Ascendente"},
			{"SORT_DESCENDING_LABEL", "Descendente"},
			{"SORT_DIALOG_LABEL", "Ordenar"},
			{"COMBO_NONE_VALUE", "(ninguno)"},
			{"SORT_COMBO_TOOLTIP", "Seleccionar la entrada para clasificar"},
			{"SORT_ASCENDING_BUTTON_TOOLTIP","Clasificar los datos en orden ascendente"},
			{"SORT_DESENDING_BUTTON_TOOLTIP","Clasificar los datos en orden descendente"},
			{"SORT_OK_TOOLTIP","Aplicar la clasificación a la tabla"},
			{"SORT_CANCEL_TOOLTIP","Cancelar la operación de clasificación"},
			{"SORT_CLEAR_TOOLTIP","Borrar las condiciones de clasificación"},
			{"SORT_REFERENCE_ERROR_MESSAGE","Debe seleccionar otro elemento de clasificación porque {0} ya se ha seleccionado"},
			{"SORT_ERROR_DIALOG_LABEL", "Ordenar"},
			// end 

			{"CONTAINS_OPERATOR", "contiene"},
			{"STARTS_WITH_OPERATOR", "comienza por"},
			{"DOES_NOT_CONTAIN_OPERATOR", "no contiene"},
			
			{"AND_COMMAND","Y"},
			{"OR_COMMAND", "O"},
			{"NEW_ROW_COMMAND", "Nueva fila" },
			{"DELETE_ROW_COMMAND", "Suprimir fila"},
			{"END_COMMAND","FIN"}
									
		};
}
