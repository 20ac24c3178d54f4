/*
 * Holds the Spanish texts for the keys of the base UIResourceBundle, and getBundle chooses it for
 * Spanish locales through the _es suffix. Keys left out here are looked up in the parent bundle.
 */
package com.novell.application.zfh.ui;

import java.util.ListResourceBundle;

public class UIResourceBundle_es extends ListResourceBundle
{
	/**
	 * Keys on the left must be spelled as in the base bundle, or lookups miss this translation.
	 * The placeholders {0} and {1} are kept so that callers can fill them in.
	 */
	private static final Object[][] contents = {
		{"cancelKey", "Cancelar"},
		{"closeKey", "Cerrar"},
		{"okKey", "Aceptar"},
		{"removeKey", "E&liminar"},
		{"deleteKey", "&Suprimir"},
		{"addKey", "&Añadir..."},
		{"editKey", "&Editar..."},
		{"upKey", "A&rriba"},
		{"downKey", "Aba&jo"},
		{"detailsKey", "In&formación..."},
		{"BROWSE_BUTTON_TEXT", "..."},
		{"BACKGROUND_STATUS_LABEL", "Estado:"},
		{"TIME_INTERVAL_HOURS", "Hora (s)"},
		{"TIME_INTERVAL_MINUTES", "minutos"},
		{"TIME_INTERVAL_DAYS", "Día(s)"},
		{"TIME_INTERVAL_WEEKS", "Semana(s)"},
		{"DISK_SIZE_BYTES", "bytes"},
		{"DISK_SIZE_KB", "KB"},
		{"DISK_SIZE_MB", "MB"},

		// Status texts shown while the file data is read from the server.

		{"STATUS_CONNECTING", "conectándose con el servidor <{0}:{1}>..."},
		{"STATUS_CONNECTED", "Conectado"},
		{"STATUS_WORK_COMPLETED", "El trabajo ha finalizado."},
		{"STATUS_UNKNOWN_HOST", "Host desconocido:  {0}"},
		{"STATUS_READING_FILE_DATA", "Leyendo datos de archivo..."},
		{"STATUS_FILE_DATA_READ", "Datos de archivo leídos"},
		{"STATUS_UNABLE_READ_FILE_DATA", "Details not available."},
		
		// These keys represent some error messages.

		{"ERR_SESSION_CLOSED", "El servidor ha cerrado la sesión."},
		{"ERR_UNKNOWN_RESULT", "Se ha recibido un código de resultado no válido ({0}) del servidor."}		
	};

	/**
	 * Returns the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of this <code>ListResourceBundle</code>.
	 */
	public Object[][] getContents()
	{
		// The same array is handed back on every call and is not copied.
		return contents;
	}
}
