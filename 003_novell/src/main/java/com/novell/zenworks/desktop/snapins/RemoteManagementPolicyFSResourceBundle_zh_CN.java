/*
 * Supplies Simplified Chinese texts for the remote management policy keys, picked by
 * ResourceBundle lookup for the zh_CN locale, and falls back to parent bundles only for keys
 * missing here.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_zh_CN extends ListResourceBundle   {

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must match the other bundles exactly, since a misspelled key leaves lookups to the
	 * parent chain or a MissingResourceException.
	 */
	private static final Object[][] contents = {
		{ "DEFAULT_PROTOCOL_FOR_RC_RV" , "用于“远程控制”和“远程查看”的默认协议(&F)："},
		{ "STARTUP_LABEL" , "远程控制/查看控制台用户的启动超时(&R)"},
		{ "PROMPT_USER_FOR_RC_PERMISSION" , "提示用户提供对远程控制的权限(&M)"},
		{ "PROMPT_USER_FOR_RV_PERMISSION" , "提示用户提供对远程查看的权限(&M)"},
		{ "PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION" , "提示用户提供对文件传送的权限(&M)"},
		{ "PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION" , "提示用户提供对远程执行的权限(&M)"},
		{ "AUDIBLE_SIGNAL_NAME", "声音信号计时器数字增减框"},
		{ "AUDIBLE_SIGNAL_DESCRIPTION", "这个数字增减框以秒为单位控制增加或减少声音信号时间"},
		{ "VISIBLE_SIGNAL_NAME", "视觉信号计时器数字增减框"},
		{ "VISIBLE_SIGNAL_DESCRIPTION", "这个数字增减框以秒为单位控制增加或减少视觉信号时间"},
		{ "TIMEOUT_NAME", "超时数字增减框"},
		{ "TIMEOUT_DESCRIPTION", "这个数字增减框以秒为单位控制增加或减少超时"},
    };
}
