/*
 * Supplies French labels, titles and messages for a database configuration menu and dialog as a
 * fixed key-to-string table. ResourceBundle.getBundle loads it for a French locale; the first
 * lookup reads getContents into a map, and keys absent here fall back to the parent bundle.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * Kept public with an implicit no-argument constructor, because getBundle instantiates it by
 * reflection using the base name plus the _fr suffix.
 */
public class DBConfiguratorResourceBundle_fr extends ListResourceBundle {
	/**
	 * Gives the base class the static table itself, which it reads once to fill its lookup map.
	 */
	public Object[][] getContents() { return contents; }
	/**
	 * Keys are case-sensitive and must match the other language tables exactly. The & can sit
	 * inside a word, as in Appliq&uer, and FAILURE_STICKY starts with two line breaks and a space,
	 * which separate it from any text shown before it. The trailing comma after the last row adds
	 * no entry.
	 */
	private static final Object[][] contents = {
		{"Snapin-Collection-Name", "Snap-in Example Vendor Zenworks"},
		{"Snapin-Collection-Description", "Outils Zenworks."},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor Corp. Tous droits réservés."},
		{"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
		{"Snapin-Collection-Vendor-Address", "1 Example Road, Sampletown 00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
		{"SNAPIN_NAME", "Nom du menu DBConfigurator"},
		{"SNAPIN_DESCR", "Menu DBConfigurator"},
		{"Configure_DB", "&Configurer DB..."},
		{"Configure_DB_RGTCLK", "&Configurer DB"},
		{"ConfigureDB_Title", "Configurer la base de données ZENworks"},
	    {"Failure_Configure","Impossible de se connecter à la base de données d'inventaire.\nVérifiez que les propriétés de l'objet Base de données ont été correctement définies."},
	    {"db_not_up"  ,  "Impossible de se connecter à la base de données d'inventaire.\nVérifiez qu'elle est active et qu'elle fonctionne"},
	    {"Success_Configure", "Base de données ZENworks configurée."} ,
		{"FAILURE_STICKY","\n\n Impossible d'enregistrer la configuration pour toutes les sessions."},
		{"No_DB_Objects", "Impossible de localiser les objets Base de données."},
		{"Error_DB_Objects", "Erreur d'obtention des objets Base de données."},
		{"Error_no_object", "L'objet Base de données est introuvable.\nIl a peut-être été renommé ou supprimé.\nSélectionnez l'objet Base de données modifié." },
		{"Enter_IP", "Choisissez un objet Base de données ZENworks :"},
		{"PORT_NULL", "Entrez un numéro de port de base de données valide"},
		{"Error_NoDSN","Impossible de trouver les informations sur le nom du service de base de données.\nVérifiez que les propriétés de l'objet Base de données ont été correctement définies."},
		{"OK","OK"},
		{"CANCEL","Annuler" },
		{"HELP","&Aide"},
		{"BROWSE","&Parcourir"},
		{"STICKY","Appliq&uer la configuration aux sessions"},
		{"Browse_tip","Parcourir les objets Base de données ZENworks"},
		
	};
}
