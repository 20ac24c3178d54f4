/*
 * Supplies German text for a workstation inventory policy snap-in, covering tab and menu names,
 * scan options, button labels, error and warning messages, and help identifiers. The table is a
 * static final array that is built once, at class initialization. getContents returns it to the
 * ListResourceBundle base class, which indexes the rows by key on the first lookup. Umlauts and
 * the sharp s are written as Unicode escapes, so the source stays ASCII.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources_de extends ListResourceBundle {

    /**
     * Each row pairs a String key with its German value, and the column alignment is only
     * cosmetic. BC_WARN_LABEL is joined from three string literals with +, which the compiler
     * folds into one constant. Each continuation piece begins with a space, so the words at the
     * joins stay separated. Ampersands inside labels such as SWSCANCHK are part of the stored
     * value and are returned as written. The single letters stored under the *_MNEMONIC keys are
     * separate entries that sit beside their labels. Key_Str_HelpSet and Key_Str_HelpFile hold
     * identifiers rather than German prose, so they should stay unchanged when the text is
     * translated.
     */
    private static final Object[][] m_contents = {

             { "BC_WARN_LABEL",                                
"Hinweis: Verwenden Sie diese Eigenschaftsseite zum Konfigurieren der Einstellungen f\u00fcr die Software-Absuche" +
" bei inventarisierten Arbeitsstationen, auf denen ZENworks for Desktops (ZfD) 3.2, ZfD 4 oder ZfD 4.0.1 installiert ist. Diese Einstellungen" +
" gelten nicht f\u00fcr inventarisierte Arbeitsstationen, auf denen ZENworks 6.5 Desktop Management installiert ist."},


             { "Key_Str_HelpSet",              "novellzeninven"},
             { "Key_Str_HelpFile",             "workstation_inv_policy"},
             { "INVSRVTXT",                    "Bestimmen Sie den mit der Arbeitsstation verbundenen Inventarservice-DN durch Ausw\u00e4hlen oder Eingabe."},
             { "INVSRVTITLE",                  "Inventarservice"},
             { "SWSCANCHK",                    "So&ftware-Absuche aktivieren"},
             { "SWSCANBT",                     "&Editor f\u00fcr benutzerdefinierte Absuchen"},
             { "BROWSEBT",                     "&Durchsuchen"},
             { "INVFULLSCANTITLE",             "Zeitplan f\u00fcr Erzwingen der Komplettabsuche"},
             { "SWSCANTITLE",                  "Software-Absuche"},
             { "ERRTITLE",                     "Inventarrichtlinie"},
             { "ERROR1",                       "Das Inventarserviceobjekt ist nicht im Baum vorhanden. W\u00e4hlen Sie ein bestehendes Inventarserviceobjekt."},
             { "ERROR2",                       "Das Inventarserviceobjekt stellt keine Inventarfunktion bereit."},
             { "ERROR3",                       "Das Inventarserviceobjekt ist ung\u00fcltig. Der Pfad des Absucheverzeichnisses ist nicht f\u00fcr dieses Inventarserviceobjekt konfiguriert."},
             { "ERROR4",                       "Ung\u00fcltiger Richtlinientyp. Standardm\u00e4\u00dfig wird die Arbeitsstationsinventar-Richtlinie f\u00fcr Windows 95/98 verwendet."},
             { "WARNING1",                     "Richtlinienpaket f\u00fcr diese Richtlinie nicht gefunden. Standardm\u00e4\u00dfig wird die Arbeitsstationsinventar-Richtline f\u00fcr Windows 95/98 verwendet."},
             { "EXE_NAME_ERROR",               "Der Name der ausf\u00fchrbaren Datei f\u00fcr benutzerdefinierte Absuchen ist ung\u00fcltig."},
             { "SPINNER_ERROR",                "Fehler beim Zeitplan f\u00fcr erzwungene Komplettabsuche: Wert eingeben im Bereich von "},
             { "SWSCANTXT",                    "Bearbeiten Sie die Liste der auf der Arbeitsstation abzufragenden Softwarepakete:"},
             { "TAB_NAME",                     "Arbeitsstationsinventar-Richtlinie"},
             { "MENU_NAME",                    "Arbeitsstationsinventar-Richtlinie"},
             { "SNAPIN_NAME",                  "Snapin f\u00fcr Arbeitsstationsinventar-Richtlinie"},
             { "SNAPIN_DESCR",                 "Beschreibung des Snapin f\u00fcr Arbeitsstationsinventar-Richtlinie"},
             { "GENERAL_TAB_NAME",             "Allgemein"},
             { "SOFTWARE_SCAN_TAB_NAME",       "Softwaresuche"},
             { "HARDWARE_SCAN_TAB_NAME",       "Hardwaresuche"},
             { "INI_EDITOR_TAB_NAME",          "Konfigurationseditor"},
             { "INI_ASSET_INFO",               "Inventarinformationen"},
             { "INI_ZIPPED_NAMES",             "Komprimierte Namen"},
             { "INI_IBMNAMES",                 "IBMNamen"},
             { "INI_SWRULES",                  "SWRegeln"},
             { "INI_HWCONFIGRULES",            "HWRegeln"},
             { "HARDWAR_SCAN_COONFIGURATION",  "Konfiguration der Hardwaresuche"},             
             { "CUSTOM_HARDWAR_COONFIGURATION","Benutzerdefinierte Hardwarekonfiguration"},
             { "CUSTOM_ATTR_BUTTON",           "Editor f\u00fcr &benutzerdefinierte Attribute"},
             { "DMI_SCAN",                     "&DMI-Absuche aktivieren"},
             { "WMI_SCAN",                     "&WMI-Absuche aktivieren"},
             { "CUSTOM_SCAN",                  "Benutzerdefinierte &Absuche aktivieren"},
             { "PROBE_SCAN",                   "Probeabsuche"},
             { "PRODUCT_ID",                   "Produkt&identifikationsnummer"},
             { "FULL_PATH",                    "&Produktstandort"},
             { "CUSTOM_SCAN_ONLY",             "Nur benutzerdefinierte &Absuche ausf\u00fchren"},
             { "MAIN_PAGE_LABEL",              "Einstellungen f\u00fcr die Arbeitsstationsinventar-Richtlinie konfigurieren"},
             { "CUSTOM_EXE_LABEL",             "Ausf\u00fchrbare Datei f\u00fcr &benutzerdefinierte Absuche:"},
             { "INVENTORY_SERVICE_LABEL",      "&Inventarserviceobjekt-DN:"},
             { "FULL_SCAN_LABEL",              "Geben Sie an, nach wie vielen Delta-Absuchen eine Komplettabsuche \u00fcbermittelt wird"},
             { "DELTA_SCAN_LABEL",             "Delta-Absuchvorg\u00e4nge"},
             { "SWSCANFILE",                   "Benutzerdefinierte &Dateiabsuche"},
             { "OK",                           "OK"},
             { "OK_MNEMONIC",                  "O"},
             { "IMPORT",                       "Importieren"},
             { "IMPORT_MNEMONIC",              "I"},
             { "EXPORT",                       "Exportieren"},
             { "EXPORT_MNEMONIC",              "X"},
             { "HELP",                         "Hilfe"},
             { "HELP_MNEMONIC",                "F"},
             { "CANCEL",                       "Abbrechen"},
             { "CANCEL_MNEMONIC",              "A"},
             { "DEFAULT",                      "Standard"},
             { "DEFAULT_MNEMONIC",             "T"},
             { "INVALID_FILE",                 "Die Datei ist ung\u00fcltig oder besch\u00e4digt."},
             { "ERROR_IMPORT",                 "Fehler beim Importieren der Daten aus der Datei."},
             { "ERROR_EXPORT",                 "Fehler beim Export der Daten in die Datei."},
             { "NEWDATA_MESSAGE",              "S\u00e4mtliche vorhandenen Daten gehen verloren."},
             { "SAVEDATA_MESSAGE",             " Daten wurden noch nicht gespeichert.\nM\u00f6chten Sie sie SPEICHERN?"},
             { "NEWDATA_TITLE",                "Best\u00e4tigen"},
             { "NDS_WRITE_ERROR",              "Schreiben in Novell eDirectory nicht m\u00f6glich, da die Daten in der Datei besch\u00e4digt sind."}
    };



    /**
     * Returns the static table itself, so every instance shares one array, which is never copied.
     * Values are handed out exactly as stored, so any whitespace inside them reaches callers
     * unchanged. SPINNER_ERROR ends in "von " with a trailing space, leaving the sentence
     * unfinished. SAVEDATA_MESSAGE begins with a space and contains a \n line break. Keep these
     * edges intact when editing the text, because removing them changes what callers receive.
     */
    protected Object[][] getContents() {
        return m_contents;
    }
}
