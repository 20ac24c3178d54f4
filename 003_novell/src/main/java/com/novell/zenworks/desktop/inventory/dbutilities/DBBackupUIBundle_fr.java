/*
 * Provides the French texts for the database backup screen: captions, tooltips, status lines while
 * connecting and backing up, and one message per ErrorCode number, with ErrorCode0 meaning
 * success. ResourceBundle.getBundle loads this class for French locales because of its _fr suffix.
 * It then turns the rows from getContents into a lookup table used by getString. Keys must match
 * the other language bundles, since a missing key falls back to a parent bundle or ends in
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupUIBundle_fr extends ListResourceBundle {

	/**
	 * Every row must remain a two-element {key, text} pair. A null in either slot makes
	 * ListResourceBundle fail with NullPointerException while loading. Accented characters and
	 * apostrophes are literal, so the compile encoding has to match the file. ErrorCode102 uses \n
	 * to break the migration advice into three lines.
	 */
	static final Object[][] contents = {			
			{ "titleDBBackup"			, "Sauvegarde de la base de données" },
			{ "warning2DBBackup"			, "La base de données sera sauvegardée dans le chemin spécifié sur le serveur qui l'exécute." },
		    { "informationKey"			, "Informations" },
		    { "cancelKey"				, "Annuler" },
		    { "helpKey"					, "&Aide" },
		    { "browseKey"				, "&Parcou" },
		    { "sybaseOnly"				, "La sauvegarde de la base de données est activée pour Sybase uniquement." },
		    { "wrongDirName"			, "Le nom du répertoire contient des caractères non valides." },
		    { "okToolTipKey"			, "Lance la sauvegarde de la base de données"  },
		    { "cancelToolTipKey"		, "Annule la sauvegarde de la base de données" },
		    { "helpToolTipKey"			, "Aide pour la sauvegarde de la base de données" },
		    { "browseToolTipKey"		, "Choisissez le répertoire de sauvegarde" },
		    { "directoryToolTipKey"		, "Entrez un emplacement pour la sauvegarde de données" },
		    { "directoryKey"			, "&Empl. de sauvegarde de la BdD :" },
		    { "okKey"					, "&Lancer la sauvegarde" },
			{ "defaultDirectory"		, "Spécifiez le répertoire de sauvegarde" },
			{ "processingBackupKey"		, "Sauvegarde de la base de données en cours..." },
            {"connectingtodbKey",      "Connexion à la base de données..."           },
            {"databaseconnectproblemKey",      "Impossible de se connecter à la base de données d'inventaire. Vérifiez qu'elle est active et qu'elle fonctionne."          },
            {"ErrorCode201",      "Vous ne pouvez pas sauvegarder la base de données d'inventaire dans un répertoire système."          },
            {"ErrorCode202",      "Impossible de se connecter à la base de données d'inventaire. Vérifiez qu'elle est active et qu'elle fonctionne."          },
            {"ErrorCode203",      "Vous ne pouvez sauvegarder que la base de données Sybase."          },
            {"ErrorCode204",      "Impossible de sauvegarder la base de données."          },
            {"ErrorCode205",      "Erreur d'E/S. Vérifiez la connectivité avec le serveur de base de données."          },
            {"ErrorCode101",      "La base de données est vide."          },
            {"ErrorCode102",      "La base de données d'inventaire n'a pas été mise à niveau vers la dernière version. \nMigrez les informations d'inventaire existantes depuis \nl'ancienne version"          },
            {"ErrorCode103",      "La base de données est en cours de mise à niveau. Réessayez ultérieurement."          },
            {"ErrorCode104",      "Impossible de se connecter à la base de données. Vérifiez qu'elle est active et qu'elle fonctionne."          },
            {"ErrorCode105",      "La base de données configurée n'est pas compatible. Vous essayez d'accéder à l'ancienne base de données ZEN"          },
            {"ErrorCode106",      "La base de données configurée n'est pas compatible. Vous essayez d'accéder à la base de données ZEN récente."          },
            {"ErrorCode0",      "Sauvegarde de la base de données réussie"          }
		
	};

	/**
	 * Must stay public and parameterless, since getBundle instantiates the bundle reflectively
	 * through it.
	 */
	public DBBackupUIBundle_fr() {
		super();
	}

	/**
	 * Hands back the shared static table. ListResourceBundle copies the rows into its own lookup
	 * map when it first needs a key.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
