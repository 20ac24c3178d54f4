/*
 * Supplies Traditional Chinese strings for the remote-execute dialog, which ResourceBundle serves
 * by key from the contents table.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_zh_TW extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys match the Simplified Chinese table row for row, and the error texts keep their numeric
	 * prefixes and full-width colons exactly as written.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title", "遠端執行 " },
		{"Key_String_DisplayCommandLabel", "輸入要執行的指令行  " },
		{"Key_String_TryingToLauch", "狀態：正在聯絡目標以啟動程式..." },
		{"Key_String_SuccessLaunch", "狀態：啟動程式成功" },
		{"Key_String_FailedLaunch", "無法啟動... "},
		{"Key_String_Button_OK", "確定" },
		{"Key_String_Button_Cancel", "取消" },
		{"Key_String_Button_Execute", "執行(&X)" },
		{"Key_String_Button_Close", "關閉(&C)" },
		{"Key_String_Button_Help", "說明(&H)" },
		{"Key_String_Error", "錯誤" },
		{"Key_String_FaliureinReceivingReply", "1681：無法接收來自遠端管理代辦的回覆" },
		{"Key_String_FailureRemExec", "1682：無法在遠端機器上執行程式" },
		{"Key_String_CommandInvalid", "指令無效或不在系統路徑中" }
	};
}
