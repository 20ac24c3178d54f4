/*
 * Provides French labels, button texts and error messages for configuring a database connection,
 * returned by getBundle for a French locale through the _fr suffix.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

public class QRDBConfiguratorResourceBundle_fr extends ListResourceBundle 
{
	/**
	 * Called by ListResourceBundle when it first needs a key; the returned rows become its lookup,
	 * so each must be a two-element String key and value pair.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * The same 22 keys appear in the German and Spanish bundles; the backslash-n escapes mark line
	 * breaks inside messages, and the space before the colon in Enter_IP, like the leading
	 * newlines of FAILURE_STICKY, is part of the returned text.
	 */
	private static final Object[][] contents = 
	{
		{"SNAPIN_NAME","Nom du menu DBConfigurator"},	{"SNAPIN_DESCR","Menu DBConfigurator"},		{"Configure_DB","&Configurer DB..."},	{"Configure_DB_RGTCLK","&Configurer DB"},	{"ConfigureDB_Title","Configurer la base de données ZENworks"},	{"Failure_Configure","Impossible de se connecter à la base de données d'inventaire.\nVérifiez que les propriétés de l'objet Base de données ont été correctement définies."},	{"db_not_up","Impossible de se connecter à la base de données d'inventaire.\nVérifiez qu'elle est active et qu'elle fonctionne"},	{"Success_Configure","Base de données ZENworks configurée."},		{"FAILURE_STICKY","\n\n Impossible d'enregistrer la configuration pour toutes les sessions."},	{"No_DB_Objects","Impossible de localiser les objets Base de données."},		{"Error_DB_Objects","Erreur d'obtention des objets Base de données."},		{"Error_no_object","L'objet Base de données est introuvable.\nIl a peut-être été renommé ou supprimé.\nSélectionnez l'objet Base de données modifié."},	{"Enter_IP","Choisissez un objet Base de données ZENworks :"},	{"PORT_NULL","Entrez un numéro de port de base de données valide"},	{"db_common_error_message","Impossible de se connecter à la base de données d'inventaire.\nAssurez-vous que les propriétés de l'objet Base de données sont correctement définies et \nque la base de données est en cours d'exécution"},	{"Error_NoDSN","Impossible de trouver les informations sur le nom du service de base de données.\nVérifiez que les propriétés de l'objet Base de données ont été correctement définies."},		{"OK","OK"},	{"CANCEL","Annuler"},	{"HELP","&Aide"},	{"BROWSE","Pa&rcourir"},	{"STICKY","Appliq&uer la configuration aux sessions"},	{"Browse_tip", "Parcourir les objets Base de données ZENworks"}
	};
}
