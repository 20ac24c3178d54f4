/*
 * Simplified Chinese strings for the remote wakeup dialog, picked for zh_CN requests such as
 * Locale.SIMPLIFIED_CHINESE.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * A request for plain zh matches neither this class nor the zh_TW one, so it falls back to the
	 * default locale or the base bundle.
	 */
	static final Object[][] contents =
	{
		{ "Key_String_Title", "远程唤醒" },
		{ "Key_String_erroroccured","远程唤醒计算机的尝试已失败" },
		{ "Key_String_Button_OK","确定" },
		{ "Key_String_Button_Cancel","取消" },
		{ "Key_String_Button_Close","关闭" },
		{ "Key_String_Button_Help","帮助" },
		{ "Key_String_Error","错误" },
		{ "Key_String_SocketException","程序遇到了网络错误。" },
		{ "Key_String_InvalidIPAddress","计算机的 IP 地址无效。" },
		{ "Key_String_InvalidSubnetMask","计算机的子网屏蔽无效。" },
		{ "Key_String_Wakingup","正在试图唤醒计算机。请稍候..." },
		{ "Key_String_wokeup","计算机已运行。" },
		{ "Key_String_didnotwake","机器未能被唤醒或没有响应。请查看“帮助”以获知可能的原因。" },
	};
}
