/*
 * Supplies Simplified Chinese strings for the zh_CN locale through ListResourceBundle, with the
 * same 19 keys as the Japanese, Portuguese and Traditional Chinese bundles.
 * ResourceBundle.getBundle tries this zh_CN class before a language-only zh bundle when resolving
 * a China locale.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_zh_CN extends ListResourceBundle
{
	public ISAccessibleBundle_zh_CN()
	{
		super();
	}
	static final Object[][] contents = {
		{"TREE_NAME",            "库存摘要树"},
		{"TREE_DESC",            "带有库存组件列表的库存树。"},
		{"TABLE_NAME",           "库存细节表"},
		{"TABLE_DESC",           "显示库存树中选定库存组件的详细信息。"},
		{"SPLITPANE_NAME",       "拆分条"},
		{"SPLITPANE_DESC",       "拆分窗格条将库存树与显示的库存细节列表分开。"},
		{"WINDOW_NAME",          "库存汇总"},
		{"ABOUTWINDOW_NAME",     "库存摘要关于窗口"},
		{"WS_NOTPRESENT_NAME",   "不存在计算机"},
		{"WS_NOTPRESENT_DESC",   "错误，此数据库中不存在计算机库存"},
		{"INVALID_USER_NAME",    "用户无效"},
		{"INVALID_USER_DESC",    "错误，用户名或口令无效"},
		{"DBPROBLEM_NAME",       "数据库连接问题"},
		{"DBPROBLEM_DESC",       "错误，无法连接到数据库服务器。请检查服务器是否已启动，数据库是否正在运行。"},
		{"NOINFORMATION_DESC",   "数据库中未找到此s选定库存组件的信息。"},
		{"CONN_TERMINATED_DESC", "错误，未知原因导致连接被终止。请使用“文件”/“连接”菜单重新连接到数据库"},
		{"MANY_CONNECTIONS_DESC","错误，数据库连接过多。请稍后再试"},
		{"DBVERPROBLEM_NAME",    "数据库版本不正确"},
		{"DBVERPROBLEM_DESC",    "错误，数据库版本不正确。获取库存信息时出现问题。"}
   	};
	/**
	 * Returns the shared static array itself, and ListResourceBundle copies its rows into its own
	 * map on the first lookup, so the loading happens once per bundle instance.
	 */
	public Object[][] getContents() { return contents; }
}
