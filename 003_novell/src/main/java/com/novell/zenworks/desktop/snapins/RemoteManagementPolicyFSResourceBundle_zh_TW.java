/*
 * Supplies Traditional Chinese texts for the same twelve keys, selected for the zh_TW locale; the
 * class holds no state beyond this constant table.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_zh_TW extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each *_DESCRIPTION entry describes a spinner box counting in seconds and pairs with the
	 * *_NAME entry just before it.
	 */
	private static final Object[][] contents = {
		{ "DEFAULT_PROTOCOL_FOR_RC_RV" , "用於遠端控制及遠端檢視的預設協定(&F)"},
		{ "STARTUP_LABEL" , "主控台使用者的遠端控制/檢視啟動逾時(&R)"},
		{ "PROMPT_USER_FOR_RC_PERMISSION" , "提示使用者需要遠端控制的許可(&M)"},
		{ "PROMPT_USER_FOR_RV_PERMISSION" , "提示使用者需要遠端檢視的許可(&M)"},
		{ "PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION" , "提示使用者需要傳輸檔案的許可(&M)"},
		{ "PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION" , "提示使用者需要遠端執行的許可(&M)"},
		{ "AUDIBLE_SIGNAL_NAME", "可聽見的訊號計時器微調方塊"},
		{ "AUDIBLE_SIGNAL_DESCRIPTION", "使用此微調方塊可控制可聽見的訊號時間的增加或減少 (以秒為單位)"},
		{ "VISIBLE_SIGNAL_NAME", "可看見的訊號計時器微調方塊"},
		{ "VISIBLE_SIGNAL_DESCRIPTION", "使用此微調方塊可控制可看見的訊號時間的增加或減少 (以秒為單位)"},
		{ "TIMEOUT_NAME", "逾時微調方塊"},
		{ "TIMEOUT_DESCRIPTION", "使用此微調方塊可控制逾時的增加或減少 (以秒為單位)"},
    };
}
