/*
 * Holds the Spanish strings for the inventory-server tree views, their legend, and a launch and
 * customize dialog with its buttons, each keyed by a constant name that callers pass to getString.
 * ResourceBundle.getBundle selects this class for Spanish locales by its "_es" suffix and reads
 * the pairs through getContents. The French class beside it lists the same keys, so switching
 * locale changes only the values. Looking up a key absent here falls back to a parent bundle if
 * one is set, and otherwise it throws MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be supplied; the inherited methods
 * handle the key lookup and the enumeration of keys.
 */
public class InventoryServerResourceBundle_es
  extends ListResourceBundle
{
  /**
   * The framework calls this to build its lookup table. The field has already been assigned during
   * construction by then, so the rows are ready.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Each row is a String key and then its value. USAGENOTE_1 to USAGENOTE_3 hold one sentence
   * split across three keys, each fetched on its own. The *_MNEMONIC keys store a single letter
   * apart from the '&' marker that stays embedded in labels such as
   * COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME. The trailing comma adds no extra row.
   */
  public Object[][] contents =
  {
    { "INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch"},
    { "INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "Utilizado para determinar si se debe integrar en el contenedor para mostrar la vista de árbol completa"},

    { "COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME", "CompleteInventoryServerTree"},
    { "COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "Muestra el árbol completo de los servidores de inventario dentro de este contenedor"},
    { "COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME",  "Vista de &árbol completa" },

    { "UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree"},
    { "UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "Muestra el árbol hacia arriba de los servidores de inventario con este servidor como hoja"},
    { "UPWARD_INVENTORY_SERVER_TREE_MENU_NAME",  "Vista de &árbol hacia arriba" },

    { "ERROR_CONTEXT_CREATION",  "No es posible crear un contexto para el árbol" },
    { "ERROR_SERVER_MISSING",  "No se ha instalado el servidor de inventario" },

    { "LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
    { "LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "Muestra la leyenda para los iconos utilizados en las vistas de árbol de inventario"},
    { "LEGEND_STRING",  "Leyenda MAP" },
    { "LEGEND_MENU",  "&Leyenda MAP" },
    { "ROLE_CORRUPTED", "Función dañada" },
    { "DATABASE_OBJECT", "Objeto Base de datos" },
    { "USAGENOTE_1", "Haga clic en un objeto Base de datos para visualizar el servidor" },
    { "USAGENOTE_2",  "al que se encuentra adjunto la base de datos. Haga clic de nuevo para" },
    { "USAGENOTE_3", "conmutar hacia atrás." },
    { "LAUNCH",  "Lanzar MAP" },
    { "LAUNCH_MNEMONIC", "M" },
    { "MAP_LAUNCH_NAME",  "Lanzar MAP." },
    { "MAP_LAUNCH_DESC", "Pulsar para lanzar asignación" },
    { "CANCEL",  "Cancelar" },
    { "CANCEL_MNEMONIC", "C" },
    { "MAP_CANCEL_NAME", "Botón Cancelar" },
    { "MAP_CANCEL_DESC", "Botón Cancelar" },
    { "HELP",  "Ayuda" },
    { "HELP_MNEMONIC", "U" },
    { "MAP_HELP_NAME", "Botón Ayuda" },
    { "MAP_HELP_DESC", "Botón Ayuda" },
    { "INPUT_TITLE", "Herramienta de consulta de servidores" },
    { "TOOLS_MENU_SNAPIN_NAME", "Configurar herramienta de consulta de servidores" },
    { "TOOLS_MENU_SNAPIN_DESCR", "Permite la entrada de usuario a la herramienta de consulta de servidores" },
    { "CONFIGURE_MAP",  "Configurar herramienta de consulta de servidores" },
    { "CONFIG_MAP_MNEMONIC", "H" },
    { "NO_INV_SERVER", "El contenedor seleccionado no tiene un objeto Servicio de inventario." },
    { "CUSTOMIZE_MAP", "Personalizar la selección de la vista de consulta de servidores" },
    { "CUSTOMIZE_BUTTON_NAME",  "Personalizar botón Ver" },
    { "CUSTOMIZE_BUTTON_DESC", "Personalizar la selección para la vista de consulta de servidores" },
    { "CUSTOMIZE_SNAPIN_NAME", "Personalizar integrable" },
    { "CUSTOMIZE_SNAPIN_DESC", "Personalizar descripción de integrable" },
    { "CUSTOMIZE_MAP_MENU", "P&ersonalizar consulta de servidores" },
  };

}
