/*
 * Gives French text for the database backup tool, selected by ResourceBundle.getBundle for French
 * locales. Result codes map to messages through keys formed as ErrorCode plus the number; for
 * example, code 101 maps to ErrorCode101, the empty-database message. Other keys label the status
 * log file, the backup directory and the progress lines.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * The key set must match the other language bundles of this family. A key missing here falls back
 * to the parent bundle rather than to another language.
 */
public class ZenDBBackupBundle_fr extends ListResourceBundle
{
        // Resource Bundle for Database Backup
        static final Object[][] contents =
        {
                {"ErrorCode100", "L'état de la base de données est prêt"},
                {"ErrorCode201", "Impossible d'accéder au répertoire de sauvegarde."},
                {"ErrorCode202", "Impossible de se connecter à la base de données d'inventaire. Vérifiez qu'elle est active et qu'elle fonctionne."},
                {"ErrorCode203", "Vous ne pouvez sauvegarder que la base de données Sybase."},
                {"ErrorCode204", "Impossible de sauvegarder la base de données."},
                {"ErrorCode205", "Erreur d'E/S. Vérifiez la connectivité avec le serveur de base de données."},
                {"ErrorCode206", "Impossible d'accéder au répertoire."},
                {"ErrorCode101", "La base de données est vide."},
                {"ErrorCode102", "La base de données d'inventaire n'a pas été mise à niveau vers la dernière version.\nMigrez les informations d'inventaire existantes depuis \nl'ancienne version"},
                {"ErrorCode103", "La base de données est en cours de mise à niveau. Réessayez ultérieurement."},
                {"ErrorCode104", "Impossible de se connecter à la base de données. Vérifiez qu'elle est active et qu'elle fonctionne."},
                {"ErrorCode0", "Sauvegarde de la base de données réussie"},
                {"BackupStatus", "Fichier journal de l'état de la sauvegarde"},
                {"dirCreated", "Répertoire de sauvegarde créé"},
                {"BACKUP_STARTED", "Sauvegarde de la base de données lancée"},
                {"BACKUP_SUCCESS", "Sauvegarde de la base de données terminée avec succès"},
                {"BACKUP_LOCATION", "Répertoire de sauvegarde"},
                {"BACKUP_NO_ORACLE", "Sauvegarde de la base de données non activée pour Oracle"}

        };

        /**
         * Hands the static key and text array to ListResourceBundle, which indexes it by key. The
         * ErrorCode102 text is split by newline escapes into three display lines.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
