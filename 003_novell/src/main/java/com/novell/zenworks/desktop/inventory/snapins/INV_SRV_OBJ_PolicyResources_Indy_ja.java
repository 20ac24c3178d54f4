/*
 * Supplies a locale-specific ListResourceBundle. Its getContents hands one shared key/value table
 * to the superclass, which turns it into its lookup map, and callers then fetch entries by key
 * through the standard ResourceBundle getString or getObject methods. The table holds fixed labels
 * and messages, plus a block of ERRORnn keys whose values are built from a few private sentence
 * constants. Where one key needs more than one sentence, the constants are joined with a newline.
 * The only state is the static array, and no call order is needed because the superclass builds
 * its map on the first lookup.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * By the ResourceBundle naming rule, the trailing _ja makes getBundle choose this class for the
 * "ja" language when asked for the base name without that suffix. A key absent here, such as
 * ERROR09 or ERROR19, is looked up in the parent bundle instead, and getString throws
 * MissingResourceException only if no bundle in that chain has the key.
 */
public class INV_SRV_OBJ_PolicyResources_Indy_ja extends ListResourceBundle{

  /**
   * Used alone and never joined to another sentence, by keys in every tens block from ERROR00 to
   * ERROR88. Every key whose two digits match (ERROR00, ERROR11, ERROR22 and so on up to ERROR88)
   * maps to it. Editing this one constant changes all of those messages at once.
   */
  private static final String ROLL_CHANGE_NOT_ALLOWED = "\u3053\u306e\u5f79\u5272\u306e\u5909\u66f4\u306f\u8a31\u53ef\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u8a31\u53ef\u3055\u308c\u3066\u3044\u308b\u5f79\u5272\u306b\u3064\u3044\u3066\u306f\u30aa\u30f3\u30e9\u30a4\u30f3\u30de\u30cb\u30e5\u30a2\u30eb\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
  /**
   * Comes first in every combined value that includes it, except ERROR24, where
   * CONFIGURE_DB_POLICY precedes it. For ERROR05 the result is this sentence, a newline,
   * CONFIGURE_ROOL_UP_POLICY, a newline, then REMOVE_DB_POLICY: three lines in total.
   */
  private static final String CONFIGURE_INVENTORY_POLICY = "\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u304c\u30b9\u30ad\u30e3\u30f3\u3055\u308c\u308b\u3088\u3046\u306b\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002";
  /**
   * A separate constant from CONFIGURE_INVENTORY_POLICY, used only by ERROR43 and ERROR52, each
   * alone. Editing it leaves the keys built on CONFIGURE_INVENTORY_POLICY unchanged.
   */
  private static final String RECONFIGURE_INVENTORY_POLICY = "\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u304c\u30b9\u30ad\u30e3\u30f3\u3055\u308c\u308b\u3088\u3046\u306b\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u3092\u518d\u8a2d\u5b9a\u3057\u307e\u3059\u3002";
  /**
   * Most often paired with REMOVE_DB_POLICY (ERROR02, ERROR12, ERROR15, ERROR82, ERROR85,
   * ERROR86), and always placed before it. In ERROR04 and ERROR05 it follows
   * CONFIGURE_INVENTORY_POLICY instead.
   */
  private static final String CONFIGURE_ROOL_UP_POLICY = "\u3053\u306e\u30b5\u30fc\u30d0\u306e\u30ed\u30fc\u30eb\u30a2\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc\u3067\u6b21\u306e\u5bfe\u8c61\u30b5\u30fc\u30d0\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002";
  /**
   * Its position varies from key to key. It stands first in ERROR24, ERROR50, ERROR51 and ERROR60,
   * second in ERROR20, and in the middle of ERROR21. The line order of a displayed message is
   * simply the order of the operands in each + chain, so reordering a chain reorders the lines.
   */
  private static final String CONFIGURE_DB_POLICY = "\u30b5\u30fc\u30d0\u30fc\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u5834\u6240\u30dd\u30ea\u30b7\u30fc\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002";
  /**
   * Stands alone as the value of ERROR10, ERROR62, ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and
   * ERROR81. It is never combined with another sentence.
   */
  private static final String ALLOWED = "\u3053\u306e\u5f79\u5272\u306e\u5909\u66f4\u3067\u306f\u30dd\u30ea\u30b7\u30fc\u306e\u5909\u66f4\u306f\u5fc5\u8981\u3042\u308a\u307e\u305b\u3093\u3002";
  /**
   * Whenever it is combined with other sentences, it is always the last line, as in ERROR02,
   * ERROR05, ERROR12, ERROR15, ERROR35, ERROR82, ERROR85 and ERROR86. On its own it is the value
   * of ERROR32, ERROR42, ERROR45, ERROR72, ERROR75 and ERROR76.
   */
  private static final String REMOVE_DB_POLICY = "\u3053\u306e\u30b5\u30fc\u30d0\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u5834\u6240\u30dd\u30ea\u30b7\u30fc\u3092\u524a\u9664\u3057\u307e\u3059\u3002";
  private static final String REMOVE_INVENTORY_POLICY = "\u3053\u306e\u30b5\u30fc\u30d0\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u3092\u524a\u9664\u3057\u307e\u3059\u3002";
  /**
   * Paired with CONFIGURE_DB_POLICY in both orders: ahead of it in ERROR20, after it in ERROR50,
   * ERROR51 and ERROR60, and last of three in ERROR21. It follows CONFIGURE_INVENTORY_POLICY in
   * ERROR31, and it stands alone in ERROR30, ERROR40, ERROR41, ERROR70, ERROR71 and ERROR78.
   */
  private static final String REMOVE_ROLL_UP_POLICY = "\u3053\u306e\u30b5\u30fc\u30d0\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30ed\u30fc\u30eb\u30a2\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc\u3092\u524a\u9664\u3057\u307e\u3059\u3002";
  /**
   * Joins sentences inside a single value. Every operand is a String constant, so each joined
   * value such as ERROR02 is a constant expression folded by the compiler, and no concatenation
   * runs when the class initialises. DELETION_MESSAGE does not use this constant; it embeds its
   * own newline directly in the literal.
   */
  private static final String NEW_LINE = "\n";

