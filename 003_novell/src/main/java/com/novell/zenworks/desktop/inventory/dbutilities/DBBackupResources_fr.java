/*
 * Supplies French text for the database backup messages, loaded through ResourceBundle.getBundle
 * when the locale is French. The base ListResourceBundle reads the table returned by getContents
 * once and answers later getString calls from its own map.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_fr extends ListResourceBundle
{
   /**
    * Unlike the other locales, French typography puts a space before each colon, both in the
    * prefix and after every error code, as in "2851 :". The code numbers and keys themselves stay
    * identical across languages.
    */
   static final Object[][] contents = 
   {
     {"DBBackup_String", "DBBACKUP : "},
     {"BACKUP_STARTED", "Le service de sauvegarde de la base de données a démarré..."},
     {"SCANDIR_NULL", "2851 : Impossible d'effectuer l'opération car le chemin SCANDIR n'a pas été spécifié correctement."},
     {"CANNOT_CREATE_DIR",  "2852 : Impossible d'effectuer l'opération car le répertoire de sauvegarde de la base de données ne peut pas être créé."},
     {"BACKUP_ERROR", "2853 : Impossible d'effectuer l'opération car une erreur s'est produite dans le moteur de la base de données Sybase."},
     {"BACKUP_NODBLOOKUP", "2854 : Impossible d'effectuer une recherche dans la base de données. Vérifiez que la base de données est en cours d'exécution."},
     {"BACKUP_IOERROR", "2855 : Impossible de se connecter à la base de données. Vérifiez que celle-ci est active et qu'elle fonctionne."},
     {"BACKUP_NO_ORACLE", "2856 : Seule une base de données Sybase peut être sauvegardée."},
     {"BACKUP_SUCCESS", "Sauvegarde de la base de données réussie."},
     {"BACKUP_LOCATION", "La base de données de sauvegarde est disponible dans "},
     {"BACKUP_OK", "OK"},
     {"BACKUP_ERR", "ERREUR"},
     {"STOPKEY", "Service de sauvegarde de base de données terminé."},
     {"BACKUP_NODBLOCPOL", "2857 : Impossible d'accéder aux propriétés de la base de données. Vérifiez que la règle d'emplacement de la base de données a été configurée correctement."}     
   };

   
   /**
    * Returns the same array on each call.
    */
   @Override
   public Object[][] getContents()
   {
       return contents;
   }

}
