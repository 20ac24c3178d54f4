/*
 * Provides the Spanish display strings for the dictionary update policy snap-in, keyed by the same
 * identifiers as the German and French bundles. ResourceBundle.getBundle loads this class for a
 * Spanish locale and lets ListResourceBundle turn the rows from getContents into a lookup table on
 * the first query. A key absent from this table falls through to the parent bundle when getBundle
 * has linked one. Because all values are Strings, callers can read any of them with getString
 * without a cast.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit no-argument constructor, because getBundle
 * creates it reflectively. The _es suffix is what ties it to Spanish locales during bundle lookup.
 */
public class DictionaryUpdatePolicyResources_es extends ListResourceBundle
{
	/**
	 * The help-set and help-file values are identical in every language bundle shown, so they
	 * appear to name help resources rather than text to translate. Each "&" in a label is stored
	 * as a literal character, and any special meaning it has comes from the code that reads the
	 * string. The "\n" in IP_ADDR_ERROR splits the message into two lines, and the comma after the
	 * last row is allowed by Java array initializers and adds no empty entry.
	 */
	private static final Object[][] m_contents = 
	{
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "rollup_policy"},
	    	{ "STG_SRV_CONF_TITLE", "Configuración del servidor de origen" },
        	{ "STG_SRV_CONF_LBL", "Objeto &Servicio de origen:" },
   		{ "IP_ADDRESS_LBL", "&Dirección IP o nombre DNS de servidor:" },
		{ "STG_SRV_CONF_TXT", "Seleccione el objeto Servicio del servidor de origen." },
		{ "PROXY_TITLE", "Configuración de servidor alterno (proxy)" },
		{ "ROLLUP_BROWSE_BUTTON_LABEL", "&Examinar"},

		{ "DESCR_TXT", "El servidor de destino es el servidor del próximo nivel en la jerarquía. Los datos de exploración se han desplazado al servidor de destino." }, 

		{ "ROLL_UP_SNAPIN_TITLE", "Integrable de la directiva de actualización de diccionarios" },
		{ "ERROR1", "El objeto Servicio de inventario no existe. Especifique un objeto Servicio de inventario existente." },
		{ "ERROR3", "El objeto Servicio de inventario no proporciona informes de datos." },
		{ "POLICY_TAB_NAME", "Directiva de actualización de diccionarios" },
		{ "POLICY_MENU_NAME", "Directiva de actualización de diccionarios" },
		{ "POLICY_SNAPIN_NAME", "Integrable de la directiva de actualización de diccionarios" },
		{ "POLICY_SNAPIN_DESCR", "Descripción del integrable de la directiva de actualización de diccionarios" },
		{ "SCH_MENU_NAME", "Programación de actualizaciones de diccionarios" },
		{ "SCH_SNAPIN_NAME", "Integrable de la directiva de programación de actualizaciones de diccionarios" },
		{ "SCH_SNAPIN_DESCR", "Descripción del integrable de la directiva de programación de actualizaciones de diccionarios" },
		{ "ERRTITLE", "Directiva de actualización de diccionarios" },
		{ "IP_ADDR_ERROR", "Puede que la dirección IP o el nombre DNS del servidor alterno (proxy) no sean válidos.\n¿Desea continuar?" },
		{ "AUTHENTICATE_ERROR", "No tiene derechos para acceder a este objeto" },
		{ "PORT_ERROR", "Introduzca un puerto que sea válido para el servidor alterno (proxy)" },
		{ "PROXY_IP", "&Dirección IP / Nombre DNS: " },
		{ "PROXY_PORT", "&Puerto: " },



		{"USEROLLUPSERVER_PANEL_NAME", "Panel del servidor de informes de diccionario." },
		{"USEROLLUPSERVER_PANEL_DESCRIPTION", "Usar el servidor de informes como origen de actualización" },
		{"USEROLLUPSERVER_CHECKBOX_LABEL", "&Usar el servidor de informes como origen de actualización" },
		{"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "Usar el servidor de informes como origen de actualización" },

		{"ROLLUP_SERVER_DN_PANEL_NAME", "Panel Configuración del servidor de destino." },
		{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "Configurar el servidor de siguiente nivel para los informes de datos de inventario." },

		{"ROLLUP_SERVER_TF_NAME", "Servidor de informes." },
		{"ROLLUP_SERVER_TF_DESCRIPTION", "Campo de texto Servidor de informes." },

		{"ROLLUP_SERVER_LABEL_NAME", "Objeto Servicio de destino." },
		{"ROLLUP_SERVER_LABEL_DESCRIPTION", "Seleccionar o escribir el objeto Servicio de inventario del servidor de inventario de siguiente nivel." },

		{"ROLLUP_SERVER_TA_NAME", "Descripción de informe." },
		{"ROLLUP_SERVER_TA_DESCRIPTION", "Seleccionar o escribir el objeto Servicio de inventario del servidor de destino de siguiente nivel." },

		{"ROLLUP_BROWSE_ICON_DESCRIPTION", "Seleccionar el objeto Servicio de inventario de siguiente nivel." },

		{"ROLLUP_BROWSE_BUTTON_NAME", "Botón Examinar." },
		{"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Examinar para seleccionar el objeto Servicio de inventario del servidor de inventario de siguiente nivel." },

		{ "ROLLUP_PROXY_PANEL_DESCRIPTION", "Configurar los ajustes del servidor alterno (proxy)" },
		{ "ROLLUP_PROXY_PANEL_NAME", "Configuración de servidor alterno (proxy)" },

		{"ROLLUP_DESCRIPTION_TF_NAME", "Campo de texto Descripción."},
		{"ROLLUP_DESCRIPTION_TF_DESCIPRION", "El servidor de destino es el servidor de siguiente nivel de la jerarquía. Los datos de inventario aparecen en el servidor de destino."},

		{"MAIN_PANEL_NAME", "Panel principal."},
		{"MAIN_PANEL_DESCRIPTION", "Configuración de directiva de informes."},

		{"PROXY_IP_TF_NAME", "Dirección IP de servidor alterno (proxy)."},
		{"PROXY_IP_TF_DESCRIPTION", "Campo de texto Dirección IP del servidor alterno (proxy)."},
		{"PROXY_PORT_TF_NAME", "Puerto del servidor alterno (proxy)."},
		{"PROXY_PORT_TF_DESCRIPTION", "Campo de texto Puerto del servidor alterno (proxy)."},

		{"ROLLUP_COMBO_NAME", "Cuadro compuesto Dirección IP"},
		{"ROLLUP_COMBO_DESCRIPTION", "Cuadro compuesto que contiene las direcciones IP posibles"},

		{"ROLLUP_IP_LABEL_NAME", "Seleccionar una dirección IP."},
		{"ROLLUP_IP_LABEL_DESCRIPTION", "Seleccionar la dirección IP del Servidor de inventario del siguiente nivel."},

	};

	/**
	 * ListResourceBundle invokes this lazily, on the first key lookup rather than at construction.
	 * It builds its table from the result once, so rows added or changed in the array afterwards
	 * are not returned by lookups.
	 */
	protected Object[][] getContents()
	{
		// No copy is made, so all instances share this one static array.
		return m_contents;
	}

}
