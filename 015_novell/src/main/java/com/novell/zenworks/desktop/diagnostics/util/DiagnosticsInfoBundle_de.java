/*
 * Supplies German display texts for the diagnostics screens: labels, menu items, table column
 * headers, status words and error messages, each stored under a fixed string key. The whole table
 * is one static array of key/value pairs that getContents hands to the ListResourceBundle
 * machinery, which builds its key lookup from those pairs. Because the class name ends in _de,
 * ResourceBundle.getBundle can select it for a German locale when the code asks for the
 * DiagnosticsInfoBundle base name. A key missing here can then be resolved from a parent bundle in
 * that chain, if one exists. Every value is a String, so callers can read them with getString.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a two-element pair: the lookup key first, the displayed text second.
 * Keys must match the ones the screens ask for, letter for letter, including odd spellings such as
 * Key_String_SystenEventLog, because a lookup that finds no key here or in a parent bundle throws
 * MissingResourceException. Key_String_Description appears twice, once under device drivers and
 * once under event log, with the same value "Beschreibung", so whichever row the lookup keeps, the
 * result is the same. Some values, such as the " Byte" and " %" suffixes, carry a leading space
 * that is returned unchanged.
 */
public class DiagnosticsInfoBundle_de extends ListResourceBundle
{
	//
	// static final data (all texts for different components in diags info app)
	//
	//---------------------------------------------------------
	//  Key_String_xxxx contain text for all Labels
	//---------------------------------------------------------

