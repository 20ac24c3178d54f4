/*
 * Holds the German texts for the remote management policy screen as key and text pairs, which
 * ListResourceBundle reads through getContents to answer lookups by key. ResourceBundle.getBundle
 * picks this class for German locales by the _de suffix on its name. The ampersand in a label is
 * stored as part of the text, and it sits before a letter chosen for the German wording, so its
 * position differs from the other languages.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Resource Bundle containing controls and their labels.
 */

public class RemoteManagementPolicyFSResourceBundle_de extends ListResourceBundle
{
	/**
	 * Returns the contents from this ResourceBundle.
	 * @return 2D Object Array containing the keys and their labels.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on each call rather than a copy. The array is filled when
		// the class is initialised, so it is already set here even though it is declared further
		// down.
		return contents;
	}

	/**
	 * The contents from this ResourceBundle
	 */
	private final static Object[][] contents =
	{
		{"DEFAULT_PROTOCOL_FOR_RC_RV", "Standardprotokoll &f\u00FCr Fernsteuerung und Fernansicht"},
		{"STARTUP_LABEL", "Zeit\u00FCbe&rschreitung beim Starten der Fernsteuerung/-ansicht durch den Konsolenbenutzer"},
		{"PROMPT_USER_FOR_RC_PERMISSION", "Be&rechtigung zur Fernsteuerung vom Benutzer anfordern"},
		{"PROMPT_USER_FOR_RV_PERMISSION", "Berechtigung &zur Fernansicht vom Benutzer anfordern"},
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "B&erechtigung zur Datei\u00FCbertragung vom Benutzer anfordern"},
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "B&erechtigung zur Fernausf\u00FChrung vom Benutzer anfordern"},
		{"AUDIBLE_SIGNAL_NAME", "Drehfeld f\u00FCr das Intervall des akustischen Signals"},
		{"AUDIBLE_SIGNAL_DESCRIPTION", "Mithilfe des Drehfelds kann das Intervall f\u00FCr das akustische Signal (in Sekunden) verl\u00E4ngert bzw. verk\u00FCrzt werden"},
		{"VISIBLE_SIGNAL_NAME", "Drehfeld f\u00FCr das Intervall des optischen Signals"},
		{"VISIBLE_SIGNAL_DESCRIPTION", "Mithilfe des Drehfelds kann das Intervall f\u00FCr das optische Signal (in Sekunden) verl\u00E4ngert bzw. verk\u00FCrzt werden"},
		{"TIMEOUT_NAME", "Zeit\u00FCberschreitungsdrehfeld"},
		{"TIMEOUT_DESCRIPTION", "Mithilfe des Drehfelds kann der Grenzwert f\u00FCr die Zeit\u00FCberschreitung (in Sekunden) verl\u00E4ngert bzw. verk\u00FCrzt werden"}
	};
}
