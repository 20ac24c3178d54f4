package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * German bundle, selected by getBundle for locales whose language is "de". Unlike the FS bundles,
 * it also holds dialog buttons, tab titles, error texts and a font.
 */
public class RemoteManagementPolicyResourceBundle_de extends ListResourceBundle
{
	/**
	 * Keys are never translated; only the second element of each row changes. Keys such as
	 * "RemoteControl", "RemoteView" and "ErrorTitle" are mixed case and must be requested with
	 * exactly that spelling. The codes 1726, 1727 and 1728 in the error texts are the same in
	 * every locale, so keep them unchanged when rewording. Each key appears once. If a key were
	 * repeated, the map that ListResourceBundle builds would keep only one of the values.
	 */
	static private final Object[][] contents=
	{
		{
			// LOCALIZE THIS
			"ADD", "Hinzufügen"
		},

		{
			// LOCALIZE THIS
			"DELETE", "Löschen"
		},

		{
			// LOCALIZE THIS
			"ERROR", "Fehler"
		},

		{
			// LOCALIZE THIS
			"WARNING", "Achtung"
		},

		{
			// LOCALIZE THIS
			"INFORMATION", "Informationen"
		},

		{
			// LOCALIZE THIS
			"CANCEL", "Abbrechen"
		},

		{
			// LOCALIZE THIS
			"CLOSE", "Schließen"
		},

		{
			// LOCALIZE THIS
			"HELP", "Hilfe"
		},

		{
			// LOCALIZE THIS
			"OK", "OK"
		},


		{
			//==== labels...

			// LOCALIZE THIS
			"REMOTE_MANAGEMENT", "Fernverwaltung"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_TAB", "Fernverwaltung"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_MENU", "Fernverwaltung"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_NAME", "Fernverwaltung"
		},

		{
			// LOCALIZE THIS
			"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Fernverwaltungsseite für die Fernsteuerungsrichtlinien"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_TITLE", "Diese Einstellungen für Fernverwaltungsaktionen verwenden:"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_GENERAL_TAB_TITLE", "Allgemein"
		},

		{
			// LOCALIZE THIS
			"ENABLE_DISPLAY_RC_ICON", "Sy&mbol des Fernverwaltungsagenten für Benutzer anzeigen"
		},

		{
			// LOCALIZE THIS
			"MINUTES_STRING", "Minuten"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_CONTROL_TAB_TITLE", "Steuerung"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RC_PERMISSION", "Be&rechtigung zur Fernsteuerung vom Benutzer anfordern"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_AUDIBLE_SIGNAL", "&Benutzer durch akustisches Signal auf Fernverwaltung hinweisen"
		},

		{
			// LOCALIZE THIS
			"EVERY_STRING", "a&lle"
		},

		{
			// LOCALIZE THIS
			"SECONDS_STRING", "Sekunden"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_VISIBLE_SIGNAL", "Benut&zer durch optisches Signal auf Fernverwaltung hinweisen"
		},

		{
			// LOCALIZE THIS
			"DISPLAY_NAME_OF_INITIATOR", "Anzeige des Initiator-&Namens alle"
		},

		{
			// LOCALIZE THIS
			"LOCK_KB_MOUSE", "Sp&erren der Tastatur und der Maus des Benutzers zulassen"
		},

		{
			// LOCALIZE THIS
			"HOST_BLANK", "A&ustastung des Benutzerbildschirms zulassen"
		},

		{
			// LOCALIZE THIS
			"RC_SETTING_VIEW_TAB_TITLE", "Anzeigen"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RV_PERMISSION", "Berechtigung &zur Fernansicht vom Benutzer anfordern"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_AUDIBLE_SIGNAL_RV", "Benutzer durch akustisches Signal auf Fernansicht &hinweisen"
		},

		{
			// LOCALIZE THIS
			"GIVE_USER_VISIBLE_SIGNAL_RV", "B&enutzer durch optisches Signal auf Fernansicht hinweisen"
		},


		{
			//==== error and status messages...

			// LOCALIZE THIS
			"INVALID_ENTRY_ERROR", "Fehler 1726: Ungültiger Eintrag. Die Daten sind eventuell unvollständig."
		},

		{
			// LOCALIZE THIS
			"DATA_NOT_SAVED", "Fehler 1727: Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."
		},

		{
			// LOCALIZE THIS
			"IO_EXCEPTION_ERROR", "Fehler 1728: E/A-Ausnahmefehler."
		},


		{
			// LOCALIZE THIS
			"DIALOG_FONT", new Font( "Dialogfeld", Font.BOLD, 12 )
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_NAME", "Drehfeld für das Intervall des akustischen Signals"
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_DESCRIPTION", "Mithilfe des Drehfelds kann das Intervall für das akustische Signal (in Sekunden) verlängert bzw. verkürzt werden"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_NAME", "Drehfeld für das Intervall des optischen Signals"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_DESCRIPTION", "Mithilfe des Drehfelds kann das Intervall für das optische Signal (in Sekunden) verlängert bzw. verkürzt werden"
		},

		{
			// LOCALIZE THIS
			"TIMEOUT_NAME", "Zeitüberschreitungsdrehfeld"
		},

		{
			// LOCALIZE THIS
      "TIMEOUT_DESCRIPTION", "Über das Drehfeld kann die Zeitüberschreitung minutenweise erhöht oder verringert werden"
		},


		{
			//==== localized names...

			// LOCALIZE THIS
			"RemoteControl", "Fernsteuerung"
		},

		{
			// LOCALIZE THIS
			"RemoteView", "Fernansicht"
		},

		{
			// LOCALIZE THIS
			"ErrorTitle", "Fernverwaltung"
		},
	};

  /**
   * DIALOG_FONT maps to a Font, not a String, so it has to be read with getObject; getString on
   * that key throws ClassCastException. The Font is created once, when the class is initialized,
   * and every lookup returns that same instance.
   */
  public Object[][] getContents()
  {
		return contents;
  }
}
