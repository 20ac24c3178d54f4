/*
 * German texts and dialog font under the same sixteen keys as the default bundle; getBundle picks
 * this class for German locales by its _de suffix, and any key missing here would come from the
 * default bundle.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_de extends ListResourceBundle {

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The Font is built once when this class loads, with a localized family name rather than the
	 * logical name Dialog.
	 */
	private static final Object[][] contents =
	{
	    {"ADD", "&Hinzufügen"},
	    {"REMOVE", "&Entfernen"},
		{"REMOVEALL", "&Alle entfernen"},
		{"USER", "Benutzer"},
		{"GROUP", "Gruppe"},
		{"EMAIL_ADDRESS", "Email-Adresse"},
		{"EMAIL_ADDRESS_OPTION", "Email-Adresse"},
		{"NOTIFICATION_RO_MESSAGE_1", "Server  'x' wird um 'x' heruntergefahren"},
		{"NOTIFICATION_RO_MESSAGE_2", "Richtlinie für geplantes Herunterfahren: 'x'"},
		{"NOTIFICATION_RO_MESSAGE_3", "Richtlinie für das Herunterfahren des Servers: 'x'"},
		{"NOT_APPLICABLE", "N\\Z"},
		{"EMAILLABEL", "Email-Adresse: "},
		{"EMAIL_DIALOG_TITLE", "Email-Name"},
		{"OK", "OK"},
		{"CANCEL", "Abbrechen"},
		{"DIALOG_FONT",  new Font("Dialogfeld", Font.BOLD, 12)},

	};
}
