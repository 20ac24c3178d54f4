/*
 * Supplies the German text for the workstation scan status tool as a ListResourceBundle: menu
 * labels, result table headings, status words, database error messages and the labels of the date
 * and time dialog. ResourceBundle.getBundle selects this class by its _de suffix for German
 * locales, and resolves keys not listed here through the parent bundle chain it sets up.
 * getContents hands back the contents array, which ListResourceBundle reads into its own lookup
 * table the first time a key is requested.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * Keep the implicit public no-argument constructor, because getBundle creates the bundle
 * reflectively.
 */
public class WorkstationScanInfoResourceBundle_de extends ListResourceBundle
{
	/**
	 * Returns the live array, not a copy. ListResourceBundle calls this when it first builds its
	 * lookup, so edits made to the array after the first getString are not seen.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a key with its German text. Lookups use the exact key string, so renaming a
	 * key here stops it from being found under its old name. Leading and trailing spaces are part
	 * of the values and are returned unchanged, as in the two CHOOSELATERTIMEEXCEPTION parts and
	 * the padded RESULTSTABLE_TITLE. So are the embedded \n line breaks.
	 */
	public Object[][] contents =
	{

		/* The following strings need to be internationalized */

		// WorkstationScanTimeMenu
		{ "WORKSTATIONSCANTIMEMENU_SNAPIN_NAME", "Menü 'Arbeitsstation-Absuchezeit'" },
		{ "WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION", "Hiermit wird überprüft, ob Arbeitsstationen im Kontext innerhalb des angegebenen Zeitraums abgesucht wurden" },
		{ "WORKSTATIONSCANTIMEMENU_MENULOCATION", "Werkzeuge" },
		{ "WORKSTATIONSCANTIMEMENU_MENUITEMNAME", "Arbeitsstations-Absuchestatus..." },

		{ "CHOOSELATERTIMEEXCEPTION1","Der Umfang an Absuchedaten für "},
		{ "CHOOSELATERTIMEEXCEPTION2"," Arbeitsstationen ist sehr groß. Wählen Sie einen aktuelleren Zeitpunkt."},

		{ "TIMEGUI_OPTIONPANETITLE", "Arbeitsstationsabsuchestatus: " },

		{ "RESULTSTABLE_COLUMN1","Arbeitsstations-DN" },
		{ "RESULTSTABLE_COLUMN2","Status in Novell eDirectory" },
		{ "RESULTSTABLE_COLUMN3","Status in Datenbank" },
		{ "RESULTSTABLE_COLUMN4","Zeitpunkt der letzten Absuche in eDir" },
		{ "RESULTSTABLE_TITLE","Ergebnis der Suche nach Absuchestatus             " },

		{ "SCANNED", "Abgefragt" },
		{ "NOT_SCANNED", "Nicht abgefragt" },
		{ "NOT_AVAILABLE", "Nicht verfügbar"},
		{ "STORED", "Gespeichert" },
		{ "NOT_STORED", "Nicht gespeichert" },
		
		{ "NOWORKSTATIONS", "In den ausgewählten Objekten sind keine Arbeitsstationsobjekte enthalten." },
		{ "DATABASE_ERROR", "Verbindung zur Datenbank kann nicht hergestellt werden. Überprüfen Sie die Netzwerkverbindungen und vergewissern Sie sich, dass die Datenbank in Betrieb ist." },
		{"SEARCHING_NDS_DB_BUSY_MESSAGE", "NDS und Datenbank werden durchsucht..."},
		{"DB_READY_ERROR", "Die Datenbank wird zurzeit aktualisiert. Bitte zu einem späteren Zeitpunkt wiederholen." },
		{"DB_NOT_UPGRADED","Die Inventardatenbank wurde nicht auf ZENworks for Desktops 4.0 aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks for Desktops 3.x-Datenbank in die ZENworks for Desktops 4.0-Datenbank."},
		{"ERROR_OLD_DB","Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine ältere Version der ZENworks-Datenbank zuzugreifen."},
		{"ERROR_NEW_DB","Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine höhere Version der ZENworks-Datenbank zuzugreifen."},
		
		/* Strings for TimeGUI */
		{"TIMEGUI_TITLESTRING","Arbeitsstationsabsuchestatus"},
		{"TIMEGUI_ZENDB", "ZENworks-Datenbank: "},
		{"TIMEGUI_SUBCON", "Untercontainer &durchsuchen"},
		{"TIMEGUI_SELECTDATETIME_LABEL1", "Geben Sie Datum und Zeit der abzufragenden Arbeitsstationen ein."},
		{"TIMEGUI_SELECTDATETIME_LABEL2", "Diese sollten nicht vor dem Zeitpunkt für die Suche nach dem Absuchestatus liegen:"},
		{"NEXT", "&Weiter >>"},
		{"PREVIOUS", "<< &Zurück"},
		{"OK", "&OK"},
		{"CANCEL", "&Abbrechen"},
		{"HELP", "&Hilfe"},
		{"TIME1", "&Uhrzeit"},
		{"TIME2", "Uhr&zeit"},
		{"DATABASE_NOT_CONFIGURED", "Datenbank nicht konfiguriert. (Klicken Sie auf 'Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')"},		
		{"TIMEGUI_HTML1","Datum und Uhrzeit auswählen"},
		{"TIMEGUI_HTML2","Der Arbeitsstationsabsuchestatus gibt für den gewählten Zeitraum den Status in Novell eDirectory und in der Datenbank an."},		
		{"TIMEGUI_DATE1","Von Datum: "},
		{"TIMEGUI_DATE2","Bis Datum: "},
		{"WRONG_DATE_ERROR_MSG","Startdatum liegt vor Enddatum"},
		{"ERRTITLE","Arbeitsstationsabsuchestatus"},
		{"NO_CONTAINER_SELECTED", "Bitte ein Containerobjekt auswählen"}
	};
}
