/*
 * Supplies the Spanish text for database backup status and error messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for Spanish locales by
 * its _es suffix and calls getContents for the key and value pairs. Any key not listed here falls
 * back to a parent bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own; lookups go through the inherited handleGetObject, which reads the
 * table that getContents returns.
 */
public class ZenDBBackupBundle_es extends ListResourceBundle
{
	 /**
	  * Each row pairs a key, matched exactly and case-sensitively, with its text. ErrorCode0
	  * reports success, ErrorCode100 to 104 describe database readiness, and ErrorCode201 to 205
	  * describe backup failures. ErrorCode202 and 205 begin with a line break, indentation and a
	  * numeric prefix, all inside the string.
	  */
	 static final Object[][] contents =
	 {
	   {"ErrorCode100", "La base de datos est\u00E1 lista"},
	   {"ErrorCode201", "No es posible acceder al directorio de la copia de seguridad."},
	   {"ErrorCode202","\n    1001: No es posible conectar con base de datos de Inventario. Aseg\u00FArese de que la base de datos est\u00E9 activa y se est\u00E9 ejecutando."},
	   {"ErrorCode203", "Es posible realizar una copia de seguridad s\u00F3lo de la base de datos Sybase."},
	   {"ErrorCode204", "No es posible realizar una copia de seguridad de la base de datos."},
	   {"ErrorCode205","\n            1013: Error de entrada-salida. Compruebe la conectividad con el servidor de la base de datos."},
	   {"ErrorCode101", "La base de datos est\u00E1 vac\u00EDa."},
	   {"ErrorCode102","No se ha actualizado la base de datos de Inventario a ZENworks para Desktops 4.0. \nMigre la informaci\u00F3n de inventario existente de la base de datos\nZENworks for Desktops 3.x a ZENworks para Desktops 4.0"},
	   {"ErrorCode103", "Se est\u00E1 actualizando la base de datos. Int\u00E9ntelo en unos minutos"},
	   {"ErrorCode104","No es posible conectarse al servidor de la base de datos. Compruebe que la base de datos est\u00E1 activa y en ejecuci\u00F3n."},
	   {"ErrorCode0","Se ha realizado correctamente la copia de seguridad de la base de datos"},
	   {"BackupStatus","Archivo del registro del estado de la copia de seguridad"},
	   {"dirCreated","Directorio de copia de seguridad creado"},
	   {"BACKUP_STARTED","Copia de seguridad de la base de datos iniciada"},
	   {"BACKUP_SUCCESS","Copia de seguridad de la base de datos realizada correctamente"},
	   {"BACKUP_LOCATION","Directorio de copia de seguridad"},
	   {"BACKUP_NO_ORACLE","La copia de seguridad de la base de datos no est\u00E1 habilitada para Oracle"},
	 };

 /**
  * Returns the shared static table itself, not a copy.
  */
 public Object[][] getContents()
 {
    return contents;
 }
}
