package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle for French locales; for fr_CA with no fr_CA class, the
 * lookup falls through to this one.
 */
public class DBConfiguratorResourceBundle_fr extends ListResourceBundle
{   
    /**
     * Unlike PropertyResourceBundle, no file is read: the data is compiled into the class, so
     * building the table involves no I/O at run time.
     */
    public Object[][] getContents()
    {
	// An edit to a row changes what getString returns for that key only when a French locale
	// selects this bundle.
	return contents;
    }
    
    //strings to be localized
    private static final Object[][] contents =
    {
    // LOCALIZE THIS
    
        {"Snapin-Collection-Name", "Snap-in Example Vendor Zenworks"},
        {"Snapin-Collection-Description", "Outils Zenworks."},
        {"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor Ltd. Tous droits r\u00E9serv\u00E9s."},
        {"Snapin-Collection-Vendor-Name", "Example Vendor Ltd."},
        {"Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000 USA"},
        {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
        {"SNAPIN_NAME", "Nom du menu DBConfigurator"},
        {"SNAPIN_DESCR", "Menu DBConfigurator"},
        
        {"Configure_DB", "&Configurer DB..."},
        {"Configure_DB_RGTCLK", "&Configurer DB"},
        {"ConfigureDB_Title", "Configurer la base de donn\u00E9es ZENworks"},
	{"Failure_Configure", "Impossible de se connecter \u00E0 la base de donn\u00E9es d'inventaire.\nV\u00E9rifiez que les propri\u00E9t\u00E9s de l'objet Base de donn\u00E9es ont \u00E9t\u00E9 correctement d\u00E9finies."},
	{"db_not_up", "Impossible de se connecter \u00E0 la base de donn\u00E9es d'inventaire.\nV\u00E9rifiez qu'elle est active et qu'elle fonctionne"},
	{"Success_Configure", "Base de donn\u00E9es ZENworks configur\u00E9e."},
	{"FAILURE_STICKY", "\n\n Impossible d'enregistrer la configuration pour toutes les sessions."},
	{"No_DB_Objects", "Impossible de localiser les objets Base de donn\u00E9es."},
	{"Error_DB_Objects", "Erreur d'obtention des objets Base de donn\u00E9es."},
	{"Error_no_object", "L'objet Base de donn\u00E9es est introuvable.\nIl a peut-\u00EAtre \u00E9t\u00E9 renomm\u00E9 ou supprim\u00E9.\nS\u00E9lectionnez l'objet Base de donn\u00E9es modifi\u00E9."},
	{"Enter_IP", "Choisissez un objet Base de donn\u00E9es ZENworks :"},
	{"PORT_NULL", "Entrez un num\u00E9ro de port de base de donn\u00E9es valide"},
        {"db_common_error_message", "Impossible de se connecter \u00E0 la base de donn\u00E9es d'inventaire.\nAssurez-vous que les propri\u00E9t\u00E9s de l'objet Base de donn\u00E9es sont correctement d\u00E9finies et \nque la base de donn\u00E9es est en cours d'ex\u00E9cution."},
        {"Error_NoDSN", "Impossible de trouver les informations sur le nom du service de base de donn\u00E9es.\nV\u00E9rifiez que les propri\u00E9t\u00E9s de l'objet Base de donn\u00E9es ont \u00E9t\u00E9 correctement d\u00E9finies."},

    /**
    * Widget names.  The & symbol marks
    * a mnemonic.
    */

    {"OK", "OK"},
    {"CANCEL", "Annuler"},
    {"HELP", "&Aide"},
    {"BROWSE", "&Parcourir"},
    {"STICKY", "Appliq&uer la configuration aux sessions"},

    /**
    * Tool tips.
    */
     {"Browse_tip", "Parcourir les objets Base de donn\u00E9es ZENworks"},
    
    };
    
}
