/*
 * Provides French names and descriptions for the minimum-information table, further workstation
 * details and last scan status, looked up by key under the fr locale.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_Ex_fr extends ListResourceBundle
{

	public LaunchInventoryBundle_Ex_fr()
	{
	}
	public Object[][] getContents() {
    	return contents;
    }

	/**
	 * A null key or value in this table would make ListResourceBundle throw NullPointerException
	 * when it builds its lookup map.
	 */
	static final Object[][] contents =
	{
		{"Key_String_MinWSInformation_Table_AssName",		"Tableau Informations minimales"},
	 	{"Key_String_MinWSInformation_Table_AssDesc",		"Affiche les informations minimales pour ce poste de travail."},
	 	{"Key_String_MoreWSInformation_AssName",			"Plus d'informations sur le poste de travail"},
	 	{"Key_String_MoreWSInformation_AssDesc",			" Affiche des informations suppl\u00e9mentaires pour ce poste de travail."},
	 	{"Key_String_LastScanStatus_AssName",				"\u00c9tat de la derni\u00e8re analyse"},
	 	{"Key_String_LastScanStatus_AssDesc",				"Affiche l'\u00e9tat de la derni\u00e8re analyse de ce poste de travail."}
	};

}
