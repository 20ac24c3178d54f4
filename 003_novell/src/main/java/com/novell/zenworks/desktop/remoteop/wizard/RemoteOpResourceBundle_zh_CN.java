/*
 * Supplies the Simplified Chinese text for the remote operator wizard and for a set of diagnostics
 * menu entries as key/value pairs. ResourceBundle.getBundle picks this class when the requested
 * locale is zh_CN, by matching the _zh_CN suffix on the base name. ListResourceBundle then calls
 * getContents and builds its lookup map from the pairs. A key not listed here is looked up in any
 * parent bundle, and getString throws MissingResourceException when none has it.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * getBundle creates the bundle by reflection, so the class must stay public and keep its implicit
 * no-argument constructor.
 */
public class RemoteOpResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the static table itself rather than a copy. ListResourceBundle reads it on the first
	 * lookup and keeps the map it builds, so the array is not read again after that.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a String key followed by a String value. A null key or value makes
	 * ListResourceBundle throw NullPointerException when it builds its map, and a repeated key
	 * keeps the later row. Values come back exactly as written, so the "&" markers and the leading
	 * " = " text reach callers unchanged.
	 */
	private static final Object[][] contents = {

			{ "Snapin-Collection-Name","Examplesoft Zenworks 咬接模块" },
			{ "Snapin-Collection-Description","Zenworks 工具。" },
			{ "Snapin-Collection-Copyright","版权所有 (c) 1997-1998 Examplesoft Corp.  保留所有权利。" },
			{ "Snapin-Collection-Vendor-Name","Examplesoft Corp." },
			{ "Snapin-Collection-Vendor-Address","100 Sample Road, Sampletown, ST  00000-0000" },
			{ "Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/ConsoleOne" },
			{ "Snapin-Collection-Vendor-Support-Phone","(000) 555-0100" },
			{ "Remote_Op_Wizard_Title","远程操作员向导" },
			{ "Remote_Management","ZENworks 远程管理 (M)" },
			{ "Manage_Remote_Operator","管理远程操作员(&M)..." },
			{ "OK","确定" },
			{ "CANCEL","取消" },
			{ "ADD","添加(&A)..." },
			{ "REMOVE","去除(&R)" },
			{ "REM_CTRL","远程控制" },
			{ "REM_VIEW","远程查看" },
			{ "REM_EXEC","远程执行" },
			{ "WAKE_UP","远程唤醒" },
			{ "FTP","文件传送" },
			{ "Selection_Made","您的选择：" },
			{ "Affected_REM_OP","受影响的远程操作员：" },
			{ "Removing_Rights","正在去除权限：" },
			{ "Adding_Rights","正在授权给：" },
			{ "Managing_Workstation","管理工作站的远程管理权限：" },
			{ "Note_Key","取决于所选择的工作站的数目以及它们在树中的位置，此操作可能需要一些时间才能完成。" },
			{ "Finish_Key","单击“完成”接受更改。" },
			{ "FIRST_PAGE_TITLE","选择您要管理其远程管理权限的工作站。" },
			{ "FIRST_PAGE_HEADER","选择想要管理的工作站：" },
			{ "CONTAINER_TEXT","使用继承属性来修改树枝级别的权限" },
			{ "SECOND_PAGE_TITLE","为选择的工作站指派或去除远程管理权限" },
			{ "SECOND_PAGE_HEADER","为选择的工作站指派或去除远程管理权限：" },
			{ "SECOND_PAGE_HEADER_1","远程管理操作" },
			{ "SECOND_PAGE_HEADER_2","图例" },
			{ "REM_CTRL_CB","远程控制(&R)" },
			{ "REM_VIEW_CB","远程查看(&V)" },
			{ "REM_EXEC_CB","远程执行(&E)" },
			{ "WAKE_UP_CB","远程唤醒" },
			{ "FTP_CB","文件传送(&F)" },
			{ "GIVE_RIGHTS"," = 授予权限" },
			{ "REMOVE_RIGHTS"," = 去除权限" },
			{ "MAINTAIN_RIGHTS"," = 保留当前权限" },
			{ "THIRD_PAGE_TITLE","选择要修改其权限的远程操作员" },
			{ "THIRD_PAGE_HEADER","选择要修改其权限的远程操作员：" },
			{ "CONTAINER_CB_NAME","树枝继承属性" },
			{ "CONTAINER_CB_DESCRIPTION","使用继承属性来修改树枝级别的权限。" },
			{ "MAINTAIN_CURRENT_RIGHTS_NAME","权限未更改" },
			{ "MAINTAIN_CURRENT_RIGHTS_DESCRIPTION","权限未更改" },
			{ "GIVE_RIGHTS_NAME","授予的权限" },
			{ "GIVE_RIGHTS_DESCRIPTION","已授予权限" },
			{ "REMOVE_RIGHTS_NAME","去除的权限" },
			{ "REMOVE_RIGHTS_DESCRIPTION","已去除权限" },




			/// for the Diagnostics snapin
			   { "RemoteTaskManager_Menu","远程任务管理器" },
			   { "RemoteTaskManager_ToolTip","管理站上的任务" },

			   { "Diagnostics_Menu","诊断" },
			   { "Actions_Menu","操作" },
			   { "WorkStation_Menu","工作站信息" },
			   { "Memory_Menu","内存信息" },
			   { "Memmap_Menu","内存映射" },
			   { "Heap_Menu","堆遍历" },
			   { "GDIHeap_Menu","堆遍历" },
			   { "Network_Menu","网络信息" },
			   { "OpenFiles_Menu","打开文件信息" },
			   { "NDS_Menu","NDS 信息" },
			   { "Protocol_Menu","协议信息" },
			   { "Display_Menu","显示信息" },
			   { "Driver_Menu","驱动程序" },
			   { "Service_Menu","服务" },
			   { "Printer_Menu","打印机" },
			   { "Drive_Menu","驱动器" },
			   { "LocalDrive_Menu","本地驱动器" },
			   { "NetworkDrive_Menu","网络驱动器" },
			   { "EventLog_Menu","事件日志" }

	};

}
