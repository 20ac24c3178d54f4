/*
 * Provides a fixed table of entries that java.util.ResourceBundle returns when the ja locale is
 * requested for this bundle family. The entries cover captions, column headings, dialog labels,
 * confirmation and error messages, file-filter fragments and one Font. ListResourceBundle calls
 * getContents on the first lookup and indexes the pairs by key, and getString or getObject then
 * read from that index. Every value is a String except DIALOG_FONT, which holds a java.awt.Font.
 * That entry must be read with getObject, because getString casts to String and would throw
 * ClassCastException. Nothing changes after class initialization.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _ja suffix on the base name, so the suffix and
 * the package must stay as they are. If a key is absent here, lookup continues in the parent
 * bundle chain, if there is one, and getObject throws MissingResourceException only when no bundle
 * in the chain has the key. getBundle creates the class reflectively through the implicit public
 * no-argument constructor.
 */
public class ScheduledActionResourceBundle_ja extends ListResourceBundle {

   /**
    * Returns the static array itself rather than a copy, so every instance and every call see the
    * same rows. ListResourceBundle reads the array once per instance to fill its lookup map. A
    * change made to the array afterwards would not reach lookups already stored in that map.
    */
   public Object[][] getContents() {
      // Each row must be a two-element array whose first element is a String key. A null key or
      // value makes ListResourceBundle throw NullPointerException while it builds its map, and
      // when a key repeats only the later row is kept.
      return contents;
   }

