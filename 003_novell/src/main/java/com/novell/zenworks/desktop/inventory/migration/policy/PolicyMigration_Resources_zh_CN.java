/*
 * Supplies the simplified Chinese texts for the inventory policy migration screens and reports as
 * a list resource bundle. When ResourceBundle.getBundle is asked for this bundle's base name with
 * a zh_CN locale, it loads this class and calls getContents. The pairs returned there become a
 * key-to-text lookup table. Any key not listed here is looked up in the parent bundles that follow
 * in the locale fallback chain.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own beyond the static table. ListResourceBundle builds its lookup map from
 * getContents the first time a key is requested, and reuses that map for all later lookups.
 */
public class PolicyMigration_Resources_zh_CN extends ListResourceBundle {
   /**
    * Each row is a two-element pair: a String key, then its String text. ListResourceBundle throws
    * NullPointerException when it loads the table if any key or value is null. The {0} and {1}
    * markers are left unfilled, so callers must substitute the object names into them. Leading and
    * trailing \n escapes are part of the returned text, which is how the report messages put their
    * lines apart.
    */
   private static final Object[][] m_contents = {{"Key_Str_Title", "\u5E93\u5B58\u8FC1\u79FB"}, {"Key_Str_Label2", "\u641C\u7D22\u73AF\u5883"}, {"Key_Str_Label3", "\u62A5\u544A"}, {"Key_Str_Find_Button", "\u67E5\u627E(&F)"}, {"Key_Str_Find_Migrate", "\u8FC1\u79FB(&M)"}, {"SEARCH_SUB", "\u641C\u7D22\u5B50\u6811\u679D(&S)"}, {"CTX_BUTTON_LABEL", "\u6D4F\u89C8(&B)"}, {"MIGRATE_DB", "\u641C\u7D22\u6570\u636E\u5E93\u5BF9\u8C61(&D)"}, {"MIGRATE_POL", "\u641C\u7D22\u7B56\u7565(&P)"}, {"Key_Str_Find_Cancel", "\u5173\u95ED(&C)"}, {"Key_Str_Find_Help", "\u5E2E\u52A9(&H)"}, {"Key_Str_Error_Msg1", "\n\u5E93\u5B58\u670D\u52A1\u5BF9\u8C61 {0} \u4E0D\u63D0\u4F9B\u5E93\u5B58\u804C\u80FD\u3002\u4E0D\u4F1A\u5BF9\u6B64\u5BF9\u8C61\u8FDB\u884C\u8FC1\u79FB\u3002\n"}, {"Key_Str_Error_Msg2", "\n\u5E93\u5B58\u670D\u52A1\u5BF9\u8C61 {0} \u4E0D\u5305\u542B\u5E93\u5B58\u670D\u52A1\u5668\u7684 DN\u3002\u4E0D\u4F1A\u5BF9 {1} \u8FDB\u884C\u8FC1\u79FB\u3002\n"}, {"Key_Str_Error_Msg3", "\u6B64\u524D\u5DF2\u8FC1\u79FB\u4E86 {0}\u3002"}, {"Key_Str_Error_Msg4", "\u5E93\u5B58\u7B56\u7565\u5BF9\u8C61 {0} \u6709\u65E0\u6548\u8BBE\u7F6E {1}\u3002"}, {"Key_Str_Error_Msg5", "{0} \u6709\u65E0\u6548\u7684 NDS \u5C5E\u6027\u3002{1}"}, {"Key_Str_Error_Msg6", "\n\u6570\u636E\u5E93\u5BF9\u8C61 {0} \u7684\u5C5E\u6027\u8BBE\u7F6E\u4E0D\u6B63\u786E\u3002\u4E0D\u4F1A\u5BF9\u6B64\u5BF9\u8C61\u8FDB\u884C\u8FC1\u79FB\u3002\n"}, {"Key_Str_Error_Msg7", "\n\u6587\u4EF6 {0} \u5DF2\u635F\u574F\u3002\u4E0D\u4F1A\u5BF9 {1} \u8FDB\u884C\u8FC1\u79FB\n"}, {"Key_Str_Report_Msg1", "\n \u6B63\u5728\u542F\u52A8\u7B56\u7565\u8FC1\u79FB..."}, {"Key_Str_Report_Msg2", "\n - {0} \u5DF2\u8FC1\u79FB"}, {"Key_Str_Report_Msg3", "\n   - {0} \u4E0D\u9700\u8981\u8FC1\u79FB"}, {"Key_Str_Report_Msg4", "\n\u7B56\u7565\u8FC1\u79FB\u7ED3\u675F ----\n"}, {"Key_Str_Report_Msg5", "\n \u5E93\u5B58\u670D\u52A1\u5668 DN = {0}"}, {"Key_Str_Report_Msg6", "\n \u627E\u5230\u7684\u5E93\u5B58\u7B56\u7565\uFF1A"}, {"Key_Str_Report_Msg7", "\n   - {0}"}, {"Key_Str_Report_Msg8", "\n \u672A\u627E\u5230\u8FC1\u79FB\u7684\u7B56\u7565"}, {"Key_Str_Report_Msg9", "\n -------------------------------------------\n"}, {"Key_Str_Report_Msg10", "\n \u627E\u5230\u7684\u6570\u636E\u5E93\u5BF9\u8C61\uFF1A"}, {"Key_Str_Report_Msg11", "\n\u672A\u627E\u5230\u7528\u4E8E\u8FC1\u79FB\u7684\u6570\u636E\u5E93\u5BF9\u8C61"}, {"Key_Str_Report_Msg12", "\n\u6B63\u5728\u542F\u52A8\u6570\u636E\u5E93\u5BF9\u8C61\u8FC1\u79FB ..."}, {"Key_Str_Report_Msg13", "\n \u6570\u636E\u5E93\u5BF9\u8C61\u8FC1\u79FB\u7ED3\u675F ----\n"}, {"Key_Str_Report_Msg14", "\n\u9700\u8981\u901A\u8FC7\u5206\u914D\u5668\u5BF9 ZFS \u5E93\u5B58\u7B56\u7565\u8FDB\u884C\u5237\u65B0\n\u4EE5\u4F7F\u5728\u5E93\u5B58\u670D\u52A1\u5668\u4E0A\u542F\u7528\u65B0\u7B56\u7565\u3002"}, {"Key_String_MenuItem_Migration", "\u5E93\u5B58\u8FC1\u79FB(&M)..."}, {"Key_String_PolicyMigration_SnapinName", "\u5E93\u5B58\u8FC1\u79FB "}, {"Key_String_PolicyMigration_SnapinDescription", "\u5E93\u5B58\u8FC1\u79FB\u54AC\u63A5\u8BF4\u660E"}, {"Key_Str_Report_Msg15", "\n\u7B56\u7565\u8FC1\u79FB\u5728\u8FC1\u79FB\u7B56\u7565 {0} \u65F6\u53D1\u751F\u9519\u8BEF \n\u8BF7\u786E\u8BA4\u662F\u5426\u5DF2\u7528 Zenworks 6.5 \u7EB2\u8981\u5BF9 NDS \u6811\u8FDB\u884C\u4E86\u6269\u5C55"}, {"Key_Str_Report_Msg16", "\n\u7B56\u7565 {0} \u4E0D\u9700\u8981\u8FC1\u79FB"}};

   /**
    * Returns the same static array on every call rather than a copy.
    */
   protected Object[][] getContents() {
      return m_contents;
   }
}
