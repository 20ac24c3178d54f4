/*
 * Supplies Traditional Chinese (Taiwan) text for a launcher's menu items, snap-in name and
 * description, prompts and error messages, each keyed by a fixed string name.
 * ResourceBundle.getBundle picks this class for the zh_TW locale from its name suffix and reads
 * the pairs through getContents. A key absent here is looked up in the parent bundle, and if no
 * bundle has it, getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchApplicationsBundle_zh_TW extends ListResourceBundle
{
    /**
     * getBundle needs this public no-argument constructor to create the bundle by reflection.
     */
    public LaunchApplicationsBundle_zh_TW()
    {
    }

    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle loads it into
     * its lookup map once, on first use, and throws NullPointerException if any key or value in it
     * is null.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, text}. The letter in parentheses after & keeps the usual menu mnemonic,
     * since the Chinese label has no Latin letter to mark, and \n splits a message into lines.
     */
    static final Object contents[][] = {
		{"Key_String_MenuItem_RemoteControl", "遠端控制(&R)"},
		{"Key_String_MenuItem_RemoteView", "遠端檢視(&V)"},
		{"Key_String_MenuItem_FTP", "檔案傳輸(&F)"},
		{"Key_String_MenuItem_RemoteExecute", "遠端執行(&E)"},
		{"Key_String_MenuItem_Diagnostics", "診斷(&D)"},
		{"Key_String_MenuItem_RemoteWakeUp", "遠端喚醒(&W)"},
		{"Key_String_MenuItem_RemoteAudit", "遠端稽核(&A)"},
		{"Key_String_SubMenuItem_RMWakeUpOneLevel", "僅選取的容器(&S)"},
		{"Key_String_SubMenuItem_RMWakeUpAll", "以遞歸形式橫貫容器(&R)"},

		{"Key_String_RemoteControl", "遠端控制"},
		{"Key_String_RemoteView", "遠端檢視"},
		{"Key_String_LaunchApp_SnapinName", "啟動應用程式嵌入程式"},
		{"Key_String_LaunchApp_SnapinDescription", "使用此嵌入程式可啟動遠端控制、遠端檢視、FTP、遠端執行、診斷和遠端喚醒"},

		{"Key_String_RemoteExecutePrompt", "執行程式"},
		{"Key_String_NoWOLRights", "您沒有從遠端喚醒工作站的權限。"},
		{"Key_String_WOLWriteNDSError", "無法將資訊寫入至工作站物件。\n請確定您擁有從遠端喚醒工作站的權限。"},
		{"Key_String_WOLReadNDSError", "無法從工作站物件取回資訊。\n請確定工作站已掃描，並且您擁有喚醒工作站的權限。"},
		{"Key_String_Invalid_IP_Subnet", "儲存在工作站物件中的 IP 位址和/或子網路遮罩無效。\n無法執行遠端喚醒。如果錯誤仍然存在，請聯絡 Novell 技術服務。"},
		{"Key_String_NOTCP_RC", "無法啟動遠端控制。\n請確定您擁有執行遠端控制的權限並\n驗證是否使用 TCP/IP 組態工作站。\n如果錯誤仍然存在，請聯絡 Novell 技術服務。。"},

		{"Key_String_NOTCP_RV", "無法啟動遠端檢視。\n請確定您擁有執行遠端檢視的權限並\n驗證是否使用 TCP/IP 組態工作站。\n如果錯誤仍然存在，請聯絡 Novell 技術服務。"},
		{"Key_String_NOTCP_FTP", "無法啟動檔案傳輸。\n請確定您擁有執行檔案傳輸的權限並\n驗證是否使用 TCP/IP 組態工作站。\n如果錯誤仍然存在，請聯絡 Novell 技術服務。"},
		{"Key_String_NOTCP_DIAG", "無法啟動診斷。\n請確定您擁有執行診斷的權限並\n驗證是否使用 TCP/IP 組態工作站。\n如果錯誤仍然存在，請聯絡 Novell 技術服務。"},

		{"Key_String_NOTCP_RE", "無法啟動遠端執行。\n請確定您擁有遠端執行的權限並\n驗證是否使用 TCP/IP 組態工作站。\n如果錯誤仍然存在，請聯絡 Novell 技術服務。"},
		{"Key_String_NOUDP_WOL", "無法啟動遠端喚醒。\n請確定您擁有執行遠端喚醒的權限並\n驗證是否使用 TCP/IP 組態工作站。\n如果錯誤仍然存在，請聯絡 Novell 技術服務。"},

		{"Key_String_GatheringInformation", "蒐集有關工作站的資訊中..."},
		{"Key_String_ErrorTitle", "遠端管理"},
		{"Key_String_LocalOperationError", "1753：本地機器無法接受遠端會期。"},


		{"Key_String_RCNotLaunched", "1755：無法啟動遠端控制。Rcconsole.exe 不存在。\n請重新安裝 ZENworks 遠端管理嵌入程式。"},
		{"Key_String_RVNotLaunched", "1756：無法啟動遠端檢視。Rcconsole.exe 不存在。\n請重新安裝 ZENworks 遠端管理嵌入程式。"},

		{"Key_String_FTPNotLaunched", "無法啟動檔案傳輸。"},
		{"Key_String_RENotLaunched", "無法啟動遠端執行。"},
		{"Key_String_DiagnosticsNotLaunched", "無法啟動診斷。"},
		{"Key_String_RemoteWakeUpNotLaunched", "無法啟動遠端喚醒。"},
		{"Key_String_OperationNotSupported", "不支援操作。"},


		{"Key_String_NoWorkstationFound", "在選取的容器中找不到工作站。"}

    };
}
