/*
 * Traditional Chinese values for the same nine keys, loaded by ResourceBundle.getBundle when the
 * locale is zh_TW.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle_zh_TW extends ListResourceBundle {
	public RemoteManagementPolicyFSResourceBundle_zh_TW() {
	}

	/**
	 * Returns the static pairs, and because ListResourceBundle caches them after the first lookup,
	 * changes made to the array at runtime after that are not seen by lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
		{	"STARTUP_LABEL",		"主控台使用者的遠端控制/檢視啟動逾時(&R)"},
		{	"PROMPT_USER_FOR_RC_PERMISSION",	"提示使用者需要遠端控制的許可(&M)"},
		{	"PROMPT_USER_FOR_RV_PERMISSION",	"提示使用者需要遠端檢視的許可(&M)"},
		{	"AUDIBLE_SIGNAL_NAME",			"可聽見的訊號計時器微調方塊"},
		{	"AUDIBLE_SIGNAL_DESCRIPTION",		"使用此微調方塊可控制可聽見的訊號時間的增加或減少 (以秒為單位)"},
		{	"VISIBLE_SIGNAL_NAME",			"可看見的訊號計時器微調方塊"},
		{	"VISIBLE_SIGNAL_DESCRIPTION",		"使用此微調方塊可控制可看見的訊號時間的增加或減少 (以秒為單位)"},
		{	"TIMEOUT_NAME",				"逾時微調方塊"},
		{	"TIMEOUT_DESCRIPTION",			"使用此微調方塊可控制逾時的增加或減少 (以秒為單位)"},
	};
}
