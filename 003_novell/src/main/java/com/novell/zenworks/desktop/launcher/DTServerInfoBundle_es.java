/*
 * Holds the Spanish counterparts of the launcher's user-facing strings: error and status messages,
 * dialog titles, operation labels, prompt fragments and executable names. Because of the _es
 * suffix, ResourceBundle.getBundle picks this class for a Spanish locale. On the first lookup it
 * asks getContents for the table and caches the pairs in a map inside ListResourceBundle. A key
 * missing here is looked up in a parent bundle if getBundle linked one, and otherwise getString
 * throws MissingResourceException. Keys mirror the German and French classes, so callers use the
 * same names whatever the locale.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * Adds no fields or methods beyond the table and its accessor, because handleGetObject and getKeys
 * come from ListResourceBundle. The implicit public no-argument constructor is what getBundle uses
 * to instantiate it.
 */
public class DTServerInfoBundle_es extends ListResourceBundle
{
	
	
	/**
	 * Returns the content of this bundle resource
	 */
	public Object[][] getContents() 
	{
		// Returns the same static array on each call rather than building a new one.
		// ListResourceBundle calls this only while its cached map is still empty. During that load
		// it casts each key to String and rejects null keys or values with NullPointerException.
		return contents;
	}


	final static Object [][] contents ={
		{"Key_String_DebugInitalMessage","El servidor de autenticaci\u00F3n DT en escucha en el puerto  "},
		{"Key_String_Error","Gesti\u00F3n remota"},
		{"Key_String_Invalid_IP_Subnet","La direcci\u00F3n IP y la m\u00E1scara de subred almacenadas en el objeto Estaci\u00F3n de trabajo no son v\u00E1lidas"},
		{"Key_String_Error_ObtainingAddress","Error al obtener la direcci\u00F3n de la estaci\u00F3n de trabajo"},
		{"Key_String_ErrorInDataLength","Error al leer datos"},
		{"Key_String_ErrorInReading","Los datos no se han le\u00EDdo en su totalidad"},
		{"Key_String_DisplayMessageForOperation", "Contactando con el agente de usuario para " },	
		{"Key_String_DisplayMessageForFTP","Contactando con el agente de usuario para la transferencia de archivos"},
		{"Key_String_DisplayMessageForDiagnostics","Contactando con el agente de usuario para el diagn\u00F3stico "},
		{"Key_String_DisplayMessageForChat","Contactando con el agente de usuario para charla "},
		{"Key_String_DisplayMessageForRemoteExecute","Contactando con el agente de usuario para la ejecuci\u00F3n remota"},
		{"Key_String_DisplayMessageForWOL","Intento de reactivaci\u00F3n del equipo remoto"},
		{"Key_String_DisplayMessageForCancelOperation", " .Pulse cancelar para abortar la operaci\u00F3n" },
        {"Key_String_DataBaseServerNotAvailble","Servidor de base de datos no disponible"},
        {"Key_String_SecurityCheckingDefaultTilte","Gesti\u00F3n remota"},
		{"Cancel_Button_Label","Cancelar"},
		{"WorkStnDiagnostics","Diagn\u00F3stico de la estaci\u00F3n de trabajo "},
		{"InventoryTitle","Inventario de la estaci\u00F3n de trabajo "},
		{"InvQueryTitle","Consulta de inventario"},

		//Workstation security check
		{"A_DM_FILE_TRANSFER_SECURITY","DM:Transferencia de archivos de ZEN"},
		{"A_DM_REMOTE_VIEW_SECURITY","DM:Vista remota de ZEN"},
		{"A_DM_TASK_MANAGER_SECURITY","DM:Administrador de tareas remotas de ZEN"},
		{"A_DM_SERVICE_MANAGER_SECURITY","DM:Gestor de servicios remotos de ZEN"},
		{"A_DM_REMOTE_EXECUTE_SECURITY","DM:Ejecuci\u00F3n remota de ZEN"},
		{"A_DM_REMOTE_REBOOT_SECURITY", "DM:Control remoto"},

	    //Prompt strings for certain operations
		{"PROMPT_STRING_FOR_FILE_TRANSFER", "transferir archivos" },
		{"PROMPT_STRING_FOR_REMOTE_EXECUTE", "ejecutar programa" },
		{"PROMPT_STRING_FOR_CHAT", "" },
		{"PROMPT_STRING_FOR_DIAGNOSTICS", "" },
		{"PROMPT_STRING_FOR_REMOTE_WAKEUP", " " },
		{"PROMPT_STRING_FOR_REMOTE_REBOOT", "rearrancar el equipo" },

		//Operation names
		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY", "Directiva de exploraci\u00F3n de software"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR", "Editor de listas de software"},
		{"OPCODE_FOR_FTP", "Transferencia de archivos"},
		{"OPCODE_FOR_CHAT", "Charla"},
		{"OPCODE_FOR_DIAGNOSTICS", "Diagn\u00F3stico"},
		{"OPCODE_FOR_QUERY", "Consulta"},
		{"OPCODE_FOR_INVENTORY", "Inventario"},
		{"OPCODE_FOR_SHUTDOWN", "APAGAR"},
		{"OPCODE_FOR_REMOTEEXECUTE", "Ejecuci\u00F3n remota"},
		{"OPCODE_FOR_PING","Rastreador de paquetes Internet"},
		{"OPCODE_FOR_DELETE_WORKSTATIONS", "Suprimir"},

