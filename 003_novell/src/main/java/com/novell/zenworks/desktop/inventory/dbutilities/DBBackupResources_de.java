/*
 * Provides German wording for the database backup messages as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for German locales. getContents hands the key–value table to the base
 * class, which builds its lookup map from it on first access. A key absent here falls back to the
 * parent bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_de extends ListResourceBundle
{
   /**
    * Keys match those of the other locale classes, and the numbered error texts keep the same
    * codes, so only the wording changes per language.
    */
   static final Object[][] contents = 
   {
     {"DBBackup_String", "DBBACKUP: "},
     {"BACKUP_STARTED", "Datenbanksicherungsservice gestartet..."},
     {"SCANDIR_NULL", "2851: Fortfahren nicht möglich, da SCANDIR-Pfad nicht korrekt angegeben wurde."},
     {"CANNOT_CREATE_DIR", "2852: Fortfahren nicht möglich, da das Datenbanksicherungsverzeichnis nicht erstellt werden kann."},
     {"BACKUP_ERROR", "2853: Fortfahren nicht möglich, da ein Fehler in der Sybase-Datenbank-Engine aufgetreten ist."},
     {"BACKUP_NODBLOOKUP", "2854: Es kann keine Absuche der Datenbank durchgeführt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."},
     {"BACKUP_IOERROR", "2855: Verbindung zur Datenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."},
     {"BACKUP_NO_ORACLE", "2856: Es können nur Sicherungskopien von Sybase-Datenbanken erstellt werden."},
     {"BACKUP_SUCCESS", "Sicherung der Datenbank ordnungsgemäß abgeschlossen."},
     {"BACKUP_LOCATION", "Sicherungskopie der Datenbank befindet sich in "},
     {"BACKUP_OK", "OK"},
     {"BACKUP_ERR", "FEHLER"},
     {"STOPKEY", "Datenbanksicherungsservice abgeschlossen."},
     {"BACKUP_NODBLOCPOL",  "2857: Auf die Datenbankeigenschaften kann nicht zugegriffen werden. Vergewissern Sie sich, dass die Datenbankstandort-Richtlinie korrekt konfiguriert wurde."}
    
   };
   
   @Override
   public Object[][] getContents()
   {
       return contents;
   }

}
