/*
 * Provides the Spanish strings for the workstation object property page: getContents passes the
 * static key/value rows to ListResourceBundle, which turns them into its lookup map, and
 * ResourceBundle.getBundle chooses this class for the es locale by its name suffix.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Kept public so getBundle can instantiate it reflectively through the implicit no-argument
 * constructor.
 */
public class WK_OBJ_Resources_es extends ListResourceBundle 
{

    /**
     * Hands over the same static array on every call rather than a copy.
     */
    protected Object[][] getContents() 
    {
        return m_contents;
    }

    /**
     * Each row is key then value; accented letters use Unicode escapes, the FULL_SCAN_TXT pieces
     * join into one compile-time constant with its \n\n break kept, and the comma after the last
     * row adds no element.
     */
    private static final Object m_contents[][] = 
    {
        {"Key_Str_HelpSet",                         "novellzeninven"},
        {"Key_Str_HelpFile",                        "workstation_object_property"},
        {"FILE_NAME_LBL",                            "Nombre del archivo de exploraci\u00F3n:"},
        {"FILE_NAME_TITLE",                          "Nombre del archivo de exploraci\u00F3n"},
        {"FILE_NAME_TXT",                            "El archivo .STR contiene la informaci\u00F3n de inventario de la estaci\u00F3n de trabajo."},
        {"FULL_SCAN_LBL",                            "Inicie la exploraci\u00F3n completa"},
        {"FULL_SCAN_TITLE",                          "Configuraci\u00F3n de exploraci\u00F3n"},
        {"FULL_SCAN_TXT",                            "La elecci\u00F3n de una exploraci\u00F3n completa obliga a los programas de exploraci\u00F3n a transmitir "
        										   	 + "toda la informaci\u00F3n de inventario de las estaciones de trabajo.\n\nEn caso contrario"
        											 + ", los programas de exploraci\u00F3n env\u00EDan los datos modificados de las estaciones de trabajo"},
        {"TAB_NAME",                                 "Objeto Estaci\u00F3n de trabajo"},                             
        {"MENU_NAME",                                "Configuraci\u00F3n de exploraci\u00F3n de la estaci\u00F3n de trabajo"},                             
        {"SNAPIN_NAME",                              "Integrable del objeto Estaci\u00F3n de trabajo"},
        {"SNAPIN_DESCR",                             "Descripci\u00F3n de la integraci\u00F3n del objeto Estaci\u00F3n de trabajo"},
    };


}
