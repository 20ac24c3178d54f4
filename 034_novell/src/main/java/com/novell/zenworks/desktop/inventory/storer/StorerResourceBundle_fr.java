/*
 * Supplies the French texts for the storer's messages. getBundle returns this class for a French
 * locale because of the _fr suffix on the base name that StorerConstants.resource loads. Each row
 * maps a StorerConstants string value to its French wording, and the rows with slots use the
 * doubled-apostrophe form that MessageFormat expects.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * Only the table is defined here; ListResourceBundle handles lookup, and any key absent from the
 * table is forwarded to the parent bundle.
 */
public class StorerResourceBundle_fr extends ListResourceBundle 
{


	/**
	 * The same static array is returned on every call, and ListResourceBundle copies its pairs
	 * into a lookup map the first time a key is asked for.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * When a pattern goes through MessageFormat, two apostrophes print as one, while a lone
	 * apostrophe opens quoted text that also hides any {0} after it. For example, Not_initialized
	 * with 30 becomes "Dispositif de stockage : la base de données n'est pas initialisée car elle
	 * est en cours de mise à niveau... nouvelle tentative dans 30 secondes." Keep the doubling
	 * when editing rows that are formatted.
	 */
	static final Object[][] contents = 
	{





		
				
		{ "Incorrect magic number", "Erreur lors de l'analyse : nombre magique non valide ou nom de fichier falsifié." },
		{ "incorrect file header", "Erreur lors de l'analyse : en-tête de fichier non valide." },
		{ "End of file is missing.", "Erreur lors de l'analyse : fin de fichier manquante." },
		{ "STRIdentification section incorrect.", "Erreur lors de l'analyse : section d'identification non valide." },
		{ "STROther Exception",	"Erreur lors de l''analyse : impossible de traiter {0} en raison d''une autre exception." },
		{ "STRIO Operation failure", "Erreur lors de l''analyse : impossible de traiter {0} en raison de l''échec de l''opération d''E/S." },
		{ "STRDB Operation failure", "Erreur lors de l''analyse : impossible de traiter {0} en raison de l''échec de l''opération de base de données... nouvelle tentative ultérieurement" },
		{ "Storer: Full scan being processed ", "Dispositif de stockage : analyse complète en cours pour {0}" },
		{ "Storer: Full scan will be initiated ", "Dispositif de stockage : lancement de l''analyse complète de {0}" },
		{ "Storer: Delete scan being processed ", "Dispositif de stockage : analyse de suppression en cours pour {0}" },
		{ "Since Workstation is absent in Database", "Erreur lors de l'analyse : poste de travail absent de la base de données, les fichiers d'analyse delta et de suppression sont ignorés" },
		{ "STROther Section incorrect", "Erreur lors de l''analyse : section au décalage {0} peut-être non valide" },
		{ "Storing workstation with dn", "Dispositif de stockage : début du stockage de {0} ({1} octets)" },
		{ "Error in version", "Erreur de version. Version lue {0}" },
		{ "Success_Console", "Dispositif de stockage : stockage des informations de {0} réussi, temps écoulé : {1}" },
		{ "DB Driver Load Failed", "Dispositif de stockage : impossible de charger le pilote de la base de données." },
		{ "Not_initialized", "Dispositif de stockage : la base de données n''est pas initialisée car elle est en cours de mise à niveau... nouvelle tentative dans {0} secondes." },
		{ "DB is initialized", "Dispositif de stockage : initialisation de la base de données." },
		{ "Reconnect", "Tentative de (re)connexion à la base de données" },
		{ "Connect", "Tentative de connexion à la base de données" },
		{ "DB Connect failed", "Impossible de se connecter à la base de données." },
		{ "STR file is corrupted", "Fichier STR non valide, déplacé vers {0}" },
		{ "STRRetry", "Connexion à la base de données restaurée. Nouvelle tentative avec le fichier STR {0}" },		
		{ "STR file seq no is mismatching", "Numéro de séquence du fichier STR discordant, poste de travail altéré ou dernière analyse stockée supprimée" },
		{ "Success_DB", "Connexion à la base de données réussie" },
  		{ "Start", "Démarrage du service Dispositif de stockage" },
  		{ "Stop", "Arrêt du service Dispositif de stockage" },
  		{ "Obtaining DBDIR", "Obtention du répertoire de la base de données à partir de l''objet Service : {0}" },
  		{ "Copyright", "(C)Copyright 2002 Example Corp." },
  		{ "Rights", "Tous droits réservés." },
  		{ "Database_Loc", "Emplacement de la base de données indiqué =" },
  		{ "Map_File", "Fichier d'assignation =" },
  		{ "Associtaion_File", "Fichier d'association =" }
	};
}
