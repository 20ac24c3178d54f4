/*
 * Maps the same status report text keys to Simplified Chinese strings, which
 * ResourceBundle.getBundle picks for the zh_CN locale before it tries a plain zh bundle and then
 * the base bundle. Its getContents method and static table work as in the Portuguese bundle, so a
 * key present here hides the same key in any fallback bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Lookups use exact key strings. The hyphenated Last-Succ-CascadeTime508 keys and the
 * LastSuccCascadeTime508 keys are therefore separate entries, each with its own values.
 */
public class StatusReportUIBundle508_zh_CN extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * The key set matches the Portuguese table entry for entry. If a key is dropped from this
	 * table, it is looked up in the parent bundles instead, and no error occurs when the bundle
	 * loads.
	 */
	static final Object[][] contents = { 			
		{"OK508_Button_Name", "“确定”按钮"},
		{"OK508_Button_Description", "确定"},
		{"Cancel508_Button_Name", "“取消”按钮"},
		{"Cancel508_Button_Description", "取消"},
		{"Help508_Button_Name", "“帮助”按钮"},
		{"Help508_Button_Description", "显示帮助。"},
		{"Next508_Button_Name", "显示下 50 条讯息的“下一页”按钮"},
		{"Next508_Button_Description", "显示下 50 条讯息。"},
		{"Previous508_Button_Name", "显示上 50 条讯息的“上一页”按钮"},
		{"Previous508_Button_Description", "显示上 50 条讯息"},
		{"Export508_Name", "“导出”按钮"},
		{"Export508_Description", "导出显示的状态细节。"},
		{"Print508_Name", "“打印”按钮"},
		{"Print508_Description", "打印显示的状态细节。"},
		{"Server_Status508_Name", "服务器状态"},
		{"Server_Status508_Description", "服务器状态"},
		{"ServerStatus_History508_Name", "服务器状态历史"},
		{"ServerStatus_History508_Description", "服务器状态历史"},
		{"ServerStatus_Table508_Name", "服务器状态表"},
		{"ServerStatus_Table508_Description", "显示库存服务对象的服务器状态。"},
		{"StatusDetails508_Name", "状态摘要"},
		{"StatusDetails508_Description", "所选行的状态摘要细节。"},
		{"Close_Button508_Name", "“关闭状态摘要”按钮"},
		{"Close_Button508_Description", "“关闭状态摘要”对话框。"},
		{"RollupStatus_Table508_Name", "聚集状态表"},
		{"RollupStatus_Table508_Description", "限制库存服务对象的聚集状态。"},
		{"Last-Succ-CascadeTime508_Name", "根服务器中的上次存储时间"},
		{"Last-Succ-CascadeTime508_Description", "根服务器中的上次存储时间"},
		{"LastSuccCascadeTime508_Name", "根服务器中的上次存储时间"},
		{"LastSuccCascadeTime508_Description", "根服务器中的上次存储时间"},
		{"RollUP_History508_Name", "聚集状态历史"},
		{"RollUP_History508_Description", "聚集状态历史"},
		{"WSScanStatus_Table508_Name", "工作站扫描状态表"},
		{"WSScanStatus_Table508_Description", "显示库存服务对象的工作站扫描状态。"},
		{"StatusLog_EvalLicense508_Description", "显示的状态信息可能不相关，因为评估期许可证存在问题。"},
		{"WS_Scan_History508_Name", "工作站扫描历史"},
		{"WS_Scan_History508_Description", "工作站扫描历史"},
		{"RollUpLogTool_MenuName_NAME", "聚集日志..."},
		{"RollUpLogTool_MenuName_DESCRIPTION", "聚集状态日志信息。"},
		{"WSScanLogTool_MenuName_NAME", "工作站扫描日志..."},
		{"WSScanLogTool_MenuName_DESCRIPTION", "工作站扫描状态日志信息。"},
		{"RollupStatusLog_Table508_Name", "聚集状态表"},
		{"RollupStatusLog_Table508_Description", "显示聚集状态。"},
		{"WSScanStatusLog_Table508_Name", "工作站扫描状态表"},
		{"WSScanStatusLog_Table508_Description", "显示工作站扫描状态。"},
		{"InformationChkBox508_Name", "选择“信息”选项"},
		{"WarningChkBox508_Name", "选择“警告”选项"},
		{"ErrorChkBox508_Name", "选择“错误”选项"}
	};
}
