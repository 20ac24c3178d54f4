/*
 * Spanish messages for a console run that connects to an older inventory database and deletes its
 * inventory data, from the connection texts through the completion notice and the prompt to press
 * Enter.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_es extends ListResourceBundle
{
	/**
	 * STOPKEY starts with a newline so the prompt sits below the previous output; OK and ERROR are
	 * single-word labels.
	 */
	static final Object[][] contents = {
		{ "CONNECTING_ZEN2", "Conectando a la base de datos de ZENworks 2" },
		{ "NO_DBLOCATION_POLICY", "No es posible obtener conexi\u00F3n con la base de datos. Aseg\u00FArese de que la directiva de ubicaci\u00F3n de la base de datos est\u00E9 correctamente configurada." },
		{ "NO_ZEN2_CONNECT", "No es posible conectar con la base de datos de Inventario de ZENworks 2. Compruebe si ZENINV.DB, la base de datos de ZENworks 2, se ha cargado." },
		{ "REMOVE_ZENReader", "Eliminando id de usuario ZENReader"},
		{ "DELETING", "Suprimiendo"},
		{ "COMPLETED", "Ya se han eliminado todos los datos de inventario de la base de datos de ZENworks 2."},
		{ "OK", "Aceptar"},
		{ "ERROR", "ERROR"},
		{ "STOPKEY", "\nPulse <Intro> para regresar"},
	};

	/** Returns the messages in the Spanish language. */
	public Object[][] getContents()
	{
		return contents;
	}
}
