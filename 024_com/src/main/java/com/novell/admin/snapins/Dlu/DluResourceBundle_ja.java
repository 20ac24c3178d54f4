/*
 * Supplies a fixed table of user-interface strings and two integer sizes for the DLU snap-ins as a
 * ListResourceBundle, which ResourceBundle.getBundle can select for the "ja" locale by the _ja
 * suffix on the class name. All data lives in one static two-column array built once when the
 * class initializes. getContents hands that array to the ListResourceBundle machinery, which reads
 * it on the first lookup and answers later getString or getObject calls by key. Keys that are not
 * in the table fall through to a parent bundle, if one is set, and otherwise raise
 * MissingResourceException. Nothing in the table changes after the class is loaded.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * Japanese resources for the DLU snap-ins
 */
public class DluResourceBundle_ja extends ListResourceBundle 
{
    /**
     * Has an empty body, so calling it changes nothing. The table below is complete as soon as the
     * class is initialized, whether or not this method is ever called.
     */
    public void vcInit()
    {
    }


	/**
	 * Called by the ListResourceBundle base class, not normally by snap-in code, to fill its
	 * key-to-value lookup. The base class reads every row as a pair: element 0 is the String key
	 * and element 1 is the value. A null key or value in any row makes that load fail with a
	 * NullPointerException. If two rows share a key, the later row replaces the earlier one in the
	 * lookup.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance and every call see
		// the same rows. Callers such as the base class only read it; entries are never rebuilt
		// per call.
		return contents;
	}

	static private final Object[][] contents =
	{
	
	    // DLU details page
	    {"ENABLE_DLU", "\u30c0\u30a4\u30ca\u30df\u30c3\u30af\u30ed\u30fc\u30ab\u30eb\u30e6\u30fc\u30b6\u3092\u6709\u52b9\u306b\u3059\u308b(&E)"},
	    {"RESTRICT_LOGIN", "\u30ed\u30b0\u30a4\u30f3\u5236\u9650(&L)..."},
	    
	    // Windows user properties page
	    
	    {"CONFIGURE_USER_TEXT", "Windows\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3078\u30ed\u30b0\u30a4\u30f3\u5f8c\u306b\u30e6\u30fc\u30b6\u30fc\u3092\u8a2d\u5b9a\u3057\u307e\u3059"},
	    {"MANAGE_EXISTING_NT_ACCOUNTS", "\u65e2\u5b58\u306e\u30e6\u30fc\u30b6\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u7ba1\u7406\u3059\u308b(&M)"},
	    {"USE_NW_CREDENTIALS", "eDirectory\u30a2\u30ab\u30a6\u30f3\u30c8\u60c5\u5831\u3092\u4f7f\u7528\u3059\u308b(&U)"},
	    {"VOLATILE_USER", "\u4e00\u6642\u7684\u30e6\u30fc\u30b6(\u30ed\u30b0\u30a2\u30a6\u30c8\u5f8c\u306b\u524a\u9664\u3059\u308b)(&V)"},
	    {"NT_USER_NAME", "\u30e6\u30fc\u30b6\u540d(&N):"},
	    {"FULL_NAME", "\u6c0f\u540d(&F):"},
	    {"DESCRIPTION", "\u8aac\u660e(&D):"},
	    {"MEMBER_OF", "\u6240\u5c5e(&B):"},
	    {"ADD", "<< \u8ffd\u52a0(&A)"},
	    {"REMOVE", "\u524a\u9664(&R) >>"},
	    {"NOT_MEMBER_OF", "\u30e1\u30f3\u30d0\u30fc\u672a\u767b\u9332(&O):"},
	    {"CUSTOM", "\u30ab\u30b9\u30bf\u30e0(&S)..."},


	    // DLU Wizard Page Items
	    {"DLU_MENU", "\u30c0\u30a4\u30ca\u30df\u30c3\u30af\u30ed\u30fc\u30ab\u30eb\u30e6\u30fc\u30b6"},
	    {"DLU_DESCRIPTION", "\u30c0\u30a4\u30ca\u30df\u30c3\u30af\u30ed\u30fc\u30ab\u30eb\u30e6\u30fc\u30b6\u306e\u74b0\u5883\u3092\u8a2d\u5b9a\u3059\u308b\u305f\u3081\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3"},

	    {"DLU_RESTRICT_LOGIN_MENU", "\u30ed\u30b0\u30a4\u30f3\u5236\u9650"},
	    {"DLU_RESTRICT_LOGIN_DESCRIPTION", "\u30c0\u30a4\u30ca\u30df\u30c3\u30af\u30ed\u30fc\u30ab\u30eb\u30e6\u30fc\u30b6\u306e\u30ed\u30b0\u30a4\u30f3\u5236\u9650\u3092\u8a2d\u5b9a\u3059\u308b\u305f\u3081\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3"},

	    // DLU main page
	    {"DLU_PAGE", "\u30c0\u30a4\u30ca\u30df\u30c3\u30af\u30ed\u30fc\u30ab\u30eb\u30e6\u30fc\u30b6"},
	    {"NEW", "\u65b0\u898f\u4f5c\u6210(&N)..."},
	    {"PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&P)..."},
	    {"DELETE", "\u524a\u9664(&D)"},

	    // Custom group page
	    {"CUSTOM_GROUPS", "\u30ab\u30b9\u30bf\u30e0\u30b0\u30eb\u30fc\u30d7(&U)"},
	    {"NAME", "\u540d\u524d(&N):"},
	    {"OK", "&OK"},
	    {"CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb(&C)"},
	    {"HELP", "\u30d8\u30eb\u30d7(&H)"},
	    {"PRIVILEDGE_OF", "\u6240\u6709\u3055\u305b\u308b\u6a29\u5229(&P):"},
	    {"NOT_PRIVILEDGE_OF", "\u6240\u6709\u3055\u305b\u306a\u3044\u6a29\u5229(&T):"},
	    
	    // Errors
	    {"INVALID_NAME", "\u7121\u52b9\u306a\u540d\u524d\u3067\u3059"},    
	    {"INCORRECT_NAME_SYNTAX", "\uff3b\u540d\u524d\uff3d\u30d5\u30a3\u30fc\u30eb\u30c9\u3067\u4f7f\u7528\u3067\u304d\u306a\u3044\u6587\u5b57: \n\t\"\\/[]:;|=,+*?<>@"},
	    {"LOCAL_NAME_OVERFLOW", "\u30ed\u30fc\u30ab\u30eb\u30e6\u30fc\u30b6\u540d\u306e\u6700\u5927\u9577 "},
	    {"FULL_NAME_OVERFLOW", "\u30d5\u30eb\u30cd\u30fc\u30e0\u306e\u6700\u5927\u9577 "},
	    {"DESCRIPTION_OVERFLOW", "\u8aac\u660e\u306e\u6700\u5927\u9577 "},

	    // Dimensions
	    {"TEXT_WIDTH", new Integer(350)},
	    {"TEXT_HEIGHT", new Integer(20)},    

	    // Groups
	    {"ADMINISTRATOR", "\u7ba1\u7406\u8005"},    
	    {"BACKUP_OPERATORS", "\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u30aa\u30da\u30ec\u30fc\u30bf"},    
	    {"GUESTS", "\u30b2\u30b9\u30c8"},    
	    {"POWER_USER", "\u30d1\u30ef\u30fc\u30e6\u30fc\u30b6"},    
	    {"REPLICATOR", "\u30ec\u30d7\u30ea\u30b1\u30fc\u30bf"},    
	    {"USERS", "\u30e6\u30fc\u30b6"},    
	    {"REMOTE_DESKTOP_USERS", "\u30ea\u30e2\u30fc\u30c8 \u30c7\u30b9\u30af\u30c8\u30c3\u30d7 \u30e6\u30fc\u30b6"},
	    {"NETWORK_CONFIG_OP", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u8a2d\u5b9a\u30aa\u30da\u30ec\u30fc\u30bf"},
	    
	    // Privileges
	    {"ACCESS_FROM_NETOWRK", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u304b\u3089\u3053\u306e\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u306b\u30a2\u30af\u30bb\u30b9\u3057\u3066\u304f\u3060\u3055\u3044"},
	    {"ACT_AS_OS", "OS\u306e\u4e00\u90e8\u3068\u3057\u3066\u52d5\u4f5c\u3057\u307e\u3059"},
	    {"ADD_WKSTN_TO_DOMAIN", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092\u30c9\u30e1\u30a4\u30f3\u306b\u8ffd\u52a0\u3057\u307e\u3059"},
	    {"BACKUP_FILES_DIRS", "\u30d5\u30a1\u30a4\u30eb\u3068\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u3057\u307e\u3059"},
	    {"BYPASS_TRAVERSE_CHECK", "\u8d70\u67fb\u30c1\u30a7\u30c3\u30af\u306e\u5b9f\u884c\u3092\u30b9\u30ad\u30c3\u30d7\u3057\u307e\u3059"},
	    {"CHANGE_SYSTEM_TIME", "\u30b7\u30b9\u30c6\u30e0\u6642\u523b\u3092\u5909\u66f4\u3057\u307e\u3059"},
	    {"CREATE_PAGEFILE", "\u30da\u30fc\u30b8\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059"},
	    {"CREATE_TOKEN_OBJECT", "\u30c8\u30fc\u30af\u30f3\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3057\u307e\u3059"},
	    {"CREATE_PERM_SHARED_OBJ", "\u5e38\u6642\u5171\u6709\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3057\u307e\u3059"},
	    {"DEBUG_PROGRAM", "\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u30c7\u30d0\u30c3\u30b0\u3057\u307e\u3059"},
	    {"FORCE_SHUTDOWN_REMOTE", "\u30ea\u30e2\u30fc\u30c8\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u5f37\u5236\u7684\u306b\u30b7\u30e3\u30c3\u30c8\u30c0\u30a6\u30f3\u3057\u307e\u3059"},
	    {"GENERATE_SECURITY_AUDIT", "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u76e3\u67fb\u3092\u751f\u6210\u3057\u307e\u3059"},
	    {"INCREASE_QUOTAS", "\u5272\u5f53\u3066\u6570\u3092\u5897\u52a0\u3057\u307e\u3059"},
	    {"INCREASE_SCHED_PRIORITY", "\u30b9\u30b1\u30b8\u30e5\u30fc\u30ea\u30f3\u30b0\u306e\u512a\u5148\u5ea6\u3092\u9ad8\u304f\u3057\u307e\u3059"},
	    {"LOAD_UNLOAD_DEVICE_DRIVERS", "\u30c7\u30d0\u30a4\u30b9\u30c9\u30e9\u30a4\u30d0\u3092\u30ed\u30fc\u30c9/\u30a2\u30f3\u30ed\u30fc\u30c9\u3057\u307e\u3059"},
	    {"LOCK_PAGES_IN_MEM", "\u30e1\u30e2\u30ea\u3067\u30da\u30fc\u30b8\u3092\u30ed\u30c3\u30af\u3057\u307e\u3059"},
	    {"LOG_ON_BATCH_JOB", "\u30d0\u30c3\u30c1\u30b8\u30e7\u30d6\u3068\u3057\u3066\u30ed\u30b0\u30a4\u30f3\u3057\u307e\u3059"},
	    {"LOG_ON_SERVICE", "\u30b5\u30fc\u30d3\u30b9\u3068\u3057\u3066\u30ed\u30b0\u30a4\u30f3\u3057\u307e\u3059"},
	    {"LOG_ON_LOCALLY", "\u30ed\u30fc\u30ab\u30eb\u306b\u30ed\u30b0\u30a4\u30f3\u3057\u307e\u3059"},

	    {"MANAGE_AUDIT_SECURITY_LOG", "\u76e3\u67fb/\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30ed\u30b0\u3092\u7ba1\u7406\u3057\u307e\u3059"},
	    {"MODIFY_FIRMWARE", "\u30d5\u30a1\u30fc\u30e0\u30a6\u30a7\u30a2\u74b0\u5883\u5024\u3092\u4fee\u6b63\u3057\u307e\u3059"},
	    {"PROFILE_SINGLE_PROCESS", "\u30b7\u30f3\u30b0\u30eb\u30d7\u30ed\u30bb\u30b9\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},
	    {"PROFILE_SYSTEM_PERF", "\u30b7\u30b9\u30c6\u30e0\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},
	    {"REPLACE_PROCESS_TOKEN", "\u30d7\u30ed\u30bb\u30b9\u30ec\u30d9\u30eb\u30c8\u30fc\u30af\u30f3\u3092\u7f6e\u63db\u3057\u307e\u3059"},
	    {"RESTORE_FILES_DIRECTORIES", "\u30d5\u30a1\u30a4\u30eb/\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u5fa9\u5143\u3057\u307e\u3059"},
	    {"SHUT_DOWN_SYSTEM", "\u30b7\u30b9\u30c6\u30e0\u3092\u30b7\u30e3\u30c3\u30c8\u30c0\u30a6\u30f3\u3057\u307e\u3059"},
	    {"TAKE_OWNERSHIP_OF_OBJECTS", "\u30d5\u30a1\u30a4\u30eb\u3084\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u6240\u6709\u6a29\u3092\u8a2d\u5b9a\u3057\u307e\u3059"},

		// Custom groups
		 
		{"CUSTOM_GROUPS_TITLE", "\u30ab\u30b9\u30bf\u30e0\u30b0\u30eb\u30fc\u30d7"},
		{"CUSTOM_GROUP_PROPERTIES_TITLE", "\u30ab\u30b9\u30bf\u30e0\u30b0\u30eb\u30fc\u30d7\u306e\u30d7\u30ed\u30d1\u30c6\u30a3"},


		// Login restrictions

		{"RESTRICT_LOGIN_TITLE", "\u30ed\u30b0\u30a4\u30f3\u5236\u9650"},
		{"ENABLE_LOGIN_RESTRICTIONS", "\u30ed\u30b0\u30a4\u30f3\u5236\u9650\u3092\u6709\u52b9\u306b\u3059\u308b(&N)"},
		{"RESTRICT_UNREGISTERED", "\u672a\u767b\u9332\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092\u5236\u9650\u3059\u308b(&U)"},

			{"EXCLUDE_LIST_TITLE", "\u9664\u5916\u3055\u308c\u308b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3"},
			{"INCLUDE_LIST_TITLE", "\u542b\u307e\u308c\u308b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3"},

			{"INCLUDE_ADD", "\u8ffd\u52a0(&A)..."},
			{"INCLUDE_DELETE", "\u524a\u9664(&L)"},

			{"EXCLUDE_ADD", "\u8ffd\u52a0(&D)..."},
			{"EXCLUDE_DELETE", "\u524a\u9664(&E)"},


		// Windows File Rights
		{"DLU_WIN_FILE_RIGHTS_MENU", "\u30d5\u30a1\u30a4\u30eb\u6a29\u5229"},
		{"DLU_WIN_FILE_RIGHTS_DESC", "\u30c0\u30a4\u30ca\u30df\u30c3\u30af\u30e6\u30fc\u30b6\u306e\u30b7\u30b9\u30c6\u30e0\u30d5\u30a1\u30a4\u30eb\u306b\u5bfe\u3059\u308b\u6a29\u5229\u3092\u5909\u66f4\u3059\u308b"},

			{"FILE_RIGHTS", "\u30d5\u30a1\u30a4\u30eb\u6a29\u5229(&L)"},
			{"FILE_RIGHTS_ADD", "\u8ffd\u52a0(&A)"},
			{"FILE_RIGHTS_MOD", "\u7de8\u96c6(&T)"},
			{"FILE_RIGHTS_DEL", "\u524a\u9664(&D)"},
			{"FILE_RIGHTS_FULL", "\u30d5\u30eb\u5236\u5fa1(&F)"},
			{"FILE_RIGHTS_EXE", "\u5b9f\u884c(&E)"},
			{"FILE_RIGHTS_WRITE", "\u66f8\u304d\u8fbc\u307f(&W)"},
			{"FILE_RIGHTS_READ", "\u8aad\u3080(&R)"},
			{"FILE_RIGHTS_PER", "\u30a2\u30af\u30bb\u30b9\u6a29\u306e\u4ed8\u4e0e(&M)"},
			{"FILE_RIGHTS_OWN", "\u6240\u6709\u6a29\u306e\u53d6\u5f97(&O)"},

			{"ADD_NEW_FILE", "\u8ffd\u52a0"},
			{"MODIFY_FILE", "\u7de8\u96c6"},

			{"FILE_PATH", "\u30d1\u30b9(&P):"},

			{"CONFIRM_DELETE", "\u524a\u9664\u306e\u78ba\u8a8d"},
			{"DEL_PERMISSION_MSG", "\u9078\u629e\u3057\u305f\u30d5\u30a1\u30a4\u30eb\u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30b9\u6a29\u3092\n\u524a\u9664\u3057\u3066\u3088\u308d\u3057\u3044\u3067\u3059\u304b?"},

			{"BROWSE_TOOL_TIP", "\u53c2\u7167"},

			{"NO_PER_SET_ERROR", "1\u3064\u4ee5\u4e0a\u306e\u30d1\u30b9\u306b\u30a2\u30af\u30bb\u30b9\u6a29\u304c\u3042\u308a\u307e\u305b\u3093\u3002\n\n\u30d1\u30b9\u3092\u524a\u9664\u3059\u308b\u304b\u30d5\u30a1\u30a4\u30eb\u3078\u306e\u9069\u5207\u306a\u30a2\u30af\u30bb\u30b9\u6a29\u3092\u8ffd\u52a0\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

			{"ERROR", "\u30a8\u30e9\u30fc"},

			{"OK_NO_MNEMONIC", "OK"},
			{"CANCEL_NO_MNEMONIC", "\u30ad\u30e3\u30f3\u30bb\u30eb"},


		// Snapin collection
		
			{"Snapin-Collection-Name", "ExampleCorp\u30c0\u30a4\u30ca\u30df\u30c3\u30af\u30ed\u30fc\u30ab\u30eb\u30e6\u30fc\u30b6\u30dd\u30ea\u30b7\u30fc\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3"},

			{"Snapin-Collection-Description", "\u30c0\u30a4\u30ca\u30df\u30c3\u30af\u30ed\u30fc\u30ab\u30eb\u30e6\u30fc\u30b6\u306e\u74b0\u5883\u3092\u8a2d\u5b9a\u3059\u308b\u305f\u3081\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3"},

		{"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 ExampleCorp, Inc.  All Rights Reserved."},

		{"Snapin-Collection-Vendor-Name", "ExampleCorp, Inc."},

		{"Snapin-Collection-Vendor-Address", "100 Example Place, Springfield, ST  00000-0000"},

		{"Snapin-Collection-Vendor-Support-URL", "www.examplecorp.example/products/support"},

		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	    
	};

}
