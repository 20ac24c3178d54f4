/*
 * Supplies Spanish names and descriptions for the parts of a page where inventory components are
 * picked from a tree and moved to a selected-fields list for export. It also holds the selected
 * yes/no status text and the text for a wait window shown while a query window opens.
 * ListResourceBundle reads the rows through getContents, and ResourceBundle.getBundle selects this
 * class for Spanish locales by its _es suffix.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

public class DEAccessibleBundle_es extends ListResourceBundle
{
	public Object [][] getContents()
	{
		// Returns the shared static table. ListResourceBundle turns it into its key lookup.
		return m_Contents;
	}

	/**
	 * The field is static and final, so every instance of the bundle shares this one array. The
	 * final modifier fixes only the reference, not the rows inside it. Most keys come in _NAME and
	 * _DESC pairs for the same control. The blank line sets the wait-window keys apart from the
	 * page keys.
	 */
	static private final Object[][] m_Contents =
	{
		{ "DE508_ATTRIBPAGE_TREE_NAME", "Árbol de inventario" },
		{ "DE508_ATTRIBPAGE_TREE_DESC", "Árbol de inventario con lista de componentes de inventario." },
		{ "DE508_ATTRIBPAGE_ADDBTN_NAME", "Añadir botón" },
		{ "DE508_ATTRIBPAGE_ADDBTN_DESC", "Añade los componentes de inventario seleccionados a la lista Campos seleccionados." },
		{ "DE508_ATTRIBPAGE_ADDALLBTN_NAME", "Botón Añadir todos" },
		{ "DE508_ATTRIBPAGE_ADDALLBTN_DESC", "Añade todos los componentes de inventario a la lista Campos seleccionados." },
		{ "DE508_ATTRIBPAGE_REMOVEBTN_NAME", "Botón Eliminar" },
		{ "DE508_ATTRIBPAGE_REMOVEBTN_DESC", "Elimina los componentes seleccionados de la lista Campos seleccionados." },
		{ "DE508_ATTRIBPAGE_REMOVEALLBTN_NAME", "Botón Eliminar todos" },
		{ "DE508_ATTRIBPAGE_REMOVEALLBTN_DESC", "Elimina todos los componentes de inventario de la lista Campos seleccionados." },
		{ "DE508_ATTRIBPAGE_FIELDSLIST_NAME", "Campos seleccionados:" },
		{ "DE508_ATTRIBPAGE_FIELDSLIST_DESC", "Muestra una lista de los componentes de inventario que ha seleccionado para exportar." },
		{ "DE508_ATTRIBPAGE_LEFTLBL_NAME", "Campos de base de datos" },
		{ "DE508_ATTRIBPAGE_LEFTLBL_DESC", "Campos de base de datos:" },
		{ "DE508_ATTRIBPAGE_RIGHTLBL_NAME", "Campos seleccionados:" },
		{ "DE508_ATTRIBPAGE_RIGHTLBL_DESC", "Campos seleccionados:" },
		{ "DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME", "Elemento seleccionado" },
		{ "DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC", "Muestra si los componentes de inventario se incluyen en los campos seleccionados." },
		{ "DE_SELECTEDYES", "Seleccionado: Sí" },
		{ "DE_SELECTEDNO", "Seleccionado: No" },

		{ "DEACC_DEFINEQUERY_WAITWND_NAME", "Creando consulta" },
		{ "DEACC_DEFINEQUERY_WAITWND_DESC", "Abriendo la ventana Consulta. Espere..." } 
	};
}
