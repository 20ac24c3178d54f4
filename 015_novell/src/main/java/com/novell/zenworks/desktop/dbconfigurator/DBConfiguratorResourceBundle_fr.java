/*
 * French ("fr") translations of the database configurator's labels, button captions and error
 * messages. ListResourceBundle turns them into a key lookup after getBundle chooses this class for
 * a French locale. Callers request a string by key. The bundle returns it from the contents table
 * or, when absent, from its parent bundle. With no parent, a missing key ends in a
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class by name, so it must stay public with the "_fr" suffix and a public
 * no-argument constructor, which the implicit default supplies.
 */
public class DBConfiguratorResourceBundle_fr extends ListResourceBundle 
{
    /**
     * The array returned here is read once per bundle instance, on the first lookup.
     */
    public Object[][] getContents() 
    {
        return contents;
    }
    /**
     * Each inner array holds exactly a key and its value, in that order. Lookup is by exact,
     * case-sensitive key, so a key spelled differently from the other bundles falls through to the
     * parent. Here "OK" keeps the same text as its key. Messages with \n show the failure on the
     * first line and the remedy after it.
     */
    private static final Object[][] contents = 
    {
        {"Snapin-Collection-Name","Snap-in Examplesoft Zenworks"},
        {"Snapin-Collection-Description","Outils Zenworks."},
        {"Snapin-Collection-Copyright","Copyright=(c) 1997-1998 Examplesoft Corp. Tous droits réservés."},
        {"Snapin-Collection-Vendor-Name","Examplesoft Corp."},
        {"Snapin-Collection-Vendor-Address","100 Sample Road, Sampletown, ST 00000"},
        {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone","(555) 555-0100"},
        {"Configure_DB","Configurer DB..."},
        {"ConfigureDB_Title","Configurer la base de données ZENworks"},
        {"Failure_Configure","Impossible de se connecter à la base de données d'inventaire.\nVérifiez que les propriétés de l'objet Base de données ont été correctement définies."},
        {"db_not_up","Impossible de se connecter à la base de données d'inventaire.\nVérifiez qu'elle est active et qu'elle fonctionne"},
        {"Success_Configure","Base de données ZENworks configurée."},
        {"No_DB_Objects","Impossible de localiser les objets Base de données."},
        {"Error_DB_Objects","Erreur d'obtention des objets Base de données."},
        {"Error_no_object","L'objet Base de données est introuvable.\nIl a peut-être été renommé ou supprimé.\nSélectionnez l'objet Base de données modifié."},
        {"Enter_IP","Choisissez un objet Base de données ZENworks :"},
        {"PORT_NULL","Entrez un numéro de port de base de données valide"},
        {"Error_DBObject","Impossible de rechercher l'adresse de la base de données dans l'objet Base de données."},
        {"Error_NoDBPort","Les informations sur le port de la base de données sont introuvables.\nVérifiez que les propriétés de l'objet Base de données ont été correctement définies."},
        {"Error_NoDBDriver","Les informations sur le pilote de la base de données sont introuvables.\nVérifiez que les propriétés de l'objet Base de données ont été correctement définies."},
        {"OK","OK"},
        {"CANCEL","Annuler"},
        {"HELP","Aide"},
        {"Browse_tip","Parcourir les objets Base de données ZENworks"},
    };
}
