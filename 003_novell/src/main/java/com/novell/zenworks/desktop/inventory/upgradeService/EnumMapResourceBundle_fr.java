/*
 * Provides the French texts for the tool's usage line, start and end notices, table progress
 * prefix, and Connection.prop and log file errors, picked for a French locale by the _fr suffix.
 * The STR_JDBCDRIVER and STR_JDBCURL values stay untranslated, matching every other language
 * bundle.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * This class defines the language-specific resources for the AddEnums utility
 */
public class EnumMapResourceBundle_fr extends ListResourceBundle
{
	/* Overridden from ListResourceBundle */
	public Object[][] getContents() {
		// Gives ListResourceBundle the key and text rows it indexes on first use. TABLE_STATUS
		// ends with a colon and a space so a table name can follow it directly. The trailing comma
		// after the last row is legal Java and adds no row.
		return contents;
	}
	
	/* Name-Value pairs of Arguments. */
	static final private Object[][] contents =
		{						
			{"USAGE", "Syntaxe : AddEnums <chemin d'accès au fichier Connection.prop>"},
			{"START", "Lancement de l'utilitaire d'énumération d'inventaires..."},
			{"END_SUCCESS", "L'exécution s'est terminée correctement."},
			{"END_FAILURE", "L'exécution ne s'est pas terminée correctement."},
			{"END_STATUS", "Messages d'état écrits dans {0}\\enums.log."},
			{"TABLE_STATUS", "Mise à jour/Création de la table d'énumération : "},
			{"STR_DATABASE", "base de données"},
			{"STR_JDBCDRIVER", "jdbcdriver"},
			{"STR_JDBCURL", "jdbcurl"},
			{"LOGFILE_PROBLEM", "Impossible de créer le fichier journal {0}\\enums.log."},
			{"ERROR_ACCESSING_PROPFILE", "Impossible d'accéder au fichier Connection.prop. Vérifiez que le chemin d'accès indiqué est correct."},
			{"MWDBA_MISSING", "Impossible d'obtenir le type 'mw_dbapwd' à partir de Connection.prop. Tentative d'utilisation du mot de passe par défaut..."},
			{"DATABASE_PROPERTIES_MISSING", "Impossible d'obtenir le type \"{0}\" à partir de Connection.prop. Vérifiez que \"{0}\" type est présent et qu'il respecte la casse."},
			{"DATABASE_INCORRECT", "Base de données incorrecte spécifiée dans Connection.prop. Les bases de données valides sont SYBASE, ORACLE et MSSQL."},
		};
}
