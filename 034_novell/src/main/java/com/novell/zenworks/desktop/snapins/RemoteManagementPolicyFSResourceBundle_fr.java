/*
 * French text for the RemoteManagementPolicyFSResourceBundle keys: labels for the default protocol
 * and startup timeout, four labels for asking the user's permission, and a name and description
 * for each of the audible, visible and timeout counters measured in seconds. getContents feeds
 * ListResourceBundle once, and lookups then come from its map.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Reachable only through getContents. Its twelve keys are unique, and every value is a String
	 * kept verbatim, including '&'. A missing key falls back to any parent bundle, and otherwise
	 * getString throws MissingResourceException.
	 */
	private static final Object[][] contents = {
		{"DEFAULT_PROTOCOL_FOR_RC_RV",				"Pr&otocole par défaut à utiliser pour contrôle/affichage à distance"},
		{"STARTUP_LABEL",				"Ti&meout de démarrage du contrôle/de l'affichage à distance pour l'utilisateur de la console"},
		{"PROMPT_USER_FOR_RC_PERMISSION",				"&Demander à l'utilisateur l'autorisation de contrôler à distance"},
		{"PROMPT_USER_FOR_RV_PERMISSION",				"&Demander à l'utilisateur l'autorisation d'afficher à distance"},
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION",				"&Demander à l'utilisateur l'autorisation de transférer des fichiers"},
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION",				"&Demander à l'utilisateur l'autorisation d'exécuter à distance"},
		{"AUDIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal audible"},
		{"AUDIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal audible en secondes"},
		{"VISIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal visible"},
		{"VISIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal visible en secondes"},
		{"TIMEOUT_NAME", "Compteur de timeout"},
		{"TIMEOUT_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer le timeout en secondes"}
	};
}
