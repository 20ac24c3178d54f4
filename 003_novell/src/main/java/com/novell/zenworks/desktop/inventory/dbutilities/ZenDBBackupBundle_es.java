/*
 * Provides Spanish messages for the database backup tool, chosen by ResourceBundle.getBundle for
 * Spanish locales. Error messages are stored under ErrorCode plus a number, ErrorCode0 holds the
 * success text, and the other keys hold status-log and backup-progress labels. A key absent from
 * this table resolves through the parent bundle, if one exists, and otherwise raises
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * The ErrorCode102 text contains two embedded newline escapes, so it prints on three lines. Every
 * other value in this file is a single line.
 */
public class ZenDBBackupBundle_es extends ListResourceBundle {
        // Resource Bundle for Database Backup
        static final Object[][] contents =
        {
                {"ErrorCode100", "La base de datos está lista"},
                {"ErrorCode201", "No es posible acceder al directorio de la copia de seguridad."},
                {"ErrorCode202", "No es posible conectar con base de datos de Inventario. Asegúrese de que la base de datos esté activa y se esté ejecutando."},
                {"ErrorCode203", "Es posible realizar una copia de seguridad sólo de la base de datos Sybase."},
                {"ErrorCode204", "No es posible realizar una copia de seguridad de la base de datos."},
                {"ErrorCode205", "Error de entrada-salida. Compruebe la conectividad con el servidor de la base de datos"},
                {"ErrorCode206", "No es posible acceder al directorio."},
                {"ErrorCode101", "La base de datos está vacía."},
                {"ErrorCode102", "No se ha actualizado la base de datos de inventario a la versión más reciente. \nMigre la información de inventario existente desde \nla versión anterior"},
                {"ErrorCode103", "Se está actualizando la base de datos. Inténtelo en unos minutos"},
                {"ErrorCode104", "No es posible conectarse al servidor de la base de datos. Compruebe que la base de datos está activa y en ejecución."},
                {"ErrorCode0", "Se ha realizado correctamente la copia de seguridad de la base de datos"},
                {"BackupStatus", "Archivo del registro del estado de la copia de seguridad"},
                {"dirCreated", "Directorio de copia de seguridad creado"},
                {"BACKUP_STARTED", "Copia de seguridad de la base de datos iniciada"},
                {"BACKUP_SUCCESS", "Copia de seguridad de la base de datos realizada correctamente"},
                {"BACKUP_LOCATION", "Directorio de copia de seguridad"},
                {"BACKUP_NO_ORACLE", "La copia de seguridad de la base de datos no está habilitada para Oracle"}

        };

        /**
         * Returns the static table unchanged, and the base class turns its key and text pairs into
         * a lookup map. Because the same array object is returned on every call, any change made
         * to it is visible to every caller.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
