/*
 * Supplies the Traditional Chinese (zh_TW) text for the communication module's status and error
 * messages as a Java ListResourceBundle. ResourceBundle.getBundle picks this class by its locale
 * suffix when the requested locale is zh_TW. Lookups then go through getContents, which hands back
 * the static key/value table. A key not found here is looked up in the parent bundle chain, such
 * as the base bundle without a suffix.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * The class name must keep the base bundle name plus the _zh_TW suffix, or getBundle will not find
 * this class for that locale.
 */
public class CommnapiResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and the keys must match the ones callers look up exactly,
	 * including their misspellings. ListResourceBundle rejects a null key or value with a
	 * NullPointerException on first lookup. Some values begin or end with spaces, a colon or a
	 * dash, and that text is returned exactly as written, so keep it when editing a translation.
	 * For example, " 連接埠： " keeps its leading and trailing blanks.
	 */
	static final Object[][] contents =
	{
		// Display messages
		{"Key_String_FailedCreateCommObj", "無法建立通訊物件"},
		{"Key_String_CommAlreadyInitialized", "已啟始化通訊"},
		{"Key_String_FailedIntializeComm", "無法啟始化通訊"},
		{"Key_String_CommNotInitialized", "通訊尚未啟始化"},
		{"Key_String_FailedToStopComm", "無法停止通訊"},
		{"Key_String_FaliedToRequestAgent", "無法向遠端管理代辦發出申請"},
		{"Key_String_FaliureinReceivingReply", "無法接收來自遠端管理代辦的回覆"},
		{"Key_String_ActiveSessionWith", "遠端管理代辦與以下項有活動會期 "},
		{"Key_String_FailedToVerifyExist", "無法驗證是否存在遠端管理代辦 - "},
		{"Key_String_WaitInGetRemExecStatusInterrupted", "已岔斷 getRemoteExecStatus 下的等待"},
		{"Key_String_NoSession", "未建立會期"},
		{"Key_String_UserDenied", "已拒絕使用者對申請的操作的許可權限"},
		{"Key_String_UnknownErrorinGetStatus", "嘗試取得狀態時發生未知的錯誤 "},
		{"Key_String_PermissionTimeout", "使用者未在逾時期限之前授予許可權限"},
		{"Key_String_CommunicationStopped", "與受管理工作站的通訊已停止"},
		{"Key_String_TargetViewedAt", "已在以下處檢視目標工作站..."},
		{"Key_String_AgentNotVerifiedToBeRunning", "尚未驗證受管理工作站上的遠端管理代辦是否在執行"},
		{"Key_String_ActiveSessionSince", "受管理工作站已有活動會期，持續時間為 "},
		{"Key_String_Ticks", " 次滴答。"},
		{"Key_String_TimeToDieSet", "「逾期時間」設定"},
		{"Key_String_FailedES", "無法建立與遠端管理代辦的會期"},
		{"Key_String_UnableToLocateNDSObject", "遠端管理代辦無法在 NDS 中查找工作站物件"},
		{"Key_String_TargetUserNotAllowedToReadWS", "登入到目標工作站的使用者沒有讀取工作站物件的許可權限"},
		{"Key_String_ConsoleUserNotAllowedToAccessTarget", "主控台使用者沒有存取機器的許可權限來執行申請的操作"},
		{"Key_String_FailedToAuthenticate", "遠端管理代辦無法驗證主控台使用者"},
		{"Key_String_FailedtoEstablishSecContext", "無法透過遠端管理代辦建立安全網路位置"},
		{"Key_String_OperationDisabled", "操作失效，或者不存在使用者/工作站遠端操作規則 "},
		{"Key_String_FailureRemExec", "無法自遠端執行程式"},
		{"Key_String_CommandInvalid", "指令無效或不在路徑中"},
		{"Key_String_CannotSetNameOfTarget", "無法設定受管理工作站的名稱"},
		{"Key_String_InvalidPort", "遠端管理代辦的連接埠號碼無效"},
		{"Key_String_CommStateNotInitialized", "通訊狀態未啟始化"},
		{"Key_String_VENotYetReplied", "遠端管理代辦尚未成功回覆 VERIFY_EXISTANCE"},
		{"Key_String_CantExtractAttributes", "無法擷取屬性"},
		{"Key_String_FailedToExtractAttrFromreplyBuf", "無法從回覆緩衝區擷取屬性"},
		{"Key_String_CannotGetCommand", "無法取得指令"},
		{"Key_String_CannotGetOpCode", "無法取得 opCode"},
		{"Key_String_CannotGetStatus", "無法取得狀態"},
		{"Key_String_FailedToFillReqBuf", "無法填充申請緩衝區"},
		{"Key_String_IllegalLength", "長度不合法"},
		{"Key_String_PortOutOfRange", "連接埠超出範圍："},
		{"Key_String_Length", "長度： "},
		{"Key_String_Port", " 連接埠： "},
		{"Key_String_FirstByte", " 第一個位元組： "},
		{"Key_String_CannotgetConsoleRight", "無法取得主控台權限"},
		{"Key_String_CannotGetUserSec", "無法取得使用者安全性"},
		{"Key_String_CannotGetSecurityType", "無法取得安全性類型"},
		{"Key_String_FailToFillAttrIntoBuf", "無法將屬性填充至申請緩衝區"},
		{"Key_String_CannotGetVersionInfoLevl", "無法取得 versionInfomationLevel"},
		{"Key_String_CannotGetSignature", "無法取得簽名"},
		{"Key_String_CannotGetBuildVer", "無法取得測試版本"},
		{"Key_String_CannotGetOSType", "無法取得作業系統類型"},
		{"Key_String_CannotGetOSVersion", "無法取得作業系統版本"},
		{"Key_String_CannotGetGUIType", "無法取得 GUI 類型"},
		{"Key_String_CannotGetGUIVersion", "無法取得 GUI 版本"},
		{"Key_String_CannotGetMarketingVersion", "無法取得上市版本"},
		{"Key_String_NoMarketingVerOffset", "無法取得上市版本偏移"},
		{"Key_String_NoModelVerOffset", "無法取得模組版本偏移"},
		{"Key_String_NoNOSType", "無法取得 NOS 類型"},
		{"Key_String_NoNOSDataOffset", "無法取得 NOS 資料偏移"},
		{"Key_String_CannotGetDeltaTick", "無法取得 Delta 滴答數"},
		{"Key_String_CannotGetBitMap", "無法取得位元映射"},
		{"Key_String_CantGetUserKBFlag", "無法取得使用者鍵盤旗標"},
		{"Key_String_CantGetLoadedCodeType", "無法取得載入代碼類型"},
		{"Key_String_CantGetCodePage", "無法取得代碼頁"},
		{"Key_String_CantGetLangID", "無法取得語言 ID"},
		{"Key_String_CantGetLangMode", "無法取得語言模式"},
		{"Key_String_CantGetKBSubType", "無法取得 Keyb=Board 子類型"},
		{"Key_String_CantGetKBType", "無法取得鍵盤類型"},
		{"Key_String_CantGetArchType", "無法取得結構類型"},
		{"Key_String_CannotGetCurrPalletteReg", "無法取得目前調色盤註冊"},
		{"Key_String_CannotGetCurrModeReg", "無法取得目前模式註冊"},
		{"Key_String_CantGetCurrVideoMode", "無法取得目前視訊模式"},
		{"Key_String_CantGetInWin30", "無法取得 InWin30"},
		{"Key_String_CantGetCodeSpace", "無法取得代碼空間"},
		{"Key_String_CantGetTSRSeg", "無法取得 TSR 節區"},
		{"Key_String_CantGetLoadedCodeVer", "無法取得載入代碼版本"}
	};

	/**
	 * ListResourceBundle calls this once and loads the pairs into its own lookup map. It returns
	 * the shared static array itself rather than a copy, so a caller that changes the returned
	 * rows also changes this table.
	 */
	public Object[][] getContents() {
        return contents;
    }
}
