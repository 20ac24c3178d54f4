/*
 * Supplies German text for the workstation imaging screens through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle finds this class by its _de suffix when the requested
 * locale's language is German. It creates the class through its public no-argument constructor and
 * links it to a parent bundle for the same base name where one exists. Lookups by key then go to
 * the table built once in the static block, and keys missing here continue up that parent chain.
 * The entries are plain strings apart from one Font, so callers choose getString or getObject by
 * key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Must stay public with an accessible no-argument constructor, because getBundle creates it by
 * reflection; the implicit default constructor serves. Renaming the class or moving its package
 * breaks lookup, since the bundle name and locale suffix are read from the class name.
 */
public class ImagingWorkstationResourceBundle_de extends ListResourceBundle {
   /**
    * Set exactly once, when the class is initialized, by the static block below. Final fixes the
    * reference, while the inner arrays stay writable. Each inner array holds a key at index 0 and
    * its value at index 1.
    */
   private static final Object[][] contents;

   /**
    * ListResourceBundle calls this lazily, on the first getObject, getString or key listing, and
    * copies the pairs into its own map. Later lookups read that map, not this array.
    */
   public Object[][] getContents() {
      // Returns the shared array itself on every call, so edits made to it before the first lookup
      // would become visible through the bundle.
      return contents;
   }

