package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Used for French locales. The ampersand in ADD, REMOVE and the labels is part of the stored text
 * and sits before a different letter than in English, as in "A&jouter".
 */
public class XmlUrlPolicyResourceBundle_fr extends ListResourceBundle
{
    static private final Object[][] contents = new Object[][] 
    {
		// Common buttons and dialog titles
		{"ADD", "A&jouter..."}, //text to use for buttons
		{"DELETE", "Supprimer"}, //text to use for buttons
		{"ERROR", "Erreur"},
		{"WARNING", "Avertissement"},
		{"INFORMATION", "Informations"},
		{"REMOVE", "&Supprimer"}, //text to use for buttons

		{"CANCEL", "Annuler"}, //text to use for buttons
		{"CLOSE", "Fermer"}, //text to use for buttons
		{"HELP", "Aide"}, //text to use for buttons
		{"OK", "OK"}, //text to use for buttons
		
		// Page headers and descriptions
		{"XML_URL_POLICY", "Cibles XML"},
			
		{"XML_URL_POLICY_PAGE_TAB", "Cibles XML"},
		{"XML_URL_POLICY_PAGE_MENU", "Cibles XML"},
		{"XML_URL_POLICY_PAGE_NAME", "Cibles XML"},
		{"XML_URL_POLICY_PAGE_DESCRIPTION", "Objet Cible XML"},
	
		{"XML_URL_POLICY_SCHEDULE_PAGE_TAB", "Planifier"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_MENU", "Planifier"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_NAME", "Planifier"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION", "Planification des règles d'URL XML"},
	
		// Labels
		{"XML_URL_LABEL", "Cibles &URL :"},	
		{"NEW_URL_LABEL", "&Nouvelle URL :"},		
					
		// Other text
		{"ENTER_XML_URL_TITLE", "Entrer une URL XML"},
		{"ADD_XML_URL_TITLE", "Ajouter une URL XML"},
	
		// Other Variables
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)} //font for dialogs
    };

	/**
	 * Returns the shared static table; the base class copies it into a map on first lookup.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
