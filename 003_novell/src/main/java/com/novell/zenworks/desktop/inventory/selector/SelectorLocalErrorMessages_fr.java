/*
 * Supplies French error and status text for the selector under sixteen symbolic keys. The entries
 * cover mismatched or invalid input sections, missing scan, database and ENT_MERGE directories,
 * and each step of starting, stopping, pausing and resuming the service. ResourceBundle.getBundle
 * selects this class through the _fr suffix for a French locale.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_fr extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method, not the users of the bundle. They look up text through
	 * getString or getObject with one of the keys below.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * ERROR_INVALID_NUMBER_FORMAT ends in "dans " with a space, so text appended to it stays
	 * separated. ERROR_INVALID_SEQUENCE_NUMBER and STOPPED_SELECTOR_SERVICE also keep a trailing
	 * space, and the final comma adds no row.
	 */
	static final Object[][] contents = { 
		{ 
            "ERROR_INVALID_CIM", "La section CIM et le bitmap ne concordent pas"
        }, 
        {
            "ERROR_INVALID_NUMBER_FORMAT", "Format numérique non valide dans "
        }, 
        {
            "ERROR_INVALID_MAGIC_NUMBER", "Discordance des nombres magiques"
        }, 
        {
            "ERROR_INVALID_EOF", "EOF introuvable"
        }, 
        {
            "ERROR_INVALID_IDENTIFICATION", "Section d'identification non valide"
        }, 
        {
            "ERROR_INVALID_SEQUENCE_NUMBER", "Numéro de séquence incorrect "
        },
        {
            "ERROR_SCANDIR_NOT_FOUND", "Répertoire d'analyse introuvable"
        }, 
        {
            "ERROR_DBDIR_NOT_FOUND", "Répertoire de la base de données introuvable"
        }, 
        {
            "ERROR_ENT_MERGE_NOT_FOUND", "Répertoire ENT_MERGE introuvable"
        }, 
        {
            "ERROR_INVALID_STRFILENAME", "Nom de fichier STR non valide"
        }, 
        {
            "STARTING_SELECTOR_SERVICE", "Démarrage du service Sélecteur"
        },
        {
            "STOPPING_SELECTOR_SERVICE", "Tentative d'arrêt du service Sélecteur"
        },
        {
            "PAUSING_SELECTOR_SERVICE", "Tentative d'interruption du service Sélecteur"
        },
        {
            "STOPPED_SELECTOR_SERVICE", "Service Sélecteur arrêté "
        },
        {
            "PAUSED_SELECTOR_SERVICE", "Service Sélecteur interrompu"
        },
        {
            "RESUME_SELECTOR_SERVICE", "Reprise du service Sélecteur"
        }, 
    };
}