   static {
      // Keys match exactly and case-sensitively, including the trailing space in "RES_MCAST_LABEL
      // ". A null key or value makes the first lookup throw NullPointerException, and a repeated
      // key keeps its last value. DIALOG_FONT holds a Font, not a String, so it must be read with
      // getObject; getString on it throws ClassCastException. It is bold, at 12 points.
      contents = new Object[][]{{"RES_INFORMATION", "Informationen"}, {"RES_INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."}, {"RES_SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."}, {"RES_DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."}, {"RES_OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."}, {"RES_HISTORY_PAGE_MENU", "Verlauf"}, {"RES_HISTORY_PAGE_NAME", "Verlauf"}, {"RES_HISTORY_PAGE_DESCRIPTION", "Zeigt den Imaging-Verlauf dieser Arbeitsstation"}, {"RES_BASE_HISTORY_IMAGED_WITH", "Letztes Image mit:"}, {"RES_BASE_HISTORY_IMAGE", "Image-Objekt:"}, {"RES_BASE_HISTORY_BASE", "&Basisimagedatei:"}, {"RES_ADD_ONS_INSTALLED_LABEL", "Zusatz-&Imagedateien:"}, {"RES_TAKE_IMAGE_ON_NEXT_BOOT", "&Image dieser Arbeitsstation bei nächstem Start erstellen"}, {"RES_SAVE_IMAGE_AS", "I&mage speichern unter:"}, {"RES_AT_FOLLOWING_PATH", "Mit folgendem Pfad:"}, {"RES_PUT_IMAGE_ON_NEXT_BOOT", "&Der Arbeitsstation bei nächstem Start ein Image hinzufügen"}, {"RES_USE_THIS_IMAGE", "Dieses Image anstelle des Image aus der &effektiven Richtlinie oder der Multicast-Sitzung verwenden:"}, {"RES_IMAGE_SELECTED_ERROR", "Es wurde kein Image ausgewählt."}, {"RES_IMAGE_DIALOG_CAPTION", "Arbeitsstations-Image"}, {"RES_IMAGING_DIALOG_CAPTION", "ZENworks Imaging-Konfiguration"}, {"RES_IMAGE_FILENAME_ERROR", "Es wurde kein Dateiname für das Image ausgewählt."}, {"RES_IMAGE_PATH_ERROR", "Es wurde kein Pfad für das Image ausgewählt."}, {"RES_IMAGE_PATH_EXTENSION_ERROR", "Der Name der heraufzuladenden Datei muss über die Erweiterung  \".zmg\" für ZENworks-Imaging-Dateinamen verfügen."}, {"RES_UPLOAD_DIALOG_CAPTION", "Name der heraufzuladenden Datei"}, {"RES_IMAGING_PAGE_TAB", "ZENworks Imaging"}, {"RES_CONFIG_PAGE_MENU", "Konfiguration"}, {"RES_CONFIG_PAGE_NAME", "Arbeitsstations-Imaging-Snapin"}, {"RES_CONFIG_PAGE_DESCRIPTION", "Beschreibung zum Arbeitsstations-Imaging-Snapin"}, {"RES_MCAST_LABEL ", "Diese Arbeitsstation ist als Master für folgende Multicast-Sitzungen konfiguriert:"}, {"RES_MCAST_SESSION_LABEL", "  Sitzung: "}, {"RES_MCAST_SERVER_LABEL", "  Server: "}, {"RES_MCAST_PARTICIPANT_LABEL", "Diese Arbeitsstation ist ausdrücklich für die Teilnahme an der folgenden Multicast-Sitzung konfiguriert:"}, {"RES_SESSION_DISABLED", "Die Sitzung ist zurzeit deaktiviert."}, {"RES_USE_COMPRESSION", "&Komprimierung verwenden"}, {"RES_OPTIMIZE_FOR_SPEED", "&Zeitoptimiert"}, {"RES_OPTIMIZE_BALANCED", "&Ausgewogen"}, {"RES_OPTIMIZE_FOR_SPACE", "&Platzoptimiert"}, {"RES_PXE_OVERRIDE_POLICY", "&Diese PXE-Einstellungen anstelle der Einstellungen laut effektiver Richtlinie verwenden:"}, {"RES_PXE_MENU_LABEL", "PXE-Menü-Verfügbarkeit:"}, {"RES_PXE_MENU_ALWAYS", "P&XE-Menü immer anzeigen"}, {"RES_PXE_MENU_ALLOW", "PXE-Menü nur &anzeigen, wenn beim Start Strg+Alt betätigt wird"}, {"RES_PXE_MENU_DISALLOW", "PXE-Menü &nicht anzeigen"}, {"RES_PXE_MENU_FILENAME", "PXE-&Menü aus dieser Datei lesen, anstatt das Standardmenü zu verwenden:"}, {"RES_PXE_IMAGE_FILENAME", "PXE-&Image aus dieser Datei lesen, anstatt das Standardimage zu verwenden:"}, {"RES_PXE_SETTINGS_PAGE_TAB", "PXE-Einstellungen"}, {"RES_PXE_SETTINGS_PAGE_MENU", "PXE-Menü"}, {"RES_PXE_SETTINGS_PAGE_NAME", "PXE-Menü"}, {"RES_PXE_SETTINGS_PAGE_DESCRIPTION", "Einstellungen des PXE-Menüs speziell für diese Arbeitsstation festlegen"}, {"RES_PXE_FILENAME_HELP", "Die PXE-Menüdatei, die Sie oben angeben, muss sich im TFTP-Verzeichnis auf dem Server befinden (SYS:\\TFTP für NetWare, Programme\\ZEN Preboot Services\\TFTP\\Data für Windows NT/2000/XP)."}, {"RES_PARTITION_WORK_PAGE_MENU", "Imaging-Partition"}, {"RES_PARTITION_WORK_PAGE_NAME", "Imaging-Partition"}, {"RES_PARTITION_WORK_PAGE_DESCRIPTION", "Aktionen festlegen, die auf der Imaging-Partition durchgeführt werden sollen"}, {"RES_PARTITION_WORK_OVERRIDE_POLICY", "&Diese Einstellungen anstelle der Einstellungen laut effektiver Richtlinie verwenden:"}, {"RES_DO_PARTITION_WORK", "&ZENworks Imaging-Partition deaktivieren, falls vorhanden"}, {"RES_GENERAL_PAGE_TAB", "Allgemein"}, {"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}};
   }
}
