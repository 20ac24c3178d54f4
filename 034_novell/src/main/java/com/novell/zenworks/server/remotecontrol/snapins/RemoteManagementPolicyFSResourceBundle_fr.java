/*
 * Provides French text for the same nine keys, loaded by ResourceBundle.getBundle for French
 * locales; any other key falls back to the parent bundle.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Each pair must stay key first, value second. The comma after the last pair is legal Java and
	 * adds no entry.
	 */
	static private final Object[][] contents=
	{
		{
			// LOCALIZE THIS
			"STARTUP_LABEL", "Ti&meout de démarrage du contrôle/de l'affichage à distance pour l'utilisateur de la console"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RC_PERMISSION", "&Demander à l'utilisateur l'autorisation de contrôler à distance"
		},

		{
			// LOCALIZE THIS
			"PROMPT_USER_FOR_RV_PERMISSION", "&Demander à l'utilisateur l'autorisation d'afficher à distance"
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal audible"
		},

		{
			// LOCALIZE THIS
			"AUDIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal audible en secondes"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_NAME", "Compteur d'intervalle du signal visible"
		},

		{
			// LOCALIZE THIS
			"VISIBLE_SIGNAL_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer l'intervalle du signal visible en secondes"
		},

		{
			// LOCALIZE THIS
			"TIMEOUT_NAME", "Compteur de timeout"
		},

		{
			// LOCALIZE THIS
      "TIMEOUT_DESCRIPTION", "Le compteur permet d'augmenter ou de diminuer le timeout en secondes"
		},
	};

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it to build its
   * lookup table and serves later lookups from that table.
   */
  public Object[][] getContents()
  {
		return contents;
  }
}
