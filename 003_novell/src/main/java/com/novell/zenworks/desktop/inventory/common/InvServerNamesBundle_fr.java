/*
 * Maps the same ten English server-role labels to French display names, found by
 * ResourceBundle.getBundle through the _fr suffix.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_fr extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle reads this array once on the first lookup; with ten rows, the
		// bundle's own key set from handleKeySet holds ten keys, matching those of the German and
		// Spanish bundles.
		return contents;
	}

	static final Object[][] contents = 
	{
		{ "Root Server", "Serveur racine"},
		{ "Root Server with Workstations", "Serveur racine avec des noeuds g\u00e9r\u00e9s"},
		{ "Intermediate Server", "Serveur interm\u00e9diaire"},
		{ "Intermediate Server with Database", "Serveur interm\u00e9diaire avec base de donn\u00e9es"},
		{ "Intermediate Server with Database & Workstations", "Serveur interm\u00e9diaire avec base de donn\u00e9es et noeuds g\u00e9r\u00e9s"},
		{ "Intermediate Server with Workstations", "Serveur interm\u00e9diaire avec noeuds g\u00e9r\u00e9s"},
		{ "Leaf Server", "Serveur feuille"},
		{ "Leaf Server with Database", "Serveur feuille avec base de donn\u00e9es"},
		{ "Standalone Server", "Serveur autonome"},
		{ "ZENWorksInvService", "ZENWorksInvService" },
	};
}
