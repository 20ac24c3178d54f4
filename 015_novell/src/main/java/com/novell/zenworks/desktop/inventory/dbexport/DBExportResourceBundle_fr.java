/*
 * Supplies French text for the inventory database export tool: error and info messages keyed by
 * number, console prompts, status and progress lines, and banner text. ResourceBundle.getBundle
 * resolves this class for a French locale from its _fr suffix, and callers read the strings by
 * key. Messages with {0}, {1} and higher follow java.text.MessageFormat placeholder syntax, with
 * each index naming the argument placed there. Lookups of keys absent here pass to the parent
 * bundle, if any, and getString throws MissingResourceException when no bundle in the chain
 * defines them.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * Needs to remain public with its implicit no-argument constructor, because
 * ResourceBundle.getBundle constructs bundle classes through reflection. Changing the class name
 * or its _fr suffix would keep it from being found for French.
 */
public class DBExportResourceBundle_fr extends ListResourceBundle
{
 /**
  * Returns the static array itself rather than a copy. ListResourceBundle reads it a single time,
  * when the first key is requested, and fills its own map from it. A later duplicate key replaces
  * an earlier one, and a null key or value raises NullPointerException during that load.
  */
 public Object[][] getContents() {
  return contents;
 }
 /**
  * In MessageFormat syntax a doubled apostrophe stands for one literal apostrophe. So Error_1109
  * formatted with "SELECT a" and "timeout" gives "Lors de l'exécution de la requête "SELECT a",
  * l'exception SQL suivante s'est produite : timeout." As another example, db_export_percentage
  * with the argument 75 reads "75% de l'exportation effectués". The comma after the final row is
  * legal Java and adds no element.
  */
 static final Object[][] contents = {

        /******  Error Constants  ******/

	{"Error_1101", "Le fichier \"{0}\" est introuvable."},
	{"Error_1102", "An error occurred while reading from the file \"{0}\". Ensure no other applications are using the .EXP and .CFG files, and run the data export program."},
	{"Error_1103", "Attribute \"{0}\" does not exist in the Inventory database. Ensure that .CFG file contains valid Inventory attributes."},
	{"Error_1104", "Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found."},
	{"Error_1105", "Unable to connect to the Inventory database using the URL \"{0}\". SQL exception occurred \"{1}\"."},
	{"Error_1106", "Unable to connect to the Inventory database."},
	{"Error_1107", "Lors de la déconnexion de la base de données, l'exception SQL suivante s'est produite : {0}."},
	{"Error_1108", "Unable to disconnect from the Inventory database."},
	{"Error_1109", "Lors de l''exécution de la requête \"{0}\", l''exception SQL suivante s''est produite : {1}."},
	{"Error_1110", "\"{0}\" n'est pas un fichier .exp valide."},
	{"Error_1111", "Input-output error occurred while writing to the file \"{0}\"."},
	{"Error_1112", "Input-Output error occurred while closing the file \"{0}\"."},
	{"Error_1113", "Input-output error occurred while opening the file \"{0}\" in the Write mode."},
	{"Error_1114", "Impossible de trouver le type des colonnes pour la requête \"{0}\"."},
	{"Error_1115", "Erreur lors de l'exécution de la requête \"{0}\"."},
	{"Error_1116", "Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"."},
	{"Error_1117", "Unable to accept the DBUsername and DBPassword due to an input-output error."},
	{"Error_1118", "Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE."},
	{"Error_1119", "La requête de l''utilisateur \"{0}\" n''a pas pu être traduite en requête SQL."},
	{"Error_1120", "Le nom du site \"{0}\" n'existe pas dans la base de données actuelle."},
	{"Error_1121", "Cannot write to the file \"{0}\". If the file exists, verify the Write permissions"},
	{"Error_1122", "Aucun attribut n'est sélectionné pour l'exportation"},
	{"Error_1123", "Invalid Site Name selection."},
	{"Error_1124", "Cannot accept Site Names due to an input-output failure. Run the Data Export program again."},
	{"Error_1125", "Unable to retrieve the information from the database. Database or network connections are down"},

        /******  Info Constants  ******/

	{"Info_1131", "Aucun attribut sélectionné dans la classe \"{0}\""},
	{"Info_1132", "La requête nécessaire n'est pas encore créée"},
	{"Info_1133", "No sites are found. The database is not initialized."},
	{"Info_1134", "No Site Names are selected."},
	
        /******  Non Error/Info Constants  ******/
	
	{"Connection_established" ,	"\nConnexion à la base de données établie"},
	{"Product_name" ,	"\nNom du produit de la base de données : "},
	{"Product_version" ,	"Version du produit de la base de données : "},
	{"Connection_closed" ,	"\nConnexion à la base de données fermée"},
	{"Error" ,		"Message d'erreur"},
	{"Info" ,		"Message d'informations"},
	{"UnKnown" ,		"Message non classé"},
	{"Enter_User" ,		"Entrez l'utilisateur : "},
	{"Enter_Passwd" ,	"Entrer le mot de passe"},
	{"Insufficent_Arguments" ,	"Arguments insuffisants"},
	{"DBExport_Isolated_Mode_Usage" ,	"Syntaxe DBExport_Isolated file.exp file.csv"},
	{"Unable_to_log_to_tracer_file" ,	"Impossible de consigner dans le fichier de suivi !"},
	{"File_exists_do_you_want_overwrite"	,	"Le fichier \"{0}\" existe déjà !\nEntrez \"1\" pour écraser, \"0\" pour quitter : "},
	{"work_station_dn"	,	"Workstation_DN"},
	{"db_export_canceled" ,	"\nL'exportation de la base de données est annulée par l'utilisateur"},
	{"db_export_completed"   ,	"\nL'exportation de la base de données a réussi"},
	{"db_export_aborted"   ,	"\nL'exportation de la base de données a été abandonnée à cause de l'erreur suivante : \n\n{0}"},
	{"please_wait_before_export"   ,	"\nPlease wait for the export to finish\n"},
	{"please_wait"   ,	"Veuillez patienter pendant quelques secondes jusqu'à ce que les ressources soient nettoyées..."},
	{"done"   ,	"100 % de l'exportation effectués !"},
	{"db_export_percentage"  ,	"{0}% de l'exportation effectués"},
	{"no_workstations_matched_the_selection_criteria"	, "Aucun poste de travail ne correspond aux critères sélectionnés"},
	{"Select_Inventory_sites"   ,	"Select Site Names"},
	{"all_sites"  ,	"All Site Names"},
	{"enter_site_choice" ,	"Entrez votre choix [Plusieurs sites séparés par une virgule] ou appuyez sur \"Entrée\" pour quitter :"},
	{ "copyright_1" , "\nZEN for Desktops 3 - Inventory Database Export\n" },
	{ "copyright_2" , "Copyright (C) 1997, Novell, Inc." },
	{ "copyright_3" , "Tous droits réservés." },
	  {"workstations_exported" ,       " Workstations Exported"},
 };

}
