/*
 * Holds the Spanish texts for the desktop security messages, keyed by the same kind of identifiers
 * that callers pass to getString. Naming the class with the _es suffix lets
 * ResourceBundle.getBundle choose it for Spanish locales such as es_ES or es_MX, since no more
 * specific class is shown. Lookup goes through getContents, and the bundle indexes the returned
 * pairs by key. Failure texts and the _STATE progress texts share the one table.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * This class contains the resources that need to be localized.
 */
 public class DTSecurityExceptionBundle_es extends ListResourceBundle
 {
	 /**
	  * Called by ListResourceBundle rather than by application code. The returned rows must each
	  * be a two-element pair of a String key and its Spanish text, because the bundle reads
	  * element 0 as the key and element 1 as the value.
	  */
	 public Object[][] getContents()
	 {
		 // Hands back the class-wide array without building anything per call. Several long texts
		 // are joined with + from two literals at compile time, so each key still maps to a single
		 // string, for example the one for WS_ADDRESS_READ_FAILED. That string breaks into two
		 // lines at the \n between the failure and the advice.
		 return exceptionMsg;
	 }
	 
	 /**
	  * The data
	  */
	 static final Object[][] exceptionMsg =
	 {
		 {"WS_NOT_FOUND", "No se puede encontrar el objeto estaci\u00f3n de trabajo"},
		{"SERVER_NOT_FOUND", "No se puede encontrar el objeto servidor"},
		{"WS_ADDRESS_READ_FAILED", "No se puede leer la direcci\u00f3n en el objeto estaci\u00f3n de trabajo. \n"
		+ "Compruebe si el usuario de la consola tiene derechos de gesti\u00f3n remota en la estaci\u00f3n de trabajo de destino."},
		{"MAC_ADDRESS_READ_FAILED", "No es posible leer la direccion Mac en el objeto estacion de trabajo.\n"
		+ "Compruebe si se ha explorado la estacion de trabajo y si el usuario de la consola dispone de derechos de gestion remota."},
		{"SUBNET_ADDRESS_READ_FAILED", "No es posible leer la mascara de subred en la estacion de trabajo.\n"
		+ "Compruebe si se ha explorado la estacion de trabajo y si el usuario de la consola dispone de derechos de gestion remota."},
		{"IP_ADDRESS_READ_FAILED", "No es posible leer la direccion IP en el objeto estacion de trabajo.\n"
		+ "Compruebe si se ha explorado la estacion de trabajo y si el usuario de la consola dispone de derechos de gestion remota."},
		{"SERVER_ADDRESS_READ_FAILED", "No se puede leer la direcci\u00f3n en el objeto servidor. \nCompruebe si el usuario tiene derechos sobre el servidor especificado"},
		{"SERVER_DNS_READ_FAILED", "No se puede leer la direcci\u00f3n ip. \nCompruebe si la entrada DNS es correcta"},
		{"WS_PING_FAILED", "No se puede contactar con el agente de gesti\u00f3n remota"},
		{"WHOAMI_FAILED", "No se puede determinar el usuario que actualmente est\u00e1 dentro del sistema"},
		{"TREENAME_NULL", "No se ha especificado ning\u00fan nombre de \u00e1rbol"},
		{"WS_OS_FAILED", "No se puede determinar el sistema operativo de la estaci\u00f3n de trabajo"},
		{"COMPLETE_AUTHENTICATE", "Invoque el m\u00e9todo de autenticaci\u00f3n para obtener informaci\u00f3n del agente de usuario"},
		{"UNABLE_EXEC_PROGRAM", "Error al lanzar el servidor en la estaci\u00f3n de trabajo de destino"},
		{"NULL_ADDRESS", "direcci\u00f3n no especificada"},
		{"NULL_SECURITY_OBJECT", "Objeto seguridad nulo"},
		{"VERIFY_FAILED", "No se puede contactar con el agente de gesti\u00f3n remota"},
        {"WRITE_NDS_FAILED", "No se pudo escribir la informaci\u00f3n de autenticaci\u00f3n"},
		{"PERMISSION_DENIED", "El usuario no tiene permisos para gestionar la estaci\u00f3n de trabajo en modo remoto"},
        {"TERMINATE_SESSION_FAILED", "No se pudo terminar la sesi\u00f3n"},
		{"STOP_FAILED", "No se puede detener la comunicaci\u00f3n"},
        {"INTERRUPTED_EXCEPTION", "Error - Se interrumpi\u00f3 el hilo de seguridad"},
        {"VERIFY_STATE", "Contactando con el agente de gesti\u00f3n remota..."},
        {"SECURITY_STATE", "Autenticando al usuario de la consola..."},
        {"PERMISSION_STATE", "Solicitando autorizaci\u00f3n al usuario...."},
		{"LAUNCH_SERVER_STATE", "Lanzando el servidor en la estaci\u00f3n de trabajo destino..."},
		{"READING_ADDRESS_STATE", "Leyendo en NDS la direcci\u00f3n de red de la estaci\u00f3n de trabajo de destino..."},
		{"GETTING_CONSOLEDN_STATE", "Buscando el DN de la consola..."},
		{"AGENT_OLD_VERSION", "Operacion no soportada por el agente de gestion remota.\n"
		+ "Actualice el agente de gestion remota en la estacion de trabajo con el agente de gestion remota de ZENworks 2.0 o posterior"}
	 };
 }
