/*
 * Provides the French strings for the inventory server keys, returned to ResourceBundle by
 * getContents as fixed key/value pairs.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

public class ServerMessagesBundle_fr extends ListResourceBundle
{
	/**
	 * ERROR_CODE_MSG doubles each apostrophe because MessageFormat treats a lone quote as the
	 * start of quoted text. Formatting turns '' back into one apostrophe, and an argument of 12
	 * gives "...d'inventaire 12".
	 */
	private static final Object[][] contents =
	{
             {"STARTING_INVENTORY_SERVER", "Démarrage des services d'inventaire. Veuillez patienter..."},
             {"CHECKING_NEXT_LEVEL_SERVER", "Vérification de la version du serveur d'inventaire de niveau immédiatement supérieur. Veuillez patienter..."},
             {"CHECKING_DB_VERSION", "Vérification de la version du moteur de base de données. Veuillez patienter..."},
             {"DB_CONNECT_FAILED", "Impossible de se connecter à la base de données. Nouvelle tentative..."},
             {"STATUS_UPDATE_FAILED", "Erreur lors de l'obtention/ajout d'un enregistrement d'état dans ServerCommonStatusLogger."},
             {"ERROR_CODE_MSG", "Code d''erreur du service d''inventaire {0, number, integer}"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
