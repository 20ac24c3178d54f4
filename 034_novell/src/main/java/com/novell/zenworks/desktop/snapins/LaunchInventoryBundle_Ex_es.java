/*
 * Supplies Spanish names and descriptions for the inventory workstation views, served by
 * ResourceBundle under the "_Ex_es" suffix of its base name.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex_es extends ListResourceBundle {

    /**
     * Returns an array of the contents of this ResourceBundle
     */
    public Object[][] getContents() { return contents; }

    /**
     * Six rows, forming three *_AssName / *_AssDesc pairs, one pair per view. Each key is matched
     * exactly by getString.
     */
    static final Object[][] contents = 
    {
        {"Key_String_MinWSInformation_Table_AssName",                     			  "Tabla de información mínima"},
		{"Key_String_MinWSInformation_Table_AssDesc",   										"Muestra información mínima para esta estación de trabajo."},
        {"Key_String_MoreWSInformation_AssName", 												"Más información de la estación de trabajo..."},
		{"Key_String_MoreWSInformation_AssDesc",												" Muestra más información para esta estación de trabajo."},
        {"Key_String_LastScanStatus_AssName",													"Último estado de la exploración:"},
        {"Key_String_LastScanStatus_AssDesc",													"Muestra el estado de la última exploración de la estación de trabajo."},
    };
}
