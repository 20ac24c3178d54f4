/*
 * Provides German accessibility names and descriptions as a ListResourceBundle holding one static
 * key/value table. They cover the roll-up server, proxy and main panels, their fields, the browse
 * button and the IP-address combo box. The 29 keys match those in the Spanish and French
 * _508_bundle_ classes and the accessibility block of the zh_TW resources, so each locale answers
 * the same lookups.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for base name DictionaryUpdatePolicy_508_bundle and a
 * German locale. Keys it lacks fall back to parent bundles, if any exist, before a
 * MissingResourceException is thrown.
 */
public class DictionaryUpdatePolicy_508_bundle_de extends ListResourceBundle {

    /**
     * Values are plain Strings, so getString works on every key, and the \" escapes put literal
     * double quotes into the panel name.
     */
    private static final Object[][] m_contents = {
			//for better accessibility
		//Panel Names
		{"USEROLLUPSERVER_PANEL_NAME", "Fenster \"Wörterbuch-Roll-up-Server\""},
		{"USEROLLUPSERVER_PANEL_DESCRIPTION", "Roll-up-Server als Aktualisierungsquelle verwenden"},
	
		{"USEROLLUPSERVER_CHECKBOX_LABEL","Roll-up-Server als Aktualisierungsquelle verwenden"},
		{"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "Roll-up-Server als Aktualisierungsquelle verwenden"},
		
		
		{"ROLLUP_SERVER_DN_PANEL_NAME", "Fenster Zielserverkonfiguration'"},
		{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "Server der nächsthöheren Ebene für Roll-up der Inventardaten konfigurieren."},

		{"ROLLUP_SERVER_TF_NAME", "Roll-up-Server"},
		{"ROLLUP_SERVER_TF_DESCRIPTION", "Textfeld 'Roll-up-Server'"},
		{"ROLLUP_SERVER_LABEL_NAME", "Zielserviceobjekt"},
		{"ROLLUP_SERVER_LABEL_DESCRIPTION", "Inventarserviceobjekt des nächsthöheren Inventarservers auswählen oder eingeben."},
		{"ROLLUP_SERVER_TA_NAME", "Roll-up-Beschreibung"},
		{"ROLLUP_SERVER_TA_DESCRIPTION", "Inventarserviceobjekt des nächsthöheren Zielservers auswählen oder eingeben."},
		
		{"ROLLUP_BROWSE_ICON_DESCRIPTION", "Nächsthöheres Inventarserviceobjekt auswählen oder eingeben."},
		{"ROLLUP_BROWSE_BUTTON_NAME", "Schaltfläche 'Durchsuchen'"},
		{"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Inventarserviceobjekt des nächsthöheren Inventarservers mit 'Durchsuchen' auswählen"},
		
		{"ROLLUP_PROXY_PANEL_DESCRIPTION", "Einstellungen für den Proxyserver konfigurieren"},
		{"ROLLUP_PROXY_PANEL_NAME", "Proxyserverkonfiguration"},
		
		{"ROLLUP_DESCRIPTION_TF_NAME", "Textfeld 'Beschreibung'"},
		{"ROLLUP_DESCRIPTION_TF_DESCIPRION", "Der Zielserver ist der nächsthöhere innerhalb der Hierarchie. Ein Roll-up der Inventardaten zum Zielserver wird durchgeführt."},
		
		{"MAIN_PANEL_NAME", "Hauptfenster"},
		{"MAIN_PANEL_DESCRIPTION", "Roll-up-Richtlinienkonfiguration"},
		
		{"PROXY_IP_TF_NAME", "Proxyserver-IP-Adresse"},
		{"PROXY_IP_TF_DESCRIPTION", "Textfeld 'Proxyserver-IP-Adresse'"},
		{"PROXY_PORT_TF_NAME", "Proxyserveranschluss"},
		{"PROXY_PORT_TF_DESCRIPTION", "Textfeld 'Proxyserveranschluss'"},
			
		{"ROLLUP_COMBO_NAME", "Kombinationsfeld 'IP-Adresse'"},
		{"ROLLUP_COMBO_DESCRIPTION", "Kombinationsfeld mit den möglichen IP-Adressen"},
		{"ROLLUP_IP_LABEL_NAME", "IP-Adresse auswählen"},
		{"ROLLUP_IP_LABEL_DESCRIPTION", "Wählen Sie die IP-Adresse des nächsthöheren Inventarserver aus."}
	};

    /**
     * Hands back the static table unchanged, and ListResourceBundle builds its lookup map from it
     * on first use.
     */
    protected Object[][] getContents()
    {
	    return m_contents;
    }
}
