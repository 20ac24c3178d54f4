/*
 * Supplies Simplified Chinese strings for the remote-execute dialog, which ResourceBundle looks up
 * by key from the contents table.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Values come back verbatim with trailing spaces included, and button labels carry an
	 * ampersand marker before a Latin letter in parentheses, as in 执行(&X).
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title", "远程执行 " },
		{"Key_String_DisplayCommandLabel", "输入命令行以执行  " },
		{"Key_String_TryingToLauch", "状态：正在与目标联系以起动该程序..." },
		{"Key_String_SuccessLaunch", "状态：成功地起动了该程序" },
		{"Key_String_FailedLaunch", "无法起动... "},
		{"Key_String_Button_OK", "确定" },
		{"Key_String_Button_Cancel", "取消" },
		{"Key_String_Button_Execute", "执行(&X)" },
		{"Key_String_Button_Close", "关闭(&C)" },
		{"Key_String_Button_Help", "帮助(&H)" },
		{"Key_String_Error", "错误" },
		{"Key_String_FaliureinReceivingReply", "1681: 未能从远程管理代理收到答复" },
		{"Key_String_FailureRemExec", "1682: 未能在远程机器上执行程序" },
		{"Key_String_CommandInvalid", "命令无效或者不在系统路径中" }
	};
}
