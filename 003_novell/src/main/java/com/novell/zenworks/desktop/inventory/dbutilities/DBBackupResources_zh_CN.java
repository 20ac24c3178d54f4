/*
 * Supplies Simplified Chinese text for the database backup messages, chosen by
 * ResourceBundle.getBundle for the zh_CN locale, which tries this class before a plain zh bundle
 * and the base bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_zh_CN extends ListResourceBundle
{
   /**
    * The prefix uses a full-width colon, while the error codes keep an ASCII colon.
    */
   static final Object[][] contents = 
   {
     {"DBBackup_String", "DBBACKUP： "},
     {"BACKUP_STARTED", "数据库备份服务已启动..."},
     {"SCANDIR_NULL", "2851: 无法继续，因为未正确指定 SCANDIR 路径。"},
     {"CANNOT_CREATE_DIR",  "2852: 无法继续，因为不能创建数据库备份目录。"},
     {"BACKUP_ERROR", "2853: 无法继续，因为 Sybase 数据库引擎中出错。"},
     {"BACKUP_NODBLOOKUP", "2854: 无法执行数据库查询。请确保数据库在正常运行。"},
     {"BACKUP_IOERROR", "2855: 无法连接到数据库。请确保数据库在正常运行。"},
     {"BACKUP_NO_ORACLE", "2856: 您不能备份除 Sybase 数据库以外的其它数据库。"},
     {"BACKUP_SUCCESS", "已成功完成数据库备份。"},
     {"BACKUP_LOCATION", "现在可从以下位置获得备份数据库： "},
     {"BACKUP_OK", "确定"},
     {"BACKUP_ERR", "错误"},
     {"STOPKEY", "已完成数据库备份服务。"},
     {"BACKUP_NODBLOCPOL", "2857: 无法访问数据库属性。请确保数据库位置策略已正确配置。"}
    
   };
   
   @Override
   public Object[][] getContents()
   {
       return contents;
   }

}
