/*
 * Traditional Chinese counterpart of the zh_CN bundle in the same package.
 * ResourceBundle.getBundle selects this class for the zh_TW locale by appending _zh_TW to the base
 * name. Lookups then go through the map that ListResourceBundle builds from getContents. When a
 * key is missing, the search passes to the parent bundles; if no bundle in the chain has the key,
 * getObject throws MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * Only overrides getContents. Key lookup, caching and key enumeration are all inherited from
 * ListResourceBundle.
 */
public class PolicyMigration_Resources_zh_TW extends ListResourceBundle {
   /**
    * Keys are plain ASCII identifiers and must match the keys that callers pass to getString
    * exactly, including case. Placeholder numbers matter per key: Key_Str_Error_Msg2, Msg4, Msg5
    * and Msg7 each expect two arguments, {0} and {1}, while the other parameterised keys use only
    * {0}. Key_Str_Report_Msg7 and Key_Str_Report_Msg9 hold only formatting, an indented "- {0}"
    * line and a dashed separator line.
    */
   private static final Object[][] m_contents = {{"Key_Str_Title", "\u5EAB\u5B58\u79FB\u8F49"}, {"Key_Str_Label2", "\u641C\u5C0B\u7DB2\u8DEF\u4F4D\u7F6E\uFF1A"}, {"Key_Str_Label3", "\u5831\u544A\uFF1A"}, {"Key_Str_Find_Button", "\u5C0B\u627E(&F)"}, {"Key_Str_Find_Migrate", "\u79FB\u8F49(&M)"}, {"SEARCH_SUB", "\u641C\u5C0B\u5B50\u5BB9\u5668(&S)"}, {"CTX_BUTTON_LABEL", "\u700F\u89BD(&B)"}, {"MIGRATE_DB", "\u641C\u5C0B\u8CC7\u6599\u5EAB\u7269\u4EF6(&D)"}, {"MIGRATE_POL", "\u641C\u5C0B\u898F\u5247(&P)"}, {"Key_Str_Find_Cancel", "\u95DC\u9589(&C)"}, {"Key_Str_Find_Help", "\u8AAA\u660E(&H)"}, {"Key_Str_Error_Msg1", "\n\u5EAB\u5B58\u670D\u52D9\u7269\u4EF6 {0} \u4E0D\u63D0\u4F9B\u5EAB\u5B58\u8077\u80FD\u3002\u5C07\u4E0D\u6703\u5C0D\u6B64\u7269\u4EF6\u7E7C\u7E8C\u57F7\u884C\u79FB\u8F49\u3002\n"}, {"Key_Str_Error_Msg2", "\n\u5EAB\u5B58\u670D\u52D9\u7269\u4EF6 {0} \u4E0D\u5305\u542B\u5EAB\u5B58\u4F3A\u670D\u5668 DN\u3002\u5C07\u4E0D\u6703\u5C0D {1} \u7E7C\u7E8C\u57F7\u884C\u79FB\u8F49\u3002\n"}, {"Key_Str_Error_Msg3", "{0} \u4E4B\u524D\u5DF2\u7D93\u79FB\u8F49\u3002"}, {"Key_Str_Error_Msg4", "\u5EAB\u5B58\u898F\u5247\u7269\u4EF6 {0} \u5177\u6709\u7121\u6548\u7684\u8A2D\u5B9A {1}\u3002"}, {"Key_Str_Error_Msg5", "{0} \u5177\u6709\u7121\u6548\u7684 NDS \u5C6C\u6027\u3002{1}"}, {"Key_Str_Error_Msg6", "\n\u8CC7\u6599\u5EAB\u7269\u4EF6 {0} \u7684\u5167\u5BB9\u672A\u6B63\u78BA\u8A2D\u5B9A\u3002\u5C07\u4E0D\u6703\u5C0D\u6B64\u7269\u4EF6\u7E7C\u7E8C\u57F7\u884C\u79FB\u8F49\u3002\n"}, {"Key_Str_Error_Msg7", "\n\u6A94\u6848 {0} \u5DF2\u640D\u6BC0\u3002\u5C07\u4E0D\u6703\u5C0D {1} \u7E7C\u7E8C\u57F7\u884C\u79FB\u8F49\n"}, {"Key_Str_Report_Msg1", "\n \u6B63\u5728\u555F\u52D5\u898F\u5247\u79FB\u8F49..."}, {"Key_Str_Report_Msg2", "\n   - {0} \u5DF2\u79FB\u8F49"}, {"Key_Str_Report_Msg3", "\n   - {0} \u7121\u9700\u79FB\u8F49"}, {"Key_Str_Report_Msg4", "\n \u898F\u5247\u79FB\u8F49\u7D50\u675F ----\n"}, {"Key_Str_Report_Msg5", "\n \u5EAB\u5B58\u4F3A\u670D\u5668 DN = {0}"}, {"Key_Str_Report_Msg6", "\n \u5DF2\u627E\u5230\u5EAB\u5B58\u898F\u5247\uFF1A"}, {"Key_Str_Report_Msg7", "\n   - {0}"}, {"Key_Str_Report_Msg8", "\n \u627E\u4E0D\u5230\u79FB\u8F49\u7684\u898F\u5247"}, {"Key_Str_Report_Msg9", "\n -------------------------------------------\n"}, {"Key_Str_Report_Msg10", "\n \u5DF2\u627E\u5230\u8CC7\u6599\u5EAB\u7269\u4EF6\uFF1A"}, {"Key_Str_Report_Msg11", "\n \u672A\u627E\u5230\u8981\u9032\u884C\u79FB\u8F49\u7684\u8CC7\u6599\u5EAB\u7269\u4EF6"}, {"Key_Str_Report_Msg12", "\n \u6B63\u5728\u555F\u52D5\u8CC7\u6599\u5EAB\u7269\u4EF6\u79FB\u8F49..."}, {"Key_Str_Report_Msg13", "\n \u8CC7\u6599\u5EAB\u7269\u4EF6\u79FB\u8F49\u7D50\u675F ----\n"}, {"Key_Str_Report_Msg14", "\nZFS \u5EAB\u5B58\u898F\u5247\u9700\u8981\u900F\u904E\u7D93\u92B7\u5546\u91CD\u65B0\u6574\u7406\n\u4EE5\u4F7F\u65B0\u898F\u5247\u5728\u9023\u63A5\u5EAB\u5B58\u7684\u4F3A\u670D\u5668\u4E0A\u751F\u6548"}, {"Key_String_MenuItem_Migration", "\u5EAB\u5B58\u79FB\u8F49(&M)..."}, {"Key_String_PolicyMigration_SnapinName", "\u5EAB\u5B58\u79FB\u8F49 "}, {"Key_String_PolicyMigration_SnapinDescription", "\u5EAB\u5B58\u79FB\u8F49\u5D4C\u5165\u7A0B\u5F0F\u63CF\u8FF0"}, {"Key_Str_Report_Msg15", "\n \u898F\u5247\u79FB\u8F49\u5728\u79FB\u8F49\u898F\u5247 {0} \u6642\u9047\u5230\u932F\u8AA4\n\u8ACB\u9A57\u8B49\u662F\u5426\u5C0D Zenworks 6.5 \u7DB1\u8981\u9032\u884C\u4E86 NDS \u7DB2\u8DEF\u6A39\u5EF6\u4F38"}, {"Key_Str_Report_Msg16", "\n \u898F\u5247 {0} \u7121\u9700\u79FB\u8F49"}};

   /**
    * The returned rows are read once when the lookup map is first built, so later changes to this
    * array would not reach an already-loaded bundle.
    */
   protected Object[][] getContents() {
      return m_contents;
   }
}
