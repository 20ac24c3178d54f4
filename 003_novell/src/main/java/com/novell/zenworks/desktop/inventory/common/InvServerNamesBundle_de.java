/*
 * Maps English server-role labels, which serve as the keys themselves, to German display names, so
 * a caller can pass the English label to getString and get the German text back.
 * ZENWorksInvService maps to itself unchanged.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_de extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys contain spaces and an ampersand, and getString matches them exactly, including case.
	 */
	static final Object[][] contents = 
	{
		{ "Root Server", "Stammserver"},
		{ "Root Server with Workstations", "Stammserver mit verwalteten Knoten"},
		{ "Intermediate Server", "Zwischenserver"},
		{ "Intermediate Server with Database", "Zwischenserver mit Datenbank"},
		{ "Intermediate Server with Database & Workstations", "Zwischenserver mit Datenbank und verwalteten Knoten"},
		{ "Intermediate Server with Workstations", "Zwischenserver mit verwalteten Knoten"},
		{ "Leaf Server", "Blatt-Server"},
		{ "Leaf Server with Database", "Blatt-Server mit Datenbank"},
		{ "Standalone Server", "Eigenst\u00e4ndiger Server"},
		{ "ZENWorksInvService", "ZENWorksInvService" },
	};
}
