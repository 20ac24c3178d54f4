/*
 * Holds the Spanish text for the same accessibility keys, as a static key-value array that
 * ListResourceBundle reads through getContents and indexes on first lookup.
 * ResourceBundle.getBundle selects it for Spanish locales because of the _es suffix, and callers
 * then ask for single strings by key.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * Renaming this class or its suffix changes which locale getBundle maps to it.
 */
public class DEAccessibleBundle_es extends ListResourceBundle
{
	/**
	 * Column 0 holds the key and column 1 the String value; a key given twice keeps only its later
	 * row, and a value of another type would make getString throw ClassCastException.
	 */
	static private final Object m_Contents[][] = {
			{"DE508_ATTRIBPAGE_TREE_NAME","Árbol de inventario"},
			{"DE508_ATTRIBPAGE_TREE_DESC","Árbol de inventario con lista de componentes de inventario."},
			{"DE508_ATTRIBPAGE_ADDBTN_NAME","Añadir botón"},
			{"DE508_ATTRIBPAGE_ADDBTN_DESC","Añade los componentes de inventario seleccionados a la lista Campos seleccionados."},
			{"DE508_ATTRIBPAGE_ADDALLBTN_NAME","Botón Añadir todos"},
			{"DE508_ATTRIBPAGE_ADDALLBTN_DESC","Añade todos los componentes de inventario a la lista Campos seleccionados."},
			{"DE508_ATTRIBPAGE_REMOVEBTN_NAME","Botón Eliminar"},
			{"DE508_ATTRIBPAGE_REMOVEBTN_DESC","Elimina los componentes seleccionados de la lista Campos seleccionados."},
			{"DE508_ATTRIBPAGE_REMOVEALLBTN_NAME","Botón Eliminar todos"},
			{"DE508_ATTRIBPAGE_REMOVEALLBTN_DESC","Elimina todos los componentes de inventario de la lista Campos seleccionados."},
			{"DE508_ATTRIBPAGE_FIELDSLIST_NAME","Campos seleccionados"},
			{"DE508_ATTRIBPAGE_FIELDSLIST_DESC","Muestra una lista de los componentes de inventario que ha seleccionado para exportar."},
			{"DE508_ATTRIBPAGE_LEFTLBL_NAME","Campos de base de datos"},
			{"DE508_ATTRIBPAGE_LEFTLBL_DESC","Campos de base de datos."},
			{"DE508_ATTRIBPAGE_RIGHTLBL_NAME","Campos seleccionados"},
			{"DE508_ATTRIBPAGE_RIGHTLBL_DESC","Campos seleccionados."},
			{"DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME","Elemento seleccionado"},
			{"DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC","Muestra si los componentes de inventario se incluyen en los campos seleccionados."},
			{"DE_SELECTEDYES","Selec.: Sí"},
			{"DE_SELECTEDNO","Selec.: No"},
			{"DEACC_DEFINEQUERY_WAITWND_NAME","Creando consulta"},
			{"DEACC_DEFINEQUERY_WAITWND_DESC","Abriendo la ventana Consulta. Espere..."}
	};

	/** Returns the contents of this resource bundle.
	 */
	public Object[][] getContents()
	{
		return m_Contents;
	}
}
