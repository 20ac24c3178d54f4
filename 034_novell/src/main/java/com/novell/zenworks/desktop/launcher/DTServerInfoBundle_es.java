/*
 * Holds the Spanish counterpart of the launcher's message table, using the same keys in the same
 * order as the German and French bundles. ResourceBundle.getBundle loads this class for a Spanish
 * locale because of its _es suffix. The inherited ListResourceBundle code turns the rows from
 * getContents into a lookup map the first time a key is requested. A key not present in this table
 * is looked up in the parent bundle instead.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * Only the data method is defined here; handleGetObject, getKeys and the parent chain are
 * inherited from ListResourceBundle. Its getKeys enumerates the keys of this table together with
 * those of any parent bundle. The class has to remain public and instantiable without arguments,
 * since getBundle constructs it reflectively.
 */
public class DTServerInfoBundle_es extends ListResourceBundle
{
	/**
	 * Called by the superclass at most once per bundle instance, when its lookup map is still
	 * empty; the rows are then copied into that map, and the array is not read again by lookups.
	 */
	public Object[][] getContents()
	{
		// No copy is made: the same static array is returned to every caller and shared by all
		// instances of this class.
		return contents;
	}

	/**
	 * Rows are {key, value} pairs where both entries must be non-null, or building the lookup map
	 * fails with NullPointerException. Keys must match the sibling bundles character for
	 * character, so only the right-hand strings are translated. Values that are empty or a single
	 * space still count as found, so a lookup returns that text and does not fall back to a
	 * parent. Some values are fragments: one ends with a space so appended text stays separate,
	 * and the cancel hint begins with " ." so it can follow another sentence.
	 */
	static final Object[][] contents =
	{
		{"Key_String_DebugInitalMessage", "El servidor de autenticación DT en escucha en el puerto"},
		{"Key_String_Error", "Gestión remota"},
		{"Key_String_Invalid_IP_Subnet","La dirección IP y la máscara de subred almacenadas en el objeto Estación de trabajo no son válidas"},
		{"Key_String_Error_ObtainingAddress", "Error al obtener la dirección de la estación de trabajo"},
		{"Key_String_ErrorInDataLength", "Error al leer datos"},
		{"Key_String_ErrorInReading", "Los datos no se han leído en su totalidad"},
		{"Key_String_DisplayMessageForOperation", "Contactando con el agente de usuario para "},
		{"Key_String_DisplayMessageForFTP", "Contactando con el agente de usuario para la transferencia de archivos"},
		{"Key_String_DisplayMessageForDiagnostics", "Contactando con el agente de usuario para el diagnóstico"},
		{"Key_String_DisplayMessageForChat", "Contactando con el agente de usuario para charla"},
		{"Key_String_DisplayMessageForRemoteExecute", "Contactando con el agente de usuario para la ejecución remota"},
		{"Key_String_DisplayMessageForWOL", "Intento de reactivación del equipo remoto"},
		{"Key_String_DisplayMessageForCancelOperation", " .Pulse cancelar para abortar la operación"},
		{"Key_String_DataBaseServerNotAvailble", "Servidor de base de datos no disponible"},
		{"Key_String_SecurityCheckingDefaultTilte", "Gestión remota"},
		{"Cancel_Button_Label", "Cancelar"},
		{"WorkStnDiagnostics","Diagnóstico de la estación de trabajo"},
		{"InventoryTitle","Inventario de la estación de trabajo"},
		{"InvQueryTitle", "Consulta de inventario"},
		{"A_DM_FILE_TRANSFER_SECURITY","DM:Transferencia de archivos de ZEN"},
		{"A_DM_REMOTE_VIEW_SECURITY","DM:Vista remota de ZEN"},
		{"A_DM_TASK_MANAGER_SECURITY","DM:Administrador de tareas remotas de ZEN"},
		{"A_DM_SERVICE_MANAGER_SECURITY","DM:Gestor de servicios remotos de ZEN"},
		{"A_DM_REMOTE_EXECUTE_SECURITY","DM:Ejecución remota de ZEN"},
		{"A_DM_REMOTE_REBOOT_SECURITY","DM:Control remoto"},
		{"PROMPT_STRING_FOR_FILE_TRANSFER","transferir archivos"},
		{"PROMPT_STRING_FOR_REMOTE_EXECUTE","ejecutar programa"},
		{"PROMPT_STRING_FOR_CHAT",""},
		{"PROMPT_STRING_FOR_DIAGNOSTICS",""},
		{"PROMPT_STRING_FOR_REMOTE_WAKEUP"," "},
		{"PROMPT_STRING_FOR_REMOTE_REBOOT","rearrancar la máquina"},
		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY","Normativa de exploración de software"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR","Editor de listas de software"},
		{"OPCODE_FOR_FTP", "Transferencia de archivos"},
		{"OPCODE_FOR_CHAT", "Charla"},
		{"OPCODE_FOR_DIAGNOSTICS", "Diagnóstico"},
		{"OPCODE_FOR_QUERY", "Consulta"},
		{"OPCODE_FOR_INVENTORY", "Inventario"},
		{"OPCODE_FOR_SHUTDOWN", "APAGAR"},
		{"OPCODE_FOR_REMOTEEXECUTE", "Ejecución remota"},
		{"OPCODE_FOR_PING", "Rastreador de paquetes Internet"},
		{"OPCODE_FOR_DELETE_WORKSTATIONS", "Suprimir"},
		{"SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},
		{"Key_String_BusyMessage", "Estado del servidor"},
		{"SERVER_STATUS_MESSAGE", "El servidor está ocupado atendiendo la petición de otro cliente. \nInténtelo más tarde"},
		{"RESOURCE_LOW", "El sistema se encuentra bajo de recursos"},
		{"Key_String_OK", "Aceptar"},
		{"Key_String_NOTCP_FTP", "La estación de trabajo de destino no está configurada con TCP/IP. No se puede lanzar FTP"},
		{"Key_String_NOTCP_DIAG", "La estación de trabajo de destino no está configurada con TCP/IP. No se puede lanzar Diagnóstico."},
		{"Key_String_NOTCP_CHAT", "La estación de trabajo de destino no está configurada con TCP/IP. No se puede lanzar Conversación"},
		{"Key_String_NO_VERSION_FOR_CHAT", "No es posible lanzar la charla. Actualice el agente de gestión remota a ZENworks for Desktops3 o a una versión posterior"},
		{"Key_String_OperationNotSupported", "Operación no admitida"},
		{"Key_String_RemoteControl", "Control remoto"},
		{"Key_String_RemoteView", "Vista remota"},
		{"Key_String_Ping", "Rastrear Agente de gestión remota"},
		{"Key_String_UnableToLaunchPing", "No es posible rastrear el agente de gestión remota. Motivo: no es posible leer la dirección de red de la estación de trabajo de destino"},
		{"Key_String_UnableToLaunchRC", "No es posible lanzar el control remoto. El archivo ejecutable necesario no se encuentra presente"},
		{"Key_String_UnableToLaunchRV", "No es posible lanzar la vista remota. El archivo ejecutable necesario no se encuentra presente"},
		{"UnableToLaunch_Inventory", "Para lanzar Inventario, seleccione la base de datos (Herramientas -> Inventario de ZENworks ->Configurar DB)"},
		{"UnableToLaunch_InvQuery", "Para lanzar la Consulta de inventario, seleccione la base de datos (Herramientas -> Inventario de ZENworks ->Configurar DB)"}
   };
}
