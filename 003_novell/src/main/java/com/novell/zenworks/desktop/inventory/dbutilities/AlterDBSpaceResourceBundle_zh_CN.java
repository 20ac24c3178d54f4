package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * For a zh_CN request getBundle tries this class first. If a key is missing here, it next consults
 * a zh class and then the base bundle, when those exist.
 */
public class AlterDBSpaceResourceBundle_zh_CN extends ListResourceBundle{

        /**
         * Returns the static array itself. ListResourceBundle reads each row with the key at index
         * 0 and the value at index 1.
         */
        public Object[][] getContents() {

                return contents;
   }

         /**
          * Each message keeps the ASCII number prefix and the literal names ALTERDB.PROPS, COUNT=0
          * and DBA unescaped, so those tokens read the same as in the other locales. The \n in the
          * DBBusy text still splits it into two lines.
          */
         static final Object[][] contents =
          {       {"key_string_alterdbspace", "AlterDBSpace\uFF1A "},
                  {"key_string_started", "AlterDBSpace \u670D\u52A1\u5DF2\u542F\u52A8...."},
                  {"key_string_readingdbprops", "\u6B63\u5728\u8BFB\u53D6\u6570\u636E\u5E93\u5BF9\u8C61"},
                  {"key_string_readingprops", "\u6B63\u5728\u8BFB\u53D6\u5C5E\u6027\u6587\u4EF6"},
                  {"key_string_DBConnectFailure", "2701: \u65E0\u6CD5\u8FDE\u63A5\u5230\u5E93\u5B58\u6570\u636E\u5E93\u3002\u8BF7\u786E\u4FDD\u6570\u636E\u5E93\u5728\u6B63\u5E38\u8FD0\u884C\u3002"},
                  {"key_string_NoDBLocationPolcy", "2702: \u65E0\u6CD5\u8FDE\u63A5\u5230\u5E93\u5B58\u6570\u636E\u5E93\u3002\u8BF7\u786E\u4FDD\u6570\u636E\u5E93\u4F4D\u7F6E\u7B56\u7565\u5DF2\u6B63\u786E\u914D\u7F6E\u3002"},
                  {"key_string_SUCCESS", "2703: \u5DF2\u6B63\u786E\u8C03\u6574\u6570\u636E\u5E93\u7A7A\u95F4\u3002\u8BF7\u5C06\u6570\u636E\u5E93\u6587\u4EF6\u79FB\u52A8\u5230 ALTERDB.PROPS \u4E2D\u6307\u5B9A\u7684\u8DEF\u5F84\uFF0C\u5E76\u91CD\u542F\u52A8\u6570\u636E\u5E93\u4EE5\u4F7F\u65B0\u8BBE\u7F6E\u751F\u6548\u3002"},
                  {"key_string_DBSpaceCount", "2704: \u672A\u6307\u6D3E ALTERDB.PROPS \u4E2D\u7684 COUNT \u503C\u6216\u8005\u6307\u5B9A\u7684\u503C\u4E0D\u6B63\u786E\u3002"},
                  {"key_string_DBSpaceCountZero", "2705: ALTERDB.PROPS \u4E2D\u6307\u5B9A\u7684 COUNT=0 \u4E0D\u6B63\u786E\u3002"},
                  {"key_string_ClassPath", "2706: \u65E0\u6CD5\u88C5\u8F7D ALTERDB.PROPS\u3002"},
                  {"key_string_over", "2707: AlterDBSpace \u5DF2\u5B8C\u6210\u4E14\u5DF2\u505C\u6B62\u3002"},
                  {"key_string_DBBusy", "2708: \u6B63\u5728\u4EE5 DBA \u65B9\u5F0F\u8BBF\u95EE\u6570\u636E\u5E93\u3002\n\u505C\u6B62 Storer \u670D\u52A1\u5E76\u91CD\u8BD5\u3002"},
                  {"key_string_NonSybase", "2709: \u9664 Sybase \u6570\u636E\u5E93\u4EE5\u5916\uFF0C\u5728\u5176\u5B83\u4EFB\u4F55\u6570\u636E\u5E93\u4E0A\u90FD\u4E0D\u80FD\u4F7F\u7528\u6B64\u670D\u52A1\u3002"},
                  {"STOPKEY", "AlterDBSpace \u670D\u52A1\u5DF2\u5B8C\u6210\u3002"}
          };
}
