/*
 * Supplies the German texts for the workstation image snap-in. These cover the entry and save
 * warnings, the image files page and its add-on buttons, the menu labels for the imaging tools,
 * the server and path dialog, and the errors shown when zimgboot.exe or imgexp.exe fails to start.
 * ResourceBundle.getBundle picks this class by its "_de" suffix for a German locale. On the first
 * lookup, the inherited ListResourceBundle code calls getContents and copies each key/value row
 * into a map, which later getString and getObject calls read. Each row pairs a String key with its
 * value, and every value is a String except RES_DIALOG_FONT.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because getBundle
 * creates the bundle reflectively from its class name.
 */
public class ZENImgWorkstationImageResourceBundle_de extends ListResourceBundle
{
  /**
   * Return the resources for this locale.</P>
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Hands back the static table itself rather than building a new one. A key absent from it is
    // searched in the parent bundle set up by getBundle, and if no bundle has it the lookup throws
    // MissingResourceException.
    return contents;
  }

    // German
    private static final Object[][] contents = {
      { "RES_INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
      { "RES_DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
      { "RES_IMAGE_FILES_PAGE_TAB", "Image-Dateien"},
      { "RES_BASE_FILE_PAGE_MENU",  "Image-Dateien"},
      { "RES_BASE_FILE_PAGE_NAME",  "Image-Dateien"},
      { "RES_BASE_FILE_PAGE_DESCRIPTION",  "Konfiguration der Image-Dateien, die zu diesem Image gehören"},
      { "RES_BASE_FILE_LABEL",  "Basis-Image-Datei:"},
      { "RES_FILE_SET_LABEL",  "Dateisatz verwenden:"},
      { "RES_ADD_ONS_FILES_LABEL",  "Zusatz-Image-Dateien:"},
      { "RES_ADD_ONS_ADD_BUTTON",  "Hinzufügen..."},
      { "RES_ADD_ONS_MODIFY_BUTTON",  "Ändern..."},
      { "RES_ADD_ONS_REMOVE_BUTTON",  "Entfernen"},
      { "RES_ADD_ONS_MOVEUP_BUTTON",  "Nach oben"},
      { "RES_ADD_ONS_MOVEDOWN_BUTTON",  "Nach unten"},
      { "RES_IMAGE_UTILS_SNAPIN_LABEL", "&Imaging"},
      { "RES_IMAGE_UTILS_SNAPIN_NAME", "Imaging"},
      { "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "Imaging-Dienstprogramme"},
      { "RES_IMAGE_EXPLORER_SNAPIN_LABEL", "&Image Explorer"},
      { "RES_IMAGE_EXPLORER_SNAPIN_NAME", "Image Explorer"},
      { "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "Image Explorer starten"},
      { "RES_BOOT_SETTINGS_SNAPIN_LABEL", "Start&diskette erstellen oder bearbeiten"},
      { "RES_BOOT_SETTINGS_SNAPIN_NAME", "Startdiskette erstellen oder bearbeiten"},
      { "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "Startdiskette erstellen oder bearbeiten"},
      { "RES_IMAGE_PATH_MAIN_LABEL", "Suchen Sie den ZENworks Imaging-Server, den Sie verwenden möchten, und geben Sie den vollständigen Pfad der Image-Datei auf dem Server an:"},
      { "RES_IMAGE_PATH_SERVER_LABEL", "Server:"},
      { "RES_IMAGE_PATH_PATH_LABEL", "Pfad:"},
      { "RES_IMAGE_PATH_CAPTION", "Standort der Image-Datei"},
      { "RES_NOT_AN_NT_SERVER_MSG", "Der ausgewählte Server ist kein Windows NDS für NT-Server. Wählen Sie einen NDS für NT-Server. "},
      { "RES_NOT_AN_NT_SERVER_CAPTION", "Image-Datei-Server"},
      { "RES_OK", "OK"},
      { "RES_CANCEL", "Abbrechen"},
      { "RES_HELP", "Hilfe"},
      { "RES_ERROR_LAUNCHING_ZIMGBOOT", "Fehler beim Starten des Dienstprogramms zur Startdisketten-Erstellung (zimgboot.exe).\nMöglicherweise konnte die Datei mit dem angegebenen Pfad nicht gefunden werden. "},
      { "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "Dienstprogramm zur Startdisketten-Erstellung"},
      { "RES_ERROR_LAUNCHING_IMGEXP", "Fehler beim Starten des Image Explorer (imgexp.exe). Möglicherweise "+"konnte die Datei mit dem angegebenen Pfad nicht gefunden werden."},
      { "RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "Image Explorer"},
      { "RES_IMAGE_PATH_EXTENSION_ERROR", "Der Image-Dateiname muss mit der Erweiterung \".zmg\" für ZENworks Imaging-Dateinamen versehen sein."},

      { "RES_DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
    };
}
