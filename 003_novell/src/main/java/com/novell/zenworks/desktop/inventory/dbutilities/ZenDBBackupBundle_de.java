/*
 * Holds German messages for the database backup tool, which ResourceBundle.getBundle loads for
 * German locales. Error texts use keys made of ErrorCode plus a number, so a caller holding result
 * code 204 must ask for ErrorCode204. The remaining keys label the status log, the backup
 * directory and the start and finish of a backup.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Each row pairs a key with its text. Row order does not matter because lookup is by key, which is
 * why the 200-range codes can sit before the 100-range ones.
 */
public class ZenDBBackupBundle_de extends ListResourceBundle
{
        // Resource Bundle for Database Backup
        static final Object[][] contents =
        {
                {"ErrorCode100", "Datenbank befindet sich im Status 'bereit'"},
                {"ErrorCode201", "Zugriff auf das Sicherungsverzeichnis nicht möglich"},
                {"ErrorCode202", "Verbindung zur Inventardatenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."},
                {"ErrorCode203", "Es kann nur die Sybase-Datenbank gesichert werden."},
                {"ErrorCode204", "Sichern der Datenbank nicht möglich"},
                {"ErrorCode205", "Ein E/A-Fehler ist aufgetreten. Überprüfen Sie die Verbindung zum Datenbankserver."},
                {"ErrorCode206", "Auf das Verzeichnis kann nicht zugegriffen werden."},
                {"ErrorCode101", "Die Datenbank ist leer."},
                {"ErrorCode102", "Die Inventardatenbank wurde nicht auf die aktuelle Version aktualisiert. \nMigrieren Sie die vorhandenen Inventarinformationen aus \nder früheren Version."},
                {"ErrorCode103", "Die Datenbank wird zurzeit aktualisiert. Bitte zu einem späteren Zeitpunkt wiederholen."},
                {"ErrorCode104", "Verbindung zur Datenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."},
                {"ErrorCode0", "Datenbanksicherung ordnungsgemäß abgeschlossen"},
                {"BackupStatus", "Protokolldatei zum Sicherungsstatus"},
                {"dirCreated", "Sicherungsverzeichnis wurde erstellt"},
                {"BACKUP_STARTED", "Datenbanksicherung wurde gestartet"},
                {"BACKUP_SUCCESS", "Datenbanksicherung ordnungsgemäß abgeschlossen"},
                {"BACKUP_LOCATION", "Sicherungsverzeichnis"},
                {"BACKUP_NO_ORACLE", "Die Datenbanksicherung ist nicht für Oracle eingerichtet."}

        };

        /**
         * Returns the shared static array itself, not a copy. ListResourceBundle reads it to build
         * its key map, and a null key or value in any row would throw at that point.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
