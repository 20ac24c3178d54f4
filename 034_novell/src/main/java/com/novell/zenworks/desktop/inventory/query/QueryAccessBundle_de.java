/*
 * Supplies German text for the inventory query screens, pairing each control's name with a
 * description: the query panels, site and attribute pickers, operator menus, result window and
 * unit options. The class extends ListResourceBundle, so ResourceBundle.getBundle with the German
 * locale can select it, and the bundle then calls getContents to build its key lookup. For
 * example, getString("PROGRESS_DIALOG_DESCRIPTION") returns "Bitte warten...". A key missing here
 * is looked up in the parent bundle, if the lookup chain has one, and a MissingResourceException
 * is thrown if no bundle has it.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/** Localized resources for the module.
* 
*/ 
public class QueryAccessBundle_de extends ListResourceBundle{
	/**
	 * Each row holds a String key and its String value, and keys must match those used by the
	 * other locale variants exactly, or lookups fall through to the parent bundle.
	 * ListResourceBundle loads the rows into a map in array order, so a repeated key would keep
	 * only the later row's value. A null key or value makes that load throw NullPointerException.
	 * getContents returns this static array directly rather than a copy, so every instance shares
	 * the same rows. Embedded quotes, as in RESULT_WINDOW_FILE_MENU_DESCRIPTION, are escaped with
	 * backslashes so they stay part of the value.
	 */
	static private final Object[][] contents = {
		{"MAIN_PANEL_NAME", "Hauptfenster"},
		{"MAIN_PANEL_DESCRIPTION", "Hauptfenster der Inventarabfrage"},
		{"SQP_NAME", "Fenster 'Einfache Abfrage'"},
		{"SQP_DESCRIPTION", "Fenster 'Einfache Abfrage': Ausführung einfacher Abfragen."},
		{"AQP_NAME", "Fenster 'Erweiterte Abfrage'"},
		{"AQP_DESCRIPTION", "Fenster 'Komplexe Abfrage': Ausführung komplexer Abfragen."},
		{"QUERY_PANEL_FIND_NAME", "Schaltfläche 'Suchen'"},
		{"QUERY_PANEL_FIND_DESCRIPTION", "Führt die Abfrage aus."},
		{"QUERY_PANEL_CANCEL_NAME", "Schaltfläche 'Abbrechen'"},
		{"QUERY_PANEL_CANCEL_DESCRIPTION", "Bricht die Abfrage ab."},
		{"QUERY_PANEL_HELP_NAME", "Schaltfläche 'Hilfe'"},
		{"QUERY_PANEL_HELP_DESCRIPTION", "Hiermit wird das Hilfethema für das Fenster 'Abfrage' angezeigt."},
		{"QUERY_PANEL_CLEAR_NAME", "Schaltfläche 'Löschen'"},
		{"QUERY_PANEL_CLEAR_DESCRIPTION", "Löscht die aktuelle Abfrage."},
		{"QUERY_PANEL_SAVE_NAME", "Schaltfläche 'Speichern'"},
		{"QUERY_PANEL_SAVE_DESCRIPTION", "Speichert die aktuelle Abfrage."},
		{"QUERY_PANEL_LOAD_NAME", "Schaltfläche 'Laden'"},
		{"QUERY_PANEL_LOAD_DESCRIPTION", "Lädt die gespeicherte Abfrage."},
		{"FIND_IN_DESCRIPTION", "Suche in ausgewähltem Standort"},
		{"SELECT_SITE_BUTTON_NAME", "Schaltfläche 'Ausgewählte Standorte'"},
		{"SELECT_SITE_BUTTON_DESCRIPTION", "Wählen Sie einen zu durchsuchenden Standort"},
		{"SEARCH_DB_CHECK_DESCRIPTION", "Gesamte Datenbank nach bestimmter Abfrage durchsuchen."},
		{"FIND_TYPE_LABEL_DESCRIPTION", "Abfragetyp: Einfach oder Erweitert."},
		{"FIND_TYPE_COMBO_NAME", "Suchtyp-Kombinationsfeld"},
		{"FIND_TYPE_COMBO_DESCRIPTION", "Abfragetyp auswählen: Einfach oder Erweitert."},
		{"SELECT_SITES_WINDOW_DESCRIPTION", "Fenster 'Ausgewählte Standorte'"},
		{"SELECT_SITE_LIST_NAME", "Liste 'Ausgewählte Standorte'"},
		{"SELECT_SITE_LIST_DESCRIPTION", "Zeigt eine Liste der verfügbaren Standorte an."},
		{"SELECT_SITES_CANCEL_BUTTON_DESCRIPTION", "Schließt das Fenster 'Ausgewählte Standorte'"},
		{"SELECT_SITES_OK_BUTTON_DESCRIPTION", "Akzeptiert den ausgewählten Standort und schließt das Fenster."},
		{"SELECTED_SITE_NAME", "Name des ausgewählten Standorts"},
		{"SELECTED_SITE_TEXT_FIELD_NAME", "Textfeld 'Ausgewählter Standort'"},
		{"SELECTED_SITE_TEXT_FIELD_DESCRIPTION", "Zeigt den ausgewählten Standort in diesem Texteintrag an."},
		{"ATTRIBUTE_LABEL_NAME", "Attributbezeichnung"},
		{"ATTRIBUTE_LABEL_DESCRIPTION", "Attributbezeichnung"},
		{"ATTRIBUTE_VALUE_LABEL_DESCRIPTION", "Ausgewähltes Attribut"},
		{"BROWSER_BUTTON_NAME", "Schaltfläche 'Attribut auswählen'"},
		{"BROWSER_BUTTON_DESCRIPTION", "Öffnet das Fenster zur Auswahl eines Attributs."},
		{"SELECT_ATTRIBUTE_WINDOW_NAME", "Fenster 'Attribut auswählen'"},
		{"SELECT_ATTRIBUTE_WINDOW_DESCRIPTION", "Wählt das Attribut für die Abfrage aus."},
		{"SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION", "Schließt das Fenster 'Attribut auswählen'"},
		{"SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION", "Akzeptiert das ausgewählte Attribut."},
		{"SELECT_ATTRIBUTE_REFRESH_BUTTON_DESCRIPTION", "Aktualisiert die Attribute in der aktuellen Tabelle"},
		{"DATE_TEXT_FIELD_NAME", "Datumstextfeld"},
		{"DATE_TEXT_FIELD_DESCRIPTION", "Zeigt das ausgewählte Datum in diesem Texteintrag an."},
		{"DATE_BUTTON_NAME", "Datumsschaltfläche"},
		{"DATE_BUTTON_DESCRIPTION", "Öffnet das Fenster 'Auswahl Datum/Uhrzeit'"},
		{"OPERATOR_LABEL_NAME", "Operatorbezeichnung"},
		{"OPERATOR_LABEL_DESCRIPTION", "Operatorbezeichnung"},
		{"VALUE_LABEL_NAME", "Wertbezeichnung"},
		{"VALUE_LABEL_DESCRIPTION", "Wertbezeichnung"},
		{"STRING_TEXT_FIELD_NAME", "Wert-Textfeld"},
		{"STRING_TEXT_FIELD_DESCRIPTION", "Wert-Textfeld"},
		{"OPERATOR_COMBO_NAME", "Operator-Kombinationsfeld"},
		{"OPERATOR_COMBO_DESCRIPTION", "Passenden Operatortyp auswählen."},
		{"VALUE_COMBO_NAME", "Wert-Kombinationsfeld"},
		{"VALUE_COMBO_DESCRIPTION", "Wert auswählen."},
		{"CONTENT_TEXT_FIELD_NAME", "Textfeld 'Inhalt'"},
		{"CONTENT_TEXT_FIELD_DESCRIPTION", "Textfeld 'Inhalt'"},
		{"OPERATOR_BUTTON_NAME", "Schaltfläche 'Vergleichsoperator'"},
		{"OPERATOR_BUTTON_DESCRIPTION", "Zeigt das Popup-Menü für die Auswahl eines Vergleichsoperators an."},
		{"MENUITEM", "Menüelement"},
		{"OP_ATTR_POPUP_MENU_NAME", "Popup-Menü 'Vergleichsoperator'"},
		{"OP_ATTR_POPUP_MENU_DESCRIPTION", "Popup-Menü 'Vergleichsoperator auswählen'"},
		{"OP_CLASS_POPUP_MENU_NAME", "Popup-Menü 'Vergleichsoperator'"},
		{"OP_CLASS_POPUP_MENU_DESCRIPTION", "Popup-Menü 'Vergleichsoperator auswählen'"},
		{"OP_DATE_POPUP_MENU_NAME", "Popup-Menü 'Vergleichsoperator'"},
		{"OP_DATE_POPUP_MENU_DESCRIPTION", "Popup-Menü 'Vergleichsoperator auswählen'"},
		{"OP_CUSTOM_POPUP_MENU_NAME", "Popup-Menü 'Vergleichsoperator'"},
		{"OP_CUSTOM_POPUP_MENU_DESCRIPTION", "Popup-Menü 'Vergleichsoperator auswählen'"},
		{"SSP_CLASS_COMBO_NAME", "Kombinationsfeld 'Klasse'"},
		{"SSP_CLASS_COMBO_DESCRIPTION", "Kombinationsfeld 'Klasse': Erforderlichen Wert auswählen"},
		{"LABEL_NAME", "Bezeichnung"},
		{"LOGICAL_BUTTON_NAME", "Schaltfläche 'Logischer Operator'"},
		{"LOGICAL_BUTTON_DESCRIPTION", "Popup-Menü für die Auswahl eines logischen Operators anzeigen."},
		{"LOGICAL_POPUP_MENU_NAME", "Popup-Menü 'Logischer Operator'"},
		{"LOGICAL_POPUP_MENU_DESCRIPTION", "Popup-Menü 'Logischen Operator auswählen'"},
		{"OPERATOR_SELECTED", "Ausgewählter Operator"},
		{"GROUP_PANEL_LOGICAL_BUTTON_NAME", "Schaltfläche 'Gruppenteiler - Logischer Operator'"},
		{"GROUP_PANEL_LOGICAL_OPERATOR_BUTTON_DESCRIPTION", "Zeigt das Popup-Menü für die Auswahl eines logischen Operators an."},
		{"GROUP_PANEL_LOGICAL_POPUP_MENU_NAME", "Popup-Menü 'Logischer Operator'"},
		{"GROUP_PANEL_LOGICAL_POPUP_MENU_DESCRIPTION", "Zeigt das Popup-Menü für die Erstellung komplexer Abfragen mit UND/ODER-Optionen an."},
		{"PROGRESS_DIALOG_NAME", "Fenster 'Warten'"},
		{"PROGRESS_DIALOG_DESCRIPTION", "Bitte warten..."},
		{"RESULT_WINDOW_FILE_MENU_NAME", "Dateimenü des Abfrageergebnisfensters"},
		{"RESULT_WINDOW_FILE_MENU_DESCRIPTION", "Zeigt eine Liste der Menüoptionen (\"Weiter\", \"Zurück\", \"Speichern\" usw.) an."},
		{"RESULT_WINDOW_NEXT_MENU_NAME", "Nächstes Menüelement"},
		{"RESULT_WINDOW_NEXT_MENU_DESCRIPTION", "Zeigt die nächste Seite mit einer Liste von 20 Arbeitsstationen an."},
		{"RESULT_WINDOW_PREVIOUS_MENU_NAME", "Vorheriges Menüelement"},
		{"RESULT_WINDOW_PREVIOUS_MENU_DESCRIPTION", "Zeigt die vorherige Seite mit einer Liste von 20 Arbeitsstationen an."},
		{"RESULT_WINDOW_SAVE_MENU_NAME", "Menüelement speichern"},
		{"RESULT_WINDOW_SAVE_MENU_DESCRIPTION", "Öffnet das Dialogfeld zum Speichern der Abfrageergebnisse."},
		{"RESULT_WINDOW_EXIT_MENU_NAME", "Menüelement 'Beenden'"},
		{"RESULT_WINDOW_EXIT_MENU_DESCRIPTION", "Schließt das Fenster 'Abfrageergebnisse'"},
		{"RESULT_WINDOW_INVENTORY_MENU_NAME", "Inventar-Menüelement 'Erweitert'"},
		{"RESULT_WINDOW_INVENTORY_MENU_DESCRIPTION","Zeigt das Fenster 'Zusammenfassung' einer bestimmten Arbeitsstation an."},
		{"RESULT_WINDOW_LIST_NAME", "Liste der Arbeitsstationen im Fenster 'Ergebnisse'"},
		{"RESULT_WINDOW_LIST_DESCRIPTION", "Zeigt die Arbeitsstationen an, die dieser Abfrage entsprechen."},
		{"RESULT_WINDOW_COUNT_MENU_NAME", "Menü für Anzahl der Abfrageergebnisse"},
		{"RESULT_WINDOW_COUNT_MENU_DESCRIPTION", "Zeigt die Menüoption zum Ermitteln der Gesamtwerte der aktuellen Abfrageergebnisse an."},
		{"RESULT_WINDOW_TOTAL_MENU_NAME", "Menüeintrag 'Gesamt'"},
		{"RESULT_WINDOW_TOTAL_MENU_DESCRIPTION", "Zeigt die Gesamtanzahl der Computer an, die bei dieser Abfrage in der Statusbezeichnung als Ergebnis angezeigt werden"},
		{"MESSAGE_WINDOW", "Meldungsfenster"},
		{"OK_BUTTON_DESCRIPTION", "Sendet die Abfrage an die Datenbank."},
		{"CANCEL_BUTTON_DESCRIPTION", "Schließt das Fenster 'Inventarabfrage'"},
		{"UNIT_COMBO_NAME", "Kombinationsfeld 'Einheit'"},
		{"UNIT_COMBO_DESCRIPTION", "Typ der Einheit auswählen"},
		{"WKS_BUTTON_NAME", "Optionsschaltfläche 'Arbeitsstation'"},
		{"WKS_BUTTON_DESCRIPTION", "Fragt die Datenbank nur nach Arbeitsstationen ab"},
		{"SRV_BUTTON_NAME", "Optionsschaltfläche 'Server'"},
		{"SRV_BUTTON_DESCRIPTION", "Fragt die Datenbank nur nach Servern ab"},
		{"BOTH_BUTTON_NAME", "Optionsschaltfläche 'Beide'"},
		{"BOTH_BUTTON_DESCRIPTION", "Fragt die Datenbank sowohl nach Servern als auch nach Arbeitsstationen ab"}
	};


	/** Get the contents of this resource.
	 * @return The contents of this resource.
	 */
	public Object[][] getContents(){return contents;}

}
