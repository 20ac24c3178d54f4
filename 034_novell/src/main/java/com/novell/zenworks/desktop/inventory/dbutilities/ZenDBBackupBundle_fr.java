/*
 * Supplies the French text for database backup status and error messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class for French locales
 * through its _fr suffix and asks getContents for the key and value pairs. Any key missing here
 * falls back to a parent bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Holds no fields beyond the table; the inherited ListResourceBundle lookup does all the work.
 */
public class ZenDBBackupBundle_fr extends ListResourceBundle
{
	 /**
	  * Each row pairs a key, matched exactly, with its French text. ErrorCode0 is success,
	  * ErrorCode100 to 104 describe database state, and ErrorCode201 to 205 describe backup
	  * failures. ErrorCode202 and 205 start with an embedded line break, indentation and a numeric
	  * prefix, and ErrorCode102 spans three lines through \n.
	  */
	 static final Object[][] contents =
	 {
	   {"ErrorCode100", "L'\u00E9tat de la base de donn\u00E9es est pr\u00EAt"},
	   {"ErrorCode201", "Impossible d'acc\u00E9der au r\u00E9pertoire de sauvegarde."},
	   {"ErrorCode202","\n    1001 : Impossible de se connecter \u00E0 la base de donn\u00E9es d'inventaire. V\u00E9rifiez qu'elle est active et qu'elle fonctionne."},
	   {"ErrorCode203", "Vous ne pouvez sauvegarder que la base de donn\u00E9es Sybase."},
	   {"ErrorCode204", "Impossible de sauvegarder la base de donn\u00E9es."},
	   {"ErrorCode205","\n            1013 : Erreur d'E/S. V\u00E9rifiez la connectivit\u00E9 avec le serveur de base de donn\u00E9es."},
	   {"ErrorCode101", "La base de donn\u00E9es est vide."},
	   {"ErrorCode102","La base de donn\u00E9es d'inventaire n'a pas \u00E9t\u00E9 mise \u00E0 niveau vers ZENworks for Desktops 4.0. \nMigrez les informations d'inventaire existantes de la base de donn\u00E9es \nZENworks for Desktops 3.x vers la base de donn\u00E9es ZENworks for Desktops 4.0."},
	   {"ErrorCode103", "La base de donn\u00E9es est en cours de mise \u00E0 niveau. R\u00E9essayez ult\u00E9rieurement."},
	   {"ErrorCode104","Impossible de se connecter \u00E0 la base de donn\u00E9es. V\u00E9rifiez qu'elle est active et qu'elle fonctionne."},
	   {"ErrorCode0","Sauvegarde de la base de donn\u00E9es r\u00E9ussie"},
	   {"BackupStatus","Fichier journal de l'\u00E9tat de la sauvegarde"},
	   {"dirCreated","R\u00E9pertoire de sauvegarde cr\u00E9\u00E9"},
	   {"BACKUP_STARTED","Sauvegarde de la base de donn\u00E9es lanc\u00E9e"},
	   {"BACKUP_SUCCESS","Sauvegarde de la base de donn\u00E9es termin\u00E9e avec succ\u00E8s"},
	   {"BACKUP_LOCATION","R\u00E9pertoire de sauvegarde"},
	   {"BACKUP_NO_ORACLE","Sauvegarde de la base de donn\u00E9es non activ\u00E9e pour Oracle"},
	 };

 /**
  * Hands back the same static array on every call, not a copy.
  */
 public Object[][] getContents()
 {
    return contents;
 }
}
