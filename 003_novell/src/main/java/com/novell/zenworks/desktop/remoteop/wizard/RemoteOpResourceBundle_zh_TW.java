/*
 * Supplies the Traditional Chinese text for the same keys, in the same order, as the Simplified
 * Chinese bundle: the remote operator wizard strings followed by the diagnostics menu entries.
 * ResourceBundle.getBundle chooses this class for the zh_TW locale through the _zh_TW suffix, so
 * only the values differ between the two classes. Lookups go by key. A key added here but not to
 * the matching bundles makes those locales fall back to a parent bundle or throw
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * The class has to stay public with a no-argument constructor so that getBundle can instantiate it
 * reflectively.
 */
public class RemoteOpResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this once to build and keep its key map. It gets the shared static
	 * array, not a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Static initialization fills this array before any instance can call getContents, so the
	 * method never sees null even though the field is declared after it. Row order matters only
	 * when a key repeats: the later row replaces the earlier one in the lookup map. A null in
	 * either column throws NullPointerException when the map is built.
	 */
	private static final Object[][] contents = {

			{ "Snapin-Collection-Name","Examplesoft Zenworks 嵌入程式" },
			{ "Snapin-Collection-Description","Zenworks 工具。" },
			{ "Snapin-Collection-Copyright","版權 (c) 1997-1998 Examplesoft Corp. 版權所有。" },
			{ "Snapin-Collection-Vendor-Name","Examplesoft Corp." },
			{ "Snapin-Collection-Vendor-Address","100 Sample Road, Sampletown, ST  00000-0000" },
			{ "Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/ConsoleOne" },
			{ "Snapin-Collection-Vendor-Support-Phone","(000) 555-0100" },
			{ "Remote_Op_Wizard_Title","遠端操作員精靈" },
			{ "Remote_Management","ZENworks 遠端管理" },
			{ "Manage_Remote_Operator","管理遠端操作員(&M)..." },
			{ "OK","確定" },
			{ "CANCEL","取消" },
			{ "ADD","新增(&A)..." },
			{ "REMOVE","移除(&R)" },
			{ "REM_CTRL","遠端控制" },
			{ "REM_VIEW","遠端檢視" },
			{ "REM_EXEC","遠端執行" },
			{ "WAKE_UP","遠端喚醒" },
			{ "FTP","檔案傳輸" },
			{ "Selection_Made","您的選擇：" },
			{ "Affected_REM_OP","受影響的遠端操作員：" },
			{ "Removing_Rights","移除以下項目的權限：" },
			{ "Adding_Rights","授予以下項目的權限：" },
			{ "Managing_Workstation","管理對工作站的遠端管理權限：" },
			{ "Note_Key","依據您選取的工作站數目及其在樹狀結構中的位置，可能需要一些時間來完成此操作。" },
			{ "Finish_Key","按一下「完成」以接受變更。" },
			{ "FIRST_PAGE_TITLE","請選取您要管理其遠端管理權限的工作站" },
			{ "FIRST_PAGE_HEADER","選取您要管理的工作站：" },
			{ "CONTAINER_TEXT","使用可承襲內容修改容器層級的權限" },
			{ "SECOND_PAGE_TITLE","指定或移除所選工作站的遠端管理權限" },
			{ "SECOND_PAGE_HEADER","指定或移除所選工作站的遠端管理權限：" },
			{ "SECOND_PAGE_HEADER_1","遠端管理操作" },
			{ "SECOND_PAGE_HEADER_2","圖例" },
			{ "REM_CTRL_CB","遠端控制(&R)" },
			{ "REM_VIEW_CB","遠端檢視(&V)" },
			{ "REM_EXEC_CB","遠端執行(&E)" },
			{ "WAKE_UP_CB","遠端喚醒" },
			{ "FTP_CB","檔案傳輸(&F)" },
			{ "GIVE_RIGHTS"," = 提供權限" },
			{ "REMOVE_RIGHTS"," = 移除權限" },
			{ "MAINTAIN_RIGHTS"," = 維護目前的權限" },
			{ "THIRD_PAGE_TITLE","選取要修改其權限的遠端操作員" },
			{ "THIRD_PAGE_HEADER","選取要修改其權限的遠端操作員：" },
			{ "CONTAINER_CB_NAME","容器可承襲內容" },
			{ "CONTAINER_CB_DESCRIPTION","使用可承襲內容修改容器層級的權限。" },
			{ "MAINTAIN_CURRENT_RIGHTS_NAME","未變更權限" },
			{ "MAINTAIN_CURRENT_RIGHTS_DESCRIPTION","權限未變更" },
			{ "GIVE_RIGHTS_NAME","提供的權限" },
			{ "GIVE_RIGHTS_DESCRIPTION","權限已提供" },
			{ "REMOVE_RIGHTS_NAME","移除的權限" },
			{ "REMOVE_RIGHTS_DESCRIPTION","權限已移除" },




			/// for the Diagnostics snapin
			   { "RemoteTaskManager_Menu","遠端任務管理員" },
			   { "RemoteTaskManager_ToolTip","管理工作站上的任務" },

			   { "Diagnostics_Menu","診斷" },
			   { "Actions_Menu","動作" },
			   { "WorkStation_Menu","工作站資訊" },
			   { "Memory_Menu","記憶體資訊" },
			   { "Memmap_Menu","記憶體映射" },
			   { "Heap_Menu","可用記憶體儲存池瀏覽" },
			   { "GDIHeap_Menu","可用記憶體儲存池瀏覽" },
			   { "Network_Menu","網路資訊" },
			   { "OpenFiles_Menu","開啟檔案資訊" },
			   { "NDS_Menu","NDS 資訊" },
			   { "Protocol_Menu","協定資訊" },
			   { "Display_Menu","顯示資訊" },
			   { "Driver_Menu","驅動程式" },
			   { "Service_Menu","服務" },
			   { "Printer_Menu","印表機" },
			   { "Drive_Menu","磁碟機" },
			   { "LocalDrive_Menu","本地磁碟機" },
			   { "NetworkDrive_Menu","網路磁碟機" },
			   { "EventLog_Menu","事件記錄" }

	};

}
