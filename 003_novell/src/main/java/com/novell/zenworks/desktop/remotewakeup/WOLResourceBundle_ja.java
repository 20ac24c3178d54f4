/*
 * Supplies the Japanese text for the Wake-on-LAN service's messages, selected for Japanese locales
 * by the _ja suffix when ResourceBundle.getBundle resolves the bundle family.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class WOLResourceBundle_ja extends ListResourceBundle {
	
	/**
	 * Keys must match the lookup keys exactly, since getString throws MissingResourceException
	 * when neither this bundle nor a parent has the key. FINALSTATUS ends in a space so a status
	 * can be appended after it.
	 */
	static final Object[][] contents = {
            //REFRESH SCHEDULE STATUS          
            {"REFRESH_SCHEDULE_STATUS_UP",           "稼動中"},
            {"REFRESH_SCHEDULE_STATUS_DOWN",           "停止"},
            {"REFRESH_SCHEDULE_STATUS_DOWN_ABNORMAL",  "異常停止"},
            
            {"UNABLE_TO_CREATE_SCHEDULER",  "スケジューラを作成できません。Wake-on-Lanサービスは異常停止しています。"},
            {"STARTING_WOL",  "Wake-on-Lanサービスを起動しています..."},
            {"STARTED_WOL",  "Wake-on-Lanサービスは正常に開始されました"},
            {"NULL_SERVER_DN",  "サーバDNがNULLです。Wake-on-Lanサービスは異常停止しています。"},
            {"NULL_SERVICE_DN",  "Wake-on-LanサービスのDNはNULLです。Wake-on-Lanサービスは異常停止しています。"},
            {"DAPCONFIG_ERROR",  "Wake-on-LANサービスが異常停止しています。DAPConfig.プロパティファイルを確認してください。"},

            {"PACKET_SENT",  "パケットがリモートコンピュータに送信されました。"},
            {"NOT_RESPONDING",  "リモートコンピュータが応答しません。"},
            {"MACHINE_UP",  "リモートコンピュータは稼働しています。"},
            {"FINALSTATUS",  "最終ステータス: "},
            
            {"STOPPING_WOL",  "Wake-on-Lanサービスが停止しています..."},
            {"STOPPED_WOL",    "Wake-on-Lanサービスが正常に停止しました"},
            {"SERVICE_ALREADY_RUNNING",  "Wake-on-Lanサービスを起動できません。サービスはすでに実行されています。"},
            
	};

	/**
	 * ListResourceBundle calls this once to build its lookup map, and each call returns the same
	 * static array rather than a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}	
}
