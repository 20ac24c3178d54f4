/*
 * Traditional Chinese texts and dialog font, reached by getBundle when the locale is zh_TW. It
 * carries all sixteen keys, so no lookup falls through to the default bundle.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *
 *  Implements the strings visible in the UI.
 */
public class EmailPanelResourceBundle_zh_TW extends ListResourceBundle {

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * NOT_APPLICABLE keeps the Latin N\A here, a single backslash at run time, while the two
	 * policy messages drop the quotes around x.
	 */
	private static final Object[][] contents =
	{
	    {"ADD", "新增(&A)"},
	    {"REMOVE", "移除(&R)"},
		{"REMOVEALL", "全部移除(&M)"},
		{"USER", "使用者"},
		{"GROUP", "群組"},
		{"EMAIL_ADDRESS", "電子郵件地址"},
		{"EMAIL_ADDRESS_OPTION", "電子郵件地址"},
		{"NOTIFICATION_RO_MESSAGE_1", "伺服器「x」已設定為在「x 」時關閉"},
		{"NOTIFICATION_RO_MESSAGE_2", "排定的關機規則：x"},
		{"NOTIFICATION_RO_MESSAGE_3", "伺服器關機規則：x"},
		{"NOT_APPLICABLE", "N\\A"},
		{"EMAILLABEL", "電子郵件地址： "},
		{"EMAIL_DIALOG_TITLE", "電子郵件名稱"},
		{"OK", "確定"},
		{"CANCEL", "取消"},
		{"DIALOG_FONT",  new Font("對話方塊", Font.BOLD, 12)},
	};
}
