/*
 * Resolves the database migrator's message keys to French text when getBundle is asked for a
 * French locale.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; key lookup, key enumeration and parent fallback all come from
 * ListResourceBundle.
 */
public class DBMigratorResourceBundle_fr extends ListResourceBundle {
	public Object[][] getContents(){
		// The base class reads this static array once, on its first lookup, to fill its own map,
		// and later lookups do not call this method again.
		return contents;
	}
	/**
	 * Rows pair a key with its French text, and only two of them, Success_Console and the row
	 * right after Database_Loc, contain {0} for one formatting argument, while every other row
	 * takes no arguments.
	 */
	static final Object[][] contents = {
		{"Scan Sent","Analyse envoy\u00e9e \u00e0 :"},
		{"Storing workstation with dn","Stockage du poste de travail avec DN"},
		{"Error in version","Erreur de version"},
		{"Error in getting device id","Erreur lors de l'obtention de l'ID du p\u00e9riph\u00e9rique"},
		{"Error in getting tree name","Erreur lors de l'obtention du nom DN"},
		{"Error in getting dn","Erreur lors de l'obtention du nom de l'arborescence"},
		{"DN","DN :"},
		{"Tree","Arborescence :"},
		{"Ignore","L'analyse actuelle est ignor\u00e9e depuis sa derni\u00e8re transmission"},
		{"Success_Console","...DB Migrator : migration r\u00e9ussie des informations pour {0}"},
		{"Success_Log","Stockage r\u00e9ussi dans :"},
		{"Not_initialized","La base de donn\u00e9es n'est pas initialis\u00e9e."},
		{"Reconnect","La connexion \u00e0 la base de donn\u00e9es a \u00e9t\u00e9 interrompue. Nouvelle tentative de connexion..."},
		{"Connect","Tentative de connexion \u00e0 la base de donn\u00e9es ZenWorks 2."},
		{"Success_DB","Connexion \u00e0 la base de donn\u00e9es ZenWorks 2 r\u00e9ussie"},
		{"Start","Lancement du composant Migrateur de base de donn\u00e9es d'inventaire pour ZENworks 5"},
		{"Copyright","(C)Copyright 1999 Novell Inc."},
		{"Rights","Tous droits r\u00e9serv\u00e9s."},
		{"Database_Loc","Emplacement de la base de donn\u00e9es indiqu\u00e9 ="},
		{"Zen2 Location","Emplacement de la base de donn\u00e9es Zen2 indiqu\u00e9 = {0}"},
		{"Map_File", "Fichier d'assignation ="},
		{"Associtaion_File","Fichier d'association ="}
	};

}
