/*
 * Holds the Spanish strings for the roll-up policy snapin, under the same keys as the German and
 * French versions. These cover the target-server and proxy labels, the names shown for the snapin,
 * its tab and its menu, and the error messages. ResourceBundle.getBundle chooses this class for
 * base name ROLL_UP_PolicyResources when the locale's language is es.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_es extends ListResourceBundle{
	
	/**
	 * Each row pairs a String key with its text. The \n in IP_ADDR_ERROR splits that message onto
	 * a second line. The escapes, including the opening inverted question mark, become real
	 * characters at compile time. Ampersands stay in the returned labels exactly as written.
	 */
	private static final Object[][] m_contents = {	 
			{"Key_Str_HelpSet", "novellzeninven"},
			{"Key_Str_HelpFile","rollup_policy"},
			{"STG_SRV_CONF_TITLE", "Configuraci\u00f3n del servidor de destino"},
			{"STG_SRV_CONF_LBL", "&Objeto Servicio de destino:"},
			{"IP_ADDRESS_LBL","Di&recci\u00f3n IP o nombre DNS de servidor:"},
			{"STG_SRV_CONF_TXT","Seleccionar el objeto de servicio del servidor de destino de siguiente nivel."},
			{"PROXY_TITLE","Configuraci\u00f3n de servidor alterno (proxy)"},
			{"ROLLUP_BROWSE_BUTTON_LABEL", "&Examinar"},
			{"DESCR_TXT", "El servidor de destino es el servidor del pr\u00f3ximo nivel en la jerarqu\u00eda. Los datos de exploraci\u00f3n se han desplazado al servidor de destino."},
			{"ROLL_UP_SNAPIN_TITLE", "Integrable de la directiva de informes"},
			{"ERROR1","El objeto Servicio de inventario no existe. Especifique un objeto Servicio de inventario existente."},
			{"ERROR3", "El objeto Servicio de inventario no proporciona informes de datos."},
			{"POLICY_TAB_NAME", "Directiva de informes"},
			{"POLICY_MENU_NAME", "Directiva de informes"},
			{"POLICY_SNAPIN_NAME", "Integrable de la directiva de informes"},
			{"POLICY_SNAPIN_DESCR", "Descripci\u00f3n del integrable de la directiva de informes"},
			{"SCH_MENU_NAME","Programa de informes"},
			{"SCH_SNAPIN_NAME", "Integrable de la programaci\u00f3n de directivas de informes"},
			{"SCH_SNAPIN_DESCR", "Descripci\u00f3n del integrable de directivas de informes"},
			{"ERRTITLE", "Directiva de informes"},
                        {"IP_ADDR_ERROR", "La direcci\u00f3n IP o el nombre DNS del servidor alterno (proxy) no puede ser v\u00e1lido.\n\u00bfDesea continuar?"},
			{"AUTHENTICATE_ERROR", "No tiene derechos para acceder a este objeto"},
            {"PORT_ERROR", "Introducir un puerto v\u00e1lido para el servidor alterno (proxy)"},
			{"PROXY_IP","&Direcci\u00f3n IP / Nombre DNS:"},
			{"PROXY_PORT","&Puerto:"}};
	
	/**
	 * Overrides ListResourceBundle.getContents without the annotation. The superclass reads it
	 * once and caches the pairs in a map.
	 */
	protected Object[][] getContents()
	{
		// Gives back the one static array, not a copy.
		return m_contents;
	}
}
