/*
 * Spanish texts for the inventory summary screens, using the same keys as the German and French
 * bundles: a _NAME and a _DESC for the tree, table and divider, window titles, and error texts
 * about a missing machine, an invalid login and database problems. getBundle picks this class for
 * a Spanish locale, and the static table is read once into a lookup map.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_es extends ListResourceBundle
{
	/**
	 * Return the contents of this ListResourceBundle.
	 *
	 * @return The contents of this ListResourceBundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The table has nineteen rows, and the trailing comma adds no element. Strings broken across
	 * lines form single compile-time constants, so DBPROBLEM_DESC runs as one sentence with the
	 * space kept at the end of each fragment, as in "...al servidor de la base de datos.
	 * Compruebe...". A null key or value here would make the map load throw NullPointerException.
	 */
	static final Object[][] contents = {

	{
		"TREE_NAME",
		"Árbol de resumen de inventario"
	}
	,
	{
		"TREE_DESC", "Árbol de inventario con lista de " +
		"componentes de inventario."
	}
	,
	{
		"TABLE_NAME",
		"Tabla de detalles de inventario"
	}
	,
	{
		"TABLE_DESC",
		"Muestra los detalles del componente de inventario " +
		"seleccionado en el árbol de inventario."
	}
	,
	{
		"SPLITPANE_NAME",
		"Barra de división"
	}
	,
	{
		"SPLITPANE_DESC", "La barra de división de paneles " +
		"separa el árbol de inventario y la lista " +
		"mostrada de detalles de inventario."
	}
	,
	{
		"WINDOW_NAME",
		"Resumen de inventario"
	}
	,
	{
		"ABOUTWINDOW_NAME", "Ventana Acerca de Resumen de " +
		"inventario"
	}
	,
	{
		"WS_NOTPRESENT_NAME", "No hay ningún equipo presente"
	}
	,
	{
		"WS_NOTPRESENT_DESC",
		"Error. El inventario de equipo no está " +
		"presente en la base de datos"
	}
	,
	{
		"INVALID_USER_NAME",
		"Usuario no válido"
	}
	,
	{
		"INVALID_USER_DESC", "Error. Nombre de usuario o " +
		"contraseña no válida"
	}
	,
	{
		"DBPROBLEM_NAME",
		"Problema de conexión a la base de datos"
	}
	,
	{
		"DBPROBLEM_DESC",
		"Error. No es posible conectar al servidor de la " +
		"base de datos. Compruebe que el servidor " +
		"está activo y que la base de datos se " +
		"está ejecutando."
	}
	,
	{
		"NOINFORMATION_DESC",
		"No se ha encontrado información en la base de datos " +
		"para el componente de inventario seleccionado."
	}
	,
	{
		"CONN_TERMINATED_DESC", "Error. Se ha cancelado la " +
		"conexión por motivos desconocidos. Use el menú " +
		"Archivo/Conectar para volver a conectar a la " +
		"base de datos"
	}
	,
	{
		"MANY_CONNECTIONS_DESC",
		"Error. Hay demasiadas conexiones a la " +
		"base de datos. Inténtelo en unos minutos"
	}
	,
	{
		"DBVERPROBLEM_NAME",
		"Versión incorrecta de la base de datos"
	}
	,
	{
		"DBVERPROBLEM_DESC",
		"Error, versión incorrecta de la base de datos" +
		".Problema al obtener la información de inventario."
	}
	,
	};

}
