/*
 * Supplies the Traditional Chinese (Taiwan) text for the inventory server object's property pages
 * as a ListResourceBundle: help-set names, labels, dialog titles, snap-in names and error and
 * warning messages. ResourceBundle lookup calls getContents, which hands back one static key/value
 * table. Most ERRORnn messages are not written out. They are built from a few shared sentence
 * fragments joined by newlines, so one edit to a fragment changes every message that uses it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Keys missing from this table are looked up in the parent bundle by ResourceBundle's normal
 * fallback. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class INV_SRV_OBJ_PolicyResources_Indy_zh_TW extends ListResourceBundle {

	/**
	 * Shared refusal text. ERROR00 and many other keys, such as ERROR06 to ERROR08 and ERROR88,
	 * reuse this exact string.
	 */
	private static final String ROLL_CHANGE_NOT_ALLOWED =
		 "不允許變更此職能。請參閱線上文件，查看允許的職能。";
	private static final String CONFIGURE_INVENTORY_POLICY =
		 "組態庫存規則，以對連接的機器進行掃描。";
	private static final String RECONFIGURE_INVENTORY_POLICY =
		 "重新組態庫存規則，以對連接的機器進行掃描。";
	/**
	 * Rollup-target fragment, used under its name as spelled. It is paired with REMOVE_DB_POLICY
	 * in ERROR02, ERROR12, ERROR15, ERROR82, ERROR85 and ERROR86, and stands alone in ERROR03,
	 * ERROR13, ERROR14, ERROR84 and ERROR87.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY =
		 "在此伺服器的上捲規則中指定下一個目的伺服器。";
	private static final String CONFIGURE_DB_POLICY = "組態伺服器的資料庫位置規則。";
	/**
	 * Reply for role changes that need no policy work. It is the value of ERROR10, ERROR62,
	 * ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81.
	 */
	private static final String ALLOWED = "此職能變更無需修改任何規則。";
	private static final String REMOVE_DB_POLICY = "移除與此伺服器關聯的資料庫位置規則。";
	private static final String REMOVE_INVENTORY_POLICY =
		 "移除與此伺服器關聯的庫存規則。";
	private static final String REMOVE_ROLL_UP_POLICY =
		 "移除與此伺服器關聯的上捲規則。";
	/**
	 * Separator that puts each required step on its own line. For example, ERROR05 is three
	 * fragments joined by two of these.
	 */
	private static final String NEW_LINE = "\n";

	/**  Override ListResourceBundle to get Resources.  */
	protected Object[][] getContents() {
		// ListResourceBundle calls this when it builds its lookup and indexes each row by its
		// first element. A null key or a null value in any row makes that build throw
		// NullPointerException.
		return m_contents;
	}

	/**
	 * All the fragments are compile-time constant strings, so each concatenation below is folded
	 * when the class is compiled. Declaring this table after the fragments is therefore not needed
	 * for them to be filled in. Each row is {key, value}. ERROR1 and ERROR01, or ERROR4 and
	 * ERROR04, are different keys with different texts. The ERRORnn keys run in groups of ten with
	 * no key ending in 9, so ERROR09, ERROR19 and the like resolve only through a parent bundle.
	 */
	private static final Object[][] m_contents =
		{

			{ "Key_Str_HelpSet", "novellzeninven" },

			{ "Key_Str_HelpFile", "invserverobject_property" },

			{ "INV_SRV_ROLE_TITLE", "庫存伺服器職能" },
			{ "INV_SRV_ROLE_LBL", "庫存伺服器職能(&S)" },
			{ "TIME_LBL", "丟棄掃描資料時間(&T)" },
			{ "SCAN_DIR_TITLE", "掃描目錄路徑" },
			{ "SCAN_DIR_LBL", "掃描目錄路徑(&N)" },
			{ "FULL_SCAN_TITLE", "完整掃描組態" },
			{ "FULL_SCAN_CHK1", "開啟機器掃描(&E)" },
			{ "FULL_SCAN_CHK2", "啟動完整掃描(&F)" },

			{ "INV_SRV_OBJ_MSG_TITLE", "庫存服務物件" },

			{ "POLICY_LINK_DELETE", "刪除(&D)" },
			{ "POLICY_MAIN_LBL", "變更與上捲規則的反向連結" },
			{ "POLICY_MAIN_TITLE", "規則連結組態" },
			{
				"DELETION_MESSAGE",
				"將刪除所有選取的連結\n您是否確定？？？？" },
			{ "DELETION_TITLE", "確認刪除" },

			{ "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "時間(&M)" },
			{ "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "瀏覽(&B)" },

			{ "ERROR1", "無法更新 SCANDIR 目錄的權限。" },
			{
				"ERROR2",
				"無法變更掃描目錄路徑的伺服器名稱。將不會修改掃描目錄路徑。" },
			{ "ERROR4", "無法更新庫存服務物件的 NDS 屬性。" },
			{
				"ERROR5",
				"指定的目錄路徑不存在。請變更路徑或建立指定的目錄。" },
			{
				"ERROR6",
				"不允許對職能進行指定的變更。請選擇有效的職能。" },
			{
				"ERROR7",
				"庫存規則已關聯至此庫存服務物件。請將該庫存規則關聯至其他庫存服務物件。" },
			{ "ERROR8", "無法移除現有共享目錄。請以管理員的身份登入。" },
			{
				"ERROR9",
				"指定的掃描目錄路徑不存在。請變更路徑或建立指定的目錄。" },

			{ "ERROR101", "權限不足。未修改掃描目錄路徑。" },
			{
				"ERROR111",
				"無法讀取現有的共享目錄。掃描目錄路徑未被修改。請以管理員的身份登入。" },
			{ "ERROR1111", "無法變更掃描目錄路徑。請選取磁簇卷冊名稱" },
			{
				"WARNING4",
				"無法在 Windows 95/Windows 98 工作站上變更掃描目錄路徑。請從 Windows NT/2000 主控台變更位置。" },

			{ "POLICY_MENU_NAME", "庫存服務物件內容" },
			{ "POLICY_SNAPIN_NAME", "庫存服務物件規則嵌入程式" },
			{ "POLICY_SNAPIN_DESCR", "庫存服務物件規則嵌入程式描述" },
			{ "POLICY_TAB_NAME", "庫存服務物件" },
			{ "POLICY_LINK_TAB_NAME", "規則連結" },
			{ "POLICY_LINK_MENU_NAME", "規則連結刪除" },
			{ "POLICY_LINK_SNAPIN_NAME", "庫存服務物件規則連結嵌入程式" },
			{ "POLICY_LINK_SNAPIN_DESCR", "庫存服務物件規則連結嵌入程式描述" },
			{ "SCH_MENU_NAME", "庫存服務同步化排程" },
			{ "SCH_SNAPIN_NAME", "庫存服務同步化排程嵌入程式" },
			{ "SCH_SNAPIN_DESCR", "庫存服務同步化排程嵌入程式描述" },
			{ "DATABASE_CHK_STRING", "已連接至資料庫(&D)" },
			{ "WORKSTATION_CHK_STRING", "連接的機器(&A)" },

			{ "ERROR00", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR01", CONFIGURE_INVENTORY_POLICY },

			{ "ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },

			{ "ERROR03", CONFIGURE_ROOL_UP_POLICY },

			{
				"ERROR04",
				CONFIGURE_INVENTORY_POLICY
					+ NEW_LINE
					+ CONFIGURE_ROOL_UP_POLICY },

			{
				"ERROR05",
				CONFIGURE_INVENTORY_POLICY
					+ NEW_LINE
					+ CONFIGURE_ROOL_UP_POLICY
					+ NEW_LINE
					+ REMOVE_DB_POLICY },

			{ "ERROR06", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR07", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR08", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR10", ALLOWED },

			{ "ERROR11", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },

			{ "ERROR13", CONFIGURE_ROOL_UP_POLICY },
			{ "ERROR14", CONFIGURE_ROOL_UP_POLICY },

			{
				"ERROR15",
				CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },

			{ "ERROR16", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR17", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR18", ROLL_CHANGE_NOT_ALLOWED },

			{
				"ERROR20",
				REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY },

			{
				"ERROR21",
				CONFIGURE_INVENTORY_POLICY
					+ NEW_LINE
					+ CONFIGURE_DB_POLICY
					+ NEW_LINE
					+ REMOVE_ROLL_UP_POLICY },

			{ "ERROR22", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR23", CONFIGURE_DB_POLICY },

			{
				"ERROR24",
				CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY },

			{ "ERROR25", CONFIGURE_INVENTORY_POLICY },

			{ "ERROR26", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR27", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR28", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR30", REMOVE_ROLL_UP_POLICY },

			{
				"ERROR31",
				CONFIGURE_INVENTORY_POLICY
					+ NEW_LINE
					+ REMOVE_ROLL_UP_POLICY },

			{ "ERROR32", REMOVE_DB_POLICY },

			{ "ERROR33", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR34", CONFIGURE_INVENTORY_POLICY },

			{
				"ERROR35",
				CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY },

			{ "ERROR36", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR37", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR38", ROLL_CHANGE_NOT_ALLOWED },

			/** Disassociate RollPolicy */
			{ "ERROR40", REMOVE_ROLL_UP_POLICY },

			{ "ERROR41", REMOVE_ROLL_UP_POLICY },

			{ "ERROR42", REMOVE_DB_POLICY },
			{ "ERROR43", RECONFIGURE_INVENTORY_POLICY },
			{ "ERROR44", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR45", REMOVE_DB_POLICY },

			{ "ERROR46", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR47", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR48", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR50", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY },

			{ "ERROR51", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY },

			{ "ERROR52", RECONFIGURE_INVENTORY_POLICY },

			{ "ERROR53", CONFIGURE_DB_POLICY },

			{ "ERROR54", CONFIGURE_DB_POLICY },

			{ "ERROR55", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR56", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR57", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR58", ROLL_CHANGE_NOT_ALLOWED },

			{
				"ERROR60",
				CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY },

			{ "ERROR61", CONFIGURE_DB_POLICY },

			{ "ERROR62", ALLOWED },

			{ "ERROR63", CONFIGURE_DB_POLICY },

			{ "ERROR64", CONFIGURE_DB_POLICY },

			{ "ERROR65", ALLOWED },

			{ "ERROR66", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR67", CONFIGURE_DB_POLICY },

			{ "ERROR68", ALLOWED },

			/** Disassociate RollPolicy */
			{ "ERROR70", REMOVE_ROLL_UP_POLICY },

			{ "ERROR71", REMOVE_ROLL_UP_POLICY },

			{ "ERROR72", REMOVE_DB_POLICY },

			{ "ERROR73", ALLOWED },

			{ "ERROR74", ALLOWED },

			{ "ERROR75", REMOVE_DB_POLICY },

			{ "ERROR76", REMOVE_DB_POLICY },

			{ "ERROR77", ROLL_CHANGE_NOT_ALLOWED },

			{ "ERROR78", REMOVE_ROLL_UP_POLICY },

			{ "ERROR80", ALLOWED },

			{ "ERROR81", ALLOWED },

			{
				"ERROR82",
				CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },

			{ "ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE },

			{ "ERROR84", CONFIGURE_ROOL_UP_POLICY },

			{
				"ERROR85",
				CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },

			{
				"ERROR86",
				CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },

			{ "ERROR87", CONFIGURE_ROOL_UP_POLICY },

			{ "ERROR88", ROLL_CHANGE_NOT_ALLOWED },

		};
}
