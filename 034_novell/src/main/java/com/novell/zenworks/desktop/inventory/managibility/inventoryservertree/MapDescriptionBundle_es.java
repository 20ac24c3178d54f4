/*
 * Provides the Spanish menu labels, window titles, server-role captions and status field labels
 * for a server-map description window. ResourceBundle.getBundle serves them by key when the locale
 * resolves to "_es". No logic runs here, and a missing key falls to a parent bundle if one is set.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class MapDescriptionBundle_es
  extends ListResourceBundle
{
  /**
   * Returns the instance field as it stands. The framework turns its rows into a lookup table and
   * answers getString from that table.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Values are returned exactly as written. DATABASE_NAME carries literal double quotes around its
   * text, and labels such as SERVER_NAME and MAP_LEVELS keep their own trailing colon. The '&'
   * stays inside the menu labels. The ROLE_CORRUPTED key reuses the same name and text as in the
   * inventory-server bundle, but the two are separate bundles looked up independently. The blank
   * line before the closing brace adds no row.
   */
  public Object[][] contents =
  {
    { "MAP_DESCRIPTIONMNU_FILE",  "&Archivo" },
    { "MAP_DESCRIPTIONMNU_VIEW",  "&Ver" },
    { "MAP_DESCRIPTIONMNU_HELP",  "Ay&uda" },
    { "MAP_DESCRIPTIONMNU_EXIT",  "Sa&lir" },
    { "MAP_DESCRIPTIONMNU_EXPANDALL",  "&Expandir todo" },
    { "MAP_DESCRIPTIONMNU_COLLAPSEALL",  "&Comprimir todo" },
    { "MAP_DESCRIPTIONMNU_MAPHELP",  "Ayuda de c&onsulta de servidores" },
    { "MAP_DESCRIPTION_NAME",  "Descripción de consulta de servidores" },
    { "MAP_DESCRIPTION_DESCRIPTION", "Abre la ventana Descripción de consulta de servidores" },
    { "MAP_DESCRIPTION_MENU",  "&Descripción de asignación" },
    { "MAP_TREEDESC_TITLEWND",  "Descripción de asignación" },
    { "MAP_COMPLETEVIEW_NAME",  "Vista de árbol completa" },
    { "MAP_UPVIEW_NAME",  "Vista de árbol superior" },
    { "ROOT_DB_STRING",  "Servidor raíz" },
    { "ROOT_DB_WKS_STRING",  "Servidor raíz con máquinas" },
    { "INTERMEDIATE_STRING",  "Servidor intermedio" },
    { "INTERMEDIATE_DB_STRING",  "Servidor intermedio con base de datos" },
    { "INTERMEDIATE_WKS_STRING",  "Servidor intermedio con máquinas" },
    { "INTERMEDIATE_DB_WKS_STRING",  "Servidor intermedio con base de datos y máquinas" },
    { "LEAF_WKS_STRING",  "Servidor hoja" },
    { "LEAF_DB_WKS_STRING",  "Servidor hoja con base de datos" },
    { "STANDALONE_STRING",  "Servidor independiente" },
    { "ROLE_CORRUPTED",  "Función dañada" },
    { "DATABASE",  "Objeto Base de datos" },
    { "DATABASE_NAME",  "\"Base de datos: \"" },
    { "CONNECTED_SERVER",  "Servidor conectado" },
    { "SERVER_NAME",  "Servidor:" },
    { "SERVER_ROLE",  "Función de inventario:" },
    { "ROLLUP_SERVER",  "Servidor de informes:" },
    { "INV_VERSION",  "Versión de Inventario:" },
    { "MAP_LEVELS",  "Niveles del servidor raíz:" },

  };

}
