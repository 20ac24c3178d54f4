/*
 * Supplies the French texts the database backup tool shows while it starts, fails or finishes,
 * under the same keys as the other language tables. ResourceBundle.getBundle selects it for French
 * locales.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Resources for internationalized display.
 */

public class DBBackupResources_fr extends ListResourceBundle
{
	/**
	 * SCANDIR_NULL covers an unusable SCANDIR path and CANNOT_CREATE_DIR a DBDIR that cannot be
	 * made inside it. BACKUP_NO_ORACLE holds the text for an unsupported database type.
	 */
	static final Object [][] contents = 
	{
        { "BACKUP_STARTED",       "\r\n            Démarrage de la sauvegarde de la base de données... Veuillez patienter..." },
		{ "SCANDIR_NULL",		  "\r\n            1009 : Impossible de continuer car le chemin SCANDIR est nul (incorrect)" },
		{ "CANNOT_CREATE_DIR",    "\r\n            1010 : Impossible de continuer car le répertoire de la base "+
				                  "de données (DBDIR) dans le chemin SCANDIR ne peut pas être créé." },
	    { "BACKUP_ERROR",         "\r\n            1011 : Une erreur s'est produite lors de la sauvegarde de la base "+
				                  "de données. Vérifiez que le chemin de sauvegarde dans le fichier de "+
			                      "propriétés du serveur est correct." },
	    { "BACKUP_NODBLOOKUP",    "\r\n         Impossible d'effectuer une recherche dans la base de données. "+
				                  "Assurez-vous que la base de données est activée et fonctionne." },
		{ "BACKUP_IOERROR",       "\r\n            1013 : Erreur d'E/S. Vérifiez la connectivité avec le serveur de base de données." },
		{ "BACKUP_NO_ORACLE",     "\r\n            1014 : La sauvegarde de la base de données Sybase est prise en charge. En revanche, vous ne pouvez pas utiliser cet outil pour la sauvegarde d'une autre base de données." },
	    { "BACKUP_SUCCESS",       "           Sauvegarde de la base de données réussie." },
		{ "BACKUP_LOCATION",      "            1015 : La sauvegarde de la base de données est disponible dans" },
	    { "BACKUP_OK",            "OK" },
	    { "BACKUP_ERR",           "ERREUR" }
	};

	/**
	 * This is the source of the pairs for ListResourceBundle, and each key in it must be a
	 * non-null String.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
