/*
 * Supplies the Simplified Chinese text for the remote audit view as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a zh_CN locale by its class-name suffix, then
 * calls getContents to build its key-to-text lookup.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

public class WorkstationAuditSnapinBundle_zh_CN extends ListResourceBundle
{

	/**
	 * Each row pairs a key with its text, and a null in either place makes the first lookup throw
	 * NullPointerException. Msg_6 ends with a space and Msg_7 starts with one, and callers get
	 * those spaces as written. Msg_8, Msg_10 and Msg_11 carry "\n" line breaks.
	 */
	static final Object contents[][] = {
		
		{"REMOTE_AUDIT", "远程审计"},	{"RMAuditLabel","远程管理审计 " },{ "NoOfRecords","记录总数： " }	,
		{"WAITING","正在从数据库获取数据..."},	{"StartTime","操作时间"}, 
		{"Close", "关闭"}, {"Duration", "持续时间："},
		{"ConsoleMachine","控制台机器"},{"ConsoleUser", "控制台用户"},{"Operation", "操作"},{"OperationStatus", "状态"},
		
		{"Key_String_ErrorTitle"	, "RMAudit 错误"},
		{"Key_String_Info"			, "RMAudit 信息"},
		{"Key_String_Msg_1"			, "错误 1706: 未配置数据库。请选择“工具->Zenworks 库存->配置 DB”。"},
		{"Key_String_Msg_2"			, "错误 1707: 无法连接到数据库。请检查数据库是否正在运行。"},
		{"Key_String_Msg_3"			, "错误 1703: 无法从数据库检索信息。"},
		{"Key_String_Msg_4"			, "错误 1702: 数据库为空。"},
		{"Key_String_Msg_5"			, "错误 1708: 未安装库存。远程审计需要安装库存。"},
		{"Key_String_Msg_6"			, "审计信息 "},
		{"Key_String_Msg_7"			, " 未出现在数据库中。"},
		{"Key_String_Msg_8"			, "错误 1709: 此库存数据库尚未升级到 ZENworks for Desktops 4。\n请将现有库存信息从 \nZENworks for Desktops 3.x 数据库迁移到 ZENworks for Desktops 4 数据库。"},
		{"Key_String_Msg_9"			, "错误 1710: 正在升级此数据库。请稍后重试。"},
		{"Key_String_Msg_10"		, "错误 1711: 配置的数据库是不兼容的数据库。\n您在尝试访问旧版的 ZENworks 数据库。"},
		{"Key_String_Msg_11"		, "错误 1712: 配置的数据库是不兼容的数据库。\n您在尝试访问更高版本的 ZENworks 数据库。"},
		{"Key_Successful"			, "成功"},
		{"Key_Unsuccessful"			, "不成功"}
	};
	
	public Object[][] getContents()
	{
		return contents;
	}
}
