/*
 * Supplies the Traditional Chinese text for the remote audit view as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a zh_TW locale by its suffix and reads the table
 * below through getContents.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

public class WorkstationAuditSnapinBundle_zh_TW extends ListResourceBundle
{

	/**
	 * Uses the same keys as the zh_CN table, so both locales answer the same lookups. A value
	 * comes back exactly as written: the space ending Msg_6, the space opening Msg_7, and the
	 * space before "\n" in Msg_10 and Msg_11 all reach the caller.
	 */
	static final Object contents[][] = {
		
		{"REMOTE_AUDIT", "遠端稽核"}, {"RMAuditLabel","適用於以下項目的遠端管理稽核 " }, { "NoOfRecords","記錄總數： " }	,
		{"WAITING","從資料庫取得資料中..."}, {"StartTime","操作時間"}, 
		{"Close", "關閉"}, {"Duration", "持續時間："},
		{"ConsoleMachine","主控台機器"},
		{"ConsoleUser", "主控台使用者"},{"Operation", "操作"},
		{"OperationStatus", "狀態"},
		
		{"Key_String_ErrorTitle"	, "遠端稽核錯誤"},
		{"Key_String_Info"			, "遠端稽核資訊"},
		{"Key_String_Msg_1"			, "錯誤 1706：未組態資料庫。請選取「工具」->「Zenworks 庫存」->「組態資料庫」。"},
		{"Key_String_Msg_2"			, "錯誤 1707：無法連接至資料庫。請檢查資料庫是否在執行中。"},
		{"Key_String_Msg_3"			, "錯誤 1703：無法從資料庫取回資訊。"},
		{"Key_String_Msg_4"			, "錯誤 1702：資料庫為空。"},
		{"Key_String_Msg_5"			, "錯誤 1708：未安裝庫存。遠端稽核需要安裝庫存。"},
		{"Key_String_Msg_6"			, "以下項目的稽核資訊 "},
		{"Key_String_Msg_7"			, " 未顯示於資料庫中。"},
		{"Key_String_Msg_8"			, "錯誤 1709：庫存資料庫未升級至 ZENworks for Desktops 4。\n請將現有庫存資訊從\nZENworks for Desktops 3.x 資料庫移轉至 ZENworks for Desktops 4 資料庫。"},
		{"Key_String_Msg_9"			, "錯誤 1710：正在升級資料庫。請稍後再試。"},
		{"Key_String_Msg_10"		, "錯誤 1711：組態的資料庫不是相容的資料庫。 \n您嘗試存取的是舊版 ZENworks 資料庫。"},
		{"Key_String_Msg_11"		, "錯誤 1712：組態的資料庫不是相容的資料庫。 \n您嘗試存取的是新版 ZENworks 資料庫。"},
		{"Key_Successful"			, "成功"},
		{"Key_Unsuccessful"			, "未成功"}		
	};
	
	public Object[][] getContents()
	{
		return contents;
	}
}
