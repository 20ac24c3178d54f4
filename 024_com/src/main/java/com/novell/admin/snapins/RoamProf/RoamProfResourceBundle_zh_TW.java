/*
 * Supplies Traditional Chinese (zh_TW) text for the roaming-profile snap-in as a
 * ListResourceBundle, whose lookups read the key/value pairs that getContents returns.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_zh_TW extends ListResourceBundle
{
	public void vcInit()
	{
	}

	/**
	 * ListResourceBundle calls this to build its key map; it hands back the shared static array
	 * itself, not a copy, so callers must not change it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row is a {key, localized text} pair; the ROAM_PROF_* keys match the strings the snap-in
	 * passes to RoamProf.getString for its tab, menu and description.
	 */
	private static final Object[][] contents = 
	{
		        	 	{"ROAM_PROF_PAGE", "桌面優先設定"},
        			 	{"ROAM_PROF_MENU", "巡視設定檔"},
        			 	{"ROAM_PROF_DESCRIPTION", "巡視設定檔"},
        				{"RP_MAIN_ENABLE", "巡視設定檔(&R)"},
        				{"RP_ENABLE_STORAGE", "開啟巡視設定檔的儲存(&E)"},
        				{"RP_OVERRIDE_TERMINAL_SERVER", "覆寫終端機伺服器設定檔路徑(&O)"},
        				{"RP_STORE_USER_HOME", "將使用者設定檔儲存於使用者主目錄(&U)"},
        				{"RP_FIND_NETWARE_DIR", "於網路目錄位置儲存使用者設定檔(&P)"},
        				{"RP_PATH", "路徑(&A)："},
        				{"Snapin-Collection-Name", "Example Software 巡視設定檔規則嵌入程式"},
				  		{"Snapin-Collection-Description", "管理桌面優先設定及其他設定的嵌入程式"},
						{"Snapin-Collection-Copyright", "版權 (c) 1997-2004 Example Software, Inc. 版權所有。"},
				  		{"Snapin-Collection-Vendor-Name", "Example Software, Inc."},
				  		{"Snapin-Collection-Vendor-Address", "100 Example Place, Anytown, UT  00000-0000"},
				  		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/zenworks"},
						{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},	  
	};
}
