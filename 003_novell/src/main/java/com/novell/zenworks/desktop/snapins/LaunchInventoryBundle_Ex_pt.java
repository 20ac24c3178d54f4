/*
 * Provides Portuguese names and descriptions for three workstation information entries, loaded for
 * the pt locale. Lookups of any other key go on to the parent bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex_pt extends ListResourceBundle
{

	public LaunchInventoryBundle_Ex_pt()
	{
	}
	/**
	 * Returns the static table itself, not a copy, so the same array backs every instance of this
	 * bundle.
	 */
	public Object[][] getContents() {
    	return contents;
    }

	static final Object[][] contents =
	{
		{"Key_String_MinWSInformation_Table_AssName",		"Tabela M\u00ednimo de Informa\u00e7\u00f5es"},
	 	{"Key_String_MinWSInformation_Table_AssDesc",		"Mostra o m\u00ednimo de informa\u00e7\u00f5es sobre esta esta\u00e7\u00e3o de trabalho."},
	 	{"Key_String_MoreWSInformation_AssName",			"Mais informa\u00e7\u00f5es sobre a esta\u00e7\u00e3o de trabalho ..."},
	 	{"Key_String_MoreWSInformation_AssDesc",			" Mostra mais informa\u00e7\u00f5es sobre esta esta\u00e7\u00e3o de trabalho."},
	 	{"Key_String_LastScanStatus_AssName",				"Status da \u00faltima explora\u00e7\u00e3o:"},
	 	{"Key_String_LastScanStatus_AssDesc",				"Mostra o status da \u00faltima explora\u00e7\u00e3o da esta\u00e7\u00e3o de trabalho."}
	};

}
