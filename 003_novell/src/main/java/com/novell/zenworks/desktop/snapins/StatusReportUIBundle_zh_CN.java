/*
 * Supplies the Simplified Chinese strings for the status report user interface, chosen by
 * ResourceBundle.getBundle for the zh_CN locale through the "_zh_CN" class-name suffix. It uses
 * the same keys as the other locale bundles of the family, and any key absent here falls back
 * along the parent chain.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Adds nothing beyond the static table. Loading, caching and key lookup are inherited from
 * ListResourceBundle, which relies on the implicit public no-argument constructor.
 */
public class StatusReportUIBundle_zh_CN extends ListResourceBundle
{

	/**
	 * Public override of the protected ListResourceBundle hook. The superclass reads the table
	 * through it once, when it first needs a key, and builds its map from those rows.
	 */
	public Object[][] getContents() 
	{
		// Returns the same static array on every call, without copying it.
		return contents;

	}

	/**
	 * Keys are matched exactly against what callers request, so they must stay identical to the
	 * other locale bundles, odd spellings included. Labels keep the shortcut letter in a trailing
	 * "(&X)" form, because the translated text has no Latin letter to mark. Values keep the {0}
	 * and {1} placeholders for the caller to fill: "从 {0} 到 {1} 已显示的讯息" with 1 and 50 becomes "从 1
	 * 到 50 已显示的讯息". A duplicate key takes the value of its later row, and a null entry makes the
	 * lookup map fail to build.
	 */
	static final Object[][] contents = 
	{

  		{"Key_string_Information", "信息"},
        {"Key_string_Warning", "警告"},
        {"Key_string_Error", "错误"},
        {"Key_string_Scanner", "扫描程序"},
        {"Key_string_Strorer", "存储程序"},
        {"Key_string_Publisher", "寄件人"},
        {"Key_string_Subscriber", "接收器"},
        {"Key_string_Selector", "选择程序"},
        {"Key_string_NDS_Accessor", "汇总日程安排器"},
        {"Key_string_ServiceLoader", "服务管理器"},
        {"Key_string_ScanCollector", "扫描收集器"},
        {"Key_string_InventorySyncScheduler", "库存同步日程安排器"},
         {"Key_string_TCPReceiver", "TCP 接收方"},
        {"Key_string_UpgradeService", "升级服务"},
        {"Key_string_InventorySyncService", "库存同步服务"},
        {"Key_string_InventoryRemovalService",  "库存删除服务"},
        {"Key_string_DictionaryProvider", "字典提供程序"},
        {"Key_string_DictionaryConsumer", "字典用户"},
        {"Key_string_ChkBoxInformation", "信息(&I)"},
        {"Key_string_ChkBoxWarning", "警告(&W)"},
        {"Key_string_ChkBoxError", "错误(&E)"},
        {"InfrChkToolTip", "信息性讯息"},
        {"WarnChkToolTip", "警告讯息"},
        {"ErrorChkToolTip", "错误讯息"},
        {"OK_Button", "确定(&O)"},
        {"Cancel_Button",  "取消(&C)"},
        {"Export_Button", "导出(&E)"},
        {"Print_Button", "打印(&P)"},
        {"Help_Button", "帮助(&H)"},
        {"Next_Button", "下一个(&N)"},
        {"Previous_Button", "上一个(&R)"},
        {"OKButtonToolTip", "确定"},
        {"CancelButtonToolTip", "取消"},
        {"ExportButtonToolTip", "把表内容导出至文件"},
        {"PrintButtonToolTip", "打印表内容"},
        {"HelpButtonToolTip", "帮助"},
        {"NextButtonToolTip", "显示接下来的 50 条讯息"},
        {"PreviousButtonToolTip", "显示前 50 条讯息"},
        {"Roll-Up-Start-Time",  "聚集启动时间"},
        {"ModuleName", "源："},
        {"Message-Type", "讯息类型"},
        {"Message", "讯息"},
        {"StatusReportTab", "状态报告"},
        
        {"TimeOfLog", "日志时间"},
        {"TimeOfScan", "扫描时间"},
        {"UnKnown", "未知"},
        
        {"RollUpStatusPage_MenuName", "聚集状态"},
        {"RollUPStatusPageSnapinName", "聚集状态页咬接模块"},
        {"RollUPStatusPageDescription", "此咬接模块显示库存服务对象的聚集历史"},
        {"RollUP_History", "聚集历史："},
        {"Last-Succ-CascadeTime","根服务器中的上次存储时间"},
        
        {"ServerStatusPage_MenuName", "服务器状态"},
        {"ServerStatusPageSnapinName", "服务器状态页咬接模块"},
        {"ServerStatusPageDescription", "此咬接模块显示库存服务对象的服务器状态"},
        {"Server_Status", "服务器状态"},
        {"ServerStaus_History", "服务器状态历史："},
        
        
        {"WorkstationStatusPage_MenuName", "扫描状态"},
        {"WorkstationStatusPageSnapinName", "工作站状态页咬接模块"},
        {"WorkstationStatusPageDescription", "此咬接模块显示工作站扫描历史"},
        {"WS_Scan_History","工作站扫描历史："},
        {"RollUpLogTool_MenuName", "聚集日志(&U)..."},
        {"WSScanLogTool_MenuName", "工作站扫描日志(&L)..."},
        {"StatusLogToolSnapinName", "状态日志工具咬接模块"},
        {"StatusLogToolSnapinDescription", "此咬接模块显示树枝的聚集日志和工作站扫描日志"},
        {"RoolUpLog_NotLaunched", "无法起动聚集日志"},
        {"WSScanLog_NotLaunched", "无法起动工作站扫描日志"},
        {"StatusLog_EvalLicense_Description", "显示的状态信息可能不相关，因为评估期许可证存在问题。"},
        {"StatusLogTableDescription", "此表显示了与此树枝中所有库存服务对象的最新聚集有关的讯息"},
        {"WSScanLogTableDescription", "此表显示了与此树枝中工作站上的最新扫描有关的讯息"},
        {"Unable_To_Read_Messages", "无法读取状态讯息"},
        {"Schema_Not_Extended_forV3", "没有为 ZENWorks for desktops 3.0 或更高版本扩展此树中的纲要"},
        {"DisplayedMessages", "从 {0} 到 {1} 已显示的讯息"},
        {"RetievingObjects", "正在从 NDS 检索对象。请等待..."},
        {"ReadingStatusMessages", "正在从 NDS 读取状态讯息。请等待..."},
        {"Server_DN_Where_RollUpStarted", "聚集启动自"},
        {"WS_DN_Where_Scan_Done", "已扫描的工作站"},
        {"NoInvServiceObjectsPresent", "在选定的树枝下不存在库存服务对象"},	
	    {"NoWSObjectsPresent", "在选定的树枝下不存在工作站对象"}, 
        {"RollUpLogToolTitle", "聚集日志"},
        {"WSScanLogToolTitle", "工作站扫描日志"},
        {"PrintCancelled_OR_NoDefaultPrinter", "打印被用户取消或找不到默认的打印机"},
        {"SelectMessagesText", "选择您要查看的讯息类型"},
        {"NoMessagesPresent", "所选类型的讯息不存在"},
        {"NoRightsToViewLogs", "控制台用户无权查看讯息"},
        {"SelectMessageTypes", "状态级别"},
        {"Title_Details", "细节"},
        {"Close_Button", "关闭(&C)"},
        {"CloseButtonToolTip", "关闭"},
       	{"RollUpFilterText", "聚集在"},
       	{"RollUpFaultyText", "聚集策略可能需要纠正。聚集状态只会显示相关的讯息。"},
   	 {"152", "152: .STR 文件已损坏。请通过工作站对象安排一次全扫描。"},
   	{"EXPORT_INPROGRESS", "正在导出。请稍候…"},
   	{"EXPORT_SUCCESS", "成功导出到 {0}"},
   	{"EXPORT_FAILURE", "未能导出。请确保计算机上有足够的磁盘空间。"}
       };

}
