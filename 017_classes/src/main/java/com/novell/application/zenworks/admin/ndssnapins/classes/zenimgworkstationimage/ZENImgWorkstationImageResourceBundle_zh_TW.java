/*
 * Supplies the Traditional Chinese strings and one dialog font for the same image settings pages,
 * snap-in menus and error dialogs as the zh_CN bundle. ResourceBundle.getBundle chooses this class
 * by its _zh_TW suffix, and ListResourceBundle turns the table from getContents into its lookup
 * map on first use. Any key missing here is resolved through the parent bundle instead.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Carries the same keys in the same order as the zh_CN table, so either locale answers every key
 * the pages ask for.
 */
public class ZENImgWorkstationImageResourceBundle_zh_TW extends ListResourceBundle {
	/**
	 * Hands back the static array directly. The superclass copies its pairs into a private map on
	 * the first lookup, so later edits to the array are not seen.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are key and value pairs, and a duplicate key would leave only one of its values in the
	 * lookup map. The RES_DIALOG_FONT value is a Font built at class load and shared by all
	 * callers, so it is read with getObject; getString on it throws a ClassCastException.
	 */
	private static final Object[][] contents = {
		{"RES_INVALID_ENTRY_ERROR", "遇到無效項目。顯示的資料可能不完整。"},
		{"RES_DATA_NOT_SAVED", "某些資料可能未正確儲存。"},
		{"RES_IMAGE_FILES_PAGE_TAB", "一般"},
		{"RES_BASE_FILE_PAGE_MENU", "設定"},
		{"RES_BASE_FILE_PAGE_NAME", "設定"},
		{"RES_BASE_FILE_PAGE_DESCRIPTION", "為此影像組態影像設定"},
		{"RES_BASE_FILE_LABEL", "背景影像檔(&B)："},
		{"RES_FILE_SET_LABEL", "使用檔案集(&F)："},
		{"RES_ADD_ONS_FILES_LABEL", "附加影像檔(&I)："},
		{"RES_ADD_ONS_ADD_BUTTON", "新增(&D)..."},
		{"RES_ADD_ONS_MODIFY_BUTTON", "修改(&M)..."},
		{"RES_ADD_ONS_REMOVE_BUTTON", "移除(&R)"},
		{"RES_ADD_ONS_MOVEUP_BUTTON", "上移(&U)"},
		{"RES_ADD_ONS_MOVEDOWN_BUTTON", "下移(&V)"},
		{"RES_IMAGE_UTILS_SNAPIN_LABEL", "複製影像(&I)"},
		{"RES_IMAGE_UTILS_SNAPIN_NAME", "複製影像"},
		{"RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "複製影像公用程式"},
		{"RES_IMAGE_EXPLORER_SNAPIN_LABEL", "影像總管(&I)"},
		{"RES_IMAGE_EXPLORER_SNAPIN_NAME", "影像總管"},
		{"RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "啟動影像總管"},
		{"RES_BOOT_SETTINGS_SNAPIN_LABEL", "建立或修改開機磁片(&C)"},
		{"RES_BOOT_SETTINGS_SNAPIN_NAME", "建立或修改開機磁片"},
		{"RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "建立或修改開機磁片"},
 		{"RES_IMAGE_PATH_MAIN_LABEL", "瀏覽以尋找要使用的 ZENworks 影像伺服器，然後指定該伺服器上影像檔的完整路徑："},
		{"RES_IMAGE_PATH_SERVER_LABEL", "伺服器(&S)："},
		{"RES_IMAGE_PATH_PATH_LABEL", "路徑(&T)："},
		{"RES_IMAGE_PATH_CAPTION", "影像檔位置"},
		{"RES_NOT_AN_NT_SERVER_MSG", "選取的伺服器不是 Windows NDS for NT 伺服器，請選取 NDS for NT 伺服器。"},
		{"RES_NOT_AN_NT_SERVER_CAPTION", "影像檔伺服器"},
		{"RES_OK", "確定"},
		{"RES_CANCEL", "取消"},
		{"RES_HELP", "說明(&H)"},
		{"RES_ERROR_LAUNCHING_ZIMGBOOT", "嘗試啟動開機磁碟建立公用程式 (zimgboot.exe) 時發生錯誤。\n最可能的原因是從路徑找不到該檔案。"},
		{"RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "開機磁碟建立公用程式"},
		{"RES_ERROR_LAUNCHING_IMGEXP", "嘗試啟動影像總管 (imgexp.exe) 時發生錯誤，\n最可能的原因是路徑中找不到該檔案。"},
		{"RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "影像總管"},
		{"RES_IMAGE_PATH_EXTENSION_ERROR", "影像檔名必須具有 ZENworks 影像檔的副檔名「.zmg」。"},
		{"RES_USE_STANDARD_IMAGING", "使用標準複製影像(&U)"},
		{"RES_USE_SCRIPTED_IMAGING", "使用以程序檔複製影像(&S)"},
		{"RES_DELETE_PARTITION", "貼上背景影像時刪除 ZENworks 影像分割區 (如果存在)(&Z)"},
		{"RES_IMAGE_FILE_NOT_FOUND", "指定的影像檔 ({0}) 可能不存在。是否仍要繼續？"},
		{"RES_SHARE_NOT_FOUND", "指定的網路共享 ({0}) 可能不存在。是否仍要繼續？"},
		{"RES_NOT_A_SHARE", "所選資料夾 ({0}) 可能是無效的網路共享。"},
		{"RES_INVALID_SHARE_CAPTION", "無效的網路共享"},
		{"RES_INVALID_FILE_CAPTION", "無效的檔案"},
		{"RES_SCRIPT", "程序檔文字(&S)："},
		{"RES_DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12)}
	};

}
