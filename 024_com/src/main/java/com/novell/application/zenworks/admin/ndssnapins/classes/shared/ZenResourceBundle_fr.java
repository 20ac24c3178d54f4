/*
 * Gives French labels for the keys of the base table. ResourceBundle selects this class when the
 * requested language is French: Locale.CANADA_FRENCH tries _fr_CA first, then this class. Any key
 * not listed falls back to the base bundle, its parent, which supplies the English label instead
 * of raising an error.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the base name is what marks this class as the French variant for bundle
 * lookup.
 */
public class ZenResourceBundle_fr extends ListResourceBundle {
   
   /**
    * The bundle loader instantiates bundle classes reflectively, so this public no-argument
    * constructor is required.
    */
   public ZenResourceBundle_fr() {
   }
   
   /**
    * Returns the static table, which ListResourceBundle uses to answer lookups for French locales.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Keys must match the base bundle's spelling exactly for the French text to replace the
    * English. Accented letters are literal characters, so the source encoding used when compiling
    * must match the file's. Two keys may share a label: both zenPolicyPackage and "Policy Package"
    * give "Ensemble de règles". Values with apostrophes, such as "Règle d'importation de postes de
    * travail", come back unchanged from getString. A single quote is treated as a quoting
    * character only if the text is later passed to MessageFormat.
    */
   private static final Object[][] contents = {
      {"zenContainerPackage",             "Ensemble Conteneur"}
      ,{"zenUserPackage",                 "Ensemble Utilisateur"}
      ,{"zenServerPackage",               "Ensemble Serveur"}
      ,{"zenWorkstationPackage",          "Ensemble Poste de travail"}
      ,{"zenServiceLocationPackage",      "Ensemble Emplacement du service"}
      ,{"zenDistributedServerPackage",    "Ensemble serveur distribué"}
      ,{"zenHandheldPackage",             "Handheld Package"}
      ,{"zenHandheldServicePackage",      "Handheld Service Package"}
         
      ,{"zenpolContainerType",            "Conteneur"}
      ,{"zenpolServerType",               "Serveur"}
      ,{"zenpolUserType",                 "Utilisateur"}
      ,{"zenpolWorkstationType",          "Poste de travail"}
      ,{"zenpolDistributedServerType",    "Serveur distribué"}
      ,{"zenpolHandheldType",             "Handheld"}
      ,{"zenpolHandheldServiceType",      "Handheld Service"}
         
      ,{"Platform Independent",           "Indépendant de la plate-forme"}
      ,{"zenpolWinNTPlatform",            "Windows NT"}
      ,{"zenpolWinNTZFD3Platform",        "Windows NT-2000"}
      ,{"zenpolWinNT2kXPPlatform",        "Windows NT-2000-XP"}
      ,{"zenpolWinNT2kXPTSPlatform",      "Terminal Server Windows 2000-XP"}
      ,{"zenpolWin2kPlatform",            "Windows 2000"}
      ,{"zenpolWin2kTSPlatform",          "Terminal Server Windows 2000"}
      ,{"zenpolWinXPPlatform",            "Windows XP"}
      ,{"zenpolWinXPTSPlatform",          "Terminal Server Windows XP"}
      ,{"zenpolWin9xPlatform",            "Windows 95-98"}
      ,{"zenpolWindowsServerPlatform",    "Windows Server"}
      ,{"zenpolNetWarePlatform",          "NetWare"}
      ,{"zenpolLinuxPlatform",            "LINUX"}
      ,{"zenpolSolarisPlatform",          "Solaris"}
      ,{"zenpolPalmPlatform",             "Palm"}
      ,{"zenpolWinCEPlatform",            "WinCE"}
       
      ,{"zendmSearchPolicy",              "Règle de recherche"}
      ,{"zenlocSNMPTrapTargetPolicy",     "Cibles de trappes SNMP"}
      ,{"zenlocSMTPHostPolicy",           "Hôte SMTP"}
      ,{"zenlocDatabaseLocationPolicy",   "Base de données ZENworks"}
      ,{"zendbDatabase",                  "Base de données ZENworks"}
      ,{"zenPolicyPackage",               "Ensemble de règles"}
      ,{"zenServerGroup",                 "Groupe de serveurs"}
      ,{"zenWorkstationGroup",            "Groupe de postes de travail"}
      ,{"zfhHandheld",                    "Handheld"}
      ,{"zfhHandheldGroup",               "Handheld Group"}
      ,{"zfhHandheldService",             "Handheld Service"}
       
      ,{"zenwmWorkstationImport",         "Importation d'un poste de travail"}
      ,{"zenwmWorkstationRemoval",        "Retrait de poste de travail"}
       
      ,{"Policy Package",                 "Ensemble de règles"}
      ,{"Container Package",              "Ensemble Conteneur"}
      ,{"WIN31 User Package",             "Utilisateurs Windows 3x"}
      ,{"WIN95 User Package",             "Utilisateurs Windows 9x"}
      ,{"WINNT User Package",             "Utilisateurs WinNT"}
      ,{"WIN31 Workstation Package",      "Postes de travail Windows 3x"}
      ,{"WIN95 Workstation Package",      "Postes de travail Windows 9x"}
      ,{"WINNT Workstation Package",      "Postes de travail WinNT"}
      ,{"Workstation Creation Policy",     "Règle d'importation de postes de travail"}
      ,{"Scheduled Action Policy",        "Règle d'opération planifiée"}
   };
}
