/*
 * Supplies the German display text for a dictionary update policy snap-in as a ListResourceBundle
 * that maps fixed string keys to strings. ResourceBundle.getBundle selects this class for a German
 * locale, and the base class reads the pairs from getContents once to build its lookup table. Keys
 * not found here are passed on to the parent bundle, if the lookup chain set one. Every value is a
 * String, so getString works for each key shown.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so getBundle instantiates the class through the implicit public
 * no-argument one. Making the class non-public, or declaring only constructors that take
 * arguments, would stop the bundle from loading.
 */
public class DictionaryUpdatePolicyResources_de extends ListResourceBundle
{
	/**
	 * Each row is a pair with the key first and the text second. Keys are matched exactly and
	 * case-sensitively, so a key renamed here no longer answers lookups made with the old
	 * spelling. A null key or value makes the first lookup throw NullPointerException, and if a
	 * key appeared twice the later row would win. The "\n" in IP_ADDR_ERROR puts the question on
	 * its own line, and \" embeds quotation marks in a panel name.
	 */
	private static final Object[][] m_contents = 
	{
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "rollup_policy"},
	    	{ "STG_SRV_CONF_TITLE", "Konfiguration des Ursprungsservers" },
        	{ "STG_SRV_CONF_LBL", "&Ursprungsserviceobjekt:" },
   		{ "IP_ADDRESS_LBL", "Server-&IP-Adresse/-DNS-Name:" },
		{ "STG_SRV_CONF_TXT", "Wählen Sie das Serviceobjekt des Ursprungsservers aus." },
		{ "PROXY_TITLE", "Proxyserverkonfiguration" },
		{ "ROLLUP_BROWSE_BUTTON_LABEL", "&Durchsuchen"},

		{ "DESCR_TXT", "Der Zielserver ist der nächsthöhere Server in der Hierarchie. Suchdaten werden zum Zielserver verschoben." }, 

		{ "ROLL_UP_SNAPIN_TITLE", "Snapin für die Wörterbuchaktualisierungs-Richtlinie" },
		{ "ERROR1", "Das Inventarserviceobjekt existiert nicht. Geben Sie ein vorhandenes Inventarserviceobjekt an." },
		{ "ERROR3", "Inventarserviceobjekt bietet keinen Daten-Roll-Up." },
		{ "POLICY_TAB_NAME", "Wörterbuchaktualisierungs-Richtlinie" },
		{ "POLICY_MENU_NAME", "Wörterbuchaktualisierungs-Richtlinie" },
		{ "POLICY_SNAPIN_NAME", "Snapin für die Wörterbuchaktualisierungs-Richtlinie" },
		{ "POLICY_SNAPIN_DESCR", "Beschreibung des Snapins für die Wörterbuchaktualisierungs-Richtlinie" },
		{ "SCH_MENU_NAME", "Wörterbuchaktualisierungs-Zeitplan" },
		{ "SCH_SNAPIN_NAME", "Snapin für den Richtlinienzeitplan der Wörterbuchaktualisierung" },
		{ "SCH_SNAPIN_DESCR", "Beschreibung des Snapins für den Richtlinienzeitplan der Wörterbuchaktualisierung" },
		{ "ERRTITLE", "Wörterbuchaktualisierungs-Richtlinie" },
		{ "IP_ADDR_ERROR", "Proxyserver-IP-Adresse/-DNS Name ist möglicherweise ungültig.\nWeiter?" },
		{ "AUTHENTICATE_ERROR", "Sie verfügen nicht über Zugriffsrechte auf dieses Objekt." },
		{ "PORT_ERROR", "Geben Sie einen gültigen Proxyserveranschluss ein." },
		{ "PROXY_IP", "IP-&Adresse / DNS-Name: " },
		{ "PROXY_PORT", "P&ort: " },



		{"USEROLLUPSERVER_PANEL_NAME", "Fenster \"Wörterbuch-Roll-up-Server\"" },
		{"USEROLLUPSERVER_PANEL_DESCRIPTION", "Roll-up-Server als Aktualisierungsquelle verwenden" },
		{"USEROLLUPSERVER_CHECKBOX_LABEL", "&Roll-up-Server als Aktualisierungsquelle verwenden" },
		{"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "Roll-up-Server als Aktualisierungsquelle verwenden" },

		{"ROLLUP_SERVER_DN_PANEL_NAME", "Fenster Zielserverkonfiguration'" },
		{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "Server der nächsthöheren Ebene für Roll-up der Inventardaten konfigurieren." },

		{"ROLLUP_SERVER_TF_NAME", "Roll-up-Server" },
		{"ROLLUP_SERVER_TF_DESCRIPTION", "Textfeld 'Roll-up-Server'" },

		{"ROLLUP_SERVER_LABEL_NAME", "Zielserviceobjekt" },
		{"ROLLUP_SERVER_LABEL_DESCRIPTION", "Inventarserviceobjekt des nächsthöheren Inventarservers auswählen oder eingeben." },

		{"ROLLUP_SERVER_TA_NAME", "Roll-up-Beschreibung" },
		{"ROLLUP_SERVER_TA_DESCRIPTION", "Inventarserviceobjekt des nächsthöheren Zielservers auswählen oder eingeben." },

		{"ROLLUP_BROWSE_ICON_DESCRIPTION", "Nächsthöheres Inventarserviceobjekt auswählen oder eingeben." },

		{"ROLLUP_BROWSE_BUTTON_NAME", "Schaltfläche 'Durchsuchen'" },
		{"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Inventarserviceobjekt des nächsthöheren Inventarservers mit 'Durchsuchen' auswählen" },

		{ "ROLLUP_PROXY_PANEL_DESCRIPTION", "Einstellungen für den Proxyserver konfigurieren" },
		{ "ROLLUP_PROXY_PANEL_NAME", "Proxyserverkonfiguration" },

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
		{"ROLLUP_IP_LABEL_DESCRIPTION", "Wählen Sie die IP-Adresse des nächsthöheren Inventarserver aus."},

	};

	/**
	 * ListResourceBundle calls this when a key is first looked up and copies the rows into its
	 * table at that point, so later edits to the array are not seen by lookups.
	 */
	protected Object[][] getContents()
	{
		// Hands back the shared static array itself, so every instance returns the same rows.
		return m_contents;
	}

}
