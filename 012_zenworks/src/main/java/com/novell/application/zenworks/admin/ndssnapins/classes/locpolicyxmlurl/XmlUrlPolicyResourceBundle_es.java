/*
 * Supplies the Spanish values for the keys of the base XmlUrlPolicyResourceBundle;
 * ResourceBundle.getBundle chooses it for locales whose language is es, and keys not found here
 * resolve through the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.awt.Font;
import java.util.ListResourceBundle;

public class XmlUrlPolicyResourceBundle_es extends ListResourceBundle
{
    /**
     * Each row is {String key, value}; ampersands inside values such as "&Añadir..." stay in the
     * returned strings, so stripping or using them is left to the code that reads the bundle.
     */
    static private final Object[][] contents = new Object[][] 
    {
		// Common buttons and dialog titles
		{"ADD", "&Añadir..."},
		{"DELETE", "Suprimir"},
		{"ERROR", "Error"},
		{"WARNING", "Advertencia"},
		{"INFORMATION", "Información"},
		{"REMOVE", "&Eliminar"},

		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"HELP", "Ayuda"},
		{"OK", "Aceptar"},
		
		// Page headers and descriptions
		{"XML_URL_POLICY", "Destinos XML"},
			
		{"XML_URL_POLICY_PAGE_TAB", "Destinos XML"},
		{"XML_URL_POLICY_PAGE_MENU", "Destinos XML"},
		{"XML_URL_POLICY_PAGE_NAME", "Destinos XML"},
		{"XML_URL_POLICY_PAGE_DESCRIPTION", "Objeto Destinos XML"},
	
		{"XML_URL_POLICY_SCHEDULE_PAGE_TAB", "Programar"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_MENU", "Programar"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_NAME", "Programar"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION", "Programación de directiva de URL XML"},
	
		// Labels
		{"XML_URL_LABEL", "&Destinos URL:"},	
		{"NEW_URL_LABEL", "&Nueva URL:"},		
					
		// Other text
		{"ENTER_XML_URL_TITLE", "Introducir URL XML"},
		{"ADD_XML_URL_TITLE", "Añadir URL XML"},
	
		// Other Variables
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)} //font for dialogs
    };

	/**
	 * Returns the shared static array itself.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
