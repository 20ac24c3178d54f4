/*
 * Supplies Spanish text for the map description window. The keys and their order match the German
 * table. getBundle picks this class for locales whose language is es. Keys missing here are looked
 * up in the parent bundle, and ListResourceBundle builds its map from getContents on the first
 * lookup.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class MapDescriptionBundle_es extends ListResourceBundle
{
	/**
	 * Returns the live array. Its rows are copied into the lookup map only once.
	 */
	public Object [][] getContents(){
		return contents;
	}
	
	/**
	 * The & is stored as part of each string, and where it sits differs by translation, for
	 * example "Ay&uda" here against "&Hilfe" in German. As in the German table, the comma and
	 * space after the last row add no extra row.
	 */
	public Object[][] contents ={
		{"MAP_DESCRIPTIONMNU_FILE","&Archivo"},
		{"MAP_DESCRIPTIONMNU_VIEW","&Ver"},
		{"MAP_DESCRIPTIONMNU_HELP","Ay&uda"},
		{"MAP_DESCRIPTIONMNU_EXIT","Sa&lir"},
		{"MAP_DESCRIPTIONMNU_EXPANDALL","&Expandir todo"},
		{"MAP_DESCRIPTIONMNU_COLLAPSEALL","&Comprimir todo"},
		{"MAP_DESCRIPTIONMNU_MAPHELP","Ayuda de c&onsulta de servidores"},
		{"MAP_DESCRIPTION_NAME","Descripción de consulta de servidores"},
		{"MAP_DESCRIPTION_DESCRIPTION","Abre la ventana Descripción de consulta de servidores"},
		{"MAP_DESCRIPTION_MENU","&Descripción de asignación"},
		{"MAP_TREEDESC_TITLEWND","Descripción de asignación"},
		{"MAP_COMPLETEVIEW_NAME","Vista de árbol completa"},
		{"MAP_UPVIEW_NAME","Vista de árbol superior"},
		{"ROOT_DB_STRING","Servidor raíz"},
		{"ROOT_DB_WKS_STRING","Servidor raíz con equipos"},
		{"INTERMEDIATE_STRING","Servidor intermedio"},
		{"INTERMEDIATE_DB_STRING","Servidor intermedio con base de datos"},
		{"INTERMEDIATE_WKS_STRING","Servidor intermedio con equipos"},
		{"INTERMEDIATE_DB_WKS_STRING","Servidor intermedio con base de datos y equipos"},
		{"LEAF_WKS_STRING","Servidor hoja"},
		{"LEAF_DB_WKS_STRING","Servidor hoja con base de datos"},
		{"STANDALONE_STRING","Servidor independiente"},
		{"ROLE_CORRUPTED","Función dañada"},
		{"DATABASE","Objeto Base de datos"},
		{"DATABASE_NAME","Base de datos:"},
		{"CONNECTED_SERVER","Servidor conectado"},
		{"SERVER_NAME","Servidor:"},
		{"SERVER_ROLE","Función de inventario:"},
		{"ROLLUP_SERVER","Servidor de informes:"},
		{"INV_VERSION","Versión de Inventario:"},
		{"MAP_LEVELS","Niveles del servidor raíz:"}, 
	};
}
