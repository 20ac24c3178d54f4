/*
 * Supplies the Simplified Chinese (zh_CN) text for the remote operators snap-in as a Java
 * ListResourceBundle. Callers look strings up by key, and ResourceBundle.getBundle picks this
 * class when the requested locale is zh_CN, such as Locale.SIMPLIFIED_CHINESE. The strings
 * themselves sit in one static two-column table. The ListResourceBundle machinery reads that table
 * through getContents the first time a key is looked up, and answers later lookups from the map it
 * builds.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix on the class name is what ties this class to the zh_CN locale, so renaming the
 * class breaks that lookup. Keys missing here are looked up in parent bundles such as the _zh and
 * base variants, where those exist; a key found nowhere makes getString throw
 * MissingResourceException.
 */
public class RemoteOperatorsBundle_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once and copies every row into a hash map. Each row must be a
     * String key and a non-null value, or loading fails with an exception. If a key appears twice,
     * the later row overwrites the earlier one.
     */
    public Object[][] getContents()
    {
       	// Hands back the shared static table itself, not a fresh copy, so every call sees the same
       	// array.
       	return contents;
    }
    
	/**
	 * Each inner array is one {key, value} pair, and the keys must stay identical to those in the
	 * other locale variants. The spacing is part of each value: ERR_MSG1, WORKSTATION,
	 * MEMBER_OF_GROUP and similar entries end in spaces, and every *_TITLE value starts with " =
	 * ". Each *_INDEX value is a single ASCII letter that shares its prefix with a *_TITLE key.
	 * The last row has no trailing comma, so a row added after it needs one put before it, and new
	 * rows belong above the END OF MATERIAL TO LOCALIZE marker.
	 */
	static final Object[][] contents =
    {	
	    {"Key_String_Remote_Management", "ZENworks \u8fdc\u7a0b\u7ba1\u7406 (M)"},
	    {"Key_String_RMRightsView_SnapinName", "\u8fdc\u7a0b\u64cd\u4f5c\u5458\u6743\u9650\u67e5\u770b"},
	    {"Key_String_RMRightsView_SnapinDescription", "\u8fdc\u7a0b\u64cd\u4f5c\u5458\u6743\u9650\u67e5\u770b\u8bf4\u660e"},
		{"Key_String_MenuItem_RMRightsView", "\u8fdc\u7a0b\u64cd\u4f5c\u5458\u6743\u9650(&O)"},
		{"Key_String_No_Rights", "\u60a8\u4e0d\u5177\u6709\u8bfb\u53d6\u8fd9\u4e2a\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u7684\u53d7\u6258\u8005\u7684\u6743\u9650\u3002"},
		{"TAB_NAME", "\u8fdc\u7a0b\u64cd\u4f5c\u5458"},
        {"MENU_NAME", "\u8fdc\u7a0b\u64cd\u4f5c\u5458"},
	    {"SNAPIN_NAME", "\u8fdc\u7a0b\u64cd\u4f5c\u5458\u54ac\u63a5\u6a21\u5757"},
	    {"SNAPIN_DESC", "\u7528\u4e8e\u8fdc\u7a0b\u64cd\u4f5c\u5458\u7684\u54ac\u63a5\u6a21\u5757"},
	    {"ERR_MSG1", "\u60a8\u4e0d\u5177\u6709\u8bfb\u53d6\u53d7\u6258\u8005\u7684\u6743\u9650 "},
	    {"TITLE_MSG1", "\u8fd9\u4e9b\u5bf9\u8c61\u88ab\u660e\u786e\u5730\u6307\u6d3e\u4e86\u5728\u6b64\u5de5\u4f5c\u7ad9\u4e0a\u6267\u884c\u8fdc\u7a0b\u7ba1\u7406\u64cd\u4f5c\u6240\u5fc5\u987b\u5177\u5907\u7684\u6700\u5c0f\u6743\u9650\u96c6\u5408\uff1a"},
	    {"TITLE_MSG2", "\u6b64\u5de5\u4f5c\u7ad9\u4e0a\u7684\u64cd\u4f5c\u3002"},
	    {"ADD_BUT", "\u6dfb\u52a0(&A)..."},
	    {"REM_BUT", "\u53bb\u9664(&R)"},
	    {"DISP_BUT", "\u663e\u793a(&D)..."},
        {"CLOSE_BUT", "\u5173\u95ed(&C)"},
	    {"RC_TITLE", " = \u8fdc\u7a0b\u63a7\u5236"},
        {"RV_TITLE", " = \u8fdc\u7a0b\u67e5\u770b"},
	    {"FT_TITLE", " = \u6587\u4ef6\u4f20\u9001"},
	    {"RE_TITLE", " = \u8fdc\u7a0b\u6267\u884c"},
	    {"RW_TITLE", " = \u8fdc\u7a0b\u5524\u9192"},
        {"RD_TITLE", " = \u8bca\u65ad"},
	    {"DISP_MSG",  "\u5355\u51fb\u201c\u663e\u793a\u201d\u67e5\u770b\u6709\u6743\u5728\u6b64\u5de5\u4f5c\u7ad9\u4e0a\u6267\u884c\u8fdc\u7a0b\u7ba1\u7406\u64cd\u4f5c\u7684\u6240\u6709\u5bf9\u8c61\u7684\u5217\u8868\u3002"},
	    {"RC_MGMT_RIGHTS", "\u8fdc\u7a0b\u7ba1\u7406\u6743\u9650"},
	    {"WORKSTATION", "\u5de5\u4f5c\u7ad9\uff1a   "},
		{"ALL_OPRS_MSG1","\u6709\u6743\u5728\u6b64\u5de5\u4f5c\u7ad9\u4e0a\u6267\u884c\u8fdc\u7a0b\u7ba1\u7406\u64cd\u4f5c\u7684\u5bf9\u8c61\uff1a"},
		{"OBJECT", "\u5bf9\u8c61"},
		{"NRST_ASSIGN_TYPE", "\u6700\u8fd1\u7684\u6307\u6d3e\u7c7b\u578b"},
		{"NRST_ASSIGN_AT", "\u6700\u8fd1\u7684\u6743\u9650\u88ab\u6307\u6d3e\u4e8e"},
		{"ALL_ZEN_RC_OPERATIONS", "\u6240\u6709\u64cd\u4f5c\u3002"},
		{"TRUSTEE_ASSIGNMT", "\u53d7\u6258\u8005\u6307\u6d3e"},
		{"RC_INDEX", "R"},
		{"RV_INDEX", "V"},
		{"FT_INDEX", "F"},
		{"RE_INDEX", "E"},
		{"RW_INDEX", "W"},
        {"RD_INDEX", "D"},
		{"MEMBER_OF_GROUP", "\u7ec4\u6210\u5458\uff1a "},
		{"OCCUPANT_OF_ROLE", "\u89d2\u8272\u5360\u6709\u8005\uff1a "},
		{"INHERITED_FROM", "\u7ee7\u627f\u81ea\uff1a "},
		{"SECURITY_EQUIVALENT_TO","\u5b89\u5168\u7b49\u6548\u4e8e\uff1a "},
		{"RC_CHECKBOX_NAME", "\u8fdc\u7a0b\u63a7\u5236\u6743\u9650"},
		{"RC_CHECKBOX_DESCRIPTION", "\u9009\u62e9\u6b64\u9009\u9879\u5c06\u4e3a\u8fdc\u7a0b\u64cd\u4f5c\u5458\u6388\u4e88\u8fdc\u7a0b\u63a7\u5236\u6743\u9650"},
        {"RV_CHECKBOX_NAME", "\u8fdc\u7a0b\u67e5\u770b\u6743\u9650"},
		{"RV_CHECKBOX_DESCRIPTION", "\u9009\u62e9\u6b64\u9009\u9879\u5c06\u4e3a\u8fdc\u7a0b\u64cd\u4f5c\u5458\u6388\u4e88\u8fdc\u7a0b\u67e5\u770b\u6743\u9650"},
		{"FT_CHECKBOX_NAME", "\u6587\u4ef6\u4f20\u9001\u6743\u9650"},
		{"FT_CHECKBOX_DESCRIPTION", "\u9009\u62e9\u6b64\u9009\u9879\u5c06\u4e3a\u8fdc\u7a0b\u64cd\u4f5c\u5458\u6388\u4e88\u6587\u4ef6\u4f20\u9001\u7279\u6743"},
		{"RE_CHECKBOX_NAME", "\u8fdc\u7a0b\u6267\u884c\u6743\u9650"},
		{"RE_CHECKBOX_DESCRIPTION", "\u9009\u62e9\u6b64\u9009\u9879\u5c06\u4e3a\u8fdc\u7a0b\u64cd\u4f5c\u5458\u6388\u4e88\u8fdc\u7a0b\u6267\u884c\u7279\u6743"},
		{"RW_CHECKBOX_NAME", "\u8fdc\u7a0b\u5524\u9192\u5c40\u57df\u7f51\u6743\u9650"},
		{"RW_CHECKBOX_DESCRIPTION", "\u9009\u62e9\u6b64\u9009\u9879\u5c06\u4e3a\u8fdc\u7a0b\u64cd\u4f5c\u5458\u6388\u4e88\u8fdc\u7a0b\u5524\u9192\u5c40\u57df\u7f51\u6743\u9650"},
        {"DIAGNOSTICS_LABEL_NAME", "\u5df2\u6388\u4e88\u7684\u8bca\u65ad\u6743\u9650"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION", "\u8bca\u65ad\u6743\u9650\u59cb\u7ec8\u6388\u4e88\u8fdc\u7a0b\u64cd\u4f5c\u5458\u5e76\u4e14\u4e0d\u80fd\u66f4\u6539"},
        {"REMOTE_OPERATOR_NAME", "\u8fdc\u7a0b\u64cd\u4f5c\u5458\uff1a "},
        {"REMOTE_OPERATOR_DESCRIPTION", "\u6388\u4e88\u6216\u53bb\u9664\u6743\u9650\u7684\u8fdc\u7a0b\u64cd\u4f5c\u5458\u7684\u540d\u79f0"}
	  // END OF MATERIAL TO LOCALIZE   			
	};	
}
