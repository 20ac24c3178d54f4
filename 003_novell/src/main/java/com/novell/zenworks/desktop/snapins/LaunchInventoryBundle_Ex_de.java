/*
 * Holds German names and descriptions for three workstation information items, served by key for
 * the de locale.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex_de extends ListResourceBundle
{

	/**
	 * ResourceBundle.getBundle creates the bundle through this public no-argument constructor, so
	 * the constructor must stay public.
	 */
	public LaunchInventoryBundle_Ex_de()
	{
	}
	public Object[][] getContents() {
    	return contents;
    }

	static final Object[][] contents =
	{
		{"Key_String_MinWSInformation_Table_AssName",		"Mindestdatentabelle"},
	 	{"Key_String_MinWSInformation_Table_AssDesc",		"Zeigt die Mindestdaten zu dieser Arbeitsstation an"},
	 	{"Key_String_MoreWSInformation_AssName",			"Weitere Arbeitsstationsdaten"},
	 	{"Key_String_MoreWSInformation_AssDesc",			" Zeigt weitere Daten zu dieser Arbeitsstation an"},
	 	{"Key_String_LastScanStatus_AssName",				"Letzter Absuchestatus"},
	 	{"Key_String_LastScanStatus_AssDesc",				"Zeigt den zuletzt ermittelten Absuchestatus der Arbeitsstation an"}
	};

}
