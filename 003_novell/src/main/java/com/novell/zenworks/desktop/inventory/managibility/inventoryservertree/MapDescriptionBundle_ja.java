/*
 * Supplies Japanese texts for the map description window, its menus and the labels shown for
 * inventory servers and their database. It uses the same 31 keys, in the same order, as the other
 * MapDescriptionBundle locale classes. Every text is written in backslash-u escapes, so the file
 * is plain ASCII and javac reads it correctly whatever source encoding it is given.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * getBundle chooses this class for a Japanese locale by its _ja suffix. For ja_JP it first tries a
 * ja_JP class and then falls back to this one.
 */
public class MapDescriptionBundle_ja extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this on the first lookup. A null key or value in the returned rows
	 * makes that lookup throw NullPointerException.
	 */
	public Object[][] getContents()
	{
	    return(contents);
  }

	/**
	 * Each menu label ends with an & and a Latin letter in parentheses, the same letters the two
	 * Chinese bundles use. Keys must match the names callers pass to getString exactly, case
	 * included, or the lookup falls through to a parent bundle.
	 */
	public Object[][] contents ={
			{"MAP_DESCRIPTIONMNU_FILE","\u30d5\u30a1\u30a4\u30eb(&F)"},
			{"MAP_DESCRIPTIONMNU_VIEW","\u8868\u793a(&V)"},
			{"MAP_DESCRIPTIONMNU_HELP","\u30d8\u30eb\u30d7(&H)"},
			{"MAP_DESCRIPTIONMNU_EXIT","\u7d42\u4e86(&X)"},
			{"MAP_DESCRIPTIONMNU_EXPANDALL","\u3059\u3079\u3066\u5c55\u958b(&E)"},
			{"MAP_DESCRIPTIONMNU_COLLAPSEALL","\u3059\u3079\u3066\u7e2e\u5c0f(&C)"},
			{"MAP_DESCRIPTIONMNU_MAPHELP","\u30de\u30c3\u30d7\u306e\u30d8\u30eb\u30d7(&M)"},
			{"MAP_DESCRIPTION_NAME","\u30de\u30c3\u30d7\u306e\u8aac\u660e"},
			{"MAP_DESCRIPTION_DESCRIPTION","\uff3b\u30de\u30c3\u30d7\u306e\u8aac\u660e\uff3d\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u958b\u304d\u307e\u3059\u3002"},
			{"MAP_DESCRIPTION_MENU","\u30de\u30c3\u30d7\u306e\u8aac\u660e(&P)"},
			{"MAP_TREEDESC_TITLEWND","\u30de\u30c3\u30d7\u306e\u8aac\u660e"},
			{"MAP_COMPLETEVIEW_NAME","\u5b8c\u5168\u306a\u30c4\u30ea\u30fc\u30d3\u30e5\u30fc"},
			{"MAP_UPVIEW_NAME","\u4e0a\u65b9\u30c4\u30ea\u30fc\u30d3\u30e5\u30fc"},
			
			{"ROOT_DB_STRING", "\u30eb\u30fc\u30c8\u30b5\u30fc\u30d0"},
			{"ROOT_DB_WKS_STRING", "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u304c\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u30eb\u30fc\u30c8\u30b5\u30fc\u30d0"},
			{"INTERMEDIATE_STRING", "\u4e2d\u9593\u30b5\u30fc\u30d0"},
			{"INTERMEDIATE_DB_STRING", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u4e2d\u9593\u30b5\u30fc\u30d0"},
			{"INTERMEDIATE_WKS_STRING", "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u304c\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u4e2d\u9593\u30b5\u30fc\u30d0"},
			{"INTERMEDIATE_DB_WKS_STRING", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3068\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u304c\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u4e2d\u9593\u30b5\u30fc\u30d0"},
			{"LEAF_WKS_STRING", "\u30ea\u30fc\u30d5\u30b5\u30fc\u30d0"},
			{"LEAF_DB_WKS_STRING", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u30ea\u30fc\u30d5\u30b5\u30fc\u30d0"},
			{"STANDALONE_STRING", "\u30b9\u30bf\u30f3\u30c9\u30a2\u30ed\u30f3\u30b5\u30fc\u30d0"},

			{"ROLE_CORRUPTED", "\u5f79\u5272\u304c\u58ca\u308c\u3066\u3044\u307e\u3059"},
			{"DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8"},
			{"DATABASE_NAME", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d:"},

			{"CONNECTED_SERVER", "\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u30b5\u30fc\u30d0"},
			{"SERVER_NAME", "\u30b5\u30fc\u30d0\u540d:"},
			{"SERVER_ROLE", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u5f79\u5272:"},
			{"ROLLUP_SERVER", "\u30ed\u30fc\u30eb\u30a2\u30c3\u30d7\u30b5\u30fc\u30d0:"},
			{"INV_VERSION", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u30d0\u30fc\u30b8\u30e7\u30f3:"},
			{"MAP_LEVELS", "\u30eb\u30fc\u30c8\u30b5\u30fc\u30d0\u304b\u3089\u306e\u30ec\u30d9\u30eb\u6570:"}
	};
}
