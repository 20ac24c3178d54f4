/*
 * Supplies the Simplified Chinese texts for the same message keys as a ListResourceBundle, which
 * ResourceBundle.getBundle chooses for the zh_CN locale. getContents hands over one static table
 * that every lookup reads.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * Only the full zh_CN suffix matches here: Locale.SIMPLIFIED_CHINESE reaches this class directly,
 * but a request for Locale("zh","TW") tries DTServerInfoBundle_zh_TW and then
 * DTServerInfoBundle_zh, and neither of those is this class. Keys missing here fall back to the
 * parent bundle, and if no bundle has them getString throws MissingResourceException.
 */
public class DTServerInfoBundle_zh_CN extends ListResourceBundle {

	/**
	 * Returns the name value pairs.
	 * 
	 * @return Object[][]
	 */
	public Object[][] getContents() {
		// As with the Portuguese bundle, the array returned is the static field itself. It is read
		// once, when the bundle first needs its lookup table, so later edits to its rows do not
		// reach an already loaded bundle.
		return contents;
	}

	/**
	 * The rows are key/value pairs with the same keys, in the same order, as the Portuguese table,
	 * so every key resolves in either locale. A null entry would make the first lookup fail with
	 * NullPointerException. The full-width punctuation and the "\n" line breaks in
	 * SERVER_STATUS_MESSAGE and DNS_LOOKUP_FAILED are part of the displayed text. The SERVER_NAME_
	 * values are executable file names kept unchanged, identical to those in the Portuguese table.
	 */
	static final Object[][] contents = {
			{ "Key_String_DebugInitalMessage",
					"DTAuthenticateServer 正在端口上侦听  "
			},
			{
					"Key_String_Error",
					"远程管理"
			},
			{
					"Key_String_Invalid_IP_Subnet",
					"存储在 WS 对象中的 IP 地址和子网掩码无效"
			},
			{
					"Key_String_Error_ObtainingAddress",
					"获取工作站地址时出错"
			},
			{
					"Key_String_ErrorInDataLength",
					"读取数据时出错"
			},
			{
					"Key_String_ErrorInReading",
					"未完整读取数据"
			},
			{
					"Key_String_DisplayMessageForOperation",
					"正在联系用户代理为 "
			},
			{
					"Key_String_DisplayMessageForFTP",
					"正在联系用户代理以进行文件传送"
			},
			{
					"Key_String_DisplayMessageForDiagnostics",
					"正在联系用户代理以进行诊断 "
			},
			{
					"Key_String_DisplayMessageForChat",
					"正在联系用户代理以进行交谈 "
			},
			{
					"Key_String_DisplayMessageForRemoteExecute",
					"正在联系用户代理以进行远程执行"
			},
			{
					"Key_String_DisplayMessageForWOL",
					"正在尝试唤醒远程计算机"
			},
			{
					"Key_String_DisplayMessageForCancelOperation",
					" 。按“取消”以中止该操作"
			},
			{
					"Key_String_DataBaseServerNotAvailble",
					"数据库服务器不可用"
			},
			{
					"Key_String_SecurityCheckingDefaultTilte",
					"远程管理"
			},
			{
					"Cancel_Button_Label",
					"取消"
			},
			{
					"WorkStnDiagnostics",
					"工作站诊断 "
			},
			{
					"InventoryTitle",
					"工作站库存 "
			},
			{
					"InvQueryTitle",
					"库存查询"
			},
			{
					"A_DM_FILE_TRANSFER_SECURITY",
					"DM:ZEN 文件传送"
			},
			{
					"A_DM_REMOTE_VIEW_SECURITY",
					"DM:ZEN 远程查看"
			},
			{
					"A_DM_TASK_MANAGER_SECURITY",
					"DM:ZEN 远程任务管理器"
			},
			{
					"A_DM_SERVICE_MANAGER_SECURITY",
					"DM:ZEN 远程服务管理器"
			},
			{
					"A_DM_REMOTE_EXECUTE_SECURITY",
					"DM:ZEN 远程执行"
			},
			{
					"A_DM_REMOTE_REBOOT_SECURITY",
					"DM:远程控制"
			},
			{
					"PROMPT_STRING_FOR_FILE_TRANSFER",
					"传送文件"
			},
			{
					"PROMPT_STRING_FOR_REMOTE_EXECUTE",
					"执行程序"
			},
			{
					"PROMPT_STRING_FOR_CHAT",
					""
			},
			{
					"PROMPT_STRING_FOR_DIAGNOSTICS",
					""
			},
			{
					"PROMPT_STRING_FOR_REMOTE_WAKEUP",
					" "
			},
			{
					"PROMPT_STRING_FOR_REMOTE_REBOOT",
					"重新启动计算机"
			},
			{
					"OPCODE_FOR_SOFTWARE_SCAN_POLICY",
					"软件扫描策略"
			},
			{
					"OPCODE_FOR_SOFTWARE_LIST_EDITOR",
					"软件列表编辑器"
			},
			{
					"OPCODE_FOR_FTP",
					"文件传送"
			},
			{
					"OPCODE_FOR_CHAT",
					"交谈"
			},
			{
					"OPCODE_FOR_DIAGNOSTICS",
					"诊断"
			},
			{
					"OPCODE_FOR_QUERY",
					"查询"
			},
			{
					"OPCODE_FOR_INVENTORY",
					"库存："
			},
			{
					"OPCODE_FOR_SHUTDOWN",
					"关机"
			},
			{
					"OPCODE_FOR_REMOTEEXECUTE",
					"远程执行"
			},
			{
					"OPCODE_FOR_PING",
					"Ping"
			},
			{
					"OPCODE_FOR_DELETE_WORKSTATIONS",
					"删除"
			},
			{
					"SERVER_NAME_FOR_FILE_TRANSFER",
					"SRVFTP32.EXE"
			},
			{
					"SERVER_NAME_FOR_CHAT",
					"WTALK32.EXE"
			},
			{
					"Key_String_BusyMessage",
					"服务器状态"
			},
			{
					"SERVER_STATUS_MESSAGE",
					"服务器正忙于为来自另一台客户机的请求提供服务。\n请稍后再试"
			},
			{
					"RESOURCE_LOW",
					"系统资源不足"
			},
			{
					"Key_String_OK",
					"确定"
			},
			{
					"Key_String_NOTCP_FTP",
					"目标工作站没有配置 TCP/IP 协议。无法启动 FTP"
			},
			{
					"Key_String_NOTCP_DIAG",
					"目标工作站没有配置 TCP/IP 协议。无法启动诊断"
			},
			{
					"Key_String_NOTCP_CHAT",
					"目标工作站没有配置 TCP/IP 协议。无法启动交谈"
			},
			{
					"Key_String_NO_VERSION_FOR_CHAT",
					"无法启动交谈。请将远程管理代理升级到 ZENworks for Desktops3 或更高版本"
			},
			{
					"Key_String_OperationNotSupported",
					"操作不受支持。"
			},
			{
					"Key_String_RemoteControl",
					"远程控制"
			},
			{
					"Key_String_RemoteView",
					"远程查看"
			},
			{
					"Key_String_Ping",
					"Ping 远程管理代理"
			},
			{
					"Key_String_UnableToLaunchPing",
					"无法 ping 远程管理代理。原因：无法读取目标工作站的网络地址"
			},
			{
					"Key_String_UnableToLaunchRC",
					"无法启动远程控制。所需的可执行文件不存在"
			},
			{
					"Key_String_UnableToLaunchRV",
					"无法启动远程查看。所需的可执行文件不存在"
			},
			{
					"UnableToLaunch_Inventory",
					"在启动库存之前，请选择数据库（工具 -> ZENworks 库存 -> 配置 DB）"
			},
			{
					"UnableToLaunch_InvQuery",
					"启动库存查询之前，请选择数据库（工具 -> ZENworks 库存 -> 配置 DB）"
			},
			{
					"DNS_LOOKUP_FAILED",
					"无法解析服务器名称，可能是由于以下原因中的一个或多个而造成：\n1. 指定的 DNS 名称不存在\n2. DNS 名称存在，但您的机器上未配置 DNS\n\n请确保服务器的 DNS 项存在，并且在您的机器上配置了 DNS"
			},
			{
					"DATABASE_ERROR",
					"无法连接数据库。请检查网络连接并确保数据库在运行。"
			}
	};
}
