/*
 * Supplies French console messages for the AlterDBSpace utility as a ListResourceBundle, selected
 * by ResourceBundle.getBundle when the locale's language is French.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Defines exception messages
 *
 */
public class AlterDBSpaceResourceBundle_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle reads these pairs once, on the first lookup, and answers later lookups
	 * from its own map. Keys not listed here are sought in the parent bundle.
	 */
	public Object[][] getContents() {
		// Returns the same static array on every call, not a copy.
		return contents;
	}

	/**
	 * Each value begins with \n, or \n\t for 1004 and 1005, then its numeric code, so the message
	 * prints indented on a new line. Where a value holds a second \n, it is split over two lines.
	 * None has placeholders. The key spellings, including key_string_NoDBLocationPolcy, must match
	 * the caller's exactly.
	 */
	static final Object[][] contents = {

			{ "key_string_DBConnectFailure",
					"\n    1001 : Impossible de se connecter à la base de données d'inventaire. Vérifiez qu'elle est active et qu'elle fonctionne." },

			{ "key_string_NoDBLocationPolcy",
					"\n    1002: Impossible d'établir une connexion avec la base de données. Vérifiez que la règle d'emplacement de la base de données est correctement configurée." },

			{ "key_string_SUCCESS",
					"\n  1003 : Les espaces de la base de données ont été réglés correctement. Redémarrez la base de données pour que cette modification soit prise en compte." },

			{ "key_string_DBSpaceCount",
					"\n\t1004 : La valeur COUNT spécifiée dans ALTERDB.PROPS n'a pas été assignée ou n'a pas été définie correctement." },

			{ "key_string_DBSpaceCountZero",
					"\n\t1005 : La valeur COUNT=0 spécifiée dans ALTERDB.PROPS est incorrecte." },

			{
					"key_string_ClassPath",
					"\n   1006 : Impossible de charger ALTERDB.PROPS.\n   Vérifiez que ce fichier existe et que le répertoire contenant ALTERDB.PROPS figure dans CLASSPATH." },

			{ "key_string_over", "\n   1007 : AlterDBSpace terminé et arrêté." },

			{
					"key_string_DBBusy",
					"\n  1008 : La base de données est utilisée en mode DBA.\n  Arrêtez le gestionnaire de services d'inventaire et réessayez." },

			{ "STOPKEY", "\n\n Appuyez sur <ENTRÉE> pour revenir en arrière" }, };
}
