/*
 * Supplies the Simplified Chinese text for the Wake on LAN service's messages, selected for the
 * zh_CN locale. A lookup for plain zh falls back past this bundle.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class WOLResourceBundle_zh_CN extends ListResourceBundle {
	
	/**
	 * Holds the same sixteen keys as the other locale bundles, and only the text differs.
	 */
	static final Object[][] contents = {
    {"REFRESH_SCHEDULE_STATUS_UP"           , "正在运行"},
    {"REFRESH_SCHEDULE_STATUS_DOWN"           , "已停止"},
    {"REFRESH_SCHEDULE_STATUS_DOWN_ABNORMAL"  , "异常停止"},
    
    {"UNABLE_TO_CREATE_SCHEDULER"  , "无法创建日程安排器。唤醒局域网服务异常停止。"},
    {"STARTING_WOL"  , "正在启动唤醒局域网服务..."},
    {"STARTED_WOL"    , "唤醒局域网服务已成功启动"},
    {"NULL_SERVER_DN"  , "服务器 DN 为空。唤醒局域网服务异常停止。"},
    {"NULL_SERVICE_DN"  , "唤醒局域网服务 DN 为空。唤醒局域网服务异常停止。"},
    {"DAPCONFIG_ERROR"  , "唤醒局域网服务异常停止。请检查 DAPConfig.properties 文件。"},
    
    {"PACKET_SENT"  , "发送到远程机器的包。"},
    {"NOT_RESPONDING"  , "远程机器不响应。"},
    {"MACHINE_UP"  , "远程机器已唤醒。"},
    {"FINALSTATUS"  , "最终状态： "},
    
    {"STOPPING_WOL"  , "正在停止唤醒局域网服务..."},
    {"STOPPED_WOL"    , "唤醒局域网服务已成功停止"},
    {"SERVICE_ALREADY_RUNNING"  , "无法启动唤醒局域网服务。服务已在运行。"},
	};

	public Object[][] getContents()
	{
		return contents;
	}	
}
