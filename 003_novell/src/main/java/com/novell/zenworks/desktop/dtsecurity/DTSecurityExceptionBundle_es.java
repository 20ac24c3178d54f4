package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * The Exception Bundle for all the messages to be included in
 * MessageDialogs, related to Desktop Management Security
 *
 *
 */
public class DTSecurityExceptionBundle_es extends ListResourceBundle 
{

	/**
	 * ListResourceBundle calls this lazily, on the first key lookup, and caches the pairs in its
	 * own table. Because of this, changes to the array elements made later are not reflected in
	 * the bundle that is already loaded.
	 */
	public Object[][] getContents()
	{
		// Returns the static array directly, so it is shared by every instance rather than copied.
		return exceptionMsg;
	}
	
	/**
	 * Rows are {key, message} pairs that must use the same keys as the de and fr bundles. A
	 * missing key falls back to a less specific bundle of this base name, or ends in
	 * MissingResourceException. A null key or value makes loading fail with NullPointerException.
	 * The \n inside several messages keeps the suggested check on its own line. WS_PING_FAILED and
	 * VERIFY_FAILED carry identical text but remain separate keys.
	 */
	static final Object[][] exceptionMsg =
			{
				
		/* Error messages for Exceptions
		 * WS_NOT_FOUND is used if the WS Obj. is not found in NDS.
		 */
		
		{ "WS_NOT_FOUND", "No es posible encontrar el objeto estación de trabajo"},
		
		/* Error messages for Exceptions
		 * SERVER_NOT_FOUND is used if the Server Obj. is not found in NDS.
		 */
		
		{ "SERVER_NOT_FOUND", "No es posible encontrar el objeto servidor"},
		
		/* Error Messages while verifying workstation.
		 * Get IP Address, Mac Address, Subnet Address.
		 */
		
		{ "WS_ADDRESS_READ_FAILED", "No es posible leer la dirección en el objeto estación de trabajo. \nCompruebe si el usuario de la consola tiene derechos de gestión remota en la estación de trabajo de destino."},
		
		{ "MAC_ADDRESS_READ_FAILED", "No es posible leer la dirección Mac en el objeto estación de trabajo.\nCompruebe si se ha explorado la estación de trabajo y si el usuario de la consola dispone de derechos de gestión remota."},
		
		{ "SUBNET_ADDRESS_READ_FAILED", "No es posible leer la máscara de subred en la estación de trabajo.\nCompruebe si se ha explorado la estación de trabajo y si el usuario de la consola dispone de derechos de gestión remota."},
		
		{ "IP_ADDRESS_READ_FAILED", "No es posible leer la dirección IP del objeto Estación de trabajo. \nCompruebe si se ha explorado la estación de trabajo."},
		
		{ "SERVER_ADDRESS_READ_FAILED", "No es posible leer la dirección en el objeto servidor. \nCompruebe si el usuario tiene derechos sobre el servidor especificado"},
		
		{ "SERVER_DNS_READ_FAILED", "No es posible leer la dirección IP. \nCompruebe si la entrada DNS es correcta"},
		
		/* Miscellaneous error messages */
		
		{ "WS_PING_FAILED", "No es posible comunicar con el Agente de gestión remota"},
		
		{ "WHOAMI_FAILED", "No es posible determinar el usuario que actualmente está dentro del sistema"},
		
		{ "TREENAME_NULL", "No se ha especificado ningún nombre de árbol"},
		
		{ "WS_OS_FAILED", "No es posible determinar el sistema operativo de la estación de trabajo"},
		
		{ "COMPLETE_AUTHENTICATE", "Invoque el método de autenticación para obtener información del Agente de usuario"},
		
		{ "UNABLE_EXEC_PROGRAM", "Error al lanzar el servidor en la estación de trabajo de destino"},
		
		{ "NULL_ADDRESS", "dirección no especificada"},
		
		{ "NULL_SECURITY_OBJECT", "Objeto seguridad nulo"},
		
		{ "VERIFY_FAILED", "No es posible comunicar con el Agente de gestión remota"},
		
		{ "WRITE_NDS_FAILED", "No es posible escribir la información de autenticación "},
		
		{ "PERMISSION_DENIED", "El usuario no tiene permisos para gestionar la estación de trabajo en modo remoto"},
		
		/* Error Messages while initiating communication and authenticating the administrator. */
		
		{ "TERMINATE_SESSION_FAILED", "No es posible terminar la sesión"},
		
		{ "STOP_FAILED", "No es posible detener la comunicación"},
		
		{ "INTERRUPTED_EXCEPTION", "Error - Se ha interrumpido el hilo de seguridad"},
		
		/* Various States while establishing communication from the Admin console to
		 * the workstation.
		 */
		
		{ "VERIFY_STATE", "Comunicando con el Agente de gestión remota..."},
		
		{ "SECURITY_STATE", "Autenticando al usuario de la consola..."},
		
		{ "PERMISSION_STATE", "Solicitando autorización al usuario...."},
		
		{ "LAUNCH_SERVER_STATE", "Lanzando el servidor en la estación de trabajo destino..."},
		
		{ "READING_ADDRESS_STATE", "Leyendo en NDS la dirección de red de la estación de trabajo de destino..."},
		
		{ "GETTING_CONSOLEDN_STATE", "Buscando el DN de la consola..."},
		
		/* An error message when the Remote Management Agent on the Workstation being managed 
		 * or part of communication is not ZENworks 2.0 or above. */
		
		{ "AGENT_OLD_VERSION", "Operación no admitida por el Agente de gestión remota.\nActualice el Agente de gestión remota en la estación de trabajo con el Agente de gestión remota de ZENworks 2.0 o posterior"}
		
			};

}
