/*
 * Holds the French labels and spinner descriptions for the remote management startup, permission
 * and signal settings. The keys match the other locale classes, so callers can switch language
 * without changing code.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_fr extends ListResourceBundle {
	public RemoteManagementPolicyFSResourceBundle_fr() {
	}

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must match the requested ones exactly, including case, because a mistyped key is not
	 * reported here and only fails at lookup time.
	 */
	private static final Object[][] contents = {
		{	"STARTUP_LABEL",		"Ti&meout de démarrage du contrôle/de l'affichage à distance pour l'utilisateur de la console"},
		{	"PROMPT_USER_FOR_RC_PERMISSION",	"&Demander à l'utilisateur l'autorisation de contrôler à distance"},
		{	"PROMPT_USER_FOR_RV_PERMISSION",	"&Demander à l'utilisateur l'autorisation d'afficher à distance"},
		{	"AUDIBLE_SIGNAL_NAME",			"Compteur d'intervalle du signal sonore"},
		{	"AUDIBLE_SIGNAL_DESCRIPTION",		"Le compteur permet d'augmenter ou de diminuer l'intervalle du signal sonore en secondes"},
		{	"VISIBLE_SIGNAL_NAME",			"Compteur d'intervalle du signal visuel"},
		{	"VISIBLE_SIGNAL_DESCRIPTION",		"Le compteur permet d'augmenter ou de diminuer l'intervalle du signal visuel en secondes"},
		{	"TIMEOUT_NAME",				"Compteur de timeout"},
		{	"TIMEOUT_DESCRIPTION",			"Le compteur permet d'augmenter ou de diminuer le timeout en secondes"},
	};
}
