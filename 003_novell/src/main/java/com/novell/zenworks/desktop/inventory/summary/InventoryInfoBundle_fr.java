/*
 * Supplies French display text for the inventory summary, such as section and hardware headings,
 * menu labels, column titles and database error messages, each looked up by a string key.
 * ResourceBundle.getBundle picks this class for a French locale because of the _fr suffix on the
 * base name. ListResourceBundle then builds its lookup map from the single static table that
 * getContents returns, the first time any key is asked for. A key missing from this table is
 * searched for in whatever parent bundle getBundle chains behind it. The table is the only state,
 * and it is shared by every instance.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep a
 * public no-argument constructor. Here that constructor is the implicit default one, so adding a
 * constructor that takes arguments, without also declaring a no-argument one, would stop the
 * bundle from loading. Lookups go through the inherited getString, getStringArray and getObject.
 * getString casts the stored value to String, so it throws ClassCastException for any row whose
 * value is an array.
 */
public class InventoryInfoBundle_fr extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, once per instance, and copies each row into a map in
	 * array order. Because of that order, a key that appears twice keeps the value from its later
	 * row. For example, Key_String_User resolves to "Utilisateur", not "Informations sur
	 * l'utilisateur". Key_String_Workstation resolves to "Inventaire de poste de travail", and
	 * Key_String_DisplayDriver resolves to "Pilote d'affichage". A new translation is added as a
	 * row in contents, and its key must match the key the calling code asks for exactly, including
	 * case.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. Every instance therefore sees
		// the same rows, and any write into a row or into the POINTINGTYPE array changes the text
		// for all of them. Because the map is built on first lookup, a change made after that
		// point no longer reaches a bundle that has already loaded its map.
		return contents;
	}

	/**
	 * Each row is a two-element pair of a String key and its value. Most values are single
	 * Strings. Key_String_POINTINGTYPE instead holds a ten-element String array, which is read
	 * with getStringArray or getObject. The long error messages are built by compile-time
	 * concatenation of constant parts into one string. Their \n escapes become real line breaks in
	 * the shown text, so Key_String_DATABASE_PREVIOUS_VERSION displays as three lines. The {0} in
	 * Key_Applictions_Found is stored literally and is only filled in if the caller formats it. A
	 * null key or value in any row makes ListResourceBundle throw NullPointerException when it
	 * builds its map.
	 */
	static final Object[][] contents = {
		{ "Key_String_Inventory", 							"Informations d'inventaire" },
		{ "Key_String_ScannedInventory",            "Inventaire matériel/logiciel" }, 
		{ "Key_String_Workstation",                 "Poste de travail"}, 	
		{ "Key_String_Software",                    "Logiciel" },						
		{ "Key_String_Hardware",                    "Matériel" },	
		{ "Key_String_General",                     "Général" },
		{ "Key_String_eDirectoryLogin",             "Détails sur le login à eDirectory" }, 	
		{ "Key_String_WindowsLogin",                "Domaine Windows" }, 	
		{ "Key_String_Cfgfile",                     "Fichiers de configuration"	},
		{ "Key_String_IRQ",                         "IRQ système" }, 					
		{ "Key_String_DMA",                         "DMA système" }, 
		{ "Key_String_Slot",                        "Emplacement système" }, 
		{ "Key_String_MotherBoard",                 "Carte mère" }, 				
		{ "Key_String_Battery",                     "Batterie" }, 				
		{ "Key_String_PowerSupply",                 "Alimentation électrique" }, 
		{ "Key_String_User",                        "Informations sur l'utilisateur" },
		{ "Key_String_Driver",                      "Pilotes 95/98" },
		{ "Key_String_Package",                     "Fournisseurs d'applications" },
		{ "Key_String_OS",                          "Systèmes d'exploitation" },
		{ "Key_String_Scanner",                     "Informations du scanner d'inventaire" },
		{ "Key_String_ShellDriver",                 "Pilote du shell 95/98" },
		{ "Key_String_ServerConnection",            "Connexion de serveur" }, 	
		{ "Key_String_ServerName",                  "Nom du serveur" }, 		
		{ "Key_String_CardName",                    "Nom de la carte" }, 		
		{ "Key_String_Keyboard",                    "Clavier" },						
		{ "Key_String_Mouse",                       "Souris" }, 							
		{ "Key_String_MouseDriver",                 "Pilote de souris" }, 	
		{ "Key_String_Memory",                      "Mémoire" }, 					
		{ "Key_String_Environment",                 "Environnement" },	
		{ "Key_String_MIFfile",                     "Informations du fichier MIF" }, 
		{ "Key_String_Miscellaneous",               "Divers" }, 					
		{ "Key_String_Processor",                   "Processeur" }, 				
		{ "Key_String_BIOS",                        "BIOS" }, 								
		{ "Key_String_Port",                        "Ports" }, 						
		{ "Key_String_Card",                        "Cartes adaptateur" }, 		
		{ "Key_String_Network",                     "Réseau" }, 								
		{ "Key_String_Adapter",                     "Adaptateurs réseau" }, 		
		{ "Key_String_NetworkAdapterDriver",        "Pilote d'adaptateur réseau" }, 	
		{ "Key_String_Bus",                         "Bus" }, 										
		{ "Key_String_DisplayDriver",               "Pilote vidéo" }, 			
		{ "Key_String_VideoController",             "Contrôleur vidéo" }, 
		{ "Key_String_DisplayAdapter",              "Adaptateur d'affichage" }, 	
		{ "Key_String_NetworkAdapter",              "Adaptateur réseau" }, 		
		{ "Key_String_Media",                       "Média" }, 							
		{ "Key_String_Modem",  		                  "Modem" }, 								
		{ "Key_String_System",                      "Système" },             	
		{ "Key_String_SoundCard",  			            "Carte multimédia" }, 			
		{ "Key_String_CacheMemory",                 "Cache système" },  				
		{ "Key_String_ExpMemory",                   "Mémoire paginée" }, 				
		{ "Key_String_ConventionalMemory",          "Mémoire conventionnelle" }, 
		{ "Key_String_HMAMemory",                   "Mémoire HMA" }, 				
		{ "Key_String_VirtualMemory",               "Mémoire virtuelle" }, 			
		{ "Key_String_CoProcessor",                 "Coprocesseur" }, 					
		{ "Key_String_SerialPort",                  "Port série" }, 						
		{ "Key_String_ParallelPort",                "Port parallèle" }, 				
		{ "Key_String_IPInfo",                      "Informations IP" }, 			
		{ "Key_String_IPXInfo",                     "Informations sur IPX" }, 	
		{ "Key_String_FileSystem",                  "Système de fichiers" }, 	   
		{ "Key_String_PhysicalDrive",               "Unité physique" }, 				
		{ "Key_String_LogicalDrive",                "Unité logique" }, 				
		{ "Key_String_HardDisk",                    "Disque dur" }, 							
		{ "Key_String_HardDiskDrive",               "Unité logique du disque dur" },     
		{ "Key_String_LocalFileSystem",             "Système de fichiers local" },      
		{ "Key_String_BackUpDisk",                  "Disque de sauvegarde" },           
		{ "Key_String_BackUpDiskDrive",             "Unité logique du disque de sauvegarde" }, 
		{ "Key_String_MappedDrive",                 "Unités assignées" }, 		
		{ "Key_String_CDROM",                       "CD-ROM" }, 						
		{ "Key_String_CDROMDRIVE",                  "Unités logiques du CD-ROM" }, 		
		{ "Key_String_Floppy",                      "Disquette" }, 					
		{ "Key_String_FloppyDisk",                  "Disquette" }, 				
		{ "Key_String_FloppyDrive",                 "Unité de disquette" },     	
		{ "Key_String_NTServices",                  "Services Windows NT" }, 	
		{ "Key_String_Registry",                    "Informations sur le registre" }, 
		{ "Key_String_RegMedia",                    "Informations sur le média" }, 	
		{ "Key_String_RegMonitor",                  "Informations sur le moniteur" }, 
		{ "Key_String_RegNetwork",                  "Informations sur le réseau" }, 		
		{ "Key_String_NTService",                   "Service NT" }, 							
		{ "Key_String_RegAnyDevice",                "Autres périphériques" }, 	
		{ "Key_String_ComponentID",                 "Inventaire DMI" }, 
		{ "Key_String_OtherComponentID",            "Autres composants DMI"},     
		{ "Key_String_Component",                   "Composants" },  								
		{ "Key_String_Value",                       "Valeurs" }, 
		{ "Key_String_ConfFileName",                "Nom" }, 
		{ "Key_String_ConfFileSize",                "Taille" }, 
		{ "Key_String_ConfFileDate",                "Date" }, 
		{ "Key_String_Vendor",                      "Fournisseur" }, 
		{ "Key_String_Version",                     "Version" }, 
		{ "Key_String_NotAvailable",                "Non disponible" },   
		{ "Key_String_NoObjectFound",               "Informations introuvables" },								 
		{ "Key_String_FileVersion",                 "Version du fichier" }, 
		{ "Key_String_FileDescription",             "Description" }, 
		{ "Key_String_FileCopyRight",               "Copyright" }, 
		{ "Key_String_FileLanguage",                "Langue" }, 
		{ "Key_String_AdapterAddress",              "Adresse de l'adaptateur" }, 
		{ "Key_String_IPAddress",                   "Adresse IP" },     
		{ "Key_String_IPXAddress",                  "Adresse IPX" },    
		{ "Key_String_DNSName",                     "DNS" },    
		{ "Key_String_Variable",                    "Variable" }, 
		{ "Key_String_Address",                     "Adresse" },
		{ "Key_String_Name",                        "Nom" }, 
		{ "Key_String_Status",                      "État" }, 
		{ "Key_String_Path",                        "Chemin d'accès" }, 							
		{ "Key_String_OKButton",                    "OK" }, 
		{ "Key_String_CancelButton",                "Annuler" }, 
		{ "Key_String_User",                        "Utilisateur" }, 
		{ "Key_String_Password",                    "Mot de passe" },     
		{ "Key_String_HelpKey",                     "Pour obtenir de l'aide, appuyez sur F1" }, 										
		{ "Key_String_ScanTime",                    "Durée de l'analyse :" }, 
		{ "Key_String_FileMenu",                    "&Fichier" }, 
		{ "Key_String_PRINTMENU",                   "&Imprimer" }, 
		{ "Key_String_ExitMenu",                    "&Quitter" }, 
		{ "Key_String_EditMenu",                     "Édit&ion" }, 
		{ "Key_String_CopyMenu",                    "&Copier" }, 
		{ "Key_String_SelectAllMenu",  		          "&Sélectionner tout" }, 		
		{ "Key_String_DeselectAllMenu",             "E&ffacer tout" }, 	
		{ "Key_String_ViewMenu",                    "Affi&chage" },   
		{ "Key_String_ConnectMenu",                 "&Connexion à la base de données d'inventaire" }, 
		{ "Key_String_RefreshMenu",                 "&Rafraîchir" }, 	
		{ "Key_String_HelpMenu",                    "&Aide" }, 
		{ "Key_String_InvHelpMenu",                 "&Aide d'Inventaire" }, 
		{ "Key_String_AboutInvHelpMenu", 			    "&À propos de la fonction Inventaire..." }, 			
		{ "Key_String_Details",                     "Détails" }, 
		{ "Key_String_Tree",                        "Arborescence "}, 
		{ "Key_String_TITLE",                       "Résumé d'inventaire" }, 			
		{ "Key_Applictions_Found",                  "{0} Application(s) trouvée(s)" }, 
		{ "Key_String_Volumes",                     "Volumes NetWare" }, 	
		{ "Key_String_Ethernet",                    "Ethernet" },
		{ "Key_String_EthernetDriver",              "Pilote Ethernet"},  									
		{ "Key_String_FDDI",                        "FDDI"},  
		{ "Key_String_FDDIDriver",                  "Pilote FDDI"}, 
		{ "Key_String_DisplayDriver",               "Pilote d'affichage" }, 
		{ "Key_String_PointingDevice",              "Périphérique de pointage" }, 
		{ "Key_String_File",                        "Détails fichier" }, 				
		{ "Key_String_MultimediaAdapter",           "Carte son"},     
		{ "Key_String_DriverString",                "Pilote"},
		{ "Key_String_DeviceDrivers",               "Pilotes de périphériques" }, 
		{ "Key_String_PointingDrivers",             "Pilotes de périphérique de pointage" }, 	
		{ "Key_String_DisplayDrivers",              "Pilotes d'affichage"},
		{ "Key_String_NetworkDrivers",              "Pilotes réseau" }, 
		{ "Key_String_Disk",                        "Unités de disque" }, 
		{ "Key_String_Drives",  			              "Disque logique" }, 		
		{ "Key_String_Removable",                   "Disque amovible" }, 
		{ "Key_String_DiskUsage",                   "Utilisation du disque" }, 
		{ "Key_String_FileExtensions",              "Nom d'extension de fichier" }, 
		{ "Key_String_TotalDiskUsage",              "Utilisation totale du disque" }, 		
		{ "Key_String_Size",                        "Taille" }, 		
		{ "Key_String_PatchName",                   "Nom" },     
		{ "Key_String_PatchInformation",            "Correctifs"},    
		{ "Key_String_RepresentativeFileInformation",	"Informations sur le fichier représentatif" }, 
		{ "Key_String_Workstation",   				      "Inventaire de poste de travail" }, 	
		{ "Key_String_Server",    						      "Inventaire de serveur" }, 	   	   
		{ "Key_String_IdentificationNumber",        "Numéro d'identification" },   		
		{ "Key_String_Location",                    "Chemin(s) d'accès" },         
		{ "Key_String_FILESIZE",                    "Taille du fichier" },
		{ "Key_String_LASTMODIFIEDTIME",            "Heure de la dernière modification" },   
		{ "Key_String_POINTINGTYPE",
			new String[] { "",
			"Autre",
			"Inconnu",
			"Souris",
			"Trackball",
			"TrackPoint",
			"GlidePoint",
			"Pavé tactile",
			"Écran tactile",
			"Souris - capteur optique"} },
		{ "SUMMARY_CUSTOM", 							" * Défini(e) par l'utilisateur" }, 	
		{ "Key_String_NetwareClient",               "Client NetWare" },	
		{ "Key_String_IP",                          "IP"},										
		{ "Key_String_IPX",                         "IPX"},										
		{ "Key_String_MAC",                         "MAC"},										
		{ "Key_String_DNS",                         "DNS"},
 
		// ***********************************************************
		// Exception Strings
		// ***********************************************************
		{ "Key_String_WS_NOT_STORED",               "L'inventaire ne figure pas dans la base de données d'inventaire configurée."}, 	
		{ "Key_String_INCORRECT_OSTYPE",            "Type de système d'exploitation non valide. Problème lors de l'obtention des informations d'inventaire." }, 		
		{ "Key_String_DatabaseProblem",             "Impossible de se connecter à la base de données d'inventaire configurée." }, 		
		{ "Key_String_DATABASE_NOTREADY",           "La base de données est en cours de mise à niveau. Réessayez ultérieurement."},
		{ "Key_String_DATABASE_EMPTY",              "La base de données d'inventaire configurée est vide." }, 		
		{ "Key_String_DATABASE_PREVIOUS_VERSION",   "La base de données d'inventaire "
                                                                + "n'a pas été mise à niveau vers "
                                                                + "ZENworks for Desktops 4.0. \n"
                                                                + "Migrez les informations d'inventaire "
                                                                + "existantes de la base de données \n"
                                                                + "ZENworks for Desktops 3.x "
                                                                + "vers la base de données "
                                                                + "ZENworks for Desktops 4.0."	},			

		{ "Key_String_InvalidUser",                 "Mot de passe ou nom d'utilisateur de la base de données non valide." }, 		
		{ "Key_String_TooManyConnections",          "Trop de connexions à la base de données d'inventaire configurée." }, 

		{ "Key_String_ConnectionTerminated", 		    "La connexion à la base de données "
				                                                    + "est interrompue. Utilisez "
				                                                    + "Fichier/Connecter pour vous "
				                                                    + "reconnecter à la base de données "
				                                                    + "d'inventaire configurée." }, 
		{ "Key_String_RECENTINFORMATION",           "Informations récentes "},
		{ "Key_String_YES",                         "Oui"},
		{ "Key_String_NO",                          "Non"},  	
		{ "Key_String_OLD_DB",                      "La base de données configurée "
																										+"n'est pas compatible. " 
																										+"Vous essayez d'accéder à " 
																										+"l'ancienne version de la base de " 
																										+"données ZENworks." },												
		{ "Key_String_NEW_DB",                      "La base de données configurée " 
																										+"n'est pas compatible. Vous essayez"
																										+" d'accéder à la version récente de la base de " 
																										+"données ZENworks." },		
		{ "Key_String_PhysicalDisk",               "Disque physique" },		
		{ "Key_String_FixedDisk",                  "Disque fixe" },
		{"Key_String_SystemInformation",           "Informations sur le système"},	
		{"Key_String_SystemIdentification",        "Identification du système"},	
		{ "Key_String_loginDetails",               "Détails du login"},
		{"Key_String_Memory",                      "Mémoire"},
		{"Key_String_Monitor",						       "Moniteur"},
		{ "Key_String_Chassis",                    "Châssis"},
		{"Key_String_InstallSource",               "Source d'analyse"},
		{"Key_String_LinuxMountPoint",             "Point de montage Linux"},			

		{ "Key_String_INCORRECT_DBVERSON",            "Version de base de données incorrecte. Impossible d'obtenir les informations d'inventaire." }, 				
	};
};
