/*
 * Spanish message patterns for the database sync and workstation deletion run, using the same keys
 * as the German version, for example FILE_NOT_FOUND and WS_DELETED.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_es extends ListResourceBundle
{
	/**
	 * Placeholders are positional: WS_NOT_DELETED_0 needs two arguments, the workstation as {0}
	 * and its wsID as {1}, and formatting it with only one leaves {1} in the output. SYNC_STARTED
	 * ends with CRLF while most other entries start with one, so consecutive messages stay on
	 * separate lines.
	 */
	static final Object[][] contents = {
		{ "SYNC_STARTED", "[{0}] Se ha iniciado SYNC de base de datos con NDS...\r\n" },
		{ "FILE_NOT_FOUND", "\r\n1016: No es posible continuar porque no se encuentra el archivo \"{0}\"" },
		{ "DB_NOT_CONNECTED", "\r\n1017: No es posible continuar porque no se puede conectar con la base de datos de Inventario."},
		{ "FILE_NOT_READ", "\r\n1018: No es posible continuar porque no se puede leer el archivo \"{0}\"."},
		{ "WS_NOT_PROPER", "\r\n1019: Error al acceder al ID de la estaci\u00F3n de trabajo \"{0}\"." },
		{ "WS_NOT_DELETED_0", "\r\n1020: La estaci\u00F3n de trabajo {0} no se ha suprimido porque est\u00E1 da\u00F1ada en la base de datos..."
			+ " wsID=\"{1}\" ... Comun\u00EDquese con el personal de Asistencia t\u00E9cnica de Novell" },
		{ "WS_NOT_DELETED_1", "No se ha suprimido la estaci\u00F3n de trabajo {0} debido a un fallo en \"suprimir procedimiento almacenado\"..."
			+ " Comun\u00EDquese con el personal de asistencia t\u00E9cnica de Novell" },
		{ "WS_DELETED", "Se ha suprimido la estaci\u00F3n de trabajo {0}" },
		{ "FILE_NOT_DELETED", "\r\n1021: No es posible suprimir el archivo \"{0}\". Supr\u00EDmalo manualmente" },
		{ "FILE_DELETED", "\r\nSuprimido \"{0}\"." },
		{ "CHECK_WSDELETE_LOG", "\r\nMensajes escritos para WSDELETE.LOG en el directorio de registros" },
		{ "SYNC_DONE", "\r\n[{0}] La base de datos est\u00E1 ahora sincronizada con NDS" },
	};

	/**
	 * Returns the static table itself.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
