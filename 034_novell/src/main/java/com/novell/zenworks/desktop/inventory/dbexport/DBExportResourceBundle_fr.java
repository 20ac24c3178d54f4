/*
 * Supplies the French text for the inventory database export tool's console, prompt and error
 * messages as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its _fr
 * suffix when the fr locale is requested under the DBExportResourceBundle base name. It then calls
 * getContents to build the key lookup. Callers fetch a string by key, such as Error_1101 or
 * db_export_percentage, and fill in any numbered placeholders themselves. A key absent here is
 * searched for in the parent bundles, following the standard ResourceBundle fallback chain. The
 * Portuguese bundle below carries the same keys, so a caller's key resolves in either locale.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/** The French (fr) resource bundle
 *  
 *
 */
public class DBExportResourceBundle_fr extends ListResourceBundle {

	
	/**
	 * @return the contents array.
	 */
	public Object[][] getContents() {
    	// Hands back the static contents array itself rather than a copy, so every call sees the
    	// same pairs. ListResourceBundle reads it when the bundle first needs its lookup table and
    	// turns each row into a key-to-value entry. getString and handleGetObject then answer from
    	// that table, not from this array. Each row must hold a String key first and its value
    	// second, and neither may be null, or building the table fails with an exception.
    	return contents;
	}
	
