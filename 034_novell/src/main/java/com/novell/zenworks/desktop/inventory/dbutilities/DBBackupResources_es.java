/*
 * Spanish counterpart of the backup tool's message catalogue, keyed the same as the German, French
 * and Portuguese tables so that a caller switches language only by locale. Lookups go through
 * ResourceBundle.getBundle and getString. A key not found here is looked up in the family's parent
 * bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Resources for internationalized display.
 */

public class DBBackupResources_es extends ListResourceBundle
{
    /**
     * The numbered values carry codes from 1009 upward, matching the same keys elsewhere.
     * BACKUP_LOCATION stops at "en", so the bundle holds only the lead-in text and no path.
     */
    static final Object [][] contents = 
    {
    	{ "BACKUP_STARTED",      "\r\n            Iniciando la copia de seguridad de la base de datos......Espere........" },
		{ "SCANDIR_NULL",        "\r\n            1009: No es posible continuar porque la vía "+
			                     "de SCANDIR es nula (incorrecto)" },
	    { "CANNOT_CREATE_DIR",   "\r\n            1010: No es posible continuar porque el directorio "+
	    		                 "de Base de datos (DBDIR) en la vía de SCANDIR no se puede crear." },
	    { "BACKUP_ERROR",        "\r\n            1011: Error al hacer la copia de seguridad de la base de "+
	    		                 "datos. Asegúrese de que la vía a la copia de seguridad del archivo de propiedades "+
	    		                 "del servidor sea correcta." },
	    { "BACKUP_NODBLOOKUP",    "\r\n         No es posible realizar una búsqueda de la base de datos.\r\n" +
                                 "            Compruebe si la base de datos está activa y en ejecución.\r\n" },
	    { "BACKUP_IOERROR",       "\r\n            1013: Error de entrada-salida. "+
		                         "Compruebe la conectividad con el servidor de la base de datos." },
		{ "BACKUP_NO_ORACLE",     "\r\n            1014: Se da asistencia a la copia de seguridad de la base de datos "+
			                     "en Sybase. No se asiste a cualquier otra base de datos que utilice esta herramienta." },
	    { "BACKUP_SUCCESS",       "            Copia de seguridad de base de datos realizada satisfactoriamente." },
		{ "BACKUP_LOCATION",      "            La base de datos de copia de seguridad se encuentra ahora disponible en" },
	    { "BACKUP_OK",            "Aceptar" },
	    { "BACKUP_ERR",           "ERROR" }
	};

	/**
	 * ListResourceBundle obtains the pairs here on the first lookup, which fails with
	 * NullPointerException if any row holds a null.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
