/*
 * Holds the Simplified Chinese strings for the same policy migration dialog, as key and value rows
 * that ListResourceBundle exposes through getContents. Each key here matches a key in the
 * Portuguese and Traditional Chinese bundles of this family. A caller looking up one key therefore
 * gets the text for whichever locale ResourceBundle.getBundle resolved.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * Selected for the zh_CN locale. A request that names only zh without a country never considers
 * this class, because the default lookup only tries candidates that are as specific as the
 * requested locale or less.
 */
public class PolicyMigration_508_bundle_zh_CN extends ListResourceBundle
{
	/**
	 * The contents of the bundles
	 */
	private static final Object[][] m_contents = {
		//Panel for Migration
		{"POLICY_MIG_INPUT_PANEL_NAME",
			"迁移输入面板。"},
		{"POLICY_MIG_INPUT_PANEL_DESC",
			"指定迁移的细节。"},
		{"POLICY_MIG_ADDR_LABEL_NAME",
			"服务器地址 IP/DNS"},
		{"POLICY_MIG_ADDR_LABEL_DESC",
			"指定服务器的 IP 地址或 DNS 名称。"},
		{"POLICY_MIG_ADDR_TF_NAME",
			"地址。"},
		{"POLICY_MIG_ADDR_TF_DESC",
			"指定服务器的 IP 地址或 DNS 名称。"},
		{"POLICY_MIG_CTX_LABEL_NAME",
			"NDS 搜索环境"},
		{"POLICY_MIG_CTX_LABEL_DESC",
			"指定用于在 NDS 中搜索的环境。"},
		{"POLICY_MIG_CTX_BUTTON_LABEL",
			"浏览"},
		{"POLICY_MIG_CTX_TF_NAME",
			"NDS 搜索环境"},
		{"POLICY_MIG_CTX_TF_DESC",
			"选择或输入 NDS 环境。"},
		{"POLICY_MIG_BROWSE_ICON_DESC",
			"浏览以选择 NDS 搜索环境。"},
		{"POLICY_MIG_CTX_BUTTON_NAME",
			"“浏览”按钮。"},
		{"POLICY_MIG_CTX_BUTTON_DESC",
			"选择或输入 NDS 搜索环境。"},
		
		//Panel for the text area
		{"POLICY_MIG_TEXT_PANEL_NAME",
			"文本面板。"},
		{"POLICY_MIG_TEXT_PANEL_DESC",
			"报告 ZENworks 2 策略。"},
		{"POLICY_MIG_REPORT_LABEL_NAME",
			"报告"},
		{"POLICY_MIG_REPORT_LABEL_DESC",
			"所有 ZENWorks 2.0 策略的报告。"},
		{"POLICY_MIG_REPORT_TA_NAME",
			"报告文本区域。"},
		{"POLICY_MIG_REPORT_TA_DESC",
			"所有已找到的 ZENWorks 2.0 策略的报告。"},
		
		//Panel for the Containers
		{"POLICY_MIG_CONTAINER_PANEL_NAME",
			"树枝面板。"},
		{"POLICY_MIG_CONTAINER_PANEL_DESC",
			"树枝面板。"},
		
		//Panel for the Buttons
		{"POLICY_MIG_BUTTONS_PANEL_NAME",
			"按钮面板。"},
		{"POLICY_MIG_BUTTONS_PANEL_DESC",
			"您可以在此面板中执行所有策略迁移操作。"},

		//Buttons for the Dialog
		{"POLICY_MIG_FIND_BUTTON_NAME",
			"“查找”按钮。"},
		{"POLICY_MIG_FIND_BUTTON_DESC",
			"查找 ZENWorks 2.0 策略。"},
		{"POLICY_MIG_MIGRATE_BUTTON_NAME",
			"“迁移”按钮。"},
		{"POLICY_MIG_MIGRATE_BUTTON_DESC",
			"开始策略迁移。"},
		{"POLICY_MIG_CLOSE_BUTTON_NAME",
			"“关闭”按钮。"},
		{"POLICY_MIG_CLOSE_BUTTON_DESC",
			"关闭“策略迁移”窗口。"},
		{"POLICY_MIG_HELP_BUTTON_NAME",
			"“帮助”按钮。"},
		{"POLICY_MIG_HELP_BUTTON_DESC",
			"“策略迁移”窗口的帮助。"},
		{"POLICY_MIG_SEARCH_SUB_NAME",
			"“搜索子树枝”复选框。"},
		{"POLICY_MIG_SEARCH_SUB_DESC",
			"选择以同时搜索子树枝。"},
		{"POLICY_MIG_DB_NAME",
			"“迁移数据库对象”复选框。"},
		{"POLICY_MIG_DB_DESC",
			"选择以迁移数据库对象。"},
		{"POLICY_MIG_POL_NAME",
			"“迁移策略”复选框。"},
		{"POLICY_MIG_POL_DESC",
			"选择以迁移策略。"},
		
	};
	
	/**
	 * This method returns the string contents. 
	 */
	protected Object[][] getContents() {
		// Hands back the one static table. The values are compiled string literals, so no
		// properties-file escaping applies to the non-ASCII text. Each row must keep its two
		// elements in key, value order.
		return m_contents;
	}
}
