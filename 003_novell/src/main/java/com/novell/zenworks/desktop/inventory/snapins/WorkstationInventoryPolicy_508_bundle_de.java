/*
 * Provides German strings for the panels, fields, buttons and check boxes of the workstation
 * inventory policy pages and their INI editor dialog. ResourceBundle.getBundle selects this class
 * for a German locale through its _de suffix. ListResourceBundle turns the array returned by
 * getContents into a key lookup on first use. Keys come mostly in _NAME and _DESCRIPTION pairs per
 * component. Each key must match, character for character, the key used by the calling code and by
 * the other locale bundles; otherwise the lookup falls back to a parent bundle, if one exists, or
 * fails with MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be supplied, since getString,
 * getKeys and locale fallback come from the base classes. The class must stay public with a public
 * no-argument constructor, here the implicit one, so getBundle can instantiate it by name.
 */
public class WorkstationInventoryPolicy_508_bundle_de extends ListResourceBundle
{

	/**
	 * Each row of the returned array is a two-element {key, value} pair. The key must be a String
	 * and neither element may be null, or ListResourceBundle throws when it builds its table. If a
	 * key appears twice, the later row wins because rows are put into a map in order.
	 */
	protected Object[][] getContents()
	{
		// The same static array is returned on every call rather than a copy. ListResourceBundle
		// reads it once and getBundle caches the bundle, so the values act as constants for as
		// long as the bundle stays loaded.
		return m_contents;
	}

