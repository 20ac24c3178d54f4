/*
 * Holds the Simplified Chinese strings for the same snap-in, keyed identically to the other locale
 * tables. getBundle picks it for the zh_CN locale, and ListResourceBundle loads its pairs into a
 * lookup map on the first request. Keys not present here fall back to a parent bundle, such as a
 * plain Chinese or base one.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class through the "_zh_CN" suffix on its name, so the name must keep
 * exactly that form.
 */
public class UserRMSnapinBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call. The base class copies it once, so it must be
	 * fully filled before the first lookup.
	 */
	public Object[][] getContents() { return contents; }
    
	/**
	 * Pairs are read as {key, value}. A duplicated key keeps its later value, and a null in either
	 * slot fails the first lookup. Values keep their "&", numeric prefixes and "\n" breaks
	 * verbatim, and the trailing comma after the last row is legal Java.
	 */
	static final Object[][] contents = 
	{
		{"Key_String_Title", "远程管理"},
		{"Key_String_RemoteManagementMenuItem", "远程管理(&G)"},
		{"Key_String_WorkstationLabel", "工作站(&W)"},
		{"Key_String_OperationLabel", "操作(&N)"},
		{"Key_String_ModeLabel", "鉴定方式"},
		{"Key_String_RadioButton_DS", "目录(&D)"},
		{"Key_String_RadioButton_Password", "口令(&P)："},
		{"Key_String_RemoteControlLabel", "远程控制"},
		{"Key_String_RemoteViewLabel", "远程查看"},
		{"Key_String_FileTransferLabel", "文件传送"},
		{"Key_String_DiagnosticsLabel", "诊断"},
		{"Key_String_RemoteExecuteLabel", "远程执行"},
		{"Key_String_MenuAccessibleName", "远程管理菜单项"},
		{"Key_String_MenuAccessibleDescription", "打开远程管理对话框的菜单项"},
		{"Key_String_IPAddressAccessibleName", "工作站 IP 地址"},
		{"Key_String_IPAddressAccessibleDescription", "未能输入工作站的 IP 地址"},
		{"Key_String_OperationAccessibleName", "远程管理操作"},
		{"Key_String_OperationAccessibleDescription", "未能输入您要执行的远程管理操作"},
		{"Key_String_DSRBAccessibleName", "目录单项选择按钮"},
		{"Key_String_DSRBAccessibleDescription", "用于选择目录鉴定方式的单项选择按钮"},
		{"Key_String_PasswordRBAccessibleName", "口令单项选择按钮"},
		{"Key_String_PasswordRBAccessibleDescription", "用于选择口令鉴定方式的单项选择按钮"},
		{"Key_String_PasswordAccessibleName", "工作站口令"},
		{"Key_String_PasswordAccessibleDescription", "未能输入工作站的口令"},
		{"Key_String_IPAddressMissingError", "1751: 输入目标机器的 IP 地址或 DNS 名称。"},
		{"Key_String_VerifyIPAddressError", "1752: IP 地址或 DNS 名称不存在。\n输入有效的 IP 地址或 DNS 名称并重试。"},
		{"Key_String_LocalOperationError", "1753: 无法启动与本地机器的远程会话。"},
		{"Key_String_PasswordMissingError", "1754: 未输入任何口令。在目标机器上输入口令设置。"},
		{"Key_String_UnableToLaunchRC", "1755: 无法起动远程控制。Rcconsole.exe 不存在。\n重新安装 ZENworks Remote Management 咬接模块。"},
		{"Key_String_UnableToLaunchRV", "1756: 无法起动远程查看。Rcconsole.exe 不存在。\n重新安装 ZENworks Remote Management 咬接模块。"},
		{"Key_String_UserNotLoggedInError", "1759: 所选用户还没有登录到任何工作站中。"},
		{"Key_String_AdminUserIdentificationError", "1760: 无法识别已登录到 eDirectory 中的用户。"},
		{"Key_String_VerifyIPAddress", "状态: 正在校验 IP 地址..."},
		{"Key_String_RemoteExecutePrompt", "执行程序"},
		{"Key_String_Button_OK", "确定(&O)" },
		{"Key_String_Button_Cancel", "取消(&C)" },
		{"Key_String_Button_Help", "帮助(&H)" },
  		{"Key_String_Error", "错误"},
	};
}
