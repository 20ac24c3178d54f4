/*
 * Delivers the Portuguese strings for the workstation object property page;
 * ResourceBundle.getBundle loads this class for the pt locale by its name suffix and asks
 * getContents for the rows it turns into a key lookup.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Left public so the reflective instantiation by getBundle can reach its implicit no-argument
 * constructor.
 */
public class WK_OBJ_Resources_pt extends ListResourceBundle 
{
    /**
     * No copy is made: every call yields the same static array.
     */
    protected Object[][] getContents() 
    {
        return m_contents;
    }

    /**
     * Values are returned verbatim, so the \n\n inside FULL_SCAN_TXT reaches the caller as a blank
     * line between its two parts; accented letters are Unicode escapes and the trailing comma
     * after the last row adds no element.
     */
    private static final Object m_contents[][] = 
    {
        {"Key_Str_HelpSet",                         "novellzeninven"},
        {"Key_Str_HelpFile",                        "workstation_object_property"},
        {"FILE_NAME_LBL",                           "Nome do Arquivo Explorado:"},
        {"FILE_NAME_TITLE",                         "Nome do Arquivo Explorado"},
        {"FILE_NAME_TXT",                           "O arquivo .STR cont\u00E9m informa\u00E7\u00F5es de invent\u00E1rio da esta\u00E7\u00E3o de trabalho."},
        {"FULL_SCAN_LBL",                           "Iniciar Explora\u00E7\u00E3o Completa"},
        {"FULL_SCAN_TITLE",                         "Explorar Configura\u00E7\u00E3o"},
        {"FULL_SCAN_TXT",                           "Escolher a explora\u00E7\u00E3o completa for\u00E7a os programas de explora\u00E7\u00E3o a transmitirem"
        										  + " informa\u00E7\u00F5es completas de invent\u00E1rio das esta\u00E7\u00F5es de trabalho.\n\nCaso contr\u00E1rio"
        										  + ", os programas de explora\u00E7\u00E3o enviam os dados modificados das esta\u00E7\u00F5es de trabalho"},
        {"TAB_NAME",                                "Objeto Esta\u00E7\u00E3o de Trabalho"},                             
        {"MENU_NAME",                               "Configura\u00E7\u00E3o da Explora\u00E7\u00E3o da Esta\u00E7\u00E3o de Trabalho"},                             
        {"SNAPIN_NAME",                             "Snap-in do objeto Esta\u00E7\u00E3o de Trabalho"},
        {"SNAPIN_DESCR",                            "Descri\u00E7\u00E3o do snap-in do objeto Esta\u00E7\u00E3o de Trabalho"},
    };


}
