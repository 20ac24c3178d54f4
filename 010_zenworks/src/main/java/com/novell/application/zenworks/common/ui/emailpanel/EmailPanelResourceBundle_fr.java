/*
 * French texts and dialog font, loaded by getBundle for French locales from the _fr suffix, with
 * the same keys as the default bundle.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_fr extends ListResourceBundle {

	/**
	 * Returns the shared static table itself rather than a copy; ListResourceBundle reads its
	 * pairs into a lookup map when it is first asked for a key.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
	    {"ADD", "&Ajouter"},
	    {"REMOVE", "&Retirer"},
		{"REMOVEALL", "Tout s&upprimer"},
		{"USER", "Utilisateur"},
		{"GROUP", "Groupe"},
		{"EMAIL_ADDRESS", "Adresse électronique"},
		{"EMAIL_ADDRESS_OPTION", "Adresse électronique"},
		{"NOTIFICATION_RO_MESSAGE_1", "Le serveur 'x' a été paramétré afin de s'arrêter à 'x'"},
		{"NOTIFICATION_RO_MESSAGE_2", "Règle d'arrêt planifié : 'x'"},
		{"NOTIFICATION_RO_MESSAGE_3", "Règle d'arrêt du serveur :'x'"},
		{"NOT_APPLICABLE", "S\\O"},
		{"EMAILLABEL", "Adresse électronique : "},
		{"EMAIL_DIALOG_TITLE", "Nom de messagerie"},
		{"OK", "OK"},
		{"CANCEL", "Annuler"},
		{"DIALOG_FONT",  new Font("Dialogue", Font.BOLD, 12)},
	};
}
