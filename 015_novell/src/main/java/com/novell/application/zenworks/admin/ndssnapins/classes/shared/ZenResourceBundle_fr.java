/*
 * Gives French display strings for a fixed list of lookup keys using the ListResourceBundle
 * pattern, where getContents returns key and value pairs and the superclass handles lookup.
 * ResourceBundle.getBundle selects this class through its _fr suffix for French locales. Lookups
 * match keys exactly, so a caller asking for zenUserPackage gets Progiciel Utilisateur, while a
 * misspelled key falls through to any parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Only getContents is defined here; getObject, getString and getKeys are inherited.
 */
public class ZenResourceBundle_fr extends ListResourceBundle
{
    /**
     * Gives the superclass the full table of pairs that it caches on first lookup.
     */
    public Object[][] getContents()
    {
	    // Returning the static field means every instance and every call see the same pairs.
	    return contents;
    }

    /**
     * Several keys share a value, for example zenPolicyPackage and Policy Package both give
     * Ensemble de règles, so changing one entry does not change the other.
     */
    private static final Object[][] contents =
        {
        { "zenContainerPackage",        "Ensemble de conteneurs" },
        { "zenUserPackage",             "Progiciel Utilisateur" },
        { "zenServerPackage",           "Progiciel Serveur" },
        { "zenWorkstationPackage",      "Progiciel Poste de travail" },
        
        { "zenServiceLocationPackage",  "Progiciel Emplacement du service" },    
        
        { "zenpolContainerType",        "Conteneur" },
        { "zenpolServerType",           "Serveur" },
        { "zenpolUserType",             "Utilisateur" },
        { "zenpolWorkstationType",      "Poste de travail" },
        
        { "Platform Independent",        "Indépendant de la plate-forme" },    
        
        { "zenpolNetWarePlatform",      "NetWare" },
        { "zenpolWinNTPlatform",        "Windows NT-2000" },
        { "zenpolWin9xPlatform",        "Windows 95-98" },
        { "zenpolWin3xPlatform",        "Windows 3x" },
        
        { "zendmSearchPolicy",          "Règle de recherche" },
                
        { "zenlocSNMPTrapTargetPolicy", "Cibles de la trappe SNMP" },
        { "zenlocSMTPHostPolicy",       "Hôte SMTP" },
        { "zenlocDatabaseLocationPolicy", "Base de données ZENworks" },    
        { "zendbDatabase",              "Base de données ZENworks" },
        
        { "zenPolicyPackage",           "Ensemble de règles" },
        { "zenServerGroup",             "Groupe de serveurs" },
        { "zenWorkstationGroup",        "Groupe de postes de travail" },
        
        { "zenwmWorkstationImport",     "Importation d'un poste de travail" },
        { "zenwmWorkstationRemoval",    "Retrait de poste de travail" },
    
        { "Policy Package",             "Ensemble de règles" },
        { "Container Package",          "Ensemble Conteneur" },    
        { "WIN31 User Package",         "Utilisateurs Windows 3x" },
        { "WIN95 User Package",         "Utilisateurs Windows 9x" },    
        { "WINNT User Package",         "Utilisateurs WinNT" },    
        { "WIN31 Workstation Package",  "Postes de travail Windows 3x" },
        { "WIN95 Workstation Package",  "Postes de travail Windows 9x" },    
        { "WINNT Workstation Package",  "Postes de travail WinNT" },    
        { "Workstation Creation Policy","Règle d'importation de postes de travail" },
        };
        
}
