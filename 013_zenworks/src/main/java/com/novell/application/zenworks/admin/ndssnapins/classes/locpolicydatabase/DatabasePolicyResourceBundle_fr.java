/*
 * French texts for the same keys as the base bundle, chosen by ResourceBundle when the default
 * locale's language is French.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_fr extends ListResourceBundle
{
	/**
	 * The table keeps a space before the colon in the DN_LABEL text, and its ampersand sits inside
	 * the word for inventory rather than at its start, as in 'inventa&ire'.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	// string keys defined in Res.java
	
	private static final Object[][] contents =
	{
		{ Res.ERROR, "Erreur" },
		{ Res.WARNING, "Avertissement" },
		{ Res.INFORMATION, "Informations" },
		{ Res.REMOVE, "Retirer" },
		{ Res.CANCEL, "Annuler" },
		{ Res.CLOSE, "Fermer" },
		{ Res.HELP, "Aide" },
		{ Res.OK, "OK" },
		{ Res.DB_POLICY, "Règle d'emplacement de la base de données" },
		{ Res.DB_POLICY_PAGE_TAB, "Gestion de l'inventaire" },
		{ Res.DB_POLICY_PAGE_MENU, "" },
		{ Res.DB_POLICY_PAGE_NAME, "Règle d'emplacement de la base de données" },
		{ Res.DB_POLICY_PAGE_DESCRIPTION, "Objet Règle d'emplacement de la base de données" },
		{ Res.DN_LABEL, "Base de données d'inventa&ire :" },
		{ Res.DIALOG_FONT, new Font( "Dialogue", Font.BOLD, 12 ) }
	};
}
