/*
 * Supplies the German values for the same keys as the base XmlUrlPolicyResourceBundle;
 * ResourceBundle.getBundle picks this class for German locales from its _de suffix, and any key
 * missing here falls back to the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.awt.Font;
import java.util.ListResourceBundle;

public class XmlUrlPolicyResourceBundle_de extends ListResourceBundle
{
    /**
     * Keys must match the base bundle exactly, since lookups are by key; DIALOG_FONT maps to a
     * Font rather than a String, so it has to be read with getObject, because getString would
     * throw ClassCastException.
     */
    static private final Object[][] contents = new Object[][] 
    {
		// Common buttons and dialog titles
		{"ADD", "Hinzu&fügen..."},
		{"DELETE", "Löschen"},
		{"ERROR", "Fehler"},
		{"WARNING", "Achtung"},
		{"INFORMATION", "Informationen"},
		{"REMOVE", "&Entfernen"},

		{"CANCEL", "Abbrechen"},
		{"CLOSE", "Schließen"},
		{"HELP", "Hilfe"},
		{"OK", "OK"},
		
		// Page headers and descriptions
		{"XML_URL_POLICY", "XML-Ziele"},
			
		{"XML_URL_POLICY_PAGE_TAB", "XML-Ziele"},
		{"XML_URL_POLICY_PAGE_MENU", "XML-Ziele"},
		{"XML_URL_POLICY_PAGE_NAME", "XML-Ziele"},
		{"XML_URL_POLICY_PAGE_DESCRIPTION", "XML-Ziele-Objekt"},
	
		{"XML_URL_POLICY_SCHEDULE_PAGE_TAB", "Zeitplan"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_MENU", "Zeitplan"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_NAME", "Zeitplan"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION", "XML-URL-Richtlinienzeitplan"},
	
		// Labels
		{"XML_URL_LABEL", "&URL-Ziele:"},	
		{"NEW_URL_LABEL", "&Neue URL:"},		
					
		// Other text
		{"ENTER_XML_URL_TITLE", "XML-URL eingeben"},
		{"ADD_XML_URL_TITLE", "XML-URL hinzufügen"},
	
		// Other Variables
		{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)} //font for dialogs
    };

	public Object[][] getContents() 
	{
		return contents;
	}
}
