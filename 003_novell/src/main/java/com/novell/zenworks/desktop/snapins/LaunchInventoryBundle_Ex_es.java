/*
 * Provides Spanish names and descriptions for the same six keys that the other Ex bundles define,
 * selected for the es locale.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex_es extends ListResourceBundle
{

	public LaunchInventoryBundle_Ex_es()
	{
	}
	public Object[][] getContents() {
    	return contents;
    }

	static final Object[][] contents =
	{
		{"Key_String_MinWSInformation_Table_AssName",		"Tabla de informaci\u00f3n m\u00ednima"},
	 	{"Key_String_MinWSInformation_Table_AssDesc",		"Muestra informaci\u00f3n m\u00ednima para esta estaci\u00f3n de trabajo."},
	 	{"Key_String_MoreWSInformation_AssName",			"M\u00e1s informaci\u00f3n de la estaci\u00f3n de trabajo..."},
	 	{"Key_String_MoreWSInformation_AssDesc",			" Muestra m\u00e1s informaci\u00f3n para esta estaci\u00f3n de trabajo."},
	 	{"Key_String_LastScanStatus_AssName",				"\u00daltimo estado de la exploraci\u00f3n"},
	 	{"Key_String_LastScanStatus_AssDesc",				"Muestra el estado de la \u00faltima exploraci\u00f3n de la estaci\u00f3n de trabajo."}
	};

}
