/*
 * Supplies the Spanish text for the remote diagnostics console as a fixed table of key and text
 * pairs. Java's resource bundle lookup loads this table when a caller asks for this bundle family
 * with a Spanish locale. The class's own behaviour is getContents, which hands the static table to
 * ListResourceBundle; that base class turns the table into a map on the first lookup and answers
 * getString or getObject from that map afterwards. The first element of each pair is the lookup
 * key that calling code depends on, and the second is the text shown. A key missing here is looked
 * up in a parent bundle if getBundle chained one in; otherwise MissingResourceException is thrown.
 * Multi-line messages are joined by compile-time string concatenation, so each one is a single
 * String with embedded newline characters.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates the instance reflectively from the base name plus the _es
 * suffix. Renaming the class or moving it out of this package makes Spanish lookups fall through
 * to another candidate bundle. Each instance reads the table only once, since ListResourceBundle
 * builds its lookup map on first use and caches it. Any later change to the array's elements is
 * therefore not seen by an instance that has already answered a lookup.
 */
public class DiagnosticsInfoBundle_es extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it builds its key map. Each row must be a two-element
     * array whose first element is a String key and whose second element is not null. A null key
     * or value makes the map building throw NullPointerException, and a non-String key makes it
     * throw ClassCastException. When a key occurs more than once, the later row replaces the
     * earlier one in the map. Key_String_Description is listed twice, both times with Descripción,
     * so either row yields the same text. Values are returned exactly as stored, so the leading
     * space in " bytes" and " %" for the TableColumnByteDisplay and TableColumnPercentDisplay keys
     * stays part of the text.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call rather than building a new one. The array is
        // filled in during class initialisation, which finishes before any instance can exist, so
        // it is never null here.
        return contents;
    }

	// Spanish
    static final Object[][] contents = { 
        // the first column is an 'ID' and must not be changed
        // the second column is the text that will be used in that language
        //
        { "Key_String_WindowCaption", "Gestión remota" }, 
		{ "Key_String_Launching", "Lanzando Diagnóstico. Por favor, espere..." },

		{ "Key_String_AdminName", "Admin:" }, 
		{ "Key_String_TreeName", "Arbol1" },
        
        { "Key_String_WorkStation", "Estación de trabajo" }, // Work Station
        
        { "Key_String_Diagnostics", "Diagnóstico" }, // Diagnostics
        { "Key_String_OS", "Sistema operativo" }, // Operating System
        { "Key_String_Network", "Red" }, // Network
        { "Key_String_Memory", "Memoria" }, // Memory
        { "Key_String_Windows16BitModules", "Módulos WIN16" }, // Windows 16-Bit
														// Modules
        { "Key_String_Windows32BitModules", "Módulos WIN32" }, // Windows 32-Bit
														// Modules
        { "Key_String_WindowsTaskList", "Lista de tareas Windows" }, // Windows Task List
        { "Key_String_WindowsProcesses", "Procesos WIN32" }, // Windows Processes
        { "Key_String_DeviceDrivers", "Controladores de dispositivos" }, // Device Drivers
        {"Key_String_Environment", "Entorno"}, // Environment
		{ "Key_String_Printers", "Imprimir captura" }, 
        { "Key_String_EventLog", "Registro de eventos" }, // Event Logs
        
        { "Key_String_SystenEventLog", "Sistema" }, // System Event Log
		{ "Key_String_SecurityEventLog", "Seguridad" }, 
		{ "Key_String_ApplicationEventLog", "Aplicación" }, 
        { "Key_String_ClientInfo", "Cliente Novell" }, 
        { "Key_String_NDS", "Conexiones NetWare" }, // Netware Connections (NDS)
        { "Key_String_ActiveNWProtocols", "Protocolos de red" }, // Network Protocols
		{ "Key_String_NetworkServices", "Proveedores de espacio de nombre" }, 
		{ "Key_String_NetworkDrives", "Unidades de red" }, 
		{ "Key_String_NetworkOpenFiles", "Archivos abiertos de red" }, 
		{ "Key_String_MemoryMap", "Asignación de memoria" }, 
		{ "Key_String_WindowsMemory", "Memoria Windows" }, 

        { "Key_String_NTServices","Servicios" }, //NT Services
		{ "Key_String_InterruptVectorTable", "Interrumpir la tabla de vectores" }, // Interrupt
														// Vector Table

        { "Key_String_FileMenu", "Archivo" }, // &File
        { "Key_String_EditMenu", "Editar" }, // Edit
        { "Key_String_ViewMenu", "Ver" }, // View
        { "Key_String_HelpMenu", "Ayuda" }, // Help

        { "Key_String_CopyMenuItem", "Copiar" }, // Copy
        { "Key_String_SelectAllMenuItem", "Seleccionar todo" }, // Select All
        { "Key_String_ClearAllMenuItem", "Despejar todo" }, // Clear All
        { "Key_String_RefreshMenuItem", "Renovar" }, // Refresh
        { "Key_String_InfoMenuItem", "Información" }, // Info
        { "Key_String_PropMenuItem", "Propiedades" }, // Prop
        { "Key_String_TrusteesMenuItem", "Trustees de este objeto" }, // Trustees
																// of this
																// Object
        { "Key_String_RemoteControlMenuItem", "Control remoto" }, // Remote Control
        { "Key_String_ActionsMenu", "Acciones" }, // Actions

        { "Key_String_PrintMenuItem", "Imprimir" }, // Print
        { "Key_String_PrintSetupMenuItem", "Configuración de impresión" }, // Print
																	// Setup
        { "Key_String_ExitMenuItem", "Salir" }, // Exit

        { "Key_String_FileTransferMenuItem", "Transferencia de archivos" }, // File
																	// Transfer
        { "Key_String_ChatMenuItem", "Conversación" }, // Chat
        { "Key_String_RemoteRestartMenuItem", "Reiniciar de forma remota" }, // Remote
																	// Restart
        { "Key_String_RemoteExecuteMenuItem", "Ejecución remota" }, // Remote
																	// Execute
        { "Key_String_PingMenu", "Ping" }, // Ping
        { "Key_String_RCAgentMenuItem", "Agente de gestión remota" }, // RC Agent
        { "Key_String_WorkStationMenuItem", "Estación de trabajo" }, // WorkStation
        { "Key_String_PingWorkStn", "Realizar un ping de la estación" }, // Ping
																	// Workstation
        { "Key_String_PingUserAgent", "Realizar un ping del Agente de usuario" }, // Ping
																			// User
																			// Agent
                
        { "Key_String_DiagsHelpMenuItem", "Temas de ayuda" }, // Diagnostics Help Topics
        { "Key_String_AboutDiagnosticsMenuItem", "Acerca de Diagnóstico" }, // About
																	// Diagnostics
        { "Key_String_InvHelpMenuItem", "Ayuda del inventario" }, // Inventory Help Topics        
        
        { "Key_String_PingWstn_Title", "Realizar un ping del Agente de gestión remota" }, // Ping
																				// Host
        { "Key_String_PingWstn_Title_OverIP", "a través de IP en" }, // Over
																// IP
        { "Key_String_PingWstn_Title_OverIPX", "a través de IPX en" }, // Over
																// IPX
        { "Key_String_PingWstn_AgentInactive", "Error del Ping. Es posible que no funcione el agente de destino o el equipo..." }, // Either
																					// the
        // ZENworks Client
        // or the Host is
        // down or
        // Connection is
        // lost!

        { "Key_String_InterruptNumber", "InterrpNº" }, 
        { "Key_String_InterruptHandlerAddress", "DirecciónReferencia" }, 
        { "Key_String_InterruptVectorType", "TipoVector" }, 
        { "Key_String_InterruptName", "InterrpNombre" }, 
        { "Key_String_InterruptVectorOwner", "Propietario" }, 

        { "Key_String_NumberOfBlocks", "NºDeBloques" }, 
        { "Key_String_TotalMemory", "MemoriaTotal" }, 
        { "Key_String_LowerMemory", "MemoriaInferior" }, 
        { "Key_String_UpperMemory", "MemoriaSuperior" }, 
        { "Key_String_ProgramName", "NombrePrograma" }, 
        { "Key_String_LargestFreeBlock", "BloqueLibreMayor" }, 
        { "Key_String_TotalFreeBlock", "BloqueLibreTotal" }, 
        
        { "Key_String_Win3xMemoryLocked", "Bloqueado" }, // Locked
        { "Key_String_Win3xMemoryUnLocked", "Desbloqueado" }, // Unlocked
        { "Key_String_Win3xFreeMemory", "Desocupada" }, // Free
        { "Key_String_MemoryUsed", "Usado" }, // Used
        { "Key_String_Win3xSwapMemory", "Memoria de intercambio" }, // Swap Memory
        { "Key_String_Win3xUserHeap", "Montón de usuario" }, // User Heap
        { "Key_String_Win3xGDIHeap", "Montón GDI" }, // GDI Heap
        
        { "Key_String_Win9xMemoryInfoMemoryInUse", "Carga de memoria (%)"}, // Memory Load (%)
        { "Key_String_Win9xMemoryInfoTotalMemory", "Memoria física total (MB)"}, // Total Physical Memory (MB)
        { "Key_String_Win9xMemoryInfoFreeMemory", "Memoria física libre (MB)"}, // Free Physical Memory (MB)
        { "Key_String_Win9xMemoryInfoTotalPagingFileSize", "Tamaño total de archivos de paginación (MB)"}, // Total Paging File Size (MB)
        { "Key_String_Win9xMemoryInfoFreeSpaceInPagingFile", "Espacio libre en archivos de paginación (MB)"}, // Free Space In Paging File (MB)
        { "Key_String_Win9xMemoryInfoTotalAddressSpaceSize", "Tamaño total del espacio de dirección (MB)"}, //  Total Address Space Size (MB)
        { "Key_String_Win9xMemoryInfoFreeUserBytes", "Bytes de usuario disponibles (MB)"}, // Free User Bytes (MB)		
        
        { "Key_String_ModuleName", "Módulo" }, 
        { "Key_String_ModulePath", "Vía" }, 
        { "Key_String_ModuleHandle", "Referencia" }, 
        { "Key_String_NumberOfProcessesUsingTheModule", "Nº de procesos que lo utilizan" }, // Number
																				// of
        // Processes
        // using the
        // Module

        { "Key_String_TaskName", "Nombre de tarea" }, 
        { "Key_String_WorkingDirectory", "Directorio" }, 
        { "Key_String_CommandLineParams", "Parámetros de línea de comandos" }, // Command
        
        { "Key_String_Win32ModuleID", "ID de módulo" }, // Module ID
        { "Key_String_Win32ModuleGlobalUsageCount", "Conteo de uso global" }, // Global
																	// Usage
																	// Count
        { "Key_String_Win32ModuleProcessUsageCount", "Conteo de uso del proceso" }, // Process
																	// Usage
																	// Count
        { "Key_String_Win32ModuleBaseAddress", "Dirección base" },
        { "Key_String_Win32ModuleBaseAddressSize", "Tamaño de dirección base" },
        { "Key_String_Win32ModuleName", "Vía del módulo" },
        { "Key_String_Win32ModuleNameSize", "Tamaño del módulo (KB)" },
		{ "Key_String_Win32ModuleSize", "Tamaño (KB)" }, 
		// Win32 Processes
        { "Key_String_Win32ProcessImageName", "Vía" },
        { "Key_String_Win32ProcessPID", "PID" },
        { "Key_String_Win32ProcessPPID", "PPID" },
        { "Key_String_Win32ProcessNoThreads", "Nº de hilos" },
        { "Key_String_Win32ProcessUsageCount", "Conteo de uso" },

		// Device Drivers
		{ "Key_String_DriverName", "Nombre" }, 
		{ "Key_String_DriverStatus", "Estado" }, 
		{ "Key_String_DriverAddress", "Dirección" }, 
		{ "Key_String_StrategyRoutineAddress", "Dirección de rutina de estrategia" }, 
		{ "Key_String_Description", "Descripción" }, 
		{ "Key_String_ServiceName", "Nombre del servicio" }, 
        { "Key_String_ServiceStatus", "Estado" }, 
        
        { "Key_String_EnvVarName", "Variable de sistema" },
        { "Key_String_EnvVarValue",  "Valor" },
        
        { "Key_String_NDSServerName",  "Servidor" },
        { "Key_String_NDSUserName",  "Usuario" },
        { "Key_String_NDSConnNo",  "Nº de conexión" },
        { "Key_String_NDSAuthState",  "Estado de la autenticación" },
        { "Key_String_NDSTree",  "Árbol NDS" },
        { "Key_String_NDSTransportType",  "Tipo de transporte" },
        { "Key_String_NDSAddress",  "Dirección" },
        { "Key_String_NDSStatus",  "Tipo de recurso" },
                
        { "Key_String_NWProtoFlags", "Propiedades" },
        { "Key_String_NWProtoAddressFamily", "Familia de direcciones" },
        { "Key_String_NWProtoSockType", "Tipo de zócalo" },
        { "Key_String_NWProtoID", "ID de protocolo" },
        { "Key_String_NWProtoMesgSize", "Tamaño del mensaje (bytes)" },
        { "Key_String_NWProtoName", "Protocolo:" },
        
        { "Key_String_NWServiceNameSpace", "Espacio de nombre" },
        { "Key_String_NWConnected", "Conectado" },
        { "Key_String_NWServiceVersion", "Versión" },
        { "Key_String_NWServiceProvider", "Proveedor de servicios" },
        
        { "Key_String_NWDriveLetter", "Unidad" },
        { "Key_String_NWDrivePath", "Vía" },
        { "Key_String_NWDriveNameSpace", "Sistema de archivos" },
        { "Key_String_NWDriveEffectiveRights", "Derechos efectivos" },
        { "Key_String_NWDriveLongNameLen", "Tamaño de nombre largo (bytes)" },
        { "Key_String_NWDriveSectorSize", "Tamaño de sector (bytes)"},
        { "Key_String_NWDriveSectorsPerCluster", "Sectores por clúster"},
        { "Key_String_NWDriveTotalClusters", "Clústeres totales"},
        { "Key_String_NWDriveFreeClusters", "Clústeres libres"},
        
        { "Key_String_NWFilePath", "Nombre" },
        { "Key_String_NWFileVolumeName", "Volumen"},
        { "Key_String_NWFileServerName", "Servidor"},
        { "Key_String_NWFileConnID", "ID de conexión"},
        { "Key_String_NWFileUser", "Usuario"},
                		
 		{ "Key_String_CapturedQDevice", "Dispositivo de impresión" }, 
 		{ "Key_String_CapturedQueues", "Colas capturadas" }, 
 		{ "Key_String_CapturedQStatus", "Estado del puerto" }, 
		// Event Log events
		{ "Key_String_EventGeneratedTime", "Hora de generación del evento" }, 
		{ "Key_String_EventGeneratedDate", "Fecha de generación del evento" }, 
		{ "Key_String_EventId", "ID del evento" }, 
		{ "Key_String_InformationType", "Tipo de evento" }, 
		{ "Key_String_EventCategory", "Categoría de evento" }, 
		{ "Key_String_SourceName", "Nombre del origen" }, 
		{ "Key_String_ComputerName", "Computador" }, 
		{ "Key_String_Description", "Descripción" }, 
		{ "Key_String_Event_Error", "Error" }, 
		{ "Key_String_Event_Warning", "Advertencia" }, 
		{ "Key_String_Event_Information", "Información" }, 
		{ "Key_String_Event_Success", "Correcto" }, 
		{ "Key_String_Event_Failure", "Fallo" }, 

		{ "DiagClientPreferredServerLabel", "Servidor preferente"}, 
		{ "DiagClientPreferredTreeLabel",  "Árbol preferente"},
        { "DiagClientNameContextLabel", "Contexto del nombre"}, 
        { "DiagClientNetworkDriveLabel", "1ª unidad de red"}, 
        { "DiagClientClientVersionLabel", "Versión del cliente"}, 

        { "DiagHomeHardwareTitle", "Hardware"},
        { "DiagHomeOperatingSystemTitle", "Sistema operativo"},
        { "DiagHomeNetworkTitle", "Red"},        
        { "DiagHomeClientTitle", "Cliente"},
		{ "DiagHomeOSTypeLabel", "Tipo de SO:"},
        { "DiagHomeDosVersionLabel", "Versión de DOS:"},
 		{ "DiagHomeVersionLabel",  "Versión :"},
        
        { "OSMemoryTitle", "Memoria"},
		{ "OSTaskListTitle",  "Lista de tareas"},
 		{ "OSServicesTitle",  "Servicios"},
 		{ "OSPrintersTitle",  "Impresoras"},

		{ "NWClientTitle",  "Cliente"},
 		{ "NWNDSTitle",  "NDS"},
   		{ "NWProtocolsTitle",  "Protocolos"},
 		{ "NWNetworkDrivesTitle",  "Unidades de red"},
		{ "HWSummaryTitle",  "Resumen"},
 		{ "PingTestDlgTitle",  "Prueba de Ping"},
 		{ "PingTestDlg0",  "0"},
 		{ "PingTestDlg25",  "25"},
		{ "PingTestDlg50",  "50"},
		{ "PingTestDlg75",  "75"},
		{ "PingTestDlg100",  "100"},
		{ "PingTestDlgStatusPaneTitle",  "Estadísticas de prueba"},
		{ "PingTestDlgPacketsSent",  "Paquetes enviados:"},
		{ "PingTestDlgPacketsReceived",  "Paquetes recibidos:"},
		{ "PingTestDlgPacketsFrequency",  "Paquetes por segundo"},
		{ "PingTestDlgResponseRatio",  "Coeficiente de respuesta"},

		{ "TableColumnUnknown", "Desconocido" },
		{ "TableColumnYes", "Sí" },
		{ "TableColumnNo", "No" },		
		{ "TableColumnByteDisplay", " bytes" },		
		{ "TableColumnPercentDisplay", " %" },
        
		{"NWNDSInfoNotAuthenticated", "No autenticado"},	// Not Authenticated
		{"NWNDSInfoBindary",  "Bindery"},					// Bindery
		{"NWNDSInfoNDS", "NDS" },							// NDS
		{"NWNDSInfoTransTypeIPX","IPX"},					// Transport = IPX
		{"NWNDSInfoTransTypeDDP","DDP"},			
		{"NWNDSInfoTransTypeASP","ASP"},
		{"NWNDSInfoTransTypeUDP","UDP"},
		{"NWNDSInfoTransTypeTCP","TCP"},
		{"NWNDSInfoTransTypeIP","IP"},
		{"NWNDSInfoTransTypeUDP6","UDP6"},
		{"NWNDSInfoTransTypeIP6","IP6"},
		{"NWNDSInfoPrimary","Primario"},		
		
		{ "NetWorkProtoConnectionOriented", "OrientadoAConexión" },
		{ "NetWorkProtoConnectionLess", "MenorConexión" },
		{ "NetWorkProtoMesgOriented", "Orientado a mensaje" },
		{ "NetWorkProtoStreamOriented", "Orientado a flujo" },
		{ "NetWorkProtoBroadcast", "Admite difusión" },
		{ "NetWorkProtoMultiCast", "Admite multidifusión" },
		{ "NetWorkProtoAF_UNSPEC", "UNSPEC" },
		{ "NetWorkProtoAF_UNIX", "UNIX" },
		{ "NetWorkProtoAF_INET", "INET" },
		{ "NetWorkProtoAF_IMPLINK", "IMPLINK" },
		{ "NetWorkProtoAF_PUP", "PUP" },
		{ "NetWorkProtoAF_CHAOS", "CHAOS" },
		{ "NetWorkProtoAF_NS", "NS" },
		{ "NetWorkProtoAF_IPX", "IPX" },
		{ "NetWorkProtoAF_ISO", "ISO" },
		{ "NetWorkProtoAF_OSI", "(OSI)" },
		{ "NetWorkProtoAF_ECMA", "ECMA" },
		{ "NetWorkProtoAF_DATAKIT", "DATAKIT" },
		{ "NetWorkProtoAF_CCITT", "CCITT" },
		{ "NetWorkProtoAF_SNA", "SNA" },
		{ "NetWorkProtoAF_DECnet", "DECnet" },
		{ "NetWorkProtoAF_DLI", "DLI" },
		{ "NetWorkProtoAF_LAT", "LAT" },
		{ "NetWorkProtoAF_HYLINK", "HYLINK" },
		{ "NetWorkProtoAF_APPLETALK", "(APPLETALK)" },
		{ "NetWorkProtoAF_NETBIOS", "NETBIOS" },
		{ "NetWorkProtoAF_VOICEVIEW", "VOICEVIEW" },
		{ "NetWorkProtoAF_FIREFOX", "FIREFOX" },
		{ "NetWorkProtoAF_UNKNOWN1", "DESCONOCIDO1" },
		{ "NetWorkProtoAF_BAN", "BAN" },
		{ "NetWorkProtoAF_ATM", "ATM" },
		{ "NetWorkProtoAF_INET6", "INET6" },
		{ "NetWorkProtoAF_MAX", "MAX" },
		{ "NetWorkProtoSOCK_STREAM", "FLUJO" },
		{ "NetWorkProtoSOCK_DGRAM", "DATAGRAM" },
		{ "NetWorkProtoSOCK_RAW", "RAW SOCKET" },
		{ "NetWorkProtoSOCK_RDM", "ZÓCALO RDM" },
		{ "NetWorkProtoSOCK_SEQPACKET", "SEQ. PACKET" },
		{ "NetWorkProtoIPPROTO_IP", "IP" },
		{ "NetWorkProtoIPPROTO_ICMP", "ICMP" },
		{ "NetWorkProtoIPPROTO_IGMP", "IGMP" },
		{ "NetWorkProtoIPPROTO_GGP", "GGP" },
		{ "NetWorkProtoIPPROTO_TCP", "TCP" },
		{ "NetWorkProtoIPPROTO_PUP", "PUP" },
		{ "NetWorkProtoIPPROTO_UDP", "UDP" },
		{ "NetWorkProtoIPPROTO_IDP", "IDP" },
		{ "NetWorkProtoIPPROTO_ND", "ND" },
		{ "NetWorkProtoIPPROTO_RAW", "RAW" },
		{ "NetWorkProtoIPPROTO_MAX", "MAX" },
		{ "NetWorkProtoISOPROTO_TP0", "TP0" },
		{ "NetWorkProtoISOPROTO_TP1", "TP1" },
		{ "NetWorkProtoISOPROTO_TP2", "TP2" },
		{ "NetWorkProtoISOPROTO_TP3", "TP3" },
		{ "NetWorkProtoISOPROTO_TP4", "TP4" },
		{ "NetWorkProtoISOPROTO_TP", "TP" },
		{ "NetWorkProtoISOPROTO_CLTP", "CLTP" },
		{ "NetWorkProtoISOPROTO_CLNP", "CLNP" },
		{ "NetWorkProtoISOPROTO_X25", "X25" },
		{ "NetWorkProtoISOPROTO_INACT_NL", "INACT_NL" },
		{ "NetWorkProtoISOPROTO_ESIS", "ESIS" },
		{ "NetWorkProtoISOPROTO_INTRAISIS", "INTRAISIS" },
		{ "NetWorkProtoNSPROTO_IPX", "IPX" },
		{ "NetWorkProtoNSPROTO_SPX", "SPX" },
		{ "NetWorkProtoNSPROTO_SPXII", "SPXII" },
		{ "NetWorkProtoNotApplicable", "N/D" },
		{ "NetWorkProtoNS_ALL", "TODOS" },
		{ "NetWorkProtoNS_DEFAULT", "POR DEFECTO" },
		{ "NetWorkProtoNS_SAP", "SAP" },
		{ "NetWorkProtoNS_NDS", "NDS" },
		{ "NetWorkProtoNS_PEER_BROWSE", "PEER_BROWSE" },
		{ "NetWorkProtoNS_SLP", "SLP" },
		{ "NetWorkProtoNS_TCPIP_LOCAL", "TCPIP_LOCAL" },
		{ "NetWorkProtoNS_TCPIP_HOSTS", "TCPIP_HOSTS" },
		{ "NetWorkProtoNS_DNS", "DNS" },
		{ "NetWorkProtoNS_NETBT", "NETBT" },
		{ "NetWorkProtoNS_WINS", "WINS" },
		{ "NetWorkProtoNS_NBP", "NBP" },
		{ "NetWorkProtoNS_MS", "MS" },
		{ "NetWorkProtoNS_STDA", "STDA" },
		{ "NetWorkProtoNS_CAIRO", "CAIRO" },
		{ "NetWorkProtoNS_X500", "X500" },
		{ "NetWorkProtoNS_NIS", "NIS" },
		{ "NetWorkProtoNS_NISPLUS", "NISPLUS" },
		{ "NetWorkProtoNS_WRQ", "WRQ" },
		{ "NetWorkProtoNS_VNS", "VNS" },
				
		{	"PrintQueuesDeviceNamePrefix", "LPT"},
		{	"PrintQueuesNotCaptured", "No capturado"},
		{	"PrintQueuesCaptured", "Capturado"},
		
		{	"NTServiceStopped",  "Detenida"},
		{	"NTServiceStartPending",  "Inicio pendiente"},
		{	"NTServiceStopPending",  "Detención pendiente"},
		{	"NTServiceRunning", "En ejecución"},
		{	"NTServiceContinueRunning", "Continuar ejecución"},
		{	"NTServicePausePending", "Pausa pendiente"},
		{	"NTServicePending", "Pendiente"},
		
		{	"NTDevDriverStopped", "Detenida"},
		{	"NTDevDriverStartPending",  "Inicio pendiente"},
		{	"NTDevDriverStopPending",  "Detención pendiente"},
		{	"NTDevDriverRunning", "En ejecución"},
		{	"NTDevDriverContinueRunning", "Continuar ejecución"},
		{	"NTDevDriverPausePending", "Pausa pendiente"},
		{	"NTDevDriverPending", "Pendiente"},
        
        { "NotAbleToCommunicateToDiagnosticsServer",
                "Unable  to  establish  connection with the managed workstation.\n"
                                + "32-bit remote management agent is  not loaded  at the managed\n"
                                + "workstation    or    some other  Console user is diagnosing the\n"
                                + "same workstation." }, 

        { "Key_String_FEATURE_NOT_SUPPORTED", "No se soporta la información de Diagnóstico para la estación gestionada" }, 
        { "Key_String_ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST", "El Agente de usuario está ocupado" }, 
        { "Key_String_ERROR_ESTABLISHING_CONNECTION",
		"Unable  to  establish  connection with the managed workstation.\n"
		+ "32-bit remote management agent is  not loaded  at  the managed\n"
		+ "workstation    or    some other Console user is diagnosing the\n"
		+ "same workstation." },
        { "Key_String_ERROR_ESTABLISHING_SESSION", "No se ha podido establecer la sesión con el Agente de usuario" }, 
        { "Key_String_ERROR_IN_COMMAND_TYPE", "El Agente de usuario no admite esta función en la estación gestionada" }, 
        { "Key_String_ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE", "Error al recuperar la información en la estación gestionada" }, 
        { "Key_String_ERROR_IN_TRANSFER", "Error al recibir datos. Se ha perdido la conexión con el Agente de gestión remota en la estación gestionada" }, 
        { "Key_String_ERROR_IN_AGENT_VERSION", "Se ha cargado el Agente de gestión remota nuevo en la estación gestionada. Actualice la Consola para ver la información de Diagnóstico" }, 
    }; // end of static Object[][] contents

} // end of DiagnosticsInfoBundle_es class
