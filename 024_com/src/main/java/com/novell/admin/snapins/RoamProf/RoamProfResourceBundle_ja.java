/*
 * Maps the default bundle's keys to Japanese texts, chosen by ResourceBundle.getBundle for a
 * Japanese locale.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_ja extends ListResourceBundle {
	public void vcInit()
	{
	}
    private static final Object[][] contents = {
    {"ROAM_PROF_PAGE", 		"デスクトップ初期設定"},
    {"ROAM_PROF_MENU", 		"ローミングプロファイル"},
    {"ROAM_PROF_DESCRIPTION",	"ローミング用のプロファイル"},
    {"RP_MAIN_ENABLE", 				"ローミングプロファイル(&R)"},
    {"RP_ENABLE_STORAGE", 			"ローミングプロファイルの保存を有効にする(&E)"},
    {"RP_OVERRIDE_TERMINAL_SERVER",	"ターミナルサーバのプロファイルパスを上書きする(&O)"},
    {"RP_STORE_USER_HOME", 			"ユーザプロファイルをユーザのホームディレクトリに保存する(&U)"},
    {"RP_FIND_NETWARE_DIR", 		"ネットワークディレクトリの場所にユーザプロファイルを保存する(&P)"},
    {"RP_PATH", 					"パス(&A):"},


   {"Snapin-Collection-Name",             "Examplesoft Roamingプロファイルポリシースナップイン"},
   {"Snapin-Collection-Description",      "デスクトップ初期設定などの設定を管理するためのスナップイン"},
   {"Snapin-Collection-Copyright",        "Copyright (c) 1997-2004 Examplesoft, Inc.  All Rights Reserved."},
   {"Snapin-Collection-Vendor-Name",      "Examplesoft, Inc."},
   {"Snapin-Collection-Vendor-Address",	  "100 Example Road, Springfield, EX  00000"},
   {"Snapin-Collection-Vendor-Support-URL","www.examplesoft.example/products/support"},
   {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},

   };

   /**
    * Returns the static table that ListResourceBundle converts into its key lookup; keys absent
    * from it resolve through the default bundle.
    */
   public Object[][] getContents() {
      return contents;
   }
}
