/*
 * Holds Simplified Chinese texts for the default bundle's keys. For the zh_CN locale getBundle
 * returns this class, and keys missing here resolve through its parent bundles.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_zh_CN extends ListResourceBundle {
	public void vcInit()
	{
	}
    /**
     * Access keys use the same parenthesized Latin-letter form as the Japanese bundle, though
     * RP_FIND_NETWARE_DIR uses (&N) where the Japanese text uses (&P).
     */
    private static final Object[][] contents = {
    {"ROAM_PROF_PAGE", 		"桌面自选设置"},
    {"ROAM_PROF_MENU", 		"漫游简报"},
    {"ROAM_PROF_DESCRIPTION",	"漫游的简报"},
    {"RP_MAIN_ENABLE", 				"漫游简报(&R)"},
    {"RP_ENABLE_STORAGE", 			"启用存储漫游简报(&E)"},
    {"RP_OVERRIDE_TERMINAL_SERVER",	"覆盖终端服务器简报路径(&O)"},
    {"RP_STORE_USER_HOME", 			"在用户主目录中存储用户简报(&U)"},
    {"RP_FIND_NETWARE_DIR", 		"将用户简报存储在网络目录位置(&N)"},
    {"RP_PATH", 					"路径(&A)："},


   {"Snapin-Collection-Name",             "Examplesoft 漫游简报策略咬接模块"},
   {"Snapin-Collection-Description",      "用于管理桌面自选设置和其它设置的咬接模块"},
   {"Snapin-Collection-Copyright",        "版权所有 (c) 1997-2004 Examplesoft, Inc.  保留所有权利。"},
   {"Snapin-Collection-Vendor-Name",      "Examplesoft, Inc."},
   {"Snapin-Collection-Vendor-Address",	  "100 Example Road, Springfield, EX  00000"},
   {"Snapin-Collection-Vendor-Support-URL","www.examplesoft.example/products/support"},
   {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},

   };

   public Object[][] getContents() {
      return contents;
   }
}
