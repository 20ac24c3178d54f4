/*
 * Supplies the German texts for the workstation imaging snap-in's pages, dialogs and error
 * messages as key/value rows that ResourceBundle lookups read by key. Because the class name ends
 * in _de, ResourceBundle.getBundle picks it for German locales. Any key that is missing here falls
 * through to the parent bundle with the same base name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ImagingWorkstationResourceBundle_de extends ListResourceBundle
{
 	/**
 	 * ListResourceBundle calls this on the first lookup and builds its key map from the rows
 	 * returned. The static array itself is handed back, not a copy.
 	 */
 	public Object[][] getContents() 
 	{
 	    return contents;
 	}
 	/**
 	 * Each row is a key followed by its value, and a null key or value makes that map build throw
 	 * NullPointerException. Every value is a String except DIALOG_FONT, a bold 12-point Font
 	 * created once when the class loads. That value must be read with getObject, because getString
 	 * would throw ClassCastException.
 	 */
 	private static final Object[][] contents = 
 	{
 		{"RES_INFORMATION", "Informationen"},
 		{"RES_INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
 		{"RES_SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
 		{"RES_DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
 		{"RES_OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."},

 		{"RES_HISTORY_PAGE_MENU", "Verlauf"},
 		{"RES_HISTORY_PAGE_NAME", "Verlauf"},
 		{"RES_HISTORY_PAGE_DESCRIPTION", "Zeigt den Imaging-Verlauf dieser Arbeitsstation"},
 		{"RES_BASE_HISTORY_IMAGED_WITH", "Letztes Image mit:"},
 		{"RES_BASE_HISTORY_IMAGE", "Image-Objekt:"},
 		{"RES_BASE_HISTORY_BASE", "Basis-Image-Datei:"},
 		{"RES_ADD_ONS_INSTALLED_LABEL", "Zusatz-Image-Dateien:"},

 		{"RES_TAKE_IMAGE_ON_NEXT_BOOT", "Image dieser Arbeitsstation bei nächstem Start erstellen"},
 		{"RES_SAVE_IMAGE_AS", "Image speichern unter:"},
 		{"RES_AT_FOLLOWING_PATH", "Mit folgendem Pfad:"},

 		{"RES_PUT_IMAGE_ON_NEXT_BOOT", "Der Arbeitsstation bei nächstem Start ein Image hinzufügen"},
 		{"RES_USE_THIS_IMAGE", "Verwenden Sie dieses Image, anstelle des Image der effektiven Richtlinie:"},

 		{"RES_IMAGE_SELECTED_ERROR", "Es wurde kein Image ausgewählt."},
 		{"RES_IMAGE_DIALOG_CAPTION", "Arbeitsstations-Image"},
 		{"RES_IMAGE_FILENAME_ERROR", "Es wurde kein Dateiname für das Image ausgewählt."},
 		{"RES_IMAGE_PATH_ERROR", "Es wurde kein Pfad für das Image ausgewählt."},
 		{"RES_IMAGE_PATH_EXTENSION_ERROR", "Der Name der heraufzuladenden Datei muss über die Erweiterung  \".zmg\" für ZENworks-Imaging-Dateinamen verfügen."},
 		{"RES_UPLOAD_DIALOG_CAPTION", "Name der heraufzuladenden Datei"},

 		{"RES_IMAGING_PAGE_TAB", "ZENworks Imaging"},

 		{"RES_CONFIG_PAGE_MENU", "Konfiguration"},
 		{"RES_CONFIG_PAGE_NAME", "Arbeitsstations-Imaging-Snapin"},
 		{"RES_CONFIG_PAGE_DESCRIPTION", "Beschreibung zum Arbeitsstations-Imaging-Snapin"},

 		{"DIALOG_FONT",new Font("Dialogfeld", Font.BOLD, 12)},
 	};
};
