/*
 * Supplies Spanish console messages for the AlterDBSpace utility as a ListResourceBundle, which is
 * chosen for Spanish locales by ResourceBundle.getBundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Defines exception messages
 * 
 */
public class AlterDBSpaceResourceBundle_es extends ListResourceBundle {

	/**
	 * Read by ListResourceBundle on the first key lookup and cached from then on. A missing key
	 * falls back to the parent bundle and, failing that, to MissingResourceException.
	 */
	public Object[][] getContents() {
		// The static array is returned directly, so it is shared by every caller.
		return contents;
	}

	/**
	 * Values carry codes 1001 to 1008 inside the text, with a leading newline and indent so each
	 * prints on its own line. None takes arguments. STOPKEY asks the user to press Enter to
	 * return. The comma after the last row is legal in a Java array initializer.
	 */
	static final Object[][] contents = {

			{ "key_string_DBConnectFailure",
					"\n    1001: No es posible conectar con base de datos de Inventario. Asegúrese de que la base de datos esté activa y se esté ejecutando." },

			{ "key_string_NoDBLocationPolcy",
					"\n    1002: No es posible establecer conexión con la base de datos. Asegúrese de que la directiva de ubicación de la base de datos se haya configurado correctamente." },

			{ "key_string_SUCCESS",
					"\n  1003: Espacios de base de datos ajustados correctamente. Reinicie la base de datos para actualizarla." },

			{ "key_string_DBSpaceCount",
					"\n\t1004: COUNT especificado en ALTERDB.PROPS no está asignado o no se ha definido correctamente." },

			{ "key_string_DBSpaceCountZero",
					"\n\t1005:  COUNT=0 especificado en ALTERDB.PROPS no es correcto." },

			{
					"key_string_ClassPath",
					"\n   1006:No es posible cargar ALTERDB.PROPS.\n   Asegúrese de que el archivo existe y CLASSPATH incluye el directorio que contiene ALTERDB.PROPS." },

			{ "key_string_over", "\n   1007: AlterDBSpace finalizado y detenido." },

			{
					"key_string_DBBusy",
					"\n  1008: Se está accediendo a la base de datos en modo DBA.\n  Detenga el Gestor de servicios de Inventario e inténtelo de nuevo." },
			{ "STOPKEY", "\n\n Pulse <INTRO> para regresar" }, };
}
