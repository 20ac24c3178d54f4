/*
 * Gives the Spanish status panel labels, level names and save-failure text, chosen by
 * ResourceBundle.getBundle for Spanish locales; any key missing here is taken from the base
 * StatusPanelResourceBundle.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_es extends ListResourceBundle
{
	/**
	 * Uses the same keys as the base bundle, so lookups resolve here first; each value is a
	 * String, and ListResourceBundle loads this table into its lookup map once.
	 */
	private static final Object[][] contents =
	{
		{
			"SERVER_LABEL",
			"&Consola del servidor:"
		}
		,
		{
			"SNMP_TRAP_LABEL",
			"&Alerta SNMP:"
		}
		,
		{
			"LOG_LABEL",
			"&Archivo de registro:"
		}
		,
		{
			"FILENAME_LABEL",
			"&Vía y nombre de archivo:"
		}
		,
		{
			"DELETE_LOG",
			"Suprimir las entra&das del registro anteriores a"
		}
		,
		{
			"DAYS",
			"días"
		}
		,
		{
			"EMAIL_LABEL",
			"Correo &electrónico:"
		}
		,
		{
			"NO_MESSAGES",
			"Nivel 0 - Sin mensajes"
		}
		,
		{
			"ERROR_MESSAGES",
			"Nivel 1 - Errores"
		}
		,
		{
			"SUCCESS_MESSAGES",
			"Nivel 2 - Aciertos y mensajes del nivel 1"
		}
		,
		{
			"WARNING_MESSAGES",
			"Nivel 3 - Advertencias y mensajes del nivel 2"
		}
		,
		{
			"INFORMATION_MESSAGES",
			"Nivel 4 - Información y mensajes del nivel 3"
		}
		,
		{
			"TRACE_MESSAGES",
			"Nivel 5 - Información de seguimiento y mensajes del nivel 4"
		}
		,
		{
			"DEVELOPER_TRACE_MESSAGES",
			"Nivel 6 - Información de seguimiento del desarrollador y mensajes del nivel 5"
		}
		,
		{
			"SAVE_FAILED",
			"Datos no guardados"
		}
	};

	public Object[][] getContents() 
	{
		return contents;
	}
}
