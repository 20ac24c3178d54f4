/*
 * Supplies Traditional Chinese text for the database backup messages, chosen by
 * ResourceBundle.getBundle for the zh_TW locale. The base ListResourceBundle builds its key map
 * from the getContents table on first lookup.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_zh_TW extends ListResourceBundle
{
   /**
    * Here both the prefix and every error code are followed by a full-width colon, with the same
    * codes and keys as the other locales.
    */
   static final Object[][] contents = 
   {
     {"DBBackup_String", "DBBACKUP： "},
     {"BACKUP_STARTED","資料庫備份服務已啟動..."},
     {"SCANDIR_NULL", "2851：由於未正確指定 SCANDIR 路徑，無法繼續進行操作。"},
     {"CANNOT_CREATE_DIR",  "2852：由於無法建立資料庫備份目錄，無法繼續進行操作。"},
     {"BACKUP_ERROR", "2853：由於在 Sybase 資料庫引擎中發生錯誤，無法繼續進行操作。"},
     {"BACKUP_NODBLOOKUP", "2854：無法執行資料庫查詢。請確定該資料庫已啟動並在執行中。"},
     {"BACKUP_IOERROR", "2855：無法連接至資料庫。請確定該資料庫已啟動並在執行中。"},
     {"BACKUP_NO_ORACLE", "2856：您只能備份 Sybase 資料庫而不能備份任何其他資料庫。"},
     {"BACKUP_SUCCESS", "已成功完成資料庫備份。"},
     {"BACKUP_LOCATION", "目前在以下位置中有備份資料庫 "},
     {"BACKUP_OK", "確定"},
     {"BACKUP_ERR", "錯誤"},
     {"STOPKEY", "已完成資料庫備份服務。"},
     {"BACKUP_NODBLOCPOL", "2857：無法存取資料庫內容。請確定已正確組態資料庫位置規則。"}
      
   };
   
   @Override
   public Object[][] getContents()
   {
       return contents;
   }

}
