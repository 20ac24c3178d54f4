/*
 * Supplies the German text for the snap-in as a whole: collection metadata, the remote operator
 * wizard titles, headers, buttons and check box labels, the rights legend, and menu entries for
 * the remote task manager and diagnostics. ResourceBundle.getBundle selects it for German locales
 * through the _de suffix, and ListResourceBundle indexes the rows returned by getContents by their
 * first column on first lookup. Several keys and texts repeat those of
 * RemoteOpFSResourceBundle_de, but the two are separate bundles with separate lookups.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

public class RemoteOpResourceBundle_de extends ListResourceBundle
{

    /**
     * Rows fall into groups: snap-in collection metadata, wizard strings for the three pages under
     * the FIRST_, SECOND_ and THIRD_ prefixes, and menu text. Keys must be unique within the
     * array; if one repeats, the later row replaces the earlier in the lookup table. Heap_Menu and
     * GDIHeap_Menu hold the same text under different keys, as do CONTAINER_TEXT and
     * CONTAINER_CB_DESCRIPTION, so changing one leaves the other as it is. The legend values
     * GIVE_RIGHTS, REMOVE_RIGHTS and MAINTAIN_RIGHTS begin with a space and an equals sign, which
     * are part of the stored text.
     */
    private static final Object[][] contents =
		{
			{ "Snapin-Collection-Name", "Example Vendor ZENworks Snapin" },
			{ "Snapin-Collection-Description", "ZENworks-Werkzeuge" },
			{ "Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor Ltd. Alle Rechte vorbehalten." },
			{ "Snapin-Collection-Vendor-Name", "Example Vendor Ltd." },
			{ "Snapin-Collection-Vendor-Address","100 Sample Street, Sample City, XX 00000"},
			{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" },
			{ "Snapin-Collection-Vendor-Support-Phone", "(555) 555-0100" },

			// Remote Op Wizard
			{ "Remote_Op_Wizard_Title", "Fernoperatorenassistent" },
			{ "Configure_DB", "Fernoperator &verwalten..." },
			{ "OK", "OK" },
			{ "CANCEL", "Abbrechen" },
			{ "ADD", "Hinzu&fügen..." },
			{ "REMOVE", "&Entfernen" },
			{ "REM_CTRL", "Fernsteuerung" },
			{ "REM_VIEW", "Fernansicht" },
			{ "REM_EXEC", "Fernausführung" },
			{ "WAKE_UP", "Entfernt reaktivieren" },
			{ "FTP", "Dateiübertragung" },
			{ "Selection_Made", "Ihre Auswahl:" },
			{ "Affected_REM_OP", "Betroffene Fernoperatoren:" },
			{ "Removing_Rights", "Entfernen der Rechte für:" },
			{ "Adding_Rights", "Rechte erteilen für:" },
			{ "Managing_Workstation", "Fernverwaltungsrechte für Arbeitsstationen verwalten:" },
			{ "Note_Key", "Je nach Anzahl der ausgewählten Arbeitsstationen und deren Standort im Baum kann diese Aktion einige Zeit in Anspruch nehmen." },
			{ "Finish_Key", "Klicken Sie auf 'Fertig stellen', um die Änderungen zu akzeptieren." },

			{ "FIRST_PAGE_TITLE", "Wählen Sie die Arbeitsstation aus, deren Fernverwaltungsrechte Sie verwalten möchten." },
			{ "FIRST_PAGE_HEADER", "Zu verwaltende Arbeitsstation auswählen:" },
			{ "CONTAINER_TEXT", "Verwenden Sie die vererbbare Eigenschaft für Container "+
				"anstatt den Teilbaum nach Arbeitsstationsobjekten zu durchsuchen." },
			{ "SECOND_PAGE_TITLE", "Fernverwaltungsrechte für die ausgewählten Arbeitsstationen zuweisen oder entfernen." },
			{ "SECOND_PAGE_HEADER", "Fernverwaltungsaktionen" },
			{ "SECOND_PAGE_HEADER_2", "Legende" },
			{ "REM_CTRL_CB", "Fe&rnsteuerung" },
			{ "REM_VIEW_CB", "&Fernansicht" },
			{ "REM_EXEC_CB", "F&ernausführung" },
			{ "WAKE_UP_CB", "Entfernt reaktivieren" },
			{ "FTP_CB", "Da&teiübertragung" },
			{ "GIVE_RIGHTS", " = Rechte erteilen" },
			{ "REMOVE_RIGHTS", " = Rechte entziehen" },
			{ "MAINTAIN_RIGHTS", " = Aktuelle Rechte beibehalten" },

			{ "THIRD_PAGE_TITLE", "Wählen Sie die Fernoperatoren, auf die sich die Änderung der Rechte auswirken soll." },
			{ "THIRD_PAGE_HEADER", "Betroffene Fernoperatoren auswählen:" },
			{ "CONTAINER_CB_NAME", "Vererbbare Eigenschaft für Container" },
			{ "CONTAINER_CB_DESCRIPTION",
				"Verwenden Sie die vererbbare Eigenschaft für Container "+
				"anstatt den Teilbaum nach Arbeitsstationsobjekten zu durchsuchen." },
			{ "MAINTAIN_CURRENT_RIGHTS_NAME", "unveränderte Rechte" },
			{ "MAINTAIN_CURRENT_RIGHTS_DESCRIPTION", "Rechte bleiben unverändert" },
			{ "GIVE_RIGHTS_NAME", "gewährte Rechte" },
			{ "GIVE_RIGHTS_DESCRIPTION", "Rechte wurden gewährt" },
			{ "REMOVE_RIGHTS_NAME", "entfernte Rechte" },
			{ "REMOVE_RIGHTS_DESCRIPTION", "Rechte wurden entfernt" },

			//menu items in TaskManager
			{"RemoteTaskManager_Menu", "Fern-Task-Manager"},
			{"RemoteTaskManager_ToolTip", "Aufgaben auf der Station verwalten"},

			//menu items in Diagnostics Ops
			{"Diagnostics_Menu", "Diagnose"},
			{"Actions_Menu", "Aktionen"},
			{"WorkStation_Menu", "Arbeitsstationsinformationen"},
			{"Memory_Menu", "Arbeitsspeicherinformationen"},
			{"Memmap_Menu", "Arbeitsspeicherzuordnung"},
			{"Heap_Menu", "Durchsuchen des Heap"},
			{"GDIHeap_Menu", "Durchsuchen des Heap"},
			{"Network_Menu", "Netzwerkinformationen"},
			{"OpenFiles_Menu", "Datei-Informationen öffnen"},
			{"NDS_Menu", "NDS-Informationen"},
			{"Protocol_Menu", "Protokollinformationen"},
			{"Display_Menu", "Informationen anzeigen"},
			{"Driver_Menu", "Treiber"},
			{"Service_Menu", "Services"},
			{"Printer_Menu", "Drucker"},
			{"Drive_Menu", "Laufwerke"},
			{"LocalDrive_Menu", "Lokale Laufwerke"},
			{"NetworkDrive_Menu", "Netzlaufwerke"},
			{"EventLog_Menu", "Ereignisprotokoll"},
		};

    /**
     * Called by ListResourceBundle when it first needs a lookup; values come back through
     * getString, which casts each to String, so every value in the array must remain a String.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
