/*
 * Supplies the Simplified Chinese (zh_CN) strings for the workstation inventory policy editor and
 * its INI editor dialog: accessible names, descriptions, a button label and a tooltip. It does
 * this as a Java ListResourceBundle. When a bundle is requested for the zh_CN locale,
 * ResourceBundle finds this class by the base name plus the locale suffix and serves each value by
 * its string key. Keys not listed here are looked up in any parent bundle the loader chains in.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The class name must keep the exact base name followed by _zh_CN, or locale lookup will not
 * select it. It must also stay public with a no-argument constructor so ResourceBundle can create
 * it by reflection.
 */
public class WorkstationInventoryPolicy_508_bundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is one key and its text: column 0 holds the lookup key, matched case-sensitively,
	 * and column 1 the value returned by getString. ListResourceBundle copies the rows into a hash
	 * map, so if a key were repeated the later row would win, and a null key or value would raise
	 * NullPointerException at load. Only the second column should be translated; callers refer to
	 * the keys.
	 */
	private final static Object[][] m_contents = 
	{	    
	    {"WIP_TABBED_PANE_NAME", "工作站库存策略主选项卡式窗格。"},     
	    {"WIP_TABBED_PANE_DESCRIPTION", "保持用于配置库存策略的面板。"},

	    {"WIP_SERVER_DN_PANEL_NAME", "工作站服务器 DN 面板。"},     
	    {"WIP_SERVER_DN_PANEL_DESCRIPTION", "配置工作站所挂接的库存服务对象。"},

	    {"WIP_SERVER_TF_NAME", "库存服务对象 DN。"},     
	    {"WIP_SERVER_TF_DESCRIPTION", "选择或键入工作站所附加到的库存服务的 DN。"},

	    {"WIP_SERVER_TA_NAME", "库存服务对象说明。"},     
	    {"WIP_SERVER_TA_DESCRIPTION", "选择或键入工作站所附加到的库存服务的 DN。"},

	    {"WIP_BROWSE_ICON_NAME", "“浏览”图标。"},
	    {"WIP_BROWSE_BUTTON_LABEL", "浏览"},     
	    {"WIP_BROWSE_ICON_DESCRIPTION", "选择库存服务对象。"},     
	    {"WIP_BROWSE_ICON_TOOLTIP", "选择库存服务对象。"},

	    {"WIP_BROWSE_BUTTON_NAME", "“浏览”按钮。"},     
	    {"WIP_BROWSE_BUTTON_DESCRIPTION", "选择库存服务对象。"}, 	

	    {"WIP_SCHD_FULLSCAN_PANEL_NAME", "全扫描日程表面板。"},     
	    {"WIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "配置全扫描日程表设置"},

	    {"WIP_FULLSCAN_LB_NAME", "配置全扫描日程表的设置"},     
	    {"WIP_FULLSCAN_LB_DESCRIPTION", "配置全扫描日程表"},

	    {"WIP_GENERAL_PANEL_NAME", "工作站库存常规面板"},     
	    {"WIP_GENERAL_PANEL_DESCRIPTION", "配置一般属性。"},

	    {"WIP_ENABLE_SCAN_PANEL_NAME", "启用软件扫描面板。"},     
	    {"WIP_ENABLE_SCAN_PANEL_DESCRIPTION", "您可以启用或禁用软件扫描。"},

	    {"WIP_SWSCAN_CHK_BOX_NAME", "“软件扫描”复选框。"},     
	    {"WIP_SWSCAN_CHK_BOX_DESCRIPTION", "启用或禁用软件扫描。"},     
	    {"WIP_SWSCAN_TF_NAME", "软件扫描文本字段。"},     
	    {"WIP_SWSCAN_TF_DESCRIPTION", "自定义要扫描的软件应用程序的列表。"},

	    {"WIP_SW_SCAN_POLICY_BUTTON_NAME", "自定义扫描编辑器。"},     
	    {"WIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "自定义您的软件库存。"},

	    {"WIP_MAIN_PANEL_NAME", "工作站库存策略主面板。"},     
	    {"WIP_MAIN_PANEL_DESCRIPTION", "配置工作站的库存策略。"},

	    {"WIP_HW_PANEL_NAME", "硬件扫描配置面板。"},     
	    {"WIP_HW_PANEL_DESCRIPTION", "选择硬件扫描的类型。"},

	    {"WIP_CUSTOM_HW_PANEL_NAME", "自定义硬件扫描配置面板。"},     
	    {"WIP_CUSTOM_HW_PANEL_DESCRIPTION", "自定义硬件扫描。"},

	    {"WIP_HW_GENERAL_PANEL_NAME", "硬件扫描面板。"},     
	    {"WIP_HW_GENERAL_PANEL_DESCRIPTION", "更改硬件扫描的设置。"},

	    {"WIP_HW_CUSTOM_ATTR_BUTTON_NAME", "自定义属性编辑器。"},     
	    {"WIP_HW_CUSTOM_ATTR_DESCRIPTION", "将自定义属性添加到扫描。"},

	    {"WIP_HWSCAN_DMI_CHK_BOX_NAME", "DMI 扫描"},     
	    {"WIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "启用或禁用 DMI 扫描"},

	    {"WIP_HWSCAN_WMI_CHK_BOX_NAME", "WMI 扫描"},     
	    {"WIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "启用或禁用 WMI 扫描"},

	    {"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "自定义扫描"},     
	    {"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "启用或禁用自定义扫描"},

	    {"WIP_HWSCAN_PROBE_CHK_BOX_NAME", "探询"},     
	    {"WIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "默认已完成探测"},

	    {"WIP_SWSCAN_PRDID_CHK_BOX_NAME", "产品标识扫描。"},     
	    {"WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "启用或禁用产品标识的扫描。"},

	    {"WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "完整路径扫描。"},     
	    {"WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "启用或禁用产品可执行文件的完整路径扫描。"},

	    {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "仅执行自定义扫描。"},     
	    {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "启用或禁用仅执行自定义扫描。"},

	    {"WIP_HWSCAN_CUSTOM_LB_NAME", "自定义扫描可执行文件名称。"},     
	    {"WIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "输入自定义扫描可执行文件的名称。"},

	    {"WIP_HWSCAN_CUSTOM_TF_NAME", "自定义扫描可执行文件名称。"},     
	    {"WIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "输入自定义扫描可执行文件的名称。"},

	    {"INI_OK_NAME", "“确定”按钮。"},     
	    {"INI_OK_DESCRIPTION", "将文件信息储存在数据库中"},

	    {"INI_IMPORT_NAME", "“导入”按钮。"},     
	    {"INI_IMPORT_DESCRIPTION", "导入文件信息"},

	    {"INI_EXPORT_NAME", "“导出”按钮。"},     
	    {"INI_EXPORT_DESCRIPTION", "导出文件信息。"},

	    {"INI_HELP_NAME", "“帮助”按钮。"},     
	    {"INI_HELP_DESCRIPTION", "获取帮助。"},
	    {"INI_CANCEL_NAME", "“取消”按钮"},     
	    {"INI_CANCEL_DESCRIPTION", "取消所作变更。"},     

	    {"INI_DEFAULT_NAME", "“设置默认”按钮。"},     
	    {"INI_DEFAULT_DESCRIPTION", "设置默认值。"},     

	    {"INI_PANEL_NAME", "INI 编辑器面板"},     
	    {"INI_PANEL_DESCRIPTION", "编辑 INI 文件"},

	    {"INI_TA_NAME", "文本区域。"},
	    {"INI_TA_DESCRIPTION", "用于编辑文件的文本区域"},

	    { "WIP_ISO_LB_NAME", "库存服务对象 DN。" },
	    { "WIP_ISO_LB_DESCRIPTION", "输入库存服务对象的 DN。" },

	    { "WIP_MAIN_PAGE_LB_NAME", "配置工作站库存策略的设置。" },
	    { "WIP_MAIN_PAGE_LB_DESCRIPTION", "配置工作站库存策略。" }

	};
	
	/**
	 * ListResourceBundle calls this once, on its first lookup, to build its key table. Changes to
	 * the array after that point are not seen by later lookups.
	 */
	protected Object[][] getContents()
	{
		// The shared static array itself is returned, so every instance of this bundle reads the
		// same rows.
		return m_contents;
	}

}
