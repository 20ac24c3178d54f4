/*
 * Simplified Chinese texts and dialog font, reached by getBundle when the locale is zh_CN. A bare
 * zh locale does not reach this class.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * China only. Implements the strings visible in the UI.
 *
 */
public class EmailPanelResourceBundle_zh_CN extends ListResourceBundle {

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The policy messages put full-width quotes around x, where the zh_TW bundle leaves x bare,
	 * and DIALOG_FONT uses a localized family name.
	 */
	private static final Object[][] contents =
	{
	    {"ADD", "添加(&A)"},
	    {"REMOVE", "去除(&R)"},
		{"REMOVEALL", "全部去除(&M)"},
		{"USER", "用户"},
		{"GROUP", "组"},
		{"EMAIL_ADDRESS", "电子邮件地址"},
	    {"EMAIL_ADDRESS_OPTION", "电子邮件地址"},
	    {"NOTIFICATION_RO_MESSAGE_1", "服务器“x”已被设置为在“x”停机"},
	    {"NOTIFICATION_RO_MESSAGE_2", "已安排的停机策略：“x”"},
	    {"NOTIFICATION_RO_MESSAGE_3", "服务器停机策略：“x”"},
		{"NOT_APPLICABLE", "不适用"},
		{"EMAILLABEL", "电子邮件地址： "},
		{"EMAIL_DIALOG_TITLE", "电子邮件名称"},
		{"OK", "确定"},
		{"CANCEL", "取消"},
		{"DIALOG_FONT",  new Font("对话框", Font.BOLD, 12)},
	};
}
