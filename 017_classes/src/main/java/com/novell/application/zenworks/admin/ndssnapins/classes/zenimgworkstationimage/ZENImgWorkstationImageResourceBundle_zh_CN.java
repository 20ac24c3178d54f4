/*
 * Supplies the Simplified Chinese strings and one dialog font for the workstation image pages,
 * snap-in menus and error dialogs. ResourceBundle.getBundle picks this class by its _zh_CN suffix
 * when that locale is requested, and ListResourceBundle builds its key lookup from the table that
 * getContents returns. Keys not found here fall through to the parent bundle that getBundle chains
 * above it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the static table, and every lookup goes through the inherited
 * ListResourceBundle methods.
 */
public class ZENImgWorkstationImageResourceBundle_zh_CN extends ListResourceBundle {
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
	 * first lookup, into its own map, so later changes to the array never reach lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key and value pair. Keys must be unique and neither part may be null, or
	 * building the lookup throws. The last row holds a Font, not a String, so it must be fetched
	 * with getObject; getString on that key fails with a ClassCastException. The Font is created
	 * once, when the class loads, and the same instance is shared by every caller.
	 */
	private static final Object[][] contents = {
		{"RES_INVALID_ENTRY_ERROR", "遇到一个无效条目。显示的数据可能不完整。"},
		{"RES_DATA_NOT_SAVED", "一些数据可能没有正确保存。"},
		{"RES_IMAGE_FILES_PAGE_TAB", "一般"},
		{"RES_BASE_FILE_PAGE_MENU", "设置"},
		{"RES_BASE_FILE_PAGE_NAME", "设置"},
		{"RES_BASE_FILE_PAGE_DESCRIPTION", "配置此映象的映象设置"},
		{"RES_BASE_FILE_LABEL", "基本映象文件(&B)："},
		{"RES_FILE_SET_LABEL", "使用文件集(&F)："},
		{"RES_ADD_ONS_FILES_LABEL", "扩充映象文件(&I)："},
		{"RES_ADD_ONS_ADD_BUTTON", "添加(&D)..."},
		{"RES_ADD_ONS_MODIFY_BUTTON", "修改(&M)..."},
		{"RES_ADD_ONS_REMOVE_BUTTON", "去除(&R)"},
		{"RES_ADD_ONS_MOVEUP_BUTTON", "上移(&U)"},
		{"RES_ADD_ONS_MOVEDOWN_BUTTON", "下移(&V)"},
		{"RES_IMAGE_UTILS_SNAPIN_LABEL", "映象(&I)"},
		{"RES_IMAGE_UTILS_SNAPIN_NAME", "映象"},
		{"RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "映象实用程序"},
		{"RES_IMAGE_EXPLORER_SNAPIN_LABEL", "映象资源管理器(&I)"},
		{"RES_IMAGE_EXPLORER_SNAPIN_NAME", "映象资源管理器"},
		{"RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "起动映象资源管理器"},
		{"RES_BOOT_SETTINGS_SNAPIN_LABEL", "创建或修改引导软盘(&C)"},
		{"RES_BOOT_SETTINGS_SNAPIN_NAME", "创建或修改引导软盘"},
		{"RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "创建或修改引导软盘"},
		{"RES_IMAGE_PATH_MAIN_LABEL", "浏览到您要使用的 ZENworks 映象服务器，然后指定该服务器上的映象文件的完整路径："},
		{"RES_IMAGE_PATH_SERVER_LABEL", "服务器(&S)："},
		{"RES_IMAGE_PATH_PATH_LABEL", "路径(&T)："},
		{"RES_IMAGE_PATH_CAPTION", "映象文件位置"},
		{"RES_NOT_AN_NT_SERVER_MSG", "您所选的服务器不是用于 NT 服务器的 Windows NDS。请选择用于 NT 服务器的 NDS。"},
		{"RES_NOT_AN_NT_SERVER_CAPTION", "映象文件服务器"},
		{"RES_OK", "确定"},
		{"RES_CANCEL", "取消"},
		{"RES_HELP", "帮助(&H)"},
		{"RES_ERROR_LAUNCHING_ZIMGBOOT", "尝试起动启动引导盘创建实用程序 (zimgboot.exe) 时出错。\n很可能是因为未能在您给定的路径中找到该文件。"},
		{"RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "启动盘创建实用程序"},
		{"RES_ERROR_LAUNCHING_IMGEXP", "尝试起动映象资源管理器 (imgexp.exe) 时出错。\n很可能是因为未能在您给定的路径中找到该文件。"},
		{"RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "映象资源管理器"},
		{"RES_IMAGE_PATH_EXTENSION_ERROR", "映象文件名必须具有 ZENworks 映象文件扩展名“.zmg”。"},
		{"RES_USE_STANDARD_IMAGING", "使用标准映象(&U)"},
		{"RES_USE_SCRIPTED_IMAGING", "使用底稿式映象(&S)"},
		{"RES_DELETE_PARTITION", "下载基本映象时，如果 &ZENworks 映象分区存在，则删除它"},
		{"RES_IMAGE_FILE_NOT_FOUND", "您指定的映象文件（{0}）似乎不存在。仍要继续吗？"},
		{"RES_SHARE_NOT_FOUND", "您指定的网络共享（{0}）似乎不存在。仍要继续吗？"},
		{"RES_NOT_A_SHARE", "您选择的文件夹（{0}）似乎不是有效的网络共享。"},
		{"RES_INVALID_SHARE_CAPTION", "无效的网络共享"},
		{"RES_INVALID_FILE_CAPTION", "无效文件"},
		{"RES_SCRIPT", "底稿文本(&S)："},
		{"RES_DIALOG_FONT", new Font("对话框", Font.BOLD, 12)}
	};

}
