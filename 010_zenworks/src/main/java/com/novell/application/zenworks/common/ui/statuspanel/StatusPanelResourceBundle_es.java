/*
 * Spanish strings for the status panel, loaded by ResourceBundle.getBundle for Spanish locales
 * because the class name ends in _es.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_es
extends ListResourceBundle
{
	/**
	 * Returns the static pair array itself, from which ListResourceBundle builds its lookup map
	 * when a key is first requested.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Levels 0 to 6 each have one key, and each text from level 2 upward says it also includes the
	 * messages of the level below.
	 */
	private static final Object[][] contents = { { "SERVER_LABEL",
			"Consola del &servidor:" }, { "SNMP_TRAP_LABEL", "Alerta &SNMP:" },
		{ "LOG_LABEL", "&Archivo de registro:" }, { "FILENAME_LABEL",
				"&Vía y nombre de archivo:" },
				{ "DELETE_LOG", "Suprimir las entra&das del registro anteriores a" },
				{ "DAYS", "días" }, { "EMAIL_LABEL", "Correo &electrónico:" },
				{ "NO_MESSAGES", "Nivel 0 - Sin mensajes" },
				{ "ERROR_MESSAGES", "Nivel 1 - Errores" },
				{ "SUCCESS_MESSAGES", "Nivel 2 - Aciertos y mensajes del nivel 1" },
				{ "WARNING_MESSAGES", "Nivel 3 - Advertencias y mensajes del nivel 2" },
				{ "INFORMATION_MESSAGES",
				"Nivel 4 - Información y mensajes del nivel 3" },
				{ "TRACE_MESSAGES",
				"Nivel 5 - Información de seguimiento y mensajes del nivel 4" },
				{ "DEVELOPER_TRACE_MESSAGES",
				"Nivel 6 - Información de seguimiento del desarrollador y mensajes del nivel 5" },
				{ "SAVE_FAILED", "Datos no guardados" } };
}
