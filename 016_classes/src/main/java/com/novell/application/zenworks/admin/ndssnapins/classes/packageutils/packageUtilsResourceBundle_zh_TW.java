/*
 * Supplies the Traditional Chinese (Taiwan) texts, snap-in collection details and dialog font for
 * the packageutils dialogs as a fixed key/value table. ResourceBundle.getBundle in packageutils
 * picks this class when the locale matches zh_TW, and ListResourceBundle answers each lookup from
 * the table that getContents returns.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the class name is what getBundle matches against the requested locale, so
 * renaming the class stops it from being found; keys missing from this table are looked up in the
 * parent bundle, if the lookup chain set one.
 */
public class packageUtilsResourceBundle_zh_TW extends ListResourceBundle 
{

	/**
	 * ListResourceBundle calls this when it first needs the table and builds its map from it;
	 * every pair must have a String key and a non-null value, or loading fails with
	 * ClassCastException or NullPointerException, and for a duplicate key the later pair wins.
	 */
	public Object[][] getContents() 
	{ 
		// Returns the static array itself rather than a copy, so any change a caller makes to it
		// is seen by bundles that load the table afterward.
		return contents; 
	}
	
	/**
	 * Keys must equal the string values of the packageutils constants, while the Snapin-Collection
	 * entries use literal keys. DIALOG_FONT holds a Font (bold, 12 point), so it must
	 * be read with getObject, because getString would throw ClassCastException.
	 */
	private static final Object[][] contents =
	{
		{ packageutils.CANCEL, "取消" },
		{ packageutils.HELP, "說明" },
		{ packageutils.OK, "確定" },
		{ packageutils.ZENWORKS_PAGE_TAB, "ZENworks" },
		{ packageutils.DIALOG_FONT, new Font("對話方塊", Font.BOLD, 12) },
		{ packageutils.MIGRATION_SNAPIN_LABEL, "移轉舊規則套件(&P)" },
		{ packageutils.MIGRATION_SNAPIN_NAME, "移轉規則套件" },
		{ packageutils.MIGRATION_SNAPIN_DESCRIPTION, "移轉規則套件" },
		{ packageutils.MIGRATION_DLG_TITLE, "移轉規則套件" },
		{ packageutils.MIGRATION_CONTAINER_TEXT, "移轉來源(&M)：" },
		{ packageutils.MIGRATION_SUBCONTAINER_LABEL, "包含次容器(&S)" },
		{ packageutils.MIGRATION_PREVIEW_LABEL, "僅供預覽(&P)" },
		{ packageutils.MIGRATION_SELECT_RULE_LABEL, "為新套件選取規則套件命名慣例" },
		{ packageutils.MIGRATION_DEFAULT_NAME_LABEL, "輸入要在命名移轉套件時使用的預設名稱" },
		{ packageutils.MIGRATION_USER_NAME_LABEL, "使用者套件名稱(&U)：" },
		{ packageutils.MIGRATION_WORKSTATION_NAME_LABEL, "工作站套件名稱(&W)：" },
		{ packageutils.MIGRATION_CONTAINER_NAME_LABEL, "容器套件名稱(&C)：" },
		{ packageutils.MIGRATION_CREATE_NEW_RB, "建立新套件名稱(&N)" },
		{ packageutils.MIGRATION_RETAIN_OLD_RB, "保留舊套件名稱(&O)" },
		{ packageutils.MIGRATION_DEFAULT_LIST, "使用預設命名慣例" },
		{ packageutils.MIGRATION_PROMPT_LIST, "提示使用者進行輸入 (無法在未輸入的狀態下執行)" },
		{ packageutils.MIGRATION_USE9X_LIST, "使用舊的 9x 套件名稱" },
		{ packageutils.MIGRATION_USENT_LIST, "使用舊的 NT 套件名稱" },
		{ packageutils.MIGRATION_CANT_RETAIN_TEXT, "如果由於套件的結合而無法保留名稱，請選取新規則套件的命名方式。" },
		{ packageutils.REPORTPOL_SNAPIN_LABEL, "報告規則與套件(&R)" },
		{ packageutils.REPORTPOL_SNAPIN_NAME, "報告規則與套件" },
		{ packageutils.REPORTPOL_SNAPIN_DESCRIPTION, "報告規則與套件" },
		{ packageutils.REPORTPOL_DLG_TITLE, "報告規則與套件" },
		{ packageutils.REPORTPOL_CONTAINER_TEXT, "報告來源(&R)：" },
		{ packageutils.REPORTPOL_SUBCONTAINER_LABEL, "包含次容器(&S)" },
		{ packageutils.REPORTPOL_EFFECTIVE_POLICIES, "有效規則報告(&E)" },
		{ packageutils.REPORTPOL_PACKAGE_ASSOCIATION, "套件關聯報告(&P)" },
		{ packageutils.WSGROUP_MIGRATION_SNAPIN_LABEL, "移轉舊工作站群組(&W)" },
		{ packageutils.WSGROUP_MIGRATION_SNAPIN_NAME, "移轉工作站群組" },
		{ packageutils.WSGROUP_MIGRATION_SNAPIN_DESCRIPTION, "移轉工作站群組" },
		{ packageutils.WSGROUP_MIGRATION_DLG_TITLE, "移轉工作站群組" },
		{ packageutils.WSGROUP_MIGRATION_CONTAINER_TEXT, "移轉來源(&M)：" },
		{ packageutils.WSGROUP_MIGRATION_SUBCONTAINER_LABEL, "包含次容器(&S)" },
		{ packageutils.WSGROUP_MIGRATION_PREVIEW_LABEL, "僅供預覽(&P)" },
		{ "Snapin-Collection-Name", "ZENworks 桌面管理" },
		{ "Snapin-Collection-Description", "用於設定規則設定的 ZENworks 桌面管理嵌入程式" },
		{ "Snapin-Collection-Copyright", "版權 (c) 1997-2004 Example Vendor Corp. 版權所有。" },
		{ "Snapin-Collection-Vendor-Name", "Example Vendor Corp." },
		{ "Snapin-Collection-Vendor-Address", "100 Sample Street, Sampletown, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "support.vendor.example" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-555-555-0100" },
	};
	
}
