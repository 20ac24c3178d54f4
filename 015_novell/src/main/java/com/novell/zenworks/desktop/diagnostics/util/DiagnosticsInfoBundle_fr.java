/*
 * Supplies the French text for a diagnostics console as a fixed table of key and value pairs,
 * covering the window caption, tree nodes, menus, ping dialog, table column headers, status values
 * and error messages. When ResourceBundle.getBundle is asked for this bundle's base name with a
 * French locale, it finds this class by its _fr suffix and creates it through the no-argument
 * constructor. Lookups such as getString then go through ListResourceBundle, which reads the table
 * from getContents once and answers later calls from its own cached map. A key not found here is
 * passed on to the parent bundle that getBundle links in, if one exists; with no parent, getString
 * throws MissingResourceException. The table is static, so all instances share it, and nothing
 * here changes it after class initialisation.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup map from the contents table lazily, on the first lookup or
 * key listing. A null key or value in the table therefore shows up as a NullPointerException at
 * that first call, not when the class loads. A key written twice keeps one entry, because the
 * later pair overwrites the earlier one in the map. Key_String_Description is such a key: it
 * appears under the service group and again under the event-log group. Both pairs carry the same
 * value, Description, so which one wins changes nothing a caller sees.
 */
public class DiagnosticsInfoBundle_fr extends ListResourceBundle
{
    /**
     * Must stay public with no parameters, because ResourceBundle.getBundle instantiates bundle
     * classes reflectively through such a constructor. Deleting it would change nothing, since the
     * compiler supplies an equivalent public default for a public class. Adding parameters without
     * keeping a no-argument form would stop getBundle from creating this bundle for French
     * locales.
     */
    public DiagnosticsInfoBundle_fr() 
    {
    }

