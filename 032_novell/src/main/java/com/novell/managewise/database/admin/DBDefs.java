/*
 * Constants for three database account names, the path of an image resource, and module and task
 * identifier strings.
 */
package com.novell.managewise.database.admin;

/**
 *   DBDefs Interface
 *  
 *   This interface defines database related constants.
 */


public interface DBDefs {
    public static final String MW_DBA_USER_ID = "MW_DBA";
    public static final String MW_UPDATER_USER_ID = "MW_Updater";
    public static final String MW_READER_USER_ID = "MW_Reader";
    public static final String DB_PASSWD_IMAGE_PATH = "/com/novell/managewise/database/admin/resource/images/serversign.gif";
    public static final String RBS_MODULE_DB_ADMIN_TOOL = "DB_ADMIN_TOOL";
    public static final String RBS_TASK_DB_BACKUP = "DB_BACKUP";
    public static final String RBS_TASK_DB_PWD_CHANGE = "Database Password Change";
}