   /**
    * Rows use the same keys in the same order as ScheduledActionResourceBundle_pt, grouped by the
    * inline comments. Callers receive some spacing unchanged: REMOVE_ITEM_MESSAGE_FRONT ends with
    * a space and REMOVE_ITEM_MESSAGE_END begins with one, so text placed between them keeps a gap
    * on both sides. TERMINATE_CHECKBOX_LABEL, EXECUTABLE_FILES and FILES also end with a space.
    * ADD_FAILED, INVALID_PROFILE, OPERATION_VETOED and RELATIONS_NOT_CORRECT contain a newline
    * escape. Several captions hold an ampersand before one letter, which the bundle stores as
    * plain text. The Font in the last row is built once at class initialization and every lookup
    * shares it.
    */
   private static final Object[][] contents = {
      {"ERROR",                                            "\u30a8\u30e9\u30fc"},
      {"WARNING",                                          "\u8b66\u544a"},
      {"INFORMATION",                                      "\u60c5\u5831"},
      {"CLOSE",                                            "\u9589\u3058\u308b"},
      // Menu item strings
      {"SCHEDULED_ACTIONS",                                "\u30a2\u30af\u30b7\u30e7\u30f3"},
      {"SCHEDULED_ACTIONS_PAGE_TAB",                       "\u30a2\u30af\u30b7\u30e7\u30f3"},
      {"SCHEDULED_ACTIONS_PAGE_MENU",                      "\u30a2\u30af\u30b7\u30e7\u30f3"},
      {"SCHEDULED_ACTIONS_PAGE_NAME",                      "\u30a2\u30af\u30b7\u30e7\u30f3"},
      {"SCHEDULED_ACTIONS_PAGE_DESCRIPTION",               "\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u3055\u308c\u305f\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u30da\u30fc\u30b8"},
      {"OK",                                               "OK"},
      {"CANCEL",                                           "\u30ad\u30e3\u30f3\u30bb\u30eb"},
      {"ADD",                                              "\u8ffd\u52a0(&A)..."},
      {"REMOVE",                                           "\u524a\u9664(&R)"},
      {"PROPERITIES",                                      "\u30d7\u30ed\u30d1\u30c6\u30a3(&T)..."},
      {"DISABLE",                                          "\u7121\u52b9(&D)"},
      {"ENABLE",                                           "\u6709\u52b9\u306b\u3059\u308b(&E)"},
      {"DISABLE_STRING",                                   "\u7121\u52b9(D)"},
      {"ENABLE_STRING",                                    "\u6709\u52b9"},
      {"MOVE_UP",                                          "\u4e0a\u3078(&U)"},
      {"MOVE_DOWN",                                        "\u4e0b\u3078(&M)"},
      {"BROWSE",                                           "\u53c2\u7167(&B)..."},
      // Columns in action table
      {"ACTION_NAME",                                      "\u540d\u524d"},
      {"ACTION_WORKING_DIRECTORY",                         "\u4f5c\u696d\u30c7\u30a3\u30ec\u30af\u30c8\u30ea"},
      {"ACTION_PARAMETERS",                                "\u30d1\u30e9\u30e1\u30fc\u30bf"},
      {"ACTION_PRIORITY",                                  "\u512a\u5148\u5ea6"},
      {"ACTION_TERMINATE_TIME",                            "\u7d42\u4e86\u6642\u523b"},
      {"TABLE_TITLE",                                      "\u30a2\u30af\u30b7\u30e7\u30f3(&N)"},
      {"RUN_ITEMS_IN_ORDER_CHECKBOX_DES",                  "\u6307\u5b9a\u3055\u308c\u305f\u9806\u5e8f\u3067\u5b9f\u884c(&O)"},
      // Properities dialog
      {"PROPERTY_DLG_TITLE",                               "\u9805\u76ee\u306e\u30d7\u30ed\u30d1\u30c6\u30a3"},
      {"NAME_LABEL",                                       "\u540d\u524d(&N):"},
      {"WORKING_DIRECTORY_LABEL",                          "\u4f5c\u696d\u30c7\u30a3\u30ec\u30af\u30c8\u30ea(&W):"},
      {"PARAMETERS_LABEL",                                 "\u30d1\u30e9\u30e1\u30fc\u30bf(&M):"},
      {"PRIORITY_LABEL",                                   "\u512a\u5148\u5ea6(&P):"},
      {"TERMINATE_CHECKBOX_LABEL",                         "\u4e00\u5b9a\u6642\u9593\u5b9f\u884c\u3055\u308c\u305f\u3089\u30a2\u30a4\u30c6\u30e0\u3092\u7d42\u4e86\u3059\u308b(&T) "},
      {"SPACE",                                            " "},
      {"MINUTES_SPINNER_LABEL",                            "\u5206"},
      {"PRIORITY_NONE",                                    "\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u30c7\u30d5\u30a9\u30eb\u30c8"},
      {"PRIORITY_ABOVE_NORMAL",                            "\u6a19\u6e96\u4ee5\u4e0a"},
      {"PRIORITY_NORMAL",                                  "\u6a19\u6e96"},
      {"PRIORITY_BELOW_NORMAL",                            "\u6a19\u6e96\u4ee5\u4e0b"},
      // Remove item from action list
      {"REMOVE_ITEM_TITLE",                                "\u30a2\u30a4\u30c6\u30e0\u306e\u524a\u9664"},
      {"REMOVE_ITEM_MESSAGE_FRONT",                        "\u30a2\u30af\u30b7\u30e7\u30f3\u304b\u3089 "},
      {"REMOVE_ITEM_MESSAGE_END",                          " \u3092\u524a\u9664\u3057\u3066\u3088\u308d\u3057\u3044\u3067\u3059\u304b?"},
      // file open
      {"OPEN",                                             "\u958b\u304f"},
      {"EXECUTABLE_FILES",                                 "\u5b9f\u884c\u30d5\u30a1\u30a4\u30eb "},
      {"STAR",                                             "*"},
      {"DOT",                                              "."},
      {"PERIOD",                                           ","},
      {"LEFT_PAREN",                                       "("},
      {"RIGHT_PAREN",                                      ")"},
      {"FILES",                                            "\u30d5\u30a1\u30a4\u30eb "},
      {"DATA_ON_PAGE_MAY_NOT_BE_VALID",                    "\u30da\u30fc\u30b8\u4e0a\u306e\u4e00\u90e8\u306e\u30c7\u30fc\u30bf\u306f\u6709\u52b9\u3067\u306f\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"INVALID_ENTRY_ERROR",                              "\u7121\u52b9\u306a\u30a8\u30f3\u30c8\u30ea\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u8868\u793a\u3055\u308c\u3066\u3044\u308b\u30c7\u30fc\u30bf\u306f\u4e0d\u5b8c\u5168\u3067\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"CAN_ONLY_ADD_SELF",                                "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002\u30ea\u30b9\u30c8\u306b\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3057\u307e\u3059\u304b?"},
      {"SELF_EXISTS",                                      "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3059\u3067\u306b\u30ea\u30b9\u30c8\u306b\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"},
      {"ADD_FAILED",                                       "\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u4e00\u90e8\u306e\u30a2\u30a4\u30c6\u30e0\u306f\u8ffd\u52a0\u3055\u308c\u306a\u304b\u3063\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"SOME_NOT_ADDED",                                   "\u4e00\u90e8\u306e\u30a2\u30a4\u30c6\u30e0\u306f\u30ea\u30b9\u30c8\u306b\u8ffd\u52a0\u3055\u308c\u306a\u304b\u3063\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"DATA_NOT_SAVED",                                   "\u4e00\u90e8\u306e\u30c7\u30fc\u30bf\u306f\u6b63\u3057\u304f\u4fdd\u5b58\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"CAN_ONLY_DELETE_SELF",                             "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002"},
      {"PROFILE_NOT_ADDED",                                "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u8ffd\u52a0\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"INVALID_PROFILE",                                  "\u5165\u529b\u3055\u308c\u305f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n\u6709\u52b9\u306a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"INVALID_DATE_OR_TIME",                             "\u5165\u529b\u3055\u308c\u305f\u65e5\u6642\u306f\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
      {"OPERATION_VETOED",                                 "\u5225\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306b\u3088\u308a\u3001\u3053\u306e\u64cd\u4f5c\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002\n\u30ea\u30ec\u30fc\u30b7\u30e7\u30f3\u30b7\u30c3\u30d7\u306e\u4e00\u90e8\u304c\u6b63\u3057\u304f\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"RELATIONS_NOT_CORRECT",                            "\u8ffd\u52a0\u307e\u305f\u306f\u524a\u9664\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u306e\u30ea\u30ec\u30fc\u30b7\u30e7\u30f3\u30b7\u30c3\u30d7\u306e\u4e00\u90e8\u304c\n\u6b63\u3057\u304f\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\u624b\u52d5\u3067\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"IO_EXCEPTION_ERROR",                               "IO\u4f8b\u5916\u30a8\u30e9\u30fc"},
      {"DIALOG_FONT",                                      new Font("\u30c0\u30a4\u30a2\u30ed\u30b0",
                                                                    Font.BOLD,
                                                                    12)}
   };
}
