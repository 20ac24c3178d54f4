/*
 * Supplies Simplified Chinese messages for the database backup tool, loaded by
 * ResourceBundle.getBundle for the zh_CN locale. Errors are keyed as ErrorCode plus a number, and
 * the other keys hold backup status and progress labels.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * ErrorCode102 contains two newline escapes, so it displays on three lines. Any key not found here
 * resolves through the parent bundle.
 */
public class ZenDBBackupBundle_zh_CN extends ListResourceBundle
{
        // Resource Bundle for Database Backup
        static final Object[][] contents =
        {
                {"ErrorCode100", "数据库处于就绪状态"},
                {"ErrorCode201", "无法访问备份目录。"},
                {"ErrorCode202", "无法连接到库存数据库。请确保数据库在正常运行。"},
                {"ErrorCode203", "您只能备份 Sybase 数据库。"},
                {"ErrorCode204", "无法备份此数据库。"},
                {"ErrorCode205", "发生输入-输出错误。请检查与数据库服务器的连接。"},
                {"ErrorCode206", "无法访问目录。"},
                {"ErrorCode101", "此数据库为空。"},
                {"ErrorCode102", "库存数据库尚未升级到最新版本。\n请从旧版本迁移现有\n库存信息"},
                {"ErrorCode103", "正在升级此数据库。请稍后再试"},
                {"ErrorCode104", "无法连接到数据库。请确保数据库在正常运行。"},
                {"ErrorCode0", "已成功完成数据库备份"},
                {"BackupStatus", "备份状态日志文件"},
                {"dirCreated", "创建的备份目录"},
                {"BACKUP_STARTED", "启动的数据库备份"},
                {"BACKUP_SUCCESS", "数据库备份已成功完成"},
                {"BACKUP_LOCATION", "备份目录"},
                {"BACKUP_NO_ORACLE", "未启用 Oracle 的数据库备份"}
        };

        /**
         * Returns the static table, which the base class indexes by key.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
