/*
 * Supplies German text for nine keys: the remote control startup timeout label, the two permission
 * prompts, and the names and descriptions of the signal and timeout spinners.
 * ResourceBundle.getBundle instantiates this class for a German locale, then ListResourceBundle
 * calls getContents on the first lookup and caches the pairs.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_de extends ListResourceBundle {
	/**
	 * Left public and argument-free so getBundle can create the bundle by reflection.
	 */
	public RemoteManagementPolicyFSResourceBundle_de() {
	}

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key followed by its value, and ampersands stay in the returned text exactly as
	 * written.
	 */
	private static final Object[][] contents = {
		{	"STARTUP_LABEL",		"Zeitübe&rschreitung beim Starten der Fernsteuerung/-ansicht durch den Konsolenbenutzer"},
		{	"PROMPT_USER_FOR_RC_PERMISSION",	"Be&rechtigung zur Fernsteuerung vom Benutzer anfordern"},
		{	"PROMPT_USER_FOR_RV_PERMISSION",	"Berechtigung &zur Fernansicht vom Benutzer anfordern"},
		{	"AUDIBLE_SIGNAL_NAME",			"Drehfeld für das Intervall des akustischen Signals"},
		{	"AUDIBLE_SIGNAL_DESCRIPTION",		"Mithilfe des Drehfelds kann das Intervall für das akustische Signal (in Sekunden) verlängert bzw. verkürzt werden"},
		{	"VISIBLE_SIGNAL_NAME",			"Drehfeld für das Intervall des optischen Signals"},
		{	"VISIBLE_SIGNAL_DESCRIPTION",		"Mithilfe des Drehfelds kann das Intervall für das optische Signal (in Sekunden) verlängert bzw. verkürzt werden"},
		{	"TIMEOUT_NAME",				"Zeitüberschreitungsdrehfeld"},
		{	"TIMEOUT_DESCRIPTION",			"Mithilfe des Drehfelds kann der Grenzwert für die Zeitüberschreitung (in Sekunden) verlängert bzw. verkürzt werden"},
	};
}
