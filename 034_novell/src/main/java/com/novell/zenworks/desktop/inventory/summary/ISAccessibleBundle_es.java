/*
 * Provides the Spanish strings for the same seventeen keys as the other language classes.
 * getBundle picks this class for a Spanish locale by the _es suffix in its name and falls back to
 * parent bundles for any key not listed.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_es extends ListResourceBundle {
	/**
	 * The array is not copied here; the superclass turns it into a lookup map the first time a key
	 * is requested.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
            {"TREE_NAME","\u00c1rbol de resumen de inventario"},
            {"TREE_DESC","\u00c1rbol de inventario con lista de componentes de inventario."},
            {"TABLE_NAME","Tabla de detalles de inventario"},
            {"TABLE_DESC","Muestra los detalles del componente de inventario seleccionado en el \u00e1rbol de inventario."},
            {"SPLITPANE_NAME","Barra de divisi\u00F3n"},
            {"SPLITPANE_DESC","La barra de divisi\u00F3n de paneles separa el \u00e1rbol de inventario y la lista mostrada de detalles de inventario."},
            {"WINDOW_NAME","Resumen de inventario"},
			{"ABOUTWINDOW_NAME","Ventana Acerca de Resumen de inventario"},
			{"WS_NOTPRESENT_NAME","No hay ninguna m\u00E1quina presente"},
			{"WS_NOTPRESENT_DESC","Error. El inventario de m\u00E1quina no est\u00E1 presente en la base de datos"},
			{"INVALID_USER_NAME","Usuario no v\u00E1lido"},
			{"INVALID_USER_DESC","Error. Nombre de usuario o contrase\u00F1a no v\u00E1lida"},
			{"DBPROBLEM_NAME","Problema de conexi\u00F3n a la base de datos"},
			{"DBPROBLEM_DESC","Error. No es posible conectar al servidor de la base de datos. Compruebe que el servidor est\u00E1 activo y que la base de datos se est\u00E1 ejecutando."},
			{"NOINFORMATION_DESC","No se ha encontrado informaci\u00F3n en la base de datos para el componente de inventario seleccionado."},
			{"CONN_TERMINATED_DESC","Error. Se ha cancelado la conexi\u00F3n por motivos desconocidos. Use el men\u00FA Archivo/Conectar para volver a conectar a la base de datos"},
			{"MANY_CONNECTIONS_DESC","Error. Hay demasiadas conexiones a la base de datos. Int\u00E9ntelo en unos minutos"}
	};
}
