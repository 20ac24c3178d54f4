/*
 * Supplies German strings, keyed by identifiers that callers pass to ResourceBundle lookups, for a
 * remote-operator rights wizard and a set of diagnostics menus. When the requested locale is
 * German, ResourceBundle.getBundle picks this class. On the first lookup it calls getContents once
 * and copies the rows into its own key map, so later lookups read that map rather than the array.
 * A key not listed here falls back to the parent bundle of the same base name.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

public class RemoteOpResourceBundle_de extends ListResourceBundle
{
    /**
     * Returns the one shared static array on every call rather than a copy. While loading,
     * ListResourceBundle throws NullPointerException if any row has a null key or value, and a key
     * repeated in the table keeps only its last value.
     */
    public Object[][] getContents()
    { 
        return contents;
    }

    /**
     * Each row pairs a string key with its string value. The Note_Key value is joined from two
     * literals at compile time, and the leading space before Baum keeps the two words apart.
     * Labels keep ampersand markers inside the word, as in Hin&zufügen. Legend values such as
     * GIVE_RIGHTS begin with a space and an equals sign, and all of them are returned verbatim.
     * Heap_Menu and GDIHeap_Menu map to the same text.
     */
    private static final Object[][] contents =
	{
			// LOCALIZE THIS
			{"Snapin-Collection-Name", "Examplesoft ZENworks Snapin"},
			{"Snapin-Collection-Description", "ZENworks-Werkzeuge"},
			{"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Examplesoft. Alle Rechte vorbehalten."},
			{"Snapin-Collection-Vendor-Name", "Examplesoft"},
			{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown 00000"},
			{"Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/products/ConsoleOne"},
			{"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
			{"Remote_Op_Wizard_Title", "Fernoperatorenassistent"},
			{"Remote_Management", "ZENworks-Fernverwaltung" },
			{"Manage_Remote_Operator", "Fernoperator &verwalten..."},
			{"OK", "OK"},
			{"CANCEL", "Abbrechen"},
			{"ADD", "Hin&zuf\u00fcgen..."},
			{"REMOVE", "&Entfernen"},
			{"REM_CTRL", "Fernsteuerung"},
			{"REM_VIEW", "Fernansicht"},
			{"REM_EXEC", "Fernausf\u00fchrung"},
			{"WAKE_UP", "Entfernt reaktivieren"},
			{"FTP", "Datei\u00fcbertragung"},
			{"Selection_Made", "Ihre Auswahl:"},
			{"Affected_REM_OP", "Betroffene Fernoperatoren:"},
			{"Removing_Rights", "Entfernen der Rechte f\u00fcr:"},
			{"Adding_Rights", "Rechte erteilen f\u00fcr:"},
			{"Managing_Workstation", "Fernverwaltungsrechte f\u00fcr Arbeitsstationen verwalten:"},
			{"Note_Key","Je nach Anzahl der ausgew\u00e4hlten Arbeitsstationen und deren Standort im" +
						" Baum kann diese Aktion einige Zeit in Anspruch nehmen."},
			{"Finish_Key", "Klicken Sie auf 'Fertig stellen', um die \u00c4nderungen zu akzeptieren."},
			{"FIRST_PAGE_TITLE","W\u00e4hlen Sie die Arbeitsstation aus, deren Fernverwaltungsrechte Sie verwalten m\u00f6chten."},
			{"FIRST_PAGE_HEADER","Zu verwaltende Arbeitsstationen ausw\u00e4hlen:"},
			{"CONTAINER_TEXT","Verwenden Sie die vererbbare Eigenschaft, um die Rechte auf Containerebene zu \u00e4ndern."},
			{"SECOND_PAGE_TITLE","Fernverwaltungsrechte f\u00fcr die ausgew\u00e4hlten Arbeitsstationen zuweisen oder entfernen"},
			{"SECOND_PAGE_HEADER","Fernverwaltungsrechte f\u00fcr die ausgew\u00e4hlten Arbeitsstationen zuweisen oder entfernen:"},
			{"SECOND_PAGE_HEADER_1","Fernverwaltungsaktionen"},
			{"SECOND_PAGE_HEADER_2","Legende"},
			{"REM_CTRL_CB","Fe&rnsteuerung"},
			{"REM_VIEW_CB","Fernan&sicht"},
			{"REM_EXEC_CB","F&ernausf\u00fchrung"},
			{"WAKE_UP_CB","Entfernt reaktivieren"},
			{"FTP_CB","Da&tei\u00fcbertragung"},
			{"GIVE_RIGHTS", " = Rechte erteilen"},
			{"REMOVE_RIGHTS", " = Rechte entziehen"},
			{"MAINTAIN_RIGHTS", " = Aktuelle Rechte beibehalten"},
			{"THIRD_PAGE_TITLE","W\u00e4hlen Sie die Fernoperatoren, deren Rechte ge\u00e4ndert werden sollen."},
			{"THIRD_PAGE_HEADER","W\u00e4hlen Sie die Fernoperatoren, deren Rechte ge\u00e4ndert werden sollen:"},
			{"CONTAINER_CB_NAME","Vererbbare Eigenschaft f\u00fcr Container"},
			{"CONTAINER_CB_DESCRIPTION","Verwenden Sie die vererbbare Eigenschaft, um die Rechte auf Containerebene zu \u00e4ndern."},
			{"MAINTAIN_CURRENT_RIGHTS_NAME","unver\u00e4nderte Rechte"},
			{"MAINTAIN_CURRENT_RIGHTS_DESCRIPTION","Rechte bleiben unver\u00e4ndert"},
			{"GIVE_RIGHTS_NAME","gew\u00e4hrte Rechte"},
			{"GIVE_RIGHTS_DESCRIPTION","Rechte wurden gew\u00e4hrt"},
			{"REMOVE_RIGHTS_NAME","entfernte Rechte"},
			{"REMOVE_RIGHTS_DESCRIPTION","Rechte wurden entfernt"},
			{"RemoteTaskManager_Menu", "Fern-Task-Manager"},
			{"RemoteTaskManager_ToolTip", "Tasks auf der Station verwalten"},
			{"Diagnostics_Menu","Diagnose"},
			{"Actions_Menu","Aktionen"},
			{"WorkStation_Menu", "Arbeitsstationsinformationen"},
			{"Memory_Menu","Arbeitsspeicherinformationen"},
			{"Memmap_Menu", "Arbeitsspeicherzuordnung"},
			{"Heap_Menu","Durchsuchen des Heap"},
			{"GDIHeap_Menu","Durchsuchen des Heap"},
			{"Network_Menu","Netzwerkinformationen"},
			{"OpenFiles_Menu","Datei-Informationen \u00f6ffnen"},
			{"NDS_Menu","NDS-Informationen"},
			{"Protocol_Menu","Protokollinformationen"},
			{"Display_Menu","Informationen anzeigen"},
			{"Driver_Menu","Treiber"},
			{"Service_Menu","Services"},
			{"Printer_Menu","Drucker"},
			{"Drive_Menu","Laufwerke"},
			{"LocalDrive_Menu","Lokale Laufwerke"},
			{"NetworkDrive_Menu","Netzlaufwerke"},
			{"EventLog_Menu","Ereignisprotokoll"}
	};
}
