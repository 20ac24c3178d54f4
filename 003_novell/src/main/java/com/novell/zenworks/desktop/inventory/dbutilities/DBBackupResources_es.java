/*
 * Holds the Spanish messages of the database backup service in a ListResourceBundle, picked by
 * ResourceBundle.getBundle when a Spanish locale is requested. The base class calls getContents to
 * build its key lookup, so each message here is found by the same key string used in every other
 * locale class.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_es extends ListResourceBundle
{
   /**
    * Every row pairs a key with non-null text. Two values, the prefix and the backup-location
    * phrase, end in a space so that text appended directly after them stays separated.
    */
   static final Object[][] contents = 
   {
     {"DBBackup_String", "DBBACKUP: "},
     {"BACKUP_STARTED", "Se ha iniciado el servicio de copia de seguridad de la base de datos..."},
     {"SCANDIR_NULL", "2851: No es posible continuar porque no se ha especificado correctamente la vía SCANDIR."},
     {"CANNOT_CREATE_DIR",  "2852: No es posible continuar porque no se puede crear el directorio de copia de seguridad de la base de datos."},
     {"BACKUP_ERROR", "2853: No es posible continuar porque se ha producido un error en el motor de base de datos Sybase."},
     {"BACKUP_NODBLOOKUP", "2854: No es posible realizar una búsqueda en la base de datos. Asegúrese de que la base de datos está activa y se está ejecutando."},
     {"BACKUP_IOERROR", "2855: No es posible conectar con la base de datos. Asegúrese de que la base de datos está activa y se está ejecutando."},
     {"BACKUP_NO_ORACLE", "2856: Sólo se puede realizar una copia de seguridad de una base de datos Sybase, no de ninguna otra."},
     {"BACKUP_SUCCESS", "La copia de seguridad de la base de datos se ha realizado correctamente."},
     {"BACKUP_LOCATION", "La base de datos de la copia de seguridad se encuentra ahora disponible en "},
     {"BACKUP_OK", "Aceptar"},
     {"BACKUP_ERR", "ERROR"},
     {"STOPKEY", "Ha finalizado el servicio de copia de seguridad de la base de datos."},
     {"BACKUP_NODBLOCPOL", "2857: No es posible acceder a las propiedades de la base de datos. Asegúrese de que se ha configurado correctamente la directiva de ubicación de la base de datos."}     
   };
   
   /**
    * Returns the shared static array itself rather than a copy.
    */
   @Override
   public Object[][] getContents()
   {
       return contents;
   }

}