  /**
   * Each row is a two-element {key, value} pair, as ListResourceBundle requires. Keys must be
   * distinct Strings, because the superclass puts each row into a hash map and a repeated key
   * keeps only the last value. A null key or value makes the first lookup throw
   * NullPointerException. Every value here is a String, so getString's cast succeeds for every
   * key. Key_Str_HelpSet and Key_Str_HelpFile are the only values kept as plain ASCII identifiers
   * rather than escaped text.
   */
  private static final Object m_contents[][] = 
  {
    { "Key_Str_HelpSet",        "novellzeninven"                  },
    { "Key_Str_HelpFile",       "invserverobject_property"        },

    //Prompts
    { "INV_SRV_ROLE_TITLE",      "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d0\u306e\u5f79\u5272"},
    { "INV_SRV_ROLE_LBL",        "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d0\u306e\u5f79\u5272(&S)"},
    { "TIME_LBL",        "\u30b9\u30ad\u30e3\u30f3\u306e\u65e5\u4ed8\u3068\u6642\u523b\u306e\u7834\u68c4(&T)"},
    { "SCAN_DIR_TITLE",      "\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9"},
    { "SCAN_DIR_LBL",        "\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9(&N)"},
    { "FULL_SCAN_TITLE",  "\u30d5\u30eb\u30b9\u30ad\u30e3\u30f3\u306e\u8a2d\u5b9a"},
    { "FULL_SCAN_CHK1",  "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u306e\u30b9\u30ad\u30e3\u30f3\u3092\u6709\u52b9\u306b\u3059\u308b(&E)"},
    { "FULL_SCAN_CHK2",  "\u30d5\u30eb\u30b9\u30ad\u30e3\u30f3\u306e\u958b\u59cb(&F)"},
    { "INV_SRV_OBJ_MSG_TITLE",  "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8"},
    { "POLICY_LINK_DELETE",   "\u524a\u9664(&D)"},
    { "POLICY_MAIN_LBL", "\u30ed\u30fc\u30eb\u30a2\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc\u3078\u306e\u30d0\u30c3\u30af\u30ea\u30f3\u30af\u3092\u5909\u66f4\u3057\u307e\u3059"},
    { "POLICY_MAIN_TITLE", "\u30dd\u30ea\u30b7\u30fc\u30ea\u30f3\u30af\u306e\u8a2d\u5b9a"},
    { "DELETION_MESSAGE", "\u9078\u629e\u3057\u305f\u3059\u3079\u3066\u306e\u30ea\u30f3\u30af\u304c\u524a\u9664\u3055\u308c\u307e\u3059\n\u524a\u9664\u3057\u307e\u3059\u304b????"},
    { "DELETION_TITLE", "\u524a\u9664\u306e\u78ba\u8a8d"},
    { "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME",   "\u6642\u9593(&M)"},
    { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL",   "\u53c2\u7167(&B)"},
    
    // general errors
    { "ERROR1",  "SCANDIR\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3067\u6a29\u5229\u3092\u66f4\u65b0\u3067\u304d\u307e\u305b\u3093\u3002"},
    { "ERROR2",  "\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9\u306e\u30b5\u30fc\u30d0\u540d\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9\u306f\u5909\u66f4\u3055\u308c\u307e\u305b\u3093\u3002"},
    { "ERROR4",  "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306eNDS\u5c5e\u6027\u3092\u66f4\u65b0\u3067\u304d\u307e\u305b\u3093\u3002"},
    { "ERROR5",  "\u6307\u5b9a\u3057\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u30d1\u30b9\u3092\u5909\u66f4\u3059\u308b\u304b\u3001\u6307\u5b9a\u3057\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    { "ERROR6",  "\u6307\u5b9a\u5148\u306e\u5f79\u5272\u306b\u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002\u6709\u52b9\u306a\u5f79\u5272\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    { "ERROR7",  "\u3053\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u306f\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u304c\u95a2\u9023\u4ed8\u3051\u3089\u308c\u3066\u3044\u307e\u3059\u3002\u3053\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u3092\u5225\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u95a2\u9023\u4ed8\u3051\u3066\u304f\u3060\u3055\u3044\u3002"},
    { "ERROR8",  "\u65e2\u5b58\u306e\u5171\u6709\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002\u7ba1\u7406\u8005\u3068\u3057\u3066\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    { "ERROR9",  "\u6307\u5b9a\u3057\u305f\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u30d1\u30b9\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u30d1\u30b9\u3092\u5909\u66f4\u3059\u308b\u304b\u3001\u6307\u5b9a\u3057\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    { "ERROR101",  "\u6a29\u5229\u304c\u5341\u5206\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9\u306f\u5909\u66f4\u3055\u308c\u307e\u305b\u3093\u3002"},
    { "ERROR111",  "\u65e2\u5b58\u306e\u5171\u6709\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u8aad\u307f\u53d6\u308c\u307e\u305b\u3093\u3002\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u30d1\u30b9\u306f\u5909\u66f4\u3055\u308c\u307e\u305b\u3093\u3002\u7ba1\u7406\u8005\u3068\u3057\u3066\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    { "ERROR1111",  "\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002\u30af\u30e9\u30b9\u30bf\u30dc\u30ea\u30e5\u30fc\u30e0\u540d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},


    { "WARNING4", "Windows 95/Windows 98\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u4e0a\u306e\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u30d1\u30b9\u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002Windows NT/2000\u30b3\u30f3\u30bd\u30fc\u30eb\u304b\u3089\u30d1\u30b9\u306e\u5834\u6240\u3092\u5909\u66f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},


    // Menu Items
    {"POLICY_MENU_NAME",       "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306E\u30D7\u30ED\u30D1\u30C6\u30A3"},
    {"POLICY_SNAPIN_NAME",       "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30dd\u30ea\u30b7\u30fc\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3"},
    {"POLICY_SNAPIN_DESCR",       "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30dd\u30ea\u30b7\u30fc\u30b9\u30ca\u30c3\u30D7\u30A4\u30F3\u306E\u8AAC\u660E"},
    {"POLICY_TAB_NAME",       "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8"},

    {"POLICY_LINK_TAB_NAME",       "\u30dd\u30ea\u30b7\u30fc\u30ea\u30f3\u30af"},
    {"POLICY_LINK_MENU_NAME",       "\u30dd\u30ea\u30b7\u30fc\u30ea\u30f3\u30af\u306E\u524A\u9664"},
    {"POLICY_LINK_SNAPIN_NAME",       "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30dD\u30ea\u30B7\u30FC\u30EA\u30F3\u30AF\u30b9\u30ca\u30c3\u30d7\u30A4\u30F3"},
    {"POLICY_LINK_SNAPIN_DESCR",       "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30dD\u30ea\u30B7\u30FC\u30EA\u30F3\u30AF\u30b9\u30ca\u30c3\u30D7\u30A4\u30F3\u306E\u8AAC\u660E"},

    {"SCH_MENU_NAME",       "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u540c\u671f\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb"},
    {"SCH_SNAPIN_NAME",       "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u540c\u671f\u30b9\u30b1\u30b8\u30e5\u30fc\u30EB\u30b9\u30ca\u30c3\u30D7\u30A4\u30F3"},
    {"SCH_SNAPIN_DESCR",       "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u540c\u671f\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u30b9\u30ca\u30c3\u30d7\u30a4\u30F3\u306E\u8AAC\u660E"},


    {"DATABASE_CHK_STRING",       "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u6e08\u307f(&D)"},
    {"WORKSTATION_CHK_STRING",       "\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf(&A)"},

        
    { "ERROR00", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR01", CONFIGURE_INVENTORY_POLICY },
    { "ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
    { "ERROR03", CONFIGURE_ROOL_UP_POLICY },
    { "ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY},
    { "ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
    { "ERROR06", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR07", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR08", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR10", ALLOWED },
    { "ERROR11", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
    { "ERROR13", CONFIGURE_ROOL_UP_POLICY },
    { "ERROR14", CONFIGURE_ROOL_UP_POLICY },
    { "ERROR15", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
    { "ERROR16", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR17", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR18", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY },
    { "ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY },
    { "ERROR22", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR23", CONFIGURE_DB_POLICY },
    { "ERROR24", CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY },
    { "ERROR25", CONFIGURE_INVENTORY_POLICY },
    { "ERROR26", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR27", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR28", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR30", REMOVE_ROLL_UP_POLICY },
    { "ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY },
    { "ERROR32", REMOVE_DB_POLICY },
    { "ERROR33", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR34", CONFIGURE_INVENTORY_POLICY },
    { "ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY },
    { "ERROR36", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR37", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR38", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR40", REMOVE_ROLL_UP_POLICY },
    { "ERROR41", REMOVE_ROLL_UP_POLICY },
    { "ERROR42", REMOVE_DB_POLICY },
    { "ERROR43", RECONFIGURE_INVENTORY_POLICY },
    { "ERROR44", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR45", REMOVE_DB_POLICY },
    { "ERROR46", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR47", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR48", ROLL_CHANGE_NOT_ALLOWED },
    
    { "ERROR50", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY },
    { "ERROR51", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY },
    { "ERROR52", RECONFIGURE_INVENTORY_POLICY },
    { "ERROR53", CONFIGURE_DB_POLICY },
    { "ERROR54", CONFIGURE_DB_POLICY },
    { "ERROR55", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR56", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR57", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR58", ROLL_CHANGE_NOT_ALLOWED },

    { "ERROR60", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY },
    { "ERROR61", CONFIGURE_DB_POLICY },
    { "ERROR62", ALLOWED },
    { "ERROR63", CONFIGURE_DB_POLICY },
    { "ERROR64", CONFIGURE_DB_POLICY },
    { "ERROR65", ALLOWED },
    { "ERROR66", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR67", CONFIGURE_DB_POLICY },
    { "ERROR68", ALLOWED },

    { "ERROR70", REMOVE_ROLL_UP_POLICY },
    { "ERROR71", REMOVE_ROLL_UP_POLICY },
    { "ERROR72", REMOVE_DB_POLICY },
    { "ERROR73", ALLOWED },
    { "ERROR74", ALLOWED },
    { "ERROR75", REMOVE_DB_POLICY },
    { "ERROR76", REMOVE_DB_POLICY },
    { "ERROR77", ROLL_CHANGE_NOT_ALLOWED },
    { "ERROR78", REMOVE_ROLL_UP_POLICY },

    { "ERROR80", ALLOWED },
    { "ERROR81", ALLOWED },
    { "ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },

    { "ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE },
    { "ERROR84", CONFIGURE_ROOL_UP_POLICY },
    { "ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
    { "ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
    

    { "ERROR87", CONFIGURE_ROOL_UP_POLICY },
    { "ERROR88", ROLL_CHANGE_NOT_ALLOWED }

  };

  /**
   * ListResourceBundle calls this when it first builds its lookup map, and does so once per bundle
   * instance. It is protected, so ordinary callers read entries through getString or getObject
   * rather than through this method.
   */
  protected  Object[][] getContents() 
  {
    // Returns the static array itself, not a copy. The superclass copies the rows into its own map
    // on the first lookup, so a value changed in the array afterwards would not appear in that
    // bundle's results.
    return m_contents;
  }
}