	/**
	 * Rows are a key, then its French message. Lookup matches the whole key string, so Error_1131
	 * and Info_1131 are separate entries even though they share a number. Placeholders name
	 * argument indices: Error_1105 expects the URL as argument 0 and the SQL exception text as
	 * argument 1, and Error_1116 expects five arguments, 0 through 4. Under
	 * java.text.MessageFormat a doubled apostrophe prints as one, so Error_1101 with argument
	 * a.cfg yields Le fichier "a.cfg" est introuvable. A leading \n, as in db_export_completed,
	 * starts the message on a fresh console line.
	 */
	static final Object[][] contents = {
		{ "Error_1101", "Le fichier \"{0}\" est introuvable." },
		{ "Error_1102", "Une erreur s''est produite lors de la lecture du fichier \"{0}\". Vérifiez qu''aucune autre application n''utilise les fichiers .EXP et .CFG et lancez le programme d''exportation des données." },
		{ "Error_1103", "L''attribut \"{0}\" n''existe pas dans la base de données d''inventaire. Vérifiez que le fichier .CFG contient des attributs d''inventaire valides." },
		{ "Error_1104", "La classe \"{0}\" est introuvable. Impossible de se connecter à la base de données d'inventaire car le pilote JDBC est introuvable." },
		{ "Error_1105", "Impossible de se connecter à la base de données d''inventaire en utilisant l''URL \"{0}\". Une exception SQL s''est produite \"{1}\"." },
		{ "Error_1106", "Impossible de se connecter à la base de données d'inventaire." },
		{ "Error_1107", "Lors de la déconnexion de la base de données, l'exception SQL suivante s'est produite : {0}." },
		{ "Error_1108", "Impossible de se déconnecter de la base de données d'inventaire." },
		{ "Error_1109", "Lors de l''exécution de la requête \"{0}\", l''exception SQL suivante s''est produite : {1}." },
		{ "Error_1110", "\"{0}\" n'est pas un fichier .exp valide." },
		{ "Error_1111", "Erreur d'E/S lors de l'écriture dans le fichier \"{0}\"." },
		{ "Error_1112", "Erreur d'E/S lors de la fermeture du fichier \"{0}\"." },
		{ "Error_1113", "Erreur d'E/S lors de l'ouverture du fichier \"{0}\" en mode écriture." },
		{ "Error_1114", "Impossible de trouver le type des colonnes pour la requête \"{0}\"." },
		{ "Error_1115", "Erreur lors de l'exécution de la requête \"{0}\"." },
		{ "Error_1116", "Les paramètres \"{0}\", \"{1}\", \"{2}\" et \"{3}\" ne sont pas définis dans le fichier \"{4}\"." },
		{ "Error_1117", "Impossible d'accepter le nom d'utilisateur et le mot de passe de la base de données en raison d'une erreur d'E/S." },
		{ "Error_1118", "La base de données spécifiée \"{0}\" n'est pas prise en charge dans le fichier .EXP. Vérifiez les paramètres suivants : DBVendor=SYBASE, DBVendor=ORACLE ou DBVendor=MSSQL." },
		{ "Error_1119", "La requête de l''utilisateur \"{0}\" n''a pas pu être traduite en requête SQL." },
		{ "Error_1121", "Impossible d'écrire dans le fichier \"{0}\". Si le fichier existe, vérifiez les autorisations d'écriture." },
		{ "Error_1122", "Aucun attribut n'est sélectionné pour l'exportation" },
		{ "Error_1125", "Impossible de récupérer les informations à partir de la base de données. La connexion à la base de donnée ou la connexion réseau ne fonctionne pas." },
		{ "Error_1126", "La base de données est en cours de mise à niveau. Réessayez ultérieurement." },
		{ "Error_1127", "La base de données d'inventaire configurée est vide." },
		{ "Error_1128", "La base de données d'inventaire n'a pas été mise à niveau vers ZENworks for Desktops 4.0. \nMigrez les informations d'inventaire existantes de la base de données \nZENworks for Desktops 3.x vers la base de données ZENworks for Desktops 4.0" },
		{ "Error_1129", "Impossible de charger le fichier ZENworks for Desktops 4 .EXP {0} pour exporter des données de la base de données ZENworks for Desktops 3 ou ZENworks for Desktops 3.2." },
		{ "Error_1130", "La base de données configurée n'est pas compatible. Vous essayez d'accéder à l'ancienne version de la base de données ZENworks." },
		{ "Error_1131", "La base de données configurée n'est pas compatible. Vous essayez d'accéder à la version ultérieure de la base de données ZENworks." },
		{ "Info_1131", "Aucun attribut sélectionné dans la classe \"{0}\"" },
		{ "Info_1132", "La requête nécessaire n'est pas encore créée" },
		{ "Info_1133", "Absence de sites. La base de données n'est pas initialisée." },
		{ "Info_1134", "Aucun nom de site sélectionné." },
		{ "Info_1135", "Impossible de lire le fichier 'DEGUB.PROPERTIES'.\n Le fichier de trace, DBEXPORTTRACER.TXT, ne sera pas créé." },
		{ "Connection_established", "\nConnexion à la base de données établie"},
		{ "Product_name", "\nNom du produit de la base de données : "},
		{ "Product_version", "Version du produit de la base de données : "},
		{ "Connection_closed", "\nConnexion à la base de données fermée"},
		{ "Error", "Message d'erreur"},
		{ "Info", "Message d'informations"},
		{ "UnKnown", "Message non classé"},		
		{ "Enter_User", "Entrez l'utilisateur : "},
		{ "Enter_Passwd", "Entrer le mot de passe"},
		{ "Insufficent_Arguments", "Arguments insuffisants"},
		{ "DBExport_Isolated_Mode_Usage", "Syntaxe DBExport_Isolated file.exp file.csv" },
		{ "Unable_to_log_to_tracer_file", "Impossible de consigner dans le fichier de suivi !"},
		{ "File_exists_do_you_want_overwrite", "Le fichier \"{0}\" existe déjà !\nEntrez \"1\" pour écraser, \"0\" pour quitter : "},
		{ "work_station_dn", "Machine"},
		{ "db_export_canceled", "\nL'exportation de la base de données est annulée par l'utilisateur"},
		{ "db_export_completed", "\nL'exportation de la base de données a réussi"},
		{ "db_export_aborted", "\nL'exportation de la base de données a été abandonnée à cause de l'erreur suivante : \n\n{0}"},
		{ "DBEXPORT_STOPED", "\nL'exportation de la base de données est interrompue en raison de l'erreur suivante :\n\n{0}"},
		{ "please_wait_before_export", "\nVeuillez attendre la fin de l'exportation\n"},
		{ "please_wait", "Veuillez patienter pendant quelques secondes jusqu'à ce que les ressources soient nettoyées..."},
		{ "done", "100 % de l'exportation effectués !"},
		{ "db_export_percentage", "{0}% de l'exportation effectués"},
		{ "no_workstations_matched_the_selection_criteria", "Aucun poste de travail ne correspond aux critères sélectionnés"},
		{ "Select_Inventory_sites", "Sélectionner les noms de sites"},
		{ "all_sites", "Tous les noms de sites"},
		{ "enter_site_choice", "Entrez votre choix [Plusieurs sites séparés par une virgule] ou appuyez sur \"Entrée\" pour quitter :" },
		{ "copyright_1", "\nExportation de la base de données d'inventaire ZENworks\n" },
		{ "copyright_2", "Copyright(c) 2000 - 2002 Example Corp." },
		{ "copyright_3", "Tous droits réservés. Brevets en cours d'homologation." },
		{ "workstations_exported", " Machines exportées" },
		{ "DBExport_YES", "Oui" },
		{ "DBExport_NO", "Non" },
        
	};
}
