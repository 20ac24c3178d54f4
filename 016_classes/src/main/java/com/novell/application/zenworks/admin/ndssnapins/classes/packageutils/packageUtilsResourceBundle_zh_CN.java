/*
 * Provides the simplified Chinese text and dialog font for the package utilities snap-ins, keyed
 * by the same names the other locale bundles use. getContents exposes the static table, and
 * ListResourceBundle turns it into the map that getString and getObject read.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * getBundle chooses this class only for a Chinese locale whose country is CN. A plain zh locale,
 * or one with another country, does not reach it.
 */
public class packageUtilsResourceBundle_zh_CN extends ListResourceBundle {
	/**
	 * Returns the one static array shared by all instances, without copying it.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Button text here is localised even for OK, so getString("OK") yields "确定" where the Japanese
	 * and Portuguese bundles return "OK". DIALOG_FONT holds a Font object built at class
	 * initialisation, not a string.
	 */
	private static final Object[][] contents = {
		// Standard buttons
		{"CANCEL", "取消"},
		{"HELP", "帮助"},
		{"OK", "确定"},
			
		// Property page tab
	    {"ZENWORKS_PAGE_TAB", "ZENworks"},	
		{"DIALOG_FONT", new Font("对话框", Font.BOLD, 12)},
																	
		// Snapin handler information
	    {"MIGRATION_SNAPIN_LABEL", "迁移传统策略包(&P)"},
	    {"MIGRATION_SNAPIN_NAME", "迁移策略包"},
	    {"MIGRATION_SNAPIN_DESCRIPTION", "迁移策略包"},
	    {"MIGRATION_DLG_TITLE", "迁移策略包"},
	    {"MIGRATION_CONTAINER_TEXT", "迁移自(&M)："},
	    {"MIGRATION_SUBCONTAINER_LABEL", "包括子树枝(&S)"},
	    {"MIGRATION_PREVIEW_LABEL", "仅预览(&P)"},
	    {"MIGRATION_SELECT_RULE_LABEL", "选择新包的策略包命名约定"},
	    {"MIGRATION_DEFAULT_NAME_LABEL", "输入在命名迁移的包时使用的默认名称"},
	    {"MIGRATION_USER_NAME_LABEL", "用户包名(&U)："},
	    {"MIGRATION_WORKSTATION_NAME_LABEL", "工作站包名(&W)："},
	    {"MIGRATION_CONTAINER_NAME_LABEL", "树枝包名(&C)："},
	    
	    {"MIGRATION_CREATE_NEW_RB", "创建新包名(&N)"},
	    {"MIGRATION_RETAIN_OLD_RB", "保留旧包名(&O)"},
	    {"MIGRATION_DEFAULT_LIST", "使用默认命名约定"},	
	    {"MIGRATION_PROMPT_LIST", "提示用户输入（不能自动运行）"},
	    {"MIGRATION_USE9X_LIST", "使用旧的 9x 包名"},
	    {"MIGRATION_USENT_LIST", "使用旧的 NT 包名"},
	    {"MIGRATION_CANT_RETAIN_TEXT", "如果名称由于包的组合而无法保留，则选择如何命名新策略包。"},

	    {"REPORTPOL_SNAPIN_LABEL", "报告策略和包(&R)"},
	    {"REPORTPOL_SNAPIN_NAME", "报告策略和包"},
	    {"REPORTPOL_SNAPIN_DESCRIPTION", "报告策略和包"},
	    {"REPORTPOL_DLG_TITLE", "报告策略和包"},
	    {"REPORTPOL_CONTAINER_TEXT", "报告来自(&R)："},
	    {"REPORTPOL_SUBCONTAINER_LABEL", "包括子树枝(&S)"},
	    
	    {"REPORTPOL_EFFECTIVE_POLICIES", "有效策略报告(&E)"},
	    {"REPORTPOL_PACKAGE_ASSOCIATION", "包关联报告(&P)"},

	    // Workstation group migration
	    {"WSGROUP_MIGRATION_SNAPIN_LABEL", "迁移旧的工作站组(&W)"},
	    {"WSGROUP_MIGRATION_SNAPIN_NAME", "迁移工作站组"},
	    {"WSGROUP_MIGRATION_SNAPIN_DESCRIPTION", "迁移工作站组"},
	    {"WSGROUP_MIGRATION_DLG_TITLE", "迁移工作站组"},
	    {"WSGROUP_MIGRATION_CONTAINER_TEXT", "迁移自(&M)："},
	    {"WSGROUP_MIGRATION_SUBCONTAINER_LABEL", "包括子树枝(&S)"},
	    {"WSGROUP_MIGRATION_PREVIEW_LABEL", "仅预览(&P)"},
	    
		// Snapin Collection Banners	
		{"Snapin-Collection-Name", "ZENworks Desktop Management"},
		{"Snapin-Collection-Description", "用于配置策略设置的 ZENworks Desktop Management 咬接模块"},
			
		{"Snapin-Collection-Copyright", "版权所有 (c) 1997-2004 Acme Software Co.  保留所有权利。"},
		{"Snapin-Collection-Vendor-Name", "Acme Software Co."},
		{"Snapin-Collection-Vendor-Address", "100 Sample Road, Anytown, ST  00000-0000"},
			
		{"Snapin-Collection-Vendor-Support-URL", "support.vendor.example"}, 
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};
	
	
}
