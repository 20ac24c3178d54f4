/*
 * Gives the German strings for the workstation object property page as a ListResourceBundle;
 * getBundle selects it for the de locale by the class-name suffix, and callers fetch each label,
 * title, description and help key by name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_de extends ListResourceBundle 
{
    /**
     * Returns the static table unchanged; the library builds its key lookup from these pairs.
     */
    protected Object[][] getContents() 
    {
        return m_contents;
    }

    /**
     * Umlauts are written as Unicode escapes so the source stays ASCII, and the concatenated
     * FULL_SCAN_TXT pieces fold into one constant at compile time.
     */
    private static final Object m_contents[][] = 
    {
        {"Key_Str_HelpSet",            "novellzeninven"},
        {"Key_Str_HelpFile",           "workstation_object_property"},
        {"FILE_NAME_LBL",               "Name der Absuchedatei:"},
        {"FILE_NAME_TITLE",             "Name der Absuchedatei"},
        {"FILE_NAME_TXT",               "Die .STR-Datei enth\u00E4lt die Inventarinformationen der Arbeitsstation."},
        {"FULL_SCAN_LBL",               "Komplettabsuche starten"},
        {"FULL_SCAN_TITLE",             "Absuchekonfiguration"},
        {"FULL_SCAN_TXT",               "Durch die Auswahl einer Komplettabsuche erzwingen Sie die \u00DCbertragung der"
        								+ " gesamten Inventarinformationen \u00FCber die Arbeitsstationen"
        								+ " durch die Absucheprogramme.\n\nAndernfalls senden die Absucheprogramme nur "
        								+ "ge\u00E4nderte Arbeitsstationsdaten."},  
        {"TAB_NAME",                    "Arbeitsstationsobjekt"},                             
        {"MENU_NAME",                   "Konfiguration der Arbeitsstationsabsuche"},                             
        {"SNAPIN_NAME",                 "Snapin f\u00FCr Arbeitsstationsobjekt"},
        {"SNAPIN_DESCR",                "Beschreibung des Snapin f\u00FCr Arbeitsstationsobjekt"},
    };


}
