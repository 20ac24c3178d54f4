/*
 * Supplies German text for a remote-operations rights wizard and its related menus. The entries
 * cover snap-in identity, wizard page titles and headers, checkbox labels, right-change markers
 * and diagnostic menu captions. ResourceBundle.getBundle returns this bundle for German locales by
 * the _de suffix, and callers fetch each label by its key. The key set matches the Spanish bundle
 * in the same package, so both must be kept in step when keys are added or renamed.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * *****************************************************************************
 * <P>
 * <p/>
 * Title: RemoteOpResourceBundle_de.java
 * <p/>
 * </P>* This class contains the resources required for the display of the
 * Remote Operations Wizard.
 * *****************************************************************************
 */

public class RemoteOpResourceBundle_de extends ListResourceBundle
{

	/**
	 * Returns resources needed to display Remote Operations Wizard
	 */
	public Object[][] getContents()
	{
		// Returns the private static table. ListResourceBundle builds its lookup map from it once,
		// on the first key request, and afterwards answers lookups from that map.
		return contents;
	}

	/**
	 * The '&' inside labels such as ADD, REMOVE and the checkbox texts is stored as ordinary
	 * characters; this bundle does nothing with it, so any meaning comes from the code that shows
	 * the label. GIVE_RIGHTS, REMOVE_RIGHTS and MAINTAIN_RIGHTS begin with a space before the
	 * equals sign, and that space is returned as part of the value. Heap_Menu and GDIHeap_Menu
	 * carry identical text, but their keys are distinct, so each can be retranslated on its own.
	 */
	private static final Object[][] contents =
	{
		{"Snapin-Collection-Name", "Example Vendor ZENworks Snapin"},
		{"Snapin-Collection-Description", "ZENworks-Werkzeuge"},
		{"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1997-1998 Example Vendor, Inc. Alle Rechte vorbehalten."},
		{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX 00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "(555) 555-0100"},
		{"Remote_Op_Wizard_Title", "Fernoperatorenassistent"},
		{"Configure_DB", "Fernoperator verwalten..."},
		{"OK", "OK"},
		{"CANCEL", "Abbrechen"},
		{"ADD", "Hinzu&fügen..."},
		{"REMOVE", "&Entfernen"},
		{"REM_CTRL", "Fernsteuerung"},
		{"REM_VIEW", "Fernansicht"},
		{"REM_EXEC", "Entfernt ausführen"},
		{"WAKE_UP", "Entfernt reaktivieren"},
		{"FTP", "Dateiübertragung"},
		{"Selection_Made", "Sie haben folgende Auswahl getroffen"},
		{"Affected_REM_OP", "Betroffene Fernoperatoren:"},
		{"Removing_Rights", "Entfernen der Rechte für:"},
		{"Adding_Rights", "Rechte erteilen für:"},
		{"Managing_Workstation", "Fernverwaltungsrechte für Arbeitsstationen verwalten:"},
		{"Note_Key", "Hinweis: Je nach Anzahl der Arbeitsstationen, die Sie für die Zuweisung oder das Entziehen von Rechten ausgewählt haben, sowie deren Standort im Baum kann es einige Zeit dauern, diesen Vorgang abzuschließen."},
		{"Finish_Key", "Klicken Sie auf 'Fertig stellen', um obenstehende Änderungen durchzuführen."},
		{"FIRST_PAGE_TITLE", "Wählen Sie die Arbeitsstation aus, deren Fernverwaltungsrechte Sie verwalten möchten"},
		{"FIRST_PAGE_HEADER", "&Zu verwaltende Arbeitsstationen:"},
		{"CONTAINER_TEXT", "Für Container die vererbbare Eigenschaft verwenden (nicht im Teilbaum nach Arbeitsstationsobjekten suchen)"},
		{"SECOND_PAGE_TITLE", "Welche Fernverwaltungsrechte möchten Sie den ausgewählten Arbeitsstationen gewähren oder entziehen?"},
		{"SECOND_PAGE_HEADER", "Fernverwaltungsvorgänge"},
		{"REM_CTRL_CB", "Fe&rnsteuerung"},
		{"REM_VIEW_CB", "&Fernansicht"},
		{"REM_EXEC_CB", "&Entfernt ausführen"},
		{"WAKE_UP_CB", "Entfernt reaktivieren"},
		{"FTP_CB", "&Dateiübertragung"},
		{"GIVE_RIGHTS", " = Rechte erteilen"},
		{"REMOVE_RIGHTS", " = Rechte entziehen"},
		{"MAINTAIN_RIGHTS", " = Aktuelle beibehalten"},
		{"THIRD_PAGE_TITLE", "Wählen Sie die Fernoperatoren, auf die sich die Änderung der Rechte auswirken soll."},
		{"THIRD_PAGE_HEADER", "Betroffene Fernoperatoren"},
		{"RemoteTaskManager_Menu", "Fern-Task-Manager"},
		{"RemoteTaskManager_ToolTip", "Aufgaben auf der Station verwalten"},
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
		{"EventLog_Menu", "Ereignisprotokoll"}
	};
}
