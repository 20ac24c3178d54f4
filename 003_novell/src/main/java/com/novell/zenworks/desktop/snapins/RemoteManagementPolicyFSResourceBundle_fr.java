/*
 * Holds the French texts for the remote management policy screen as key and text pairs, which
 * ListResourceBundle reads through getContents to answer lookups by key. ResourceBundle.getBundle
 * picks this class for French locales by the _fr suffix on its name. The keys match the German and
 * Spanish bundles one for one. All four prompt labels put the ampersand before the same first
 * letter, D.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Resource Bundle containing controls and their labels.
 */

public class RemoteManagementPolicyFSResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Returns the contents from this ResourceBundle.
	 * @return 2D Object Array containing the keys and their labels.
	 */
	public Object[][] getContents()
	{
		// Returns the one static table on every call, with no copy made. The entries hold the
		// texts as written, with each accent given as a Unicode escape.
		return contents;
	}

	/**
	 * The contents from this ResourceBundle
	 */
	private final static Object[][] contents =
	{
		{"DEFAULT_PROTOCOL_FOR_RC_RV", "Pr&otocole par d\u00E9faut \u00E0 utiliser pour le contr\u00F4le/l'affichage \u00E0 distance"},
		{"STARTUP_LABEL", "Ti&meout de d\u00E9marrage du contr\u00F4le/de l'affichage \u00E0 distance pour l'utilisateur de la console"},
		{"PROMPT_USER_FOR_RC_PERMISSION", "&Demander \u00E0 l'utilisateur l'autorisation de contr\u00F4ler \u00E0 distance"},
		{"PROMPT_USER_FOR_RV_PERMISSION", "&Demander \u00E0 l'utilisateur l'autorisation d'afficher \u00E0 distance"},
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "&Demander \u00E0 l'utilisateur l'autorisation de transf\u00E9rer des fichiers"},
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Demander \u00E0 l'utilisateur l'autorisation d'ex\u00E9cuter \u00E0 distance"},
		{"AUDIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal sonore"},
		{"AUDIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal sonore en secondes"},
		{"VISIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal visuel"},
		{"VISIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal visuel en secondes"},
		{"TIMEOUT_NAME", "Compteur de timeout"},
		{"TIMEOUT_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer le timeout en secondes"}
	};
}
