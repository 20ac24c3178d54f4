/*
 * Holds Spanish accessible names and descriptions for the roll-up policy panels, text fields,
 * combo box and browse button. getContents hands the static table to ListResourceBundle, which
 * builds its lookup from it on first use and answers getString by key. If a key is absent here,
 * the lookup falls back to any parent bundle and finally throws MissingResourceException. Each
 * control has a _NAME and a _DESCRIPTION key, and every key must match the other language variants
 * character for character, including ROLLUP_DESCRIPTION_TF_DESCIPRION exactly as written.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale because of the _es suffix on the
 * base name RollUpPolicy_508_bundle. The comma after the last row of the table is legal Java and
 * adds no empty row.
 */
public class RollUpPolicy_508_bundle_es extends ListResourceBundle
{
  //***************************************************************************
  // Class protected methods
  //***************************************************************************

  /**
   * Return a list containing all 508 localizable Strings
   * @return Object[][] all 508 localizable Strings
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself. The base class copies its rows into its own map on first
    // lookup, so later getString calls do not scan this array again. A null key or value in any
    // row would raise NullPointerException during that first load.
    return m_contents;
  }

  //***************************************************************************
  // Class private data
  //***************************************************************************
  private static final Object[][] m_contents = {

	// Accessible panel names

	{"ROLLUP_SERVER_DN_PANEL_NAME", "Panel Configuración del servidor de destino."},
	{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION","Configurar el servidor de siguiente nivel para los informes de datos de inventario."},

	{"ROLLUP_SERVER_TF_NAME", "Servidor de informes."},
	{"ROLLUP_SERVER_TF_DESCRIPTION", "Campo de texto Servidor de informes."},

	{"ROLLUP_SERVER_LABEL_NAME", "Objeto Servicio de destino:"},
	{"ROLLUP_SERVER_LABEL_DESCRIPTION", "Seleccionar o escribir el objeto Servicio de inventario del servidor de inventario de siguiente nivel."},

	{"ROLLUP_SERVER_TA_NAME", "Descripción de informe."},
	{"ROLLUP_SERVER_TA_DESCRIPTION", "Seleccionar o escribir el objeto Servicio de inventario del servidor de destino de siguiente nivel."},

	{"ROLLUP_BROWSE_ICON_DESCRIPTION", "Seleccionar el objeto Servicio de inventario de siguiente nivel."},
	{"ROLLUP_BROWSE_BUTTON_NAME", "Botón Examinar."},
	{"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Examinar para seleccionar el objeto Servicio de inventario del servidor de inventario de siguiente nivel."},

	{"ROLLUP_PROXY_PANEL_DESCRIPTION", "Configurar los ajustes del servidor alterno (proxy)"},
	{"ROLLUP_PROXY_PANEL_NAME", "Configuración del servidor alterno (proxy)"},

	{"ROLLUP_DESCRIPTION_TF_NAME", "Campo de texto Descripción."},
	{"ROLLUP_DESCRIPTION_TF_DESCIPRION", "El servidor de destino es el servidor de siguiente nivel de la jerarquía. Los datos de inventario aparecen en el servidor de destino."},

	{"MAIN_PANEL_NAME", "Panel principal."},
	{"MAIN_PANEL_DESCRIPTION", "Configuración de directiva de informes."},

	{"PROXY_IP_TF_NAME", "Dirección IP del servidor alterno (proxy)."},
	{"PROXY_IP_TF_DESCRIPTION", "Campo de texto Dirección IP del servidor alterno (proxy)."},

	{"PROXY_PORT_TF_NAME", "Puerto del servidor alterno (proxy)."},
	{"PROXY_PORT_TF_DESCRIPTION", "Campo de texto Puerto del servidor alterno (proxy)."},

	{"ROLLUP_COMBO_NAME", "Cuadro compuesto Dirección IP"},
	{"ROLLUP_COMBO_DESCRIPTION", "Cuadro compuesto que contiene las direcciones IP posibles"},

	{"ROLLUP_IP_LABEL_NAME", "Seleccionar una dirección IP."},
	{"ROLLUP_IP_LABEL_DESCRIPTION", "Seleccionar la dirección IP del Servidor de inventario del siguiente nivel."},

  }; // End contents array
}
