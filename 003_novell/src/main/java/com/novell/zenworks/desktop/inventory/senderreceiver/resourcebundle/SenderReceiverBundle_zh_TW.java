/*
 * Supplies Traditional Chinese text for the sender and receiver messages, and has a small main
 * that prints one entry. ResourceBundle calls getContents once, when the bundle is first used, and
 * builds a key-to-string lookup from the pairs. getString then returns the matching value, or
 * falls back to a parent bundle with the same base name when the key is absent.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SenderReceiverBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Looks up the base name rather than this class, so which bundle is printed depends on the
	 * JVM's default locale. If no bundle in the chain has Error_1001, getString throws
	 * MissingResourceException.
	 */
	public static void main(String args[])
	{
		ResourceBundle bunlde = ListResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
		System.out.println(bunlde.getString("Error_1001"));
	}
	
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * getString returns spaces at the start or end of a value exactly as written, so keep them
	 * when editing a translation.
	 */
	static final Object[][] contents =
	{
		{"socket", "Socket"},
		{"sender_connection_closed_at", "關閉寄件者連接的時間 "},
		{"is_transmitted_successfully", " 已成功傳輸"},
		{"has_to_be_retransmitted", " 必須重新傳輸"},
		{"connection_established_to_receiver_at", "與接收者建立連接的時間 "},
		{"sender_triggered_at", "觸發寄件者的時間 "},
		{"receiver_triggered_at", "觸發接收者的時間 "},
		{"sender_started_at", "啟動寄件者的時間 "},
		{"receiver_started_at", "啟動接收者的時間 "},
		{"files_moved_and_compressed_successfully_at", "成功移動及壓縮檔案的時間 "},
		{"no_files_to_cascade_at", "沒有重疊顯示的檔案的時間 "},
		{"accepted_at", " 接受寄件者的時間 "},
		{"closed_at", " 關閉寄件者的時間 "},
		{"file_copied_successfully_to_the_Dbdir", " 已成功複製到目錄 DbDir"},
		{"binds_at", "結合時間 "},
		{"could_not_bind_at", "無法執行結合的時間 "},
		{"closes_at", "關閉時間 "},
		{"paused_at", "暫停時間 "},
		{"resumed_at", "繼續時間 "},
		{"stopped_at", "停止時間 "},
		{"Error_1001", "無法將內容寫入檔案 "},
		{"Error_1002", "無法從檔案載入內容 "},
		{"Error_1003", "無法解壓縮檔案 "},
		{"Error_1004", "無法開啟檔案 "},
		{"Error_1005", " 無法解壓縮至目錄 "},
		{"Error_1006", " 已損毀，可能是在傳輸過程中損毀"},
		{"Error_1007", "由於無法開啟檔案，因此無法建立 Zip 檔案 "},
		{"Error_1008", " 因壓縮失敗而無法壓縮"},
		{"Error_1009", " 因 IO 失敗而無法壓縮"},
		{"Error_1010", " 因 IO 失敗而無法正常關閉"},
		{"Error_1011", " 正常情況檢查失敗，無法擷取 Cascading 屬性"},
		{"Error_1012", "寫入網路失敗。連接已中斷或已關閉"},
		{"Error_1013", "自網路讀取失敗。連接已中斷或已關閉"},
		{"Error_1014", "未預期的資料讀取"},
		{"Error_1015", "無法接受來自寄件者的連接 "},
		{"Error_1016", "未預期的封包讀取。連接已中斷或已關閉"},
		{"Error_1017", " 無法從 EntPushDir 複製到 DbDir"},
		{"Error_1018", " 無法從 EntPushDir 刪除"},
		{"Error_1019", "重疊顯示檔案時發生錯誤 "},
		{"Error_1020", " 主機無法辨識"},
		{"Error_1021", "建立 Socket 時發生 I/O 錯誤"},
		{"Error_1022", "關閉緩衝區時發生 I/O 錯誤"},
		{"Error_1023", "由於等待時發生錯誤，程式已岔斷"},
		{"Error_1024", " 目錄不存在"},
		{"RECEIVER_STARTED", "接收者服務已啟動"},
		{"RECEIVER_STOPPED", "接收者服務已停止"}
	};
}