	/**
	 * Rows are grouped by screen: the tabbed pane and main panel, the inventory service DN field
	 * with its browse controls, the full-scan schedule, the software scan options, and the
	 * hardware scan options with their DMI, WMI, custom and probe check boxes. They continue with
	 * the custom scan executable field and the INI editor buttons and text area. Blank lines are
	 * only visual grouping, and the trailing comma after the last row is legal in a Java array
	 * initializer. Some pairs, such as the server text field and text area descriptions, carry
	 * identical text but are separate entries, so changing one leaves the other as it is.
	 */
	private static final Object[][] m_contents =
	{



		{"WIP_TABBED_PANE_NAME", "Haupt-Teilfenster mit Registerkarten für Arbeitsstationsinventar-Richtlinie"},
		{"WIP_TABBED_PANE_DESCRIPTION", "Enthält Hauptfenster zur Konfiguration der Inventarrichtlinie"},

		{"WIP_SERVER_DN_PANEL_NAME", "Feld 'Arbeitsstationsserver-DN'"},
		{"WIP_SERVER_DN_PANEL_DESCRIPTION", "Inventarserviceobjekt konfigurieren, mit dem die Arbeitsstationen verbunden sind."},
		{"WIP_SERVER_TF_NAME", "Inventarserviceobjekt-DN."},
		{"WIP_SERVER_TF_DESCRIPTION", "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-DN durch Auswählen oder Eingabe."},
		{"WIP_SERVER_TA_NAME", "Beschreibung des Inventarserviceobjekts"},
		{"WIP_SERVER_TA_DESCRIPTION", "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-DN durch Auswählen oder Eingabe."},

		{"WIP_BROWSE_ICON_NAME", "Symbol 'Durchsuchen'"},
		{"WIP_BROWSE_BUTTON_LABEL", "Durchsuchen"},
		{"WIP_BROWSE_ICON_DESCRIPTION", "Inventarserviceobjekt auswählen"},
		{"WIP_BROWSE_ICON_TOOLTIP", "Inventarserviceobjekt auswählen"},
		{"WIP_BROWSE_BUTTON_NAME", "Schaltfläche 'Durchsuchen'"},
		{"WIP_BROWSE_BUTTON_DESCRIPTION", "Inventarserviceobjekt auswählen"},

		{"WIP_SCHD_FULLSCAN_PANEL_NAME", "Teilfenster für Zeitplanung der Komplettabsuche"},
		{"WIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Konfiguration der Zeitplaneinstellungen für Komplettabsuche"},
		{"WIP_FULLSCAN_LB_NAME", "Die Zeitplaneinstellungen für die Komplettabsuche konfigurieren"},
		{"WIP_FULLSCAN_LB_DESCRIPTION", "Zeitplankonfiguration für Komplettabsuche"},

		{"WIP_GENERAL_PANEL_NAME", "Teilfenster 'Arbeitsstationsinventar: Allgemein'"},
		{"WIP_GENERAL_PANEL_DESCRIPTION", "Allgemeine Eigenschaften konfigurieren"},

		{"WIP_ENABLE_SCAN_PANEL_NAME", "Feld 'Software-Absuche aktivieren'" },
		{"WIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Die Software-Absuche kann aktiviert/deaktiviert werden"},
		{"WIP_SWSCAN_CHK_BOX_NAME", "Kontrollkästchen 'Software-Absuche'"},
		{"WIP_SWSCAN_CHK_BOX_DESCRIPTION", "Software-Absuche aktivieren/deaktivieren"},

		{"WIP_SWSCAN_TF_NAME", "Textfeld 'Software-Absuche'"},
		{"WIP_SWSCAN_TF_DESCRIPTION", "Liste der abzusuchenden Software-Anwendungen anpassen"},
		{"WIP_SW_SCAN_POLICY_BUTTON_NAME", "Editor für benutzerdefinierte Absuchen"},
		{"WIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Software-Inventar anpassen"},

		{"WIP_MAIN_PANEL_NAME", "Hauptfenster der Arbeitsstationsinventar-Richtlinie"},
		{"WIP_MAIN_PANEL_DESCRIPTION", "Inventarrichtlinie für Arbeitsstationen konfigurieren"},

		{"WIP_HW_PANEL_NAME", "Fenster für Konfiguration der Hardwaresuche"},
		{"WIP_HW_PANEL_DESCRIPTION", "Wählen Sie den Typ der Hardwaresuche"},

		{"WIP_CUSTOM_HW_PANEL_NAME", "Fenster benutzerdefinierte Konfiguration der Hardwaresuche"},
		{"WIP_CUSTOM_HW_PANEL_DESCRIPTION", "Hardwaresuche anpassen."},

		{"WIP_HW_GENERAL_PANEL_NAME", 		"Fenster 'Hardwaresuche'"},

		{"WIP_HW_GENERAL_PANEL_DESCRIPTION","Ändern Sie die Einstellungen für die Hardwaresuche"},
		{"WIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Editor für benutzerdefinierte Attribute"},
		{"WIP_HW_CUSTOM_ATTR_DESCRIPTION", "Benutzerdefinierte Attribute zur Absuche hinzufügen"},
		{"WIP_HWSCAN_DMI_CHK_BOX_NAME", "DMI-Absuche"},
		{"WIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "DMI-Absuche aktivieren bzw. deaktivieren"},
		{"WIP_HWSCAN_WMI_CHK_BOX_NAME", "WMI-Absuche"},
		{"WIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "WMI-Absuche aktivieren bzw. deaktivieren"},
		{"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Benutzerdefinierte Absuche"},
		{"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Benutzerdefinierte Absuche aktivieren bzw. deaktivieren"},
		{"WIP_HWSCAN_PROBE_CHK_BOX_NAME", "Probe"},
		{"WIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "Probe wird standardmäßig ausgeführt"},
		{"WIP_SWSCAN_PRDID_CHK_BOX_NAME", "Produktidentifikationsabsuche"},
		{"WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Produktidentifikationsabsuche aktivieren bzw. deaktivieren"},
		{"WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Vollständige Pfadabsuche"},
		{"WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Vollständige Pfadabsuche der ausführbaren Produktdatei aktivieren bzw. deaktivieren."},
		{"WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "Nur benutzerdefinierte Absuche ausführen"},
		{"WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "Ausschließliches Ausführen der benutzerdefinierten Absuche aktivieren bzw. deaktivieren."},

		{"WIP_HWSCAN_CUSTOM_LB_NAME", "Name der ausführbaren Datei für benutzerdefinierte Absuche"},
		{"WIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Geben Sie den Namen der ausführbaren Datei für die benutzerdefinierte Absuche ein."},
		{"WIP_HWSCAN_CUSTOM_TF_NAME", "Name der ausführbaren Datei für benutzerdefinierte Absuche"},
		{"WIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Geben Sie den Namen der ausführbaren Datei für die benutzerdefinierte Absuche ein."},

		{"INI_OK_NAME" , "Schaltfläche 'OK'"},
		{"INI_OK_DESCRIPTION" , "Die Dateiinformationen in der Datenbank speichern"},

		{"INI_IMPORT_NAME" , "Schaltfläche 'Importieren'" },
		{"INI_IMPORT_DESCRIPTION" , "Dateiinformationen importieren" },
		{"INI_EXPORT_NAME" , "Schaltfläche 'Exportieren'" },
		{"INI_EXPORT_DESCRIPTION" , "Dateiinformationen exportieren" },
		{"INI_HELP_NAME" , "Schaltfläche 'Hilfe'" },
		{"INI_HELP_DESCRIPTION" , "Hilfe aufrufen." },
		{"INI_CANCEL_NAME" , "Schaltfläche 'Abbrechen'" },
		{"INI_CANCEL_DESCRIPTION" , "Die vorgenommenen Änderungen stornieren." },
		{"INI_DEFAULT_NAME" , "Schaltfläche 'Standard'"},
		{"INI_DEFAULT_DESCRIPTION" , "Standardwerte festlegen"},

		{"INI_PANEL_NAME" , "INI-Editor-Fenster" },
		{"INI_PANEL_DESCRIPTION" , "Bearbeitung der INI-Dateien" },

		{"INI_TA_NAME", "Textbereich"},
		{"INI_TA_DESCRIPTION", "Textbereich für Dateibearbeitung"},

		{"WIP_ISO_LB_NAME", "Inventarserviceobjekt-DN"},
		{"WIP_ISO_LB_DESCRIPTION", "Geben Sie den DN des Inventarserviceobjekts ein."},

		{"WIP_MAIN_PAGE_LB_NAME", "Einstellungen für die Arbeitsstationsinventar-Richtlinie konfigurieren"},
		{"WIP_MAIN_PAGE_LB_DESCRIPTION", "Die Arbeitsstationinventar-Richtlinie konfigurieren."},
		};
}
