/*
 * Provides the French wording for the database backup screen, looked up by key through
 * java.util.ListResourceBundle. It carries exactly the same keys as the Spanish and Portuguese
 * versions of this bundle, so a caller can switch languages without changing its lookups.
 * getBundle chooses it for a French locale from the _fr suffix. The first lookup turns the pairs
 * into a map, and later lookups reuse that map.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Adds nothing beyond the key table; lookups and key listing come from ListResourceBundle.
 */
public class DBBackupUIBundle_fr extends ListResourceBundle
{
	/**
	 * Lookup is by exact key, so ErrorCode0 and ErrorCode201 are unrelated entries, and a misspelt
	 * key is simply not found here. The ErrorCode102 text embeds a space and a newline twice, so
	 * it spans three lines wherever it is shown unchanged.
	 */
	static final Object[][] contents = {
		{ "titleDBBackup", "Sauvegarde de la base de donn\u00E9es" },
		{ "warning1DBBackup", "a.  Pour sauvegarder la base de donn\u00E9es sur un serveur NetWare, entrez le chemin ou cliquez sur Parcourir "},
		{ "warning1aDBBackup", "      pour s\u00E9lectionner un r\u00E9pertoire. Pour effectuer la sauvegarde sur un ordinateur Windows, vous devez entrer le chemin manuellement."},
		{ "warning2DBBackup", "La base de donn\u00E9es sera sauvegard\u00E9e dans le chemin sp\u00E9cifi\u00E9 sur le serveur qui l'ex\u00E9cute."},
		{ "informationKey", "Informations" },
		{ "cancelKey", "Annuler" },
		{ "helpKey", "&Aide" },
		{ "browseKey", "&Parcou" },
		{ "sybaseOnly", "La sauvegarde de la base de donn\u00E9es est activ\u00E9e pour Sybase uniquement."},
		{ "wrongDirName", "Le nom du r\u00E9pertoire contient des caract\u00E8res non valides." },
		{ "okToolTipKey", "Lance la sauvegarde de la base de donn\u00E9es" },
		{ "cancelToolTipKey", "Annule la sauvegarde de la base de donn\u00E9es" },
		{ "helpToolTipKey", "Aide pour la sauvegarde de la base de donn\u00E9es" },
		{ "browseToolTipKey", "Choisissez le r\u00E9pertoire de sauvegarde" },
		{ "directoryKey", "&Empl. de sauvegarde de la BdD :"},
		{ "okKey", "&Lancer la sauvegarde"},
		{ "defaultDirectory", "Sp\u00E9cifiez le r\u00E9pertoire de sauvegarde"},
		{ "processingBackupKey", "Sauvegarde de la base de donn\u00E9es en cours..."},
		{ "connectingtodbKey", "Connexion \u00E0 la base de donn\u00E9es..."},
		{ "databaseconnectproblemKey", "Impossible de se connecter \u00E0 la base de donn\u00E9es d'inventaire. V\u00E9rifiez qu'elle" +
			" est active et qu'elle fonctionne."},
		{ "ErrorCode201", "Impossible d'acc\u00E9der au r\u00E9pertoire de sauvegarde." },
		{ "ErrorCode202", "Impossible de se connecter \u00E0 la base de donn\u00E9es d'inventaire. V\u00E9rifiez qu'elle est active" +
			" et qu'elle fonctionne."},
		{ "ErrorCode203", "Vous ne pouvez sauvegarder que la base de donn\u00E9es Sybase."},
		{ "ErrorCode204", "Impossible de sauvegarder la base de donn\u00E9es." },
		{ "ErrorCode205", "Erreur d'E/S. V\u00E9rifiez la connectivit\u00E9 avec le serveur de base de donn\u00E9es."},
		{ "ErrorCode101", "La base de donn\u00E9es est vide."},
		{ "ErrorCode102", "La base de donn\u00E9es d'inventaire n'a pas \u00E9t\u00E9 mise \u00E0 niveau vers ZENworks for Desktops 4.0."+" \n" +
                "Migrez les informations d'inventaire existantes de la base de donn\u00E9es" + " \n" +
                "ZENworks for Desktops 3.x vers la base de donn\u00E9es ZENworks for Desktops 4.0."},
		{ "ErrorCode103", "La base de donn\u00E9es est en cours de mise \u00E0 niveau. R\u00E9essayez ult\u00E9rieurement."},
		{ "ErrorCode104", "Impossible de se connecter \u00E0 la base de donn\u00E9es. V\u00E9rifiez qu'elle est active et qu'elle fonctionne." },
		{ "ErrorCode105", "La base de donn\u00E9es configur\u00E9e n'est pas compatible. Vous essayez d'acc\u00E9der \u00E0 l'ancienne base de donn\u00E9es ZEN"},
		{ "ErrorCode106", "La base de donn\u00E9es configur\u00E9e n'est pas compatible. Vous essayez d'acc\u00E9der \u00E0 la base de donn\u00E9es" +
			" ZEN r\u00E9cente."},
		{ "ErrorCode0", "Sauvegarde de la base de donn\u00E9es r\u00E9ussie" },
	};

	/**
	 * Called by ListResourceBundle when it first needs the table; the shared static array is
	 * handed back directly.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
