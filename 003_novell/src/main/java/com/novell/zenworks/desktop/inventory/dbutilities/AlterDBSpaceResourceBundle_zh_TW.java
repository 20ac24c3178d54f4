package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * getBundle matches the country part of the locale, so zh_TW and zh_CN requests resolve to
 * different classes even though both share the zh language.
 */
public class AlterDBSpaceResourceBundle_zh_TW extends ListResourceBundle{

        /**
         * The getter required by ListResourceBundle. It is the only hook the class provides, and
         * it reads nothing but the static table.
         */
        public Object[][] getContents() {

                return contents;
   }

         /**
          * STOPKEY sits last as in the other tables, but row order does not affect lookup because
          * the rows end up in a map. If a key were listed twice, the later row would win.
          */
         static final Object[][] contents =
          {       {"key_string_alterdbspace", "AlterDBSpace\uFF1A "},
                  {"key_string_started", "AlterDBSpace \u670D\u52D9\u5DF2\u555F\u52D5...."},
                  {"key_string_readingdbprops", "\u6B63\u5728\u8B80\u53D6\u8CC7\u6599\u5EAB\u7269\u4EF6"},
                  {"key_string_readingprops", "\u6B63\u5728\u8B80\u53D6\u5167\u5BB9\u6A94\u6848"},
                  {"key_string_DBConnectFailure", "2701\uFF1A\u7121\u6CD5\u9023\u63A5\u81F3\u300C\u5EAB\u5B58\u300D\u8CC7\u6599\u5EAB\u3002\u8ACB\u78BA\u5B9A\u8A72\u8CC7\u6599\u5EAB\u5DF2\u555F\u52D5\u4E26\u5728\u57F7\u884C\u4E2D\u3002"},
                  {"key_string_NoDBLocationPolcy", "2702\uFF1A\u7121\u6CD5\u9023\u63A5\u81F3\u300C\u5EAB\u5B58\u300D\u8CC7\u6599\u5EAB\u3002\u8ACB\u78BA\u5B9A\u5DF2\u6B63\u78BA\u7D44\u614B\u8CC7\u6599\u5EAB\u4F4D\u7F6E\u898F\u5247\u3002"},
                  {"key_string_SUCCESS", "2703\uFF1A\u5DF2\u6B63\u78BA\u8ABF\u6574\u8CC7\u6599\u5EAB\u7A7A\u9593\u3002\u8ACB\u5C07\u8CC7\u6599\u5EAB\u6A94\u6848\u79FB\u5230\u5728 ALTERDB.PROPS \u4E2D\u6307\u5B9A\u7684\u8DEF\u5F91\u4E0B\uFF0C\u4E26\u91CD\u65B0\u555F\u52D5\u8CC7\u6599\u5EAB\uFF0C\u4EE5\u4F7F\u65B0\u7684\u8A2D\u5B9A\u751F\u6548\u3002"},
                  {"key_string_DBSpaceCount", "2704\uFF1A\u5C1A\u672A\u5728 ALTERDB.PROPS \u4E2D\u6307\u5B9A COUNT \u7684\u503C\u6216\u6307\u5B9A\u7684\u503C\u4E0D\u6B63\u78BA\u3002"},
                  {"key_string_DBSpaceCountZero", "2705\uFF1A\u5728 ALTERDB.PROPS \u4E2D\u6307\u5B9A\u7684 COUNT \u503C\u70BA 0\uFF0C\u9019\u4E0D\u6B63\u78BA\u3002"},
                  {"key_string_ClassPath", "2706\uFF1A\u7121\u6CD5\u8F09\u5165 ALTERDB.PROPS\u3002"},
                  {"key_string_over", "2707\uFF1AAlterDBSpace \u5DF2\u5B8C\u6210\u4E26\u505C\u6B62\u3002"},
                  {"key_string_DBBusy", "2708\uFF1A\u6B63\u5728\u4EE5 DBA \u6A21\u5F0F\u5B58\u53D6\u8CC7\u6599\u5EAB\u3002\n\u8ACB\u505C\u6B62\u5132\u5B58\u7A0B\u5F0F\u670D\u52D9\u4E26\u91CD\u8A66\u3002"},
                  {"key_string_NonSybase", "2709\uFF1A\u60A8\u53EA\u80FD\u5C0D Sybase \u8CC7\u6599\u5EAB (\u800C\u4E0D\u80FD\u5C0D\u4EFB\u4F55\u5176\u4ED6\u8CC7\u6599\u5EAB) \u4F7F\u7528\u6B64\u670D\u52D9\u3002"},
                  {"STOPKEY", "AlterDBSpace \u670D\u52D9\u5DF2\u5B8C\u6210\u3002"}
          };
}
