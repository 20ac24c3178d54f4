/*
 * German texts for the same keys as the base bundle, picked by ResourceBundle when the default
 * locale's language is German at the time Res is loaded.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_de extends ListResourceBundle
{
	/**
	 * Every key of the base bundle appears here, so no German lookup falls back to it; the font
	 * family is given under a German name instead of Dialog.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	// string keys defined in Res.java
	
	private static final Object[][] contents =
	{
		{ Res.ERROR, "Fehler" },
		{ Res.WARNING, "Achtung" },
		{ Res.INFORMATION, "Informationen" },
		{ Res.REMOVE, "Entfernen" },
		{ Res.CANCEL, "Abbrechen" },
		{ Res.CLOSE, "Schließen" },
		{ Res.HELP, "Hilfe" },
		{ Res.OK, "OK" },
		{ Res.DB_POLICY, "Datenbankstandort-Richtlinie" },
		{ Res.DB_POLICY_PAGE_TAB, "Inventarverwaltung" },
		{ Res.DB_POLICY_PAGE_MENU, "" },
		{ Res.DB_POLICY_PAGE_NAME, "Datenbankstandort-Richtlinie" },
		{ Res.DB_POLICY_PAGE_DESCRIPTION, "Datenbankstandort-Richtlinienobjekt" },
		{ Res.DN_LABEL, "&Inventardatenbank:" },
		{ Res.DIALOG_FONT, new Font( "Dialogfeld", Font.BOLD, 12 ) }
	};
}