		//Server executable names
		{"SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},
		
		//Server status messages
		{"Key_String_BusyMessage", "Estado del servidor"},
		{"SERVER_STATUS_MESSAGE", "El servidor est\u00E1 ocupado atendiendo la petici\u00F3n de otro cliente. \nInt\u00E9ntelo m\u00E1s tarde"},
		{"RESOURCE_LOW", "El sistema se encuentra bajo de recursos"},

	
		{"Key_String_OK","Aceptar"},
		{"Key_String_NOTCP_FTP","La estaci\u00F3n de trabajo de destino no est\u00E1 configurada con TCP/IP. No se puede lanzar FTP"},
		{"Key_String_NOTCP_DIAG","La estaci\u00F3n de trabajo de destino no est\u00E1 configurada con TCP/IP. No se puede lanzar Diagn\u00F3stico."},
		{"Key_String_NOTCP_CHAT","La estaci\u00F3n de trabajo de destino no est\u00E1 configurada con TCP/IP. No se puede lanzar Conversaci\u00F3n"},
		{"Key_String_NO_VERSION_FOR_CHAT","No es posible lanzar la charla. Actualice el agente de gesti\u00F3n remota a ZENworks for Desktops3 o a una versi\u00F3n posterior"},
		{"Key_String_OperationNotSupported","Operaci\u00F3n no admitida"},
		{"Key_String_RemoteControl","Control remoto"},
		{"Key_String_RemoteView","Vista remota"},
		{"Key_String_Ping","Rastrear Agente de gesti\u00F3n remota"},
		{"Key_String_UnableToLaunchPing","No es posible rastrear el agente de gesti\u00F3n remota. Motivo: no es posible leer la direcci\u00F3n de red de la estaci\u00F3n de trabajo de destino"},
		{"Key_String_UnableToLaunchRC","No es posible lanzar el control remoto. El archivo ejecutable necesario no se encuentra presente"},
		{"Key_String_UnableToLaunchRV","No es posible lanzar la vista remota. El archivo ejecutable necesario no se encuentra presente"},
		
		{"UnableToLaunch_Inventory","Para lanzar Inventario, seleccione la base de datos (Herramientas -> Inventario de ZENworks ->Configurar DB)"},
		{"UnableToLaunch_InvQuery","Para lanzar la Consulta de inventario, seleccione la base de datos (Herramientas -> Inventario de ZENworks ->Configurar DB)"},	
		
		{"DNS_LOOKUP_FAILED","No es posible resolver el nombre del servidor debido a una o varias de las siguientes razones:\n1. El nombre DNS especificado no existe\n2. El nombre DNS existe, pero el DNS no est\u00E1 configurado en el equipo\n\nAseg\u00FArese de que existe la entrada DNS para el servidor y de que el DNS est\u00E1 configurado en el equipo" },
		{"DATABASE_ERROR","No es posible efectuar la conexi\u00F3n a la base de datos. Compruebe las conexiones de red y aseg\u00FArese de que la base de datos se encuentra activa y en ejecuci\u00F3n." }	
	};
}
