/*
 * Simplified Chinese table for the nine remote management keys, which ResourceBundle.getBundle
 * selects for the zh_CN locale.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_zh_CN extends ListResourceBundle {
	public RemoteManagementPolicyFSResourceBundle_zh_CN() {
	}

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The labels append their ampersand and letter in parentheses, the same form the Japanese and
	 * Traditional Chinese tables use.
	 */
	private static final Object[][] contents = {
		{	"STARTUP_LABEL",		"远程控制/查看控制台用户的启动超时(&R)"},
		{	"PROMPT_USER_FOR_RC_PERMISSION",	"提示用户提供对远程控制的权限(&M)"},
		{	"PROMPT_USER_FOR_RV_PERMISSION",	"提示用户提供对远程查看的权限(&M)"},
		{	"AUDIBLE_SIGNAL_NAME",			"声音信号计时器数字增减框"},
		{	"AUDIBLE_SIGNAL_DESCRIPTION",		"这个数字增减框以秒为单位控制增加或减少声音信号时间"},
		{	"VISIBLE_SIGNAL_NAME",			"视觉信号计时器数字增减框"},
		{	"VISIBLE_SIGNAL_DESCRIPTION",		"这个数字增减框以秒为单位控制增加或减少视觉信号时间"},
		{	"TIMEOUT_NAME",				"超时数字增减框"},
		{	"TIMEOUT_DESCRIPTION",			"这个数字增减框以秒为单位控制增加或减少超时"},
	};
	
}
