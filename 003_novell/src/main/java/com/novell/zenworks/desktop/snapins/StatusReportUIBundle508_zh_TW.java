/*
 * Maps the status report text keys to Traditional Chinese strings, and ResourceBundle.getBundle
 * loads it under the _zh_TW suffix of the shared base name. It follows the same pattern as the
 * other locale bundles: getContents exposes one static table that ListResourceBundle turns into
 * its lookup map, and keys missing here fall through to the parent bundles.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The class name carries the locale suffix, so renaming the class or moving it out of this package
 * stops getBundle from finding it for that base name.
 */
public class StatusReportUIBundle508_zh_TW extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Values are plain Unicode strings, including full-width brackets and punctuation. The source
	 * must be compiled with an encoding that keeps these characters intact, or the displayed text
	 * will be garbled.
	 */
	static final Object[][] contents = { 			
		{"OK508_Button_Name", "「確定」按鈕"},
		{"OK508_Button_Description", "確定"},
		{"Cancel508_Button_Name", "「取消」按鈕"},
		{"Cancel508_Button_Description", "取消"},
		{"Help508_Button_Name", "「說明」按鈕"},
		{"Help508_Button_Description", "顯示說明。"},
		{"Next508_Button_Name", "「下一頁」按鈕，可顯示下 50 條訊息"},
		{"Next508_Button_Description", "顯示下 50 條訊息。"},
		{"Previous508_Button_Name", "「上一頁」按鈕，可顯示上 50 條訊息"},
		{"Previous508_Button_Description", "顯示上 50 條訊息"},
		{"Export508_Name", "「輸出」按鈕"},
		{"Export508_Description", "輸出所顯示的狀態詳細資料。"},
		{"Print508_Name", "「列印」按鈕"},
		{"Print508_Description", "列印所顯示的狀態詳細資料。"},
		{"Server_Status508_Name", "伺服器狀態"},
		{"Server_Status508_Description", "伺服器狀態"},
		{"ServerStatus_History508_Name", "伺服器狀態歷程"},
		{"ServerStatus_History508_Description", "伺服器狀態歷程"},
		{"ServerStatus_Table508_Name", "伺服器狀態表"},
		{"ServerStatus_Table508_Description", "顯示庫存服務物件的伺服器狀態。"},
		{"StatusDetails508_Name", "狀態摘要"},
		{"StatusDetails508_Description", "所選列的狀態摘要詳細資料。"},
		{"Close_Button508_Name", "「關閉狀態摘要」按鈕"},
		{"Close_Button508_Description", "關閉「狀態摘要」對話方塊。"},
		{"RollupStatus_Table508_Name", "上捲狀態表"},
		{"RollupStatus_Table508_Description", "顯示庫存服務物件的上捲狀態。"},
		{"Last-Succ-CascadeTime508_Name", "根伺服器中的上次儲存時間"},
		{"Last-Succ-CascadeTime508_Description", "根伺服器中的上次儲存時間"},
		{"LastSuccCascadeTime508_Name", "根伺服器中的上次儲存時間"},
		{"LastSuccCascadeTime508_Description", "根伺服器中的上次儲存時間"},
		{"RollUP_History508_Name", "上捲狀態歷程"},
		{"RollUP_History508_Description", "上捲狀態歷程"},
		{"WSScanStatus_Table508_Name", "工作站掃描狀態表"},
		{"WSScanStatus_Table508_Description", "顯示庫存服務物件的工作站掃描狀態。"},
		{"StatusLog_EvalLicense508_Description", "由於試用期授權發生問題，所以顯示的狀態資訊可能是無關內容。"},
		{"WS_Scan_History508_Name", "工作站掃描歷程"},
		{"WS_Scan_History508_Description", "工作站掃描歷程"},
		{"RollUpLogTool_MenuName_NAME", "上捲記錄..."},
		{"RollUpLogTool_MenuName_DESCRIPTION", "上捲狀態記錄資訊。"},
		{"WSScanLogTool_MenuName_NAME", "工作站掃描記錄..."},
		{"WSScanLogTool_MenuName_DESCRIPTION", "工作站掃描狀態記錄資訊。"},
		{"RollupStatusLog_Table508_Name", "上捲狀態表"},
		{"RollupStatusLog_Table508_Description", "顯示上捲狀態。"},
		{"WSScanStatusLog_Table508_Name", "工作站掃描狀態表"},
		{"WSScanStatusLog_Table508_Description", "顯示工作站掃描狀態。"},
		{"InformationChkBox508_Name", "「選取資訊」選項"},
		{"WarningChkBox508_Name", "「選取警告」選項"},
		{"ErrorChkBox508_Name", "「選取錯誤」選項"}
	};
}
