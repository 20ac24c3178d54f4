/*
 * Supplies Portuguese names and descriptions for the inventory workstation views, picked by
 * getBundle through the "_Ex_pt" ending.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex_pt extends ListResourceBundle {

    /**
     * Returns an array of the contents of this ResourceBundle
     */
    public Object[][] getContents() { return contents; }

    /**
     * Three name/description pairs, using the same six keys as the Spanish table. For example,
     * "Key_String_LastScanStatus_AssName" yields "Status da última exploração:".
     */
    static final Object[][] contents = 
    {
        {"Key_String_MinWSInformation_Table_AssName",                    			  "Tabela Mínimo de Informações"},
		{"Key_String_MinWSInformation_Table_AssDesc",   										"Mostra o mínimo de informações sobre esta estação de trabalho."},
        {"Key_String_MoreWSInformation_AssName", 												"Mais informações sobre a estação de trabalho ..."},
		{"Key_String_MoreWSInformation_AssDesc",												"Mostra mais informações sobre esta estação de trabalho."},
        {"Key_String_LastScanStatus_AssName",													"Status da última exploração:"},
        {"Key_String_LastScanStatus_AssDesc",													"Mostra o status da última exploração da estação de trabalho."},
    };
}
