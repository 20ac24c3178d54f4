/*
 * Supplies Simplified Chinese text for the same remote-management snap-in keys, as pairs that
 * ResourceBundle lookup reads through getContents. getBundle picks this class for the zh_CN
 * locale, and a key missing here resolves through the parent bundle chain.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Only zh_CN and its variants select this class. For a plain zh locale, getBundle never tries the
 * _zh_CN name, so this class is skipped.
 */
public class LaunchApplicationsBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the shared static array, the same object on each call, which it
	 * turns into its key map on first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Values use full-width punctuation and embed \n line breaks as literal text. The menu labels
	 * keep a (&R)-style suffix, which getString returns unchanged.
	 */
	static final Object[][] contents = 
	{
		{"Key_String_MenuItem_RemoteControl", "远程控制(&R)" },
		{"Key_String_MenuItem_RemoteView", "远程查看(&V)" },
		{"Key_String_MenuItem_FTP", "文件传送(&F)" },
		{"Key_String_MenuItem_RemoteExecute", "远程执行(&E)" },
		{"Key_String_MenuItem_Diagnostics", "诊断(&D)" },
		{"Key_String_MenuItem_RemoteWakeUp", "远程唤醒(&W)" },
		{"Key_String_MenuItem_RemoteAudit", "远程审计(&A)" },
		{"Key_String_SubMenuItem_RMWakeUpOneLevel", "仅用于选定的树枝(&S)" },
		{"Key_String_SubMenuItem_RMWakeUpAll", "循环地遍历树枝(&R)" },
		{"Key_String_RemoteControl", "远程控制" },
		{"Key_String_RemoteView", "远程查看" },
		{"Key_String_LaunchApp_SnapinName", "起动应用程序咬接模块" },
		{"Key_String_LaunchApp_SnapinDescription", "这个咬接模块起动远程控制、远程查看、FTP、远程执行、诊断和远程唤醒" },
		{"Key_String_RemoteExecutePrompt", "执行程序" },
		{"Key_String_NoWOLRights", "您不具有远程唤醒工作站的权限。" },
		{"Key_String_WOLWriteNDSError", "无法将信息写入到工作站对象中。\n确保您具有远程唤醒工作站的权限。" },
		{"Key_String_WOLReadNDSError", "无法从工作站对象检索信息。\n请确保已经对工作站进行了扫描并且您具有唤醒工作站的权限。" },
		{"Key_String_Invalid_IP_Subnet", "存储在工作站对象中的 IP 地址和/或子网掩码无效。\n无法执行远程唤醒。如果错误仍然存在，请联系 Novell 技术服务。" },
		{"Key_String_NOTCP_RC", "无法起动远程控制。\n确保您具有远程控制的权限并\n校验工作站是否配置了 TCP/IP。\n如果错误仍然存在, 请联系 Novell 技术服务。" },
		{"Key_String_NOTCP_RV", "无法起动远程查看。\n请确保您具有远程查看的权限并\n校验工作站是否配置了 TCP/IP。\n如果错误仍然存在，请联系 Novell 技术服务。" },
		{"Key_String_NOTCP_FTP", "无法起动文件传送。\n请确保您具有执行文件传送的权限并\n校验工作站是否配置了 TCP/IP。\n如果错误仍然存在，请联系 Novell 技术服务。" },
		{"Key_String_NOTCP_DIAG", "无法起动诊断。\n请确保您具有执行诊断的权限并\n校验工作站是否配置了 TCP/IP。\n如果错误仍然存在，请联系 Novell 技术服务。" },
		{"Key_String_NOTCP_RE", "无法起动远程执行。\n请确保您具有远程执行的权限并\n校验工作站是否配置了 TCP/IP。\n如果错误仍然存在，请联系 Novell 技术服务。" },
		{"Key_String_NOUDP_WOL", "无法起动远程唤醒。\n请确保您具有执行远程唤醒的权限并\n校验工作站是否配置了 TCP/IP。\n如果错误仍然存在，请联系 Novell 技术服务。" },
		{"Key_String_GatheringInformation", "正在收集有关工作站的信息..." },
		{"Key_String_ErrorTitle", "远程管理" },
		{"Key_String_LocalOperationError", "1753: 无法启动与本地机器的远程会话。" },
		{"Key_String_RCNotLaunched", "1755: 无法起动远程控制。Rcconsole.exe 不存在。\n重新安装 ZENworks Remote Management 咬接模块。" },
		{"Key_String_RVNotLaunched", "1756: 无法起动远程查看。Rcconsole.exe 不存在。\n重新安装 ZENworks Remote Management 咬接模块。" },
		{"Key_String_FTPNotLaunched", "无法起动文件传送。" },
		{"Key_String_RENotLaunched", "无法起动远程执行。" },
		{"Key_String_DiagnosticsNotLaunched", "无法起动诊断。" },
		{"Key_String_RemoteWakeUpNotLaunched", "无法起动远程唤醒。" },
		{"Key_String_OperationNotSupported", "不支持的操作。" },
		{"Key_String_NoWorkstationFound", "无法在所选树枝中查找工作站。" },
	};
}
