/*
 * Holds the Spanish strings for the same keys used by the German and French bundles. It plugs into
 * the standard ResourceBundle lookup. getBundle selects this class for a Spanish locale from the
 * "_es" suffix. getContents then supplies the rows of the contents field, and ListResourceBundle
 * turns them into a key-to-text table that serves every later getString or getObject call.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, the only method it must supply is getContents. Key
 * lookup, caching and the fallback to a parent bundle all come from the superclass.
 */
public class InventoryServerResourceBundle_es extends ListResourceBundle {
	/**
	 * The superclass reads the rows once, when the first key is requested. If two rows share a
	 * key, the later row overwrites the earlier one in the table it builds.
	 */
	public Object[][] getContents() {
		// The same array object is returned on every call.
		return contents;
	}

	public Object[][] contents =
	{
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch"},
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "Utilizado para determinar si se debe integrar en el contenedor para mostrar la vista de \u00E1rbol completa"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME",  "CompleteInventoryServerTree"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "Muestra el \u00E1rbol completo de los servidores de inventario dentro de este contenedor"},
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "Vista de &\u00E1rbol completa"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",  "Muestra el \u00E1rbol hacia arriba de los servidores de inventario con este servidor como hoja"},
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "Vista de &\u00E1rbol hacia arriba"},
		{"ERROR_CONTEXT_CREATION", "No es posible crear un contexto para el \u00E1rbol"},
		{"ERROR_SERVER_MISSING", "No se ha instalado el servidor de inventario"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "Muestra la leyenda para los iconos utilizados en las vistas de \u00E1rbol de inventario"},
		{"LEGEND_STRING", "Leyenda MAP"},
		{"LEGEND_MENU", "&Leyenda MAP"},
		{"ROLE_CORRUPTED", "Funci\u00F3n da\u00F1ada"},
		{"DATABASE_OBJECT", "Objeto Base de datos"},
		{"USAGENOTE_1", "Haga clic en un objeto Base de datos para visualizar el servidor"},
		{"USAGENOTE_2", "al que se encuentra adjunto la base de datos. Haga clic de nuevo para"},
		{"USAGENOTE_3", "conmutar hacia atr\u00E1s."},
		{"LAUNCH", "Lanzar MAP"},
		{"LAUNCH_MNEMONIC", "M"},
		{"MAP_LAUNCH_NAME", "Lanzar MAP."},
		{"MAP_LAUNCH_DESC", "Pulsar para lanzar asignaci\u00F3n"},
		{"CANCEL", "Cancelar"},
		{"CANCEL_MNEMONIC", "C"},
		{"MAP_CANCEL_NAME", "Bot\u00F3n Cancelar"},
		{"MAP_CANCEL_DESC", "Bot\u00F3n Cancelar"},
		{"HELP", "Ayuda"},
		{"HELP_MNEMONIC", "U"},
		{"MAP_HELP_NAME", "Bot\u00F3n Ayuda"},
		{"MAP_HELP_DESC", "Bot\u00F3n Ayuda"},
		{"INPUT_TITLE", "Herramienta de consulta de servidores"},
		{"TOOLS_MENU_SNAPIN_NAME", "Configurar herramienta de consulta de servidores"},
		{"TOOLS_MENU_SNAPIN_DESCR", "Permite la entrada de usuario a la herramienta de consulta de servidores"},
		{"CONFIGURE_MAP", "Configurar herramienta de consulta de servidores"},
		{"CONFIG_MAP_MNEMONIC", "M"},
		{"NO_INV_SERVER", "El contenedor seleccionado no tiene un objeto Servicio de inventario."},
		{"CUSTOMIZE_MAP", "Personalizar la selecci\u00f3n de la vista de consulta de servidores"},
		{"CUSTOMIZE_BUTTON_NAME", "Personalizar bot\u00f3n Ver"},
		{"CUSTOMIZE_BUTTON_DESC", "Personalizar la selecci\u00f3n para la vista de consulta de servidores"},
  		{"CUSTOMIZE_SNAPIN_NAME", "Personalizar integrable"},
		{"CUSTOMIZE_SNAPIN_DESC", "Personalizar descripci\u00f3n de integrable"},
		{"CUSTOMIZE_MAP_MENU", "P&ersonalizar consulta de servidores"},
	};
}
