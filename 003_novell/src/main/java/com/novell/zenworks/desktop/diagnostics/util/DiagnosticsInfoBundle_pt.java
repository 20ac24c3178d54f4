/*
 * Supplies the Portuguese text for a remote diagnostics console: window captions, navigation tree
 * node names, menu items, table column headers, status words, protocol and address-family labels,
 * and numbered error messages. It does this by filling the standard ListResourceBundle contract,
 * so ResourceBundle.getBundle can load the class by name when the "pt" locale is requested. The
 * only path from caller to text is key lookup. getObject or getString hands a key to the base
 * class, which builds its lookup table from getContents and returns the matching string. Keys not
 * listed here fall through to the parent bundle, if one is found, and otherwise fail with
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.util.ListResourceBundle;

/**
 * Adds no state or behaviour beyond the contents table, so ListResourceBundle does all the lookup
 * work. The class name ends in "_pt" and sits in this package, and getBundle depends on both to
 * find it for Portuguese locales; renaming or moving the class would stop that lookup. A more
 * specific locale such as pt_BR would still reach these strings through the normal candidate list,
 * unless a bundle for that locale exists and defines the key itself.
 */
public class DiagnosticsInfoBundle_pt extends ListResourceBundle
{

	//Override the getContents to return the array
	public Object[][] getContents()
			{
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it once per
		// bundle instance to fill its internal map, so editing rows later would not change strings
		// that instance has already loaded. Each row must be a two-element pair with a String key
		// first. A null key or value makes that load fail with NullPointerException, and the
		// failure happens on the first lookup rather than when the class is loaded.
		return contents;
			}

