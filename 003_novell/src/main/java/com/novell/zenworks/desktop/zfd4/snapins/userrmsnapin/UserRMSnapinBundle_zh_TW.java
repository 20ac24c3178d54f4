/*
 * Provides the Traditional Chinese strings for the snap-in, selected by getBundle for the zh_TW
 * locale. ListResourceBundle pulls the pairs from getContents once and serves later lookups from
 * its own map. Any key left out falls back to the parent bundle along the locale chain.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

/**
 * The "_zh_TW" name suffix is what ties this table to that locale during getBundle's search.
 */
public class UserRMSnapinBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Gives out the one static table without copying it. It is read only on the first key request,
	 * so later edits to the array have no effect.
	 */
	public Object[][] getContents() { return contents; }
    
	/**
	 * Rows are {key, value}, and keys must equal those in the other locale tables exactly or
	 * lookups fall through to the parent. Nulls make the first lookup throw, and a duplicate key
	 * keeps its last value. Message text, including its number prefix, "\n" and "&", is returned
	 * as written.
	 */
	static final Object[][] contents = 
	{
		{"Key_String_Title", "遠端管理"},
		{"Key_String_RemoteManagementMenuItem", "遠端管理(&G)"},
		{"Key_String_WorkstationLabel", "工作站(&W)"},
		{"Key_String_OperationLabel", "操作(&N)"},
		{"Key_String_ModeLabel", "驗證模式"},
		{"Key_String_RadioButton_DS", "目錄(&D)"},
		{"Key_String_RadioButton_Password", "密碼(&P)"},
		{"Key_String_RemoteControlLabel", "遠端控制"},
		{"Key_String_RemoteViewLabel", "遠端檢視"},
		{"Key_String_FileTransferLabel", "檔案傳輸"},
		{"Key_String_DiagnosticsLabel", "診斷"},
		{"Key_String_RemoteExecuteLabel", "遠端執行"},
		{"Key_String_MenuAccessibleName", "遠端管理功能表項目"},
		{"Key_String_MenuAccessibleDescription", "用於載上遠端管理對話方塊的功能表項目"},
		{"Key_String_IPAddressAccessibleName", "工作站 IP 位址"},
		{"Key_String_IPAddressAccessibleDescription", "用於輸入工作站 IP 位址的欄位"},
		{"Key_String_OperationAccessibleName", "遠端管理操作"},
		{"Key_String_OperationAccessibleDescription", "用於輸入要執行的遠端管理操作的欄位"},
		{"Key_String_DSRBAccessibleName", "目錄選項圓鈕"},
		{"Key_String_DSRBAccessibleDescription", "用於選取目錄驗證模式的選項圓鈕"},
		{"Key_String_PasswordRBAccessibleName", "密碼選項圓鈕"},
		{"Key_String_PasswordRBAccessibleDescription", "用於選取密碼驗證模式的選項圓鈕"},
		{"Key_String_PasswordAccessibleName", "工作站密碼"},
		{"Key_String_PasswordAccessibleDescription", "用於輸入工作站密碼的欄位"},
		{"Key_String_IPAddressMissingError", "1751：請輸入目標機器的 IP 位址或 DNS 名稱。"},
		{"Key_String_VerifyIPAddressError", "1752：IP 位址或 DNS 名稱不存在。\n請輸入有效的 IP 位址或 DNS 名稱，並重試。"},
		{"Key_String_LocalOperationError", "1753：本地機器無法接受遠端會期。"},
		{"Key_String_PasswordMissingError", "1754：未輸入密碼。請輸入在目標機器上設定的密碼。"},
		{"Key_String_UnableToLaunchRC", "1755：無法啟動遠端控制。Rcconsole.exe 不存在。\n請重新安裝 ZENworks 遠端管理嵌入程式。"},
		{"Key_String_UnableToLaunchRV", "1756：無法啟動遠端檢視。Rcconsole.exe 不存在。\n請重新安裝 ZENworks 遠端管理嵌入程式。"},
		{"Key_String_UserNotLoggedInError", "1759：所選使用者尚未登入任何工作站。"},
		{"Key_String_AdminUserIdentificationError", "1760：無法識別登入至 eDirectory 的使用者。"},
		{"Key_String_VerifyIPAddress", "狀態：驗證 IP 位址中..."},
		{"Key_String_RemoteExecutePrompt", "執行程式"},
		{"Key_String_Button_OK", "確定(&O)" },
		{"Key_String_Button_Cancel", "取消(&C)" },
		{"Key_String_Button_Help", "說明(&H)" },
  		{"Key_String_Error", "錯誤"},
	};
}
