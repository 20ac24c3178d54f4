/*
 * Spanish texts for removing inventory data from a ZENworks 2 database, served by
 * ListResourceBundle for es locales with the same keys as the other languages. Unlike the delete
 * and sync bundles, these strings carry no {0} placeholders or numbered error codes.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_es extends ListResourceBundle
{
    /**
     * Values are plain text. Any key missing here falls back to the parent bundle that
     * ResourceBundle chains in.
     */
    static final Object contents[][] =
    {
        /* LOCALIZE THIS */
        {"CONNECTING_ZEN2","Conectando a la base de datos de ZENworks 2"},
        {"NO_DBLOCATION_POLICY","No es posible obtener conexión con la base de datos. Asegúrese de que la directiva de ubicación de la base de datos esté correctamente configurada."},
        {"NO_ZEN2_CONNECT","No es posible conectar con la base de datos de Inventario de ZENworks 2. Compruebe si ZENINV.DB, la base de datos de ZENworks 2, se ha cargado."},
        {"REMOVE_ZENReader","Eliminando id de usuario ZENReader"},
        {"DELETING","Suprimiendo "},
        {"COMPLETED","Ya se han eliminado todos los datos de inventario de la base de datos de ZENworks 2."},
		{"OK", "Aceptar"},
		{"ERROR", "ERROR"},
		{"STOPKEY", "\nPulse <Intro> para regresar"}
    };
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
