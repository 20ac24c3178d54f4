/*
 * French text for the database backup launcher, selected by getBundle for French locales from the
 * _fr suffix. It uses the same ten keys as the other backup bundles.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle_fr extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily on the first lookup and caches the pairs, so changes
     * made to the table after that are not seen.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * A null key or value here would make that first lookup fail with NullPointerException.
     */
    static final Object contents[][] = {
		{"Key_String_DBBackup_SnapinName", "Sauvegarde de la base de données"},
		{"Key_String_DBBackup_SnapinDescription", "Permet la sauvegarde de la base de données"},
		{"Key_String_MenuItem_DBBackup", "&Sauvegarde de la base de données..."},
		{"Key_String_DBBackupNotLaunched", "Impossible de lancer la sauvegarde de la base de données"},
		{"dbconfig", "Impossible de lancer la sauvegarde de la base de données. \nConfigurez la base de données (cliquez sur Outils > Inventaire ZENworks > Configurer DB)."},
		{"ERROR_IN_DB", "Impossible de lancer la sauvegarde de la base de données. \nVérifiez que les propriétés de l'objet Base de données ont été correctement définies."},
		{"ERROR_DB_NOTUP", "Impossible de lancer la sauvegarde de la base de données. \nAssurez-vous que la base de données fonctionne."},
		{"ERRTITLE", "Erreur lors du lancement de la sauvegarde de la base de données"},
		{"sybaseOnly", "La sauvegarde de la base de données est activée pour Sybase uniquement."},
		{"validDB", "Vérifiez que la base de données d'inventaire est valide."}
    };
}
