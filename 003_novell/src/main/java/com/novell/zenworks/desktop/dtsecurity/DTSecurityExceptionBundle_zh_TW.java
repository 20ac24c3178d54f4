/*
 * Holds traditional Chinese (zh_TW) text for the same keys as the zh_CN bundle, served by
 * ResourceBundle when that locale is selected. Error keys cover failed object lookups, unreadable
 * addresses, denied permission and an outdated agent, while _STATE keys give progress text.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * The zh_TW suffix in the class name is what lets ResourceBundle.getBundle pick this bundle for
 * the zh_TW locale.
 */
public class DTSecurityExceptionBundle_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its lookup table, so the shared array is read as is.
     */
    public Object[][] getContents()
    {
        return exceptionMsg;
    }

    /**
     * Rows are key and message pairs whose keys must match callers' keys exactly, since getString
     * throws MissingResourceException when no bundle in the chain has the key.
     */
    static final Object[][] exceptionMsg =
    {
        {"WS_NOT_FOUND", "找不到工作站物件"},
        {"SERVER_NOT_FOUND", "找不到伺服器物件"},
        {"WS_ADDRESS_READ_FAILED", "無法自工作站物件讀取位址。\n" + "請檢查主控台使用者是否擁有目標工作站的遠端管理權限。"},
        {"MAC_ADDRESS_READ_FAILED", "無法從工作站物件讀取 Mac 位址。\n" + "請檢查是否已掃描工作站以及主控台使用者是否擁有遠端管理權限。"},
        {"SUBNET_ADDRESS_READ_FAILED", "無法從工作站物件讀取子網路遮罩。\n" + "請檢查是否已掃描工作站以及使用者是否擁有遠端管理權限。"},
        {"IP_ADDRESS_READ_FAILED", "無法從工作站物件讀取 IP 位址。\n" + "請檢查是否已掃描工作站。"},
        {"SERVER_ADDRESS_READ_FAILED", "無法自伺服器物件讀取位址。\n" + "請檢查主控台使用者是否擁有所指定伺服器的權限"},
        {"SERVER_DNS_READ_FAILED", "無法讀取伺服器 IP 位址。\n" + "請檢查其是否包含正確的 DNS 項目"},
        {"WS_PING_FAILED", "無法聯絡遠端管理代辦"},
        {"WHOAMI_FAILED", "無法確定目前已登入的使用者"},
        {"TREENAME_NULL", "未指定樹狀結構名稱"},
        {"WS_OS_FAILED", "無法確定工作站的作業系統"},
        {"COMPLETE_AUTHENTICATE", "請呼叫驗證方法以獲得來自使用者代辦的資訊"},
        {"UNABLE_EXEC_PROGRAM", "無法從目標工作站上啟動伺服器"},
        {"NULL_ADDRESS", "未指定位址"},
        {"NULL_SECURITY_OBJECT", "空的安全性物件"},
        {"VERIFY_FAILED", "無法聯絡遠端管理代辦"},
        {"WRITE_NDS_FAILED", "無法寫入驗證資訊 "},
        {"PERMISSION_DENIED", "使用者沒有遠端管理工作站的權限"},
        {"TERMINATE_SESSION_FAILED", "終止會期失敗"},
        {"STOP_FAILED", "無法停止通訊"},
        {"INTERRUPTED_EXCEPTION", "錯誤 ─ 安全性線串已岔斷"},
        {"VERIFY_STATE", "聯絡遠端管理代辦中..."},
        {"SECURITY_STATE", "驗證主控台使用者中..."},
        {"PERMISSION_STATE", "請求使用者許可中..."},
        {"LAUNCH_SERVER_STATE", "啟動目標工作站上的伺服器中..."},
        {"READING_ADDRESS_STATE", "自 NDS 讀取目標工作站的網路位址中..."},
        {"GETTING_CONSOLEDN_STATE", "尋找主控台的 DN 中..."},
        {"AGENT_OLD_VERSION", "遠端管理代辦不支援操作。\n" + "請將工作站上的遠端管理代辦更新為 ZENworks 2.0 遠端管理代辦或更新的版本"}
    };
}
