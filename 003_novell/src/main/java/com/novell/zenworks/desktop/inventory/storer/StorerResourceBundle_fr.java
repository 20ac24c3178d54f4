/*
 * Supplies French storer messages through ListResourceBundle, which getBundle selects for a French
 * locale. Its key set differs from the German and Spanish bundles: it has Scan_Sent, Success_Log
 * and the device-id, tree and DN error keys, and lacks keys such as Stop or STRRetry, which must
 * resolve through the parent chain.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_fr extends ListResourceBundle
{
	
	/**
	 * Only Success_Console holds a {0} slot. Several other values contain apostrophes, which
	 * MessageFormat treats as quote characters, so those values print as written only when used as
	 * plain strings.
	 */
	static final Object[][] contents =
	{
		{"Scan_Sent", "Analyse envoyée à :"},
		{"Storing_workstation_with_dn", "Stockage du poste de travail avec DN"},
		{"Error_in_version", "Erreur de version"},
		{"Error_in getting_device_id", "Erreur lors de l'obtention de l'ID du périphérique"},
		{"Error in getting tree name", "Erreur lors de l'obtention du nom de l'arborescence"},
		{"Error in getting dn", "Erreur lors de l'obtention du nom DN"},
		{"DN", "DN :"},
		{"Tree", "Arborescence :"},
		{"Ignore", "L'analyse actuelle est ignorée depuis sa dernière transmission"},
		{"Success_Console", "... Dispositif de stockage : Stockage des informations réussi pour {0}"},
		{"Success_Log", "Stockage réussi dans :"},
		{"Not_initialized", "La base de données n'est pas initialisée."},
		{"Reconnect", "La connexion à la base de données a été interrompue. Nouvelle tentative de connexion..."},
		{"Connect", "Tentative de connexion à la base de données"},
		{"Success_DB", "Connexion réussie à la base de données"},
		{"Start", "Démarrage du dispositif de stockage d'inventaires de ZENworks 2"},
		{"Copyright", "(C)Copyright 1999 Example Software Inc."},
		{"Rights", "Tous droits réservés."},
		{"Database_Loc", "Emplacement de la base de données indiqué ="},
		{"Map_File", "Fichier d'assignation ="},
		{"Associtaion_File", "Fichier d'association ="}
		};
		
	/**
	 * Returns the shared static table that the superclass loads into its lookup map on first use.
	 */
	public Object[][] getContents()
	{
		return( contents );
	}
}
