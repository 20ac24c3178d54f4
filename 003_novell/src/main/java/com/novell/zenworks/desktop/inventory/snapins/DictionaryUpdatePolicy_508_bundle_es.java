/*
 * Holds Spanish accessibility text for the dictionary roll-up policy panels in a
 * ListResourceBundle. Its static table of 29 key/value pairs feeds the JDK base class, which
 * answers getString and getObject calls from it. The keys mirror those of the German and French
 * _508_bundle_ classes, so a key added to one locale needs a matching row here. Otherwise lookups
 * in this locale fall back to a parent bundle or fail with MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for base name DictionaryUpdatePolicy_508_bundle when the
 * locale's language is es. For example, es_ES resolves here if no es_ES class exists.
 */
public class DictionaryUpdatePolicy_508_bundle_es extends ListResourceBundle
{
	/**
	 * Pairs are {key, value}, and keys match exactly and case-sensitively, so a caller asking for
	 * ROLLUP_DESCRIPTION_TF_DESCIPRION must spell it as written here. A null key or value would
	 * make the first lookup throw NullPointerException.
	 */
	private static final Object[][] m_contents = 
	{

		//for better accessibility
		//Panel Names
		{"USEROLLUPSERVER_PANEL_NAME", "Panel del servidor de informes de diccionario."},
		{"USEROLLUPSERVER_PANEL_DESCRIPTION", "Usar el servidor de informes como origen de actualización"},
	
		{"USEROLLUPSERVER_CHECKBOX_LABEL","Usar el servidor de informes como origen de actualización"},
		{"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "Usar el servidor de informes como origen de actualización"},
		
		
		{"ROLLUP_SERVER_DN_PANEL_NAME", "Panel Configuración del servidor de destino."},
		{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "Configurar el servidor de siguiente nivel para los informes de datos de inventario."},

		{"ROLLUP_SERVER_TF_NAME", "Servidor de informes."},
		{"ROLLUP_SERVER_TF_DESCRIPTION", "Campo de texto Servidor de informes."},
		{"ROLLUP_SERVER_LABEL_NAME", "Objeto Servicio de destino."},
		{"ROLLUP_SERVER_LABEL_DESCRIPTION", "Seleccionar o escribir el objeto Servicio de inventario del servidor de inventario de siguiente nivel."},
		{"ROLLUP_SERVER_TA_NAME", "Descripción de informe."},
		{"ROLLUP_SERVER_TA_DESCRIPTION", "Seleccionar o escribir el objeto Servicio de inventario del servidor de destino de siguiente nivel."},
		
		{"ROLLUP_BROWSE_ICON_DESCRIPTION", "Seleccionar el objeto Servicio de inventario de siguiente nivel."},
		{"ROLLUP_BROWSE_BUTTON_NAME", "Botón Examinar."},
		{"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Examinar para seleccionar el objeto Servicio de inventario del servidor de inventario de siguiente nivel."},
		
		{"ROLLUP_PROXY_PANEL_DESCRIPTION", "Configurar los ajustes del servidor alterno (proxy)"},
		{"ROLLUP_PROXY_PANEL_NAME", "Configuración de servidor alterno (proxy)"},
		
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
		{"ROLLUP_IP_LABEL_DESCRIPTION", "Seleccionar la dirección IP del Servidor de inventario del siguiente nivel."}

		
	};

    /**
     * Returns the same static array on each call, and the base class reads it once per bundle
     * instance.
     */
    protected Object[][] getContents()
    {
	    return m_contents;
    }
      

}
