/*
 * Supplies the German texts for the workstation inventory policy editor. These cover tab and menu
 * names, scan options, error and warning messages, and the labels and mnemonic letters of the
 * dialog buttons used for import, export and defaults. As in the other resource classes,
 * getContents exposes one static table that ListResourceBundle turns into a key map on first
 * lookup. Callers fetch values by key, so keys must match the other locale variants exactly,
 * including spellings such as HARDWAR_SCAN_COONFIGURATION.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a German locale through the _de suffix on the
 * base name WK_INV_PolicyResources.
 */
public class WK_INV_PolicyResources_de extends ListResourceBundle
{
  /**
   * Each *_MNEMONIC value is a single letter found in its paired label: "O" in "OK", "I" in
   * "Importieren", "x" in "Exportieren", "H" in "Hilfe", "A" in "Abbrechen" and "t" in "Standard".
   * SAVEDATA_MESSAGE starts with a space and uses "\n" to break onto a second line. SPINNER_ERROR
   * ends with "von " including its trailing space. Both are returned exactly as stored, so any
   * text placed around them is joined by the caller. The '&' before a letter in labels such as
   * "&Durchsuchen" is likewise left unchanged.
   */
  private static final Object m_contents[][] = {

	{"Key_Str_HelpSet", "novellzeninven"},

	{"Key_Str_HelpFile", "workstation_inv_policy"},
	{"INVSRVTXT", "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-DN durch Auswählen oder Eingabe."},
        {"INVSRVTITLE","Inventarservice"},
	{"SWSCANCHK", "So&ftware-Absuche aktivieren"},
	{"SWSCANBT","&Editor für benutzerdefinierte Absuchen"},
 	{"BROWSEBT","&Durchsuchen"},
 	{"INVFULLSCANTITLE", "Zeitplan für Erzwingen der Komplettabsuche"},
 	{"SWSCANTITLE", "Software-Absuche"},
 	{"ERRTITLE", "Inventarrichtlinie"},
 	{"ERROR1","Das Inventarserviceobjekt ist nicht im Baum vorhanden. Wählen Sie ein bestehendes Inventarserviceobjekt."},
 	{"ERROR2","Das Inventarserviceobjekt stellt keine Inventarfunktion bereit."},
	{"ERROR3","Das Inventarserviceobjekt ist ungültig. Der Pfad des Absucheverzeichnisses ist nicht für dieses Inventarserviceobjekt konfiguriert."},
	{"ERROR4", "Ungültiger Richtlinientyp. Standardmäßig wird die Arbeitsstationsinventar-Richtlinie für Windows 95/98 verwendet."},
	{"WARNING1", "Richtlinienpaket für diese Richtlinie nicht gefunden. Standardmäßig wird die Arbeitsstationsinventar-Richtline für Windows 95/98 verwendet."},
	{"EXE_NAME_ERROR", "Der Name der ausführbaren Datei für benutzerdefinierte Absuchen ist ungültig."},
	{"SPINNER_ERROR", "Fehler beim Zeitplan für erzwungene Komplettabsuche: Wert eingeben im Bereich von "},
	{"SWSCANTXT","Bearbeiten Sie die Liste der auf der Arbeitsstation abzufragenden Softwarepakete:"},
	{"TAB_NAME", "Arbeitsstationsinventar-Richtlinie"},
	{"MENU_NAME", "Arbeitsstationsinventar-Richtlinie"},
	{"SNAPIN_NAME", "Snapin für Arbeitsstationsinventar-Richtlinie"},
	{"SNAPIN_DESCR", "Beschreibung des Snapin für Arbeitsstationsinventar-Richtlinie"},
	{"GENERAL_TAB_NAME","Allgemein"},
	{"SOFTWARE_SCAN_TAB_NAME","Softwaresuche"},
	{"HARDWARE_SCAN_TAB_NAME","Hardwaresuche"},
	{"INI_EDITOR_TAB_NAME", "Konfigurationseditor"},
	{"INI_ASSET_INFO", "Inventarinformationen"},
	{"INI_ZIPPED_NAMES", "Komprimierte Namen"},
	{"INI_IBMNAMES", "IBMNamen"},
	{"INI_SWRULES", "SWRegeln"},
	{"HARDWAR_SCAN_COONFIGURATION","Konfiguration der Hardwaresuche"},
	{"CUSTOM_HARDWAR_COONFIGURATION","Benutzerdefinierte Hardwarekonfiguration"},
	{"CUSTOM_ATTR_BUTTON","Editor für benutzerdefinierte Attribute"},
	{"DMI_SCAN","&DMI-Absuche aktivieren"},
	{"WMI_SCAN","&WMI-Absuche aktivieren"},
	{"CUSTOM_SCAN","Benutzerdefinierte &Absuche aktivieren"},
	{"PROBE_SCAN","Probeabsuche"},
	{"PRODUCT_ID","Produkt&identifikationsnummer"},
	{"FULL_PATH","&Produktstandort"},
	{"CUSTOM_SCAN_ONLY","Nur benutzerdefinierte &Absuche ausführen"},
	{"MAIN_PAGE_LABEL", "Einstellungen für die Arbeitsstationsinventar-Richtlinie konfigurieren"},
 	{"CUSTOM_EXE_LABEL", "Ausführbare Datei für &benutzerdefinierte Absuche:"},
	{"INVENTORY_SERVICE_LABEL", "Inventarserviceobjekt-&DN."},
	{"FULL_SCAN_LABEL","Geben Sie einen Intervallwert zum Absenden der Komplettabsuche an"},
 	{"SWSCANFILE", "Benutzerdefinierte &Dateiabsuche"},
 	{"OK", "OK"},
 	{"OK_MNEMONIC", "O"},
 	{"IMPORT", "Importieren"},
    {"IMPORT_MNEMONIC", "I"},
    {"EXPORT","Exportieren"},
    {"EXPORT_MNEMONIC","x"},
    {"HELP","Hilfe"},
    {"HELP_MNEMONIC","H"},
    {"CANCEL","Abbrechen"},
    {"CANCEL_MNEMONIC","A"},
    {"DEFAULT", "Standard"},
    {"DEFAULT_MNEMONIC", "t"},
    {"INVALID_FILE", "Die Datei ist ungültig oder beschädigt."},
    {"ERROR_IMPORT", "Fehler beim Importieren der Daten aus der Datei."},
    {"ERROR_EXPORT", "Fehler beim Export der Daten in die Datei."},
    {"NEWDATA_MESSAGE","Sämtliche vorhandenen Daten gehen verloren."},
    {"SAVEDATA_MESSAGE"," Daten wurden noch nicht gespeichert.\nMöchten Sie sie SPEICHERN?"},
    {"NEWDATA_TITLE","Bestätigen"},
    {"NDS_WRITE_ERROR","Schreiben in Novell eDirectory nicht möglich, da die Daten in der Datei beschädigt sind."}
  };

  /**
   * Called by ListResourceBundle rather than by callers directly; the base class reads every row
   * once and keeps its own map.
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself, so it is the same object on every call.
    return m_contents;
  }
}