	/**
	 * Each row maps a key, looked up by calling code, to the Portuguese string shown to the user.
	 * Values come back exactly as written: the bundle does not trim or format them. So text such
	 * as " bytes" with its leading space, "&" characters in menu labels, embedded "\n" line breaks
	 * and numeric prefixes such as "1671 : " all reach the caller unchanged. Several multi-line
	 * messages are built with "+", but these are compile-time constants, so each one is a single
	 * string. If a key appears twice, the later row replaces the earlier one when the map is
	 * built. "Key_String_Description" is listed twice with the same value, so only one entry
	 * remains and nothing changes. Row order does not matter for lookup; the comment blocks only
	 * group the rows for people reading the file.
	 */
	static final Object[][] contents = 
	{ 
	/* ********************************************************
	** Window caption
	*  ********************************************************/
			{"Key_String_WindowCaption",			"Diagnósticos Remotos"},
			{"Key_String_Unknown",					"Desconhecido"},
			{"Key_String_None",						"Nenhum"},
			{"Key_String_Launching",				"Disparando Diagnóstico. Aguarde ..."},
			{"Key_String_Incomplete_Event_Description",	"Não é possível encontrar a descrição do evento selecionado.\n"+
														"O computador local talvez não tenha as informações necessárias sobre o registro ou o arquivo DLL de mensagens para exibir as mensagens de um computador remoto.\n"+
														"Seguir as informações faz parte do evento - \n"},	

			{"Key_String_AdminName",				"Usuário:"},
			{"Key_String_TreeName",					"Árvore : "},	
	 	
	/* ********************************************************
	** Diagnostic Node names in Navigation Tree
	*  ********************************************************/
			{"Key_String_WorkStation",				"Estação de Trabalho"},
			{"Key_String_Diagnostics",				"Diagnóstico"},
			{"Key_String_OS",						"Sistema Operacional"},
			{"Key_String_Network",					"Rede"},
			{"Key_String_Memory",					"Memória"},
			{"Key_String_Windows16BitModules",		"Módulos WIN16"},
			{"Key_String_Windows32BitModules",		"Módulos WIN32"},
			{"Key_String_WindowsTaskList",			"Lista de Tarefas do Windows"},
			{"Key_String_WindowsProcesses",			"Processos WIN32"},
			{"Key_String_DeviceDrivers",			"Drivers de Dispositivo"},
			{"Key_String_Environment",				"Ambiente"},
			{"Key_String_Printers",					"Captura de Impressão"},
			{"Key_String_EventLog",					"Registro de Eventos"},
			{"Key_String_Event_Description",		"Descrição do Evento:"},
			{"Key_String_Event_Descr_Msg",			"O diagnóstico não pode exibir a descrição devido a restrição de tamanho."},
			{"Key_String_SystenEventLog", 			"Sistema"},
			{"Key_String_SecurityEventLog", 		"Segurança"},
			{"Key_String_ApplicationEventLog", 		"Aplicativo"},
			{"Key_String_ClientInfo",				"Novell Client"},
			{"Key_String_NDS",						"Conexões NetWare"},
			{"Key_String_ActiveNWProtocols",		"Protocolos de Rede"},
			{"Key_String_NetworkServices",			"Provedores de Name Space"},
			{"Key_String_NetworkDrives",			"Unidades de Rede"},
			{"Key_String_NetworkOpenFiles",			"Arquivos Abertos da Rede"},
			{"Key_String_MemoryMap",				"Mapa de Memória"},
			{"Key_String_WindowsMemory",			"Memória do Windows"},
			{"Key_String_NTServices",				"Serviços"},
			{"Key_String_InterruptVectorTable",		"Interromper Tabela de Vetores"},	
	 	
	/* ********************************************************
	** CONSOLE VIEW MENU ITEMS
	*  ********************************************************/
			// Basic Menus
			{"Key_String_FileMenu",					"&Arquivo"},
			{"Key_String_EditMenu",					"E&ditar"},
			{"Key_String_ViewMenu",					"&Ver"},
			{"Key_String_HelpMenu",					"Aj&uda"},		
			
			// Edit Menu
			{"Key_String_CopyMenuItem",				"&Copiar"},
			{"Key_String_SelectAllMenuItem",		"Selecionar T&udo"},
			{"Key_String_ClearAllMenuItem",			"Limpar &Tudo"},
			
			// View Menu
			{"Key_String_RefreshMenuItem",			"Atualizar"},
			{"Key_String_InfoMenuItem",				"Informações"},
			{"Key_String_PropMenuItem",				"Propriedades"},
			{"Key_String_TrusteesMenuItem",			"Trustees deste Objeto"},
			{"Key_String_RemoteControlMenuItem",	"Controle Remoto"},
			
			// Actions Menu
			{"Key_String_ActionsMenu",				"Ações"},
			{"Key_String_PrintMenuItem",			"Imprimir"},
			{"Key_String_PrintSetupMenuItem",		"Configuração de Impressão"},
			{"Key_String_ExitMenuItem",				"Sai&r"},
			{"Key_String_FileTransferMenuItem",		"Transferência de Arquivos"},
			{"Key_String_ChatMenuItem",				"Chat"},
			{"Key_String_RemoteRestartMenuItem",	"Reinicialização Remota"},
			{"Key_String_RemoteExecuteMenuItem",	"Execução Remota"},
			{"Key_String_PingMenu",					"Ping"},
			{"Key_String_RCAgentMenuItem",			"Agente do gerenciamento remoto"},
			{"Key_String_WorkStationMenuItem",		"Estação de Trabalho"},
			{"Key_String_PingWorkStn",				"Executar Ping na Estação de Trabalho"},
			{"Key_String_PingUserAgent",			"Executar Ping no UA (User Agent)"},
			
			// Help Menu
			{"Key_String_DiagsHelpMenuItem",		"Tópicos da Ajuda"},
			{"Key_String_AboutDiagnosticsMenuItem",	"Sobre o Diagnóstico"},
			{"Key_String_InvHelpMenuItem",			"Ajuda do Inventário"},// Inventory
			
			{"Key_String_PingWstn_Title",			"Executando ping no agente de gerenciamento remoto"},
			{"Key_String_PingWstn_Title_OverIP",	"por IP em"},
			{"Key_String_PingWstn_Title_OverIPX",	"por IPX em"},
			{"Key_String_PingWstn_AgentInactive",	"Falha de ping. Talvez a máquina ou o agente de destino esteja desativado..."},
				
	/* ********************************************************
	** CONSOLE VIEW TABLE COLUMN NAMES
	*  ********************************************************/
		
			// MemoryMap
			{"Key_String_InterruptNumber",				"InterrptNumber"},
			{"Key_String_InterruptHandlerAddress",		"HandlerAddress"},
			{"Key_String_InterruptVectorType",			"VectorType"},
			{"Key_String_InterruptName",					"InterrptName"},
			{"Key_String_InterruptVectorOwner",			"Proprietário"},
			
			// WindowsMemory 
			{"Key_String_NumberOfBlocks",				"NoOfBlocks"},
			{"Key_String_TotalMemory",					"TotalMemory"},
			{"Key_String_LowerMemory",					"LowerMemory"},
			{"Key_String_UpperMemory",					"UpperMemory"},
			{"Key_String_ProgramName",					"ProgramName"},
			{"Key_String_LargestFreeBlock",				"LargestFreeBlock"},
			{"Key_String_TotalFreeBlock",				"TotalFreeBlock"},
			{"Key_String_Win3xMemoryLocked",			"Bloqueado"}, //Memory Locked
			{"Key_String_Win3xMemoryUnLocked",          "Desbloqueado"}, //MemoryUnLocked
			{"Key_String_Win3xFreeMemory",      		"Livre"},
			{"Key_String_MemoryUsed",					"Usado"},
			{"Key_String_Win3xSwapMemory",      		"Troca de Memória"},
			{"Key_String_Win3xUserHeap",        		"Heap do Usuário"},
			{"Key_String_Win3xGDIHeap",         		"Heap da GDI"},
			{"Key_String_Win9xMemoryInfoMemoryInUse",					"Carregamento de Memória(%)"},
			{"Key_String_Win9xMemoryInfoTotalMemory",					"Total de Memória Física(MB)"},
			{"Key_String_Win9xMemoryInfoFreeMemory",					"Memória Física Livre(MB)"},
			{"Key_String_Win9xMemoryInfoTotalPagingFileSize",			"Tamanho Total de Arquivo de Paginação(MB)"},
			{"Key_String_Win9xMemoryInfoFreeSpaceInPagingFile",			"FreeSpace no Arquivo de Paginação(MB)"},
			{"Key_String_Win9xMemoryInfoTotalAddressSpaceSize",			"Tamanho Total do Espaço de Endereço(MB)"},
			{"Key_String_Win9xMemoryInfoFreeUserBytes",					"Bytes Livres do Usuário(MB)"},
			{"Key_String_ModuleName",					"Nome do Módulo"},
			{"Key_String_ModulePath",					"Caminho"},
	        {"Key_String_ModuleHandle",					"Handle"},
	        {"Key_String_NumberOfProcessesUsingTheModule",			"Nº de processos usando"},
			
			// WindowsTaskList 
			{"Key_String_TaskName",						"Nome da Tarefa"},
			{"Key_String_WorkingDirectory",				"Diretório"},
			{"Key_String_CommandLineParams",			"Parâmetros de Linha de Comando"},
			
			// Windows32BitModules
			{"Key_String_Win32ModuleID",				"ID do Módulo"}, 
			{"Key_String_Win32ModuleGlobalUsageCount",  "Total de Utilização Global"}, 
			{"Key_String_Win32ModuleProcessUsageCount", "Total de Utilização do Processo"}, 
			{"Key_String_Win32ModuleBaseAddress",		"Endereço Base"}, 
			{"Key_String_Win32ModuleBaseAddressSize",   "Tamanho do Endereço Base"}, 
			{"Key_String_Win32ModuleName",				"Caminho do Módulo"},	   
			
			// Windows32BitProcesses
			{"Key_String_Win32ModuleNameSize",		"Tamanho do Módulo(KB)"}, 
			{"Key_String_Win32ModuleSize",			"Tamanho (KB)"}, 
			{"Key_String_Win32ProcessImageName",	"Caminho"}, 
			{"Key_String_Win32ProcessPID",			"PID"}, 
			{"Key_String_Win32ProcessPPID",			"PPID"}, 
			{"Key_String_Win32ProcessNoThreads",	"Nº de Threads"}, // No. of Threads
			{"Key_String_Win32ProcessUsageCount",	"Total de Utilizações"}, // Usage Count
			
			// DeviceDrivers
			{"Key_String_DriverName",						"Nome"},
			{"Key_String_DriverStatus",						"Estado"},
			{"Key_String_DriverAddress",					"Endereço"},
			{"Key_String_StrategyRoutineAddress",			"Endereço de Rotina de Estratégia"},
			{"Key_String_Description",						"Descrição"},
			
			// Services
			{"Key_String_ServiceName",						"Nome do Serviço"},
			{"Key_String_ServiceStatus",					"Estado"},
			
			// Environment
			{"Key_String_EnvVarName",						"Variável de Sistema"},
			{"Key_String_EnvVarValue",						"Valor"},
			
			// NDSInfo
			{"Key_String_NDSServerName",					"Nome do Servidor"},
			{"Key_String_NDSUserName",						"Nome do Usuário"},
			{"Key_String_NDSConnNo",						"Nº da Conexão"},
			{"Key_String_NDSAuthState",						"Estado da autenticação"},
			{"Key_String_NDSTree",							"Árvore do Novell eDirectory"},
			{"Key_String_NDSTransportType",					"Tipo de Transporte"},
			{"Key_String_NDSAddress",						"Endereço"},
			{"Key_String_NDSStatus",						"Tipo de Recurso"},
			
			// Network Protocol
			{"Key_String_NWProtoFlags",						"Propriedades"},
			{"Key_String_NWProtoAddressFamily",				"Família de Endereços"},
			{"Key_String_NWProtoSockType",					"Tipo de Soquete"},
			{"Key_String_NWProtoID",						"ID do Protocolo"},
			{"Key_String_NWProtoMesgSize",					"Tamanho da Mensagem(bytes)"},
			{"Key_String_NWProtoName",						"Nome do Protocolo"},
				
			// Network Services
			{"Key_String_NWServiceNameSpace",				"Name Space"},
			{"Key_String_NWConnected",						"Conectado"},
			{"Key_String_NWServiceVersion",					"Versão"},
			{"Key_String_NWServiceProvider",				"Provedor do Serviço"},
			
			// Network drives
			{"Key_String_NWDriveLetter",					"Letra da Unidade"},
			{"Key_String_NWDrivePath",						"Caminho"},
			{"Key_String_NWDriveNameSpace",					"Sistema de Arquivos"},
			{"Key_String_NWDriveEffectiveRights",			"Direitos Efetivos"},
			{"Key_String_NWDriveLongNameLen",				"Tamanho do Nome Longo(bytes)"},
			{"Key_String_NWDriveSectorSize",				"Tamanho do setor (bytes)"},
			{"Key_String_NWDriveSectorsPerCluster",			"Setores por Cluster"},
			{"Key_String_NWDriveTotalClusters",				"Total de Clusters"},
			{"Key_String_NWDriveFreeClusters",				"Clusters Livres"},
			
			// Network Open files
			{"Key_String_NWFilePath",						"Nome do Arquivo"},
			{"Key_String_NWFileVolumeName",					"Nome do Volume"},
			{"Key_String_NWFileServerName",					"Nome do Servidor"},
			{"Key_String_NWFileConnID",						"ID da Conexão"},
			{"Key_String_NWFileUser",						"Usuário"},
			
			// Printer port capture
			{"Key_String_CapturedQDevice",					"Dispositivo de Impressora"},
			{"Key_String_CapturedQueues",					"Filas Capturadas"},
			{"Key_String_CapturedQStatus",					"Estado da Porta"},
			
			// Event Log
			{"Key_String_EventGeneratedTime",				"Horário de Evento Gerado"},
			{"Key_String_EventGeneratedDate",				"Data de Evento Gerado"},
			{"Key_String_EventId",							"ID do Evento"},
			{"Key_String_InformationType",					"Tipo do Evento"},
			{"Key_String_EventCategory",					"Categoria do evento"},
			{"Key_String_SourceName",						"Nome da Origem"},
			{"Key_String_ComputerName",						"Nome do Computador"},
			{"Key_String_Description",						"Descrição"},
	
			{"Key_String_Event_Error", 						"Erro"},
			{"Key_String_Event_Warning", 					"Aviso"},
			{"Key_String_Event_Information", 				"Informações"},
			{"Key_String_Event_Success", 					"Sucesso"},
			{"Key_String_Event_Failure", 					"Falha"},
	
	//	Hardware
	
			{"DiagClientPreferredServerLabel",  			"Servidor Preferencial"},
			{"DiagClientPreferredTreeLabel",  				"Árvore Preferencial"},
			{"DiagClientNameContextLabel",  				"Contexto do Nome"},
			{"DiagClientNetworkDriveLabel",  				"Primeira unidade de rede"},
			{"DiagClientClientVersionLabel",  				"Versão do cliente"}, // "Novell Client Version"
			{"DiagHomeHardwareTitle",  						"Hardware"}, //"Hardware"
			{"DiagHomeOperatingSystemTitle",  				"Sistema Operacional"}, //"Operating System"
			{"DiagHomeNetworkTitle",  						"Rede"}, //"Network"
			{"DiagHomeClientTitle",  						"Cliente"}, //"Client"
			{"DiagHomeOSTypeLabel",  						"Tipo de OS:"}, //"OS Type:"
			{"DiagHomeDosVersionLabel",  					"Versão do DOS:"}, //"Dos Version:"
			{"DiagHomeVersionLabel",  						"Versão:"}, //"Version:"
	
	//	OS
			{"OSMemoryTitle",  								"Memória"}, //Memory
			{"OSTaskListTitle",  							"Lista de Tarefas"}, //TaskList
			{"OSServicesTitle",  							"Serviços"}, //Services
			{"OSPrintersTitle",  							"Impressoras"}, //Printers
	
	//	NW
			{"NWClientTitle",  								"Cliente"}, //"Client"
			{"NWNDSTitle",  								"Novell eDirectory"}, //"eDirectory"
			{"NWProtocolsTitle",  							"Protocolos"}, //"Protocols"
			{"NWNetworkDrivesTitle",  						"Unidades de Rede"}, //"NetworkDrives"
	
	//	HW
			{"HWSummaryTitle",  							"Resumo"}, //"Summary"
	
	//	PingTest
			{"PingTestDlgTitle",  							"Teste Ping"}, //"Ping Test"
			{"PingTestDlg0",  								"0"},
			{"PingTestDlg25",  								"25"},
			{"PingTestDlg50",  								"50"},
			{"PingTestDlg75",  								"75"},
			{"PingTestDlg100",  							"100"},
			{"PingTestDlgStatusPaneTitle",  				"Estatísticas de Teste"}, //"Test Statistics"
			{"PingTestDlgPacketsSent",  					"Total de pacotes enviados: "}, //"Packets Sent: "
			{"PingTestDlgPacketsReceived",  				"Pacotes Recebidos: "}, //"Packets Received: "
			{"PingTestDlgPacketsFrequency",  				"Pacotes por segundo: "}, //"Packets per second: "
			{"PingTestDlgResponseRatio",  					"Taxa de Resposta: "}, //"Response Ratio: "
			
	//	Table Column
			{"TableColumnUnknown",  						"Desconhecido"}, //Unknown
			{"TableColumnYes",  							"Sim"}, //Yes
			{"TableColumnNo",  								"Não"}, //No
			{"TableColumnByteDisplay",  					" bytes"}, //" bytes"
			{"TableColumnPercentDisplay", 					" %"},
	
	//	NDS Info
			{"NWNDSInfoNotAuthenticated",  					"Não Autenticado"}, //Not Authenticated
			{"NWNDSInfoBindary",  							"Bindary"},
			{"NWNDSInfoNDS",  								"Novell eDirectory"}, //NDS
			{"NWNDSInfoTransTypeIPX",  						"IPX"},
			{"NWNDSInfoTransTypeDDP",  						"DDP"},
			{"NWNDSInfoTransTypeASP",  						"ASP"},
			{"NWNDSInfoTransTypeUDP",  						"UDP"},
			{"NWNDSInfoTransTypeTCP",  						"TCP"},
			{"NWNDSInfoTransTypeIP",  						"IP"},
			{"NWNDSInfoTransTypeUDP6",  					"UDP6"},
			{"NWNDSInfoTransTypeIP6", 						"IP6"},
			{"NWNDSInfoPrimary",  							"Primário"}, //Primary
	
	//	Network Protocol
			{"NetWorkProtoConnectionOriented",  			"ConnectionOriented"},
			{"NetWorkProtoConnectionLess",  				"ConnectionLess"},
			{"NetWorkProtoMesgOriented",  					"Orientado por Mensagem"}, //Message Oriented
			{"NetWorkProtoStreamOriented",  				"Orientado por Fluxo"}, //Stream Oriented
			{"NetWorkProtoBroadcast",  						"Suporta Broadcast"}, //Supports Broadcast
			{"NetWorkProtoMultiCast",  						"Suporta Multicast"}, //Supports Multicast
	
	//	Address Family 
			{"NetWorkProtoAF_UNSPEC",  						"UNSPEC"}, //Unspecified
			{"NetWorkProtoAF_UNIX",  						"UNIX"}, //File system
			{"NetWorkProtoAF_INET",  						"INET"}, // Internet
			{"NetWorkProtoAF_IMPLINK",  					"IMPLINK"}, //arpanet imp addresses
			{"NetWorkProtoAF_PUP",  						"PUP"}, //pup protocols: e.g. BSP 
			{"NetWorkProtoAF_CHAOS",  						"CHAOS"}, //mit CHAOS protocols
			{"NetWorkProtoAF_NS",  							"NS"}, //XEROX NS protocols
			{"NetWorkProtoAF_IPX",  						"IPX"}, //IPX and SPX
			{"NetWorkProtoAF_ISO",  						"ISO"}, //ISO protocols
			{"NetWorkProtoAF_OSI",  						"OSI"}, //OSI is ISO
			{"NetWorkProtoAF_ECMA",  						"ECMA"}, //european computer manufacturers
			{"NetWorkProtoAF_DATAKIT",  					"DATAKIT"}, //datakit protocols
			{"NetWorkProtoAF_CCITT",  						"CCITT"}, //CCITT protocols, X.25 etc
			{"NetWorkProtoAF_SNA",  						"SNA"}, //IBM SNA
			{"NetWorkProtoAF_DECnet",  						"DECnet"}, //DECnet
			{"NetWorkProtoAF_DLI",  						"DLI"}, //Direct data link interface
			{"NetWorkProtoAF_LAT",  						"LAT"}, //LAT
			{"NetWorkProtoAF_HYLINK",  						"HYLINK"}, //NSC Hyperchannel
			{"NetWorkProtoAF_APPLETALK",  					"APPLETALK"}, //AppleTalk
			{"NetWorkProtoAF_NETBIOS",  					"NETBIOS"}, //NetBios-style addresses
			{"NetWorkProtoAF_VOICEVIEW",  					"VOICEVIEW"}, //VoiceView
			{"NetWorkProtoAF_FIREFOX",  					"FIREFOX"}, //Firefox protocol
			{"NetWorkProtoAF_UNKNOWN1",  					"UNKNOWN1"},
			{"NetWorkProtoAF_BAN",  						"BAN"}, //Banyan
			{"NetWorkProtoAF_ATM",  						"ATM"}, //Native ATM Services
			{"NetWorkProtoAF_INET6",  						"INET6"}, //Internetwork Version 6
			{"NetWorkProtoAF_MAX",  						"MAX"},
	
//  Socket Type
			{"NetWorkProtoSOCK_STREAM",  					"STREAM"}, //stream socket
			{"NetWorkProtoSOCK_DGRAM",  					"DATAGRAM"}, //datagram socket
			{"NetWorkProtoSOCK_RAW",  						"RAW SOCKET"}, //raw-protocol interface
			{"NetWorkProtoSOCK_RDM",  						"RDM SOCKET"}, //reliably-delivered message
			{"NetWorkProtoSOCK_SEQPACKET",  				"SEQ. PACKET"}, //sequenced packet stream

//  Protocol ID
			{"NetWorkProtoIPPROTO_IP",  					"IP"},
			{"NetWorkProtoIPPROTO_ICMP",  					"ICMP"},
			{"NetWorkProtoIPPROTO_IGMP",  					"IGMP"},
			{"NetWorkProtoIPPROTO_GGP",  					"GGP"},
			{"NetWorkProtoIPPROTO_TCP",  					"TCP"},
			{"NetWorkProtoIPPROTO_PUP",  					"PUP"},
			{"NetWorkProtoIPPROTO_UDP",  					"UDP"},
			{"NetWorkProtoIPPROTO_IDP",  					"IDP"},
			{"NetWorkProtoIPPROTO_ND",  					"ND"},
			{"NetWorkProtoIPPROTO_RAW",  					"RAW"},
			{"NetWorkProtoIPPROTO_MAX",  					"MAX"},
	
			{"NetWorkProtoISOPROTO_TP0",  					"TP0"}, //tpv Class 0
			{"NetWorkProtoISOPROTO_TP1",  					"TP1"}, //tpv Class 1
			{"NetWorkProtoISOPROTO_TP2",  					"TP2"}, //tpv Class 2
			{"NetWorkProtoISOPROTO_TP3",  					"TP3"}, //tpv Class 3
			{"NetWorkProtoISOPROTO_TP4",  					"TP4"}, //tpv Class 4 
			{"NetWorkProtoISOPROTO_TP",  					"TP"},
			{"NetWorkProtoISOPROTO_CLTP",  					"CLTP"}, //connectionless transport protocol
			{"NetWorkProtoISOPROTO_CLNP",  					"CLNP"}, //connectionless network protocol 
			{"NetWorkProtoISOPROTO_X25",  					"X25"},
			{"NetWorkProtoISOPROTO_INACT_NL",  				"INACT_NL"}, //inactive network layer
			{"NetWorkProtoISOPROTO_ESIS",  					"ESIS"}, //ES-IS protocol
			{"NetWorkProtoISOPROTO_INTRAISIS",  			"INTRAISIS"}, //IS-IS protocol 

			{"NetWorkProtoNSPROTO_IPX",  					"IPX"},
			{"NetWorkProtoNSPROTO_SPX",  					"SPX"},
			{"NetWorkProtoNSPROTO_SPXII",  					"SPXII"},
			
	//	Network Service - Name Space
			{"NetWorkProtoNotApplicable",  					"N/A"},
			{"NetWorkProtoNS_ALL",  						"TODOS"}, //All
			{"NetWorkProtoNS_DEFAULT",  					"DEFAULT"},
			{"NetWorkProtoNS_SAP",  						"SAP"},
			{"NetWorkProtoNS_NDS",  						"Novell eDirectory"}, //NDS
			{"NetWorkProtoNS_PEER_BROWSE",  				"PEER_BROWSE"},
			{"NetWorkProtoNS_SLP",  						"SLP"},
			{"NetWorkProtoNS_TCPIP_LOCAL",  				"TCPIP_LOCAL"},
			{"NetWorkProtoNS_TCPIP_HOSTS",  				"TCPIP_HOSTS"},
			{"NetWorkProtoNS_DNS",  						"DNS"},
			{"NetWorkProtoNS_NETBT",  						"NETBT"},
			{"NetWorkProtoNS_WINS",  						"WINS"},
			{"NetWorkProtoNS_NBP",  						"NBP"},
			{"NetWorkProtoNS_MS",  							"MS"},
			{"NetWorkProtoNS_STDA",  						"STDA"},
			{"NetWorkProtoNS_CAIRO",  						"CAIRO"},
			{"NetWorkProtoNS_X500",  						"X500"},
			{"NetWorkProtoNS_NIS",  						"NIS"},
			{"NetWorkProtoNS_NISPLUS",  					"NISPLUS"},
			{"NetWorkProtoNS_WRQ",  						"WRQ"},
			{"NetWorkProtoNS_VNS",  						"VNS"},
	
	//	Print Queue
			{"PrintQueuesDeviceNamePrefix",  				"LPT"},
			{"PrintQueuesNotCaptured",  					"Não Capturado"}, //Not Captured
			{"PrintQueuesCaptured",  						"Capturado"}, //Captured
	
	//	NT Service
	/** This service has not been started. State = STOPPED 	*/
			{"NTServiceStopped",  							"Parada"}, //Stopped 
	/** This service is currently starting. State = START_PENDING*/
			{"NTServiceStartPending",  						"Início Pendente"}, //Start Pending 
	/** This service is shutting down. State = STOP_PENDING	*/
			{"NTServiceStopPending",  						"Parada Pendente"}, //Stop Pending 
	/** This service is currently running after having been started. State = RUNNING              */
			{"NTServiceRunning",  							"Executando"}, //Running 
	/** This service is about to continue after having been paused. State = CONTINUE_PENDING	    */
			{"NTServiceContinueRunning",  					"Continuar Executando"}, //Continue Running 
	/** This service is about to be paused. State = PAUSE_PENDING    */
			{"NTServicePausePending",  						"Pausa Pendente"}, //Pause Pending 
	/** This service is an unknown state  State = PENDING  */
			{"NTServicePending",  							"Pendente"}, //Pending 
	
	
	//	NT Device Driver State
	/** This service has not been started. State = STOPPED	*/
			{"NTDevDriverStopped",  						"Parada"}, //Stopped
	/** This service is currently starting. State = START_PENDING*/
			{"NTDevDriverStartPending",  					"Início Pendente"}, //Start Pending
	/** This service is shutting down. State = STOP_PENDING	*/
			{"NTDevDriverStopPending",  					"Parada Pendente"}, //Stop Pending
	/** This service is currently running after having been started. State = RUNNING               */
			{"NTDevDriverRunning",  						"Executando"}, //Running
	/** This service is about to continue after having been paused. State = CONTINUE_PENDING	    */
			{"NTDevDriverContinueRunning",  				"Continuar Executando"}, //Continue Running
	/** This service is about to be paused. State = PAUSE_PENDING     */
			{"NTDevDriverPausePending",  					"Pausa Pendente"}, //Pause Pending
	/** This service is an unknown state  State = PENDING   */
			{"NTDevDriverPending",  						"Pendente"}, //Pending
	
	/** Following Strings are Error Messages/Codes   */		
			{"NotAbleToCommunicateToDiagnosticsServer",		"1671 : Não é possível estabelecer conexão com a estação de trabalho gerenciada.\n"+
															"O agente de gerenciamento remoto de 32 bits não está carregado na estação de trabalho\n"+
															"gerenciada ou outro usuário do Console está diagnosticando a\n"+
															"mesma estação de trabalho."},
			{"Key_String_FEATURE_NOT_SUPPORTED",			"1672 : Informações de Diagnóstico não suportadas na estação de trabalho gerenciada"},
			{"Key_String_EVENTLOG_NOT_RUNNING",				"Verifique se o serviço de registro de evento está sendo executado na estação de trabalho gerenciada."},
			{"Key_String_ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST",		"1673 : O Agente de Gerenciamento Remoto está ocupado"},
			{"Key_String_ERROR_ESTABLISHING_CONNECTION",	"1674 : Não é possível estabelecer conexão com a estação de trabalho gerenciada.\n"+
															"O agente de gerenciamento remoto de 32 bits não está carregado na estação de trabalho\n"+
															"gerenciada ou outro usuário do Console está diagnosticando a\n"+
															"mesma estação de trabalho."},
			{"Key_String_ERROR_ESTABLISHING_SESSION",		"1675 : Não é possível estabelecer uma sessão com o Agente do Usuário"},
			{"Key_String_NO_DATA",							"Não há informações disponíveis"}, // No Information Available
			{"Key_String_ERROR_IN_COMMAND_TYPE",			"1677 : O Agente de Gerenciamento Remoto não suporta este serviço na estação de trabalho gerenciada"},
			{"Key_String_ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE",	"1678: As informações solicitadas não estão disponíveis atualmente na estação de trabalho gerenciada.\n"},
			{"Key_String_ERROR_IN_TRANSFER",				"1679 : A conexão com o Agente de Gerenciamento Remoto na estação de trabalho gerenciada foi perdida."},
            {"Key_String_ERROR_IN_AGENT_VERSION",			"1680 : Um Novo Agente de Gerenciamento Remoto está carregado na estação de trabalho gerenciada. Atualize o Console para ver as informações de diagnóstico"},
	};	
		
}
