/*
 * Supplies the texts for the zh_CN locale, Chinese language with country CN. They cover the map
 * description window, its menus and the inventory server tree labels, under the same 31 keys as
 * the other locale bundles. ListResourceBundle calls getContents on the first lookup, and
 * getString then returns the text stored under a key.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * getBundle matches this class by the _zh_CN suffix, so a zh_CN request finds it before any plain
 * zh class. zh_TW requests are served by the zh_TW class instead.
 */
public class MapDescriptionBundle_zh_CN extends ListResourceBundle
{
	/**
	 * A row whose first element is not a String makes the first lookup fail with
	 * ClassCastException, and a null key or value makes it fail with NullPointerException.
	 */
	public Object[][] getContents()
	{
	    return(contents);
  }

	  /**
	   * Menu labels carry an & and a Latin letter in parentheses after the escaped text. The
	   * letters are F, V, H, X, E, C, M and P, as in the ja and zh_TW bundles, so these shortcuts
	   * match across the three locales.
	   */
	  public Object[][] contents =
	  {
            {"MAP_DESCRIPTIONMNU_FILE","\u6587\u4ef6(&F)"},
            {"MAP_DESCRIPTIONMNU_VIEW","\u89c6\u56fe(&V)"},
            {"MAP_DESCRIPTIONMNU_HELP","\u5e2e\u52a9(&H)"},
            {"MAP_DESCRIPTIONMNU_EXIT","\u9000\u51fa(&X)"},
            {"MAP_DESCRIPTIONMNU_EXPANDALL","\u5168\u90e8\u5c55\u5f00(&E)"},
            {"MAP_DESCRIPTIONMNU_COLLAPSEALL","\u5168\u90e8\u6298\u53e0(&C)"},
            {"MAP_DESCRIPTIONMNU_MAPHELP","\u6620\u5c04\u5e2e\u52a9(&M)"},
            {"MAP_DESCRIPTION_NAME", "\u6620\u5c04\u8bf4\u660e"},
            {"MAP_DESCRIPTION_DESCRIPTION", "\u6253\u5f00\u201c\u6620\u5c04\u8bf4\u660e\u201d\u7a97\u53e3\u3002"},
            {"MAP_DESCRIPTION_MENU", "\u6620\u5c04\u8bf4\u660e(&P)"},
			{"MAP_TREEDESC_TITLEWND", "\u6620\u5c04\u8bf4\u660e"},
            {"MAP_COMPLETEVIEW_NAME", "\u5b8c\u6574\u7684\u6811\u89c6\u56fe"},
            {"MAP_UPVIEW_NAME", "\u5411\u4e0a\u6811\u89c6\u56fe"},
            
            {"ROOT_DB_STRING", "\u6839\u670d\u52a1\u5668"},
            {"ROOT_DB_WKS_STRING", "\u5e26\u8ba1\u7b97\u673a\u7684\u6839\u670d\u52a1\u5668"},
            {"INTERMEDIATE_STRING", "\u4e2d\u95f4\u670d\u52a1\u5668"},
            {"INTERMEDIATE_DB_STRING", "\u5e26\u6570\u636e\u5e93\u7684\u4e2d\u95f4\u670d\u52a1\u5668"},
            {"INTERMEDIATE_WKS_STRING", "\u5e26\u8ba1\u7b97\u673a\u7684\u4e2d\u95f4\u670d\u52a1\u5668"},
            {"INTERMEDIATE_DB_WKS_STRING", "\u5e26\u6570\u636e\u5e93\u548c\u8ba1\u7b97\u673a\u7684\u4e2d\u95f4\u670d\u52a1\u5668"},
            {"LEAF_WKS_STRING", "\u53f6\u670d\u52a1\u5668"},
            {"LEAF_DB_WKS_STRING", "\u5e26\u6570\u636e\u5e93\u7684\u53f6\u670d\u52a1\u5668"},
            {"STANDALONE_STRING", "\u72ec\u7acb\u670d\u52a1\u5668"},
            
            {"ROLE_CORRUPTED", "\u804c\u80fd\u5df2\u635f\u574f"},
            {"DATABASE", "\u6570\u636e\u5e93\u5bf9\u8c61"},
            {"DATABASE_NAME", "\u6570\u636e\u5e93\u540d\u79f0\uff1a"},
            
            {"CONNECTED_SERVER", "\u8fde\u63a5\u7684\u670d\u52a1\u5668"},
            {"SERVER_NAME", "\u670d\u52a1\u5668\u540d\uff1a"},
            {"SERVER_ROLE", "\u5e93\u5b58\u804c\u80fd\uff1a"},
            {"ROLLUP_SERVER", "\u805a\u96c6\u670d\u52a1\u5668\uff1a"},
            {"INV_VERSION", "\u5e93\u5b58\u7248\u672c\uff1a"},
            {"MAP_LEVELS", "\u6765\u81ea\u6839\u670d\u52a1\u5668\u7684\u7ea7\u522b\uff1a"}
          
     };
}
