/*
 * Provides the Traditional Chinese strings for the policy migration dialog. The static key and
 * value table is returned by getContents and indexed by ListResourceBundle when the first key is
 * requested. It covers the same keys as the other bundles in this family, grouped by the panel or
 * control they describe. Because the text is held as Java literals, it needs none of the escaping
 * that property-file bundles require for non-ASCII characters.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for the zh_TW locale. A key missing here is looked up in the
 * parent bundle along the candidate chain, such as a zh or base bundle, if the family has one.
 */
public class PolicyMigration_508_bundle_zh_TW extends ListResourceBundle
{
	/**
	 * The contents of the bundles
	 */
	private static final Object[][] m_contents = {
		//Panel for Migration
		{"POLICY_MIG_INPUT_PANEL_NAME",
			"「移轉輸入」面板。"},
		{"POLICY_MIG_INPUT_PANEL_DESC",
			"指定移轉的詳細資料。"},
		{"POLICY_MIG_ADDR_LABEL_NAME",
			"伺服器位址 IP/DNS。"},
		{"POLICY_MIG_ADDR_LABEL_DESC",
			"指定伺服器的 IP 位址或 DNS 名稱。"},
		{"POLICY_MIG_ADDR_TF_NAME",
			"位址。"},
		{"POLICY_MIG_ADDR_TF_DESC",
			"指定伺服器的 IP 位址或 DNS 名稱。"},
		{"POLICY_MIG_CTX_LABEL_NAME",
			"NDS 搜尋網路位置。"},
		{"POLICY_MIG_CTX_LABEL_DESC",
			"指定用於在 NDS 中搜尋的網路位置。"},
		{"POLICY_MIG_CTX_BUTTON_LABEL",
			"瀏覽"},
		{"POLICY_MIG_CTX_TF_NAME",
			"NDS 搜尋網路位置。"},
		{"POLICY_MIG_CTX_TF_DESC",
			"選取或鍵入 NDS 網路位置。"},
		{"POLICY_MIG_BROWSE_ICON_DESC",
			"瀏覽以選取 NDS 搜尋網路位置。"},
		{"POLICY_MIG_CTX_BUTTON_NAME",
			"「瀏覽」按鈕。"},
		{"POLICY_MIG_CTX_BUTTON_DESC",
			"選取或鍵入 NDS 搜尋網路位置。"},
		
		//Panel for the text area
		{"POLICY_MIG_TEXT_PANEL_NAME",
			"「文字」面板。"},
		{"POLICY_MIG_TEXT_PANEL_DESC",
			"報告 ZENworks 2 規則。"},
		{"POLICY_MIG_REPORT_LABEL_NAME",
			"報告。"},
		{"POLICY_MIG_REPORT_LABEL_DESC",
			"所有 ZENWorks 2.0 規則的報告。"},
		{"POLICY_MIG_REPORT_TA_NAME",
			"報告文字區域。"},
		{"POLICY_MIG_REPORT_TA_DESC",
			"所有 ZENWorks 2.0 規則的報告已找到。"},
		
		//Panel for the Containers
		{"POLICY_MIG_CONTAINER_PANEL_NAME",
			"「容器」面板。"},
		{"POLICY_MIG_CONTAINER_PANEL_DESC",
			"「容器」面板。"},
		
		//Panel for the Buttons
		{"POLICY_MIG_BUTTONS_PANEL_NAME",
			"按鈕式面板。"},
		{"POLICY_MIG_BUTTONS_PANEL_DESC",
			"您可以在此面板中執行所有的規則移轉操作。"},

		//Buttons for the Dialog
		{"POLICY_MIG_FIND_BUTTON_NAME",
			"「尋找」按鈕。"},
		{"POLICY_MIG_FIND_BUTTON_DESC",
			"尋找 ZENWorks 2.0 規則。"},
		{"POLICY_MIG_MIGRATE_BUTTON_NAME",
			"「移轉」按鈕。"},
		{"POLICY_MIG_MIGRATE_BUTTON_DESC",
			"啟動規則移轉。"},
		{"POLICY_MIG_CLOSE_BUTTON_NAME",
			"「關閉」按鈕。"},
		{"POLICY_MIG_CLOSE_BUTTON_DESC",
			"關閉「規則移轉」視窗。"},
		{"POLICY_MIG_HELP_BUTTON_NAME",
			"「說明」按鈕。"},
		{"POLICY_MIG_HELP_BUTTON_DESC",
			"「規則移轉說明」視窗。"},
		{"POLICY_MIG_SEARCH_SUB_NAME",
			"「搜尋子容器」核取方塊。"},
		{"POLICY_MIG_SEARCH_SUB_DESC",
			"選取它還可搜尋子容器。"},
		{"POLICY_MIG_DB_NAME",
			"「移轉資料庫物件」核取方塊。"},
		{"POLICY_MIG_DB_DESC",
			"選取它可以移轉資料庫物件。"},
		{"POLICY_MIG_POL_NAME",
			"「移轉規則」核取方塊。"},
		{"POLICY_MIG_POL_DESC",
			"選取它可以移轉規則。"},
		
	};
	
	/**
	 * This method returns the string contents. 
	 */
	protected Object[][] getContents() {
		// Returns the table without copying it. ListResourceBundle builds its lookup from this
		// array only once per bundle instance, so changes made to the array after the first lookup
		// would not be seen.
		return m_contents;
	}
}
