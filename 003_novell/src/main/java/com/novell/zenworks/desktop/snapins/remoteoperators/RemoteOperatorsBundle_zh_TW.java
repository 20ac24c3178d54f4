package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Locale selection depends on the exact _zh_TW suffix of this class name. A key not listed here
 * falls through to any parent bundle, such as a _zh or base variant. A key absent from every level
 * makes getString throw MissingResourceException.
 */
public class RemoteOperatorsBundle_zh_TW extends ListResourceBundle
{
    /**
     * Invoked by ListResourceBundle when it first builds its lookup map, not on every getString
     * call. A null key or value in the returned rows makes that load fail. Where a key is
     * repeated, the row appearing later in the table is the one that takes effect.
     */
    public Object[][] getContents()
    {
       	// Returns the static contents array directly; nothing is cloned here.
       	return contents;
    }
    
	/**
	 * Rows pair a String key with its translated value, and callers rely on the keys matching the
	 * zh_CN table exactly. The blank line after TITLE_MSG1 is only whitespace inside the array
	 * initializer and has no effect. Trailing spaces in values such as WORKSTATION and
	 * INHERITED_FROM, and the leading " = " in the *_TITLE values, are kept as part of the text.
	 * The *_INDEX rows hold single ASCII letters. The final row carries no comma, so a row
	 * appended after it needs one, placed above the END OF MATERIAL TO LOCALIZE marker.
	 */
	static final Object[][] contents =
    {	
	    {"Key_String_Remote_Management", "ZENworks \u9060\u7aef\u7ba1\u7406"},
	    {"Key_String_RMRightsView_SnapinName", "\u9060\u7aef\u64cd\u4f5c\u54e1\u6b0a\u9650\u6aa2\u8996\u7a97"},
	    {"Key_String_RMRightsView_SnapinDescription", "\u9060\u7aef\u64cd\u4f5c\u54e1\u6b0a\u9650\u6aa2\u8996\u7a97\u63cf\u8ff0"},
		{"Key_String_MenuItem_RMRightsView", "\u9060\u7aef\u64cd\u4f5c\u54e1\u6b0a\u9650(&O)"},
		{"Key_String_No_Rights", "\u60a8\u7121\u6b0a\u8b80\u53d6\u6b64\u5de5\u4f5c\u7ad9\u7269\u4ef6\u7684\u8a17\u7ba1\u8005\u3002"},
		{"TAB_NAME", "\u9060\u7aef\u64cd\u4f5c\u54e1"},
        {"MENU_NAME", "\u9060\u7aef\u64cd\u4f5c\u54e1"},
	    {"SNAPIN_NAME", "\u9060\u7aef\u64cd\u4f5c\u54e1\u5d4c\u5165\u7a0b\u5f0f"},
	    {"SNAPIN_DESC", "\u9060\u7aef\u64cd\u4f5c\u54e1\u7684\u5d4c\u5165\u7a0b\u5f0f"},
	    {"ERR_MSG1", "\u60a8\u7121\u6b0a\u8b80\u53d6\u4ee5\u4e0b\u7269\u4ef6\u7684\u8a17\u7ba1\u8005 "},
	    {"TITLE_MSG1", "\u5DF2\u70BA\u9019\u4E9B\u7269\u4EF6\u660E\u78BA\u6307\u5B9A\u5728\u6B64\u5DE5\u4F5C\u7AD9\u4E0A\u57F7\u884C\u9060\u7AEF\u7BA1\u7406\u64CD\u4F5C\u6240\u9700\u7684\u6700\u5C0F\u6B0A\u9650\u96C6\u3002"},

	    {"TITLE_MSG2", "\u6B64\u5DE5\u4F5C\u7AD9\u4E0A\u7684\u64CD\u4F5C\u3002"},
	    {"ADD_BUT", "\u65B0\u589E(&A)..."},
	    {"REM_BUT", "\u79FB\u9664(&R)"},
	    {"DISP_BUT", "\u986F\u793A(&D)..."},
        {"CLOSE_BUT", "\u95DC\u9589(&C)"},
	    {"RC_TITLE", " = \u9060\u7AEF\u63A7\u5236"},
        {"RV_TITLE", " = \u9060\u7AEF\u6AA2\u8996"},
	    {"FT_TITLE", " = \u6A94\u6848\u50B3\u8F38"},
	    {"RE_TITLE", " = \u9060\u7AEF\u57F7\u884C"},
	    {"RW_TITLE", " = \u9060\u7AEF\u559A\u9192"},
        {"RD_TITLE", " = \u8A3A\u65B7"},
	    {"DISP_MSG",  "\u6309\u4E00\u4E0B\u300C\u986F\u793A\u300D\u4EE5\u6AA2\u8996\u64C1\u6709\u5728\u6B64\u5DE5\u4F5C\u7AD9\u4E0A\u57F7\u884C\u9060\u7AEF\u7BA1\u7406\u64CD\u4F5C\u6B0A\u9650\u7684\u6240\u6709\u7269\u4EF6\u4E4B\u6E05\u55AE\u3002"},
	    {"RC_MGMT_RIGHTS", "\u9060\u7AEF\u7BA1\u7406\u6B0A\u9650"},
	    {"WORKSTATION", "\u5DE5\u4F5C\u7AD9\uFF1A   "},
		{"ALL_OPRS_MSG1","\u64C1\u6709\u5728\u6B64\u5DE5\u4F5C\u7AD9\u4E0A\u57F7\u884C\u9060\u7AEF\u7BA1\u7406\u64CD\u4F5C\u6B0A\u9650\u7684\u7269\u4EF6\uFF1A"},
		{"OBJECT", "\u7269\u4EF6"},
		{"NRST_ASSIGN_TYPE", "\u6700\u63A5\u8FD1\u7684\u6307\u5B9A\u985E\u578B"},
		{"NRST_ASSIGN_AT", "\u6700\u63A5\u8FD1\u7684\u6307\u5B9A\u6B0A\u9650\u5728"},
		{"ALL_ZEN_RC_OPERATIONS", "\u6240\u6709\u64CD\u4F5C\u3002"},
		{"TRUSTEE_ASSIGNMT", "\u8A17\u7BA1\u8005\u4EFB\u52D9"},
		{"RC_INDEX", "R"},
		{"RV_INDEX", "V"},
		{"FT_INDEX", "F"},
		{"RE_INDEX", "E"},
		{"RW_INDEX", "W"},
        {"RD_INDEX", "D"},
		{"MEMBER_OF_GROUP", "\u7FA4\u7D44\u6210\u54E1\uFF1A "},
		{"OCCUPANT_OF_ROLE", "\u8077\u80FD\u4F54\u6709\u8005\uFF1A "},
		{"INHERITED_FROM", "\u627F\u8972\u81EA\uFF1A "},
		{"SECURITY_EQUIVALENT_TO","\u5B89\u5168\u6027\u7B49\u65BC\uFF1A "},
		{"RC_CHECKBOX_NAME", "\u9060\u7AEF\u63A7\u5236\u6B0A\u9650"},
		{"RC_CHECKBOX_DESCRIPTION", "\u6838\u53D6\u6B64\u9078\u9805\u53EF\u70BA\u9060\u7AEF\u64CD\u4F5C\u54E1\u63D0\u4F9B\u9060\u7AEF\u63A7\u5236\u6B0A\u9650"},
        {"RV_CHECKBOX_NAME", "\u9060\u7AEF\u6AA2\u8996\u6B0A\u9650"},
		{"RV_CHECKBOX_DESCRIPTION", "\u6838\u53D6\u6B64\u9078\u9805\u53EF\u70BA\u9060\u7AEF\u64CD\u4F5C\u54E1\u63D0\u4F9B\u9060\u7AEF\u6AA2\u8996\u6B0A\u9650"},
		{"FT_CHECKBOX_NAME", "\u6A94\u6848\u50B3\u8F38\u6B0A\u9650"},
		{"FT_CHECKBOX_DESCRIPTION", "\u6838\u53D6\u6B64\u9078\u9805\u53EF\u70BA\u9060\u7AEF\u64CD\u4F5C\u54E1\u63D0\u4F9B\u6A94\u6848\u50B3\u8F38\u6B0A\u9650"},
		{"RE_CHECKBOX_NAME", "\u9060\u7AEF\u57F7\u884C\u6B0A\u9650"},
		{"RE_CHECKBOX_DESCRIPTION", "\u6838\u53D6\u6B64\u9078\u9805\u53EF\u70BA\u9060\u7AEF\u64CD\u4F5C\u54E1\u63D0\u4F9B\u9060\u7AEF\u57F7\u884C\u6B0A\u9650"},
		{"RW_CHECKBOX_NAME", "\u9060\u7AEF\u7DB2\u8DEF\u559A\u9192\u6B0A\u9650"},
		{"RW_CHECKBOX_DESCRIPTION", "\u6838\u53D6\u6B64\u9078\u9805\u53EF\u70BA\u9060\u7AEF\u64CD\u4F5C\u54E1\u63D0\u4F9B\u7DB2\u8DEF\u559A\u9192\u6B0A\u9650"},
        {"DIAGNOSTICS_LABEL_NAME", "\u63D0\u4F9B\u7684\u8A3A\u65B7\u6B0A\u9650"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION", "\u8A3A\u65B7\u6B0A\u9650\u6703\u6C38\u9060\u6307\u5B9A\u7D66\u9060\u7AEF\u64CD\u4F5C\u54E1\uFF0C\u4E26\u4E14\u7121\u6CD5\u8B8A\u66F4"},
        {"REMOTE_OPERATOR_NAME", "\u9060\u7AEF\u64CD\u4F5C\u54E1\uFF1A "},
        {"REMOTE_OPERATOR_DESCRIPTION", "\u5DF2\u70BA\u5176\u63D0\u4F9B\u6B0A\u9650\u6216\u5DF2\u79FB\u9664\u5176\u6B0A\u9650\u7684\u9060\u7AEF\u64CD\u4F5C\u54E1\u7684\u540D\u7A31"}
	  // END OF MATERIAL TO LOCALIZE   			
	};	
}
