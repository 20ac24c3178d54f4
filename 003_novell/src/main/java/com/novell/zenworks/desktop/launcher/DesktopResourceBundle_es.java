/*
 * Holds the Spanish strings for the base name DesktopResourceBundle. It uses the same 23 keys, in
 * the same order, as the German table. A key added to one table therefore needs a row in the
 * other, or Spanish lookups for it fall back to a parent bundle or throw MissingResourceException.
 * Values with {0} are MessageFormat patterns. For example, INVALID_DB_PORT formatted with x.ini
 * gives "El número de puerto de la base de datos no se ha especificado en x.ini.", then a line
 * break and the documentation hint.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Spanish locales through the _es suffix.
 */
public class DesktopResourceBundle_es extends ListResourceBundle

{

	// Override
	public Object[][] getContents()

	{
		// Hands the table to ListResourceBundle, which turns it into a map once. Each value is a
		// String, so getString on any of these keys returns text without a ClassCastException.
		return contents;
	}

	/**
	 * The table is rebuilt per instance because the field is not static. Each row must keep a
	 * non-null String key and value, since the superclass rejects nulls with NullPointerException.
	 * Placeholders written inside escaped quotes, as in OPEARATION_NOT_SUPPORTED, are still
	 * substituted, because MessageFormat only treats single quotes specially.
	 */
	Object[][] contents = {

	{ "INVALID_DB_TYPE", "El tipo de base de datos especificado \"{0}\" no es v\u00E1lido.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "INVALID_DB_USER", "El nombre de usuario de la base de datos no se ha especificado en {0}.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "INVALID_DB_PASSWORD", "La contrase\u00F1a de la base de datos no se ha especificado en {0}.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "INVALID_DB_IPADDRESS", "La direcci\u00F3n IP de la base de datos no se ha especificado en {0}.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "INVALID_DB_PORT", "El n\u00FAmero de puerto de la base de datos no se ha especificado en {0}.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "INVALID_PRODUCT_SCOPE", "El \u00E1mbito del producto no se ha especificado en {0}.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "INVALID_RM_PASSWORD", "La contrase\u00F1a del Agente de gesti\u00F3n remota no se ha especificado en {0}.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "INVALID_RM_IPADDRESS", "La direcci\u00F3n IP del Agente de gesti\u00F3n remota no se ha especificado en {0}.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "INVALID_RM_AUTHENTICATIONMODE", "El modo de autenticaci\u00F3n del Agente de gesti\u00F3n remota no se ha especificado en {0}.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "INVALID_RM_PROTOCOL", "El protocolo del Agente de gesti\u00F3n remota no se ha especificado en {0}.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "ERROR_EDIR_WS_IPADDRESS", "No es posible obtener la direcci\u00F3n IP de {0} de Novell eDirectory.\nPara obtener m\u00E1s informaci\u00F3n, consulte la documentaci\u00F3n de mensajes de error." },
			{ "ERROR_RM_VERSION", "{0}: No es posible conectar con la estaci\u00F3n de trabajo gestionada.\nCompruebe que el Agente de gesti\u00F3n remota se encuentra activo en la estaci\u00F3n de trabajo gestionada." },
			{ "ERROR_EDIR_AUTHENTICATION_FAILED", "Denegado el permiso para realizar la operaci\u00F3n de {1} en {0}." },

			{ "DB_VERSION", "{0}: No es posible obtener la versi\u00F3n de la base de datos. Aseg\u00FArese de que la base de datos se encuentra activa y en ejecuci\u00F3n." },

			{ "CAPTION", "Gesti\u00F3n de escritorios" },
			{ "FTP_CAPTION", "Transferencia de archivos" },
			{ "DIAGNOSTICS_CAPTION", "Diagn\u00F3stico" },
			{ "EXECUTE_CAPTION", "Ejecuci\u00F3n remota" },
			{ "CHAT", "Charla" },
			{ "OPEARATION_NOT_SUPPORTED", "No se admite la operaci\u00F3n especificada: \"{0}\"." },

			{ "INVALID_OPERATIONCODE", "La operaci\u00F3n especificada, \"{0}\", no es v\u00E1lida." },
			{ "ERROR_REMOTE", "{0}: No es posible iniciar la operaci\u00F3n de control remoto o vista remota." },
			{ "REMOTE_WAKEUP", "No se admite la operaci\u00F3n Reactivaci\u00F3n remota en el modo de autenticaci\u00F3n basado en contrase\u00F1a." },

	};
}
