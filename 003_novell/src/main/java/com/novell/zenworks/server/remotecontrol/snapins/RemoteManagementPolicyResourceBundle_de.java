/*
 * Provides the German text for the remote management policy pages: button and dialog captions, the
 * page tab and menu names, and labels for the general, control and view settings tabs. It also
 * holds numbered error messages, a dialog font, spinner descriptions, and titles for remote
 * control and remote view. Lookups go through ResourceBundle.getBundle and ListResourceBundle,
 * which reads getContents once and serves each key from its cache.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

public class RemoteManagementPolicyResourceBundle_de extends ListResourceBundle {
	/**
	 * Public no-argument constructor so getBundle can instantiate the class by name.
	 */
	public RemoteManagementPolicyResourceBundle_de() {
	}

	/**
	 * Hands back the shared static table, which ListResourceBundle turns into a key map on the
	 * first lookup. A null key or value there throws NullPointerException, and a later duplicate
	 * key would replace an earlier one.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Values are strings except DIALOG_FONT, so callers must fetch that key with getObject and
	 * cast it, because getString on it throws ClassCastException. The 12-point bold Font is
	 * created once when the class initialises, since the table is a static final field, and every
	 * lookup returns that same instance. Several keys repeat those in
	 * RemoteManagementPolicyFSResourceBundle_de with their own values, because each bundle is
	 * looked up separately.
	 */
	private static final Object[][] contents = {
		{	"ADD",		"Hinzufügen"				},
		{	"DELETE",	"Löschen"				},
		{	"ERROR",	"Fehler"				},
		{	"WARNING",	"Achtung"				},
		{	"INFORMATION",	"Informationen"				},
		{	"CANCEL",	"Abbrechen"				},
		{	"CLOSE",	"Schließen"				},
		{	"HELP",		"Hilfe"					},
		{	"OK",		"OK"					},

		{	"REMOTE_MANAGEMENT",		"Fernverwaltung"				},
		{	"REMOTE_MANAGEMENT_PAGE_TAB",		"Fernverwaltung"				},
		{	"REMOTE_MANAGEMENT_PAGE_MENU",		"Fernverwaltung"				},
		{	"REMOTE_MANAGEMENT_PAGE_NAME",		"Fernverwaltung"			},
		{	"REMOTE_MANAGEMENT_PAGE_DESCRIPTION",	"Fernverwaltungsseite für die Fernsteuerungsrichtlinien"	},

		{	"RC_SETTING_TITLE",					"Diese Einstellungen für Fernverwaltungsaktionen verwenden:"},
		{	"RC_SETTING_GENERAL_TAB_TITLE",		"Allgemein"},
		{	"ENABLE_SESSION_ENCRYPTION",		"Sit&zungsverschlüsselung aktivieren"},
		{	"ENABLE_AIC",						"&Anfordern einer Fernsitzung durch Benutzer zulassen"},
		{	"ENABLE_DISPLAY_RC_ICON",			"Sy&mbol des Fernverwaltungsagenten für Benutzer anzeigen"},
		{	"MINUTES_STRING",					"Minuten"},
		{	"RC_SETTING_CONTROL_TAB_TITLE",		"Steuerung"},
		{	"PROMPT_USER_FOR_RC_PERMISSION",	"Be&rechtigung zur Fernsteuerung vom Benutzer anfordern"},
		{	"GIVE_USER_AUDIBLE_SIGNAL",			"&Benutzer durch akustisches Signal auf Fernverwaltung hinweisen" },
		{	"EVERY_STRING",						"a&lle"},
		{	"SECONDS_STRING",					"Sekunden"},
		{	"GIVE_USER_VISIBLE_SIGNAL",				"Benut&zer durch optisches Signal auf Fernverwaltung hinweisen" },
		{	"DISPLAY_NAME_OF_INITIATOR",		"Anzeige des Initiator-&Namens alle"},
		{	"LOCK_KB_MOUSE",							"Sp&erren der Tastatur und der Maus des Benutzers zulassen"},
		{	"HOST_BLANK",						"A&ustastung des Benutzerbildschirms zulassen"},
		{	"RC_SETTING_VIEW_TAB_TITLE",	"Anzeigen"},
		{	"PROMPT_USER_FOR_RV_PERMISSION",	"Berechtigung &zur Fernansicht vom Benutzer anfordern" },
		{	"GIVE_USER_AUDIBLE_SIGNAL_RV",		"&Benutzer durch akustisches Signal auf Fernansicht hinweisen" },
		{	"GIVE_USER_VISIBLE_SIGNAL_RV",				"B&enutzer durch optisches Signal auf Fernansicht hinweisen" },

		// Error messages
		{	"INVALID_ENTRY_ERROR",				"1726: Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
		{	"DATA_NOT_SAVED",					"1727: Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
		{	"IO_EXCEPTION_ERROR",				"1728: E/A-Ausnahmefehler"},
		//Font for the Java Dialog 
		{	"DIALOG_FONT",					new Font("Dialogfeld",Font.BOLD,12) },
		{	"AUDIBLE_SIGNAL_NAME",			"Drehfeld für das Intervall des akustischen Signals"},
		{	"AUDIBLE_SIGNAL_DESCRIPTION",		"Mithilfe des Drehfelds kann das Intervall für das akustische Signal (in Sekunden) verlängert bzw. verkürzt werden"},
		{	"VISIBLE_SIGNAL_NAME",			"Drehfeld für das Intervall des optischen Signals"},
		{	"VISIBLE_SIGNAL_DESCRIPTION",		"Mithilfe des Drehfelds kann das Intervall für das optische Signal (in Sekunden) verlängert bzw. verkürzt werden"},
		{	"TIMEOUT_NAME",				"Zeitüberschreitungsdrehfeld"},
		{	"TIMEOUT_DESCRIPTION",			"Über das Drehfeld kann die Zeitüberschreitung minutenweise erhöht oder verringert werden"},

		{	"RemoteControl",					"Fernsteuerung"},
		{	"RemoteView",					"Fernansicht"},
		{	"ErrorTitle",						"Fernverwaltung"},
	};
}
