/*
 * Supplies the Traditional Chinese text for the Wake on LAN service's messages, selected for the
 * zh_TW locale by the class-name suffix.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class WOLResourceBundle_zh_TW extends ListResourceBundle {
	
	/**
	 * Holds the same sixteen keys as the zh_CN bundle, and a key left out here is looked up in the
	 * parent bundle chain.
	 */
	static final Object[][] contents = {
    {"REFRESH_SCHEDULE_STATUS_UP"           , "執行中"},
    {"REFRESH_SCHEDULE_STATUS_DOWN"           , "已停止"},
    {"REFRESH_SCHEDULE_STATUS_DOWN_ABNORMAL"  , "異常停止"},
    
    {"UNABLE_TO_CREATE_SCHEDULER"  , "無法建立規劃程式。網路喚醒服務異常停止。"},
    {"STARTING_WOL"  , "啟動網路喚醒服務中..."},
    {"STARTED_WOL"    , "成功啟動網路喚醒服務"},
    {"NULL_SERVER_DN"  , "伺服器 DN 為空。網路喚醒服務異常停止。"},
    {"NULL_SERVICE_DN"  , "網路喚醒服務 DN 為空。網路喚醒服務異常停止。"},
    {"DAPCONFIG_ERROR"  , "網路喚醒服務異常停止。請檢查 DAPConfig.properties 檔。"},
    
    {"PACKET_SENT"  , "封包已傳送至遠端機器。"},
    {"NOT_RESPONDING"  , "遠端機器未回應。"},
    {"MACHINE_UP"  , "遠端機器已喚醒。"},
    {"FINALSTATUS"  , "最終狀態： "},
    
    {"STOPPING_WOL"  , "停止網路喚醒服務中..."},
    {"STOPPED_WOL"    , "成功停止網路喚醒服務"},
    {"SERVICE_ALREADY_RUNNING"  , "無法啟動網路喚醒服務。服務已在執行中。"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
