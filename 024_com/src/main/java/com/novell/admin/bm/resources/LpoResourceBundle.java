package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

/**
 * Text of the keys that the classes of this package look up.
 */
public class LpoResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = {
		{"ADD", "Add"},
		{"BROWSE", "Browse"},
		{"CANCEL", "Cancel"},
		{"DELETE", "Delete"},
		{"HELP", "Help"},
		{"LPO_SNAPIN_CREATOR_DESCRIPTION", "Snapin creator description"},
		{"LPO_SNAPIN_NAME", "Snapin"},
		{"MODIFY", "Modify"},
		{"MOVE_DOWN", "Move down"},
		{"MOVE_UP", "Move up"},
		{"OKAY", "Okay"},
		{"RULES_ALLOW_TEMP_CHECK_LB", "Rules allow temp"},
		{"RULES_CONTAINER_ERR_1", "Rules container error 1"},
		{"RULES_CONTAINER_ERR_2", "Rules container error 2"},
		{"RULES_CONTAINER_ERR_TITLE", "Rules container error"},
		{"RULES_DLG_DESCRIPTION_LB", "Rules dlg description"},
		{"RULES_DLG_DUPLICATE_SEQ_ERR", "Rules dlg duplicate seq error"},
		{"RULES_DLG_DUPLICATE_SEQ_ERR_TITLE", "Rules dlg duplicate seq error"},
		{"RULES_DLG_EMPTY_METHODS_ERR", "Rules dlg empty methods error"},
		{"RULES_DLG_EMPTY_METHODS_ERR_TITLE", "Rules dlg empty methods error"},
		{"RULES_DLG_EMPTY_USERS_ERR", "Rules dlg empty users error"},
		{"RULES_DLG_EMPTY_USERS_ERR_TITLE", "Rules dlg empty users error"},
		{"RULES_DLG_EMPTY_USER_LB_ERR", "Rules dlg empty user lb error"},
		{"RULES_DLG_EMPTY_USER_LB_ERR_TITLE", "Rules dlg empty user lb error"},
		{"RULES_DLG_ENABLE_CHECK_LB", "Rules dlg enable"},
		{"RULES_DLG_SEQUENCES_TITLE", "Rules dlg sequences"},
		{"RULES_DLG_SEQ_TABLE_COL1", "Rules dlg seq table col1"},
		{"RULES_DLG_SEQ_TABLE_COL2", "Rules dlg seq table col2"},
		{"RULES_DLG_SERVICE_NAME_LB", "Rules dlg service"},
		{"RULES_DLG_TABLE_COL1", "Rules dlg table col1"},
		{"RULES_DLG_TITLE", "Rules dlg"},
		{"RULES_DLG_USER_LIST_TITLE", "Rules dlg user list"},
		{"RULES_DUPLICATE_ACL_ERR", "Rules duplicate acl error"},
		{"RULES_DUPLICATE_ACL_ERR_TITLE", "Rules duplicate acl error"},
		{"RULES_DUPLICATE_ACL_METHOD_ERR_1", "Rules duplicate acl method error 1"},
		{"RULES_DUPLICATE_ACL_USER_ERR_1", "Rules duplicate acl user error 1"},
		{"RULES_EMPTY_RULE_LIST_ERR", "Rules empty rule list error"},
		{"RULES_EMPTY_RULE_LIST_ERR_TITLE", "Rules empty rule list error"},
		{"RULES_LOGIN_SEQUENCE_COL1", "Rules login sequence col1"},
		{"RULES_LOGIN_SEQUENCE_COL2", "Rules login sequence col2"},
		{"RULES_PAGE_DESCRIPTION", "Rules page description"},
		{"RULES_PAGE_MENU", "Rules page menu"},
		{"RULES_PAGE_NAME", "Rules page"},
		{"RULES_PAGE_TAB", "Rules page"},
		{"RULES_RULE_DISABLED", "Rules rule disabled"},
		{"RULES_SEQ_DLG_ACCEPTABLE_RADIO_LB", "Rules seq dlg acceptable"},
		{"RULES_SEQ_DLG_MANDATORY_RADIO_LB", "Rules seq dlg mandatory"},
		{"RULES_SEQ_DLG_SEQUENCE_LB", "Rules seq dlg sequence"},
		{"RULES_SEQ_DLG_TITLE", "Rules seq dlg"},
		{"RULES_SERVICE_ID_PROXY", "Rules service id proxy"},
		{"RULES_SERVICE_ID_SOCKS", "Rules service id socks"},
		{"RULES_SERVICE_ID_VPN", "Rules service id vpn"},
		{"RULES_TABLE_COL1", "Rules table col1"},
		{"RULES_TABLE_COL2", "Rules table col2"},
		{"RULES_TEMPORARY_SEQUENCE_LB", "Rules temporary sequence"},
		{"RULES_TEMPORARY_SEQUENCE_TITLE", "Rules temporary sequence"},
		{"USER_TEMP_LOG_DAYS_FOR_LB", "User temp log days for"},
		{"USER_TEMP_LOG_MAY_USE_CHECK_FOR_LB", "User temp log may use check for"},
		{"USER_TEMP_LOG_MAY_USE_CHECK_UNTIL_LB", "User temp log may use check until"},
		{"USER_TEMP_LOG_PAGE_DESCRIPTION", "User temp log page description"},
		{"USER_TEMP_LOG_PAGE_MENU", "User temp log page menu"},
		{"USER_TEMP_LOG_PAGE_NAME", "User temp log page"},
		{"USER_TEMP_LOG_PAGE_TAB", "User temp log page"},
	};
}
