/*
 * Gives Spanish accessible names and descriptions for the custom attribute editor's buttons, table
 * and input fields. ResourceBundle.getBundle picks this class for Spanish locales through the _es
 * suffix. A static block fills the array once at class load, and getContents returns it for
 * ListResourceBundle to index.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttribute_508_bundle_es extends ListResourceBundle
{
	static final Object[][] m_contents;
	static
	{
		// The two CASE_REMOVE keys are listed twice. Later rows overwrite earlier ones when the
		// lookup map is built, so only the second pair, about removing the selected class with its
		// attributes, is ever returned.
		m_contents = new Object[][] {
			// Main dialog
			{"CASE_TABLE_NAME", "Tabla de exploración de atributos personalizados."},
			{"CASE_TABLE_DESC", "Tabla de exploración de atributos personalizados."},
			{"CASE_OK_NAME", "Botón Aceptar."},
			{"CASE_OK_DESC", "Guarda la lista de atributos personalizados en NDS."},
			{"CASE_CANCEL_NAME", "Botón Cancelar"},
			{"CASE_CANCEL_DESC", "Descarta los cambios actuales."},
			{"CASE_REMOVE_NAME", "Botón Eliminar."},
			{"CASE_REMOVE_DESC", "Elimina los atributos personalizados"},
			{"CASE_IMPORT_NAME", "Botón Importar."},
			{"CASE_IMPORT_DESC", "Añade los atributos personalizados del archivo a la tabla de exploración de atributos personalizados."},
			{"CASE_EXPORT_NAME", "Botón Exportar."},
			{"CASE_EXPORT_DESC", "Guarda los atributos personalizados mostrados como un archivo."},
			{"CASE_HELP_NAME", "Botón Ayuda."},
			{"CASE_HELP_DESC", "Muestra el tema de la Ayuda."},
			{"CASE_ADD_NAME", "Añadir botón"},
			{"CASE_ADD_DESC", "Añadir la clase y los atributos personalizados."},
			{"CASE_CLEAR_NAME", "Botón Borrar."},
			{"CASE_CLEAR_DESC", "Borrar atributos personalizados para la clase seleccionada."},
			{"CASE_MODIFY_NAME", "Botón Modificar."},
			{"CASE_MODIFY_DESC", "Modificar los atributos personalizados para la clase seleccionada."},
			{"CASE_REMOVE_NAME", "Botón Eliminar."},
			{"CASE_REMOVE_DESC", "Eliminar la clase seleccionada y los atributos correspondientes."},
			{"CASE_CLASS_NAME", "Seleccionar una clase para añadir atributos personalizados."},
			{"CASE_ATTR_NAME", "Escribir un atributo para añadirlo a la clase seleccionada."}
		};
	}
	
	/**
	 * Returns the same array on every call, not a copy.
	 */
	public Object[][] getContents()
	{ return m_contents; }
}
