/*
 * Holds the Spanish wording for the keys the remote management security code reports, covering
 * objects that cannot be found or read, failed contact with the agent, refused permission and
 * interrupted work, plus status lines for each connection step. ResourceBundle.getBundle chooses
 * this class for Spanish locales. The ListResourceBundle base copies the rows into a lookup map on
 * first use, after which getContents is not consulted again.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * Only getContents is implemented here; ListResourceBundle supplies key lookup and delegation to
 * the parent bundle for keys absent from this table.
 */
public class DTSecurityExceptionBundle_es extends ListResourceBundle
{
	/**
	 * Must stay public with no arguments, since getBundle instantiates the class reflectively.
	 */
	public DTSecurityExceptionBundle_es() {}
	
	/**
	 * Returns exceptionMsg directly; each of its rows is a key followed by its Spanish text.
	 */
	public Object[][] getContents()
	{
		return exceptionMsg;
	}
	
	/**
	 * The key set matches the German bundle's twenty-nine keys, so switching locale changes the
	 * wording without changing which keys resolve. Status keys ending in _STATE end in an
	 * ellipsis, and \n breaks the longer messages before their advice. The field has package
	 * access, so other classes in the package can read it without the bundle.
	 */
	static final Object[][] exceptionMsg = 
	{
		{ "WS_NOT_FOUND" , "No es posible encontrar el objeto estación de trabajo" },
		{ "SERVER_NOT_FOUND", "No es posible encontrar el objeto servidor" },
		{ "WS_ADDRESS_READ_FAILED", "No es posible leer la dirección en el objeto estación de trabajo. \nCompruebe si el usuario de la consola tiene derechos de gestión remota en la estación de trabajo de destino." },
		{ "MAC_ADDRESS_READ_FAILED", "No es posible leer la dirección Mac en el objeto estación de trabajo.\nCompruebe si se ha explorado la estación de trabajo y si el usuario de la consola dispone de derechos de gestión remota." },
		{ "SUBNET_ADDRESS_READ_FAILED", "No es posible leer la máscara de subred en la estación de trabajo.\nCompruebe si se ha explorado la estación de trabajo y si el usuario de la consola dispone de derechos de gestión remota." },
		{ "IP_ADDRESS_READ_FAILED", "No es posible leer la dirección IP del objeto Estación de trabajo. \nCompruebe si se ha explorado la estación de trabajo." },
		{ "SERVER_ADDRESS_READ_FAILED", "No es posible leer la dirección en el objeto servidor. \nCompruebe si el usuario tiene derechos sobre el servidor especificado" },
		{ "SERVER_DNS_READ_FAILED", "No es posible leer la dirección IP. \nCompruebe si la entrada DNS es correcta" },
		{ "WS_PING_FAILED", "No es posible comunicar con el Agente de gestión remota" }, 
		{ "WHOAMI_FAILED", "No es posible determinar el usuario que actualmente está dentro del sistema" }, 
		{ "TREENAME_NULL", "No se ha especificado ningún nombre de árbol" }, 
		{ "WS_OS_FAILED", "No es posible determinar el sistema operativo de la estación de trabajo" },
		{ "COMPLETE_AUTHENTICATE", "Invoque el método de autenticación para obtener información del Agente de usuario" },
		{ "UNABLE_EXEC_PROGRAM", "Error al lanzar el servidor en la estación de trabajo de destino" },
		{ "NULL_ADDRESS", "dirección no especificada" },
		{ "NULL_SECURITY_OBJECT", "Objeto seguridad nulo" },
		{ "VERIFY_FAILED", "No es posible comunicar con el Agente de gestión remota" },
		{ "WRITE_NDS_FAILED", "No es posible escribir la información de autenticación" },
		{ "PERMISSION_DENIED", "El usuario no tiene permisos para gestionar la estación de trabajo en modo remoto" },
		{ "TERMINATE_SESSION_FAILED", "No es posible terminar la sesión" },
		{ "STOP_FAILED", "No es posible detener la comunicación" },
		{ "INTERRUPTED_EXCEPTION", "Error - Se ha interrumpido el hilo de seguridad" },
		{ "VERIFY_STATE", "Comunicando con el Agente de gestión remota..." },
		{ "SECURITY_STATE", "Autenticando al usuario de la consola..." },
		{ "PERMISSION_STATE", "Solicitando autorización al usuario...." },
		{ "LAUNCH_SERVER_STATE", "Lanzando el servidor en la estación de trabajo destino..." },
		{ "READING_ADDRESS_STATE", "Leyendo en NDS la dirección de red de la estación de trabajo de destino..." },
		{ "GETTING_CONSOLEDN_STATE", "Buscando el DN de la consola..." },
		{ "AGENT_OLD_VERSION", "Operación no admitida por el Agente de gestión remota.\nActualice el Agente de gestión remota en la estación de trabajo con el Agente de gestión remota de ZENworks 2.0 o posterior"}
	};
}
