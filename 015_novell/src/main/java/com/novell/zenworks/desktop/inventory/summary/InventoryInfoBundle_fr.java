/*
 * Supplies the French display text for the inventory summary screens as a ListResourceBundle, one
 * key-to-string pair per row. ResourceBundle.getBundle chooses this class through its _fr suffix
 * for a French locale. On the first lookup it loads the rows into a map, and later getString calls
 * read from that map. Keys not found here fall through to the parent bundle that getBundle
 * attaches, if one exists.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. Key lookup, enumeration
 * of keys and parent fallback all come from the library class, and the implicit public constructor
 * lets getBundle instantiate the class by name.
 */
public class InventoryInfoBundle_fr extends ListResourceBundle
{
	/**
	 * Called lazily by ListResourceBundle, once per bundle instance, when the first key is
	 * requested. Every row's key is cast to String, and a null key or value raises
	 * NullPointerException at that point rather than when the class is loaded.
	 */
	public Object[][] getContents(){
	// Returns the static table itself rather than a copy, so all instances of this bundle share
	// one array.
	return contents;
	}

	/**
	 * Every inner array must hold exactly two elements, the key first and the text second. Rows go
	 * into a hash map in order, so if a key appears in two rows, the later row's text is what
	 * getString returns. Many values contain apostrophes, which matters only for strings passed
	 * through MessageFormat, where a single quote begins quoted text. The one row here with a {0}
	 * slot has no apostrophe, so formatting it with 3 yields "3 Application(s) trouvée(s)".
	 * Accented characters appear directly in the literals, so the compiler's source encoding must
	 * preserve them.
	 */
	static final Object[][] contents =
	{
		{ "Key_String_Inventory",		"Informations d'inventaire" },
		{ "Key_String_ScannedInventory",	"Inventaire matériel/logiciel"},
		{ "Key_String_Workstation",		"Poste de travail"},
		{ "Key_String_Software",		"Logiciel"},
		{ "Key_String_Hardware",		"Matériel"},
		{ "Key_String_General",  		"Général"}, 
		{ "Key_String_Domain",			"Détails du login"}, 
		{ "Key_String_Cfgfile", 		"Fichiers de configuration"}, 
		{ "Key_String_IRQ", 			"IRQ système"}, 
		{ "Key_String_DMA", 			"DMA système"}, 
		{ "Key_String_Slot", 			"Emplacement système"}, 
		{ "Key_String_MotherBoard", 		"Carte mère"}, 
		{ "Key_String_Battery", 		"Batterie"}, 
		{ "Key_String_PowerSupply", 		"Alimentation électrique"}, 
		{ "Key_String_User", 			"Informations sur l'utilisateur"}, 
		{ "Key_String_Driver", 			"Pilotes 95/98"}, 
		{ "Key_String_Package", 		"Fournisseurs des logiciels"}, 
		{ "Key_String_OS", 			"Systèmes d'exploitation"},
		{ "Key_String_Scanner", 		"Informations du scanner d'inventaire"}, 
		{ "Key_String_ShellDriver", 		"Pilote du shell 95/98"}, 
		{ "Key_String_ServerConnection", 	"Connexion de serveur"}, 
		{ "Key_String_ServerName", 		"Nom du serveur"}, 
		{ "Key_String_CardName", 		"Nom de la carte"}, 
		{ "Key_String_Keyboard", 		"Clavier"}, 
		{ "Key_String_Mouse", 			"Souris"}, 
		{ "Key_String_MouseDriver", 		"Pilote de souris"}, 
		{ "Key_String_Memory", 			"Mémoire"}, 
		{ "Key_String_Environment", 		"Environnement"}, 
		{ "Key_String_MIFfile", 		"Informations du fichier MIF"}, 
		{ "Key_String_Miscellaneous", 		"Divers"},
		{ "Key_String_Processor", 		"Processeur"}, 
		{ "Key_String_Disk", 			"Disque"}, 
		{ "Key_String_BIOS", 			"BIOS"},
		{ "Key_String_Port", 			"Ports"}, 
		{ "Key_String_Card", 			"Cartes adaptateur"}, 
		{ "Key_String_Network", 		"Réseau"}, 
		{ "Key_String_Adapter", 		"Adaptateurs réseau"}, 
		{ "Key_String_NetworkAdapterDriver","Pilote d'adaptateur réseau"}, 
		{ "Key_String_Bus", 			"Bus"}, 
		{ "Key_String_Display", 		"Affichage"}, 
		{ "Key_String_DisplayDriver", 		"Pilote vidéo"},
		{ "Key_String_VideoController", 	"Contrôleur vidéo"},
		{ "Key_String_DisplayAdapter", 		"Adaptateur d'affichage"},
		{ "Key_String_NetworkAdapter", 		"Adaptateur réseau"},  
		{ "Key_String_Media", 			"Média"},
		{ "Key_String_Modem",			"Modem"},
		{ "Key_String_System",	 		"Système"}, 
		{ "Key_String_SoundCard", 		"Carte multimédia"}, 
		{ "Key_String_CacheMemory",		"Cache système"},
		{ "Key_String_ExpMemory",		"Mémoire paginée"},
		{ "Key_String_ConventionalMemory",	"Mémoire conventionnelle"},
		{ "Key_String_HMAMemory",		"Mémoire HMA"},
		{ "Key_String_VirtualMemory",		"Mémoire virtuelle"},
		{ "Key_String_CoProcessor",		"Coprocesseur"},
		{ "Key_String_SerialPort",		"Port série"},
		{ "Key_String_ParallelPort",		"Port parallèle"},
		{ "Key_String_IPInfo", 			"Informations IP"}, 
		{ "Key_String_IPXInfo", 		"Informations sur IPX"}, 
		{ "Key_String_FileSystem", 		"Système de fichiers"}, 
		{ "Key_String_PhysicalDrive",		"Unité physique"},
		{ "Key_String_LogicalDrive",		"Unité logique"}, 
		{ "Key_String_HardDisk", 		"Disque dur"}, 
		{ "Key_String_HardDiskDrive",		"Unité logique du disque dur"}, 
		{ "Key_String_LocalFileSystem",		"Système de fichiers local"},
		{ "Key_String_BackUpDisk"  ,		"Disque de sauvegarde"},
		{ "Key_String_BackUpDiskDrive",		"Unité logique du disque de sauvegarde"},
		{ "Key_String_MappedDrive",		"Unités assignées"}, 
		{ "Key_String_CDROM",			"CDROM"}, 
		{ "Key_String_CDROMDRIVE",		"Unités logiques du CD-ROM"},
		{ "Key_String_Floppy",			"<Disquette>"},
		{ "Key_String_FloppyDisk",		"Disquette"},
		{ "Key_String_FloppyDrive",		"Lecteur de disquette"}, 
		{ "Key_String_NTServices", 		"Services Windows NT"}, 
		{ "Key_String_Registry",		"Informations sur la base de registres"},
		{ "Key_String_RegMedia",		"Informations sur le média"},
		{ "Key_String_RegMonitor",		"Informations sur le moniteur"},
		{ "Key_String_RegNetwork",		"Informations sur le réseau"},
		{ "Key_String_NTService", 		"Service NT"}, 
		{ "Key_String_RegAnyDevice", 		"Autres périphériques"}, 
		{ "Key_String_ComponentID", 		"Inventaire DMI"}, 
		{ "Key_String_OtherComponentID", 	"Autres composants DMI"}, 
		{ "Key_String_Component", 		"Composants"},  
		{ "Key_String_Value", 			"Valeurs"},  
		{ "Key_String_ConfFileName",		"Nom"}, 
		{ "Key_String_ConfFileSize", 		"Taille"}, 
		{ "Key_String_ConfFileDate", 		"Date"}, 
		{ "Key_String_Vendor", 			"Fournisseur"}, 
		{ "Key_String_Version", 		"Version"},
		{ "Key_String_NotAvailable", 		"Non disponible"},
		{ "Key_String_NoObjectFound", 		"Informations introuvables"}, 
		{ "Key_String_FileVersion",		"Version du fichier"},
		{ "Key_String_FileDescription",		"Description"}, 
		{ "Key_String_FileCopyRight",		"Copyright"}, 
		{ "Key_String_FileLanguage",		"Langue"}, 
		{ "Key_String_AdapterAddress", 		"Adresse de l'adaptateur"},
		{ "Key_String_IPAddress", 		"Adresse IP"}, 
		{ "Key_String_IPXAddress", 		"Adresse IPX"}, 
		{ "Key_String_DNSName", 		"DNS"},  
		{ "Key_String_Variable", 		"Variable"},  
		{ "Key_String_Address", 		"Adresse"}, 
		{ "Key_String_Name", 			"Nom"}, 
		{ "Key_String_Status",			"Statut"}, 
		{ "Key_String_Path",			"Chemin d'accès"}, 
		{ "Key_String_OKButton",		"OK"}, 
		{ "Key_String_CancelButton",		"Annuler"}, 
		{ "Key_String_User",			"Utilisateur"}, 
		{ "Key_String_Password",		"Mot de passe"}, 
		{ "Key_String_HelpKey",			"Pour obtenir de l'aide, appuyez sur F1"},  
		{ "Key_String_DatabaseProblem",		"Impossible d'établir une connexion vers le serveur de base de données"},
		{ "Key_String_InvalidUser",		"Nom d'utilisateur ou mot de passe non valide"},
		{ "Key_String_TooManyConnections", 	"Trop de connexions avec la base de données"},
		{ "Key_String_ConnectionTerminated",	"Connexion interrompue. Utilisez la commande Fichier/Connexion pour vous reconnecter à la base de données."},
		{ "Key_String_ScanTime", 		"Durée de l'analyse :"}, 
		{ "Key_String_FileMenu", 		"Fichier"}, 
		{ "Key_String_PrintMenu", 		"Imprimer"}, 
		{ "Key_String_ExitMenu", 		"Quitter"}, 
		{ "Key_String_EditMenu",		"Editer"}, 
		{ "Key_String_CopyMenu", 		"Copier"}, 
		{ "Key_String_SelectAllMenu", 		"Sélectionner tout"}, 
		{ "Key_String_DeselectAllMenu", 	"Effacer tout"}, 
		{ "Key_String_ViewMenu", 		"Afficher"}, 
		{ "Key_String_ConnectMenu", 		"Connexion à la base de données"}, 
		{ "Key_String_RefreshMenu", 		"Rafraîchir"}, 
		{ "Key_String_HelpMenu", 		"Aide"}, 
		{ "Key_String_InvHelpMenu", 		"Aide d'Inventaire"}, 
		{ "Key_String_AboutInvHelpMenu", 	"À propos de la fonction Inventaire..."},  
		{ "Key_String_Details", 		"Détails"},  
		{ "Key_String_Tree", 			"Arborescence"},  
		{ "Key_String_WS_NOT_STORED", 		"Le composant Inventaire de poste de travail ne figure pas dans la base de données"},
		{ "Key_String_TITLE", 			"Inventaire de poste de travail" }, 
		{ "Key_Applictions_Found", 		"{0} Application(s) trouvée(s)"},
	};

}
