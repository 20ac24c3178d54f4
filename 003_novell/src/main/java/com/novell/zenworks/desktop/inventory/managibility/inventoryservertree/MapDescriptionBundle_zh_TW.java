/*
 * Supplies the texts for the zh_TW locale, Chinese language with country TW. They cover the map
 * description window, its menus and the inventory server tree labels, under the same 31 keys as
 * the other bundles. The non-ASCII text is held in backslash-u escapes, which javac turns into
 * characters before parsing.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by the _zh_TW suffix. If a key is missing here, lookup falls back to
 * a plain zh class if one exists, and then to the base bundle.
 */
public class MapDescriptionBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Hands back the same array on every call. What ListResourceBundle reads from it on the first
	 * lookup is what later getString calls see.
	 */
	public Object[][] getContents()
	{
	    return(contents);
  }

		  /**
		   * The rows fall into three groups: menu and window texts, the nine keys ending in
		   * _STRING plus ROLE_CORRUPTED, and labels for database and server properties. A key
		   * added only here resolves for this locale alone, or through a parent bundle that also
		   * holds it.
		   */
		  public Object[][] contents =
		  {
            {"MAP_DESCRIPTIONMNU_FILE", "\u6a94\u6848(&F)"},
            {"MAP_DESCRIPTIONMNU_VIEW", "\u6aa2\u8996(&V)"},
            {"MAP_DESCRIPTIONMNU_HELP", "\u8aaa\u660e(&H)"},
            {"MAP_DESCRIPTIONMNU_EXIT","\u96e2\u958b(&X)"},
            {"MAP_DESCRIPTIONMNU_EXPANDALL","\u5168\u90e8\u986f\u793a(&E)"},
            {"MAP_DESCRIPTIONMNU_COLLAPSEALL","\u5168\u90e8\u96b1\u85cf(&C)"},
            {"MAP_DESCRIPTIONMNU_MAPHELP","\u6620\u5c04\u8aaa\u660e(&M)"},
            {"MAP_DESCRIPTION_NAME", "\u6620\u5c04\u63cf\u8ff0"},
            {"MAP_DESCRIPTION_DESCRIPTION", "\u958b\u555f\u300c\u6620\u5c04\u63cf\u8ff0\u300d\u8996\u7a97\u3002"},
            {"MAP_DESCRIPTION_MENU", "\u6620\u5c04\u63cf\u8ff0(&P)"},
			{"MAP_TREEDESC_TITLEWND", "\u6620\u5c04\u63cf\u8ff0"},
            {"MAP_COMPLETEVIEW_NAME", "\u5b8c\u6574\u7684\u6a39\u72c0\u6aa2\u8996\u7a97"},
            {"MAP_UPVIEW_NAME", "\u5411\u4e0a\u6a39\u72c0\u6aa2\u8996\u7a97"},
            
            {"ROOT_DB_STRING", "\u6839\u4f3a\u670d\u5668"},
            {"ROOT_DB_WKS_STRING", "\u5177\u6709\u6a5f\u5668\u7684\u6839\u4f3a\u670d\u5668"},
            {"INTERMEDIATE_STRING", "\u4e2d\u4ecb\u4f3a\u670d\u5668"},
            {"INTERMEDIATE_DB_STRING", "\u5177\u6709\u8cc7\u6599\u5eab\u7684\u4e2d\u4ecb\u4f3a\u670d\u5668"},
            {"INTERMEDIATE_WKS_STRING", "\u5177\u6709\u6a5f\u5668\u7684\u4e2d\u4ecb\u4f3a\u670d\u5668"},
            {"INTERMEDIATE_DB_WKS_STRING", "\u5177\u6709\u8cc7\u6599\u5eab\u548c\u6a5f\u5668\u7684\u4e2d\u4ecb\u4f3a\u670d\u5668"},
            {"LEAF_WKS_STRING", "\u8449\u4f3a\u670d\u5668"},
            {"LEAF_DB_WKS_STRING", "\u5177\u6709\u8cc7\u6599\u5eab\u7684\u8449\u4f3a\u670d\u5668"},
            {"STANDALONE_STRING", "\u7368\u7acb\u4f3a\u670d\u5668"},
            
            {"ROLE_CORRUPTED", "\u8077\u80fd\u5df2\u640d\u6bc0"},
            {"DATABASE", "\u8cc7\u6599\u5eab\u7269\u4ef6"},
            {"DATABASE_NAME", "\u8cc7\u6599\u5eab\u540d\u7a31\uff1a"},
            
            {"CONNECTED_SERVER", "\u5df2\u9023\u63a5\u7684\u4f3a\u670d\u5668"},
            {"SERVER_NAME", "\u4f3a\u670d\u5668\u540d\u7a31\uff1a"},
            {"SERVER_ROLE", "\u5eab\u5b58\u8077\u80fd\uff1a"},
            {"ROLLUP_SERVER", "\u4e0a\u6372\u4f3a\u670d\u5668\uff1a"},
            {"INV_VERSION", "\u5eab\u5b58\u7248\u672c\uff1a"},
            {"MAP_LEVELS", "\u6839\u4f3a\u670d\u5668\u7684\u5c64\u7d1a\uff1a"}
           
      };

}