	/**
	 * Hands the whole table to ListResourceBundle, which calls this only when the instance has no
	 * lookup map yet. After that the map is kept, so edits made to the array later are not seen by
	 * that instance. Because getBundle caches the instances it creates, one call here usually
	 * serves every French lookup for this base name.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance of this class
		// reads the same rows. The field reference is final, but its rows and cells can still be
		// reassigned by code in this package.
		return contents;
	}

    /**
     * Each row is a two-element pair: the key, then the display text. Row order matters only for
     * which value wins when a key repeats. For example, getString with
     * Key_String_NWDriveSectorSize yields Taille de secteur (octets). TableColumnByteDisplay and
     * TableColumnPercentDisplay begin with a space, so appended after 512 they read 512 octets and
     * 512 %. Protocol, address-family and socket-type names mostly stay as acronyms;
     * NetWorkProtoAF_UNSPEC gives INCONNU and NetWorkProtoNotApplicable gives S/O. The service and
     * driver status families map to identical words. Both connection-failure messages embed \n
     * escapes, so they span four lines.
     */
    static final Object[][] contents = {
      {"Key_String_WindowCaption","Gestion à distance"},
      {"Key_String_Launching","Lancement des diagnostics. Veuillez patienter..."},
      {"Key_String_AdminName","Admin :" },
      {"Key_String_TreeName","Tree1" },
      
      // Main Tree Items
      {"Key_String_WorkStation","Poste de travail"},
      {"Key_String_Diagnostics","Diagnostics"},

      {"Key_String_OS","Système d'exploitation"},
      {"Key_String_Network","Réseau"},
      
      //Sub Tree Items      
      //Start Operating System Nodes
      {"Key_String_Memory","Mémoire"},
      {"Key_String_Windows16BitModules","Modules WIN16"},
      {"Key_String_Windows32BitModules","Modules WIN32"},
      {"Key_String_WindowsTaskList","Liste des tâches Windows"},
      {"Key_String_WindowsProcesses","Processus WIN32"},
      {"Key_String_DeviceDrivers","Pilotes de périphériques"},
      {"Key_String_Environment","Environnement"},
      {"Key_String_Printers","Capture d'impression"},
      {"Key_String_EventLog","Journal d'activités"},
      {"Key_String_SystenEventLog","Système"},
      {"Key_String_SecurityEventLog","Sécurité"},
      {"Key_String_ApplicationEventLog","Application"},

      //Start Network Nodes
      {"Key_String_ClientInfo","Client Novell"},
      {"Key_String_NDS","Connexions NetWare"},
      {"Key_String_ActiveNWProtocols","Protocoles réseau"},
      {"Key_String_NetworkServices","Fournisseurs d'espace de nom"},
      {"Key_String_NetworkDrives","Unités réseau"},
      {"Key_String_NetworkOpenFiles","Fichiers ouverts sur le réseau"},
      
      {"Key_String_MemoryMap","Carte mémoire"},
      {"Key_String_WindowsMemory","Mémoire Windows"},
      {"Key_String_NTServices","Services"},
      {"Key_String_InterruptVectorTable","Table des vecteurs d'interruption"},  
      
      // Main Menu Items
      {"Key_String_FileMenu","Fichier"},
      {"Key_String_EditMenu","Éditer"},
      {"Key_String_ViewMenu","Afficher"},
      {"Key_String_HelpMenu","Aide"},
      
      //Edit Menu Items
      
      {"Key_String_CopyMenuItem","Copier"},
      {"Key_String_SelectAllMenuItem","Sélectionner tout"},
      {"Key_String_ClearAllMenuItem","Effacer tout"},
      {"Key_String_RefreshMenuItem","Rafraîchir"},
      
      //View Menu Items
      {"Key_String_InfoMenuItem","Informations" },
      {"Key_String_PropMenuItem","Propriétés" },
      {"Key_String_TrusteesMenuItem","Ayants droit de cet objet" },
      {"Key_String_RemoteControlMenuItem","Contrôle à distance" },
      
      //Actions Menu Items
      {"Key_String_ActionsMenu","Opérations" },
      {"Key_String_PrintMenuItem","Imprimer" },
      {"Key_String_PrintSetupMenuItem","Configuration de l'impression" },
      {"Key_String_ExitMenuItem","Quitter" },
      {"Key_String_FileTransferMenuItem","Transfert de fichier" },
      {"Key_String_ChatMenuItem","Conversation" },
      {"Key_String_RemoteRestartMenuItem","Redémarrage à distance" },
      {"Key_String_RemoteExecuteMenuItem","Exécution à distance" },
      
      //Ping Menu Items
      {"Key_String_PingMenu","Ping" },
      {"Key_String_RCAgentMenuItem","Agent de gestion à distance" },
      {"Key_String_WorkStationMenuItem","Poste de travail" },
      {"Key_String_PingWorkStn","Envoyer un ping au poste de travail" },
      {"Key_String_PingUserAgent","Envoyer un ping à l'agent utilisateur" },
      
      //Help Menu Items
      {"Key_String_DiagsHelpMenuItem","Rubriques d'aide" },
      {"Key_String_AboutDiagnosticsMenuItem","À propos des Diagnostics" },
      {"Key_String_InvHelpMenuItem","Aide d'Inventaire" },
      
      //Ping Information Dialog
      {"Key_String_PingWstn_Title","Envoi d'un ping à l'agent de gestion à distance" },
      {"Key_String_PingWstn_Title_OverIP","sur IP" },
      {"Key_String_PingWstn_Title_OverIPX","sur IPX" },
      {"Key_String_PingWstn_AgentInactive", "Échec du ping. L'agent cible ou la machine sont peut-être hors service..." },                  

      //Interrupt Vector Table Information
      {"Key_String_InterruptNumber","NºInterrpt" },
      {"Key_String_InterruptHandlerAddress","GestionnaireAdresse" },
      {"Key_String_InterruptVectorType","TypeVecteur" },
                
      {"Key_String_InterruptName","NomInterrpt" },
      {"Key_String_InterruptVectorOwner","Propriétaire" },

      //Memory Descriptor Information
      {"Key_String_NumberOfBlocks","NºdeBlocs" },
      {"Key_String_TotalMemory","MémoireTotale" },
      {"Key_String_LowerMemory","MémoireInférieure" },
      {"Key_String_UpperMemory","MémoireSupérieure" },

      //Discardable Block Information
      {"Key_String_ProgramName","NomProgramme" },
      {"Key_String_LargestFreeBlock","PlusGrandBlocLibre" },
      {"Key_String_TotalFreeBlock","TotalBlocsLibres" },


      //WIN3x Memory Information
      {"Key_String_Win3xMemoryLocked","Verrouillé" },
      {"Key_String_Win3xMemoryUnLocked","Déverrouillé" },
      {"Key_String_Win3xFreeMemory","Libre" },
      {"Key_String_MemoryUsed","Utilisé" },
      {"Key_String_Win3xSwapMemory","Mémoire d'échange" },

      //Win3x GDI and User Heap Information
      {"Key_String_Win3xUserHeap","Segment de mémoire utilisateur" },
      {"Key_String_Win3xGDIHeap","Segment de mémoire GDI" },
      
      //Win9x MemoryInfo
      {"Key_String_Win9xMemoryInfoMemoryInUse","Utilisation de la mémoire (%)" },
      {"Key_String_Win9xMemoryInfoTotalMemory","Mémoire physique globale (Mo)" },
      {"Key_String_Win9xMemoryInfoFreeMemory","Mémoire physique disponible (Mo)" },
      {"Key_String_Win9xMemoryInfoTotalPagingFileSize","Taille globale du fichier de pagination (Mo)" },
      {"Key_String_Win9xMemoryInfoFreeSpaceInPagingFile","Espace disponible des fichiers de pagination (Mo)" },
      {"Key_String_Win9xMemoryInfoTotalAddressSpaceSize","Taille totale de l'espace d'adresse (Mo)" },
      {"Key_String_Win9xMemoryInfoFreeUserBytes","Octets utilisateur disponibles (Mo)" },
      
      //Module information
      {"Key_String_ModuleName","Nom du module" },
      {"Key_String_ModulePath","Chemin d'accès" },
      {"Key_String_ModuleHandle","Identificateur" },
      {"Key_String_NumberOfProcessesUsingTheModule","Nombre de processus qui l'utilisent" },
      
      //NT Task List information
      {"Key_String_TaskName","Nom de la tâche" },
      {"Key_String_WorkingDirectory","Répertoire" },
      {"Key_String_CommandLineParams","Paramètres de ligne de commande" },
      
      //Win32 Modules Information
      {"Key_String_Win32ModuleID","ID du module"},
      {"Key_String_Win32ModuleGlobalUsageCount","Nombre global d'utilisations"},
      {"Key_String_Win32ModuleProcessUsageCount","Nombre d'utilisations du processus"},
      {"Key_String_Win32ModuleBaseAddress","Adresse de base"},
      {"Key_String_Win32ModuleBaseAddressSize","Taille d'adresse de base"},
      {"Key_String_Win32ModuleName", "Chemin d'accès du module"},
      {"Key_String_Win32ModuleNameSize","Taille du module (Ko)"},
      {"Key_String_Win32ModuleSize","Taille (Ko)"},

      //Win32 Process Information
      {"Key_String_Win32ProcessImageName","Chemin d'accès"},
      {"Key_String_Win32ProcessPID","PID"},
      {"Key_String_Win32ProcessPPID","PPID"},
      {"Key_String_Win32ProcessNoThreads","Nb de threads"},
      {"Key_String_Win32ProcessUsageCount","Nombre d'utilisations"},
      
      //DriverInfo
      {"Key_String_DriverName","Nom"},
      {"Key_String_DriverStatus","État"},
      {"Key_String_DriverAddress","Adresse"},
      {"Key_String_StrategyRoutineAddress","Adresse de la routine de stratégie"},
      
      //ServiceInfo
      {"Key_String_Description","Description"},
      {"Key_String_ServiceName","Nom du service"},
      {"Key_String_ServiceStatus","État"},
      
      //NT Environment information
      {"Key_String_EnvVarName","Variable du système"},
      {"Key_String_EnvVarValue","Valeur"},
      
      //Network Info 
      
      //NDSInfo
      {"Key_String_NDSServerName","Nom du serveur"},
      {"Key_String_NDSUserName","Nom d'utilisateur"},
      {"Key_String_NDSConnNo","Nº de connexion"},
      {"Key_String_NDSAuthState","État de l'authentification"},
      {"Key_String_NDSTree","Arborescence NDS"},
      {"Key_String_NDSTransportType","Type de transport"},
      {"Key_String_NDSAddress","Adresse"},
      {"Key_String_NDSStatus","Type de ressource"},
      
      //NetWorkProtocolInfo
      {"Key_String_NWProtoFlags","Propriétés"},
      {"Key_String_NWProtoAddressFamily","Gamme d'adresses"},
      {"Key_String_NWProtoSockType","Type de socket"},
      {"Key_String_NWProtoID","ID de protocole"},
      {"Key_String_NWProtoMesgSize","Taille du message (octets)"},
      {"Key_String_NWProtoName","Nom du protocole"},
      
      //NetWorkServiceInfo
      {"Key_String_NWServiceNameSpace","Espace de nom"},
      {"Key_String_NWConnected","Connecté"},
      {"Key_String_NWServiceVersion","Version"},
      {"Key_String_NWServiceProvider","Fournisseur de service"},
      
      // NWDriveInfo
      {"Key_String_NWDriveLetter","Lettre d'unité"},
      {"Key_String_NWDrivePath","Chemin d'accès"},
      {"Key_String_NWDriveNameSpace","Système de fichiers"},
      {"Key_String_NWDriveEffectiveRights","Droits effectifs"},
      {"Key_String_NWDriveLongNameLen","Taille des noms longs (octets)"},
      {"Key_String_NWDriveSectorSize","Taille de secteur (octets)"},
      {"Key_String_NWDriveSectorsPerCluster","Secteurs par grappe"},
      {"Key_String_NWDriveTotalClusters","Total de grappes"},
      {"Key_String_NWDriveFreeClusters","Grappes disponibles"},
      
      //NWOpenFileInfo
      {"Key_String_NWFilePath","Nom de fichier"},
      {"Key_String_NWFileVolumeName","Nom de volume"},
      {"Key_String_NWFileServerName","Nom du serveur"},
      {"Key_String_NWFileConnID","ID de connexion"},
      {"Key_String_NWFileUser","Utilisateur"},
      
      //NWPrintqueue and Capture Information
      {"Key_String_CapturedQDevice","Périphérique de l'imprimante"},
      {"Key_String_CapturedQueues","Files d'impressions capturées"},
      {"Key_String_CapturedQStatus","État du port"},
      
      // NTEventLog Info
      {"Key_String_EventGeneratedTime","Heure de création de l'événement"},
      {"Key_String_EventGeneratedDate","Date de création de l'événement"},
      {"Key_String_EventId","ID d'événement"},
      {"Key_String_InformationType","Type d'activité"},
      {"Key_String_EventCategory","Catégorie d'événement"},
      {"Key_String_SourceName","Nom de la source"},
      {"Key_String_ComputerName","Nom de l'ordinateur"},
      {"Key_String_Description","Description"},
      
      //General Strings
      {"Key_String_Event_Error","Erreur"},
      {"Key_String_Event_Warning","Avertissement"},
      {"Key_String_Event_Information","Informations" },
      {"Key_String_Event_Success","Réussi" },
      {"Key_String_Event_Failure","Échec" },
      {"DiagClientPreferredServerLabel", "Serveur préféré" },
      {"DiagClientPreferredTreeLabel", "Arborescence préférée" },
      {"DiagClientNameContextLabel", "Contexte de nom" },
      {"DiagClientNetworkDriveLabel", "Première unité réseau" },
      {"DiagClientClientVersionLabel", "Version du client" },
      {"DiagHomeHardwareTitle", "Matériel" },
      {"DiagHomeOperatingSystemTitle", "Système d'exploitation" },
      {"DiagHomeNetworkTitle", "Réseau" },
      {"DiagHomeClientTitle", "Client" },
      {"DiagHomeOSTypeLabel", "Type de SE :" },
      {"DiagHomeDosVersionLabel", "Version DOS :" },
      {"DiagHomeVersionLabel", "Version :" },
      {"OSMemoryTitle", "Mémoire" },
      {"OSTaskListTitle", "Liste des tâches" },
      {"OSServicesTitle", "Services" },
      {"OSPrintersTitle", "Imprimantes" },
      {"NWClientTitle", "Client" },
      {"NWNDSTitle", "NDS" },
      {"NWProtocolsTitle", "Protocoles" },
      {"NWNetworkDrivesTitle", "Unités réseau" },
      {"HWSummaryTitle", "Résumé" },
      {"PingTestDlgTitle", "Test ping" },
      {"PingTestDlg0", "0" },
      {"PingTestDlg25", "25" },
      {"PingTestDlg50", "50" },
      {"PingTestDlg75", "75" },
      {"PingTestDlg100", "100" },
      {"PingTestDlgStatusPaneTitle", "Statistiques de test" },
      {"PingTestDlgPacketsSent", "Nombre total de paquets envoyés :" },
      {"PingTestDlgPacketsReceived", "Paquets reçus :" },
      {"PingTestDlgPacketsFrequency", "Paquets par seconde :" },
      {"PingTestDlgResponseRatio", "Taux de réponse :" },
      {"TableColumnUnknown", "Inconnu" },
      {"TableColumnYes", "Oui" },
      {"TableColumnNo", "Non" },
      {"TableColumnByteDisplay", " octets" },
      {"TableColumnPercentDisplay", " %" },
      {"NWNDSInfoNotAuthenticated","Non authentifié"},
      {"NWNDSInfoBindary","Bindery"},
      {"NWNDSInfoNDS","NDS"},
      {"NWNDSInfoTransTypeIPX","IPX"},
      {"NWNDSInfoTransTypeDDP","DDP"},
      {"NWNDSInfoTransTypeASP","ASP"},
      {"NWNDSInfoTransTypeUDP","UDP"},
      {"NWNDSInfoTransTypeTCP","TCP"},
      {"NWNDSInfoTransTypeIP","IP"},
      {"NWNDSInfoTransTypeUDP6","UDP6"},
      {"NWNDSInfoTransTypeIP6","IP6"},
      {"NWNDSInfoPrimary","Primaire"},
      {"NetWorkProtoConnectionOriented","OrientéConnection"},
      {"NetWorkProtoConnectionLess","SansConnexion"},
      {"NetWorkProtoMesgOriented","Orienté sur le message"},
      {"NetWorkProtoStreamOriented","Orienté sur le flux"},
      {"NetWorkProtoBroadcast","Prend en charge la diffusion"},
      {"NetWorkProtoMultiCast","Prend en charge la multidiffusion"},
      {"NetWorkProtoAF_UNSPEC", "INCONNU"},
      {"NetWorkProtoAF_UNIX", "UNIX"},
      {"NetWorkProtoAF_INET", "INET"},
      {"NetWorkProtoAF_IMPLINK", "IMPLINK"},
      {"NetWorkProtoAF_PUP", "PUP"},
      {"NetWorkProtoAF_CHAOS", "CHAOS"},
      {"NetWorkProtoAF_NS", "NS"},
      {"NetWorkProtoAF_IPX", "IPX"},
      {"NetWorkProtoAF_ISO", "ISO"},
      {"NetWorkProtoAF_OSI", "OSI"},
      {"NetWorkProtoAF_ECMA", "ECMA"},
      {"NetWorkProtoAF_DATAKIT", "DATAKIT"},
      {"NetWorkProtoAF_CCITT", "CCITT"},
      {"NetWorkProtoAF_SNA", "SNA"},
      {"NetWorkProtoAF_DECnet", "DECnet"},
      {"NetWorkProtoAF_DLI", "DLI"},
      {"NetWorkProtoAF_LAT", "LAT"},
      {"NetWorkProtoAF_HYLINK", "HYLINK"},
      {"NetWorkProtoAF_APPLETALK", "APPLETALK"},
      {"NetWorkProtoAF_NETBIOS", "NETBIOS"},
      {"NetWorkProtoAF_VOICEVIEW", "VOICEVIEW"},
      {"NetWorkProtoAF_FIREFOX", "FIREFOX"},
      {"NetWorkProtoAF_UNKNOWN1", "INCONNU1"},
      {"NetWorkProtoAF_BAN", "BAN"},
      {"NetWorkProtoAF_ATM", "ATM"},
      {"NetWorkProtoAF_INET6", "INET6"},
      {"NetWorkProtoAF_MAX", "MAX"},
      {"NetWorkProtoSOCK_STREAM", "STREAM"},
      {"NetWorkProtoSOCK_DGRAM", "DATAGRAM"},
      {"NetWorkProtoSOCK_RAW", "RAW SOCKET"},
      {"NetWorkProtoSOCK_RDM", "RDM SOCKET"},
      {"NetWorkProtoSOCK_SEQPACKET", "SEQ. PACKET"},
      {"NetWorkProtoIPPROTO_IP", "IP"},
      {"NetWorkProtoIPPROTO_ICMP", "ICMP"},
      {"NetWorkProtoIPPROTO_IGMP", "IGMP"},
      {"NetWorkProtoIPPROTO_GGP", "GGP"},
      {"NetWorkProtoIPPROTO_TCP", "TCP"},
      {"NetWorkProtoIPPROTO_PUP", "PUP"},
      {"NetWorkProtoIPPROTO_UDP", "UDP"},
      {"NetWorkProtoIPPROTO_IDP", "IDP"},
      {"NetWorkProtoIPPROTO_ND", "ND"},
      {"NetWorkProtoIPPROTO_RAW", "RAW"},
      {"NetWorkProtoIPPROTO_MAX", "MAX"},
      {"NetWorkProtoISOPROTO_TP0", "TP0"},
      {"NetWorkProtoISOPROTO_TP1", "TP1"},
      {"NetWorkProtoISOPROTO_TP2", "TP2"},
      {"NetWorkProtoISOPROTO_TP3", "TP3"},
      {"NetWorkProtoISOPROTO_TP4", "TP4"},
      {"NetWorkProtoISOPROTO_TP", "TP"},
      {"NetWorkProtoISOPROTO_CLTP", "CLTP"},
      {"NetWorkProtoISOPROTO_CLNP", "CLNP"},
      {"NetWorkProtoISOPROTO_X25", "X25"},
      {"NetWorkProtoISOPROTO_INACT_NL", "INACT_NL"},
      {"NetWorkProtoISOPROTO_ESIS", "ESIS"},
      {"NetWorkProtoISOPROTO_INTRAISIS", "INTRAISIS"},
      {"NetWorkProtoNSPROTO_IPX", "IPX"},
      {"NetWorkProtoNSPROTO_SPX", "SPX"},
      {"NetWorkProtoNSPROTO_SPXII", "SPXII"},
      {"NetWorkProtoNotApplicable", "S/O"},
      {"NetWorkProtoNS_ALL", "TOUT"},
      {"NetWorkProtoNS_DEFAULT", "PAR DEFAUT"},
      {"NetWorkProtoNS_SAP", "SAP"},
      {"NetWorkProtoNS_NDS", "NDS"},
      {"NetWorkProtoNS_PEER_BROWSE", "PEER_BROWSE"},
      {"NetWorkProtoNS_SLP", "SLP"},
      {"NetWorkProtoNS_TCPIP_LOCAL", "TCPIP_LOCAL"},
      {"NetWorkProtoNS_TCPIP_HOSTS", "TCPIP_HOSTS"},
      {"NetWorkProtoNS_DNS", "DNS"},
      {"NetWorkProtoNS_NETBT", "NETBT"},
      {"NetWorkProtoNS_WINS", "WINS"},
      {"NetWorkProtoNS_NBP", "NBP"},
      {"NetWorkProtoNS_MS", "MS"},
      {"NetWorkProtoNS_STDA", "STDA"},
      {"NetWorkProtoNS_CAIRO", "CAIRO"},
      {"NetWorkProtoNS_X500", "X500"},
      {"NetWorkProtoNS_NIS", "NIS"},
      {"NetWorkProtoNS_NISPLUS", "NISPLUS"},
      {"NetWorkProtoNS_WRQ", "WRQ"},
      {"NetWorkProtoNS_VNS", "VNS"},
      {"PrintQueuesDeviceNamePrefix", "LPT"},
      {"PrintQueuesNotCaptured", "Non capturé"},
      {"PrintQueuesCaptured", "Capturé"},
      {"NTServiceStopped", "Arrêté"},
      {"NTServiceStartPending", "Lancement en attente"},
      {"NTServiceStopPending", "Arrêt en attente"},
      {"NTServiceRunning", "En cours d'exécution"},
      {"NTServiceContinueRunning", "Continuer"},
      {"NTServicePausePending", "Pause en attente"},
      {"NTServicePending", "En attente"}     ,                       
      {"NTDevDriverStopped", "Arrêté"},
      {"NTDevDriverStartPending", "Lancement en attente"},
      {"NTDevDriverStopPending", "Arrêt en attente"},
      {"NTDevDriverRunning", "En cours d'exécution"},
      {"NTDevDriverContinueRunning", "Continuer"},
      {"NTDevDriverPausePending", "Pause en attente"},
      {"NTDevDriverPending", "En attente"},
      {"NotAbleToCommunicateToDiagnosticsServer","Unable  to  establish  connection with the managed workstation.\n32-bit remote management agent is  not loaded  at the managed\nworkstation    or    some other  Console user is diagnosing the\nsame workstation."},
      
      {"Key_String_FEATURE_NOT_SUPPORTED","Les informations de diagnostics ne sont pas prises en charge pour le poste de travail géré"},
      {"Key_String_ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST","Agent utilisateur occupé"},
      {"Key_String_ERROR_ESTABLISHING_CONNECTION","Unable  to  establish  connection with the managed workstation.\n32-bit remote management agent is  not loaded  at  the managed\nworkstation    or    some other Console user is diagnosing the\nsame workstation."},
      {"Key_String_ERROR_ESTABLISHING_SESSION", "Impossible d'établir la session avec l'agent utilisateur"},
      {"Key_String_ERROR_IN_COMMAND_TYPE", "Fonction non prise en charge par l'agent utilisateur sur le poste de travail géré"},
      {"Key_String_ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE","Erreur lors de la récupération des informations sur le poste de travail géré"},
      {"Key_String_ERROR_IN_TRANSFER","Erreur lors de la réception des données. Perte de la connexion avec l'agent de gestion à distance sur le poste de travail géré"},      
      {"Key_String_ERROR_IN_AGENT_VERSION","Nouvel agent de gestion à distance chargé sur le poste de travail géré. Mettez la console à jour afin d'afficher les informations de diagnostic"}
    };
}