	static final Object[][] contents = {
		{ "Key_String_WindowCaption",                   "Fernverwaltung" },
		{ "Key_String_Launching",               "Diagnoseprogramm wird gestartet. Bitte warten..." },
		{ "Key_String_AdminName",                       "Admin :" },
		{ "Key_String_TreeName",                        "Baum :" },
		{ "Key_String_WorkStation",                     "Arbeitsstation" },
		{ "Key_String_Diagnostics",                     "Diagnose" },
		{ "Key_String_OS",                              "Betriebssystem"},
		{ "Key_String_Network",                         "Netzwerk" },
		{ "Key_String_Memory",                          "Speicher" },
		{ "Key_String_Windows16BitModules",     "WIN16-Module" },
		{ "Key_String_Windows32BitModules",             "WIN32-Module" },
		{ "Key_String_WindowsTaskList",                 "Windows-Task-Liste" },
		{ "Key_String_WindowsProcesses",                "WIN32-Prozesse" },
		{ "Key_String_DeviceDrivers",                   "Gerätetreiber" },
		{ "Key_String_Environment",                     "Umgebung" },
		{ "Key_String_Printers",                "Druckumleitung" },
		{ "Key_String_EventLog",                "Ereignisprotokoll" },
		{ "Key_String_SystenEventLog",          "System" },
		{ "Key_String_SecurityEventLog",        "Sicherheit" },
		{ "Key_String_ApplicationEventLog",     "Anwendung" },
		{ "Key_String_ClientInfo",                      "Novell Client" },
		{ "Key_String_NDS",                     "NetWare-Verbindungen" },
		{ "Key_String_ActiveNWProtocols",               "Netzwerkprotokolle" },
		{ "Key_String_NetworkServices",         "Namespace-Anbieter" },
		{ "Key_String_NetworkDrives",           "Netzlaufwerke" },
		{ "Key_String_NetworkOpenFiles",                "Offene Netzwerkdateien" },
		{ "Key_String_MemoryMap",                       "Arbeitsspeicherzuordnung" },
		{ "Key_String_WindowsMemory",           "Windows-Arbeitsspeicher" }, 
		{ "Key_String_NTServices",                      "Services" }, 
		{"Key_String_InterruptVectorTable",             "Interrupt-Vektor-Tabelle"}, 
		

		//----------------------------------------------
		//  Key_String_Menuxxx for all the menu texts
		//----------------------------------------------
		{ "Key_String_FileMenu",                                "Datei" },
		{ "Key_String_EditMenu",                                "Bearbeiten" },
		{ "Key_String_ViewMenu",                                "Anzeigen" },
		{ "Key_String_HelpMenu",                                "Hilfe" },
		{ "Key_String_CopyMenuItem",                    "Kopieren" },
		{ "Key_String_SelectAllMenuItem",               "Alle markieren" },
		{ "Key_String_ClearAllMenuItem",                "Alle löschen" },
		{ "Key_String_RefreshMenuItem",                 "Aktualisieren" },
		{ "Key_String_InfoMenuItem",                    "Informationen" },
		{ "Key_String_PropMenuItem",                    "Eigenschaften" },
		{ "Key_String_TrusteesMenuItem",                "Trustees dieses Objekts" },
		{ "Key_String_RemoteControlMenuItem",           "Fernsteuerung" },

		{ "Key_String_ActionsMenu",                     "Aktionen" },
		{ "Key_String_PrintMenuItem",                   "Drucken" },
		{ "Key_String_PrintSetupMenuItem",              "Druckereinrichtung" },
		{ "Key_String_ExitMenuItem",                    "Beenden" },
		{ "Key_String_FileTransferMenuItem",            "Dateiübertragung" },
		{ "Key_String_ChatMenuItem",                    "Chat" },
		{ "Key_String_RemoteRestartMenuItem",           "Entfernt neu starten" },
		{ "Key_String_RemoteExecuteMenuItem",           "Entfernt ausführen" },
		{ "Key_String_PingMenu",                                "Ping" },
		{ "Key_String_RCAgentMenuItem",                 "Fernverwaltungsagent" },
		{ "Key_String_WorkStationMenuItem",             "Arbeitsstation" },
		{ "Key_String_PingWorkStn",                        "Ping an Arbeitsstation senden" },
		{ "Key_String_PingUserAgent",           "Ping an Benutzeragent senden" },

		// help
		{ "Key_String_DiagsHelpMenuItem",               "Hilfethemen" },
		{ "Key_String_AboutDiagnosticsMenuItem",        "Info zum Diagnoseprogramm" },
		{ "Key_String_InvHelpMenuItem",                 "Hilfe zu Inventar" },
				
		
		//----------------------------------------------
		//	Ping Agent Dialog Text
		//----------------------------------------------

		{ "Key_String_PingWstn_Title",                  "System sendet Ping an Fernwaltungsagent" },
		{ "Key_String_PingWstn_Title_OverIP",   "über IP an" },
		{ "Key_String_PingWstn_Title_OverIPX",  "über IPX an" },
		{ "Key_String_PingWstn_AgentInactive",          "Ping nicht möglich. Zielagent oder Rechner eventuell nicht in Betrieb..." },
				
		/*----------------------------------------------*/
		/*	DOS interrupt and memory strings	*/
		/*----------------------------------------------*/

		//WinInterruptsTableModel 
		{ "Key_String_InterruptNumber",         "Interrupt-Nummer" },
		{ "Key_String_InterruptHandlerAddress", "Behandlungsroutinenadresse" },
		{ "Key_String_InterruptVectorType",             "Vektortyp" },
		{ "Key_String_InterruptName",           "Interrupt-Name" },
		{ "Key_String_InterruptVectorOwner",    "Eigentümer" },

		// LowerDOSMemoryTableModel	  & UpperDOSMemModel
		{ "Key_String_NumberOfBlocks",          "AnzahlBlöcke" },
		{ "Key_String_TotalMemory",             "Gesamtspeicher" },

		// NewDOSMemoryTableModel
		{ "Key_String_LowerMemory",             "UntererSpeicherbereich" },
		{ "Key_String_UpperMemory",             "ObererSpeicherbereich" },
		{ "Key_String_ProgramName",             "Programmname" },

		// DOSFreeMemoryTableModel
		{ "Key_String_LargestFreeBlock",        "GrößterFreierBlock" },
		{ "Key_String_TotalFreeBlock",  "FreieBlöckeInsgesamt" },

		/*----------------------------------------------*/
		/*	Key_String_Win3x_ strings		*/
		/*----------------------------------------------*/

		// Memory Visual Bar
		{ "Key_String_Win3xMemoryLocked",               "Gesperrt" },
		{ "Key_String_Win3xMemoryUnLocked",     "Entsperrt" },

		// System Resources Visual Bar
		{ "Key_String_Win3xFreeMemory",                 "Frei" },
		{ "Key_String_MemoryUsed",                      "Belegt" },

		// Virtual Memory Visual Bar
		{ "Key_String_Win3xSwapMemory",         "Auslagerungsspeicher" },
		{ "Key_String_Win3xUserHeap",           "Benutzer-Heap" },
		{ "Key_String_Win3xGDIHeap",

		"GDI-Heap" },
		{ "Key_String_Win9xMemoryInfoMemoryInUse", "Speicherauslastung(%)" },
		{ "Key_String_Win9xMemoryInfoTotalMemory", "Physikal. Arbeitsspeicher insgesamt(MB)" },
		{ "Key_String_Win9xMemoryInfoFreeMemory", "Freier physikal. Arbeitsspeicher(MB)" },
		{ "Key_String_Win9xMemoryInfoTotalPagingFileSize", "Gesamtgröße der Auslagerungsdatei(MB)" },
		{ "Key_String_Win9xMemoryInfoFreeSpaceInPagingFile", "Freier Speicherplatz in Auslagerungsdatei(MB)" },
		{ "Key_String_Win9xMemoryInfoTotalAddressSpaceSize", "Adressraum insgesamt(MB)" },
		{ "Key_String_Win9xMemoryInfoFreeUserBytes", "Freier Benutzerraum(MB)" },

		/*----------------------------------------------*/
		/*	KEY_STRING_Win16BitModules		*/
		/*----------------------------------------------*/

		{ "Key_String_ModuleName",			"Name des Moduls" },
		{ "Key_String_ModulePath",			"Pfad" },
		{ "Key_String_ModuleHandle",			"Zugriffsnummer" },
		{ "Key_String_NumberOfProcessesUsingTheModule", "Anzahl der zugreifenden Prozesse" },

		/*----------------------------------------------*/
		/*	KEY_STRING_WinTasks			*/
		/*----------------------------------------------*/

		{ "Key_String_TaskName",			"Task-Name" },
		{ "Key_String_WorkingDirectory",		"Verzeichnis" },
		{ "Key_String_CommandLineParams",		"Befehlszeilenparameter" },

		/*----------------------------------------------*/
		/*	KEY_STRING_Win32Modules			*/
		/*----------------------------------------------*/

		{ "Key_String_Win32ModuleID",			"Modul-ID" },
		{ "Key_String_Win32ModuleGlobalUsageCount",	"Allgemeine Nutzungszahl" },
		{ "Key_String_Win32ModuleProcessUsageCount",	"Prozessnutzungszahl" },
		{ "Key_String_Win32ModuleBaseAddress",		"Basisadresse" },
		{ "Key_String_Win32ModuleBaseAddressSize",	"Basisadressgröße" },
		{ "Key_String_Win32ModuleName",			"Modulpfad" },
		{ "Key_String_Win32ModuleNameSize",		"Modulgröße(KB)" },
		{ "Key_String_Win32ModuleSize",			"Größe(KB)" },

		/*----------------------------------------------*/
		/*	KEY_STRING_Win32Processes		*/
		/*----------------------------------------------*/

		{ "Key_String_Win32ProcessImageName",		"Pfad" },
		{ "Key_String_Win32ProcessPID",			"PID" },
		{ "Key_String_Win32ProcessPPID",		"PPID" },
		{ "Key_String_Win32ProcessNoThreads",		"Anzahl der Threads" },
		{ "Key_String_Win32ProcessUsageCount",		"Nutzungszahl" },

		/*----------------------------------------------*/
		/*	KEY_STRING_DeviceDrivers		*/
		/*----------------------------------------------*/
		    //DeviceDriverJPnl 
		{ "Key_String_DriverName",		"Name" },
		{ "Key_String_DriverStatus",		"Zustand" },
		{ "Key_String_DriverAddress",		"Adresse" },
		{ "Key_String_StrategyRoutineAddress",	"Adresse der Strategy-Routine" },
		{ "Key_String_Description",		"Beschreibung" },

		/*----------------------------------------------*/
		/*	KEY_STRING_NTServices			*/
		/*----------------------------------------------*/

		{ "Key_String_ServiceName",		"Service-Name" },
		{ "Key_String_ServiceStatus",		"Zustand" },

		/*----------------------------------------------*/
		/*	KEY_STRING_Environment			*/
		/*----------------------------------------------*/

		{ "Key_String_EnvVarName",		"Systemvariable" },
		{ "Key_String_EnvVarValue",		"Wert" },

		/*----------------------------------------------*/
		/*	KEY_STRING_NWClients			*/
		/*----------------------------------------------*/

		// NDSLoggedInTableModel
		{ "Key_String_NDSServerName",		"Servername" },
		{ "Key_String_NDSUserName",		"Benutzername" },
		{ "Key_String_NDSConnNo",		"Verbindungsnummer" },
		{ "Key_String_NDSAuthState",		"Beglaubigungsstatus" },

		// NDSTreesTableModel
		{ "Key_String_NDSTree",			"NDS-Baum" },
		{ "Key_String_NDSTransportType",	"Transporttyp" },
		{ "Key_String_NDSAddress",		"Adresse" },
		{ "Key_String_NDSStatus",		"Ressourcentyp" },

		/*----------------------------------------------*/
		/*	KEY_STRING_NWProtocols			*/
		/*----------------------------------------------*/

		{ "Key_String_NWProtoFlags",		"Eigenschaften" },
		{ "Key_String_NWProtoAddressFamily",	"Adressfamilie" },
		{ "Key_String_NWProtoSockType",		"Socket-Typ" },
		{ "Key_String_NWProtoID",		"Protokoll-ID" },
		{ "Key_String_NWProtoMesgSize",		"Nachrichtengröße(Byte)" },
		{ "Key_String_NWProtoName",		"Protokollname" },

		/*----------------------------------------------*/
		/*	KEY_STRING_NWNetworkServices		*/
		/*----------------------------------------------*/

		{ "Key_String_NWServiceNameSpace",	"Namespace" },
		{ "Key_String_NWConnected",		"Verbunden" },
		{ "Key_String_NWServiceVersion",	"Version" },
		{ "Key_String_NWServiceProvider",	"Service-Anbieter" },

		/*----------------------------------------------*/
		/*	KEY_STRING_NWNetworkDrives		*/
		/*----------------------------------------------*/
		{ "Key_String_NWDriveLetter",			"Laufwerkbuchstabe" },
		{ "Key_String_NWDrivePath",			"Pfad" },
		{ "Key_String_NWDriveNameSpace",		"Dateisystem" },
		{ "Key_String_NWDriveEffectiveRights",		"Effektive Rechte" },
		{ "Key_String_NWDriveLongNameLen",		"Größe des langen Namens(Byte)" },
		{ "Key_String_NWDriveSectorSize",		"Sektorgröße(Bytes)" },
		{ "Key_String_NWDriveSectorsPerCluster",	"Sektoren pro Cluster" },
		{ "Key_String_NWDriveTotalClusters",		"Cluster insgesamt" },
		{ "Key_String_NWDriveFreeClusters",		"Freie Cluster" },

		/*----------------------------------------------*/
		/*	KEY_STRING_NWNetworkOpenFiles		*/
		/*----------------------------------------------*/
		{ "Key_String_NWFilePath",			"Dateiname" },
		{ "Key_String_NWFileVolumeName",		"Volume-Name" },
		{ "Key_String_NWFileServerName",		"Servername" },
		{ "Key_String_NWFileConnID",			"Verbindungs-ID" },
		{ "Key_String_NWFileUser",			"Benutzer" },


		/*----------------------------------------------*/
		/*	KEY_STRING_Printers			*/
		/*----------------------------------------------*/
		{ "Key_String_CapturedQDevice",			"Druckergerät" },
		{ "Key_String_CapturedQueues",			"Umgeleitete Warteschlangen" },
		{ "Key_String_CapturedQStatus",			"Anschlussstatus" },

		/*----------------------------------------------*/
		/*	KEY_STRING_EventLog			*/
		/*----------------------------------------------*/
		{ "Key_String_EventGeneratedTime",		"Ereignisuhrzeit" },
		{ "Key_String_EventGeneratedDate",		"Ereignisdatum" },
		{ "Key_String_EventId",				"Ereignis-ID" },
		{ "Key_String_InformationType",			"Ereignistyp" },
		{ "Key_String_EventCategory",			"Ereigniskategorie" },
		{ "Key_String_SourceName",			"Ursprungsname" },
		{ "Key_String_ComputerName",			"Name des Computers" },
		{ "Key_String_Description",			"Beschreibung" },
		{ "Key_String_Event_Error",			"Fehler" },
		{ "Key_String_Event_Warning",			"Achtung" },
		{ "Key_String_Event_Information",		"Informationen" },
		{ "Key_String_Event_Success",			"Ordnungsgemäß durchgeführt" },
		{ "Key_String_Event_Failure",			"Fehlfunktion" },

/*----------------------------------------------*/
/*	KEY_STRING_ClientInfo			*/
/*----------------------------------------------*/

		{ "DiagClientPreferredServerLabel",    "Bevorzugter Server" },
		{ "DiagClientPreferredTreeLabel",      "Bevorzugter Baum" },
		{ "DiagClientNameContextLabel",        "Namenskontext" },
		{ "DiagClientNetworkDriveLabel",       "Erstes Netzlaufwerk" },
		{ "DiagClientClientVersionLabel",      "Client-Version" },

		/*----------------------------------------------*/
		/*	KEY_STRING_Workstation Info			*/
		/*----------------------------------------------*/

		//HomeInfoPnl
		{ "DiagHomeHardwareTitle",             "Hardware" },
		{ "DiagHomeOperatingSystemTitle",      "Betriebssystem" },
		{ "DiagHomeNetworkTitle",              "Netzwerk" },
		{ "DiagHomeClientTitle",               "Client" },
		{ "DiagHomeOSTypeLabel",               "BS-Typ :" },
		{ "DiagHomeDosVersionLabel",           "DOS-Version :" },
		{ "DiagHomeVersionLabel",              "Version :" },

		/*----------------------------------------------*/
		/*	KEY_STRING_DOS OperatingSystem				*/
		/*----------------------------------------------*/

		//OSDlg
		{ "OSMemoryTitle",                     "Speicher" },
		{ "OSTaskListTitle",                   "Jobliste" },
		{ "OSServicesTitle",                   "Services" },
		{ "OSPrintersTitle",                   "Drucker" },

		/*----------------------------------------------*/
		/*	KEY_STRING_NetWare Client Dlg				*/
		/*----------------------------------------------*/

		//NetWareClientDlg
		{ "NWClientTitle",                     "Client" },
		{ "NWNDSTitle",                        "NDS" },
		{ "NWProtocolsTitle",                  "Protokolle" },
		{ "NWNetworkDrivesTitle",              "Netzlaufwerke" },

		/*----------------------------------------------*/
		/*	KEY_STRING_Win32 HW Info				*/
		/*----------------------------------------------*/

		//HWInfoDlg
		{ "HWSummaryTitle",                    "Zusammenfassung" },

		/*----------------------------------------------*/
		/*	KEY_STRING_Ping Dialog					*/
		/*----------------------------------------------*/


		//PingTestDlg
		{ "PingTestDlgTitle",          "Ping-Befehl" },
		{ "PingTestDlg0",              "0" },
		{ "PingTestDlg25",             "25" },
		{ "PingTestDlg50",             "50" },
		{ "PingTestDlg75",             "75" },
		{ "PingTestDlg100",            "100" },
		{ "PingTestDlgStatusPaneTitle","Teststatistik" },
		{ "PingTestDlgPacketsSent",    "Versandte Pakete insgesamt :" },
		{ "PingTestDlgPacketsReceived","Empfangene Pakete :" },
		{ "PingTestDlgPacketsFrequency","Pakete pro Sek. :" },
		{ "PingTestDlgResponseRatio",   "Antwortquote :" },

 
		/*----------------------------------------------*/
		/*	KEY_STRING_Table Columns Info				*/
		/*----------------------------------------------*/

		//Table Headers
		{ "TableColumnUnknown",        "Unbekannt" },
		{ "TableColumnYes",            "Ja" },
		{ "TableColumnNo",             "Nein" },
		{ "TableColumnByteDisplay",    " Byte" },
		{ "TableColumnPercentDisplay", " %" },
		
		/*----------------------------------------------*/
		/*	KEY_STRING_NDS Info				*/
		/*----------------------------------------------*/
		//NWNDSInfo
		{ "NWNDSInfoNotAuthenticated", "Nicht beglaubigt" },
		{ "NWNDSInfoBindary",          "Bindery" },
		{ "NWNDSInfoNDS",              "NDS" },
		{ "NWNDSInfoTransTypeIPX",     "IPX" },
		{ "NWNDSInfoTransTypeDDP",     "DDP" },
		{ "NWNDSInfoTransTypeASP",     "ASP" },
		{ "NWNDSInfoTransTypeUDP",     "UDP" },
		{ "NWNDSInfoTransTypeTCP",     "TCP" },
		{ "NWNDSInfoTransTypeIP",      "IP" },
		{ "NWNDSInfoTransTypeUDP6",    "UDP6" },
		{ "NWNDSInfoTransTypeIP6",     "IP6" },
		{ "NWNDSInfoPrimary",          "Primär" },
		

		/*----------------------------------------------*/
		/*	KEY_STRING_NetWork Protocl Info				*/
		/*----------------------------------------------*/
		// Network Prootocol	
		{ "NetWorkProtoConnectionOriented",    "Verbindungsbezogen" },
		{ "NetWorkProtoConnectionLess",        "Verbindungslos" },
		{ "NetWorkProtoMesgOriented",          "Nachrichtenbezogen" },
		{ "NetWorkProtoStreamOriented",        "Datenstrombezogen" },
		{ "NetWorkProtoBroadcast",             "Unterstützt Rundsendung" },
		{ "NetWorkProtoMultiCast",             "Unterstützt Multicast" },
		{ "NetWorkProtoAF_UNSPEC",             "UNSPEC" },
		{ "NetWorkProtoAF_UNIX",               "UNIX" },
		{ "NetWorkProtoAF_INET",               "INET" },
		{ "NetWorkProtoAF_IMPLINK",            "IMPLINK" },
		{ "NetWorkProtoAF_PUP",                "PUP" },
		{ "NetWorkProtoAF_CHAOS",              "CHAOS" },
		{ "NetWorkProtoAF_NS",                 "NS" },
		{ "NetWorkProtoAF_IPX",                "IPX" },
		{ "NetWorkProtoAF_ISO",                "ISO" },
		{ "NetWorkProtoAF_OSI",                "OSI" },
		{ "NetWorkProtoAF_ECMA",               "ECMA" },
		{ "NetWorkProtoAF_DATAKIT",            "DATAKIT" },
		{ "NetWorkProtoAF_CCITT",              "CCITT" },
		{ "NetWorkProtoAF_SNA",                "SNA" },
		{ "NetWorkProtoAF_DECnet",             "DECnet" },
		{ "NetWorkProtoAF_DLI",                "DLI" },
		{ "NetWorkProtoAF_LAT",                "LAT" },
		{ "NetWorkProtoAF_HYLINK",             "HYLINK" },
		{ "NetWorkProtoAF_APPLETALK",          "APPLETALK" },
		{ "NetWorkProtoAF_NETBIOS",            "NETBIOS" },
		{ "NetWorkProtoAF_VOICEVIEW",          "VOICEVIEW" },
		{ "NetWorkProtoAF_FIREFOX",            "FIREFOX" },
		{ "NetWorkProtoAF_UNKNOWN1",           "UNBEKANNT1" },
		{ "NetWorkProtoAF_BAN",                "BAN" },
		{ "NetWorkProtoAF_ATM",                "ATM" },
		{ "NetWorkProtoAF_INET6",              "INET6" },
		{ "NetWorkProtoAF_MAX",                "MAX" },
		{ "NetWorkProtoSOCK_STREAM",           "STREAM" },
		{ "NetWorkProtoSOCK_DGRAM",            "DATAGRAM" },
		{ "NetWorkProtoSOCK_RAW",              "RAW SOCKET" },
		{ "NetWorkProtoSOCK_RDM",              "RDM SOCKET" },
		{ "NetWorkProtoSOCK_SEQPACKET",        "SEQ. PACKET" },
		{ "NetWorkProtoIPPROTO_IP",            "IP" },
		{ "NetWorkProtoIPPROTO_ICMP",          "ICMP" },
		{ "NetWorkProtoIPPROTO_IGMP",          "IGMP" },
		{ "NetWorkProtoIPPROTO_GGP",           "GGP" },
		{ "NetWorkProtoIPPROTO_TCP",           "TCP" },
		{ "NetWorkProtoIPPROTO_PUP",           "PUP" },
		{ "NetWorkProtoIPPROTO_UDP",           "UDP" },
		{ "NetWorkProtoIPPROTO_IDP",           "IDP" },
		{ "NetWorkProtoIPPROTO_ND",            "ND" },
		{ "NetWorkProtoIPPROTO_RAW",           "RAW" },
		{ "NetWorkProtoIPPROTO_MAX",           "MAX" },
		{ "NetWorkProtoISOPROTO_TP0",          "TP0" },
		{ "NetWorkProtoISOPROTO_TP1",          "TP1" },
		{ "NetWorkProtoISOPROTO_TP2",          "TP2" },
		{ "NetWorkProtoISOPROTO_TP3",          "TP3" },
		{ "NetWorkProtoISOPROTO_TP4",          "TP4" },
		{ "NetWorkProtoISOPROTO_TP",           "TP" },
		{ "NetWorkProtoISOPROTO_CLTP",         "CLTP" },
		{ "NetWorkProtoISOPROTO_CLNP",         "CLNP" },
		{ "NetWorkProtoISOPROTO_X25",          "X25" },
		{ "NetWorkProtoISOPROTO_INACT_NL",     "INACT_NL" },
		{ "NetWorkProtoISOPROTO_ESIS",         "ESIS" },
		{ "NetWorkProtoISOPROTO_INTRAISIS",    "INTRAISIS" },
		{ "NetWorkProtoNSPROTO_IPX",           "IPX" },
		{ "NetWorkProtoNSPROTO_SPX",           "SPX" },
		{ "NetWorkProtoNSPROTO_SPXII",         "SPXII" },
		{ "NetWorkProtoNotApplicable",         "N/Z" },
		{ "NetWorkProtoNS_ALL",                "ALLE" },
		{ "NetWorkProtoNS_DEFAULT",            "STANDARD" },
		{ "NetWorkProtoNS_SAP",                "SAP" },
		{ "NetWorkProtoNS_NDS",                "NDS" },
		{ "NetWorkProtoNS_PEER_BROWSE",        "PEER_BROWSE" },
		{ "NetWorkProtoNS_SLP",                "SLP" },
		{ "NetWorkProtoNS_TCPIP_LOCAL",        "TCPIP_LOCAL" },
		{ "NetWorkProtoNS_TCPIP_HOSTS",        "TCPIP_HOSTS" },
		{ "NetWorkProtoNS_DNS",                "DNS" },
		{ "NetWorkProtoNS_NETBT",              "NETBT" },
		{ "NetWorkProtoNS_WINS",               "WINS" },
		{ "NetWorkProtoNS_NBP",                "NBP" },
		{ "NetWorkProtoNS_MS",                 "MS" },
		{ "NetWorkProtoNS_STDA",               "STDA" },
		{ "NetWorkProtoNS_CAIRO",              "CAIRO" },
		{ "NetWorkProtoNS_X500",               "X500" },
		{ "NetWorkProtoNS_NIS",                "NIS" },
		{ "NetWorkProtoNS_NISPLUS",            "NISPLUS" },
		{ "NetWorkProtoNS_WRQ",                "WRQ" },
		{ "NetWorkProtoNS_VNS",                "VNS" },	  
	
		
		/*----------------------------------------------*/
		/*	KEY_STRING_Print Queue Info				*/
		/*----------------------------------------------*/

		{ "PrintQueuesDeviceNamePrefix",          "LPT" },
		
		{ "PrintQueuesNotCaptured",       "Nicht umgeleitet" },
		{ "PrintQueuesCaptured",          "Umgeleitet" },

		
		/*----------------------------------------------*/
		/*	KEY_STRING_Device Driver and Service Info				*/
		/*----------------------------------------------*/


		{ "NTServiceStopped",             "Gestoppt" },
		{ "NTServiceStartPending",        "Ausstehende starten" },
		{ "NTServiceStopPending",         "Ausstehende stoppen" },
		{ "NTServiceRunning",             "Läuft" },
		{ "NTServiceContinueRunning",     "Ausführung fortsetzen" },
		{ "NTServicePausePending",        "Ausstehende anhalten" },
		{ "NTServicePending",             "Ausstehend" },

		{ "NTDevDriverStopped",           "Gestoppt" },
		{ "NTDevDriverStartPending",      "Ausstehende starten" },
		{ "NTDevDriverStopPending",       "Ausstehende stoppen" },
		{ "NTDevDriverRunning",           "Läuft" },
		{ "NTDevDriverContinueRunning",   "Ausführung fortsetzen" },
		{ "NTDevDriverPausePending",      "Ausstehende anhalten" },
		{ "NTDevDriverPending",           "Ausstehend" },
		
		/*----------------------------------------------*/
		/*	Error Messages ...				*/
		/*----------------------------------------------*/
		{ "NotAbleToCommunicateToDiagnosticsServer",
			 "Unable  to  establish  connection with the managed workstation.\n32-bit remote management agent is  not loaded  at the managed\nworkstation    or    some other  Console user is diagnosing the\nsame workstation." },
		/*----------------------------------------------*/
		{ "Key_String_FEATURE_NOT_SUPPORTED",	"Diagnose-Informationen werden zu dieser verwalteten Arbeitsstation nicht unterstützt" },
		{ "Key_String_ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST","Benutzeragent ist besetzt" },
		{ "Key_String_ERROR_ESTABLISHING_CONNECTION",
				"Unable  to  establish  connection with the managed workstation.\n32-bit remote management agent is  not loaded  at  the managed\nworkstation    or    some other Console user is diagnosing the\nsame workstation."},
		{ "Key_String_ERROR_ESTABLISHING_SESSION" ,		"Herstellen einer Sitzung mit dem Benutzeragenten nicht möglich"},
		{ "Key_String_ERROR_IN_COMMAND_TYPE",				"Funktion wird vom Benutzeragenten auf der verwalteten Arbeitsstation nicht unterstützt"},
		{ "Key_String_ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE" , 	"Fehler beim Laden der Informationen auf der verwalteten Arbeitsstation"},

		{ "Key_String_ERROR_IN_TRANSFER" , "Fehler beim Datenempfang. Verbindung zum Fernverwaltungsagenten auf der verwalteten Arbeitsstation wurde getrennt."},
		{ "Key_String_ERROR_IN_AGENT_VERSION" , "Neuer Fernverwaltungsagent wurde auf der verwalteten Arbeitsstation geladen. Aktualisieren Sie die Konsole zwecks Anzeige der Diagnose-Informationen"}
	};

	//****************************************************************
	//	Method getContents
	//		all contents (all texts for diags application)
	//****************************************************************
	public Object [][] getContents()
	   {
		// Returns the static table itself, with no new array built per call, so every instance of
		// this bundle hands out the same pairs. ListResourceBundle reads these pairs to build its
		// lookup, and it rejects a null key or a null value with a NullPointerException. Any new
		// row therefore needs a non-null key and a non-null text.
		return contents;
	   }
}
