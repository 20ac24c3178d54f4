/*
 * Maps the same English server-role labels as the German bundle to Spanish display names, found by
 * ResourceBundle.getBundle through the _es suffix.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_es extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * A lookup must use the exact English label as its key; ZENWorksInvService comes back
	 * unchanged, as it does in the other bundles.
	 */
	static final Object[][] contents = 
	{
		{ "Root Server", "Servidor ra\u00edz"},
		{ "Root Server with Workstations", "Servidor ra\u00edz con nodos gestionados"},
		{ "Intermediate Server", "Servidor intermedio"},
		{ "Intermediate Server with Database", "Servidor intermedio con base de datos"},
		{ "Intermediate Server with Database & Workstations", "Servidor intermedio con &nodos gestionados de base de datos"},
		{ "Intermediate Server with Workstations", "Servidor intermedio con nodos gestionados"},
		{ "Leaf Server", "Servidor hoja"},
		{ "Leaf Server with Database", "Servidor hoja con base de datos"},
		{ "Standalone Server", "Servidor independiente"},
		{ "ZENWorksInvService", "ZENWorksInvService" },
	};
}
