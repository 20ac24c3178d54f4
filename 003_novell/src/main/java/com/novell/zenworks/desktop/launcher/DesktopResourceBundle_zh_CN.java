/*
 * Supplies Simplified Chinese text for the desktop launcher's error messages and captions, looked
 * up by string key through the standard ResourceBundle mechanism, which calls getContents to build
 * its key-to-value table. Many messages carry {0} or {1} placeholders for values supplied where
 * the text is shown.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

public class DesktopResourceBundle_zh_CN extends ListResourceBundle {
	/**
	 * Each row pairs a key with its text; keys must match those used by the other locale bundles
	 * for the same lookup to succeed in every language.
	 */
	Object[][] contents = {
    { "INVALID_DB_TYPE","指定的数据库类型“{0}”无效。\n有关详细信息，请参见错误讯息文档。"},
    { "INVALID_DB_USER","{0} 中未指定数据库用户名。\n有关详细信息，请参见错误讯息文档。"},
    { "INVALID_DB_PASSWORD","{0} 中未指定数据库口令。\n有关详细信息，请参见错误讯息文档。"},
    { "INVALID_DB_IPADDRESS","{0} 中未指定数据库的 IP 地址。\n有关详细信息，请参见错误讯息文档。"},
    { "INVALID_DB_PORT","{0} 中未指定数据库端口号。\n有关详细信息，请参见错误讯息文档。"},
    { "INVALID_PRODUCT_SCOPE","{0} 中未指定产品范围。\n有关详细信息，请参见错误讯息文档。"},
    { "INVALID_RM_PASSWORD","{0} 中未指定远程管理代理口令。\n有关详细信息，请参见错误讯息文档。"},
    { "INVALID_RM_IPADDRESS","{0} 中未指定远程管理代理的 IP 地址。\n有关详细信息，请参见错误讯息文档。"},
    { "INVALID_RM_AUTHENTICATIONMODE","{0} 中未指定远程管理代理的鉴定方式。\n有关详细信息，请参见错误讯息文档。"},
    { "INVALID_RM_PROTOCOL","{0} 中未指定远程管理代理的协议。\n有关详细信息，请参见错误讯息文档。"},
    { "ERROR_EDIR_WS_IPADDRESS","无法从 Novell eDirectory 中获取 {0} 的 IP 地址。\n有关详细信息，请参见错误讯息文档。"},
    { "ERROR_RM_VERSION","{0}：无法连接到受管工作站。\n请确保受管工作站上的远程管理代理在正常运行。"},
    { "ERROR_EDIR_AUTHENTICATION_FAILED","在 {0} 上执行 {1} 操作的权限被拒绝。"},
    { "DB_VERSION","{0}：无法获得数据库版本。请确保数据库在正常运行。"},
    { "CAPTION","桌面管理"},
    { "FTP_CAPTION","文件传送"},
    { "DIAGNOSTICS_CAPTION","诊断"},
    { "EXECUTE_CAPTION","远程执行"},
    { "CHAT","交谈"},
    { "OPEARATION_NOT_SUPPORTED","不支持指定的操作“{0}”。"},
    { "INVALID_OPERATIONCODE","指定的操作“{0}”无效。"},
    { "ERROR_REMOTE","{0}：无法启动远程控制或远程查看操作。"},
    { "REMOTE_WAKEUP","基于口令的鉴定方式不支持远程唤醒操作。"}
};
  /**
   * Returns the field's array directly; the inherited lookup reads it to build its key table.
   */
  public Object[][] getContents() {
    return contents;
  }
}
