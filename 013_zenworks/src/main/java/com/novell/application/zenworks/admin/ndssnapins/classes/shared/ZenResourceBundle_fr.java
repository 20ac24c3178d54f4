/*
 * Holds the French labels the snap-in shows for packages, object types, platforms, policies and
 * groups, as a ListResourceBundle found by its _fr suffix. For a locale such as fr_CA, getBundle
 * tries a _fr_CA class first and, not finding one, settles on this class. Its array feeds
 * getContents, and keys missing from it are looked up in the parent bundle, if any.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 *
 * Represents Resources for Novell ZENworks-NDS Snap-in.
 */
public class ZenResourceBundle_fr extends ListResourceBundle {

	/**
	 * Invoked lazily by the ListResourceBundle machinery on the first lookup, which copies the
	 * rows into an internal map keyed by the first column; later lookups never call it again for
	 * this instance. Because the map is keyed, row order does not matter. Identifier-style keys
	 * and English-phrase keys such as Policy Package are looked up the same way.
	 */
	public Object[][] getContents() {
		// Hands back the static table directly. Keys compare exactly, so a key with no matching
		// row here, for example one spelled with different case, is not found. ResourceBundle then
		// throws MissingResourceException if no parent supplies it.
		return contents;
	}

	//GENERAL
	private static final Object[][] contents = {
		{"zenContainerPackage" , "Ensemble Conteneur"},
		{"zenUserPackage" , "Ensemble Utilisateur"},
		{"zenServerPackage" , "Ensemble Serveur"},
		{"zenWorkstationPackage" , "Ensemble Poste de travail"},
		{"zenServiceLocationPackage" , "Ensemble Emplacement du service"},
		{"zenDistributedServerPackage" , "Ensemble serveur distribué"},
		{"zenHandheldPackage" , "Ensemble Périphérique de poche"},
		{"zenHandheldServicePackage" , "Ensemble Service de périphérique de poche"},
		{"zenHandheldUserPackage" , "Ensemble Utilisateur périph. de poche"},
         
		{"zenpolContainerType",    "Conteneur"},
		{"zenpolServerType",       "Serveur"},
		{"zenpolUserType",         "Utilisateur"},
		{"zenpolWorkstationType",  "Poste de travail"},
		{"zenpolDistributedServerType", "Serveur distribué"},
		{"zenpolHandheldType", "Périphérique de poche"},
		{"zenpolHandheldServiceType", "Service de périphérique de poche"},
		{"zenpolHandheldUserType", "Utilisateur de périphérique de poche"},
	
		{"Platform Independent", "Indépendant de la plate-forme"},
		{"zenpolWinNTPlatform", "Windows NT"},
		{"zenpolWinNTZFD3Platform", "Windows NT-2000-XP"},
		{"zenpolWinNT2kXPPlatform", "Windows NT-2000-XP"},
		{"zenpolWinNT2kXPTSPlatform", "Terminal Server Windows 2000-2003"},
		{"zenpolWin2kPlatform", "Windows 2000"},
		{"zenpolWin2kTSPlatform", "Terminal Server Windows 2000"},
		{"zenpolWinXPPlatform", "Windows XP"},
		{"zenpolWinXPTSPlatform", "Windows XP Terminal Server"},
		{"zenpolWin2003TSPlatform", "Terminal Server Windows 2003"},
		{"zenpolWin9xPlatform", "Windows 9x"},
		{"zenpolWindowsServerPlatform", "Windows Server"},
		{"zenpolNetWarePlatform", "NetWare"},
		{"zenpolLinuxPlatform", "Linux"},
		{"zenpolSolarisPlatform", "Solaris"},
		{"zenpolPalmPlatform", "Palm"},
		{"zenpolWinCEPlatform", "WinCE"},
		{"zenpolBlackBerryPlatform", "BlackBerry"},

		{"zendmSearchPolicy" , "Règle de recherche"},
		{"zenlocSNMPTrapTargetPolicy" , "Cibles de trappes SNMP"},
		{"zenlocSMTPHostPolicy" , "Hôte SMTP"},
		{"zenlocDatabaseLocationPolicy" , "Base de données ZENworks"},
		{"zendbDatabase" , "Base de données ZENworks"},
		{"zenPolicyPackage" , "Ensemble de règles" },
		{"zenServerGroup" , "Groupe de serveurs" },
		{"zenWorkstationGroup" , "Groupe de postes de travail" },
		{"zfhHandheld" , "Périphérique de poche" },
		{"zfhHandheldGroup" , "Groupe de périphériques de poche" },
		{"zfhHandheldService" , "Service de périphérique de poche" },
		{"zenwmWorkstationImport", "Importation de postes de travail" },
		{"zenwmWorkstationRemoval", "Retrait de postes de travail" },		
		
		{"Policy Package" , "Ensemble de règles" },
       
		{"Container Package" , "Ensemble Conteneur"},
		
		{"WIN31 User Package" , "Utilisateurs Windows 3x" },

		{"WIN95 User Package" , "Utilisateurs Win9x" },

		{"WINNT User Package" , "Utilisateurs WinNT" },

		{"WIN31 Workstation Package" , "Postes de travail Windows 3x" },

		{"WIN95 Workstation Package" , "Postes de travail Win9x" },

		{"WINNT Workstation Package" , "Postes de travail WinNT" },

		{"Workstation Creation Policy" , "Règle Importation de postes de travail" },
		
		{"Scheduled Action Policy" , "Règle d'opération planifiée" },

	};

}
