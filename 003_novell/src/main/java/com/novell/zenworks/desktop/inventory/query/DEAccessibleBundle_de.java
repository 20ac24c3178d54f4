/*
 * Maps accessibility keys to German display text. The static two-column array is handed to
 * ListResourceBundle through getContents, and the base class turns it into its lookup table the
 * first time a string is requested. ResourceBundle.getBundle chooses this class for German locales
 * from its _de suffix, after which callers fetch each text with getString and one of the keys.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

public class DEAccessibleBundle_de extends ListResourceBundle
{
	/**
	 * Each row is {key, value}. Keys must match the callers' lookups exactly, since a key found in
	 * no bundle makes getString throw MissingResourceException.
	 */
	static private final Object m_Contents[][] = {
			{"DE508_ATTRIBPAGE_TREE_NAME","Inventarbaum"},
			{"DE508_ATTRIBPAGE_TREE_DESC","Inventarbaum mit Liste der Inventar-komponenten"},
			{"DE508_ATTRIBPAGE_ADDBTN_NAME","Schaltfläche 'Hinzufügen'"},
			{"DE508_ATTRIBPAGE_ADDBTN_DESC","Hiermit wird die ausgewählte Inventarkomponente der Liste 'Ausgewählte Felder' hinzugefügt."},
			{"DE508_ATTRIBPAGE_ADDALLBTN_NAME","Schaltfläche 'Alle hinzufügen'"},
			{"DE508_ATTRIBPAGE_ADDALLBTN_DESC","Hiermit werden alle Inventarkomponenten der Liste 'Ausgewählte Felder' hinzugefügt."},
			{"DE508_ATTRIBPAGE_REMOVEBTN_NAME","Schaltfläche 'Entfernen'"},
			{"DE508_ATTRIBPAGE_REMOVEBTN_DESC","Hiermit werden alle ausgewählten Komponenten aus der Liste 'Ausgewählte Felder' entfernt."},
			{"DE508_ATTRIBPAGE_REMOVEALLBTN_NAME","Schaltfläche 'Alle entfernen'"},
			{"DE508_ATTRIBPAGE_REMOVEALLBTN_DESC","Hiermit werden alle Inventarkomponenten aus der Liste 'Ausgewählte Felder' entfernt."},
			{"DE508_ATTRIBPAGE_FIELDSLIST_NAME","Ausgewählte Felder"},
			{"DE508_ATTRIBPAGE_FIELDSLIST_DESC","Hiermit werden die für den Export ausgewählten Inventarkomponenten aufgelistet."},
			{"DE508_ATTRIBPAGE_LEFTLBL_NAME","Datenbankfelder"},
			{"DE508_ATTRIBPAGE_LEFTLBL_DESC","Datenbankfelder"},
			{"DE508_ATTRIBPAGE_RIGHTLBL_NAME","Ausgewählte Felder"},
			{"DE508_ATTRIBPAGE_RIGHTLBL_DESC","Ausgewählte Felder"},
			{"DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME","Element ausgewählt"},
			{"DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC","Hiermit wird angezeigt, ob die Inventar-komponente(n) Bestandteil der 'Ausgewählten Felder' ist/sind."},
			{"DE_SELECTEDYES","Ausgewählt: Ja"},
			{"DE_SELECTEDNO","Ausgewählt: Nein"},
			{"DEACC_DEFINEQUERY_WAITWND_NAME","Abfrage erstellen"},
			{"DEACC_DEFINEQUERY_WAITWND_DESC","Abfragefenster wird geöffnet. Bitte warten..."}
	
	};

	/** Returns the contents of this resource bundle.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned as is; a null key or value in it makes the lookup
		// build throw NullPointerException.
		return m_Contents;
	}
}
