/*
 * Holds the French texts for the shared message keys. getBundle chooses it for a French locale
 * through the _fr suffix, and lookups run against the rows getContents returns.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * Instances are normally obtained through ResourceBundle.getBundle, which caches them, rather than
 * by calling the constructor directly.
 */
public class StorerResourceBundle_fr extends ListResourceBundle
{
    /**
     * If a key or text here is null, ListResourceBundle throws NullPointerException when it builds
     * its table. If a key appears twice, the later row's text is the one kept.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Several texts end in a colon or an equals sign, so they read as labels with no value of
     * their own.
     */
    static final Object[][] contents =
    {
        { "Scan Sent", "Analyse envoyée à :" },
        { "Storing workstation with dn", "Stockage du poste de travail avec DN"},
        { "Error in version", "Erreur de version" },
        { "Error in getting device id", "Erreur lors de l'obtention de l'ID du périphérique" },
        { "Error in getting tree name", "Erreur lors de l'obtention du nom de l'arborescence" },
        { "Error in getting dn", "Erreur lors de l'obtention du nom DN" },
        { "DN", "DN :" },
        { "Tree", "Arborescence :" },
        {"Ignore", "L'analyse actuelle est ignorée depuis sa dernière transmission"},
        { "Success_Console", "... Dispositif de stockage : Stockage des informations réussi pour {0}" },
        { "Success_Log", "Stockage réussi dans :" },
        { "Not_initialized", "La base de données n'est pas initialisée." },
        {"Reconnect", "La connexion à la base de données a été interrompue. Nouvelle tentative de connexion..." },
        {"Connect", "Tentative de connexion à la base de données" },
        {"Success_DB", "Connexion réussie à la base de données" },
        {"Start", "Démarrage du dispositif de stockage d'inventaires de ZENworks 2" },
        {"Copyright", "(C)Copyright 1999 Example Corp." },
        {"Rights", "Tous droits réservés." },
        {"Database_Loc", "Emplacement de la base de données indiqué =" },
        {"Map_File", "Fichier d'assignation =" },
        {"Associtaion_File", "Fichier d'association =" },
};
}
