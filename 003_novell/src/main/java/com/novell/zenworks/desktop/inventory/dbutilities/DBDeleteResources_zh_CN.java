/*
 * Simplified Chinese version of the delete and sync message table, looked up through the zh_CN
 * locale suffix and keyed like its sibling bundles.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_zh_CN extends ListResourceBundle {
	
	/**
	 * ResourceBundle.getBundle creates bundle classes by reflection, which needs this public
	 * no-argument constructor.
	 */
	public DBDeleteResources_zh_CN(){}
/**
 * WS_NOT_DELETED_0 expects two arguments, {0} for the workstation and {1} for its wsID. Every
 * other message takes at most one argument.
 */
static final Object contents[][] = {
{"SYNC_STARTED","[{0}] 与 NDS 的数据库同步已开始...\r\n"},
{"FILE_NOT_FOUND","\r\n1016: 无法继续，因为找不到文件“{0}”"},
{"DB_NOT_CONNECTED","\r\n1017: 无法继续，因为不能连接到库存数据库。"},
{"FILE_NOT_READ","\r\n1018：无法继续，因为不能读取文件“{0}”。"},
{"WS_NOT_PROPER","\r\n1019：访问工作站“{0}”的 ID 时发生错误。"},
{"WS_NOT_DELETED_0","\r\n1020：工作站 {0} 未删除，因为它在数据库中已损坏... wsID=“{1}”...请与 Novell 技术支持部门联系"},
{"WS_NOT_DELETED_1","\r\n1021：由于“delete stored procedure”中发生失败，工作站“{0}”未删除...请与 Novell 技术支持联系"},
{"WS_DELETED","\r\n工作站“{0}”已删除"},
{"FILE_NOT_DELETED","\r\n1021：无法删除文件“{0}”。请手工删除它"},
{"FILE_DELETED","\r\n已删除“{0}”。"},
{"CHECK_WSDELETE_LOG","\r\n写入到 LOGS 目录下的 WSDELETE.LOG 中的讯息。"},
{"SYNC_DONE","\r\n[{0}] 数据库现在已与 NDS 同步"},
};
/* (non-Javadoc)
 * @see java.util.ListResourceBundle#getContents()
 */
public Object[][] getContents()
{
return contents;
}
}
