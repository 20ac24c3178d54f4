/*
 * Provides the Spanish wording of the launcher's messages, titles, security area names, prompts
 * and operation labels as a ListResourceBundle. ResourceBundle.getBundle resolves it for Spanish
 * locales through the "_es" class-name suffix. On the first key lookup the bundle reads the pairs
 * through getContents and keeps them in its own map, so later lookups never call getContents
 * again. The file transfer and chat server values are the same executable names as in the German
 * and French bundles, so only the display text changes with the language.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * Found by name, not referenced directly: ResourceBundle appends "_es" to the base name, loads
 * that class and instantiates it through its implicit public no-argument constructor. Moving the
 * class to another package or changing the suffix stops Spanish lookups from reaching it.
 */
public class DTServerInfoBundle_es extends ListResourceBundle
{
	static final Object[][] contents = {

		{"Key_String_DebugInitalMessage",						"El servidor de autenticación DT en escucha en el puerto"},
		{"Key_String_Error",									"Gestión remota"},
		{"Key_String_Invalid_IP_Subnet",							"La dirección IP y la máscara de subred almacenada en el objeto WS no es válida"},
		{"Key_String_Error_ObtainingAddress",					 "Error al obtener la dirección de la estación de trabajo"},
		{"Key_String_ErrorInDataLength",						"Error al leer datos"},
		{"Key_String_ErrorInReading",								"Los datos no se han leído en su totalidad"},
		{"Key_String_DisplayMessageForOperation",			 	"Contactando con el agente de usuario para "},
		{"Key_String_DisplayMessageForFTP",						"Contactando con el agente de usuario para la transferencia de archivos"},
		{"Key_String_DisplayMessageForDiagnostics",				"Contactando con el agente de usuario para el diagnóstico"},
		{"Key_String_DisplayMessageForChat",						"Contactando con el agente de usuario para charla"},
		{"Key_String_DisplayMessageForRemoteExecute",				"Contactando con el agente de usuario para la ejecución remota"},
		{"Key_String_DisplayMessageForWOL",						"Intento de reactivación del equipo remoto"},
		{"Key_String_DisplayMessageForCancelOperation",			" .Pulse cancelar para abortar la operación"},
		{"Key_String_DataBaseServerNotAvailble",					"Servidor de base de datos no disponible"},
		{"Key_String_SecurityCheckingDefaultTilte",				"Gestión remota"},
		{"Cancel_Button_Label",					"Cancelar"},

		// _Workstation_Diagnostics_
		{ "WorkStnDiagnostics", "Diagnóstico de la estación de trabajo" },

		// _Workstation_Inventory_
		{ "InventoryTitle", "Inventario de la estación de trabajo" },

		// _Inventory_Query_Title_
		{ "InvQueryTitle", "&Consulta de inventario..." },

		// _File_Trasnfer_Security_Functional_Area_String_
		{ "A_DM_FILE_TRANSFER_SECURITY", "DM:Transferencia de archivos de ZEN" },

		// _Remote_View_String_
		{ "A_DM_REMOTE_VIEW_SECURITY", "DM:Vista remota de ZEN" },

		// _Remote_Task_Manager_String__
		{ "A_DM_TASK_MANAGER_SECURITY", "DM:Administrador de tareas remotas de ZEN" },

		// _Remote_Service_Manager_String_
		{ "A_DM_SERVICE_MANAGER_SECURITY", "DM:Gestor de servicios remotos de ZEN" },

		// _Remote_Execute_String_
		{ "A_DM_REMOTE_EXECUTE_SECURITY", "DM:Ejecución remota de ZEN" },

		// _DM_Reboot_String_
		{ "A_DM_REMOTE_REBOOT_SECURITY", "DM:Control remoto" },

		// _File_Transfer_String_Prompt_
		{ "PROMPT_STRING_FOR_FILE_TRANSFER", "transferir archivos" },

		// _Remote_Execute_String_Prompt_
		{ "PROMPT_STRING_FOR_REMOTE_EXECUTE", "ejecutar programa" },

		// _Workstation_Chat_String_Prompt_
		{ "PROMPT_STRING_FOR_CHAT", "" },

		// _Workstation_Diagnostics_Prompt_
		{ "PROMPT_STRING_FOR_DIAGNOSTICS", "" },

		// _Workstaion_WOL_Prompt_String_
		{ "PROMPT_STRING_FOR_REMOTE_WAKEUP", " " },

		// _Workstaion_Reboot_Prompt_String_
		{ "PROMPT_STRING_FOR_REMOTE_REBOOT", "rearrancar la máquina" },

		// _Software_scan_policy_
		{ "OPCODE_FOR_SOFTWARE_SCAN_POLICY", "Normativa de exploración de software" },

		// _Software_list_editor_
		{ "OPCODE_FOR_SOFTWARE_LIST_EDITOR", "Editor de listas de software" },

		// _File_Transfer_Op_Code_String_
		{ "OPCODE_FOR_FTP", "Transferir archivo" },

		// _Chat_Operation_Code_
		{ "OPCODE_FOR_CHAT", "Conversación" },

		// _Diagnostics_Operation_Code_
		{ "OPCODE_FOR_DIAGNOSTICS", "Diagnóstico" },

		// _Query_Operation_Code_
		{ "OPCODE_FOR_QUERY", "Consulta" },

		// _Inventory_Operation_Code_
		{ "OPCODE_FOR_INVENTORY", "Inventario" },

		// _Shutdown_Operation_Code_
		{ "OPCODE_FOR_SHUTDOWN", "APAGAR" },

		// _Remote_Execute_Operation_Code_
		{ "OPCODE_FOR_REMOTEEXECUTE","Ejecución remota" },
		
		// _PING_
		{ "OPCODE_FOR_PING", "Ping" },
		
		// _WSDelete_
		{ "OPCODE_FOR_DELETE_WORKSTATIONS", "Suprimir" },

		// _File_Transfer_Server_Name_String_
		{ "SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE" },

		// _Chat_Server_Name_String_
		{ "SERVER_NAME_FOR_CHAT", "WTALK32.EXE" },

		// _Server_Status_
		{ "Key_String_BusyMessage", "Estado del servidor" },

		// _Server_Status_Message_
		{ "SERVER_STATUS_MESSAGE", "El servidor está ocupado con la petición de otro cliente.\nPlease try after some time" },

		// Resource Low message
		{ "RESOURCE_LOW","El sistema se encuentra bajo de recursos" },

		{"Key_String_OK","Aceptar"},
		{"Key_String_NOTCP_FTP","La estación de trabajo de destino no está configurada con TCP/IP. No se puede lanzar FTP"},
		{"Key_String_NOTCP_DIAG","La estación de trabajo de destino no está configurada con TCP/IP. No se puede lanzar Diagnóstico."},
		{"Key_String_NOTCP_CHAT","La estación de trabajo de destino no está configurada con TCP/IP. No se puede lanzar Conversación"},
		{"Key_String_NO_VERSION_FOR_CHAT","No es posible lanzar la charla. Actualice el agente de gestión remota a ZENworks for Desktops3 o a una versión posterior"},
		{"Key_String_OperationNotSupported","Operación no soportada"},
		{"Key_String_RemoteControl","Control remoto"},
		{"Key_String_RemoteView","Vista remota"},
		{"Key_String_Ping","&Realizar un ping del Agente de gestión remota"},
		{"Key_String_UnableToLaunchPing","No es posible rastrear el agente de gestión remota. Motivo: no es posible leer la dirección de red de la estación de trabajo de destino"},
		{"Key_String_UnableToLaunchRC","No es posible lanzar el control remoto. El archivo ejecutable necesario no se encuentra presente"},
		{"Key_String_UnableToLaunchRV","No es posible lanzar la vista remota. El archivo ejecutable necesario no se encuentra presente"},	
        {"UnableToLaunch_Inventory", "Antes de lanzar Inventario, seleccione la base de datos (Herramientas -> Configurar DB)" },	
        {"UnableToLaunch_InvQuery", "Antes de lanzar Consulta de Inventario, seleccione la base de datos (Herramientas -> Configurar DB)" },	
		// LAST STRING DO NOT ADD ANY CHAR 
		};

	/**
	 * getString and getObject on the bundle go through the map built from this result. A key
	 * absent here falls back to the parent bundle, if there is one, and after that getString
	 * throws MissingResourceException.
	 */
	public Object[][] getContents()
	{
		// Hands back the single static array shared by all instances rather than a copy, so
		// changing an element through the result changes what every later bundle of this class
		// loads.
		return contents;
	}
}
