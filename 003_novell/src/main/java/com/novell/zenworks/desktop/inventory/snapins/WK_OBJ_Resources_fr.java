/*
 * Holds the French strings for the workstation object property page, returned through getContents
 * so ListResourceBundle can build its lookup, and found by getBundle for the fr locale because of
 * the class-name suffix.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_fr extends ListResourceBundle 
{
    /**
     * The library reads these rows when it builds its map; a null key or value in them makes that
     * load fail.
     */
    protected Object[][] getContents() 
    {
        return m_contents;
    }

    /**
     * Keys must match callers exactly, including case; FULL_SCAN_TXT is several literals joined
     * into one constant at compile time, so the space at the start of each later piece is what
     * keeps the words apart.
     */
    private static final Object m_contents[][] = 
    {
        {"Key_Str_HelpSet",                         "novellzeninven"},
        {"Key_Str_HelpFile",                        "workstation_object_property"},
        {"FILE_NAME_LBL",                           "Nom du fichier pour l'analyse :"},
        {"FILE_NAME_TITLE",                         "Nom du fichier pour l'analyse"},
        {"FILE_NAME_TXT",                           "Le fichier .STR contient les informations relatives \u00E0 l'inventaire du poste de travail."},
        {"FULL_SCAN_LBL",                           "Lancer l'analyse compl\u00E8te"},
        {"FULL_SCAN_TITLE",                         "Configuration de l'analyse"},
        {"FULL_SCAN_TXT",                           "Le choix d'une analyse compl\u00E8te force les programmes d'analyse"
        										  + " \u00E0 transmettre l'int\u00E9gralit\u00E9 des informations relatives"
        										  + " \u00E0 l'inventaire des postes de travail.\n\nAutrement, les programmes"
        										  + " d'analyse envoient les donn\u00E9es modifi\u00E9es des postes de travail."},
        {"TAB_NAME",                                "Objet Poste de travail"},                             
        {"MENU_NAME",                               "Configuration de l'analyse du poste de travail"},                             
        {"SNAPIN_NAME",                             "Snap-in Objet Poste de travail"},
        {"SNAPIN_DESCR",                            "Description du snap-in Objet Poste de travail"},
    };
}
